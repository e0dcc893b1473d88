package com.squareup.ui.market.graphics

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.toIntStates

/**
 * A [Color] instance from [MarketColor]
 */
public fun MarketColor.toComposeColor(): Color = Color(hex)

/**
 * Returns [MarketColor] for the given [VisualIndicationState].
 *
 * @param indicationState the current [VisualIndicationState] for a Market component.
 */
public infix fun MarketStateColors.currentColor(
  indicationState: VisualIndicationState
): MarketColor {
  return statesToColorMap.getValueOrDefault(indicationState.toIntStates())
}

/**
 * Returns [Color] for the given [VisualIndicationState].
 *
 * @param indicationState the current [VisualIndicationState] for a Market component.
 */
public fun MarketStateColors.currentComposeColor(
  indicationState: VisualIndicationState
): Color {
  return currentColor(indicationState).toComposeColor()
}

internal fun ColorPainter.isBrightColor(destination: Color): Boolean {
  // Blending first means a translucent painter color is judged by how it looks over the
  // destination.
  val premultipliedColor = blendColors(color, destination)
  // Luma weights on 0..1 channels. Opaque white gives 1.0; mid grey (0.5, 0.5, 0.5) gives 0.5,
  // which is not bright.
  val luminance = (premultipliedColor.red * 0.299f + premultipliedColor.green * 0.587f + premultipliedColor.blue * 0.114f)
  return luminance > 0.65f
}

private fun blendColors(
  source: Color,
  destination: Color
): Color {
  // Source-over compositing that ignores the destination's alpha. For example, black at alpha 0.5
  // over white gives 0.5 grey.
  val inversePreFactor = 1 - source.alpha

  return Color(
      red = source.red * source.alpha + destination.red * inversePreFactor,
      green = source.green * source.alpha + destination.green * inversePreFactor,
      blue = source.blue * source.alpha + destination.blue * inversePreFactor,
      alpha = 1f // the blended result is opaque
  )
}

/**
 * Draws background color for the given [MarketColor].
 *
 * @param marketColor [MarketColor] source of the color.
 * @param shape desired shape of the background.
 */
public fun Modifier.background(marketColor: MarketColor, shape: Shape = RectangleShape): Modifier {
  return this.background(color = marketColor.toComposeColor(), shape = shape)
}

/**
 * Draws a background color from [MarketStateColors]s based on the current [VisualIndicationState]s
 *
 * @param marketStateColors [MarketStateColors] source of the color.
 * @param indicationState [VisualIndicationState] used to get the color of current state.
 * @param shape desired shape of the background.
 */
public fun Modifier.background(
  marketStateColors: MarketStateColors,
  indicationState: VisualIndicationState,
  shape: Shape = RectangleShape
): Modifier {
  return this.background(
      color = marketStateColors.currentComposeColor(indicationState = indicationState),
      shape = shape
  )
}
