package com.squareup.ui.market.core.components.properties

/** Properties of a choice button. */
object ChoiceButton {
  /** The size of the button. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}
