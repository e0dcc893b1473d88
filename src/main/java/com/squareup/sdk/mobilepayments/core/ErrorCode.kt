package com.squareup.sdk.mobilepayments.core

/**
 * The error codes of the SDK's calls (PaymentErrorCode, AuthorizeErrorCode, …). They are enums, so
 * [name] is the constant's name; failure results build their debug codes from it.
 */
interface ErrorCode {
  val name: String

  fun isUsageError(): Boolean
}
