package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle

@Composable
public fun MarketTextField(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  leadingAccessory: (@Composable () -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  suggestionsEnabled: Boolean? = null,
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // Throws IllegalArgumentException for an empty label, since the label is the field's only
  // required text.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // An error text provided by an enclosing field container also puts the field in error.
  val calculatedError = error || LocalMarketFieldContainerErrorText.current != null
  val fieldErrorText = LocalMarketFieldContainerErrorText.current
  // Falls back to a generic invalid-input string when the container supplies no text. It is only
  // used when calculatedError is true.
  val errorStateDescription = fieldErrorText ?: stringResource(
      id = R.string.error_state_invalid_input
  )
  // Gets calculatedError rather than error, so a container error also changes the field's visual
  // state.
  val indicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = enabled,
      error = calculatedError
  )
  // The label floats once there is text or focus. An empty, unfocused field keeps the label in its
  // resting position.
  val isLabelFloating = textFieldValue.text.isNotEmpty() || indicationState.isFocused
  // The hint appears only while the field is empty and focused. In that state the label is already
  // floating, so the two never sit in the same resting position.
  val showsHint = textFieldValue.text.isEmpty() && indicationState.isFocused

  // Passes everything on to the lower-level overload. The decoration wraps the inner text content
  // with the label, hint and accessories.
  MarketTextField(
      interactionSource = interactionSource,
      indicationState = indicationState,
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      modifier = modifier,
      textFormatter = textFormatter,
      enabled = enabled,
      errorState = if (calculatedError) ErrorState.Error(errorStateDescription) else ErrorState.None,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      onFocusChanged = onFocusChanged,
      visualTransformation = visualTransformation,
      readOnly = readOnly,
      suggestionsEnabled = suggestionsEnabled,
      style = style,
      decoration = @Composable { content ->
        MarketTextFieldDecorationBox(
            label = label,
            placeholder = if (showsHint) hint else null,
            indicationState = indicationState,
            fieldStyle = style.fieldStyle,
            labelFloating = isLabelFloating,
            isEmptyText = textFieldValue.text.isEmpty(),
            onClearClick = onClearClick,
            leadingAccessory = leadingAccessory,
            trailingAccessory = trailingAccessory,
            content = content
        )
      }
  )
}
