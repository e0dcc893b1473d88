package com.squareup.sdk.mobilepayments.authorization

/**
 * For MPSDK 2.3.0 and earlier only.
 *
 * Combined authentication info. Contains both an auth token and an OAuth token.
 */
@Deprecated("AccountInfo is only used for MPSDK 2.3.0 and earlier versions.")
data class LegacyAccountInfo(
  /**
   * Auth token.
   */
  val authToken: String,
  /**
   * OAuth token, if any.
   */
  val oAuthToken: String?,
)
