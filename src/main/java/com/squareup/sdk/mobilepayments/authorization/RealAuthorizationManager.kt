/*
 * Keeps a volatile copy of the authenticator's state, updated by a subscription made in init, and
 * builds authorizationState from that copy on each read. authorize wraps the app's callback with
 * analytics and the message poster. It then hands the wrapper to the authenticator's login and
 * returns that same wrapper as the CallbackReference.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The public AuthorizationManager over the SDK's authenticator: authorize logs in with the OAuth
 * token at the location and answers once (on the main thread); the state follows the
 * authenticator's.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
internal class RealAuthorizationManager(
  private val authenticator: MobilePaymentsSdkAuthenticator,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val messagePoster: MessagePoster,
) : AuthorizationManager {
  /**
   * Stays LOGGED_OUT until the subscription first reports. Volatile, so any thread reading
   * authorizationState sees the subscription's latest write.
   */
  @Volatile private var authenticatorState = AuthenticatorState.LOGGED_OUT

  init {
    authenticator.state().subscribe { authenticatorState = it }
  }

  /**
   * Only LOGGED_IN counts as authorized; any other state gives an unauthorized state with no
   * location.
   */
  override val authorizationState: AuthorizationState
    get() = if (authenticatorState == AuthenticatorState.LOGGED_IN) {
      // The location is read from the authenticator on every access, not cached here.
      AuthorizationState(isAuthorized = true, authorizedLocation = authenticator.authorizedLocation)
    } else {
      AuthorizationState(isAuthorized = false)
    }

  override fun authorize(
    accessToken: String,
    locationId: String,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference {
    val wrapper = wrap(callback, "authorize", true, analytics, messagePoster)
    authenticator.login(accessToken, locationId, wrapper)
    // The wrapper is both the callback login answers and the reference the app clears, so clearing
    // it acts on the object login holds.
    return wrapper
  }
}
