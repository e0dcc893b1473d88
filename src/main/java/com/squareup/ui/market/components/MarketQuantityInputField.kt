/*
 * Renders a numeric quantity text field on top of MarketTextField, optionally paired with a unit
 * dropdown. The single-field overload works out the error state from its own flag and from any
 * surrounding field container. It also wraps the change callback with optional formatting,
 * converts the quantity style into a text field style, and supplies a decoration box that draws a
 * hint under the input while the text is empty. The unit overload places that same field in a row
 * beside a dropdown button, keeps the open or closed state locally, and reports a chosen unit only
 * by its index. Both public overloads are deprecated at warning level with a suggested replacement
 * call.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.mapToOnValueChangeWithOptionalFormatting
import com.squareup.ui.market.core.components.defaults.QuantityInputFieldDefaults
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.components.properties.QuantityInputField
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketQuantityInputStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Layout id set on the hint text inside HintDecorationBox; no other code in this file reads it.
 */
private const val MARKET_QUANTITY_INPUT_FIELD_HINT_ID = "market_quantity_input_field_hint_layout_id"
/**
 * Public test tag on the hint text, so UI tests can find the hint node and check whether it is
 * shown.
 */
const val marketQuantityInputFieldHintTestTag = "market_quantity_input_field_hint_test_tag"

/**
 * Warning level keeps existing callers compiling, while the IDE can apply the replacement below.
 * That replacement turns hint into placeholder and wraps the returned String back into a
 * TextFieldValue.
 */
@Deprecated(
  message = "UI-9542: Use MarketValueInputField instead. " +
    "Key changes: " +
    "(1) Convert TextFieldValue to String using .text, " +
    "(2) Add required accessibility description parameter, " +
    "(3) Use placeholder instead of hint, " +
    "(4) Set showLeadingAndTrailingButtons = false to match behavior, " +
    "(5) Use MarketValueInputFieldStyle. " +
    "Note: error parameter is not supported in MarketValueInputField - wrap in MarketFieldContainer",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith(
    expression = "MarketValueInputField(" +
      "value = textFieldValue.text, " +
      "onValueChange = { onValueChange(TextFieldValue(it)) }, " +
      "description = \"TODO: Add description\", " +
      "modifier = modifier, " +
      "placeholder = hint.orEmpty(), " +
      "showLeadingAndTrailingButtons = false, " +
      "enabled = enabled, " +
      "readOnly = readOnly, " +
      "textFormatter = textFormatter, " +
      "visualTransformation = visualTransformation, " +
      "keyboardOptions = keyboardOptions, " +
      "keyboardActions = keyboardActions)",
    imports = ["androidx.compose.ui.text.input.TextFieldValue"]
  )
)
@Composable
fun MarketQuantityInputField(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  textFormatter: MarketTextFormatter? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(keyboardType = KeyboardType.Number),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketQuantityInputStyle = MarketContext.marketStylesheet().quantityTextFieldStyle()
) {
  // An error text from a surrounding field container also puts the field into the error state.
  val calculatedError = error || LocalMarketFieldContainerErrorText.current != null

  // When this is non-null, its text becomes the error description, so the state reports the
  // container's message rather than the generic string.
  val errorContent = LocalMarketFieldContainerErrorText.current

  // The generic invalid-input string is used only when no container text exists, for example when
  // a caller passes error = true outside any container.
  val errorStateDescription = errorContent ?: stringResource(
    id = R.string.error_state_invalid_input
  )

  // The local name shadows the parameter, so every later use in this function, including the one
  // passed to MarketTextField, gets the callback built from the formatter and the current value
  // instead of the raw one.
  @Suppress("NAME_SHADOWING")
  val onValueChange = mapToOnValueChangeWithOptionalFormatting(
    textFormatter,
    textFieldValue = textFieldValue,
    onValueChange = onValueChange
  )

  // Remembered so the same source survives recomposition. It is passed both to the indication
  // state and to MarketTextField, so the visual indication follows the field's own interactions.
  val interactionSource = remember { MutableInteractionSource() }
  // The indication state also takes the enabled flag and the combined error, so a container error
  // alone changes the field's appearance.
  val indicationState =
    rememberVisualIndicationState(interactionSource = interactionSource, isEnabled = enabled, isError = calculatedError)

  // The hint appears only while the text is empty; typing "5" makes hintText null, and the hint
  // disappears on that recomposition.
  val showsHint = textFieldValue.text.isEmpty()
  val hintText = if (showsHint) hint else null
  // The hint goes through the same visualTransformation as the input, so it is displayed the way
  // typed text would be; with VisualTransformation.None, "Hint" stays "Hint". The filter result is
  // TransformedText, whose text is an AnnotatedString, and its plain String is taken when the hint
  // is passed on.
  val hintTextFiltered = hintText?.let {
    visualTransformation.filter(AnnotatedString(it))
  }?.text

  // The quantity style is converted into a full text field style, and the decoration box replaces
  // the default one. That box is padded with the style's layout padding, and it aligns the hint to
  // the input according to the style's text alignment. The inner text field is passed in as its
  // content.
  MarketTextField(
    textFieldValue = textFieldValue,
    onValueChange = onValueChange,
    modifier = modifier,
    textFormatter = textFormatter,
    enabled = enabled,
    error = if (calculatedError) ErrorState.Error(errorStateDescription) else ErrorState.None,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    visualTransformation = visualTransformation,
    readOnly = readOnly,
    indicationState = indicationState,
    interactionSource = interactionSource,
    style = style.toMarketFieldStyle(MarketContext.marketStylesheet()),
    decorationBox = {
      HintDecorationBox(
        hint = hintTextFiltered?.text,
        hintStyle = style.hintStyle.toComposeTextStyle(style.hintColor.toComposeColor()),
        modifier = Modifier.padding(
          horizontal = style.layout.paddingHorizontal.toComposeDp(),
          vertical = style.layout.paddingVertical.toComposeDp()
        ),
        hintToInputAlignment = contentToHintHorizontalAlignment(
          contentTextAlignment = style.textStyle.textAlign
        ),
        content = it
      )
    }
  )
}

/**
 * The replacement keeps only selectedUnit.unitAbbreviations as a static unit, so the dropdown,
 * units and onUnitSelected have no counterpart there.
 */
@Deprecated(
  message = "UI-9542: Use MarketValueInputField with unit parameter instead. " +
    "Key changes: " +
    "(1) Convert TextFieldValue to String using .text, " +
    "(2) Add required accessibility description parameter, " +
    "(3) Use placeholder instead of hint, " +
    "(4) MarketValueInputField does NOT support unit dropdown selection - only static unit display. " +
    "You will need to implement unit selection separately using another component, " +
    "(5) Use MarketValueInputFieldStyle. " +
    "Note: error parameter is not supported - wrap in MarketFieldContainer if needed.",
  level = DeprecationLevel.WARNING,
  replaceWith = ReplaceWith(
    expression = "MarketValueInputField(" +
      "value = textFieldValue.text, " +
      "onValueChange = { onValueChange(TextFieldValue(it)) }, " +
      "description = \"TODO: Add description\", " +
      "modifier = modifier, " +
      "unit = selectedUnit.unitAbbreviations, " +
      "placeholder = hint.orEmpty(), " +
      "showLeadingAndTrailingButtons = false, " +
      "enabled = enabled, " +
      "readOnly = readOnly, " +
      "textFormatter = textFormatter, " +
      "visualTransformation = visualTransformation, " +
      "keyboardOptions = keyboardOptions, " +
      "keyboardActions = keyboardActions)",
    imports = ["androidx.compose.ui.text.input.TextFieldValue"]
  )
)
@Composable
fun MarketQuantityInputField(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  selectedUnit: QuantityInputUnit,
  units: ImmutableList<QuantityInputUnit>,
  onUnitSelected: (newIndex: Int) -> Unit,
  modifier: Modifier = Modifier,
  hint: String? = null,
  dropdownLabel: String = stringResource(id = R.string.market_quantity_input_field_dropdown_label),
  showDropdownTrailingIcon: Boolean = false,
  enabled: Boolean = true,
  error: Boolean = false,
  readOnly: Boolean = false,
  textFormatter: MarketTextFormatter? = null,
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(keyboardType = KeyboardType.Number),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  visualTransformation: VisualTransformation = VisualTransformation.None,
  style: MarketQuantityInputStyle =
    MarketContext.marketStylesheet().quantityTextFieldStyle(QuantityInputField.Variant.WithUnits)
) {
  // An empty units list throws IllegalStateException during composition, before anything is drawn.
  check(units.isNotEmpty()) {
    "At least one unit must be provided if using this overload"
  }

  // The open or closed state lives only in this composition; callers can neither read nor force
  // it, and it starts Closed.
  var dropdownState by remember {
    mutableStateOf(MarketDropdownButton.DropdownState.Closed)
  }

  // Spacing between field and button comes from the style, and centring keeps the pair together in
  // the middle of a wider row.
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(style.accessoryButtonSpacing.toComposeDp(), Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // IntrinsicSize.Min sizes the field to its content. A weight with fill = false lets it shrink
    // to the space the button leaves, but never forces it to stretch. Clearing textAlign makes
    // contentToHintHorizontalAlignment receive null here, so the hint is always centred against
    // the input.
    MarketQuantityInputField(
      modifier = Modifier
        .width(IntrinsicSize.Min)
        .weight(weight = 1f, fill = false),
      textFieldValue = textFieldValue,
      onValueChange = onValueChange,
      hint = hint,
      enabled = enabled,
      error = error,
      readOnly = readOnly,
      textFormatter = textFormatter,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      visualTransformation = visualTransformation,
      style = style.copy(textStyle = style.textStyle.copy(textAlign = null))
    )

    // The button shows the abbreviation, such as "kg", while the list rows show full unit names,
    // such as "kilogram". A click toggles between Open and Closed, and dismissing always closes.
    // The button is disabled together with the field.
    MarketDropdownButton(
      text = selectedUnit.unitAbbreviations,
      dropdownState = dropdownState,
      onClick = {
        dropdownState = if (dropdownState == MarketDropdownButton.DropdownState.Open) {
          MarketDropdownButton.DropdownState.Closed
        } else {
          MarketDropdownButton.DropdownState.Open
        }
      },
      onDismiss = { dropdownState = MarketDropdownButton.DropdownState.Closed },
      enabled = enabled,
      showTrailingIcon = showDropdownTrailingIcon,
      style = style.accessoryButtonStyle,
      dropdownContent = { padding, onDismiss ->
        val selectedValues = setOf(TextValue(selectedUnit.unit)).toImmutableSet()
        MarketSelectableDropdownContent(
          label = TextValue(dropdownLabel),
          options = units.map { TextValue(it.unit) }.toImmutableList(),
          paddingValues = padding,
          dismissHandler = { onDismiss() },
          variant = SelectField.Variant.SingleSelect,
          selections = selectedValues
        ) { index, item ->
          MarketRow(
            primaryText = item,
            selected = item in selectedValues,
            onClick = {
              onUnitSelected(index)
              onDismiss()
            }
          )
        }
      }
    )
  }
}

/**
 * Maps the input's text alignment to the hint's horizontal alignment. Start and End pass straight
 * through, while Left and Right depend on layout direction; for example, Left gives End in a
 * right-to-left layout.
 */
@Composable
private fun contentToHintHorizontalAlignment(
  contentTextAlignment: MarketTextAlignment?
): Alignment.Horizontal {
  // Reading LocalLayoutDirection is why this function must be composable and run inside
  // composition.
  val isLtrLayout = LocalLayoutDirection.current == LayoutDirection.Ltr

  // A null alignment, or any value other than the four listed, falls to the centre branch.
  return when (contentTextAlignment) {
    MarketTextAlignment.Start -> Alignment.Start
    MarketTextAlignment.End -> Alignment.End
    MarketTextAlignment.Left -> if (isLtrLayout) Alignment.Start else Alignment.End // If your RTL, flip side.
    MarketTextAlignment.Right -> if (isLtrLayout) Alignment.End else Alignment.Start // If your RTL, flip side.
    else -> Alignment.CenterHorizontally
  }
}

/**
 * Builds a text field style from the stylesheet's base text field style, keeping everything except
 * the overrides below. The overrides take text style, state colors and hint color from the
 * quantity style, and use its text style for the hint as well. Both the normal and focused
 * backgrounds are built from the base normal background with the color replaced by MarketColor(0).
 */
private fun MarketQuantityInputStyle.toMarketFieldStyle(stylesheet: MarketStylesheet): MarketTextFieldStyle =
  stylesheet.textFieldStyle().copy(
    fieldStyle = stylesheet.textFieldStyle().fieldStyle.copy(
      textStyle = textStyle,
      textStateColors = textStateColors,
      background = stylesheet.textFieldStyle().fieldStyle.background.copy(
        normal = stylesheet.textFieldStyle().fieldStyle.background.normal.copy(
          color = MarketStateColors(MarketColor(0))
        ),
        focused = stylesheet.textFieldStyle().fieldStyle.background.normal.copy(
          color = MarketStateColors(MarketColor(0))
        )
      ),
      // Use market quantity inputs style for hint styling
      hintStyle = textStyle,
      hintColor = hintColor
    )
  )

/**
 * Stacks an optional one-line hint and the input content in the same box, so the hint sits where
 * typed text would appear.
 */
@Composable
internal fun HintDecorationBox(
  hint: String?,
  hintStyle: TextStyle,
  modifier: Modifier = Modifier,
  hintToInputAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
  content: @Composable () -> Unit
) {
  // Wrapping content width with the given alignment positions the whole box within the space
  // offered, so the hint follows the input's alignment. Both children start at the top-left corner
  // inside the box.
  Box(
    modifier = modifier.wrapContentWidth(align = hintToInputAlignment),
    contentAlignment = Alignment.TopStart
  ) {
    // With a null hint, nothing but the content is laid out.
    if (hint != null) {
      // The hint fills the box's width and is cut with an ellipsis on one line, so a long hint
      // never grows the field taller.
      BasicText(
        text = hint,
        modifier = Modifier
          .fillMaxWidth()
          .layoutId(MARKET_QUANTITY_INPUT_FIELD_HINT_ID)
          .testTag(marketQuantityInputFieldHintTestTag),
        style = hintStyle,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
    }
    // The content is emitted after the hint, so it is drawn above it.
    content()
  }
}

/**
 * Looks up the quantity style for a variant in the stylesheet. When no variant is given, the
 * default from QuantityInputFieldDefaults is used; the unit overload asks for WithUnits instead.
 */
fun MarketStylesheet.quantityTextFieldStyle(
  variant: QuantityInputField.Variant = QuantityInputFieldDefaults.variant
): MarketQuantityInputStyle = quantityTextFieldStyle[variant]

/**
 * Shows the plain field with text, so no hint is drawn.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreview() {
  // Each preview is wrapped in the preview themes, so it renders once per listed theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = "Text populated"),
      onValueChange = {},
      modifier = Modifier.padding(16.dp)
    )
  }
}

/**
 * Shows the field with empty text, the only case in which the hint is drawn.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewWithHint() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = ""),
      onValueChange = {},
      modifier = Modifier.padding(16.dp),
      hint = "Hint"
    )
  }
}

/**
 * Shows the unit overload with a short value; onUnitSelected does nothing, so the selected unit
 * stays "kg".
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewWithUnits() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = "50"),
      onValueChange = {},
      modifier = Modifier.padding(16.dp),
      selectedUnit = QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
      units = listOf(
        QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
        QuantityInputUnit(unitAbbreviations = "lb", unit = "pound"),
      ).toImmutableList(),
      onUnitSelected = {},
      hint = "Enter your value"
    )
  }
}

/**
 * Shows the unit overload holding a long value in local state, so typing updates the preview.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewWithUnitsAndTertiaryButton() {
  MarketPreviewWrapper(previewMarketThemes()) {
    val initialTextFieldValue = TextFieldValue(text = "50 soemthing se slkjfl slkjsd lkfjsl sdflkjs dljsdf")
    // Remembered so edits persist across recomposition; it starts from the long initial text.
    var value by remember {
      mutableStateOf(initialTextFieldValue)
    }

    fun onValueChange(newValue: TextFieldValue) {
      // Accepts an edit only when it has at most one '.', so "1.5" is stored, but a further edit
      // to "1.5." is dropped and the old value stays.
      if (newValue.text.count { it == '.' } <= 1) {
        value = newValue
      }
    }

    MarketQuantityInputField(
      textFieldValue = value,
      onValueChange = ::onValueChange,
      modifier = Modifier.padding(16.dp),
      selectedUnit = QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
      units = listOf(
        QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
        QuantityInputUnit(unitAbbreviations = "lb", unit = "pound"),
      ).toImmutableList(),
      onUnitSelected = {},
      hint = "Enter your value"
    )
  }
}

/**
 * Shows a long value next to the unit button, where the weighted field width cuts the text off.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewWithTextOverflowAndWithUnits() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = "Some really long text in the field, won't wrap, is cut off like this"),
      onValueChange = {},
      modifier = Modifier.padding(16.dp),
      selectedUnit = QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
      units = listOf(
        QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
        QuantityInputUnit(unitAbbreviations = "lb", unit = "pound"),
      ).toImmutableList(),
      onUnitSelected = {},
      hint = "Enter your value"
    )
  }
}

/**
 * Shows the same long text as the previous preview, passed to TextFieldValue positionally.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewWithTextOverflowAndWithUnitsAndTertiaryButton() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue("Some really long text in the field, won't wrap, is cut off like this"),
      onValueChange = {},
      modifier = Modifier.padding(16.dp),
      selectedUnit = QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
      units = listOf(
        QuantityInputUnit(unitAbbreviations = "kg", unit = "kilogram"),
        QuantityInputUnit(unitAbbreviations = "lb", unit = "pound"),
      ).toImmutableList(),
      onUnitSelected = {},
      hint = "Enter your value"
    )
  }
}

/**
 * Shows a disabled field with text, so the hint stays hidden even though one is given.
 */
@Preview
@Composable
fun MarketQuantityInputFieldPreviewDisabled() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = "Disabled value"),
      onValueChange = {},
      modifier = Modifier.padding(16.dp),
      enabled = false,
      hint = "Hint"
    )
  }
}

/**
 * Shows HintDecorationBox on its own, with plain text as content, so the hint and content overlap
 * visibly.
 */
@Composable
@Suppress("FunctionName") @Preview
fun HintWithFakeContent() {
  MarketPreviewWrapper(previewMarketThemes()) {
    HintDecorationBox(
      hint = "Hint",
      hintStyle = TextStyle.Default,
      modifier = Modifier.padding(16.dp),
      content = { BasicText(text = "Content") }
    )
  }
}
