package com.squareup.compose.utilities

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.doOnPreDraw
import papa.InteractionTrigger
import papa.InteractionTriggerWithPayload
import papa.MainThreadTriggerStack
import papa.SimpleInteractionTrigger

/**
 * Returns a function that can be used to optionally debounce a call to [block], so that it is run
 * at the beginning of the next frame.
 *
 * The returned function may be called multiple times. If [debounce] is true, [block] is only
 * called once per frame.
 *
 * If there is a trigger in context, it will be captured at that time and used to call
 * [MainThreadTriggerStack.triggeredBy].
 *
 * If [debounce] is false, then calls `block()` at the beginning of the next frame.
 */
@Composable fun waitForNextFrame(
  debounce: Boolean = false,
  block: () -> Unit
): () -> Unit {
  val view = LocalView.current
  // Create a handler that may be used from any thread.
  val handler = remember { Handler(Looper.getMainLooper()) }
  // Whether a scheduled call to the block has not run yet.
  var blockIsInFlight = remember { false }
  // Read through updated state so the remembered function always uses the latest block and
  // debounce value without being recreated.
  val currentBlock by rememberUpdatedState(block)
  val currentShouldDebounce by rememberUpdatedState(debounce)

  // Remembered once, so callers keep the same function instance across recompositions.
  return remember {
    {
      // When not debouncing, every call schedules its own run; when debouncing, later calls are
      // dropped until the pending run clears the flag.
      if (!currentShouldDebounce || !blockIsInFlight) {
        // The flag is set only when debouncing, so a non-debounced call never suppresses a later
        // debounced one.
        blockIsInFlight = currentShouldDebounce

        // Capture the trigger immediately, on the main thread where it is expected.
        val earliestTrigger = MainThreadTriggerStack.earliestInteractionTrigger?.copyTrigger()

        // Set a callback to be run immediately before the next frame is drawn.
        view.doOnPreDraw {
          // Post the callback at the front so that it is run before any other message waiting to
          // run, like processing input or propagating recompositions caused by input.
          handler.postAtFrontOfQueue {
            // The block is now being dispatched and no longer in flight so can schedule another one
            // if needed.
            blockIsInFlight = false

            // If there was a trigger when this function was called, run the block as a child of that
            // trigger.
            if (earliestTrigger != null) {
              MainThreadTriggerStack.triggeredBy(earliestTrigger, true) {
                currentBlock()
              }
            } else {
              // Otherwise just run the block.
              currentBlock()
            }
          }
        }
      }
    }
  }
}

/**
 * Rebuilds a trigger of the same kind with the same uptime and name, passing it the result of
 * takeOverInteractionTrace().
 */
private fun InteractionTrigger.copyTrigger(): InteractionTrigger {
  // Can use an exhaustive when here because InteractionTrigger is sealed.
  return when (this) {
    is InteractionTriggerWithPayload<*> -> {
      InteractionTriggerWithPayload(
        triggerUptime,
        name,
        takeOverInteractionTrace(),
        payload
      )
    }
    is SimpleInteractionTrigger -> {
      SimpleInteractionTrigger(
        triggerUptime,
        name,
        takeOverInteractionTrace()
      )
    }
  }
}
