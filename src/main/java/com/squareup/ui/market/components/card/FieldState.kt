/*
 * Holds one field's text as Compose state, along with focus flags and an error. A format error
 * counts only after the field has been focused and while its text is non-empty; anyError combines
 * it with the explicit error.
 */
package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.squareup.ui.market.core.components.error.ErrorState

/**
 * Class to centralize states from each field.
 */
class FieldState(
  internal val interactionSource: MutableInteractionSource,
  initialValue: TextFieldValue,
  isFocusedState: State<Boolean>,
  hasBeenFocusedState: State<Boolean>,
  internal val errorResource: Int
) {
  /**
   * Defaults to never reporting a format error until a validator is assigned.
   */
  internal var formatErrorBlock: (TextFieldValue) -> Boolean = { false }

  var value: TextFieldValue by mutableStateOf(initialValue)

  val isFocused: Boolean by isFocusedState

  internal val hasBeenFocused: Boolean by hasBeenFocusedState

  val formatError: Boolean
    get() = hasBeenFocused && value.text.isNotEmpty() && formatErrorBlock(value)
  var error: ErrorState by mutableStateOf(ErrorState.None)
  val anyError: Boolean
    get() = formatError || error != ErrorState.None

  val focusRequester: FocusRequester = FocusRequester()

  /**
   * Moves the cursor to the end before requesting focus, so the field lands after the entered
   * text: for example, "4111" gets a collapsed selection at 4.
   */
  internal fun focusOnLastPosition() {
    value = selectionAtTheEnd(value)
    focusRequester.requestFocus()
  }

  private fun selectionAtTheEnd(fieldValue: TextFieldValue): TextFieldValue {
    return fieldValue.copy(selection = TextRange(fieldValue.text.length))
  }
}
