package com.squareup.ui.market.modifiers

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows one pointer through each press-drag-release gesture: [onDown] with the position where it
 * went down, [onDrag] with each position it moves to, [onUp] with the position where it was lifted
 * (or last seen, if the gesture was cancelled). Positions are mirrored horizontally when [isRtl],
 * so that x grows from the start edge. While the pointer is down a press is emitted to
 * [interactionSource] from [coroutineScope]. When not [enabled] the gestures are ignored; the
 * detection restarts when [resetOn] changes.
 */
fun Modifier.pointerInputForGestures(
  resetOn: Any?,
  enabled: Boolean,
  isRtl: Boolean,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  onDown: (Offset, AwaitPointerEventScope) -> Unit,
  onDrag: (Offset, AwaitPointerEventScope) -> Unit,
  onUp: (Offset, AwaitPointerEventScope) -> Unit,
): Modifier = pointerInput(resetOn, enabled, isRtl) {
  if (!enabled) return@pointerInput
  awaitEachGesture {
    fun Offset.fromStart() = if (isRtl) copy(x = size.width - x) else this

    val down = awaitFirstDown()
    down.consume()
    val press = PressInteraction.Press(down.position)
    coroutineScope.launch { interactionSource.emit(press) }
    onDown(down.position.fromStart(), this)

    var last = down.position
    var released = false
    while (true) {
      val event = awaitPointerEvent()
      val change = event.changes.firstOrNull { it.id == down.id } ?: break
      if (!change.pressed) {
        last = change.position
        change.consume()
        released = true
        break
      }
      if (change.positionChange() != Offset.Zero) {
        last = change.position
        change.consume()
        onDrag(last.fromStart(), this)
      }
    }
    onUp(last.fromStart(), this)
    coroutineScope.launch {
      interactionSource.emit(
        if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
      )
    }
  }
}
