// Stand-in for the payments SDK's authorization error codes (missing from the first commit).
// USAGE_ERROR: the SDK was called wrongly (blank token or location, or already authorized).
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class AuthorizeErrorCode : ErrorCode {
  USAGE_ERROR;

  override fun isUsageError(): Boolean = this == USAGE_ERROR
}
