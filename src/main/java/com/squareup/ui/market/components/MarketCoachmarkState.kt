package com.squareup.ui.market.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The state of a sequence of coachmarks: its [cursor] tells which one is shown, if any.
 * The coachmark modal is visible while [shouldShow].
 */
@Stable
public class MarketCoachmarkState internal constructor(
  private val initialCursor: MarketCoachmarkCursor,
) {
  public var cursor: MarketCoachmarkCursor by mutableStateOf(initialCursor)
    private set

  /** True while a coachmark of the sequence is shown. */
  public val shouldShow: Boolean
    get() = cursor.current != null

  /** Shows the next coachmark (the first one while none is shown); false at the last one. */
  public fun next(): Boolean = cursor.moveToNext()

  /** Shows the previous coachmark; false at the first one. */
  public fun previous(): Boolean = cursor.moveToPrevious()

  /** Hides the coachmark. */
  public fun reset() {
    cursor.reset()
  }

  /** Starts the sequence over: a fresh cursor at the coachmark it started with. */
  internal fun resetCursor() {
    cursor = initialCursor.copy()
  }
}
