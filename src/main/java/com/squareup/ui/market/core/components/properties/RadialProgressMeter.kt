package com.squareup.ui.market.core.components.properties

/** Properties of a radial progress meter. */
object RadialProgressMeter {
  /** The size of the meter. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
  }
}
