package com.squareup.ui.market.core.components.properties

/** Properties of an accordion. */
object Accordion {
  /** The size of the accordion heading. */
  enum class Size {
    Small,
    Medium,
    Large,
  }

  /** Whether the accordion shows its content. */
  enum class State {
    Collapsed,
    Expanded,
  }
}
