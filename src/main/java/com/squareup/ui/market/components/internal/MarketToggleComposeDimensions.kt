package com.squareup.ui.market.components.internal

import androidx.compose.ui.unit.Dp

/**
 * A toggle's layout in Compose units: its size in dp, and in px the border width, the corner
 * radius, the thumb's radius and the range of the thumb's left edge ([thumbLeftBound] unchecked
 * to [thumbRightBound] checked) that the swipe moves it over.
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
