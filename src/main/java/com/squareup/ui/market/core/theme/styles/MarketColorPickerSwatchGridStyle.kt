/*
 * A grid of color swatches: the style shared by each swatch, and horizontal and vertical spacing.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSwatchGridStyle(
  val swatchStyle: MarketColorPickerSwatchStyle,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel
)
