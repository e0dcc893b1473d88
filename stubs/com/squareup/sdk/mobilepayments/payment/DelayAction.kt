// Stand-in for the payments SDK's delay action (missing from the first commit): what happens to an
// authorized payment when PaymentParameters.delayDuration expires.
package com.squareup.sdk.mobilepayments.payment

enum class DelayAction {
  CANCEL,
  COMPLETE,
}
