/*
 * Renders a labeled, themed text field through three overloads and also defines preview
 * composables for it. The MarketFieldState overload converts its state to a TextFieldValue and
 * delegates to the TextFieldValue overload. That overload checks the label and decides the error
 * state from its own flag or an enclosing container's error text. It also works out, from focus
 * and emptiness, whether the label floats and the hint shows, then builds a decoration box. The
 * lowest overload routes edits through optional formatting, applies platform text and
 * selection-color settings, and draws MarketTextFieldContent. One indication state, built from the
 * interaction source, is shared by the decoration box and the content, so both react to the same
 * focus and error.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketTextFieldId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.asMarketFieldState
import com.squareup.ui.market.text.asTextFieldValue
import com.squareup.ui.market.theme.styles.toComposeTextSelectionColors
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Public entry point for callers holding a TextFieldValue. It turns the Boolean error flag and any
 * container error text into an ErrorState, then passes label, hint and accessories into the
 * decoration box of the lowest overload.
 */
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
  // Checked on every composition, so an empty label such as "" throws IllegalArgumentException
  // while composing rather than drawing an unlabeled field.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // An error text provided by an enclosing field container also puts the field in error.
  val calculatedError = error || LocalMarketFieldContainerErrorText.current != null
  // Read a second time here because it is also used as the error description, while
  // calculatedError needs only whether it is null.
  val fieldErrorText = LocalMarketFieldContainerErrorText.current
  // The description is used only when calculatedError is true. For example, error = true with no
  // container text gives the error_state_invalid_input string, while a container text of
  // "Required" is used as it is.
  val errorStateDescription = fieldErrorText ?: stringResource(
      id = R.string.error_state_invalid_input
  )
  // Created here rather than in the lowest overload so the same state object reaches both the
  // content and the decoration box. The isFocused value used below is read from it.
  val indicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isError = calculatedError
  )
  // The label floats once there is text or focus. For example, empty and unfocused keeps the label
  // resting, "a" while unfocused floats it, and empty while focused also floats it.
  val isLabelFloating = textFieldValue.text.isNotEmpty() || indicationState.isFocused
  // The hint appears only when the field is empty and focused. In that case isLabelFloating is
  // also true, so a visible hint never shares space with a resting label.
  val showsHint = textFieldValue.text.isEmpty() && indicationState.isFocused

  // The hint passed below is null unless showsHint is true. isTextFieldEmpty comes from the raw
  // text, not the formatted or transformed display.
  MarketTextField(
      interactionSource = interactionSource,
      indicationState = indicationState,
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      modifier = modifier,
      textFormatter = textFormatter,
      enabled = enabled,
      error = if (calculatedError) ErrorState.Error(errorStateDescription) else ErrorState.None,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      onFocusChanged = onFocusChanged,
      visualTransformation = visualTransformation,
      readOnly = readOnly,
      suggestionsEnabled = suggestionsEnabled,
      style = style,
      decorationBox = @Composable { content ->
        MarketTextFieldDecorationBox(
            label = label,
            hint = if (showsHint) hint else null,
            indicationState = indicationState,
            style = style.fieldStyle,
            isLabelFloating = isLabelFloating,
            isTextFieldEmpty = textFieldValue.text.isEmpty(),
            onClearClick = onClearClick,
            leadingAccessory = leadingAccessory,
            trailingAccessory = trailingAccessory,
            content = content
        )
      }
  )
}
/**
 * Overload for callers holding a MarketFieldState. It does no rendering itself and only converts
 * between MarketFieldState and TextFieldValue around the TextFieldValue overload.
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
  enabled: Boolean = true,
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
  // Converted again on each composition from the current fieldState. In the call below, edits are
  // mapped back with asMarketFieldState inside a lambda remembered against onFieldStateChange, so
  // the lambda keeps its identity until the callback changes. The arguments are positional and
  // follow the target's parameter order, where suggestionsEnabled comes before keyboardActions.
  // Reordering that overload's parameters could silently swap the same-typed enabled and error.
  // Only this path tags the modifier with MarketTextFieldId.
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
/**
 * Lowest-level overload. It takes an already built indication state and ErrorState instead of
 * deriving them, and by default the decoration box draws only the bare inner field with no label
 * or accessories.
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
  // The content receives this mapped handler, never onValueChange directly, so every edit passes
  // through the formatter mapping. It is built from the current textFieldValue on each
  // composition.
  val onValueChangeWithOptionalFormatting =
      mapToOnValueChangeWithOptionalFormatting(
          textFormatter,
          textFieldValue,
          onValueChange
      )

  // Wraps everything below it, so the suggestions setting covers the field drawn by
  // MarketTextFieldContent.
  ConfigurePlatformText(suggestionsEnabled = suggestionsEnabled) {
    // Selection highlight and handle colors come from the field style's selectedTextStyle rather
    // than the ambient theme, and apply only within this subtree.
    CompositionLocalProvider(
        LocalTextSelectionColors provides style.fieldStyle.selectedTextStyle.toComposeTextSelectionColors()
    ) {
      // Everything gathered above is forwarded here, including the same interactionSource and
      // indicationState the caller passed in, so focus and press events feed the shared indication
      // state.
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
 * Supplies the default style parameter for all three overloads. It reads
 * fieldStyles.textFieldStyle from whichever stylesheet MarketContext provides.
 */
fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = fieldStyles.textFieldStyle
/**
 * Preview with the text "Input" under a large system font, so the label floats above the text
 * without focus.
 */
@Composable
fun MarketTextFieldPreviewLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class)
  label: String
) {
  // The wrapper receives the font-size setting and the theme list, and draws its content under
  // those settings.
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
    previewMarketThemes()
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
 * Preview with empty text under a large system font. Nothing is focused, so the label rests and no
 * hint is drawn.
 */
@Composable
fun MarketTextFieldPreviewEmptyLargeText(
  @PreviewParameter(PreviewLabelParameterProvider::class)
  label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Large),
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
 * Same as the large-text preview with "Input", but at the largest system font size.
 */
@Composable
fun MarketTextFieldPreviewLargestText(
  @PreviewParameter(PreviewLabelParameterProvider::class)
  label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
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
 * Empty-text counterpart at the largest system font size, which shows the resting label at its
 * biggest scale.
 */
@Composable
fun MarketTextFieldPreviewEmptyLargestText(
  @PreviewParameter(PreviewLabelParameterProvider::class)
  label: String
) {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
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
// Previews the text field with empty text at the largest system display size.
@Composable
fun MarketTextFieldPreviewEmptyLargestDisplaySize(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(
        previewSystemDisplaySize(SystemDisplaySize.Largest),
        previewMarketThemes()
    ) {
        // Empty field drawn under the largest display size instead of a font-size setting.
        PreviewMarketTextField(
            label = label,
            textFieldValue = TextFieldValue(text = ""),
            onValueChange = {},
            enabled = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
        )
    }

// Previews the text field driven by a market field state.
@Composable
fun MarketTextFieldPreviewMarketFieldState(
    @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) = MarketPreviewWrapper(
        previewMarketThemes()
    ) {
        // Uses the MarketFieldState overload, so this preview exercises the conversion through
        // asTextFieldValue.
        PreviewMarketTextField(
            label = label,
            fieldState = MarketFieldState(text = "Input"),
            onFieldStateChange = {},
            enabled = true,
            style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
        )
    }
/**
 * Previews an enabled Market Text Field with the specified [label] and the
 * input value "Input", laid out in a column without padding.
 */
@Composable
public fun MarketTextFieldPreviewNoPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // Only the theme setting is given here, so the system font and display size stay at the
  // wrapper's default.
  MarketPreviewWrapper(previewMarketThemes()) {
    // Top and start alignment with no modifier, so the field sits flush against the column edges.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(text = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}

/**
 * Same as [MarketTextFieldPreviewNoPadding] but with a Modifier.padding(4.dp)
 * around the column.
 */
@Composable
public fun MarketTextFieldPreviewExtraPadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String
) {
  // Same themes and field state as the no-padding preview, which makes the 4.dp padding the only
  // difference.
  MarketPreviewWrapper(previewMarketThemes()) {
    Column(
      modifier = Modifier.padding(4.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      PreviewMarketTextField(
        label = label,
        fieldState = MarketFieldState(text = "Input"),
        onFieldStateChange = {},
        enabled = true,
        style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle
      )
    }
  }
}
/**
 * Same field as the padding previews, with 8.dp padding and default column arrangement.
 */
@Composable
@Preview
fun MarketTextFieldPreviewDoublePadding(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String,
) = MarketPreviewWrapper(previewMarketThemes()) {
  Column(
    modifier = Modifier.padding(8.dp)
  ) {
    PreviewMarketTextField(
      label = label,
      fieldState = MarketFieldState(text = "Input"),
      onFieldStateChange = {},
      enabled = true,
      style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle,
    )
  }
}

/**
 * Preview of a style override. It recolors and reshapes the field background while keeping the
 * rest of the stylesheet.
 */
@Composable
@Preview
fun MarketTextFieldPreviewCustomStyle(
  @PreviewParameter(PreviewLabelParameterProvider::class) label: String,
) = MarketPreviewWrapper(previewMarketThemes()) {
  // The nested copy calls replace only the background's primary and error rectangles, giving both
  // a 20.mdp corner radius, magenta for primary and yellow for error. Every other text field and
  // field style value is kept from the current stylesheet.
  PreviewMarketTextField(
    label = label,
    fieldState = MarketFieldState(text = "Input"),
    onFieldStateChange = {},
    enabled = true,
    style = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.copy(
      fieldStyle = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle.copy(
        background = MarketContext.marketStylesheet().fieldStyles.textFieldStyle.fieldStyle.background.copy(
          primary = RectangleStyle(
            shape = MarketRoundedCornerShape(20.mdp),
            color = MarketStateColors(MarketColor(Color.Magenta.toArgb())),
          ),
          error = RectangleStyle(
            shape = MarketRoundedCornerShape(20.mdp),
            color = MarketStateColors(MarketColor(Color.Yellow.toArgb())),
          )
        )
      )
    )
  )
}
