package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform

data class MarketAvatarButtonStyle(
  val value: MarketTextStyle,
  val value1: MarketStateColors,
  val value2: MarketTextTransform,
  val value3: MarketStateColors,
  val value4: RectangleStyle,
  val value5: AvatarButtonLayoutStyle
)
