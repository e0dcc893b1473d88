package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.ProgressMeter

/** The defaults of a progress meter. */
object ProgressMeterDefaults {
  val size: ProgressMeter.Size = ProgressMeter.Size.LARGE
}
