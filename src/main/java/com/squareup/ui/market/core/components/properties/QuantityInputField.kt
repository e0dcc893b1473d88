package com.squareup.ui.market.core.components.properties

/** Properties of a quantity input field. */
object QuantityInputField {
  /** Whether the field shows units beside the quantity. */
  enum class Variant {
    Normal,
    WithUnits,
  }
}
