/*
 * Supplies the color picker's style lookups, a default HSB color built from the spectrum style,
 * and the Dot composable that draws one color swatch. Dot fills a circle with the given color,
 * adds at most one overlay (a pressed circle or a selected check mark), and exposes a spoken label
 * and selected state to accessibility services.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.components.colorpicker.EditedColor
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons

/**
 * Accessor for the current [MarketStylesheet.colorPickerStyle].
 */
fun MarketStylesheet.colorPickerStyle(): MarketColorPickerStyle =
  colorPickerStyle

/**
 * Accessor for the current [MarketStylesheet.colorPickerSpectrumStyle].
 */
fun MarketStylesheet.colorPickerSpectrumStyle(): MarketColorPickerSpectrumStyle =
  colorPickerSpectrumStyle

/**
 * Accessor for the current [MarketStylesheet.colorPickerSwatchGridStyle].
 */
fun MarketStylesheet.colorPickerSwatchGridStyle(): MarketColorPickerSwatchGridStyle =
  colorPickerSwatchGridStyle

/**
 * Combines the hue picker's default hue with the saturation-brightness picker's default saturation
 * and brightness into one starting color.
 */
internal val MarketColorPickerStyle.defaultHsb: EditedColor.HSB
  get() {
    val hue = spectrumStyle.huePickerStyle.defaultHue
    val saturation = spectrumStyle.saturationBrightnessPickerStyle.defaultSaturation
    val brightness = spectrumStyle.saturationBrightnessPickerStyle.defaultBrightness
    return EditedColor.HSB(hue, saturation, brightness)
  }

/**
 * Pressed takes precedence over selected, so a dot that is both shows only the pressed circle.
 */
@Composable
internal fun Dot(
  color: MarketColor,
  selected: Boolean,
  pressed: Boolean,
  sizeDp: Dp,
  selectedIconSizeDp: Dp,
  pressedIconSizeDp: Dp,
  iconTints: MarketStateColors,
  modifier: Modifier = Modifier,
  name: String? = null
) {
  // The unbounded wrapContentSize followed by requiredSize keeps the dot at exactly sizeDp and
  // centered, even when the parent's constraints are smaller or larger.
  Spacer(
    modifier
      .wrapContentSize(Alignment.Center, unbounded = true)
      .requiredSize(sizeDp)
      .drawBehind { drawCircle(color.toComposeColor()) }
      .then(
        if (pressed) {
          Modifier
            .size(selectedIconSizeDp)
            .drawBehind {
              // The radius is half of pressedIconSizeDp; for example, 12dp gives a 6dp radius,
              // drawn around the center of the selectedIconSizeDp area.
              drawCircle(
                iconTints.colorFor(android.R.attr.state_pressed).toComposeColor(),
                radius = pressedIconSizeDp.toPx() / 2
              )
            }
        } else if (selected) {
          // SrcIn blending keeps the check icon's shape but replaces its pixels with the selected
          // tint.
          Modifier
            .size(selectedIconSizeDp)
            .paint(
              painter(MarketIcons.check),
              colorFilter = ColorFilter.tint(
                iconTints.colorFor(android.R.attr.state_selected).toComposeColor(),
                BlendMode.SrcIn
              )
            )
        } else {
          // Neither pressed nor selected adds no overlay, so only the plain color circle is drawn.
          Modifier
        }
      )
      .semantics {
        // Without a name, the dot is announced by its RGB components.
        if (name != null) {
          this.text = AnnotatedString(name)
        } else {
          // The components are Compose floats from 0 to 1, so pure red is announced as "R 1.0, G
          // 0.0, B 0.0".
          this.text = AnnotatedString(
            "R ${color.toComposeColor().red}, " +
              "G ${color.toComposeColor().green}, " +
              "B ${color.toComposeColor().blue}"
          )
        }
        // This flag follows selected even while the pressed circle hides the check mark.
        this.selected = selected
      }
  )
}
