/*
 * Renders a progress meter by choosing, from the meter type, either a bar or a radial activity
 * indicator, and passing each the matching sub-style from one MarketProgressMeterStyle. That style
 * defaults to the stylesheet entry for the default size, which the extension below looks up.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.components.defaults.ProgressMeterDefaults
import com.squareup.ui.market.core.components.properties.ProgressMeter
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.ProgressMeterInputs
import com.squareup.ui.market.core.theme.styles.MarketProgressMeterStyle

@Composable
public fun MarketProgressMeter(
  type: MeterType,
  contentDescription: String,
  modifier: Modifier = Modifier,
  progress: Float? = null,
  style: MarketProgressMeterStyle = MarketContext.marketStylesheet().progressMeterStyle(),
) {
  when (type) {
    is MeterType.Bar -> {
      // A null progress becomes 0f here, so a bar without progress draws as empty.
      MarketBarActivityIndicator(
        unitFraction = UnitFraction(progress ?: 0f),
        contentDescription = contentDescription,
        modifier = modifier,
        style = style.barProgressMeterStyle,
      )
    }
    is MeterType.Radial -> {
      // The radial indicator gets progress as it is, null included, together with the state and
      // completed painter carried by the Radial type.
      MarketRadialActivityIndicator(
        contentDescription = contentDescription,
        modifier = modifier,
        state = type.state,
        progress = progress,
        completedPainter = type.completedPainter,
        style = style.radialProgressMeterStyle,
      )
    }
  }
}

public fun MarketStylesheet.progressMeterStyle(
  size: ProgressMeter.Size = ProgressMeterDefaults.size,
): MarketProgressMeterStyle {
  // The size is wrapped in ProgressMeterInputs, which serves as the key into the stylesheet's
  // progressMeterStyle table.
  return progressMeterStyle[ProgressMeterInputs(size)]
}
