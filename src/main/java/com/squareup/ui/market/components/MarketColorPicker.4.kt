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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.dimension.roundToComposePx
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.modifiers.pointerInputForGestures
import kotlinx.collections.immutable.ImmutableList

@Composable
private fun HuePicker(
  hue: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (Float) -> Unit,
  onHueChangeEnded: (Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  style: MarketColorPickerHuePickerStyle,
  cursorStyle: MarketColorPickerCursorStyle,
  modifier: Modifier = Modifier
) {
  // Cached across recompositions and rebuilt when isRtl changes, so the gradient direction matches
  // the layout direction.
  val brush =
    remember(isRtl) {
      // In RTL layouts the spectrum runs from right to left.
      val colors = if (isRtl) spectrumColors.reversed() else spectrumColors
      Brush.horizontalGradient(colors)
    }

  val cursorSizeDp = cursorStyle.size
  val cursorSizePx = cursorSizeDp.toComposePx()

  val scope = rememberCoroutineScope()
  val interactionSource = remember { MutableInteractionSource() }
  // A read-only picker attaches no pointer input, so touches never change the hue. Otherwise each
  // gesture callback turns the pointer's x position within the picker's full width into a hue.
  // Only the last callback reports through onHueChangeEnded.
  val modifiers =
    if (readOnly) Modifier
    else
      Modifier.pointerInputForGestures(
        interactionSource,
        true,
        isRtl,
        scope,
        interactionSource,
        { offset, input ->
          onHueChange(MarketColorPicker.calculateHueFromCursorOffset(offset.x, input.size.width))
        },
        { offset, input ->
          onHueChange(MarketColorPicker.calculateHueFromCursorOffset(offset.x, input.size.width))
        },
        { offset, input ->
          onHueChangeEnded(
            MarketColorPicker.calculateHueFromCursorOffset(
              offset.x,
              input.size.width
            )
          )
        }
      )

  // The clip comes before drawBehind, so the gradient is drawn with rounded corners. The measure
  // policy positions the cursor from the current hue. The cursor is composed only when showCursor
  // is true.
  Layout(
    content = {
      if (showCursor) {
        ColorPickerCursor(
          cursorStyle = cursorStyle,
          modifier = Modifier.testTag("Cursor")
        )
      }
    },
    modifier =
      modifier.fillMaxWidth()
        .height(style.height.toComposeDp())
        .clip(RoundedCornerShape(style.cornerRadius.toComposeDp()))
        .drawBehind { drawRect(brush) }
        .then(modifiers),
    measurePolicy =
      CursorMeasurePolicy(
        cursorSizePx,
        cursorPadding = style.cursorPadding.roundToComposePx(),
        cursorOffset = { MarketColorPicker.calculateCursorOffsetFromHue(hue, it) }
      )
  )
}
