/*
 * Models the extra ways to take a payment besides a card: each option pairs a string-resource
 * label and a type tag with a callback that starts it.
 */
package com.squareup.sdk.mobilepayments.payment

import androidx.annotation.StringRes

sealed class AdditionalPaymentMethod private constructor(
  val label: Int,
  val type: Type
) {
  class KeyedMethod(@StringRes label: Int, val trigger: () -> Unit) :
    AdditionalPaymentMethod(label, Type.KEYED)

  class CashMethod(@StringRes label: Int, val trigger: () -> Unit) :
    AdditionalPaymentMethod(label, Type.CASH)

  enum class Type {
    KEYED,

    CASH,
  }

  companion object {
    /**
     * Lists only the type tags, in KEYED then CASH order, not method instances, so it carries no
     * labels or callbacks.
     */
    val allPaymentMethods = listOf(Type.KEYED, Type.CASH)
  }
}
