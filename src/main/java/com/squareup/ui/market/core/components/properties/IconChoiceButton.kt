package com.squareup.ui.market.core.components.properties

/** Properties of an icon choice button. */
object IconChoiceButton {
  /** The size of the button. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}
