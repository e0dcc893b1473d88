package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.modifiers.pointerInputForGestures

/**
 * Draws the saturation/brightness area for the given [hue] and places the cursor at the position
 * matching [saturation] and [brightness].
 */
@Composable
private fun SaturationBrightnessPicker(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onSaturationBrightnessChange: (saturation: Float, brightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (saturation: Float, brightness: Float) -> Unit,
  style: MarketColorPickerSaturationBrightnessPickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier,
) {
  // Brightness goes from white at the top to black at the bottom.
  val verticalGradient = remember {
    // Unkeyed because these colour stops never depend on any input.
    Brush.verticalGradient(listOf(MarketColor.WHITE.toComposeColor(), MarketColor.BLACK.toComposeColor()))
  }
  // Saturation goes from white to the fully saturated hue, mirrored for right-to-left layouts.
  val horizontalGradient = remember(hue, isRtl) {
    // Keyed on hue and isRtl because both change the colour stops; saturation and brightness only
    // move the cursor and must not rebuild the brush.
    val spectrum = listOf(
      MarketColor.WHITE.toComposeColor(),
      MarketColor.fromHsv(
        hue,
        ColorPickerDefaults.saturationRange.endInclusive,
        ColorPickerDefaults.brightnessRange.endInclusive,
      ).toComposeColor(),
    ).let { if (isRtl) it.reversed() else it }
    Brush.horizontalGradient(spectrum)
  }
  val cursorSizePx = cursorStyle.size.toComposePx()
  val coroutineScope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }

  // With readOnly the area gets no pointer handling at all, so neither callback can fire, but the
  // cursor still follows saturation and brightness.
  val gestureModifier = if (readOnly) {
    Modifier
  } else {
    // Positions are converted using the pointer scope's current size, so values follow the area as
    // measured. The first two handlers report ongoing changes and only the last reports through
    // onSaturationBrightnessChangeEnded. Each handler is remembered per callback, so a new
    // callback instance replaces it.
    Modifier.pointerInputForGestures(
      interactionSource,
      true,
      isRtl,
      coroutineScope,
      interactionSource,
      remember(onSaturationBrightnessChange) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChange(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
      remember(onSaturationBrightnessChange) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChange(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
      remember(onSaturationBrightnessChangeEnded) {
        { input: Offset, scope: AwaitPointerEventScope ->
          onSaturationBrightnessChangeEnded(
            MarketColorPicker.calculateSaturationFromCursorOffset(input.x, scope.size.width),
            MarketColorPicker.calculateBrightnessFromCursorOffset(input.y, scope.size.height),
          )
        }
      },
    )
  }

  // The clip comes before drawBehind, so the gradients are cut to the rounded corners. The cursor
  // offset lambda is remembered on saturation and brightness, so it changes only when those values
  // do.
  Layout(
    modifier = modifier
      .fillMaxWidth()
      .height(style.height.toComposeDp())
      .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
      .drawBehind {
        // Drawn with the default blend mode so the next rect has a destination to multiply with.
        // For example, the top row keeps the horizontal gradient unchanged (white times any
        // colour), while the bottom row is black everywhere.
        drawRect(verticalGradient)
        // Multiplying both gradients yields the full saturation/brightness plane.
        drawRect(horizontalGradient, blendMode = BlendMode.Modulate)
      }
      .then(gestureModifier),
    measurePolicy = CursorMeasurePolicy(
      cursorSizePx,
      style.cursorPadding.roundToComposePx(),
      remember(saturation, brightness) {
        { containerSize: Size ->
          MarketColorPicker.calculateCursorOffsetFromSaturationBrightness(saturation, brightness, containerSize)
        }
      },
    ),
  ) {
    // Without the cursor the layout has no children, but the area still draws and handles
    // gestures.
    if (showCursor) {
      ColorPickerCursor(
        style = cursorStyle,
        modifier = Modifier.testTag("Cursor"),
      )
    }
  }
}
