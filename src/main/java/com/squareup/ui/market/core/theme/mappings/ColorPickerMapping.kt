/*
 * Builds the color picker theme style from a MarketStylesheet by combining a swatch grid style, a
 * spectrum style and an input field style under one top-level style. The spectrum style in turn
 * holds the cursor, the hue strip and the saturation and brightness area. Most sizes and colors
 * come from the stylesheet's color picker dimen and color tokens, with a few fixed values mixed
 * in. The input field mapper calls the swatch grid mapper, so the input field swatch and the grid
 * swatches are built from the same tokens. Every mapper only reads the stylesheet and returns new
 * style objects, so they can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.stateful.normal
import com.squareup.ui.market.core.stateful.pressed
import com.squareup.ui.market.core.stateful.selected
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * The colorPickerVerticalSpacing token sets both this outer spacing and the spectrum's inner
 * spacing. minWidth is fixed at 264.
 */
fun mapColorPickerStyle(stylesheet: MarketStylesheet): MarketColorPickerStyle {
  return MarketColorPickerStyle(
    verticalSpacing = stylesheet.dimenTokens.colorPickerTokens.colorPickerVerticalSpacing.mdp,
    minWidth = 264.mdp,
    swatchGridStyle = mapColorPickerSwatchGridStyle(stylesheet),
    spectrumStyle = mapColorPickerSpectrumStyle(stylesheet),
    inputFieldStyle = mapColorPickerInputFieldStyle(stylesheet),
  )
}

/**
 * The dot size and the selected icon size wrap the raw token values as FixedDimen in DP, while the
 * spacings go through .mdp. The pressed icon size is fixed at 16.
 */
fun mapColorPickerSwatchGridStyle(stylesheet: MarketStylesheet): MarketColorPickerSwatchGridStyle {
  return MarketColorPickerSwatchGridStyle(
    swatchStyle = MarketColorPickerSwatchStyle(
      size = FixedDimen(stylesheet.dimenTokens.colorPickerTokens.colorPickerDotsSize, FixedDimen.Unit.DP),
      selectedIconSize = FixedDimen(stylesheet.dimenTokens.colorPickerTokens.colorPickerDotsIconSize, FixedDimen.Unit.DP),
      pressedIconSize = 16.mdp,
      iconTints = MarketStateColors {
        // The tint is fillWhite in the normal, selected and pressed states alike, so the icon
        // color does not change across these states.
        normal(stylesheet.colors.fillWhite)
        selected(stylesheet.colors.fillWhite)
        pressed(stylesheet.colors.fillWhite)
      }
    ),
    horizontalSpacing = stylesheet.dimenTokens.colorPickerTokens.colorPickerDotsHorizontalSpacing.mdp,
    verticalSpacing = stylesheet.dimenTokens.colorPickerTokens.colorPickerDotsVerticalSpacing.mdp,
  )
}

/**
 * One cursor style sits at the spectrum level beside the two pickers, and both pickers keep the
 * same scrubber padding token around it. The hue strip is 40 high, and its default hue is taken
 * from the core blue fill color. The saturation and brightness area is 200 high with a corner
 * radius of 6, and its starting values come from ColorPickerDefaults.
 */
fun mapColorPickerSpectrumStyle(stylesheet: MarketStylesheet): MarketColorPickerSpectrumStyle {
  return MarketColorPickerSpectrumStyle(
    verticalSpacing = stylesheet.dimenTokens.colorPickerTokens.colorPickerVerticalSpacing.mdp,
    cursorStyle = MarketColorPickerCursorStyle(
      innerBorderColor = MarketColor(stylesheet.colorTokens.colorPickerTokens.colorPickerAdjustmentsScrubberBorderInnerColor),
      innerBorderWidth = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsScrubberBorderInnerWidth.mdp,
      outerBorderColor = MarketColor(stylesheet.colorTokens.colorPickerTokens.colorPickerAdjustmentsScrubberBorderOuterColor),
      outerBorderWidth = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsScrubberBorderOuterWidth.mdp,
      elevation = 16.mdp,
      size = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsScrubberSize.mdp,
    ),
    huePickerStyle = MarketColorPickerHuePickerStyle(
      cornerRadius = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsHueRadius.mdp,
      cursorPadding = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsScrubberPadding.mdp,
      height = 40.mdp,
      defaultHue = MarketColor(stylesheet.colorTokens.coreTokens.coreBlueFillColor).hue,
      // Hue gradient stops, wrapping back around to red.
      spectrumColors = persistentListOf(
        MarketColor(0xFFFF0000),
        MarketColor(0xFFFFFF00),
        MarketColor(0xFF00FF00),
        MarketColor(0xFF00FFFF),
        MarketColor(0xFF0000FF),
        MarketColor(0xFFFF00FF),
        MarketColor(0xFFFF0000),
      )
    ),
    saturationBrightnessPickerStyle = MarketColorPickerSaturationBrightnessPickerStyle(
      cornerRadius = 6.mdp,
      cursorPadding = stylesheet.dimenTokens.colorPickerTokens.colorPickerAdjustmentsScrubberPadding.mdp,
      height = 200.mdp,
      defaultSaturation = ColorPickerDefaults.defaultSaturation,
      defaultBrightness = ColorPickerDefaults.defaultBrightness,
    ),
  )
}

/**
 * Builds a whole swatch grid style only to keep its swatchStyle, so the input field swatch gets
 * the same size, icon sizes and tints as the grid swatches, while the grid spacings are dropped.
 * As a result, mapColorPickerStyle runs the grid mapper twice and ends up with two separately
 * built swatch styles from the same tokens.
 */
fun mapColorPickerInputFieldStyle(stylesheet: MarketStylesheet): MarketColorPickerInputFieldStyle {
  val swatchStyle = mapColorPickerSwatchGridStyle(stylesheet).swatchStyle
  return MarketColorPickerInputFieldStyle(
    swatchStyle = swatchStyle,
  )
}
