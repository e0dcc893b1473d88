package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a calculator: its display, its keys ([buttonStyle] for the digit keys, one style for
 * each operator key and the equal key, [buttonHeight]) and the spacing between the keys.
 */
data class MarketCalculatorStyle(
  val displayStyle: MarketCalculatorDisplayStyle,
  val buttonStyle: MarketCalculatorButtonStyle,
  val addButtonStyle: MarketCalculatorButtonStyle,
  val subtractButtonStyle: MarketCalculatorButtonStyle,
  val multiplyButtonStyle: MarketCalculatorButtonStyle,
  val divideButtonStyle: MarketCalculatorButtonStyle,
  val equalButtonStyle: MarketCalculatorButtonStyle,
  val buttonHeight: DimenModel,
  val horizontalSpacingBetweenButtons: DimenModel,
  val verticalSpacingsBetweenButtons: DimenModel,
)

/** Style of a calculator key: its label, its colors, its background and its icon's size. */
data class MarketCalculatorButtonStyle(
  val textStyle: MarketTextStyle,
  val foreground: MarketStateColors,
  val background: RectangleStyle,
  val iconSize: MarketSize,
)

/**
 * Style of a calculator's display: its height, border and padding, and the amount's text style
 * and colors.
 */
data class MarketCalculatorDisplayStyle(
  val height: DimenModel,
  val borderStyle: MarketCalculatorDisplayBorderStyle,
  val padding: FourDimenModel,
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
)

/** The border drawn around a calculator's display. */
data class MarketCalculatorDisplayBorderStyle(
  val strokeWidth: DimenModel,
  val color: MarketColor,
  val cornerRadius: DimenModel,
)
