package com.squareup.ui.market.core.components.defaults

import com.squareup.ui.market.core.components.properties.QuantityInputField

/** The defaults of a quantity input field. */
object QuantityInputFieldDefaults {
  val variant: QuantityInputField.Variant = QuantityInputField.Variant.Normal
}
