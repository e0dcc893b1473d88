/*
 * Style of a slider's thumb: fill and border colors per state, border width, its radius at rest
 * and when pressed, its focus ring, and its elevation when enabled or disabled.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketSliderThumbStyle(
  val color: MarketStateColors,
  val borderColor: MarketStateColors,
  val borderWidth: DimenModel,
  val radius: DimenModel,
  val pressedRadius: DimenModel,
  val focusRingColor: MarketColor,
  val enabledElevation: DimenModel,
  val disabledElevation: DimenModel,
  val focusRingWidth: DimenModel
)
