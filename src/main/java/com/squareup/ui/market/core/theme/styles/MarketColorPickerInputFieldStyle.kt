/*
 * Wraps only the swatch style used by the color picker's input field.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketColorPickerInputFieldStyle(
  val swatchStyle: MarketColorPickerSwatchStyle
)
