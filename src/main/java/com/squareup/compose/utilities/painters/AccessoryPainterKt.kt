/*
 * Composable helpers that turn Market theme values into pixel sizes and Compose colors, then
 * remember an AccessoryPainter built from the resolved values. The style-based overload unpacks a
 * MarketAccessoryStyle and forwards to the explicit overload, which does all the conversion. Icon
 * and background colors are resolved against the visual indication state, so a state that changes
 * either color yields a new remember key and a new painter. A private preview builds the painter
 * directly from fixed pixel values and a gray background.
 */
package com.squareup.compose.utilities.painters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.dimension.size
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.environment.indication.VisualIndicationState
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketAccessoryStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.theme.styles.toComposeTextStyle
import com.squareup.ui.preview.data.preview.PreviewMarketThemes

/** @return [Painter] that draws an [RoundRect] with the given [data] as either initials or an icon. */
@OptIn(ExperimentalTextApi::class)
@Composable
public fun rememberAccessoryPainter(
  data: AccessoryPainterData,
  accessoryStyle: MarketAccessoryStyle,
  textMeasurer: TextMeasurer = rememberTextMeasurer(),
  indicationState: VisualIndicationState = rememberVisualIndicationState()
): Painter {
  // The caller's textMeasurer and indicationState pass straight through, so a caller that supplies
  // them shares them with both overloads.
  return rememberAccessoryPainter(
      data = data,
      size = accessoryStyle.size,
      textStyle = accessoryStyle.initialsStyle,
      textColor = accessoryStyle.initialsColor,
      iconColor = accessoryStyle.iconColor,
      iconSize = accessoryStyle.iconSize,
      background = accessoryStyle.background,
      textMeasurer = textMeasurer,
      indicationState = indicationState
  )
}

/** @return [Painter] that draws an [RoundRect] with the given [data] as either initials or an icon. */
@OptIn(ExperimentalTextApi::class)
@Composable
public fun rememberAccessoryPainter(
  data: AccessoryPainterData,
  size: MarketSize,
  textStyle: MarketTextStyle,
  textColor: MarketColor,
  iconColor: MarketStateColors,
  iconSize: MarketSize,
  background: RectangleStyle,
  textMeasurer: TextMeasurer = rememberTextMeasurer(),
  indicationState: VisualIndicationState = rememberVisualIndicationState()
): Painter {
  // All Market dimensions are converted with toComposePx here, because the painter works only in
  // pixels.
  val width = size.width.toComposePx()
  val height = size.height.toComposePx()
  // The initials color becomes part of the text style, so the painter takes no separate text
  // color.
  val text = textStyle.toComposeTextStyle(textColor.toComposeColor())
  // The tint is fixed for the current indication state when the painter is built; a different
  // state gives a different key below.
  val tintColor = iconColor.currentComposeColor(indicationState)
  val shapeSize = Size(iconSize.width.toComposePx(), iconSize.height.toComposePx())
  val backgroundColor = background.color.currentComposeColor(indicationState)
  // A single radius comes from the background shape's size and is used for every corner.
  val cornerRadius = background.shape.size.toComposePx()

  // Every value the painter is built from is a key, so a change to any of them builds a new painter.
  return remember(
      data,
      size,
      textMeasurer,
      width,
      height,
      text,
      tintColor,
      shapeSize,
      backgroundColor,
      cornerRadius
  ) {
    // The arguments are positional and must follow the constructor order. Width and height are
    // both Float, and the tint and background are both Color, so a swap would still compile.
    AccessoryPainter(
        textMeasurer,
        width,
        height,
        data,
        text,
        tintColor,
        shapeSize,
        backgroundColor,
        cornerRadius
    )
  }
}

/**
 * Builds the painter from fixed pixel values inside each preview theme.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
private fun AccessoryPainterPreview() {
  PreviewMarketThemes {
    val textMeasurer = rememberTextMeasurer()
    // The only key is textMeasurer, because every other argument is a constant.
    val painter = remember(textMeasurer) {
      AccessoryPainter(
          textMeasurer = textMeasurer,
          width = 48f,
          height = 48f,
          data = AccessoryPainterData.Initials("AB"),
          textStyle = TextStyle(color = Color.White),
          iconColor = Color.White,
          iconSize = Size(24f, 24f),
          backgroundColor = Color.Gray,
          cornerRadius = 8f
      )
    }
    // The box gives the paint modifier a fixed 48 dp area to draw the painter in.
    Box(
        modifier = Modifier
          .size(48.dp)
          .paint(painter = painter)
    )
  }
}
