/*
 * Turns a MarketFieldStyle into the Compose border stroke, border shape and text style for a field
 * in a given visual indication state. The background rectangle is picked from its focused or
 * normal variant by the focus flag alone. Border width, color and shape all come from that one
 * rectangle, so a focus change switches all three together. Colors are resolved against the whole
 * indication state rather than only the focus flag.
 */
package com.squareup.ui.market.text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.defaultBorderWidth
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.theme.styles.resolveDefaultsForEditing
import com.squareup.ui.market.theme.styles.toComposeTextStyle

/**
 * Only focus picks the variant; no other part of the indication state changes which rectangle is
 * returned.
 */
fun MarketFieldStyle.currentBackgroundStyle(isFocused: Boolean): RectangleStyle {
  return if (isFocused) background.focused else background.normal
}

/**
 * Gives the same rectangle as currentBackgroundStyle called with the state's focus flag.
 */
fun MarketFieldStyle.currentBackground(indicationState: VisualIndicationState): RectangleStyle {
  return currentBackgroundStyle(indicationState.isFocused)
}

@Composable
fun MarketFieldStyle.borderStroke(indicationState: VisualIndicationState): BorderStroke {
  val backgroundRect = currentBackgroundStyle(indicationState.isFocused)
  // Unlike the width and shape, the border color is resolved against the full indication state.
  val borderColor = backgroundRect.borderColor.currentComposeColor(indicationState)

  // The stroke width is the rectangle's default border width, converted to Compose dp.
  return BorderStroke(backgroundRect.defaultBorderWidth.toComposeDp(), borderColor)
}

@Composable
fun MarketFieldStyle.borderShape(indicationState: VisualIndicationState): RoundedCornerShape {
  return currentBackgroundStyle(indicationState.isFocused).shape.toComposeShape()
}

@Composable
fun MarketFieldStyle.textStyle(indicationState: VisualIndicationState): TextStyle {
  val textStyle = textStyle

  val textColorState = textStateColors.currentComposeColor(indicationState)
  // Alignment and line height are optional. A missing alignment is passed on as null, and a
  // missing line height becomes TextUnit.Unspecified.
  return textStyle.toComposeTextStyle(
      color = textColorState,
      textAlign = textStyle.textAlign?.toComposeTextAlign(),
      lineHeight = textStyle.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified,
  )
}

/**
 * Resolves the editing defaults of the text style. Returns a copy of this style with the resolved
 * text style, or this style itself when nothing changed.
 */
fun MarketFieldStyle.resolveDefaultsForEditing(): MarketFieldStyle {
  val resolved = textStyle.resolveDefaultsForEditing()

  return when {
    // This compares identity, not equality, so a resolved style that is equal to the old one but
    // is a new instance still produces a copy.
    resolved === textStyle -> this
    else -> copy(textStyle = resolved)
  }
}
