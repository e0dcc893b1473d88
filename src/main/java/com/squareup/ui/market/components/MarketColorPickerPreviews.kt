/*
 * Four color picker previews, each wrapped in the preview Market themes: the default picker, a
 * grid-only picker, one with the HSV picker and one with the hex field. Each keeps its color in
 * remembered state with the same starting value. Every change the picker reports swaps in a random
 * color rather than the reported one, so the picker is redrawn with a new color.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): these MarketColorPicker previews, moved here
// unchanged from MarketColorPicker.kt, are written against a color picker API that exists nowhere
// (MarketColorPicker(color, onColorChanged, properties = MarketColorPickerProperties(isPureGrid,
// showHsvPicker, showColorHexField))).

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

@Preview
@Composable
fun MarketColorPickerPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes())
  ) {
    // remember keeps this state across recompositions, so the random color set on a change
    // outlives the redraw that the change causes.
    val color = remember { mutableStateOf(Color(0xFF6145FB)) }
    fun randomColor() {
      color.value.run {
        // Each channel is a random integer from 1 to 255 inclusive, and alpha keeps its default of
        // 255, so every random color is fully opaque.
        color.value = Color(
          (1..255).random(),
          (1..255).random(),
          (1..255).random()
        )
      }
    }
    // The color passed to onColorChanged is dropped; any change just draws a new random color.
    MarketColorPicker(
      color = MarketColor(color.value),
      onColorChanged = { randomColor() },
    )
  }
}

@Preview
@Composable
fun MarketColorPickerGridOnlyPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes())
  ) {
    val color = remember { mutableStateOf(Color(0xFF6145FB)) }
    fun randomColor() {
      color.value.run {
        color.value = Color(
          (1..255).random(),
          (1..255).random(),
          (1..255).random()
        )
      }
    }
    // Only isPureGrid is set here; the picker's other properties keep their defaults.
    MarketColorPicker(
      color = MarketColor(color.value),
      onColorChanged = { randomColor() },
      properties = MarketColorPickerProperties(
        isPureGrid = true
      )
    )
  }
}

@Preview
@Composable
fun MarketColorPickerWithHsvPickerPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes())
  ) {
    val color = remember { mutableStateOf(Color(0xFF6145FB)) }
    fun randomColor() {
      color.value.run {
        color.value = Color(
          (1..255).random(),
          (1..255).random(),
          (1..255).random()
        )
      }
    }
    // Only showHsvPicker is set; the rest keep their defaults.
    MarketColorPicker(
      color = MarketColor(color.value),
      onColorChanged = { randomColor() },
      properties = MarketColorPickerProperties(
        showHsvPicker = true
      )
    )
  }
}

@Preview
@Composable
fun MarketColorPickerWithHexColorPickerPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes())
  ) {
    val color = remember { mutableStateOf(Color(0xFF6145FB)) }
    fun randomColor() {
      color.value.run {
        color.value = Color(
          (1..255).random(),
          (1..255).random(),
          (1..255).random()
        )
      }
    }
    // Only showColorHexField is set; the rest keep their defaults.
    MarketColorPicker(
      color = MarketColor(color.value),
      onColorChanged = { randomColor() },
      properties = MarketColorPickerProperties(
        showColorHexField = true
      )
    )
  }
}
