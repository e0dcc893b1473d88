// Stand-in for the payments SDK's offline payment queue (missing from the first commit), which
// PaymentManager exposes. The host has no offline payments, so it has no members yet.
package com.squareup.sdk.mobilepayments.payment

interface OfflinePaymentQueue
