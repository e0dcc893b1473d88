package com.squareup.ui.market.core.components.properties

/** Properties of a numpad. */
object Numpad {
  /** The shape of the key grid. */
  enum class Layout {
    Tall,
    Wide,
  }

  /** The size of the keys. */
  enum class Size {
    Small,
    Regular,
  }
}
