package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a radio button: a [width] x [height] ring of [borderSize], filled and bordered per
 * selection state, with a [selectedIconSize] dot when selected.
 */
data class MarketRadioStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderSize: DimenModel,
  val selectedIconSize: DimenModel,
  val unselectedBorderColors: MarketStateColors,
  val selectedBorderColors: MarketStateColors,
  val unselectedBackgroundColors: MarketStateColors,
  val selectedBackgroundColors: MarketStateColors,
  val selectedIconColors: MarketStateColors,
)
