package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.squareup.ui.market.components.core.MarketStepperId
import com.squareup.ui.market.components.defaults.KeyboardDefaults
import com.squareup.ui.market.components.internal.AlwaysHiddenTextToolbar
import com.squareup.ui.market.components.internal.withIntrinsicSize
import com.squareup.ui.market.core.components.properties.Stepper
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketSelectableText
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyleInputs
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.toMarketSelectableText
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * Default maximum number of digits supported by [MarketStepper]
 */
const val DEFAULT_MAX_LENGTH = 4

/**
 * Tests can locate the inner text field by this tag, separately from the stepper's market id.
 */
const val STEPPER_TEXT_FIELD_TEST_TAG = "stepper_test_field_test_tag"

/**
 * Matches any non-digit character; used by the default text formatter of [MarketStepper].
 */
val DEFAULT_FILTER_DIGITS_REGEX = Regex("[^0123456789]")

/**
 * a stateless [MarketStepper] composable that can be customized by internal state changes.
 *
 * @param value The value to be provided in the MarketStepperInput value field
 * @param onValueChange The listener callback set on the MarketStepperInput value field
 * @param leadingButtonOnClick The onClick listener callback set on the MarketStepper leading button
 * @param trailingButtonOnClick The onClick listener callback set on the MarketStepper trailing button
 * @param modifier The modifier to be applied to the layout
 * @param enabled Controls the enabled state of the MarketStepper. When false, all buttons and the input field are disabled and do not respond to interactions
 * @param onValueClick The onClick listener to be executed when clicking on the MarketStepperInput value field. Choose between [MarketStepperOnValueClick.OpenSystemKeyboard] to open the keyboard immediately or [MarketStepperOnValueClick.PerformCustomAction] to launch a callback of your choosing
 * @param leadingButtonContent A leading icon content slot in the MarketStepper for custom content such as a different icon, or text. Pass a StepperButtonContent.DecrementButtonContent to the MarketStepper and specify custom icon data if you would like the leading button to display something other than the icon. This button will also react to click events to allow you to execute some other action other than decrement, if you would like. If you want to disable it, set the enabled param to false
 * @param trailingButtonContent A trailing icon content slot in the MarketStepper for custom content such as a different icon, or text. Pass a StepperButtonContent.IncrementButtonContent to the MarketStepper and specify custom icon data if you would like the trailing button to display something other than the icon. This button will also react to click events to allow you to execute some other action other than increment, if you would like. If you want to disable it, set the enabled param to false
 * @param keyboardOptions (optional) The [KeyboardOptions] to be set for the keyboard user can interact with. Default initialization uses a number keyboard with a Done IME action
 * @param keyboardActions (optional) The [KeyboardActions] to set for the keyboard.
 * @param onFocusChanged (optional) The FocusChanged listener to be set on input field
 * @param textFormatter (optional) The [MarketTextFormatter] to keep track of text changes on stepper. By default the formatter only allows 4 digits and won't allow any other characters, this behavior could be modified by passing a custom [MarketTextFormatter]
 * @param visualTransformation (optional) The visual transformation applied to input field. Default behavior is implemented as [VisualTransformation.None]
 * @param trailingButtonInteractionSource (optional) The [MutableInteractionSource] representing the stream of interactions for this MarketIconButton. You can create and pass in your own remembered [MutableInteractionSource] if you want to observe [Interaction]s and customize the appearance / behavior of the button in different states
 * @param leadingButtonInteractionSource (optional) The [MutableInteractionSource] representing the stream of interactions for this MarketIconButton. You can create and pass in your own remembered [MutableInteractionSource] if you want to observe [Interaction]s and customize the appearance / behavior of the button in different states
 * @param style The [MarketStepperStyle] that will be used by this MarketStepper. You can use [MarketStylesheet.stepperStyle()] to retrieve one from the stylesheet to alter or pass as is to the [style] param or you can create a custom one to pass in here.
 */
@Composable
fun MarketStepper(
  value: String,
  leadingButtonOnClick: () -> Unit,
  trailingButtonOnClick: () -> Unit,
  modifier: Modifier = Modifier,
  onValueChange: (String) -> Unit = {},
  onValueClick: MarketStepperOnValueClick = MarketStepperOnValueClick.OpenSystemKeyboard,
  enabled: Boolean = true,
  textFormatter: MarketTextFormatter = MarketCharacterAndLengthLimitTextFormatter(
    maxLength = DEFAULT_MAX_LENGTH,
    illegalCharPattern = DEFAULT_FILTER_DIGITS_REGEX
  ),
  leadingButtonContent: StepperButtonContent = StepperButtonContent.DecrementButtonContent(),
  trailingButtonContent: StepperButtonContent = StepperButtonContent.IncrementButtonContent(),
  keyboardOptions: KeyboardOptions = KeyboardDefaults.options().copy(
    keyboardType = KeyboardType.Number,
    imeAction = ImeAction.Done
  ),
  keyboardActions: KeyboardActions = KeyboardDefaults.actions(),
  onFocusChanged: (FocusState) -> Unit = {},
  visualTransformation: VisualTransformation = VisualTransformation.None,
  trailingButtonInteractionSource: MutableInteractionSource? = null,
  leadingButtonInteractionSource: MutableInteractionSource? = null,
  style: MarketStepperStyle = MarketContext.marketStylesheet().stepperStyle(),
) {
  // This one source is shared by the text field and the indication state, so focus and presses on
  // the input field drive the container background. The custom value-click action also listens to
  // it.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    isEnabled = enabled,
  )

  // The background is recomputed from the indication state on every recomposition, so enabled and
  // focus changes are reflected immediately.
  val containerBackground = style.currentBackgroundStyle(indicationState)

  val customTextSelectionColors = TextSelectionColors(
    handleColor = MarketColor.TRANSPARENT.toComposeColor(),
    backgroundColor = MarketColor.TRANSPARENT.toComposeColor()
  )

  // The formatter compares the last committed value with the field's new text, and only the
  // formatted text reaches onValueChange; the selection in updatedText is discarded. With the
  // defaults (maxLength 4, non-digits illegal), a value such as "1500" caps what typing can
  // produce. Values set directly by the caller, such as the button handlers in the previews, never
  // pass through the formatter.
  val onValueChangeWithOptionalFormatting: (TextFieldValue) -> Unit = { updatedText ->
    onValueChange(
      textFormatter.format(
        changeFrom = MarketSelectableText(value),
        replacementText = updatedText.toMarketSelectableText()
      ).text
    )
  }

  // defaultMinSize sets only a floor from the style; a caller's modifier or wider content can
  // still make the stepper larger. The buttons sit at both ends with SpaceBetween, and the input
  // field takes the middle.
  Row(
    modifier = modifier
      .marketId(MarketStepperId)
      .defaultMinSize(
        minWidth = style.minWidth.toComposeDp(),
        minHeight = style.minHeight.toComposeDp()
      )
      .background(
        containerBackground,
        indicationState
      )
      .padding(style.stepperContentStyle.padding),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {

    val iconButtonModifier = Modifier.marketId(MarketStepperId.LeadingButton)
    // A button is enabled only when both its content's flag and the stepper-wide enabled flag are
    // true. If the content has no content description, the accessibility label falls back to an
    // empty string.
    MarketIconButton(
      onClick = leadingButtonOnClick,
      contentDescription = leadingButtonContent.iconData().contentDescription ?: "",
      modifier = iconButtonModifier,
      iconInteractionSource = leadingButtonInteractionSource,
      enabled = leadingButtonContent.enabled && enabled,
      style = style.leadingButtonIconStyle.iconButtonStyle,
      painter = {
        leadingButtonContent.iconData().painter().withIntrinsicSize(
          size = style.leadingButtonIconStyle.iconSize.toDpSize()
        )
      },
    )

    // The text toolbar is always hidden and the selection colors are transparent, so the field
    // never shows copy/paste actions or visible selection handles over the stepper's digits.
    CompositionLocalProvider(
      LocalTextToolbar provides AlwaysHiddenTextToolbar(),
      LocalTextSelectionColors provides customTextSelectionColors
    ) {

      // Rendering the inner inputField of the MarketStepper wrapped in value-click listener
      @Suppress("DEPRECATION")
      when (onValueClick) {
        is MarketStepperOnValueClick.PerformCustomAction -> {
          // The effect below is keyed only on interactionSource, so it is not restarted when a new
          // action lambda arrives. Reading the action through this updated state means a press
          // always invokes the latest action rather than the one captured at first launch.
          val currentValueClickAction by rememberUpdatedState(newValue = onValueClick.action)
          // Runs the custom action whenever the input field is pressed
          LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect {
              // Only the press-down event triggers the action; Release and Cancel interactions are
              // ignored, so one tap invokes it once. The field is read-only in this mode, so
              // pressing it runs the action instead of editing the text.
              if (it is PressInteraction.Press) {
                currentValueClickAction.invoke()
              }
            }
          }
        }

        else -> Unit
      }

      // The value is rebuilt on every recomposition with the selection collapsed to the end of the
      // text, so any caret move or selection the user makes is dropped on the next recomposition.
      // Together with the transparent cursor, the transparent selection colors and the hidden
      // toolbar, this means edits always apply at the end of the text.
      BasicTextField(
        value = TextFieldValue(text = value, selection = TextRange(value.length)),
        onValueChange = onValueChangeWithOptionalFormatting,
        modifier = Modifier.marketId(MarketStepperId.TextInput)
          .testTag(STEPPER_TEXT_FIELD_TEST_TAG)
          // Size the input field to the intrinsic width of its content
          .width(IntrinsicSize.Min)
          .onFocusChanged { onFocusChanged(it) }
          .padding(style.inputTextPadding),

        textStyle = style.inputStyle
          .copy(
            textColor = MarketStateColors(style.inputStyle.textColor.currentColor(indicationState))
          ).toComposeTextStyle(),
        enabled = enabled, readOnly = onValueClick is MarketStepperOnValueClick.PerformCustomAction,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = 1,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(MarketColor.TRANSPARENT.toComposeColor()),
        interactionSource = interactionSource
      )
    }

    val trailingIconButtonModifier = Modifier.marketId(MarketStepperId.TrailingButton)
    MarketIconButton(
      onClick = trailingButtonOnClick,
      contentDescription = trailingButtonContent.iconData().contentDescription ?: "",
      modifier = trailingIconButtonModifier,
      iconInteractionSource = trailingButtonInteractionSource,
      enabled = trailingButtonContent.enabled && enabled,
      style = style.trailingButtonIconStyle.iconButtonStyle,
      painter = {
        trailingButtonContent.iconData().painter().withIntrinsicSize(
          size = style.trailingButtonIconStyle.iconSize.toDpSize()
        )
      },
    )
  }
}

/**
 * The result is a background style only; padding and minimum size come from other style fields.
 */
private fun MarketStepperStyle.currentBackgroundStyle(
  indicationState: VisualIndicationState
): RectangleStyle {
  // Branch order matters: a disabled stepper shows the disabled background even while it is
  // focused, and focus is checked only for enabled steppers.
  return when {
    !indicationState.isEnabled -> stepperContentStyle.disabledBackgroundStyle
    indicationState.isFocused -> stepperContentStyle.focusedBackgroundStyle
    else -> stepperContentStyle.normalBackgroundStyle
  }
}

/**
 * Styles are looked up by size alone in the stylesheet's stepper styles, and Medium is used when
 * no size is given.
 */
fun MarketStylesheet.stepperStyle(
  size: Stepper.Size = Stepper.Size.Medium
): MarketStepperStyle = stepperStyles[MarketStepperStyleInputs(size)]

@Preview
@Composable
fun MarketStepperPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("medium -> default MarketStepper")

      var value by remember { mutableStateOf("") }
      // Both button handlers treat an empty or non-numeric value as 0. A decrement applies only
      // while the value is above 1, so the buttons never take it below 1. An increment from ""
      // yields "1".
      MarketStepper(
        value = value,
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() }
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperSmallPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("small -> default MarketStepper")
      var value by remember { mutableStateOf("") }
      MarketStepper(
        value = value,
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() },
        style = MarketContext.marketStylesheet().stepperStyle(Stepper.Size.Small)
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperPreviewLargeValue() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("medium -> default MarketStepper -> max chars")

      // 1500 has four digits, which is the default maximum length, so this preview shows the
      // widest value that typing can produce with the default formatter. The increment button can
      // still go past 9999 because it bypasses the formatter.
      val maxStepValue = 1500
      var value by remember { mutableStateOf(maxStepValue.toString()) }
      MarketStepper(
        value = value,
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() }
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperDisabledPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("medium -> disabled MarketStepper")
      // With enabled false, both buttons and the field are disabled regardless of each button
      // content's own flag, so no-op callbacks are enough here.
      MarketStepper(
        value = "0",
        enabled = false,
        onValueChange = { },
        leadingButtonOnClick = { },
        trailingButtonOnClick = { }
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperDarkModePreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox(colorMode = ColorMode.DARK))
  ) {
    Column {
      BasicText("medium -> default MarketStepper")
      var value by remember { mutableStateOf("") }
      MarketStepper(
        value = value,
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() }
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperDisabledDarkModePreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox(colorMode = ColorMode.DARK))
  ) {
    Column {
      BasicText("medium -> disabled MarketStepper")
      MarketStepper(
        value = "0",
        enabled = false,
        onValueChange = { },
        leadingButtonOnClick = { },
        trailingButtonOnClick = { }
      )
    }
  }
}

@Preview
@Composable
fun LeadingButtonDisabled() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("medium -> MarketStepper with disabled leading button")
      // This starts at "1" with the leading button's own flag off; the decrement handler would not
      // go below 1 even if the button were enabled.
      var value by remember { mutableStateOf("1") }
      MarketStepper(
        value = value,
        leadingButtonContent = StepperButtonContent.DecrementButtonContent(enabled = false),
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() }
      )
    }
  }
}

@Preview
@Composable
fun TrailingButtonDisabled() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("medium -> MarketStepper with disabled trailing button")
      var value by remember { mutableStateOf("1") }
      MarketStepper(
        value = value,
        trailingButtonContent = StepperButtonContent.IncrementButtonContent(enabled = false),
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() }
      )
    }
  }
}

@Preview
@Composable
fun MarketStepperCustomIconPreview() {
  MarketPreviewWrapper(
    decorators = *arrayOf(previewColorModeBox())
  ) {
    Column {
      BasicText("MarketStepper with custom leading and trailing buttons")
      var value by remember { mutableStateOf("1") }
      // The icons are swapped between the two contents while the click handlers stay the same.
      // This shows that a button's icon is independent of what its click does.
      MarketStepper(
        value = value,
        onValueChange = { value = it },
        leadingButtonOnClick = { if ((value.toIntOrNull() ?: 0) > 1) value = value.toInt().dec().toString() },
        trailingButtonOnClick = { value = (value.toIntOrNull() ?: 0).inc().toString() },
        leadingButtonContent = StepperButtonContent.DecrementButtonContent(
          iconData = StepperButtonContent.IncrementButtonContent().iconData
        ),
        trailingButtonContent = StepperButtonContent.IncrementButtonContent(
          iconData = StepperButtonContent.DecrementButtonContent().iconData
        )
      )

    }
  }
}
