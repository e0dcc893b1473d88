package com.squareup.ui.internal.utils.text

import android.view.MotionEvent
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.getScrollViewportLength
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.isEditable
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onImeAction
import androidx.compose.ui.semantics.requestFocus
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollByOffset
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ComposeEditTextState(
  initialEditable: SnapshotStateEditable,
  initialImeOptions: ImeOptions,
  initialEnabled: Boolean,
  initialReadOnly: Boolean,
  private val fieldScope: CoroutineScope,
) {
  var editable: SnapshotStateEditable by mutableStateOf(initialEditable)
  var imeOptions: ImeOptions by mutableStateOf(initialImeOptions)
  var enabled: Boolean by mutableStateOf(initialEnabled)
  var readOnly: Boolean by mutableStateOf(initialReadOnly)

  /**
   * Editing needs the field to be enabled and not read-only. Selection changes only need it to be
   * enabled.
   */
  private val writable: Boolean get() = enabled && !readOnly

  private val bringIntoViewRequester = BringIntoViewRequester()
  var interactionSource: MutableInteractionSource? = null
  var view: ComposeEditTextView? = null
  internal var outerCoordinates: LayoutCoordinates? = null
  internal var innerCoordinates: LayoutCoordinates? = null

  /** @see ComposeEditTextState.outerModifier */
  private val outerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    isTraversalGroup = true
    isEditable = writable
    editableText = AnnotatedString(editable.toString())
    textSelectionRange = editable.selection

    if (enabled) {
      // Focus is only reported while enabled. Disabled fields expose no actions.
      focused = view?.isFocused == true
      setText(action = setTextSemantics)
      insertTextAtCursor(action = insertTextAtCursorSemantics)
      setSelection(action = setSelectionSemantics)
      onImeAction(imeActionType = imeOptions.imeAction, action = onImeActionSemantics)
      requestFocus(action = requestFocusSemantics)
    } else {
      disabled()
    }
  }
  private val tapOnDecorationBoxToMoveCursorModifier: Modifier = Modifier.pointerInput(Unit) {
    /*
     * Making the BasicTextField get focus takes a couple steps.
     * First, we need to grab the coordinates of the pointer event. Perform these at the
     * Initial stage so we don't miss it while other modifiers in front of us are consuming it.
     */
    coroutineScope {
      launch {
        awaitPointerEventScope {
          while (true) {
            // The Initial pass sees the up event before modifiers ahead of this one can consume
            // it. With several pointers, the last one that went up wins.
            val pointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            val upEvent = pointerEvent.changes.findLast { it.changedToUpIgnoreConsumed() }
            if (upEvent != null) {
              lastUpEventOffset = upEvent.position
              lastUpEventTime = upEvent.uptimeMillis
            }
          }
        }
      }

      /*
       * Second, detect Main stage taps that weren't consumed.
       */
      launch {
        detectTapGestures(
            onTap = {
              launch {
                val outer = outerCoordinates
                // Taps that arrive before both layers are placed, or after either is detached, are
                // dropped.
                if (outer == null || !outer.isAttached) return@launch
                val inner = innerCoordinates?.takeIf { it.isAttached } ?: return@launch
                // The up position is recorded in outer coordinates, so it is mapped into the inner
                // field's space before being replayed on the view. If no up was ever recorded,
                // Offset.Unspecified is passed through.
                val localUpEventOffset =
                  inner.localPositionOf(outer, lastUpEventOffset ?: Offset.Unspecified)
                requestFocusFromDownEventAt(localUpEventOffset, lastUpEventTime)
              }
            }
        )
      }
    }
  }

  // The time of the last up event, used for gesture event tracking.
  internal var lastUpEventTime = 0L

  // The offset of last up event, used for gesture event tracking.
  internal var lastUpEventOffset: Offset? = Offset.Unspecified

  /** @see ComposeEditTextState.innerModifier */
  internal val innerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    verticalScrollAxisRange = scrollAxisRange
    scrollBy(action = scrollBySemantics)
    scrollByOffset(scrollByOffsetSemantics)
    getScrollViewportLength(action = getScrollViewportLengthSemantics)
  }

  /**
   * Modifiers that should be applied to the outermost container of the TextField. Handles
   * semantics, pointer input, etc.
   */
  val outerModifier: Modifier
    get() = run {
      Modifier
          .onPlaced { outerCoordinates = it }
          .semantics(mergeDescendants = true, properties = outerSemantics)
          // Make sure touching in the decoration box outside the inner text field still
          // requests focus.
          .then(if (enabled) tapOnDecorationBoxToMoveCursorModifier else Modifier)
          .onKeyEvent { keyEvent ->
            view?.dispatchKeyEvent(keyEvent.nativeKeyEvent) ?: false
          }
    }

  /**
   * Modifiers that should be applied to the text field itself, i.e. the thing the user actually
   * types in. Handles focus requests, scrolling, editing behavior, etc.
   */
  val innerModifier: Modifier
    get() = run {
      Modifier
          .onPlaced { innerCoordinates = it }
          .bringIntoViewRequester(bringIntoViewRequester)
          .scrollable(
              state = textScrollableState,
              orientation = Orientation.Vertical,
              enabled = enabled,
              interactionSource = interactionSource
          )
    }

  private suspend fun requestFocus() {
    view?.requestFocus()
    bringIntoView()
  }

  /**
   * Brings a rectangle on screen that represents the location of the cursor in the text field, or
   * the text field itself if the text field _is_ the cursor (e.g. if there's no text).
   */
  suspend fun bringIntoView(rect: Rect? = null) {
    // A null rect brings the requester's whole bounds on screen.
    bringIntoViewRequester.bringIntoView(rect)
  }

  private suspend fun requestFocusFromDownEventAt(
    offset: Offset,
    time: Long
  ) {
    val view = this.view ?: return

    // The down and up share the recorded up time, and the up follows one millisecond later. The
    // view sees one short tap at the same point and places the cursor there.
    val downEvent =
      MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, offset.x, offset.y, /* metaState= */ 0)
    val upEvent =
      MotionEvent.obtain(time, time + 1, MotionEvent.ACTION_UP, offset.x, offset.y, /* metaState= */ 0)
    view.dispatchTouchEvent(downEvent)
    view.dispatchTouchEvent(upEvent)
    // Recycle only after both dispatches have returned, since the view reads the events during
    // dispatch.
    downEvent.recycle()
    upEvent.recycle()
    // Focus is requested after the synthetic tap, so bringIntoView runs once the cursor has moved.
    requestFocus()
  }

  private val setTextSemantics: (AnnotatedString) -> Boolean = newText@{ newText ->
    // When not writable, the action reports false and the text is left untouched.
    if (!writable) return@newText false
    // Replaces the whole text, range 0 to length, with the new value.
    editable.replace(0, editable.length, newText)
    return@newText true
  }

  private val insertTextAtCursorSemantics: (AnnotatedString) -> Boolean = newText@{ newText ->
    if (!writable) return@newText false
    val selection = editable.selection
    // A collapsed selection inserts at the cursor. A non-empty selection, backward ones too, is
    // replaced by the new text.
    editable.replace(selection.min, selection.max, newText)
    return@newText true
  }
  private val setSelectionSemantics: (
    startIndex: Int,
    endIndex: Int,
    relativeToOriginalText: Boolean
  ) -> Boolean = selection@{ startIndex, endIndex, _ ->
    if (!enabled) return@selection false
    editable.selection = TextRange(startIndex, endIndex)
    return@selection true
  }

  private val onImeActionSemantics: () -> Boolean = action@{
    if (!writable) return@action false
    // Reports false when no view is attached, even if the field is writable.
    val view = this.view ?: return@action false
    view.onEditorAction(imeOptions.imeAction.toAndroidActionCode())
    return@action true
  }

  /**
   * Reports success at once. Focusing and scrolling into view finish later in fieldScope.
   */
  private val requestFocusSemantics: () -> Boolean = {
    fieldScope.launch {
      requestFocus()
    }
    true
  }
  private val scrollAxisRange = ScrollAxisRange(
      value = {
        // Try to avoid blowing up if we somehow get read before the view is attached.
        view?.scrollY?.toFloat() ?: 0f
      },
      maxValue = { view?.maxScrollY?.toFloat() ?: 0f },
      reverseScrolling = false
  )
  /**
   * Only vertical scrolling is supported, so x is ignored.
   */
  private val scrollBySemantics: (x: Float, y: Float) -> Boolean = scrollBy@{ _, y ->
    val view = this.view ?: return@scrollBy false
    view.scrollVerticallyBy(y)
    return@scrollBy true
  }
  private val scrollByOffsetSemantics: (Offset) -> Offset = scrollByVector@{ offset ->
    val consumedY = view?.scrollVerticallyBy(offset.y) ?: 0f
    // Horizontal consumption is always zero. The vertical part is whatever the view actually
    // scrolled, or 0 with no view.
    return@scrollByVector Offset(x = 0f, y = consumedY)
  }
  private val getScrollViewportLengthSemantics: () -> Float = length@{
    // Try to avoid blowing up if we somehow get read before the view is attached.
    val view = this.view ?: return@length 0f
    // The viewport length is the view's height in pixels.
    return@length view.height.toFloat()
  }
  /**
   * Returning 0 when detached tells the scrollable that nothing was consumed.
   */
  private val textScrollableState = ScrollableState { delta ->
    view?.scrollVerticallyBy(delta) ?: 0f
  }
}
