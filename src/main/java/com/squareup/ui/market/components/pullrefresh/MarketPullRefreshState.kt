package com.squareup.ui.market.components.pullrefresh

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.min

/**
 * The state of a pull to refresh: how far the content has been pulled down, and whether a refresh
 * is running. The pullRefresh modifier feeds it the user's drags ([onPull]) and flings
 * ([onRelease]); [MarketPullRefreshIndicator] draws it.
 *
 * @param onRefresh Called when the content is released after being pulled past [threshold].
 * @param threshold How far, in pixels, the content must be pulled to start a refresh; the
 *   indicator also rests at this distance while [refreshing].
 */
public class MarketPullRefreshState(
  private val onRefresh: () -> Unit,
  internal val threshold: Float,
) {
  /** Whether a refresh is running. The owner clears it once the refresh is done. */
  public var refreshing: Boolean by mutableStateOf(false)

  private var distancePulled by mutableFloatStateOf(0f)

  /** The pulled distance as a fraction of [threshold]: 1 or more means a release refreshes. */
  public val progress: Float get() = adjustedDistance / threshold

  /** How far down, in pixels, the indicator is drawn. */
  public val position: Float get() = if (refreshing) threshold else adjustedDistance

  /** Past the threshold the content follows the finger at half speed, up to twice the threshold. */
  private val adjustedDistance: Float
    get() = if (distancePulled <= threshold) {
      distancePulled
    } else {
      min(threshold + (distancePulled - threshold) / 2, threshold * 2)
    }

  /** Takes a vertical drag; returns how much of it was used. Nothing moves while refreshing. */
  internal fun onPull(pullDelta: Float): Float {
    if (refreshing) return 0f
    val newDistance = (distancePulled + pullDelta).coerceAtLeast(0f)
    val consumed = newDistance - distancePulled
    distancePulled = newDistance
    return consumed
  }

  /**
   * Takes the end of a drag with its fling [velocity]; refreshes if the pull passed the threshold.
   * The fling is used up when the indicator was showing, so the content does not scroll with it.
   */
  internal suspend fun onRelease(velocity: Float): Float {
    if (refreshing) return 0f
    if (adjustedDistance >= threshold) {
      refreshing = true
      onRefresh()
    }
    val consumed = if (distancePulled == 0f) 0f else velocity
    distancePulled = 0f
    return consumed
  }
}
