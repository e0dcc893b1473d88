/*
 * Shows a grip icon that, when enabled, lets the user drag it to reorder the item identified by a
 * key in a ReorderableListState. The composable attaches the dragHandle modifier, which runs a
 * custom gesture detector and translates its callbacks into state calls and press interactions. On
 * the state, onDragStart is called once, then onDrag per movement, then onDragEnd or onDragCancel.
 * Each gesture's Press is emitted to the interaction source and later followed by a Release or
 * Cancel, so the icon's visual indication follows the finger.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.core.MarketDragHandleId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A handle used to reorder items of a [ReorderableListState].
 */
@Composable
fun MarketDragHandle(
  key: () -> Any,
  reorderableListState: ReorderableListState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scope: CoroutineScope = rememberCoroutineScope(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketDragHandleStyle = MarketContext.marketStylesheet().dragHandleStyle(),
  painter: @Composable () -> Painter =
    @Composable {
      MarketIcons.gripDotsVertical()
    },
) {
  // The indication state observes the same interactionSource that dragHandle emits presses into,
  // which is how the icon shows pressed feedback while dragging.
  val indicationState = rememberVisualIndicationState(interactionSource, enabled)
  // Allow the lambda to fall through if disabled since we don't want to
  // reorder list items using a handle that is disabled.
  val dragHandleModifier =
    if (enabled) {
      // key() is read during composition, and pointerInput restarts its gesture loop whenever the
      // key, state or interactionSource changes.
      Modifier
        .dragHandle(key(), reorderableListState, scope, interactionSource)
        .marketId(MarketDragHandleId)
    } else {
      Modifier
    }
  MarketIcon(
    iconTints = style.colors,
    contentDescription = stringResource(R.string.market_drag_handle_content_description),
    modifier = modifier.then(dragHandleModifier),
    indicationState = indicationState,
    painter = painter,
  )
}

/**
 * Turns the modifier into a drag handle for the item with [key] in [state], emitting the press
 * interactions of each gesture to [interactionSource].
 */
fun Modifier.dragHandle(
  key: Any,
  state: ReorderableListState,
  scope: CoroutineScope,
  interactionSource: MutableInteractionSource,
): Modifier =
  this.then(
    Modifier.pointerInput(state, interactionSource, key) {
      // emit is a suspend call and these callbacks are not, so each emission is launched in scope.
      // A tap releases the press without touching the state. Cancellation while waiting for slop
      // reaches onDragCancel with no prior onDragStart.
      detectDragGestures(
        onDown = { press ->
          scope.launch { interactionSource.emit(press) }
        },
        onNoDrag = { press ->
          scope.launch { interactionSource.emit(PressInteraction.Release(press)) }
        },
        onDragStart = {
          state.onDragStart(key)
        },
        onDragEnd = { press ->
          scope.launch { interactionSource.emit(PressInteraction.Release(press)) }
          state.onDragEnd()
        },
        onDragCancel = { press ->
          scope.launch { interactionSource.emit(PressInteraction.Cancel(press)) }
          state.onDragCancel()
        },
        onDrag = { change, dragAmount ->
          change.consume()
          state.onDrag(dragAmount)
        },
      )
    },
  )

/**
 * A custom detectDragGestures implementation that hands the press interaction of each gesture
 * to its callbacks, so it can be released or cancelled.
 */
private suspend fun PointerInputScope.detectDragGestures(
  onDown: (PressInteraction.Press) -> Unit = {},
  onNoDrag: (PressInteraction.Press) -> Unit = {},
  onDragStart: (Offset) -> Unit = {},
  onDragEnd: (PressInteraction.Press) -> Unit = {},
  onDragCancel: (PressInteraction.Press) -> Unit = {},
  onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit,
) {
  awaitEachGesture {
    // requireUnconsumed = false starts a gesture even when another pointer handler has already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    val press = PressInteraction.Press(down.position)
    onDown(press)
    var drag: PointerInputChange? = null
    var overSlop = Offset.Zero
    try {
      // Keep waiting while the slop change was consumed elsewhere.
      do {
        // Returns the change that crossed the touch slop, or null if the pointer was lifted or
        // cancelled first. The callback consumes that change, so a returned change normally ends
        // the loop.
        drag =
          awaitTouchSlopOrCancellation(down.id) { change, over ->
            change.consume()
            // over is the movement beyond the slop threshold; for example, with an 8px slop and a
            // 12px straight drag down, overSlop is about (0, 4).
            overSlop = over
          }
      } while (drag != null && !drag.isConsumed)
      // Null means the pointer never passed the slop, so the gesture counts as a tap and only the
      // press is released.
      if (drag == null) {
        onNoDrag(press)
      } else {
        onDragStart.invoke(drag.position)
        // Only the excess over the slop is applied first, so the movement inside the slop never
        // shifts the list.
        onDrag(drag, overSlop)
        // drag returns true when the pointer is lifted normally and false when the drag is
        // cancelled or its change is consumed elsewhere, choosing end or cancel.
        if (
          drag(drag.id) { inputChange ->
            onDrag(inputChange, inputChange.positionChange())
            inputChange.consume()
          }
        ) {
          onDragEnd(press)
        } else {
          onDragCancel(press)
        }
      }
    } catch (_: CancellationException) {
      // Cancellation of the gesture coroutine, such as when pointerInput restarts on a key change
      // or leaves composition, still cancels the press and the state's drag.
      onDragCancel(press)
    }
  }
}

/**
 * Lets the composable's default style parameter read the stylesheet's drag handle style.
 */
fun MarketStylesheet.dragHandleStyle(): MarketDragHandleStyle = dragHandleStyle

@Preview
@Composable
fun MarketDragHandlePreview() {
  // Draws only the icon, with no drag modifier, in each preview theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketIcon(
      iconTints = MarketContext.marketStylesheet().dragHandleStyle().colors,
      contentDescription = stringResource(R.string.market_drag_handle_content_description),
      painter = { MarketIcons.gripDotsVertical() },
    )
  }
}
