package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.text.TextValue

private const val PREVIEW_TEXT = "Button"

private const val PREVIEW_SHORT_TEXT = "Ok"

/**
 * Custom trailing accessory that renders the label it receives as a nested button;
 * resolveFully().text flattens the TextValue into the plain String this overload accepts.
 */
internal val customTrailingAccessory = MarketButton.TrailingAccessory.Custom { text: TextValue ->
  MarketButton(text = text.resolveFully().text, onClick = {})
}

/** Test tag to get the modifier of the button background View. */
public const val BUTTON_BACKGROUND_MODIFIER_TEST_TAG: String =
  "button_background_modifier_test_tag"

/**
 * Test tag to get the modifier of the text accessory hosted by [MarketButton].
 */
public const val BUTTON_TEXT_ACCESSORY_MODIFIER_TEST_TAG: String =
  "button_text_accessory_modifier_test_tag"

/** Test tag to get the modifier of the leading [Icon] composable. */
public const val BUTTON_LEADING_ICON_MODIFIER_TEST_TAG: String =
  "button_leading_icon_modifier_test_tag"

/** Test tag to get the modifier of the trailing [Icon] composable. */
public const val BUTTON_TRAILING_ICON_MODIFIER_TEST_TAG: String =
  "button_trailing_icon_modifier_test_tag"

/** Test tag to get the modifier of the [CircularProgressWheel] composable. */
public const val BUTTON_LOADING_INDICATOR_MODIFIER_TEST_TAG: String =
  "button_loading_indicator_modifier_test_tag"

/** Overload of [MarketButton] taking plain [String] text. */
@Composable
public fun MarketButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  leadingIcon: IconData? = null,
  trailingIcon: IconData? = null,
  trailingAccessory: MarketButton.TrailingAccessory? = null,
  loadingState: ButtonLoadingState = ButtonLoadingState.None,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketButtonStyle = MarketContext.marketStylesheet().buttonStyle(),
) {
  // Wraps the String in a TextValue and forwards every argument unchanged. Defaults, such as
  // unlimited lines, ellipsis overflow and the stylesheet's button style read from MarketContext,
  // are resolved here and passed on explicitly.
  MarketButton(
    text = TextValue(text),
    onClick = onClick,
    modifier = modifier,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    trailingAccessory = trailingAccessory,
    loadingState = loadingState,
    enabled = enabled,
    maxLines = maxLines,
    overflow = overflow,
    style = style,
  )
}
