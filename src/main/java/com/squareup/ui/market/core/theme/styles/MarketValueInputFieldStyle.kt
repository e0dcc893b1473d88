package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of MarketValueInputField: [inputStyle] for the typed value, [unitStyle] for the unit label
 * beside it, [placeholderStyle] for the placeholder shown over a blank value, [spacing] between
 * the buttons, the input and the unit, and the decrement ([leadingButtonIconStyle]) and increment
 * ([trailingButtonIconStyle]) button styles.
 */
data class MarketValueInputFieldStyle(
  val inputStyle: MarketLabelStyle,
  val unitStyle: MarketLabelStyle,
  val placeholderStyle: MarketLabelStyle,
  val spacing: DimenModel,
  val trailingButtonIconStyle: MarketIconButtonStyle,
  val leadingButtonIconStyle: MarketIconButtonStyle
)
