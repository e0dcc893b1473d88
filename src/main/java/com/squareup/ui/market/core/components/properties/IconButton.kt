package com.squareup.ui.market.core.components.properties

/** Properties of an icon button. */
object IconButton {
  /** How prominent the button is. */
  enum class Rank {
    PRIMARY,
    SECONDARY,
    TERTIARY,
  }

  /** The size of the button. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }

  /** Whether the button does something ordinary or destructive. */
  enum class Variant {
    NORMAL,
    DESTRUCTIVE,
  }
}
