package com.squareup.ui.market.core.components.properties

/** Properties of a text link. */
object TextLink {
  /** The size of the link text. */
  enum class Size {
    SMALL,
    MEDIUM,
  }

  /** The color of the link. */
  enum class Variant {
    NORMAL,
    DESTRUCTIVE,
    INVERTED,
  }
}
