/*
 * Treats a collapsible header's height as scrollable state: each scroll delta grows or shrinks the
 * height within minHeight and maxHeight, and the consume lambda returns only the part actually
 * absorbed. Height, isAtTop and both bounds are Compose snapshot state, so readers recompose when
 * they change. fling and dispatchRawDelta both pass through the same consume lambda.
 * HeaderStateSaver stores the four values so the state survives recreation.
 */
package com.squareup.ui.market.input

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import kotlin.math.max
import kotlin.math.min

internal class MarketHeaderScrollStateImpl private constructor(
  height: Float,
  isAtTop: Boolean,
  maxHeight: Float,
  minHeight: Float,
) : MarketHeaderScrollState {

  /**
   * Height starts at Float.MAX_VALUE, so the first setConstraints call clamps it down to
   * maxHeight.
   */
  constructor() : this(
    Float.MAX_VALUE,
    true,
    Int.MAX_VALUE.toFloat(),
    0f
  )

  var height by mutableFloatStateOf(height)
    private set

  var isAtTop by mutableStateOf(isAtTop)
    private set

  var maxHeight by mutableFloatStateOf(maxHeight)
    private set

  var minHeight by mutableFloatStateOf(minHeight)
    private set

  internal fun setConstraints(
    minHeight: Float = 0f,
    maxHeight: Float = Float.MAX_VALUE
  ) {
    this.minHeight = minHeight
    // Height is raised to the new minimum before it is capped to the new maximum, so if minHeight
    // exceeds maxHeight, maxHeight wins.
    this.height = this.height.coerceAtLeast(minHeight)
    this.maxHeight = maxHeight
    this.height = this.height.coerceAtMost(maxHeight)
  }

  override suspend fun fling(
    flingBehavior: FlingBehavior,
    availableVelocity: Float
  ): Float {
    // The result is whatever velocity performFling reports as left over for an outer consumer.
    var velocity = availableVelocity
    scroll {
      velocity = with(flingBehavior) {
        performFling(availableVelocity)
      }
    }
    return velocity
  }

  // Consumes as much of the delta as the height constraints allow.
  private val scrollableState: ScrollableState = ScrollableState { delta ->
    val heightConsume = if (delta < 0) {
      // For example, with minHeight 0, height 30 and delta -50, max(-30, -50) gives -30. The
      // height drops to 0 and the caller sees 20 of the delta unconsumed.
      max(this.minHeight - this.height, delta)
    } else {
      min(this.maxHeight - this.height, delta)
    }

    when {
      // The header is already at a bound here, so only the direction of the delta updates isAtTop,
      // and a zero delta leaves it unchanged.
      heightConsume == 0f -> {
        //nothing consumed: update isAtTop from the scroll direction
        if (delta < 0) {
          this.isAtTop = false
        } else if (0f < delta) {
          this.isAtTop = true
        }
      }

      else -> {
        //apply isAtTop when something has been applied
        this.height += heightConsume
        // isAtTop stays true unless the header is fully collapsed to minHeight.
        this.isAtTop = this.height != this.minHeight
      }
    }

    heightConsume
  }

  override val isScrollInProgress: Boolean
    get() = scrollableState.isScrollInProgress

  override fun dispatchRawDelta(delta: Float): Float {
    return scrollableState.dispatchRawDelta(delta)
  }

  override suspend fun scroll(
    scrollPriority: MutatePriority,
    block: suspend ScrollScope.() -> Unit
  ) {
    this.scrollableState.scroll(scrollPriority, block)
  }

  companion object {
    /**
     * The list order must match the indices that restore reads back.
     */
    val HeaderStateSaver: Saver<MarketHeaderScrollStateImpl, Any> =
      listSaver(
        save = {
          listOf(
            it.height,
            it.isAtTop,
            it.maxHeight,
            it.minHeight
          )
        },
        restore = {
          MarketHeaderScrollStateImpl(
            height = it[0] as Float,
            isAtTop = it[1] as Boolean,
            maxHeight = it[2] as Float,
            minHeight = it[3] as Float
          )
        }
      )
  }
}
