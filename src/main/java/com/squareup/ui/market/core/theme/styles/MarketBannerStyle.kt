/*
 * Bundles what a banner draws: an icon resource with its description id and color, title and text
 * label styles, a link group, per-state dismiss colors, background and layout.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

data class MarketBannerStyle(
  val iconResourceId: Int,
  /** String resource describing the icon, or 0 for none. */
  val iconContentDescriptionId: Int,
  val iconColor: MarketColor,
  val titleStyle: MarketLabelStyle,
  val textStyle: MarketLabelStyle,
  val linksStyle: MarketTextLinkGroupStyle,
  val dismissColor: MarketStateColors,
  val background: RectangleStyle,
  val layout: MarketBannerLayoutStyle
)
