package com.squareup.sdk.mobilepayments.payment.emoney

/**
 * What an e-money (transit IC card) interaction is for: reading the card's balance, or paying.
 */
enum class EmoneyRequestType {
  CHECK_BALANCE,
  PAYMENT_PROCESSING,
}
