package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/** A tab's badge: its border takes the tab's background colour, so the badge stands cut out of it. */
data class TabBadgeStyle(
  val borderColor: MarketStateColors
)
