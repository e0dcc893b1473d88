/*
 * A text field's look: input text style and state colors, cursor color, background rectangles,
 * title styles, hint style and color, layout spacing, the selected-text style and
 * onAddonFieldColors.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.StateValueSelector
import com.squareup.ui.model.resources.DimenModel

/**
 * BackgroundStyle requires the normal and focused rectangles, while primary and error default to
 * null and so may be absent.
 */
data class MarketFieldStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val cursorColor: MarketColor,
  val background: MarketFieldStyle.BackgroundStyle,
  val title: MarketFieldStyle.TitleStyle,
  val hintStyle: MarketTextStyle,
  val hintColor: MarketColor,
  val layout: MarketFieldStyleLayout,
  val selectedTextStyle: MarketSelectedTextStyle,
  val onAddonFieldColors: MarketStateColors
) {
  /** The field's rectangle at rest ([normal]) and while focused ([focused]). */
  data class BackgroundStyle(
    val normal: RectangleStyle,
    val focused: RectangleStyle,
    val primary: RectangleStyle? = null,
    val error: RectangleStyle? = null
  )
  /**
   * Pairs a text style with state colors for the title label twice: once for its floating phase
   * and once for its empty phase.
   */
  data class TitleStyle(
    val floatLabelTextStyle: MarketTextStyle,
    val floatLabelTextColor: MarketStateColors,
    val emptyLabelTextStyle: MarketTextStyle,
    val emptyLabelTextColor: MarketStateColors
  )
}
