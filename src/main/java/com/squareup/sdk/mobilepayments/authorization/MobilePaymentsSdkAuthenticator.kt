package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Result
import io.reactivex.Observable

/** Logs the SDK in to a location with an OAuth token (authorize) and out again (deauthorize, expiry). */
interface MobilePaymentsSdkAuthenticator {
  /** The location of the last successful login, while logged in. */
  val authorizedLocation: AuthorizedLocation?

  fun login(
    oAuthToken: String,
    locationId: String,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
  )

  fun logout(logoutReason: LogoutReason)

  fun state(): Observable<AuthenticatorState>

  enum class AuthenticatorState {
    LOGGED_OUT,
    AUTHORIZATION_IN_PROGRESS,
    LOGGED_IN,
  }

  enum class LogoutReason {
    /** The app deauthorized the SDK. */
    DEAUTHORIZE,

    /** The server no longer accepts the session. */
    TOKEN_EXPIRED,
  }
}
