/*
 * Renders a single-line borderless text field in Compose whose label floats and whose hint appears
 * depending on the text and focus, and which can reformat each edit. MarketBorderlessField derives
 * a visual indication state from the interaction source, then chains a focus listener, a styled
 * background and error semantics onto the caller's modifier before handing everything to
 * BasicTextField. Edits pass through the optional formatter and then interactionAwareOnValueChange
 * before they reach the caller. The decoration box leaves drawing of the label, hint and leading
 * accessory to MarketBorderlessFieldDecoration, using the flags computed here.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.LocalMarketFieldContainerErrorText
import com.squareup.ui.market.components.textFieldStyle
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.currentBackground
import com.squareup.ui.market.text.resolveDefaultsForEditing
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.text.toTextFieldValue
import com.squareup.ui.market.theme.styles.toComposeTextSelectionColors
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * The caller owns textFieldValue: typed text shows up only after the caller passes the value it
 * gets from onValueChange back in.
 */
@Composable
public fun MarketBorderlessField(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  focused: Boolean = false,
  leadingHintAccessory: (@Composable () -> Unit)? = null,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketFieldStyle = MarketContext.marketStylesheet().textFieldStyle().fieldStyle
) {
  // This state drives the focus checks below, the background colour and the text style, so all
  // three follow the same enabled, error and interaction inputs.
  val state = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isError = error
  )
  // The label floats once there is text or focus. The hint shows only when the field is focused
  // and empty, so the hint never appears under a resting label.
  // [focused] shows the field as focused while something beside it (a dropdown) holds the focus.
  val isLabelFloating = textFieldValue.text.isNotEmpty() || state.isFocused || focused
  // For example, empty text with focus floats the label and shows the hint, while text "a" without
  // focus floats the label and hides the hint.
  val showsHint = textFieldValue.text.isEmpty() && (state.isFocused || focused)

  // An error text supplied by an enclosing container marks the field as in error for accessibility
  // even when error is false. That text is also the spoken description; without it, the generic
  // invalid-input string is used.
  val calculatedError = error || LocalMarketFieldContainerErrorText.current != null
  val errorStateDescription =
    LocalMarketFieldContainerErrorText.current ?: stringResource(R.string.error_state_invalid_input)

  // Without a formatter, the caller's callback is used unchanged. With one, the lambda is
  // remembered per current value, so each edit is formatted against the text as it was before that
  // edit. The caller may therefore receive text that differs from what was typed.
  val onValueChangeWithOptionalFormatting = when (textFormatter) {
    null -> onValueChange

    else -> remember(textFieldValue, onValueChange, textFormatter) {
      { updatedTextValue: TextFieldValue ->
        val previousText = textFieldValue.toMarketSelectableText()
        val updatedText = updatedTextValue.toMarketSelectableText()
        val modifiedValue = textFormatter.format(changeFrom = previousText, replacementText = updatedText)
        onValueChange(modifiedValue.toTextFieldValue())
      }
    }
  }
  CompositionLocalProvider(
    LocalTextSelectionColors provides style.selectedTextStyle.toComposeTextSelectionColors()
  ) {
    val colors = style.currentBackground(state)

    // BasicTextField calls this wrapped callback rather than the caller's own.
    val actuallyChange = onValueChangeWithOptionalFormatting.interactionAwareOnValueChange()

    // Keyed on onFocusChanged, so the same lambda instance survives recompositions until the
    // callback itself changes.
    val stableOnFocusChanged = remember(onFocusChanged) {
      { focusState: FocusState -> onFocusChanged(focusState) }
    }
    // The background is drawn in the shape and colour that the style gives for the current state,
    // so it changes with focus, enabled and error.
    val backgroundModifier = modifier
      .onFocusChanged(stableOnFocusChanged)
      .background(
        color = colors.color.currentComposeColor(state),
        shape = colors.shape.toComposeShape()
      )

    // The error semantics property is set only while calculatedError is true, and the lambda is
    // rebuilt only when the flag or the description changes.
    val semanticsAction: SemanticsPropertyReceiver.() -> Unit = remember(
      calculatedError,
      errorStateDescription
    ) {
      {
        if (calculatedError) error(errorStateDescription)
      }
    }
    val semanticsModifier = backgroundModifier.semantics(properties = semanticsAction)

    val textStyle = style.resolveDefaultsForEditing().textStyle(state)

    val cursorBrush = SolidColor(style.cursorColor.toComposeColor())

    // singleLine keeps input on one line, and the decoration box lets the label and hint be laid
    // out around the inner text field.
    BasicTextField(
      value = textFieldValue,
      onValueChange = actuallyChange,
      modifier = semanticsModifier,
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      singleLine = true,
      visualTransformation = visualTransformation,
      interactionSource = interactionSource,
      cursorBrush = cursorBrush,
      decorationBox = { innerTextField ->
        MarketBorderlessFieldDecoration(
          innerTextField = innerTextField,
          style = style,
          state = state,
          hint = hint,
          label = label,
          showHint = showsHint,
          isLabelFloating = isLabelFloating,
          enabled = enabled,
          leadingHintAccessory = leadingHintAccessory
        )
      }
    )
  }
}

/**
 * The preview renders the theme wrapper with empty content, so it shows no field.
 */
@Preview
@Composable
fun PreviewBorderlessField() {
  MarketPreviewWrapper(previewMarketThemes()) {

  }
}
