/*
 * One color swatch: its size, the icon sizes when selected or pressed, and the icons' per-state
 * tints.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSwatchStyle(
  val size: DimenModel,
  val selectedIconSize: DimenModel,
  val pressedIconSize: DimenModel,
  val iconTints: MarketStateColors
)
