package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle

/**
 * Maps [MarketOverlayManagerStyle] from [MarketStylesheet].
 */
internal fun mapMarketOverlayManagerStyle(
  sheet: MarketStylesheet
) = MarketOverlayManagerStyle(
  overlayBackgroundColor = MarketColor(sheet.colorTokens.coreTokens.coreSurfaceOverlayColor)
)
