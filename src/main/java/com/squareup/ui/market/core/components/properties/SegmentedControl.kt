package com.squareup.ui.market.core.components.properties

/** Properties of a segmented control. */
object SegmentedControl {
  /** The size of the control. */
  enum class Size {
    SMALL,
    MEDIUM,
  }
}
