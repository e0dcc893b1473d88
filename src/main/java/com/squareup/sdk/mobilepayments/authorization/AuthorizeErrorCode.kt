package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.ErrorCode

/**
 * Why an authorization failed. USAGE_ERROR: the SDK was called wrongly or the server refused the
 * token, location or request (blank token or location, already authorized, bad token…).
 */
enum class AuthorizeErrorCode : ErrorCode {
  NO_NETWORK,
  UNSUPPORTED_COUNTRY,
  OBSOLETE_SDK,
  USAGE_ERROR;

  override fun isUsageError(): Boolean = this == USAGE_ERROR
}
