package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.colorpicker.EditedColor
import com.squareup.ui.market.components.colorpicker.MarketColorPickerState
import com.squareup.ui.market.components.colorpicker.rememberAsHSB
import com.squareup.ui.market.components.colorpicker.rememberAsRGB
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.toComposeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * A component that allows the selection of colors from various preset colors in addition to allowing
 * user defined colors.
 *
 * Requirements:
 * - The value (ie. state) of the color selected must be represented as [EditedColor].
 * - The selection is updated using the given [colorPickerState] along with the defined [onColorChange] and
 * [onColorChangeEnded] callbacks.
 */
@Composable
fun MarketColorPicker(
  colorPickerState: MarketColorPickerState,
  modifier: Modifier = Modifier,
  readOnly: Boolean = false,
  swatchGrid: MarketColorPicker.ColorPicker.SwatchGrid? = MarketColorPicker.ColorPicker.SwatchGrid,
  spectrum: MarketColorPicker.ColorPicker.Spectrum? = null,
  inputField: MarketColorPicker.ColorPicker.InputField? = null,
  onColorChange: ((MarketColor) -> Unit)? = null,
  onColorChangeEnded: ((MarketColor) -> Unit)? = null,
  palette: ImmutableList<GridColor> = MarketContext.marketStylesheet.gridColorPalette(),
  style: MarketColorPickerStyle = MarketContext.marketStylesheet.colorPickerStyle(),
) {
  // Width is at least style.minWidth, and grows to the widest child's maximum intrinsic width.
  Column(
    modifier = modifier
      .defaultMinSize(minWidth = style.minWidth.toComposeDp())
      .width(IntrinsicSize.Max),
    verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.toComposeDp()),
    horizontalAlignment = Alignment.Start,
  ) {
    val defaultHSB = remember(style) { style.defaultHsb }
    // The RGB and HSB views wrap the same colorPickerState. The RGB default is derived from the
    // HSB default so both start from the same color.
    val rgbState = colorPickerState.rememberAsRGB(defaultHSB.toRGB())
    val hsbState = colorPickerState.rememberAsHSB(defaultHSB)
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    if (spectrum != null) {
      val spectrumColorsFromStyle = style.spectrumStyle.huePickerStyle.spectrumColors
      // The conversion to Compose colors is kept until the style's spectrum colors change.
      val hueSpectrumColors = remember(spectrumColorsFromStyle) {
        spectrumColorsFromStyle
          .map { it.toComposeColor() }
          .toPersistentList()
      }
      // During a drag, only the target is updated and only onColorChange is passed. On release,
      // the target is committed as current, which also passes onColorChangeEnded.
      MarketColorPickerSpectrum(
        hue = hsbState.targetOrDefault().hue,
        saturation = hsbState.targetOrDefault().saturation,
        brightness = hsbState.targetOrDefault().brightness,
        hasSelectedColor = hsbState.hasSelection,
        isRtl = isRtl,
        readOnly = readOnly,
        onHueChange = { hsbState.updateTarget(hsbState.targetOrDefault().copy(hue = it), onColorChange) },
        onHueChangeEnded = { hsbState.updateCurrent(hsbState.targetOrDefault(), onColorChange, onColorChangeEnded) },
        onSaturationBrightnessChange = { saturation, brightness ->
          hsbState.updateTarget(
            hsbState.targetOrDefault().copy(
              saturation = saturation,
              brightness = brightness,
            ),
            onColorChange,
          )
        },
        onSaturationBrightnessChangeEnded = { _, _ ->
          hsbState.updateCurrent(hsbState.targetOrDefault(), onColorChange, onColorChangeEnded)
        },
        spectrumColors = hueSpectrumColors,
        style = style.spectrumStyle,
      )
    }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Memoized on the focus manager and keyboard controller so the swatch and hex callbacks share
    // one lambda across recompositions. A swatch pick or hex entry clears focus and hides the
    // keyboard so the hex field does not stay in edit mode.
    val onColorChangedWithTouch = remember(focusManager, keyboardController) {
      {
        // force = true clears focus even when the focused node would otherwise keep it.
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
      }
    }
    if (swatchGrid != null) {
      // Swatch and hex edits go through rgbState, but the shown color is read back from hsbState.
      // Passing null when nothing is selected keeps every swatch unselected.
      MarketColorPickerSwatchGrid(
        color = if (hsbState.hasSelection) hsbState.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onSwatchSelected = {
          onColorChangedWithTouch()
          rgbState.updateCurrent(EditedColor.RGB(it), onColorChange, onColorChangeEnded)
        },
        palette = palette,
        style = style.swatchGridStyle,
        modifier = Modifier
          .selectableGroup()
          .testTag(TestTag.GridTestTag),
      )
    }
    if (inputField != null) {
      MarketColorPickerInputField(
        color = if (hsbState.hasSelection) hsbState.targetOrDefault().toMarketColor() else null,
        readOnly = readOnly,
        onHexSelected = {
          onColorChangedWithTouch()
          rgbState.updateCurrent(EditedColor.RGB(it), onColorChange, onColorChangeEnded)
        },
        onImeActionNext = { onColorChangedWithTouch() },
        modifier = Modifier.testTag(TestTag.HexTestTag),
        style = style.inputFieldStyle,
      )
    }
  }
}

/**
 * Tags let tests locate the swatch grid and the hex field.
 */
private object TestTag {
  const val GridTestTag = "GridColorPicker"
  const val HexTestTag = "HexColorPicker"
}
