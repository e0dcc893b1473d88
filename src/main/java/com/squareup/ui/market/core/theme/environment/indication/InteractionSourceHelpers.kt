package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

import java.util.concurrent.CancellationException

/**
 * Emits a press at [offset] to [interactionSource], waits for the gesture to finish and then
 * emits a release or a cancel for that press.
 */
public suspend fun PressGestureScope.sendPressEventsToInteractionSourceWithOffset(interactionSource: MutableInteractionSource, offset: Offset) {
  val press = PressInteraction.Press(offset)
  interactionSource.emit(press)
  // Every emitted Press is followed by exactly one Release or Cancel, so the source never keeps a
  // press open.
  val finishInteraction = try {
    // True when the pointer was released, false when the gesture was cancelled.
    val success = tryAwaitRelease()
    if (success) {
      PressInteraction.Release(press)
    } else {
      PressInteraction.Cancel(press)
    }
  } catch (ce: CancellationException) {
    // If the gesture was cancelled externally, consider it a cancellation
    PressInteraction.Cancel(press)
  }
  interactionSource.emit(finishInteraction)
}
