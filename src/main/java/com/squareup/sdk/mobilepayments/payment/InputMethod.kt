package com.squareup.sdk.mobilepayments.payment

/** How the buyer's payment was taken: a card on the reader, typed in, or another method. */
enum class InputMethod {
  CHIP,
  CONTACTLESS,
  SWIPE,
  MANUAL_ENTRY,
  EMONEY,
  QR_SCAN,
  CASH,
  CARD_ON_FILE,
  SQUARE_ACCOUNT,
  EXTERNAL,
  STORED_VALUE,
  ASYNC_TRANSACTION,
}
