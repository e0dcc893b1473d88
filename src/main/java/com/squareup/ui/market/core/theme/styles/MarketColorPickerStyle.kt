/*
 * The top-level color picker style: vertical spacing, least width, and the nested swatch grid,
 * spectrum and input field styles.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerStyle(
  val verticalSpacing: DimenModel,
  val minWidth: DimenModel,
  val swatchGridStyle: MarketColorPickerSwatchGridStyle,
  val spectrumStyle: MarketColorPickerSpectrumStyle,
  val inputFieldStyle: MarketColorPickerInputFieldStyle
)
