/*
 * Defines the analytics events of authorization. Each subclass fixes its event name through the
 * string it passes to MobilePaymentsSdkEs1Event, and carries as properties the values logged with
 * it. Steps with no values are data objects, so each is a single instance; the rest are data
 * classes compared by their fields.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason

/** What the authenticator logs while it logs in, refreshes the account status and logs out. */
internal sealed class MobilePaymentsSdkAuthorizationLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The token is logged as its hash only. */
  data class MobilePaymentsSdkLoginAttempt(val tokenHash: String) :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Login Attempt")

  data object MobilePaymentsSdkLoginAccountStatusRequestStarted :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Login Account Status Request Started")

  /**
   * Carries the expirationMillis value that came with the successful status response.
   */
  data class MobilePaymentsSdkAccountStatusRequestSuccess(val expirationMillis: Long) :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Account Status Request Success")

  /**
   * Carries the same AuthorizeFailureResult type as MobilePaymentsSdkLoginFailure below.
   */
  data class MobilePaymentsSdkAccountStatusRequestFailed(val failureResult: AuthorizeFailureResult) :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Account Status Request Failed")

  data object MobilePaymentsSdkFeatureFlagsRequestFailed :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Feature Flags Request Failed")

  /**
   * Logs location id, merchant token and currency code as plain strings, unlike the login attempt,
   * which logs only a token hash.
   */
  data class MobilePaymentsSdkLoginSuccess(
    val locationId: String,
    val merchantToken: String,
    val currencyCode: String,
  ) : MobilePaymentsSdkAuthorizationLogEvent("Authorization Login Success")

  data class MobilePaymentsSdkLoginFailure(val failureResult: AuthorizeFailureResult) :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Login Failure")

  /**
   * The reason is a free string, not a typed value like the background refresh's RefreshReason.
   */
  data class MobilePaymentsSdkLogoutAttempt(val logoutReason: String) :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Logout Attempt")

  data object MobilePaymentsSdkLogout : MobilePaymentsSdkAuthorizationLogEvent("Authorization Logout")

  /**
   * Reuses RefreshReason from MobilePaymentsSdkAuthorizationEvent's matching event, so both kinds
   * of event share one reason type.
   */
  data class MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
    val refreshReason: RefreshReason,
    val expirationMillis: Long,
  ) : MobilePaymentsSdkAuthorizationLogEvent("Authorization Account Status Background Refresh Requested")

  data object MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Account Status Background Refresh Already Running")

  data object MobilePaymentsSdkAccountStatusBackgroundRefreshStarted :
    MobilePaymentsSdkAuthorizationLogEvent("Authorization Account Status Background Refresh Started")
}
