/*
 * Style of a slider's track: the inactive and active colors per state, its height, corner radius
 * and border.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketSliderTrackStyle(
  val inactiveColor: MarketStateColors,
  val height: DimenModel,
  val activeColor: MarketStateColors,
  val radius: DimenModel,
  val border: DimenModel
)
