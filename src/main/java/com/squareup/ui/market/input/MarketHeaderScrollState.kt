package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState

/**
 * Scroll deltas come from ScrollableState; fling returns consumed velocity so callers can subtract
 * it.
 */
public interface MarketHeaderScrollState : ScrollableState {

  /**
   * Performs a fling driven by [flingBehavior], starting from [availableVelocity].
   *
   * @return The part of [availableVelocity] consumed by the fling.
   */
  suspend fun fling(flingBehavior: FlingBehavior, availableVelocity: Float): Float
}
