package com.squareup.pinpad.accessibility

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import com.squareup.pinpad.accessibility.TapResult.DoubleTap
import com.squareup.pinpad.accessibility.TapResult.SingleTap
import com.squareup.pinpad.accessibility.TapResult.SingleTapHold

/**
 * Intercepts gestures intended for the accessible keypad and handles them by calling an
 * appropriate callback.
 */
fun Modifier.accessibleKeypadGestures(
    onTouchDown: (Offset) -> Unit,
    onTouchUp: (Offset) -> Unit,
    onDrag: (Offset) -> Unit,
    onSingleTap: (Offset) -> Unit,
    onDoubleTap: () -> Unit,
    onMultipleTouchDetected: () -> Unit
) = pointerInput(Unit) {
    awaitEachGesture {
        when (val tapResult = awaitTapResult()) {
            DoubleTap -> onDoubleTap()
            is SingleTap -> onSingleTap(tapResult.position)
            is SingleTapHold -> {
                // The position is where the first press landed, not where the finger is after the
                // timeout.
                onTouchDown(tapResult.position)

                // Track a single finger until it is raised from the touch screen; abort if more
                // than one finger is down.
                do {
                    val event = awaitPointerEvent()

                    // Only pointers that are actually down are part of this gesture to be tracked.
                    val eventDownPointers = event.changes.filter { it.pressed }

                    // If there are multiple pointers, abort the gesture and wait until all
                    // pointers are up.
                    if (eventDownPointers.size > 1) {
                        // Called once; no drag or touch-up callback follows for this gesture.
                        onMultipleTouchDetected()
                        // Consume the rest of the gesture.
                        do {
                            val multiTouchEvent = awaitPointerEvent()
                        } while (multiTouchEvent.changes.any { it.pressed })
                        // Exit early without calling one of the release callbacks.
                        return@awaitEachGesture
                    }

                    // Track the first pointer of the event.
                    val finger = event.changes.firstOrNull() ?: return@awaitEachGesture

                    // Notify client if the finger is released, otherwise the finger must still
                    // be down, so pass this info through to the client.
                    if (!finger.pressed) {
                        // The loop ends here, so onTouchUp comes exactly once per held gesture.
                        onTouchUp(finger.position)
                    } else {
                        onDrag(finger.position)
                    }
                } while (finger.pressed)
            }
        }
    }
}

/**
 * Returns [DoubleTap][TapResult.DoubleTap] if a second press arrives within the double tap
 * timeout and no sooner than the minimum double tap time. Otherwise returns
 * [SingleTapHold][TapResult.SingleTapHold] if the pointer is still pressed, or
 * [SingleTap][TapResult.SingleTap] if it was lifted.
 */
private suspend fun AwaitPointerEventScope.awaitTapResult(): TapResult {
    // Accepts a down even if a child already consumed it, so the keypad sees every touch.
    val firstDown = awaitFirstDown(requireUnconsumed = false)

    // Consuming the first press keeps other pointer handlers from also reacting to it.
    firstDown.consume()

    // This is the fastest time that a second tap is considered a double tap, relative to
    // `firstDown`.
    val minUptime = firstDown.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis
    // Kept past the timeout so the result reflects whether the finger is still down.
    var latestPointerChange: PointerInputChange = firstDown

    // Don't wait indefinitely for a double tap.
    val maybeDoubleTap = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
        while (true) {
            val event = awaitPointerEvent()

            // Fall back to the last known change when the event carries none.
            val secondDown = event.changes.firstOrNull() ?: latestPointerChange

            latestPointerChange = secondDown

            // An early press is skipped and waiting goes on; e.g. first down at 1000 ms with a 40
            // ms minimum, a press at 1030 ms is not a double tap.
            if (secondDown.changedToDownIgnoreConsumed() &&
                secondDown.uptimeMillis >= minUptime
            ) {
                secondDown.consume()
                return@withTimeoutOrNull DoubleTap
            }
        }
    }
    // A lifted finger still waits out the full double-tap timeout before SingleTap is returned.
    // The loop above only ends by returning DoubleTap, or by the timeout (null).
    return maybeDoubleTap as TapResult? ?: if (latestPointerChange.pressed) {
        SingleTapHold(firstDown.position)
    } else {
        SingleTap(firstDown.position)
    }
}
