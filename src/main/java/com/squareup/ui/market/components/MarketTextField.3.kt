package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.theme.styles.toComposeTextSelectionColors

/**
 * onFocusChanged defaults to a remembered no-op so the same lambda instance is passed on across
 * recompositions. The default style comes from the stylesheet in MarketContext.
 */
@Composable
fun MarketTextField(
  interactionSource: MutableInteractionSource,
  indicationState: VisualIndicationState,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: ErrorState = ErrorState.None,
  keyboardOptions: KeyboardOptions =
      KeyboardDefaults.options(),
  keyboardActions: KeyboardActions =
      KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = remember { {} },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  suggestionsEnabled: Boolean? = null,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
  decorationBox: @Composable (@Composable () -> Unit) -> Unit = @Composable { innerTextField ->
    innerTextField()
  },
) {
  // Content receives only this wrapped callback, never onValueChange directly, so any
  // textFormatter is applied between user input and the caller's state update.
  val onValueChangeWithOptionalFormatting =
      mapToOnValueChangeWithOptionalFormatting(
          textFormatter,
          textFieldValue,
          onValueChange
      )

  ConfigurePlatformText(suggestionsEnabled = suggestionsEnabled) {
    // The inner text field reads LocalTextSelectionColors, so this makes its selection highlight
    // and handles follow the field style rather than the surrounding theme.
    CompositionLocalProvider(
        LocalTextSelectionColors provides style.fieldStyle.selectedTextStyle.toComposeTextSelectionColors()
    ) {
      MarketTextFieldContent(
          onValueChange = onValueChangeWithOptionalFormatting,
          modifier = modifier,
          onFocusChanged = onFocusChanged,
          error = error,
          style = style,
          indicationState = indicationState,
          textFieldValue = textFieldValue,
          enabled = enabled,
          readOnly = readOnly,
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          visualTransformation = visualTransformation,
          interactionSource = interactionSource,
          decorationBox = decorationBox
      )
    }
  }
}

/**
 * Shorthand for the stylesheet's text field style, used as the default style of MarketTextField.
 */
fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = fieldStyles.textFieldStyle
