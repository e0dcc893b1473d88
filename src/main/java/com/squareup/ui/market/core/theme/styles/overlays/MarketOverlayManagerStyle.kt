package com.squareup.ui.market.core.theme.styles.overlays

import com.squareup.ui.market.core.graphics.MarketColor

/** The style of the layer that overlays are shown on: the scrim behind them. */
data class MarketOverlayManagerStyle(
  val overlayBackgroundColor: MarketColor
)
