package com.squareup.ui.market.core.components.properties

/** Properties of a pill. */
object Pill {
  /** The size of the pill. */
  enum class Size {
    SMALL,
    MEDIUM,
  }

  /** The color of the pill. */
  enum class Variant {
    NORMAL,
    EMPHASIS,
    SUCCESS,
    WARNING,
    CRITICAL,
    INSIGHT,
    ALPHA,
    BETA,
  }
}
