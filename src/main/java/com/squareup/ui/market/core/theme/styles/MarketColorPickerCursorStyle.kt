/*
 * The color picker cursor's look: inner and outer borders, each with a color and width, plus
 * elevation and size.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerCursorStyle(
  val innerBorderColor: MarketColor,
  val innerBorderWidth: DimenModel,
  val outerBorderColor: MarketColor,
  val outerBorderWidth: DimenModel,
  val elevation: DimenModel,
  val size: DimenModel
)
