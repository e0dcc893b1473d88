package com.squareup.ui.market.core.components.properties

/** Properties of an avatar button. */
object AvatarButton {
  /** The size of the button. */
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}
