package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a toggle (switch): its [layout] and the colors of its track, border and thumb, each
 * resolved for the unchecked and the checked (`state_checked`) end.
 */
data class MarketToggleStyle(
  val layout: MarketToggleLayoutStyle,
  val trackColors: MarketStateColors,
  val borderColors: MarketStateColors,
  val thumbColors: MarketStateColors,
)

/** The toggle's size, border, corner radius and the padding between track and thumb. */
data class MarketToggleLayoutStyle(
  val width: DimenModel,
  val height: DimenModel,
  val borderWidth: DimenModel,
  val cornerRadius: DimenModel,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
)
