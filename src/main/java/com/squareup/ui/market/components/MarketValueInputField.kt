package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import com.squareup.ui.market.components.core.MarketValueInputFieldId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.AlwaysHiddenTextToolbar
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.mappings.mapValueInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketValueInputFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * A self-contained invocation function for the Market Value Input Field. This handles
 * everything inside a Row; decrement button, text input & unit labels, and the increment button.
 *
 * When the [unit] value is provided, non null or not blank, will set the visibility of [MarketLabel]
 * for the units, default false.
 *
 * When the [placeholder] value is not blank and the input is blank, will set the visibility of
 * [MarketLabel] for the placeholder, default true.
 *
 * @param value The value to be displayed or changed
 * @param onValueChange A callback which is invoked when the input value is changed
 * @param description Must be provided and not be blank
 * @param modifier Modifiers applied to the Row that contains the decrement button, text input
 * and increment button
 * @param unit The unit of measurement to be displayed if not null or not blank
 * @param unitContentDescription The content description for the unit measurement, defaults to [unit]
 * @param placeholder The placeholder displayed in the text input when value is blank, default ""
 * @param showLeadingAndTrailingButtons If buttons are part of the component. If not, they
 * are not part of the semantics node.
 * @param leadingButtonOnClick Action to perform when the decrement button is triggered
 * @param trailingButtonOnClick Action to perform when the increment button is triggered
 * @param leadingButtonContent The visual properties of the leading button
 * @param trailingButtonContent The visual properties of the trailing button
 * @param enabled Controls the enabled state of the component
 * @param readOnly Controls the read only state of the text field
 * @param textFormatter Formats user input
 * @param visualTransformation To allow additional UI interaction to the user input
 * @param onFocusChanged Invokes when the focus of the TextField changes
 * @param keyboardOptions Keyboard specific options to be used by the TextField
 * @param keyboardActions Actions handler when actions are triggered from the keyboard
 * @param style The style for this component
 */
@Composable
fun MarketValueInputField(
  value: String,
  onValueChange: (String) -> Unit,
  description: String,
  modifier: Modifier = Modifier,
  unit: String? = null,
  unitContentDescription: String? = unit,
  placeholder: String = "",
  showLeadingAndTrailingButtons: Boolean = true,
  leadingButtonOnClick: () -> Unit = { },
  trailingButtonOnClick: () -> Unit = { },
  leadingButtonContent: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  trailingButtonContent: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
  enabled: Boolean = true,
  readOnly: Boolean = false,
  textFormatter: MarketTextFormatter? = null,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  onFocusChanged: (FocusState) -> Unit = { },
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
    keyboardType = KeyboardType.Number
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  style: MarketValueInputFieldStyle = MarketContext.marketStylesheet().valueInputFieldStyle()
) {
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled
  )
  // Transparent handle and highlight colors, so a selection is never drawn while the field is
  // focused.
  val customTextSelectionColors = TextSelectionColors(
    handleColor = MarketColor.TRANSPARENT.toComposeColor(),
    backgroundColor = MarketColor.TRANSPARENT.toComposeColor()
  )

  // Runs the input through the optional formatter before handing it to the latest callback.
  val onValueChangeState = rememberUpdatedState(newValue = onValueChange)
  // Rebuilt only when textFormatter or value changes. The callback is read through
  // onValueChangeState, so a new onValueChange lambda from the caller takes effect without
  // rebuilding this one.
  val onValueChangeWithOptionalFormatting = remember(textFormatter, value) {
    { updatedText: TextFieldValue ->
      val maybeFormattedText = textFormatter
        ?.format(
          changeFrom = MarketSelectableText(value),
          replacementText = updatedText.toMarketSelectableText()
        )?.text
        ?: updatedText.text

      // Reads the state at call time so the most recently passed callback is the one invoked. With
      // no formatter, or a formatter result of null, the raw typed text is forwarded.
      onValueChangeState.value.invoke(maybeFormattedText)
    }
  }

  Row(
    modifier = modifier.marketId(MarketValueInputFieldId),
    horizontalArrangement = Arrangement.spacedBy(style.spacing.toComposeDp()),
    verticalAlignment = Alignment.CenterVertically
  ) {
    if (showLeadingAndTrailingButtons) {
      // The button is enabled only when both its own content and the whole component are enabled.
      // This lets a caller disable one stepper on its own.
      MarketIconButton(
        onClick = leadingButtonOnClick,
        contentDescription = leadingButtonContent.iconData().contentDescription.orEmpty(),
        modifier = Modifier
          .marketId(MarketValueInputFieldId.LeadingButton),
        enabled = leadingButtonContent.enabled && enabled,
        style = style.leadingButtonIconStyle,
        painter = { leadingButtonContent.iconData().painter() }
      )
    }

    // mergeDescendants makes the text field and the unit label one accessibility node. weight(1f,
    // false) lets this row shrink when space is short without stretching it to fill the row.
    // wrapContentWidth centers it between the buttons.
    Row(
      modifier = Modifier
        .padding(horizontal = style.spacing.toComposeDp())
        .weight(1f, false)
        .wrapContentWidth()
        .semantics(mergeDescendants = true) {
          // Example: description "Quantity", value "3" and unitContentDescription "items" give
          // "Quantity 3 items". The unit text is used only when unitContentDescription is null,
          // since the let result is never null. An empty value still leaves a space after the
          // description.
          contentDescription = buildString {
            append(description)
            append(" ")
            append(value)
            unitContentDescription?.let {
              append(" ")
              append(unitContentDescription)
            } ?: unit?.let {
              append(" ")
              append(unit)
            }
          }
        },
      horizontalArrangement = Arrangement.spacedBy(style.spacing.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The hidden toolbar removes copy and paste actions, matching the fixed end-of-text cursor.
      CompositionLocalProvider(
        // Disable any toolbar options
        LocalTextToolbar provides AlwaysHiddenTextToolbar(),
        // Make the Text Selection Colors Transparent
        LocalTextSelectionColors provides customTextSelectionColors
      ) {
        // IntrinsicSize.Min sizes the field to its text, so the unit label sits right after the
        // digits. alignByBaseline lines the field up with that label.
        BasicTextField(
          modifier = Modifier
            .marketId(MarketValueInputFieldId.TextInput)
            .weight(1f, fill = false)
            .width(IntrinsicSize.Min)
            .onFocusChanged(onFocusChanged)
            .alignByBaseline(),
          textStyle = style.inputStyle.copy(
            textColor = MarketStateColors(
              style.inputStyle.textColor.currentColor(indicationState)
            )
          ).toComposeTextStyle(),
          value = TextFieldValue(
            text = value,
            selection = TextRange(value.length)
          ),
          onValueChange = onValueChangeWithOptionalFormatting,
          keyboardOptions = keyboardOptions,
          keyboardActions = keyboardActions,
          enabled = enabled,
          visualTransformation = visualTransformation,
          singleLine = false,
          interactionSource = interactionSource,
          decorationBox =
            { innerTextField ->
              ValueInputDecorationBox(
                textFieldComposable = innerTextField,
                value = value,
                placeholder = placeholder,
                style = style,
              )
            },
          cursorBrush = SolidColor(
            value = MarketColor.TRANSPARENT.toComposeColor()
          ),
          readOnly = readOnly
        )
      }

      // A blank unit shows no label, but the content description may still include it.
      if (!unit.isNullOrBlank()) {
        MarketLabel(
          text = unit,
          modifier = Modifier
            .alignByBaseline()
            .width(IntrinsicSize.Max),
          style = style.unitStyle.copy(
            textColor = MarketStateColors(
              style.inputStyle.textColor.currentColor(indicationState)
            )
          )
        )
      }
    }

    if (showLeadingAndTrailingButtons) {
      MarketIconButton(
        onClick = trailingButtonOnClick,
        contentDescription = trailingButtonContent.iconData().contentDescription.orEmpty(),
        modifier = Modifier
          .marketId(MarketValueInputFieldId.TrailingButton),
        enabled = trailingButtonContent.enabled && enabled,
        style = style.trailingButtonIconStyle,
        painter = { trailingButtonContent.iconData().painter() }
      )
    }
  }
}

@Composable fun ValueInputDecorationBox(
  textFieldComposable: @Composable () -> Unit,
  value: String,
  placeholder: String,
  style: MarketValueInputFieldStyle,
) {
  // The placeholder is overlaid only when the value is blank and there is placeholder text. The
  // inner field is still composed underneath, so it keeps receiving input and focus.
  if (value.isBlank() && placeholder.isNotBlank()) {
    Box(contentAlignment = Alignment.TopStart) {
      textFieldComposable()
      MarketLabel(
        text = placeholder,
        style = style.placeholderStyle
      )
    }
  } else {
    textFieldComposable()
  }
}

/**
 * Maps the stylesheet to the default style used by MarketValueInputField.
 */
@Stable fun MarketStylesheet.valueInputFieldStyle() = mapValueInputFieldStyle(this)

@MarketPreview
@Composable internal fun MarketValueInputFieldPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

@MarketPreview
@Composable internal fun MarketValueInputFieldWithoutSteppersPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

@MarketPreview
@Composable internal fun MarketValueInputFieldWithoutUnitPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

@MarketPreview
@Composable internal fun MarketValueInputFieldDisabledPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

@MarketPreview
@Composable internal fun MarketValueInputFieldEmptyValuePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}
