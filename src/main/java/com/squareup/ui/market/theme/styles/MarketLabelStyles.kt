/*
 * Turns a label style into a Compose TextStyle, picking the text color for a set of view states.
 * The no-argument form uses only the enabled state, and the indication-state form converts its
 * state to ints; both end in the vararg form, which hands color, alignment, shadow and line height
 * to the MarketTextStyle conversion.
 */
package com.squareup.ui.market.theme.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.toIntStates
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextShadow
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.toComposeTextAlign

@Composable public inline fun MarketLabelStyle.toComposeTextStyle(): TextStyle =
  toComposeTextStyle(android.R.attr.state_enabled)

@Composable
public fun MarketLabelStyle.toComposeTextStyle(indicationState: VisualIndicationState): TextStyle {
  val states = indicationState.toIntStates()
  return toComposeTextStyle(*states)
}

/**
 * A null style line height passes Unspecified, so the conversion keeps its font-size fallback
 * instead of merging in a centered line height.
 */
@Composable
public fun MarketLabelStyle.toComposeTextStyle(vararg states: Int): TextStyle =
    textStyle.toComposeTextStyle(
        color = textColor.colorFor(*states).toComposeColor(),
        textAlign = textAlignment.toComposeTextAlign(),
        shadow = textShadow,
        lineHeight = textStyle.lineHeight?.value?.toComposeSp() ?: TextUnit.Unspecified
    )

@Composable
public inline fun MarketTextShadow.toComposeShadow(): Shadow = Shadow(
    color = color.toComposeColor(),
    offset = Offset(xOffset, yOffset),
    blurRadius = blurRadius
)
