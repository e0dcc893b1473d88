package com.squareup.ui.market.core.components.properties

/** Properties of an avatar. */
object Avatar {
  /** The size of the avatar. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE,
  }

  /** The color family of the avatar. */
  enum class Variant {
    BLUE,
    FOREST,
    GOLD,
    ORANGE,
    PINK,
    PURPLE,
    SKY,
  }
}
