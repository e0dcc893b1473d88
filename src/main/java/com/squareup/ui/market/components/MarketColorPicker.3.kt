package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.dimension.toComposeDp
import kotlinx.collections.immutable.ImmutableList

// Spectrum composable: stacks the hue picker and the saturation-brightness picker in a column.
@Composable
internal fun MarketColorPickerSpectrum(
  hue: Float,
  saturation: Float,
  brightness: Float,
  showCursor: Boolean,
  isRtl: Boolean,
  readOnly: Boolean,
  onHueChange: (newHue: Float) -> Unit,
  onHueChangeEnded: (newHue: Float) -> Unit,
  onSaturationBrightnessChange: (newSaturation: Float, newBrightness: Float) -> Unit,
  onSaturationBrightnessChangeEnded: (newSaturation: Float, newBrightness: Float) -> Unit,
  spectrumColors: ImmutableList<Color>,
  modifier: Modifier = Modifier,
  style: MarketColorPickerSpectrumStyle = MarketContext.marketStylesheet().colorPickerSpectrumStyle(),
) {
  // The caller's modifier applies only to this column; each picker starts from a fresh Modifier.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(space = style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    // The test tag is a fixed string that UI tests can look up, so renaming it breaks those
    // lookups.
    HuePicker(
      hue = hue,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onStateChanged = onHueChange,
      onStateChangeEnded = onHueChangeEnded,
      spectrumColors = spectrumColors,
      style = style.huePickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("HuePicker"),
    )
    // Takes the same hue as the hue picker but never changes it, so it only follows a hue change
    // once the caller feeds the new hue back in. Cursor visibility, direction and read-only state
    // are shared with the hue picker.
    SaturationBrightnessPicker(
      hue = hue,
      saturation = saturation,
      brightness = brightness,
      showCursor = showCursor,
      isRtl = isRtl,
      readOnly = readOnly,
      onStateChanged = onSaturationBrightnessChange,
      onStateChangeEnded = onSaturationBrightnessChangeEnded,
      style = style.saturationBrightnessPickerStyle,
      cursorStyle = style.cursorStyle,
      modifier = Modifier.testTag("SaturationBrightnessPicker"),
    )
  }
}
