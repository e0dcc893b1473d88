/*
 * Each failure is a singleton object, except the two HTTP errors, which carry a status code. Each
 * passes its error code and string resource ids to MobilePaymentsSdkFailureResult. Only the three
 * top-level objects supply a user-facing message. Every UsageError falls back to the
 * errorMessageId default of -1 and gives only a debug message.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode.NO_NETWORK
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode.OBSOLETE_SDK
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode.UNSUPPORTED_COUNTRY
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode.USAGE_ERROR
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/**
 * Why a login failed, as the authenticator tells it apart; each maps to an [AuthorizeErrorCode]
 * and the messages of the failure the app receives. Usage errors' debug codes are their names,
 * e.g. "authorize_device_already_authorized".
 */
internal sealed class AuthorizeFailureResult(
  errorCode: AuthorizeErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int,
) : MobilePaymentsSdkFailureResult<AuthorizeErrorCode>(errorCode, errorMessageId, debugMessageId) {

  /**
   * This is the only case that maps to NO_NETWORK.
   */
  data object LoginNoNetwork :
    AuthorizeFailureResult(NO_NETWORK, R.string.mpsdk_authorize_no_network, R.string.mpsdk_authorize_no_network_debug)

  data object UnsupportedCountry :
    AuthorizeFailureResult(UNSUPPORTED_COUNTRY, R.string.mpsdk_authorize_unsupported_country, R.string.mpsdk_authorize_unsupported_country_debug)

  data object ObsoleteSdk :
    AuthorizeFailureResult(OBSOLETE_SDK, R.string.mpsdk_authorize_obsolete_sdk, R.string.mpsdk_authorize_obsolete_sdk_debug)

  /**
   * Every subtype here maps to USAGE_ERROR and passes only its debug string, so errorMessageId
   * stays -1.
   */
  sealed class UsageError(debugMessageId: Int) : AuthorizeFailureResult(USAGE_ERROR, debugMessageId = debugMessageId) {
    data object EmptyToken : UsageError(R.string.mpsdk_authorize_empty_token_debug)
    data object EmptyLocation : UsageError(R.string.mpsdk_authorize_empty_location_debug)
    data object InvalidOauthToken : UsageError(R.string.mpsdk_authorize_invalid_token_debug)
    data object BadLocation : UsageError(R.string.mpsdk_authorize_bad_location_debug)
    data object CodeAlreadyUsed : UsageError(R.string.mpsdk_authorize_code_already_used_debug)
    data object ExpiredCode : UsageError(R.string.mpsdk_authorize_expired_code_debug)
    data object InvalidCode : UsageError(R.string.mpsdk_authorize_invalid_code_debug)
    data object DeviceAlreadyAuthorized : UsageError(R.string.mpsdk_authorize_device_already_authorized_debug)
    data object AlreadyInProgress : UsageError(R.string.mpsdk_authorize_already_in_progress_debug)
    data object DeviceTimeDoesNotMatchServerTime : UsageError(R.string.mpsdk_authorize_device_time_debug)
    /**
     * A missing server counts as a usage error, not as NO_NETWORK.
     */
    data object LoginNoServer : UsageError(R.string.mpsdk_authorize_no_server_debug)
    /**
     * Both HTTP cases share one debug string, and only statusCode tells two failures apart.
     * Equality compares it, so a 401 and a 500 failure are not equal.
     */
    data class LoginUnexpectedHttpError(val statusCode: Int) : UsageError(R.string.mpsdk_authorize_unexpected_http_debug)
    data class MobileAuthCodeUnexpectedHttpError(val statusCode: Int) : UsageError(R.string.mpsdk_authorize_unexpected_http_debug)
    /**
     * This covers exceptions that none of the cases above matched.
     */
    data object UnexpectedException : UsageError(R.string.mpsdk_authorize_unexpected_exception_debug)
  }
}
