/*
 * Maps a radial progress meter size to its style. The diameter and stroke width for that size are
 * looked up among the activity indicator dimension tokens, while the colors stay the same across
 * sizes.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.RadialProgressMeter
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.model.resources.mdp

public fun mapRadialProgressMeterStyle(
  stylesheet: MarketStylesheet,
  inputs: RadialProgressMeterInputs,
): MarketRadialProgressMeterStyle {
  // The colors match the radial style built in mapProgressMeterStyle, including the critical fill
  // used for warning.
  return MarketRadialProgressMeterStyle(
    diameter = when (inputs.size) {
      // Each of the four sizes reads its own diameter token; the when has no else, so a new Size
      // value needs a branch here to compile.
      RadialProgressMeter.Size.SMALL -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialSmallSizeDiameterSize
      RadialProgressMeter.Size.MEDIUM -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialMediumSizeDiameterSize
      RadialProgressMeter.Size.LARGE -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialLargeSizeDiameterSize
      RadialProgressMeter.Size.EXTRA_LARGE -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialXlargeSizeDiameterSize
    }.mdp,
    colorStart = MarketColor(stylesheet.colorTokens.coreTokens.coreEmphasisFillColor),
    successColor = MarketColor(stylesheet.colorTokens.coreTokens.coreSuccessFillColor),
    warningColor = MarketColor(stylesheet.colorTokens.coreTokens.coreCriticalFillColor),
    strokeWidth = when (inputs.size) {
      // Stroke width comes straight from a per-size token converted with mdp, unlike
      // mapProgressMeterStyle, which derives it from a ratio and the diameter.
      RadialProgressMeter.Size.SMALL -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialSmallSizeStrokeSize
      RadialProgressMeter.Size.MEDIUM -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialMediumSizeStrokeSize
      RadialProgressMeter.Size.LARGE -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialLargeSizeStrokeSize
      RadialProgressMeter.Size.EXTRA_LARGE -> stylesheet.dimenTokens.activityIndicatorTokens.activityIndicatorRadialXlargeSizeStrokeSize
    }.mdp,
    trackColor = MarketColor(stylesheet.colorTokens.coreTokens.coreFill40Color),
  )
}
