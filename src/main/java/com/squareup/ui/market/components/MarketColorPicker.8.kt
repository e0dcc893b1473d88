package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.standardMarketTheme
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

fun MarketStylesheet.colorPickerInputFieldStyle(): MarketColorPickerInputFieldStyle =
  colorPickerInputFieldStyle

// The palette always takes its colours from the light colours of the standard theme.
@Composable
internal fun MarketStylesheet.gridColorPalette(): ImmutableList<GridColor> {
  // Only the standard theme is read here. The stylesheet this is called on is never consulted, so
  // a custom stylesheet or dark mode leaves these swatches unchanged.
  val colors = standardMarketTheme.lightThemeColors
  // Entry order is the palette order returned to callers, with fifteen entries and gray first.
  // Names come from stringResource, so this must run in composition and follows the current
  // locale.
  return persistentListOf(
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_gray),
      color = MarketColor(colors.colorPickerTokens.colorPickerGridColorPaletteGrayColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_burgundy),
      color = MarketColor(colors.coreTokens.coreBurgundyFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_red),
      color = MarketColor(colors.coreTokens.coreRedFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_orange),
      color = MarketColor(colors.coreTokens.coreOrangeFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_gold),
      color = MarketColor(colors.coreTokens.coreGoldFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_yellow),
      color = MarketColor(colors.coreTokens.coreYellowFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_taupe),
      color = MarketColor(colors.coreTokens.coreTaupeFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_brown),
      color = MarketColor(colors.coreTokens.coreBrownFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_forest),
      color = MarketColor(colors.coreTokens.coreForestFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_green),
      color = MarketColor(colors.coreTokens.coreGreenFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_teal),
      color = MarketColor(colors.coreTokens.coreTealFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_blue),
      color = MarketColor(colors.coreTokens.coreBlueFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_sky),
      color = MarketColor(colors.coreTokens.coreSkyFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_purple),
      color = MarketColor(colors.coreTokens.corePurpleFillColor)
    ),
    GridColor(
      colorName = stringResource(R.string.market_color_picker_dot_pink),
      color = MarketColor(colors.coreTokens.corePinkFillColor)
    ),
  )
}

@Preview
@Composable
fun MarketColorPickerPreview() {
  MarketPreviewWrapper(
    decorators = arrayOf(previewMarketThemes())
  ) {
    // remember keeps the colour across recompositions. Without it every recomposition would reset
    // to the starting colour.
    val color = remember { mutableStateOf(Color(0xFF6145FB)) }
    // The value reported through onColorChanged is ignored, and every change swaps in a random
    // colour instead. That is enough to watch the picker redraw.
    fun randomColor() {
      color.value.run {
        // Each channel is drawn from 1..255 inclusive, so no channel is ever 0. Alpha stays at
        // Color's default of fully opaque.
        color.value = Color(
          (1..255).random(),
          (1..255).random(),
          (1..255).random()
        )
      }
    }
    // MarketColor is rebuilt from the state on each recomposition, so the picker always shows the
    // latest colour.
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
    // Same setup as the default preview, with only isPureGrid switched on. Every other property
    // keeps its default.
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
    // Only showHsvPicker differs from the default preview.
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
    // Only showColorHexField differs from the default preview.
    MarketColorPicker(
      color = MarketColor(color.value),
      onColorChanged = { randomColor() },
      properties = MarketColorPickerProperties(
        showColorHexField = true
      )
    )
  }
}
