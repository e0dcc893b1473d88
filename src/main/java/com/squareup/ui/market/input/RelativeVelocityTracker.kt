package com.squareup.ui.market.input

/**
 * Tracks the velocity of a scroll from the distances it moves by (see
 * [RelativeVelocityTrackerImpl]).
 */
internal interface RelativeVelocityTracker {
  /** Adds a movement by [delta] pixels, now. */
  fun delta(delta: Float)

  /** Returns the velocity of the movements added since the last reset, and starts over. */
  fun reset(): Float
}
