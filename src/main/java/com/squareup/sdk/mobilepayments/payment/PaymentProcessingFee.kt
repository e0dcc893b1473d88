package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/** A processing fee that Square took from a payment. */
class PaymentProcessingFee(
  val effectiveAt: Date,
  val type: Type,
  val amountMoney: Money,
) {
  enum class Type {
    INITIAL,
    ADJUSTMENT,
  }

  override fun toString(): String = "PaymentProcessingFee(effectiveAt=$effectiveAt, type=$type, amountMoney=$amountMoney)"
}
