package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The animated values that a [MarketSlider] draws its track and thumb with. */
@Stable
internal interface MarketSliderAnimationState {
  val inactiveTrackColor: Color
  val activeTrackColor: Color
  val thumbColor: Color
  val thumbBorderColor: Color
  val thumbFocusColor: Color
  val thumbSizeScale: Float
  val thumbElevation: Dp

  /** Where the thumb is along the track, 0 to 1. */
  val sliderFraction: Float
  val isSliderPositionAnimationRunning: Boolean
}
