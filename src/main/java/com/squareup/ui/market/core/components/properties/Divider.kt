package com.squareup.ui.market.core.components.properties

/** Properties of a divider. */
object Divider {
  /** The space the divider takes around its line. */
  enum class Size {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
  }

  /** The thickness of its line. */
  enum class Thickness {
    THIN,
    THICK,
  }
}
