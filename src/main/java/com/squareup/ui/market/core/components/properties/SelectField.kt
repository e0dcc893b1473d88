package com.squareup.ui.market.core.components.properties

/** Properties of a select field. */
object SelectField {
  /** Whether one or several options can be chosen. */
  enum class Variant {
    Default,
    SingleSelect,
    MultiSelect,
  }
}
