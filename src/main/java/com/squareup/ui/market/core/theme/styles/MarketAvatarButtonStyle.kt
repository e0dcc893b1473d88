package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform

/**
 * An avatar button: its label's text style, colors and transform, the icon's colors (the label's
 * when none), its background (none: no background) and its layout.
 */
data class MarketAvatarButtonStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val textTransform: MarketTextTransform,
  val iconStateColors: MarketStateColors?,
  val background: RectangleStyle?,
  val layoutStyle: AvatarButtonLayoutStyle
)
