package com.squareup.ui.market.components.internal

import androidx.compose.ui.unit.Dp

/**
 * A toggle's layout resolved for drawing: its size in dp, and in px its border width, corner
 * radius, thumb radius and the thumb's left-edge positions when off ([thumbLeftBound]) and on
 * ([thumbRightBound]).
 */
internal data class MarketToggleComposeDimensions(
  val width: Dp,
  val height: Dp,
  val borderWidth: Float,
  val cornerRadius: Float,
  val thumbRadius: Float,
  val thumbLeftBound: Float,
  val thumbRightBound: Float,
)
