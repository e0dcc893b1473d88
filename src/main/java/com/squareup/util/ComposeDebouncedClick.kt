package com.squareup.util

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Default interval during which repeated clicks are ignored. */
private const val DEFAULT_CLICK_DEBOUNCE_INTERVAL_MS = 500L

/**
 * A stable representation of the given [onClick] function which debounces rapid user
 * interaction. Repeated calls to the debounced click will be ignored for [debounceIntervalMs].
 */
@Composable
fun rememberDebouncedClick(
  onClick: () -> Unit,
  debounceIntervalMs: Long = DEFAULT_CLICK_DEBOUNCE_INTERVAL_MS
): () -> Unit {
  // The remembered lambda reads this state, so it calls the latest onClick without being rebuilt.
  val currentOnClick by rememberUpdatedState(onClick)

  // Plain array so the timestamp can be updated inside the click handler
  // without triggering recomposition.
  val lastClickTimestampMs = remember { longArrayOf(0L) }

  return remember(debounceIntervalMs) {
    {
      val currentTimestampMs = SystemClock.elapsedRealtime()
      // elapsedRealtime is monotonic. With 500 ms, clicks at 1000 and 1300 keep only the first;
      // one at 1500 passes.
      if (currentTimestampMs - lastClickTimestampMs[0] >= debounceIntervalMs) {
        lastClickTimestampMs[0] = currentTimestampMs
        currentOnClick()
      }
    }
  }
}
