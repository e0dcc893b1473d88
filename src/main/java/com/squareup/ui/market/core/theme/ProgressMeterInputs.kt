package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.ProgressMeter

/**
 * Represents the parameters for the [ProgressMeterStyle] generation.
 *
 * @param size value of the defined sizes for the progress meter supported.
 */
data class ProgressMeterInputs(
  val size: ProgressMeter.Size
)
