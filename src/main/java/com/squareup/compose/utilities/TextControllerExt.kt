package com.squareup.compose.utilities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.workflow1.ui.TextController
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Deprecated(
  "Use the opensource version",
  ReplaceWith(
    "asMutableTextFieldValueState",
    "com.squareup.workflow1.ui.compose.asMutableTextFieldValueState"
  )
)
@Suppress("DEPRECATION")
@Composable
fun TextController.asMutableTextFieldValueState(
  selectionStart: Int = this.textValue.length,
  selectionEnd: Int = selectionStart
): MutableState<TextFieldValue> {
  // Keyed on the controller, so the selection arguments are only read when the state is first
  // built for a given controller.
  val textFieldValue = remember(this@asMutableTextFieldValueState) {
    val actualStart = selectionStart.coerceIn(0, textValue.length)
    // End is coerced to at least start, so the range is never reversed: with text "abc", start 5
    // and end 1 both become 3.
    val actualEnd = selectionEnd.coerceIn(actualStart, textValue.length)

    mutableStateOf(
      TextFieldValue(
        text = textValue,
        selection = TextRange(actualStart, actualEnd)
      )
    )
  }
  LaunchedEffect(this@asMutableTextFieldValueState) {
    // The collect call suspends until the flow completes, so it runs in its own coroutine to let
    // the write-back below start.
    launch {
      onTextChanged.collect { newText ->
        // Only update the TextFieldValue if the new text is different
        // than the current state. We only want to move the cursor
        // to the end when the text is modified from external sources,
        // not as a result of any user input.
        if (textFieldValue.value.text != newText) { // todo - should we move this check to just the move to end?
          textFieldValue.value = TextFieldValue(
            text = newText,

            // Put the cursor at the end of the text
            selection = TextRange(newText.length)
          )
        }
      }
    }
    snapshotFlow { textFieldValue.value }
      .collect {
        textValue = it.text
      }
  }
  return textFieldValue
}

val DEFAULT_TYPING_DEBOUNCE_MS = 250.toDuration(DurationUnit.MILLISECONDS)

/**
 * Emits text change events from the controller that stop for at least [delayMs] and only emit
 * when the text has changed.
 */
fun TextController.onDistinctTextChangedWithDebounce(
  delayMs: Duration = DEFAULT_TYPING_DEBOUNCE_MS
): Flow<String> {
  // Debounce runs first, so typing "ab" and deleting back to "a" within one window emits nothing
  // new after "a".
  return onTextChanged
    .debounce(delayMs)
    .distinctUntilChanged()
}
