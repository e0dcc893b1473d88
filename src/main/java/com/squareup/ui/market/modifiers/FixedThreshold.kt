/*
 * Computes a swipe threshold a fixed Dp distance from the start value, toward the target.
 */
package com.squareup.ui.market.modifiers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

public data class FixedThreshold(
  private val offset: Dp
) : ThresholdConfig {
  override fun Density.computeThreshold(
    fromValue: Float,
    toValue: Float
  ): Float {
    // E.g. 8px offset, from 100 to 0 gives 92; equal values give fromValue.
    return fromValue + offset.toPx() * sign(toValue - fromValue)
  }
}
