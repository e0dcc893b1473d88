/*
 * Builds multi-line Market text fields in Compose. The public MarketTextArea turns its Boolean
 * error flag and any error text from the enclosing field container into an ErrorState, then hands
 * everything to the internal MarketTextArea, which wraps BasicTextField. MarketEditTextArea does
 * the same job for text held in a SnapshotStateEditable, using EditText. Both overloads resolve
 * the field style for editing, provide selection colors, attach error semantics and a market id,
 * and draw through a decoration box. That box uses a custom layout node to keep the text area at
 * least the style's number of lines tall. Preview composables at the end render sample blocks
 * under different themes, font sizes and display sizes.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.internal.MarketTextFieldDecorationBox
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.text.EditText
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import com.squareup.ui.market.components.core.MarketTextAreaId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.interactionAwareOnValueChange
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.format
import com.squareup.ui.market.text.resolveDefaultsForEditing
import com.squareup.ui.market.text.textStyle
import com.squareup.ui.market.theme.styles.toComposeTextSelectionColors
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize

/**
 * Market implementation of a stylable multi-line text field. To update the state of this text field, provide a new
 * value to [onValueChange]. New values supplied to [textFieldValue] or [onValueChange] should be annotated with any
 * editing formatters specified in [textFormatter] before they are supplied.
 *
 * Example:
 * <code>
 *
 * var textFieldValue by remember { mutableStateOf(TextFieldValue("Lorem Ipsum")) } // in real world, this should be on a view model
 * fun onValueChange(value: TextFieldValue) { textFieldValue = value } // in real world, this should be on a view model
 *
 * MarketTextArea(
 *     label = "Lorem Ipsum",
 *     textFieldValue = textFieldValue,
 *     onValueChange = ::onValueChange
 * )
 *
 * </code>
 *
 *
 *
 * @param label The label of the text area.
 * @param textFieldValue Value of the text area.
 * @param onValueChange A function that is called when the value changes.
 * @param modifier Modifier to apply to this layout node.
 * @param hint An optional placeholder text string displayed when the text area is empty and still in focus.
 * @param textFormatter Formatter to apply to text changes before [onValueChange] is called.
 * @param enabled Controls the enabled state of the text area. When false, the text area will be neither editable nor
 * focusable.
 * @param error Whether the text area is in an error state. An error text provided by the enclosing field container
 * also puts it in an error state.
 * @param readOnly Controls the editable state of the text area. When true, the user cannot modify the text
 * but can still interact.
 * @param keyboardOptions KeyboardOptions for the text area.
 * @param keyboardActions KeyboardActions for the text area.
 * @param onFocusChanged A function that is called when the text area's focus changes.
 * @param style The style for the text area.
 *
 * @see [MarketTextFormatter]
 */

@Composable
fun MarketTextArea(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  textFormatter: MarketTextFormatter? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options(),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketTextAreaStyle = MarketContext.marketStylesheet().textAreaStyle(),
) {
  // The field is in error when the caller sets error or when the enclosing field container
  // supplies error text. For example, error = false with container text present still yields an
  // error.
  val calculatedError = error || LocalMarketFieldContainerErrorText.current != null
  // The container's error text wins over the generic invalid-input string resource. The
  // description is computed even when there is no error, but it only reaches ErrorState.Error when
  // calculatedError is true.
  val errorStateDescription =
    LocalMarketFieldContainerErrorText.current ?: stringResource(
      R.string.error_state_invalid_input,
    )
  // Calls the internal overload with no bottom accessory, so its interactionSource,
  // indicationState, textModifier and onTextLayout keep their defaults.
  MarketTextArea(
    label = label,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    hint = hint,
    textFormatter = textFormatter,
    enabled = enabled,
    error = if (calculatedError) ErrorState.Error(errorMessage = errorStateDescription) else ErrorState.None,
    readOnly = readOnly,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    onFocusChanged = onFocusChanged,
    visualTransformation = visualTransformation,
    bottomAccessory = null,
    style = style,
    modifier = modifier,
  )
}

/**
 * Takes a full ErrorState instead of a Boolean. The default indicationState is built from the same
 * interactionSource that is passed to BasicTextField, so focus and press interactions on the field
 * drive its enabled, error and focus styling.
 */
@Composable
internal fun MarketTextArea(
  label: String,
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  hint: String?,
  textFormatter: MarketTextFormatter?,
  enabled: Boolean,
  error: ErrorState,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  onFocusChanged: (FocusState) -> Unit,
  visualTransformation: VisualTransformation,
  bottomAccessory: (@Composable () -> Unit)?,
  style: MarketTextAreaStyle,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isError = error != ErrorState.None,
  ),
  onTextLayout: (TextLayoutResult) -> Unit = {},
) {
  // An empty label throws IllegalArgumentException during composition, so every caller must supply
  // non-empty label text.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // The label floats above the text once there is any text or the field has focus. An empty,
  // unfocused field keeps the label resting inside the box.
  val isLabelFloating = textFieldValue.text.isNotEmpty() || indicationState.isFocused
  // Uses the message carried by ErrorState.Error, or else the generic string. errorStateSemantics
  // ignores the description while the state is ErrorState.None.
  val errorStateDescription = (error as? ErrorState.Error)?.let { error ->
    error.errorMessage
  } ?: stringResource(R.string.error_state_invalid_input)

  // With a formatter, each edit passes both the value from this composition and the new value
  // through format before onValueChange sees the result. The lambda is remembered with
  // textFieldValue as a key, so it is rebuilt whenever the value changes and never formats against
  // a stale previous value. Without a formatter, the raw onValueChange is used.
  val onValueChangeWithOptionalFormatting = textFormatter?.let { formatter ->
    remember(onValueChange, formatter, textFieldValue) {
      { updatedTextValue: TextFieldValue ->
        onValueChange(formatter.format(textFieldValue, updatedTextValue))
      }
    }
  } ?: onValueChange

  // Editing defaults are resolved first. The text style is then chosen per indication state, so
  // the text look can follow focus, disabled and error states.
  val fieldStyle = style.textFieldStyle.fieldStyle.resolveDefaultsForEditing()
  val textStyle = fieldStyle.textStyle(indicationState = indicationState)

  // Supplies the field style's selection colors through LocalTextSelectionColors, which
  // BasicTextField reads for its selection highlight and handles.
  CompositionLocalProvider(LocalTextSelectionColors provides fieldStyle.selectedTextStyle.toComposeTextSelectionColors()) {
    // maxLines is unbounded, so the text keeps growing as lines are added. The minimum height
    // comes separately from textAreaHeight inside the decoration box.
    BasicTextField(
      value = textFieldValue,
      onValueChange = onValueChangeWithOptionalFormatting.interactionAwareOnValueChange(),
      modifier = modifier
        .fillMaxWidth()
        .onFocusChanged { onFocusChanged(it) }
        .semantics {
          // Reports the error description to accessibility services only while the state is an
          // error.
          errorStateSemantics(
            errorState = error,
            errorStateDescription = errorStateDescription,
          )
        }
        .marketId(MarketTextAreaId),
      enabled = enabled,
      readOnly = readOnly,
      textStyle = textStyle,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      maxLines = Int.MAX_VALUE,
      visualTransformation = visualTransformation,
      onTextLayout = onTextLayout,
      interactionSource = interactionSource,
      cursorBrush = SolidColor(fieldStyle.cursorColor.toComposeColor()),
      decorationBox = { innerTextField ->
        MarketTextAreaDecoration(
          innerTextField = innerTextField,
          hint = hint,
          style = style,
          label = label,
          isLabelFloating = isLabelFloating,
          indicationState = indicationState,
          fieldStyle = fieldStyle,
          bottomAccessory = bottomAccessory,
          textFieldValue = textFieldValue,
          textStyle = textStyle,
          textModifier = textModifier,
        )
      },
    )
  }
}

/**
 * Same structure as the internal MarketTextArea, but the text lives in editable and EditText
 * writes edits straight into it. This overload has no formatter, visual transformation or
 * onTextLayout callback.
 */
@Composable
internal fun MarketEditTextArea(
  label: String,
  editable: SnapshotStateEditable,
  hint: String?,
  enabled: Boolean,
  error: ErrorState,
  readOnly: Boolean,
  keyboardOptions: KeyboardOptions,
  keyboardActions: KeyboardActions,
  onFocusChanged: (FocusState) -> Unit,
  bottomAccessory: (@Composable () -> Unit)?,
  style: MarketTextAreaStyle,
  modifier: Modifier = Modifier,
  textModifier: Modifier = Modifier,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
    isError = error != ErrorState.None,
  ),
) {
  // Same non-empty label precondition as MarketTextArea.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }
  // Emptiness is read from the editable rather than from a TextFieldValue.
  val isLabelFloating = editable.isNotEmpty() || indicationState.isFocused
  val errorStateDescription = (error as? ErrorState.Error)?.let { error ->
    error.errorMessage
  } ?: stringResource(R.string.error_state_invalid_input)

  // Styling is resolved exactly as in MarketTextArea, so both variants look the same for the same
  // style and state.
  val fieldStyle = style.textFieldStyle.fieldStyle.resolveDefaultsForEditing()
  val textStyle = fieldStyle.textStyle(indicationState = indicationState)

  CompositionLocalProvider(LocalTextSelectionColors provides fieldStyle.selectedTextStyle.toComposeTextSelectionColors()) {
    // EditText takes the cursor color as a plain Color, where BasicTextField takes a SolidColor
    // brush.
    EditText(
      editable = editable,
      modifier = modifier
        .fillMaxWidth()
        .onFocusChanged { onFocusChanged(it) }
        .semantics {
          errorStateSemantics(
            errorState = error,
            errorStateDescription = errorStateDescription,
          )
        }
        .marketId(MarketTextAreaId),
      enabled = enabled,
      readOnly = readOnly,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      cursorColor = fieldStyle.cursorColor.toComposeColor(),
      textStyle = textStyle,
      interactionSource = interactionSource,
      decorationBox = { innerTextField ->
        MarketEditTextAreaDecoration(
          innerTextField = innerTextField,
          hint = hint,
          style = style,
          label = label,
          isLabelFloating = isLabelFloating,
          indicationState = indicationState,
          fieldStyle = fieldStyle,
          bottomAccessory = bottomAccessory,
          editable = editable,
          textStyle = textStyle,
          textModifier = textModifier,
        )
      },
    )
  }
}

/**
 * Looks up the text area style in the stylesheet's field styles. This lookup is the default style
 * argument of the public MarketTextArea.
 */
fun MarketStylesheet.textAreaStyle(): MarketTextAreaStyle = fieldStyles.textAreaStyle

/**
 * Applies a [TextAreaHeightElement] for [numLines] lines of [textStyle], unless [numLines] is [Int.MAX_VALUE].
 */
private fun Modifier.textAreaHeight(
  numLines: Int,
  textStyle: TextStyle,
): Modifier = if (numLines == Int.MAX_VALUE) {
  // Int.MAX_VALUE means no minimum line count, so the modifier is returned unchanged and no layout
  // node is added.
  this
} else {
  // Any other count adds the height element. The node coerces the count to at least 1, so a count
  // of 0 or a negative count still reserves one line.
  this.then(
    TextAreaHeightElement(
      numLines,
      textStyle,
    ),
  )
}

/**
 * The error semantics of a text area: while [errorState] is an error, the node carries
 * [errorStateDescription] as its error; otherwise it has none.
 */
private fun SemanticsPropertyReceiver.errorStateSemantics(
  errorState: ErrorState,
  errorStateDescription: String,
) {
  // Every state other than ErrorState.None sets the semantics error; ErrorState.None leaves it
  // unset.
  if (errorState != ErrorState.None) error(errorStateDescription)
}

/**
 * The decoration of [MarketTextArea]: the field's label, hint, background and [bottomAccessory]
 * around the text, which is at least [MarketTextAreaStyle.lines] lines of [textStyle] high.
 */
@Composable
private fun MarketTextAreaDecoration(
  innerTextField: @Composable () -> Unit,
  hint: String?,
  style: MarketTextAreaStyle,
  label: String,
  isLabelFloating: Boolean,
  indicationState: VisualIndicationState,
  fieldStyle: MarketFieldStyle,
  bottomAccessory: (@Composable () -> Unit)?,
  textFieldValue: TextFieldValue,
  textStyle: TextStyle,
  textModifier: Modifier,
) {
  // Emptiness is judged from the raw value text, not from visually transformed text. hintMaxLines
  // is unbounded, so a long hint wraps in full instead of being cut off.
  MarketTextFieldDecorationBox(
    label = label,
    isLabelFloating = isLabelFloating,
    indicationState = indicationState,
    style = fieldStyle,
    isTextFieldEmpty = textFieldValue.text.isEmpty(),
    bottomAccessory = bottomAccessory,
    hint = hint,
    hintMaxLines = Int.MAX_VALUE,
  ) {
    // textModifier and the minimum height wrap the inner text field. BasicTextField's
    // decorationBox contract requires innerTextField to be invoked exactly once here.
    Box(textModifier.textAreaHeight(style.lines, textStyle)) { innerTextField() }
  }
}

/** [MarketTextAreaDecoration] for [MarketEditTextArea], whose text is [editable]. */
@Composable
private fun MarketEditTextAreaDecoration(
  innerTextField: @Composable () -> Unit,
  hint: String?,
  style: MarketTextAreaStyle,
  label: String,
  isLabelFloating: Boolean,
  indicationState: VisualIndicationState,
  fieldStyle: MarketFieldStyle,
  bottomAccessory: (@Composable () -> Unit)?,
  editable: SnapshotStateEditable,
  textStyle: TextStyle,
  textModifier: Modifier,
) {
  // Same decoration box as MarketTextAreaDecoration, except that the empty check reads the
  // editable.
  MarketTextFieldDecorationBox(
    label = label,
    isLabelFloating = isLabelFloating,
    indicationState = indicationState,
    style = fieldStyle,
    isTextFieldEmpty = editable.isEmpty(),
    bottomAccessory = bottomAccessory,
    hint = hint,
    hintMaxLines = Int.MAX_VALUE,
  ) {
    // Same minimum-height wrapper as the BasicTextField variant, so both variants share their
    // sizing rules.
    Box(textModifier.textAreaHeight(style.lines, textStyle)) { innerTextField() }
  }
}

/** Makes its content at least [numLines] lines of [textStyle] high. */
private data class TextAreaHeightElement(
  val numLines: Int,
  val textStyle: TextStyle,
) : ModifierNodeElement<TextAreaHeightNode>() {
  /**
   * Compose creates the node once. Because this is a data class, a new element that is not equal
   * to the previous one triggers update on the existing node instead of creating a new one.
   */
  override fun create(): TextAreaHeightNode = TextAreaHeightNode(numLines, textStyle)

  /**
   * Overwrites the node's fields in place; the measure pass reads these values.
   */
  override fun update(node: TextAreaHeightNode) {
    node.numLines = numLines
    node.textStyle = textStyle
  }
}

/**
 * Implements CompositionLocalConsumerModifierNode so that measure can read the font family
 * resolver and the density through currentValueOf.
 */
private class TextAreaHeightNode(
  var numLines: Int,
  var textStyle: TextStyle,
) : Modifier.Node(), LayoutModifierNode, CompositionLocalConsumerModifierNode {
  /**
   * Measures the height of the requested number of lines of textStyle and uses it as a minimum
   * height for the wrapped content.
   */
  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    // A fresh TextMeasurer is built on every measure pass, with caching disabled. It uses the
    // current font resolver, density and layout direction, so the line height follows changes in
    // font scale and density.
    val measurer = TextMeasurer(
      defaultFontFamilyResolver = currentValueOf(LocalFontFamilyResolver),
      defaultDensity = currentValueOf(LocalDensity),
      defaultLayoutDirection = layoutDirection,
      cacheSize = 0,
    )
    // numLines lines of one space each give the height of that many lines of this style.
    val linesHeight = measurer.measure(
      text = List(numLines.coerceAtLeast(1)) { " " }.joinToString("\n"),
      style = textStyle,
    ).size.height
    // The measured height is clamped into the incoming constraints. For example, three lines
    // measuring 60px with maxHeight 48 give 48, and with minHeight 80 they give 80.
    val minHeight = linesHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
    // Only minHeight is raised; the width constraints are passed through. Text taller than the
    // minimum still grows the box, and the layout takes the child's size and places it at the
    // origin.
    val placeable = measurable.measure(constraints.copy(minHeight = minHeight))
    return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
  }
}

// region Preview

@Preview
@Composable
internal fun MarketTextAreaPreviews() {
  // Shows the example block, with a filled value, in every preview theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextAreaExampleBlock(
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketTextAreaSinglePreview() {
  // A single text area with default arguments, which checks the public overload on its own.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketTextArea(
      label = "Label",
      textFieldValue = TextFieldValue("Input"),
      onValueChange = {},
    )
  }
}

@Preview
@Composable
internal fun MarketTextAreaDefaultFontPreview() {
  // The example block at the default system font size, as a baseline for the font size previews
  // that follow.
  MarketPreviewWrapper(
    previewSystemFontSize(fontSize = SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaSmallFontPreview() {
  // Small system font. The minimum height shrinks, because the line height is measured with the
  // scaled font.
  MarketPreviewWrapper(
    previewSystemFontSize(fontSize = SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaLargeFontPreview() {
  // Large system font; the measured line height grows with the font scale.
  MarketPreviewWrapper(
    previewSystemFontSize(fontSize = SystemFontSize.Large),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaLargestFontPreview() {
  // Largest system font, which gives the tallest minimum height among these previews.
  MarketPreviewWrapper(
    previewSystemFontSize(fontSize = SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaDefaultSystemDisplayPreview() {
  // Default system display size, as a baseline for the display size previews that follow.
  MarketPreviewWrapper(
    previewSystemDisplaySize(displaySize = SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaLargeSystemDisplayPreview() {
  // Large display size, which changes density and therefore the measured line height in pixels.
  MarketPreviewWrapper(
    previewSystemDisplaySize(displaySize = SystemDisplaySize.Large),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

@Preview
@Composable
internal fun MarketTextAreaLargestSystemDisplayPreview() {
  // Largest display size.
  MarketPreviewWrapper(
    previewSystemDisplaySize(displaySize = SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketTextAreaExampleBlock()
  }
}

/**
 * Renders four text areas in a column: empty, filled with textFieldValue, empty in error, and
 * empty and disabled. componentModifier and componentStyleFactory are called once per field, so
 * each field gets its own modifier and style.
 */
@Composable
internal fun MarketTextAreaExampleBlock(
  componentModifier: () -> Modifier = { Modifier },
  formatter: MarketTextFormatter? = null,
  textFieldValue: TextFieldValue = TextFieldValue("Input"),
  onValueChange: (TextFieldValue) -> Unit = {},
  componentStyleFactory: @Composable () -> MarketTextAreaStyle = { MarketContext.marketStylesheet().textAreaStyle() },
) {
  // 16dp of spacing separates the sample fields.
  Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
    // The first sample is empty, so its label rests inside the box until the field gains focus.
    MarketTextArea(
      label = "Label",
      textFieldValue = TextFieldValue(""),
      onValueChange = onValueChange,
      modifier = componentModifier(),
      textFormatter = formatter,
      style = componentStyleFactory(),
    )
    // The only sample that shows the caller's value, so its label floats.
    MarketTextArea(
      label = "Label",
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      modifier = componentModifier(),
      textFormatter = formatter,
      style = componentStyleFactory(),
    )
    // error = true makes the public overload build ErrorState.Error with the generic description,
    // unless a field container supplies its own error text.
    MarketTextArea(
      label = "Label",
      textFieldValue = TextFieldValue(""),
      onValueChange = onValueChange,
      modifier = componentModifier(),
      textFormatter = formatter,
      error = true,
      style = componentStyleFactory(),
    )
    // With enabled = false, the field can be neither focused nor edited, and the indication state
    // reports it as disabled.
    MarketTextArea(
      label = "Label",
      textFieldValue = TextFieldValue(""),
      onValueChange = onValueChange,
      modifier = componentModifier(),
      textFormatter = formatter,
      enabled = false,
      style = componentStyleFactory(),
    )
  }
}

// endregion
