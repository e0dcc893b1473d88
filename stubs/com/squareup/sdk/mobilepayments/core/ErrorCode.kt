// Stand-in for the payments SDK's error code type (missing from the first commit), which the
// SDK's error enums (PaymentErrorCode, ...) implement.
package com.squareup.sdk.mobilepayments.core

interface ErrorCode {
  fun isUsageError(): Boolean
}
