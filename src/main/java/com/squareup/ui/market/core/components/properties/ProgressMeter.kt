package com.squareup.ui.market.core.components.properties

/** Properties of a progress meter. */
object ProgressMeter {
  /** The size of the meter. */
  enum class Size {
    SMALL,
    LARGE,
  }
}
