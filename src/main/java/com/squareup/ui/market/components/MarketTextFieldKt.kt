/*
 * Builds a labelless Market text field on top of MarketTextField, plus previews that show it
 * alongside the labelled field. MarketLabellessTextField combines its own error flag with any
 * field container error text, derives one visual indication state from the interaction source, and
 * passes MarketTextField a decoration box. That box surrounds the inner input with accessories
 * and, when a hint is given, places the input in a row with the hint. All previews go through
 * PreviewMarketTextField, which draws the labelled field for a non-null label and the labelless
 * field for a null one. A second overload converts MarketFieldState to and from TextFieldValue for
 * callers that hold field state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketLabellessTextFieldDecorationBox
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import com.squareup.ui.market.text.toComposeTextAlign
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Market custom labelless text field.
 *
 * @param textFieldValue The [TextFieldValue] to be shown to the text field.
 * @param onValueChange Called with a new [TextFieldValue].
 * @param description A content description for accessibility purposes.
 * @param modifier The [Modifier] used to adjust the layout.
 * @param textFormatter The [MarketTextFormatter] to be applied to the input text.
 * @param leadingAccessory The optional accessory displayed at the start of the text input.
 * @param trailingAccessory The optional accessory displayed at the end of the text input.
 * @param onClearClick Optional callback for the clear action.
 * @param enabled Whether the field can be interacted with or not.
 * @param error If true, the field is shown in its error state.
 * @param hint An optional hint message.
 * @param keyboardOptions [KeyboardOptions]
 * @param suggestionsEnabled Optional override for the suggestions of the keyboard.
 * @param keyboardActions [KeyboardActions]
 * @param onFocusChanged callback that will be called whenever the field focus changes.
 * @param visualTransformation The visual transformation filter for changing the visual
 *  representation of the input. By default no visual transformation is applied.
 * @param readOnly Whether the text field is "read-only".
 * @param interactionSource the [MutableInteractionSource] representing the state of the text field.
 * @param style The [MarketTextFieldStyle] to be applied to this component.
 */
@Composable
fun MarketLabellessTextField(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  description: String,
  modifier: Modifier = Modifier,
  textFormatter: MarketTextFormatter? = null,
  leadingAccessory: (@Composable () -> Unit)? = null,
  onClearClick: (() -> Unit)? = null,
  trailingAccessory: (@Composable () -> Unit)? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  hint: String? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  suggestionsEnabled: Boolean? = null,
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = remember { {} },
  visualTransformation: VisualTransformation = VisualTransformation.None,
  readOnly: Boolean = false,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle(),
) {
  // A field container error text also puts the field into its error state.
  val hasError = error || LocalMarketFieldContainerErrorText.current != null
  // Resolved on every composition, but it only reaches the field through ErrorState.Error when
  // hasError is true.
  val errorStateDescription =
    stringResource(id = R.string.error_state_invalid_input)

  // MarketTextField and the decoration box both receive this same state, so they agree on enabled,
  // error and interaction status. It takes hasError rather than error, so container error text
  // alone also switches the indication to its error look.
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isError = hasError
  )

  // The modifier sets the field's height to the maximum intrinsic height of its content. It also
  // writes description into semantics as the content description, since this field has no label.
  MarketTextField(
    interactionSource = interactionSource,
    indicationState = indicationState,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier
        .height(IntrinsicSize.Max)
        .semantics { contentDescription = description },
    textFormatter = textFormatter,
    enabled = enabled,
    error = when {
      // Maps the combined flag to an ErrorState that carries the localized invalid-input text. For
      // example, error = false with no container error text gives ErrorState.None, while error =
      // false with container text present still gives ErrorState.Error.
      hasError -> ErrorState.Error(errorStateDescription)
      else -> ErrorState.None
    },
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    onFocusChanged = onFocusChanged,
    visualTransformation = visualTransformation,
    readOnly = readOnly,
    suggestionsEnabled = suggestionsEnabled,
    style = style,
    decorationBox = { innerTextField ->
      val textAlign = style.fieldStyle.hintStyle.textAlign?.toComposeTextAlign()
      val isTextEnd = textAlign != null && textAlign == TextAlign.End
      MarketLabellessTextFieldDecorationBox(
        indicationState = indicationState,
        style = style.fieldStyle,
        isTextFieldEmpty = textFieldValue.text.isEmpty(),
        leadingAccessory = leadingAccessory,
        onClearClick = onClearClick,
        trailingAccessory = trailingAccessory,
        content = {
          val hintSpacing = style.fieldStyle.hintStyle.letterSpacing
          val hintContent = @Composable {
            // Built lazily as a composable lambda, so a null hint is never drawn: the lambda runs
            // only inside the hint != null branch. The hint style fills both hintStyle and
            // labelRestStyle. hasTextInput becomes true as soon as the text has at least one
            // character.
            Hint(
              hint = hint,
              state = HintState(
                hintStyle = style.fieldStyle.hintStyle,
                labelRestStyle = style.fieldStyle.hintStyle,
                fieldStyle = style.fieldStyle
              ),
              spacing = hintSpacing,
              hasTextInput = textFieldValue.text.isNotEmpty()
            )
          }
          when {
            // With a hint, the hint is laid out in a row next to the text input.
            hint != null -> Row(verticalAlignment = Alignment.CenterVertically) {
              // Called before the input box with the same isTextEnd flag that, at the end of the
              // row, decides whether hintContent is drawn after the input.
              hintPrecedingInnerField(
                hint = hint,
                isTextEnd = isTextEnd,
                hintStyle = style.fieldStyle.hintStyle,
                hintSpacing = hintSpacing,
                hintContent = hintContent
              )
              // Weight 1f gives the input all horizontal space left after the unweighted hint
              // pieces are measured, so the hint keeps its natural width.
              Box(modifier = Modifier.weight(1f)) {
                innerTextField()
              }
              // isTextEnd is true only when the hint style's alignment converts to TextAlign.End.
              // A null alignment counts as not end, so nothing is added after the input in that
              // case.
              if (isTextEnd) hintContent()
            }
            else -> innerTextField()
          }
        }
      )
    }
  )
}
/**
 * Shows a filled field ("Input") at the default system font size across preview themes. The
 * provider's label value decides, through PreviewMarketTextField, whether the labelled or
 * labelless field appears.
 */
@Composable
fun MarketTextFieldPreview(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(fontSize = SystemFontSize.Default),previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Empty text makes isTextFieldEmpty true and hasTextInput false in the labelless path. The wrapper
 * gets only the theme setting, with no font size override.
 */
@Composable
fun MarketTextFieldPreviewEmpty(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue(""),
      onValueChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Leaves enabled at its default of true, so it renders the same field as the filled preview
 * without passing the flag explicitly.
 */
@Composable
fun MarketTextFieldPreviewEnabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * enabled = false reaches rememberVisualIndicationState in the labelless path, so the disabled
 * look comes from the shared indication state.
 */
@Composable
fun MarketTextFieldPreviewDisabled(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label = label,
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
      enabled = false,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
/**
 * Same filled field, with the default system font size passed explicitly to the wrapper together
 * with the themes.
 */
@Composable
internal fun MarketTextFieldPreviewDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    val value = TextFieldValue("Input")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Empty field at the default font size, for comparing the empty state against the filled preview
 * above.
 */
@Composable
internal fun MarketTextFieldPreviewEmptyDefaultFontSize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    val value = TextFieldValue("")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * The small system font size shows how the field and hint scale down.
 */
@Composable
internal fun MarketTextFieldPreviewSmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    val value = TextFieldValue("Input")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Empty field at the small font size.
 */
@Composable
internal fun MarketTextFieldPreviewEmptySmallText(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewMarketThemes()) {
    val value = TextFieldValue("")
    PreviewMarketTextField(
        label = label,
        textFieldValue = value,
        onValueChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
/**
 * Arguments are positional here: label, value, change callback, then enabled = true. This matches
 * the nullable-label overload because the second argument is a TextFieldValue.
 */
@Preview
@Composable
fun MarketTextFieldPreviewDefaultDisplay(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Filled field at the large system display size.
 */
@Preview
@Composable
fun MarketTextFieldPreviewLargeDisplay(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Empty field at the large display size.
 */
@Preview
@Composable
fun MarketTextFieldPreviewEmptyLargeDisplaySize(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Large),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue(""),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Filled field at the largest display size, the widest layout these previews try.
 */
@Preview
@Composable
fun MarketTextFieldPreviewLargestDisplay(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    PreviewMarketTextField(
      label,
      TextFieldValue("Input"),
      { },
      true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}
/**
 * The label is nullable here, so a null from the provider takes the labelless path. In that path
 * error = true turns into ErrorState.Error with the invalid-input description.
 */
@Composable
public fun MarketTextFieldPreviewError(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String?
) {
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewMarketThemes()) {
    PreviewMarketTextField(
      label = label,
      TextFieldValue("Input"),
      onValueChange = {},
      error = true,
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
    )
  }
}

/**
 * Dispatches on label: a non-null label goes to MarketTextField's labelled form, and null goes to
 * MarketLabellessTextField. enabled, error and style pass through unchanged.
 */
@Composable
internal fun PreviewMarketTextField(
  label: String?,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  if (label != null) {
    MarketTextField(
      label = label,
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      enabled = enabled,
      error = error,
      style = style
    )
  } else {
    // The fixed "Preview" hint means the labelless preview always takes the hint != null branch,
    // drawing the hint and the input in a row. The same text is used as the content description.
    MarketLabellessTextField(
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      description = "Preview",
      hint = "Preview",
      enabled = enabled,
      error = error,
      style = style
    )
  }
}

/**
 * Lets previews work with MarketFieldState by converting it to TextFieldValue on the way in and
 * back to field state on each edit.
 */
@Composable
internal fun PreviewMarketTextField(
  label: String,
  fieldState: MarketFieldState,
  onFieldStateChange: (MarketFieldState) -> Unit,
  enabled: Boolean = true,
  error: Boolean = false,
  style: MarketTextFieldStyle = MarketContext.marketStylesheet().textFieldStyle()
) {
  // Recomputed on every recomposition from the current fieldState, so the field always shows the
  // caller's latest state.
  val textFieldValue = fieldState.asTextFieldValue()
  // Keyed on onFieldStateChange, so the adapter lambda is rebuilt only when the callback changes.
  // Each edit is converted back with asMarketFieldState before it reaches the caller.
  val onTextChange: (TextFieldValue) -> Unit = remember(onFieldStateChange) {
    { value: TextFieldValue ->
      onFieldStateChange(value.asMarketFieldState())
    }
  }

  // label is a non-null String here, so the delegate always takes its labelled MarketTextField
  // branch.
  PreviewMarketTextField(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = onTextChange,
    enabled = enabled,
    error = error,
    style = style
  )
}
