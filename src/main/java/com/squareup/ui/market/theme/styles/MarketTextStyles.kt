/*
 * Builds Compose text settings from Market text styles: a full TextStyle, selection colors, and
 * defaults for editable text. The TextStyle is built in two steps, first a base whose line height
 * comes from the style's own line height or else its font size, then an optional merge when the
 * caller supplies an explicit line height. A letter spacing of zero is treated as unset.
 */
package com.squareup.ui.market.theme.styles

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.squareup.ui.market.core.theme.styles.MarketSelectedTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.toComposeLineBreak
import com.squareup.ui.market.text.toComposeTextAlign
import com.squareup.ui.market.text.font.toComposeFontFamily
import com.squareup.ui.market.text.font.toComposeFontFeatureSettings
import com.squareup.ui.market.text.font.toComposeFontStyle
import com.squareup.ui.market.text.font.toComposeFontWeight
import com.squareup.ui.model.resources.DimenModel

/**
 * Passes Unspecified line height, so the result keeps the style's own line height or its font
 * size, and a null text alignment becomes TextAlign.Unspecified.
 */
@Composable
public fun MarketTextStyle.toComposeTextStyle(
  color: Color
): TextStyle = toComposeTextStyle(
  color = color,
  textAlign = textAlign?.toComposeTextAlign(),
  lineHeight = TextUnit.Unspecified
)

/**
 * Converts the [MarketTextStyle] to a Compose [TextStyle]. Note that [lineHeight] will override
 * any other [MarketTextStyle.lineHeight] property in-place.
 *
 * If [MarketTextStyle.animated], this function applies `TextMotion.Animated` to
 * the [TextStyle].
 */
@Composable
public fun MarketTextStyle.toComposeTextStyle(
  color: Color,
  textAlign: TextAlign?,
  lineHeight: TextUnit,
  shadow: MarketTextShadow? = null
): TextStyle = TextStyle(
  color = color,
  fontFamily = toComposeFontFamily(fontFamily.resId),
  fontSize = fontSize.value.toComposeSp(),
  fontWeight = fontWeight.toComposeFontWeight(),
  fontStyle = fontStyle.toComposeFontStyle(),
  lineHeight = lineHeightOrFontSize.toComposeSp(),
  letterSpacing = letterSpacing?.spValue
      ?.takeIf { it != 0f }
      ?.sp
      ?: TextUnit.Unspecified,
  shadow = shadow?.toComposeShadow(),
  textAlign = textAlign ?: TextAlign.Unspecified,
  fontFeatureSettings = fontFeatureSettings.toComposeFontFeatureSettings(),
  textMotion = if (animated) TextMotion.Animated else null,
  lineBreak = lineBreak.toComposeLineBreak()
).let {
  // Unspecified marks that no line height override was asked for.
  if (lineHeight == TextUnit.Unspecified) {
    it
  } else {
    // Merged values win, so the caller's line height replaces the base one and adds centered,
    // untrimmed line spacing without font padding; for example a 14 sp font with a 24 sp argument
    // gives 24 sp lines with the text centered in each.
    it.merge(
        TextStyle(
            lineHeight = lineHeight,
            lineHeightStyle = LineHeightStyle(
                LineHeightStyle.Alignment.Center,
                LineHeightStyle.Trim.None
            ),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
  }
}

/**
 * With no line height set, a 16 font size also serves as the line height.
 */
public val MarketTextStyle.lineHeightOrFontSize: DimenModel
  get() = lineHeight?.value ?: fontSize.value

/**
 * Converts a market selected text style to a Compose [TextSelectionColors].
 */
public fun MarketSelectedTextStyle.toComposeTextSelectionColors(): TextSelectionColors =
  TextSelectionColors(
      handleColor = cursorColor.toComposeColor(),
      backgroundColor = backgroundColor.toComposeColor()
  )

/**
 * Fills in default values suited to editing text, such as disabling
 * `contextualAlternatesEnabled` when it is unset.
 */
public fun MarketTextStyle.resolveDefaultsForEditing(): MarketTextStyle {
  // Only a null setting is changed; an explicit true or false stays as given.
  return if (fontFeatureSettings.contextualAlternatesEnabled == null) {
    // Both copies change only contextualAlternatesEnabled and keep every other field.
    copy(fontFeatureSettings = fontFeatureSettings.copy(contextualAlternatesEnabled = false))
  } else {
    // Returns the same instance when nothing needs filling in.
    this
  }
}
