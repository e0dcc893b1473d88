package com.squareup.ui.market.core.components.properties

/** Properties of a search field. */
object SearchField {
  /** The size of the field. */
  enum class Size {
    SMALL,
    MEDIUM,
  }
}
