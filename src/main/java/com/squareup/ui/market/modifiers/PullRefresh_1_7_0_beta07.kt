package com.squareup.ui.market.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import com.squareup.ui.market.components.pullrefresh.MarketPullRefreshState

fun Modifier.pullRefresh(
  state: MarketPullRefreshState,
  enabled: Boolean = true
): Modifier {
  return pullRefresh(
    onPull = state::onPull,
    onRelease = state::onRelease,
    enabled = enabled
  )
}

fun Modifier.pullRefresh(
  onPull: (Float) -> Float,
  onRelease: suspend (Float) -> Float,
  enabled: Boolean = true
): Modifier = nestedScroll(
  connection = PullRefreshNestedScrollConnection(
    onPull = onPull,
    onRelease = onRelease,
    enabled = enabled
  )
)

/**
 * [NestedScrollConnection] that forwards vertical user scrolls to [onPull] and the fling
 * velocity to [onRelease], consuming what they report.
 */
private class PullRefreshNestedScrollConnection(
  private val onPull: (pullDelta: Float) -> Float,
  private val onRelease: suspend (velocity: Float) -> Float,
  private val enabled: Boolean
) : NestedScrollConnection {

  // Upward drags are taken before the child scrolls, so a showing indicator retracts first.
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
    return when {
      // When disabled nothing is consumed and the scroll passes through unchanged.
      !enabled -> Offset.Zero
      // Swiping up.
      source == NestedScrollSource.UserInput && available.y < 0 -> {
        // How far the user dragged the indicator.
        val dragAmount = available.y

        // How much of the indicator should be retracted.
        val consumed = onPull(dragAmount)

        // Only the vertical part is consumed. Horizontal movement is left for others.
        Offset(0f, consumed)
      }

      // Not consumed.
      else -> Offset.Zero
    }
  }

  // Downward drags only get what the child left over, so the indicator appears once the content
  // cannot scroll further.
  override fun onPostScroll(
    consumed: Offset,
    available: Offset,
    source: NestedScrollSource
  ): Offset {
    return when {
      !enabled -> Offset.Zero
      // Pulling down.
      source == NestedScrollSource.UserInput && available.y > 0 -> {
        // How far the user dragged the indicator.
        val dragAmount = available.y

        // How much of the indicator should be shown.
        val consumed = onPull(dragAmount)

        Offset(0f, consumed)
      }

      // Not consumed.
      else -> Offset.Zero
    }
  }

  // The vertical velocity goes to onRelease before the child flings. The amount it returns is
  // withheld from the child.
  override suspend fun onPreFling(available: Velocity): Velocity {
    val consumed = onRelease(
      available.y
    )

    return Velocity(0f, consumed)
  }
}
