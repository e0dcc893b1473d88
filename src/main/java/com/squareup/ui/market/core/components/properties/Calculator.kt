package com.squareup.ui.market.core.components.properties

/** Properties of a calculator. */
object Calculator {
  /** The size of the keys. */
  enum class Size {
    NORMAL,
    LARGE,
  }

  /** The size of the display. */
  enum class DisplaySize {
    NORMAL,
    LARGE,
  }
}
