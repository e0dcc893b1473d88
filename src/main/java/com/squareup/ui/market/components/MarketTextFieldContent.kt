/*
 * Wraps Compose's BasicTextField as a controlled field: the caller owns textFieldValue and must
 * pass each onValueChange result back in, or typed text never shows. Focus changes and
 * interactions go back out through onFocusChanged and interactionSource, and the decoration box
 * the caller supplies decides where the inner text sits.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.resolveDefaultsForEditing
import com.squareup.ui.market.text.textStyle

/**
 * The single-line editable text of a [MarketTextField]: the field style's text style and cursor
 * for the current indication state, the error announced to accessibility services, and
 * [decorationBox] (label, hint, accessories) around the inner text.
 */
@Composable
internal fun MarketTextFieldContent(
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier,
  onFocusChanged: (FocusState) -> Unit,
  error: ErrorState,
  style: MarketTextFieldStyle,
  indicationState: VisualIndicationState,
  textFieldValue: TextFieldValue,
  enabled: Boolean,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  visualTransformation: VisualTransformation,
  interactionSource: MutableInteractionSource,
  decorationBox: @Composable (@Composable () -> Unit) -> Unit,
) {
  // The resolved style supplies both the text style and the cursor colour below, so both read from
  // this one resolved value and not from style.fieldStyle directly.
  val fieldStyle = style.fieldStyle.resolveDefaultsForEditing()
  // The text style is resolved from indicationState on each composition, so the text follows the
  // current visual state; singleLine keeps the input on one horizontally scrolling line.
  BasicTextField(
    value = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier
      .onFocusChanged(onFocusChanged)
      .semantics {
        // Only ErrorState.Error adds error semantics; a null message becomes an empty string so
        // the node is still marked as in error. Any other ErrorState adds nothing.
        if (error is ErrorState.Error) this.error(error.errorMessage.orEmpty())
      },
    enabled = enabled,
    readOnly = readOnly,
    textStyle = fieldStyle.textStyle(indicationState = indicationState),
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    visualTransformation = visualTransformation,
    interactionSource = interactionSource,
    cursorBrush = SolidColor(fieldStyle.cursorColor.toComposeColor()),
    decorationBox = decorationBox,
  )
}
