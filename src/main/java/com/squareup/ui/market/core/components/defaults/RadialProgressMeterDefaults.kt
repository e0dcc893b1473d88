package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.RadialProgressMeter

/** The defaults of a radial progress meter. */
object RadialProgressMeterDefaults {
  val size: RadialProgressMeter.Size = RadialProgressMeter.Size.MEDIUM
}
