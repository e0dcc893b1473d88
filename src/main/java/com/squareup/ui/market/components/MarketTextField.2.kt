package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue

/**
 * MarketFieldState overload of the text field. Arguments reach the TextFieldValue overload by
 * position, and suggestionsEnabled sits between keyboardOptions and keyboardActions there, unlike
 * here. The edit lambda is remembered per onFieldStateChange, so it stays the same instance across
 * recompositions until the callback changes.
 */
@Composable
public fun MarketTextField(
  label: String,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  leadingAccessory: @Composable (() -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: @Composable (() -> Unit)? = null,
  enabled: Boolean = false,
  error: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  suggestionsEnabled: Boolean? = null,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // Rebuilt from fieldState on every recomposition, so the field shows only what the caller holds;
  // typed text appears only once onFieldStateChange feeds a new state back.
  val textFieldValue = fieldState.asTextFieldValue()
  // Delegates to the TextFieldValue-based overload, converting edits back to a MarketFieldState.
  MarketTextField(
    label,
    textFieldValue,
    remember(onFieldStateChange) {
      { value: TextFieldValue -> onFieldStateChange(value.asMarketFieldState()) }
    },
    modifier.marketId(MarketTextFieldId),
    hint,
    textFormatter,
    leadingAccessory,
    onClearClick,
    trailingAccessory,
    enabled,
    error,
    keyboardOptions,
    suggestionsEnabled,
    keyboardActions,
    onFocusChanged,
    visualTransformation,
    readOnly,
    interactionSource,
    style,
  )
}
