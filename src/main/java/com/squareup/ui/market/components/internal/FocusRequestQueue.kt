package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Utility that allows users to deal with the complexity of request focus, and in turn, move focus from one
 * [FocusRequester] to the other without cognitive weight.
 *
 * @see FocusRequester
 * @see rememberFocusRequestQueue
 */
internal fun interface FocusRequestQueue {
  /**
   * Adds the [FocusRequester] to our queue, that will make the [FocusRequester.requestFocus] call.
   */
  fun add(focusRequester: FocusRequester)
}

/**
 * Internal implementation of the [FocusRequestQueue] interface, this implementation has a reference to the
 * composable [CoroutineScope] and it's internal implementation to "collect" it's events and actually make the request
 * focus call.
 */
private class FocusRequestQueueImpl(
  private val coroutineScope: CoroutineScope
) : FocusRequestQueue {

  /**
   * With no replay, requests emitted before the collector subscribes are dropped; up to two
   * pending requests are buffered before emit suspends.
   */
  private val flow = MutableSharedFlow<FocusRequester>(extraBufferCapacity = 2)

  suspend fun collectAndRequest() {
    flow.collect { focusRequester ->
      focusRequester.requestFocus()
    }
  }

  /**
   * Emit a [FocusRequester] to our flow, which will be collected at some point in the future.
   */
  override fun add(focusRequester: FocusRequester) {
    // Launching lets add be called from non-suspending callbacks.
    coroutineScope.launch {
      flow.emit(focusRequester)
    }
  }
}

/**
 * Creates a [FocusRequestQueue] with access to the composable [CoroutineScope].
 */
@Composable
internal fun rememberFocusRequestQueue(): FocusRequestQueue {
  // The coroutine scope is tied to the composition and is cancelled when this composable leaves it
  val coroutineScope = rememberCoroutineScope()
  // remember keeps one flow across recompositions so add and the collector share it.
  val queue = remember { FocusRequestQueueImpl(coroutineScope) }

  // The Unit key starts the collector once; it is cancelled when this leaves composition.
  LaunchedEffect(Unit) {
    queue.collectAndRequest()
  }
  return queue
}
