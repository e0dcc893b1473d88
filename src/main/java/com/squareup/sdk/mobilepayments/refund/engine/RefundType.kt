package com.squareup.sdk.mobilepayments.refund.engine

/** How a refund goes back to the buyer: to the card present at the reader, to a card not present, in cash, or otherwise. */
enum class RefundType {
  CARD_PRESENT,
  CARD_NOT_PRESENT,
  CASH,
  OTHER,
}
