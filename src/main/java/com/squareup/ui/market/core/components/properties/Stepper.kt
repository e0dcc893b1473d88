package com.squareup.ui.market.core.components.properties

/** Properties of a stepper. */
object Stepper {
  /** The size of the stepper. */
  enum class Size {
    Small,
    Medium,
  }
}
