package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.RadialProgressMeter

/**
 * Represents the different parameters required for certain styles of [RadialProgressMeter].
 *
 * @param size the size of the progress meter, defined by the intrinsics of the component.
 */
data class RadialProgressMeterInputs(
  val size: RadialProgressMeter.Size
)
