package com.squareup.ui.market.core.components.properties

/** Properties of a filter button. */
object FilterButton {
  /** The size of the button. */
  enum class Size {
    SMALL,
    MEDIUM,
  }
}
