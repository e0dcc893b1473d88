/*
 * Builds the progress meter style from stylesheet tokens for one requested size.
 * mapProgressMeterStyle always creates both a bar style and a radial style, each picked by
 * inputs.size, and wraps the pair in MarketProgressMeterStyle, so the caller decides which shape
 * to draw. Bar width, height and corner radius come straight from progress meter dimension tokens.
 * The radial stroke width is instead derived from a ratio token and the diameter through
 * toStrokeDimen.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.ProgressMeter
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.ProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketBarProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

public fun mapProgressMeterStyle(
  stylesheet: MarketStylesheet,
  inputs: ProgressMeterInputs,
): MarketProgressMeterStyle {
  // The when has no else branch, so a new Size value needs a branch here and in radialStyle for
  // this to compile. Small and large differ only in width, height and corner radius; both use the
  // same track and progress colors.
  val barStyle = when (inputs.size) {
    ProgressMeter.Size.SMALL -> MarketBarProgressMeterStyle(
      stylesheet.dimenTokens.progressMeterTokens.progressMeterBarSmallSizeWidth.mdp,
      stylesheet.dimenTokens.progressMeterTokens.progressMeterBarSmallSizeHeight.mdp,
      backgroundColor = MarketColor(
        stylesheet.colorTokens.coreTokens.coreFill40Color
      ),
      progressColor = MarketColor(
        stylesheet.colorTokens.coreTokens.coreEmphasisFillColor
      ),
      cornerRadius = stylesheet.dimenTokens.progressMeterTokens.progressMeterBarSmallSizeRadius.mdp,
    )

    ProgressMeter.Size.LARGE -> MarketBarProgressMeterStyle(
      stylesheet.dimenTokens.progressMeterTokens.progressMeterBarLargeSizeWidth.mdp,
      stylesheet.dimenTokens.progressMeterTokens.progressMeterBarLargeSizeHeight.mdp,
      backgroundColor = MarketColor(
        stylesheet.colorTokens.coreTokens.coreFill40Color
      ),
      progressColor = MarketColor(
        stylesheet.colorTokens.coreTokens.coreEmphasisFillColor
      ),
      cornerRadius = stylesheet.dimenTokens.progressMeterTokens.progressMeterBarLargeSizeRadius.mdp,
    )
  }
  // Warning is drawn with the critical fill color. The stroke width is computed from the raw
  // diameter token, not its mdp value, so toStrokeDimen works on the plain number and converts
  // only its result.
  val radialStyle = when (inputs.size) {
    ProgressMeter.Size.SMALL -> MarketRadialProgressMeterStyle(
      diameter = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialSmallSizeDiameterSize.mdp,
      colorStart = MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
      successColor = MarketColor(stylesheet.colorTokens.coreTokens.coreSuccessFillColor),
      warningColor = MarketColor(stylesheet.colorTokens.coreTokens.coreCriticalFillColor),
      strokeWidth = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialSmallSizeStrokeRatio.toStrokeDimen(
        circleDiameter = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialSmallSizeDiameterSize,
      ),
      trackColor = MarketColor(stylesheet.colorTokens.coreTokens.coreFill40Color),
    )

    ProgressMeter.Size.LARGE -> MarketRadialProgressMeterStyle(
      diameter = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialLargeSizeDiameterSize.mdp,
      colorStart = MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
      successColor = MarketColor(stylesheet.colorTokens.coreTokens.coreSuccessFillColor),
      warningColor = MarketColor(stylesheet.colorTokens.coreTokens.coreCriticalFillColor),
      strokeWidth = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialLargeSizeStrokeRatio.toStrokeDimen(
        circleDiameter = stylesheet.dimenTokens.progressMeterTokens.progressMeterRadialLargeSizeDiameterSize,
      ),
      trackColor = MarketColor(stylesheet.colorTokens.coreTokens.coreFill40Color),
    )
  }

  return MarketProgressMeterStyle(
    barProgressMeterStyle = barStyle,
    radialProgressMeterStyle = radialStyle,
  )
}

// Turns a stroke ratio into a stroke width measured against the circle's radius.
private fun Float.toStrokeDimen(
  circleDiameter: Int,
): DimenModel {
  // Dividing by 2F keeps the half of an odd diameter, so a diameter of 25 gives a radius of 12.5
  // rather than 12.
  val radius = circleDiameter / 2F
  // Worked example: diameter 40 and ratio 0.8 give radius 20 and width (1 - 0.8) * 20, about 4; a
  // ratio of 1 gives zero width.
  return ((1 - this) * radius).mdp
}
