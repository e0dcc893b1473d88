package com.squareup.ui.market.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.formatters.MarketCharacterAndLengthLimitTextFormatter
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.icons.MarketIcons

/**
 * Text field for entering a color as a six digit hex string. Shows a swatch of [color] as its
 * leading accessory, or an empty icon when no color is set.
 */
@Composable
fun MarketColorPickerInputField(
  color: MarketColor?,
  readOnly: Boolean,
  onColorChanged: (MarketColor) -> Unit,
  onDone: () -> Unit,
  modifier: Modifier = Modifier,
  style: MarketColorPickerInputFieldStyle = MarketContext.marketStylesheet().colorPickerInputFieldStyle(),
) {
  // Keyed on color, so a new color from outside rebuilds the text and drops any partial input. The
  // cursor goes to the end. The "#" is stripped because the field holds only the digits, and a
  // null color gives an empty field.
  var hexTextFieldValue by remember(color) {
    val hexString = (color?.hexString ?: "").removePrefix("#")
    mutableStateOf(TextFieldValue(hexString, TextRange(hexString.length)))
  }
  val textFormatter = remember {
    // Created once and caps input at six characters.
    MarketCharacterAndLengthLimitTextFormatter(6, MarketColorPicker.matchNonHexStringCharactersRegex)
  }

  MarketTextField(
    stringResource(R.string.market_color_picker_hex),
    hexTextFieldValue,
    {
      // Only a complete six digit hex string is turned into a color.
      if (it.text.length == 6) {
        // Six characters that MarketColor rejects with IllegalArgumentException stay as text but
        // are never reported.
        val validColor = try {
          MarketColor("#${it.text}")
        } catch (e: IllegalArgumentException) {
          null
        }
        // A color equal to the current one is not reported, so retyping the shown value fires no
        // callback.
        if (validColor != null && color != validColor) {
          onColorChanged(validColor)
        }
      }
      // Stored even when short or unparsable, so partial input stays visible while typing.
      hexTextFieldValue = it
    },
    modifier,
    stringResource(R.string.market_color_picker_hex),
    textFormatter,
    {
      if (color != null) {
        Dot(
          color,
          false,
          false,
          style.swatchStyle.size.toComposeDp(),
          style.swatchStyle.selectedIconSize.toComposeDp(),
          style.swatchStyle.pressedIconSize.toComposeDp(),
          style.swatchStyle.iconTints,
          Modifier,
        )
      } else {
        MarketAccessory(Accessory.IconBox { MarketIcons.CircleSlash }, null)
      }
    },
    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = { onDone() }),
    visualTransformation = MarketColorPicker.Transformation,
    readOnly = readOnly,
  )
}
