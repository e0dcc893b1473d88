package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.model.resources.mdp

import com.squareup.ui.market.core.dimension.identical

import androidx.compose.ui.unit.Dp

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.model.resources.DimenModel

/**
 * The layout of a button: its least height, its least width as a multiple of that height, its
 * padding and the space between its icon and label.
 */
data class ButtonLayoutStyle(
  val minHeight: DimenModel,
  val minWidthToHeight: MarketScale,
  val verticalPadding: DimenModel,
  val horizontalPadding: DimenModel,
  val contentSpacing: DimenModel,
  /** Whether content keeps its size when it and the paddings don't fit, the paddings giving way. */
  val preferContentToPadding: Boolean = false,
) {
  /**
   * A layout with only its paddings given in dp (previews): no minimum height, width ratio
   * [identical], no content spacing.
   */
  constructor(
    horizontalPadding: Dp,
    verticalPadding: Dp,
  ) : this(0.mdp, identical, verticalPadding.value.mdp, horizontalPadding.value.mdp, 0.mdp)
}

