package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.core.MarketGiftCardFormId
import com.squareup.ui.market.components.internal.MarketBorderlessField
import com.squareup.ui.market.components.internal.blockingMaxLength
import com.squareup.ui.market.components.internal.capitalize
import com.squareup.ui.market.components.internal.plus
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

import java.util.Locale

/**
 * Implementation of a field that can be used to present gift card input
 *
 * @param textFieldValue The [TextFieldValue] of the value that will be displayed.
 * @param onValueChange Called when the value changes.
 *  The input [TextFieldValue] is the new value as reported by the text field,
 *  limited to the configured maximum length and capitalized.
 * @param modifier Modifiers for the component itself.
 * @param config Configuration of the starting keyboard and the maximum input length.
 * @param label Optional label to show as hint.
 * @param trailingAccessory Configuration for the trailing accessory.
 * @param enabled Whether the field is enabled. If false the field can not be changed.
 * @param error True if field has an error.
 * @param onDone Called when the "Done" key is pressed.
 * @param style The component style.
 */
@Composable
public fun MarketGiftCardForm(
  textFieldValue: TextFieldValue,
  onValueChange: (TextFieldValue) -> Unit,
  modifier: Modifier = Modifier,
  config: MarketGiftCardForm.Config = MarketGiftCardForm.Config(),
  label: String? = null,
  trailingAccessory: MarketGiftCardForm.TrailingAccessory? = MarketGiftCardForm.TrailingAccessory.Keyboard,
  enabled: Boolean = true,
  error: Boolean = false,
  onDone: () -> Unit = {},
  style: MarketGiftCardFormStyle = MarketContext.marketStylesheet().giftCardFormStyle()
) {
  // Remembered so the same source, and the indication state built from it, lasts across
  // recompositions.
  val interactionSource = remember { MutableInteractionSource() }
  val visualIndicationState = rememberVisualIndicationState(
      interactionSource = interactionSource,
      isEnabled = enabled,
      isError = error
  )

  // Only the horizontal padding is applied around the row. The field's own style handles its
  // vertical spacing.
  val numberHorizontalPadding = style.padding.horizontalOnly()
  // Keyboard shown by the field; the keyboard accessory switches it between the
  // alpha keyboard and the number pad.
  var keyboardType by remember {
    // The remember block has no key, so config.startWithAlphaKeyboard is read only on first
    // composition. Changing it later does not reset a keyboard the user already switched.
    mutableStateOf(
        if (config.startWithAlphaKeyboard) {
          // Email is the alphabetic choice and NumberPassword the digit pad. The Keyboard
          // accessory toggles between exactly these two values.
          KeyboardType.Email
        } else {
          KeyboardType.NumberPassword
        }
    )
  }

  val modifiers = modifier
      .marketId(MarketGiftCardFormId)
      .fillMaxWidth()
      .background(style.background, visualIndicationState)
      .padding(numberHorizontalPadding)

  Row(
      modifier = modifiers,
      horizontalArrangement = Arrangement.spacedBy(style.horizontalSpacing.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically
  ) {
    MarketIcon(
        MarketStateColors {
          normal(style.cardLogoTint)
        },
        null
    ) {
      MarketIcons.squareGiftCard()
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val giftCardNumberModifiers = Modifier
        .weight(1f)
        .marketId(MarketGiftCardFormId.Number)

    // The edit callback builds its transformation from the pre-edit textFieldValue. It limits
    // length to config.maxLength first, then uppercases with Locale.US so casing does not depend
    // on the device locale. KeyboardCapitalization.Characters is only a hint to the IME, so the
    // callback's transformation still applies the capitalization. Pressing Done hides the
    // keyboard, if a controller exists, before calling onDone.
    MarketBorderlessField(
        label = label ?: stringResource(R.string.market_gift_card_label),
        textFieldValue = textFieldValue,
        onValueChange = {
          val transformation = blockingMaxLength(textFieldValue, config.maxLength).plus(capitalize(Locale.US))
          onValueChange(transformation(it))
        },
        modifier = giftCardNumberModifiers,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            autoCorrectEnabled = false,
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
              keyboardController?.hide()
              onDone()
            }
        ),
        style = style.fieldStyle
    )

    // The Keyboard accessory receives whether the alpha keyboard is showing, plus a remembered
    // setter so the lambda is the same instance across recompositions. Writing keyboardType
    // recomposes the field with the new keyboard.
    when (trailingAccessory) {
      is MarketGiftCardForm.TrailingAccessory.Keyboard -> trailingAccessory.Accessory(
          keyboardType == KeyboardType.Email,
          remember {
            { isEmail: Boolean ->
              keyboardType = if (isEmail) KeyboardType.Email else KeyboardType.NumberPassword
            }
          },
          enabled,
          style
      )
      is MarketGiftCardForm.TrailingAccessory.IconButton -> trailingAccessory.Accessory(enabled, style)
      is MarketGiftCardForm.TrailingAccessory.Custom -> trailingAccessory.Accessory()
      // A null accessory leaves the row with just the icon and the field.
      null -> {}
    }
  }
}

/**
 * The gift card form's configuration and its trailing accessories.
 */
public object MarketGiftCardForm {
  /**
   * @param startWithAlphaKeyboard whether the field first shows the letter keyboard instead of
   *  the number pad.
   * @param maxLength the longest number the field takes; longer input is blocked.
   */
  public data class Config(
    val startWithAlphaKeyboard: Boolean = false,
    val maxLength: Int = 16,
  )

  /** What sits at the end of the form's row, after the number field. */
  public sealed class TrailingAccessory {
    /** A button that switches the field between the number pad and the letter keyboard. */
    public data object Keyboard : TrailingAccessory() {
      @Composable
      internal fun Accessory(
        alphaKeyboard: Boolean,
        onAlphaKeyboardChange: (Boolean) -> Unit,
        enabled: Boolean,
        style: MarketGiftCardFormStyle,
      ) {
        MarketIconButton(
          onClick = { onAlphaKeyboardChange(!alphaKeyboard) },
          // Names the keyboard the button switches to, the opposite of the current one.
          contentDescription = stringResource(
            if (alphaKeyboard) {
              R.string.market_card_zipcode_keyboard_numeric
            } else {
              R.string.market_card_zipcode_keyboard_alpha
            }
          ),
          enabled = enabled,
          painter = { MarketIcons.keyboard() },
        )
      }
    }

    /** An icon button of the caller's own, e.g. to scan a card. */
    public class IconButton(
      public val onClick: () -> Unit,
      public val modifier: Modifier = Modifier,
      public val painter: @Composable () -> Painter,
      public val contentDescription: String,
    ) : TrailingAccessory() {
      @Composable
      internal fun Accessory(
        enabled: Boolean,
        style: MarketGiftCardFormStyle,
      ) {
        MarketIconButton(
          onClick = onClick,
          contentDescription = contentDescription,
          modifier = modifier,
          enabled = enabled,
          painter = painter,
        )
      }
    }

    /** Content of the caller's own. */
    public class Custom(
      public val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      internal fun Accessory() {
        content()
      }
    }
  }
}

/**
 * Exposes the stylesheet's style so it can serve as the default argument above.
 */
public fun MarketStylesheet.giftCardFormStyle(): MarketGiftCardFormStyle {
  return giftCardFormStyle
}

@Composable
private fun SampleGiftCardFormUsage() {
  // The form holds no text itself, so the caller keeps the value and writes back what
  // onValueChange reports.
  var textFieldValue by remember { mutableStateOf(TextFieldValue()) }
  MarketGiftCardForm(
      textFieldValue = textFieldValue,
      onValueChange = { textFieldValue = it },
      trailingAccessory = MarketGiftCardForm.TrailingAccessory.IconButton(
          {},
          Modifier.padding(16.dp),
          { MarketIcons.custom.painter() },
          "Custom"
      )
  )
}

@Composable
private fun SampleGiftCardFormCustomUsage() {
  var textFieldValue by remember { mutableStateOf(TextFieldValue()) }
  MarketGiftCardForm(
      textFieldValue = textFieldValue,
      onValueChange = { textFieldValue = it },
      trailingAccessory = MarketGiftCardForm.TrailingAccessory.Custom {
        BasicText("Custom")
      }
  )
}

@Composable
public fun NormalEmptyGiftCardPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketGiftCardForm(
        textFieldValue = TextFieldValue(),
        onValueChange = {}
    )
  }
}

@Composable
public fun NormalFilledGiftCardPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketGiftCardForm(
        textFieldValue = TextFieldValue("1234567890123456"),
        onValueChange = {}
    )
  }
}

@Composable
public fun DisabledGiftCardPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketGiftCardForm(
        textFieldValue = TextFieldValue(),
        onValueChange = {},
        enabled = false
    )
  }
}

@Composable
public fun ErrorGiftCardPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketGiftCardForm(
        textFieldValue = TextFieldValue(),
        onValueChange = {},
        error = true
    )
  }
}
