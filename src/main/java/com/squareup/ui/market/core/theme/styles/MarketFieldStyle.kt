package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.model.resources.DimenModel

data class MarketFieldStyle(
  val inputTextStyle: MarketTextStyle,
  val inputTextColor: MarketStateColors,
  val caretColor: MarketColor,
  val background: MarketFieldStyle.BackgroundStyle,
  val title: MarketFieldStyle.TitleStyle,
  val placeholderTextStyle: MarketTextStyle,
  val placeholderTextColor: MarketColor,
  val layout: MarketFieldStyleLayout,
  val selectedTextStyle: MarketSelectedTextStyle,
  val onAddonFieldColors: MarketStateColors
) {
  data class BackgroundStyle(
    val primary: MarketStateColors? = null,
    val error: MarketStateColors? = null,
    val normal: RectangleStyle? = null,
    val focused: RectangleStyle? = null
  )
  data class TitleStyle(
    val floatLabelTextStyle: MarketTextStyle,
    val floatLabelTextColor: MarketStateColors,
    val emptyLabelTextStyle: MarketTextStyle,
    val emptyLabelTextColor: MarketStateColors
  )
}
