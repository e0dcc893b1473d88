package com.squareup.sdk.mobilepayments.payment

/** What happens to an authorized payment when PaymentParameters.delayDuration expires. */
enum class DelayAction {
  CANCEL,
  COMPLETE,
}
