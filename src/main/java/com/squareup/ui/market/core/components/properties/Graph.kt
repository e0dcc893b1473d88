package com.squareup.ui.market.core.components.properties

/** Properties of a graph. */
object Graph {
  /** The size of the graph. */
  enum class Size {
    SMALL,
    LARGE,
  }
}
