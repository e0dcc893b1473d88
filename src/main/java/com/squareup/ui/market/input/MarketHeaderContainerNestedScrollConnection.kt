/*
 * Splits nested scroll and fling events between a header and its scrolling content. Upward drags
 * reach the header before the content, downward drags only after the content has taken its share.
 * Each pre-scroll delta goes to the tracker, whose reset value is removed from the velocity before
 * any fling.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A nested scroll connection that lets the header consume upward scrolls before its content,
 * and downward scrolls left over after its content has scrolled.
 */
internal class MarketHeaderContainerNestedScrollConnection(
  private val headerScrollState: MarketHeaderScrollState,
  private val flingBehavior: FlingBehavior,
  private val tracker: RelativeVelocityTracker = RelativeVelocityTrackerImpl()
) : NestedScrollConnection {

  override fun onPreScroll(
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    tracker.delta(available.y)
    return when {
      // dispatchRawDelta returns what the header took, so if it takes -10 of -30, the content gets
      // -20.
      available.y < 0f -> Offset(x = 0f, y = headerScrollState.dispatchRawDelta(available.y))
      else -> Offset.Zero
    }
  }

  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    return when {
      // Only leftover downward delta reaches the header, once the content stops scrolling.
      available.y > 0f -> Offset(x = 0f, y = headerScrollState.dispatchRawDelta(available.y))
      else -> Offset.Zero
    }
  }

  override suspend fun onPreFling(available: Velocity): Velocity {
    val consumed = tracker.reset()
    return available.copy(y = available.y - consumed)
  }

  override suspend fun onPostFling(
    consumed: Velocity,
    available: Velocity
  ): Velocity {
    val consumed = headerScrollState.fling(flingBehavior, available.y)
    // The header fling's consumed velocity is subtracted, so only its leftover is passed on.
    return available.copy(y = available.y - consumed)
  }
}
