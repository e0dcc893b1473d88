package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** An icon dropdown button: its icon button and the spacing between the icon and the chevron. */
data class MarketIconDropdownButtonStyle(
  val iconButtonStyle: MarketIconButtonStyle,
  val contentSpacing: DimenModel
)
