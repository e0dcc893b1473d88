/*
 * Signs the SDK in with an OAuth token and location id, then keeps that login's account status
 * fresh in the background. A login call first checks the stored login status and validates its
 * inputs. It then requests the account status and the latest feature flags together, checks the
 * combined result and saves the account info through the authentication holder. Outcomes reach the
 * caller's callback and the user journey. The public state lives in a behavior relay that login
 * and an init-time collector of the holder's logged-in status both write, while a five-minute
 * interval and force-refresh events re-fetch the account status.
 */
package com.squareup.sdk.mobilepayments.authorization

import android.annotation.SuppressLint
import android.content.res.Resources
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsLoadResult
import com.squareup.featureflags.FeatureFlagsLoginFlowIntegration
import com.squareup.featureflags.SessionToken
import com.squareup.featureflags.isEnabled
import com.squareup.ms.Minesweeper
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.LoginNoNetwork
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.ObsoleteSdk
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.UnsupportedCountry
import com.squareup.sdk.mobilepayments.authorization.AuthorizeFailureResult.UsageError
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder.AuthenticatorHolderEvent.ForceRefreshEvent
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.AUTHORIZATION_IN_PROGRESS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_IN
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.AuthenticatorState.LOGGED_OUT
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticator.LogoutReason
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested.RefreshReason.FORCE_REFRESH
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshRequested
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusBackgroundRefreshStarted
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestFailed
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkAccountStatusRequestSuccess
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkFeatureFlagsRequestFailed
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginAccountStatusRequestStarted
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginAttempt
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginFailure
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginSuccess
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogout
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogoutAttempt
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags
import com.squareup.thread.Computation
import com.squareup.thread.Main
import com.squareup.util.Base64
import com.squareup.util.Clock
import com.squareup.util.PosBuild
import com.squareup.util.Times
import com.squareup.util.Unique
import com.squareup.util.redacted
import com.squareup.util.rx2.zipWith
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.exceptions.OnErrorNotImplementedException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxSingle

/**
 * One instance per app scope, so the relay, the init subscriptions and the refresh interval each
 * exist once for the whole app.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealMobilePaymentsSdkAuthenticator
@Inject constructor(
  private val res: Resources,
  private val unique: Unique,
  private val clock: Clock,
  private val accountStatusInfoService: AccountStatusInfoService,
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val analyticsUpdater: AnalyticsEnvironment,
  private val minesweeperProvider: () -> Minesweeper?,
  internal val featureFlagsLoginFlowIntegration: FeatureFlagsLoginFlowIntegration,
  @Main private val mainContext: CoroutineContext,
  @Computation private val computationContext: CoroutineContext,
  @Computation private val computationScheduler: Scheduler,
  private val clockSkewDetector: ClockSkewDetector,
  private val posBuild: PosBuild,
  expiredHandler: MobilePaymentsSdkSessionExpiredHandler,
  private val featureFlagsClient: FeatureFlagsClient,
  private val authorizationUserJourney: MpsdkAuthorizationUserJourney,
) : MobilePaymentsSdkAuthenticator {

  // Set only by onSuccess and cleared by logout. The loggedInStatus collector in init never writes
  // it, so a login restored from storage leaves it null.
  override var authorizedLocation: AuthorizedLocation? = null

  // Starts at LOGGED_OUT. login writes AUTHORIZATION_IN_PROGRESS and the login outcome, and the
  // init collector writes LOGGED_IN or LOGGED_OUT on every status emission. As a behavior relay,
  // it hands each new subscriber of state() the current value first.
  private val authenticatorStateRelay = BehaviorRelay.createDefault(LOGGED_OUT)

  // Holds the raw token only while a login is running: wrapToBundle sets it after validation,
  // populateAccountStatusInfoAndSave reads it for the flags request, and clearTemporaryTokens
  // empties it before the callback runs.
  var temporaryOAuthTokenPII: String = ""
    private set

  private var sequenceUuid: String? = null

  private var requestStartTime = 0L

  // Non-null and not disposed while a background refresh request is in flight. The response
  // handler sets it back to null, which lets the next refresh start.
  private var backgroundAccountStatusRefreshDisposable: Disposable? = null

  init {
    // Runs before any of the subscriptions below are set up.
    authHolder.maybeMigrateAccountInfoPreference()

    // The success branch of login never sets LOGGED_IN itself, so that state, the analytics user
    // and the login-success event all come from this collector reacting to the holder's status.
    authHolder.loggedInStatus()
      .onEach { loggedInStatus ->
        when (loggedInStatus) {
          is LoggedInStatus.LoggedIn -> {
            // The location token serves as the analytics location id, and the currency comes from
            // the stored transaction limits.
            val merchantToken = loggedInStatus.accountStatusInfo.merchantLocationInfo.merchantToken
            val locationId = loggedInStatus.accountStatusInfo.merchantLocationInfo.locationToken
            authenticatorStateRelay.accept(LOGGED_IN)
            analyticsUpdater.setUser(
              locationId, merchantToken,
              loggedInStatus.accountStatusInfo.transactionLimits.currencyCode
            )
            analytics.logEvent(
              MobilePaymentsSdkLoginSuccess(
                locationId, merchantToken,
                loggedInStatus.accountStatusInfo.transactionLimits.currencyCode
              )
            )
          }
          is LoggedInStatus.LoggedOut -> {
            authenticatorStateRelay.accept(LOGGED_OUT)
            analyticsUpdater.clearUser()
            analytics.logEvent(MobilePaymentsSdkLogout)
          }
        }
      }.launchIn(CoroutineScope(computationContext))

    // An expired session goes through the normal logout, which clears the holder. The LoggedOut
    // emission that follows then drives the collector above.
    expiredHandler.sessionExpired
      .onEach {
        logout(LogoutReason.TOKEN_EXPIRED)
      }.launchIn(CoroutineScope(computationContext))

    authHolder.events.subscribe { event ->
      when (event) {
        // A forced refresh is skipped when there is no stored account status to refresh.
        ForceRefreshEvent -> {
          if (authHolder.lastAccountStatusInfo() != null) {
            refreshAccountStatusInBackground(FORCE_REFRESH)
          }
        }
      }
    }

    // The first tick fires immediately, at app start.
    Observable.interval(0, PERIODIC_REFRESH_FREQUENCY_MINUTES, TimeUnit.MINUTES, computationScheduler).subscribe { interval ->
      if (authHolder.lastAccountStatusInfo() == null) return@subscribe
      // The tick index picks the reason. Tick 0 at start is APP_STARTED, and ticks 1 and 2, at 5
      // and 10 minutes, are PERIODIC_BACKGROUND_REFRESH.
      val refreshReason =
        if (interval == 0L) RefreshReason.APP_STARTED
        else RefreshReason.PERIODIC_BACKGROUND_REFRESH
      refreshAccountStatusInBackground(refreshReason)
    }
  }

  // Runs one login attempt end to end. The guards reject overlapping or repeated calls through the
  // callback, then the Rx chain validates, fetches and saves, and the subscriber turns its result
  // into onSuccess or onLoginError.
  override fun login(
    oAuthToken: String,
    locationId: String,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
  ) {
    // Started before the guards, so a rejected call is still recorded as a failed journey through
    // onLoginError.
    authorizationUserJourney.start()
    // The guard reads the relay, not the holder. A stored login found later in the chain is caught
    // by wrapToBundle instead.
    if (authenticatorStateRelay.value == AUTHORIZATION_IN_PROGRESS) {
      onLoginError(callback, UsageError.AlreadyInProgress)
      return
    } else if (authenticatorStateRelay.value == LOGGED_IN) {
      onLoginError(callback, UsageError.DeviceAlreadyAuthorized)
      return
    }
    // Set before any asynchronous work, so a second call made while the request runs gets
    // AlreadyInProgress.
    authenticatorStateRelay.accept(AUTHORIZATION_IN_PROGRESS)

    sequenceUuid = unique.generate()
    requestStartTime = clock.uptimeMillis

    // Only the hash of the token is logged, never the token.
    analytics.logEvent(MobilePaymentsSdkLoginAttempt(oAuthToken.hashValue()))

    // fromCallable defers reading the holder until the chain below is subscribed.
    val loggedInStatus = Single.fromCallable {
      authHolder.lastLoggedInStatus()
    }

    // The chain runs in this order: read the stored status, validate and wrap the input, fetch
    // account status and flags, then save. Any AuthorizationException thrown along the way arrives
    // as the error here.
    populateAccountStatusInfoAndSave(loggedInStatus.wrapToBundle(oAuthToken, locationId))
      .subscribe { creds, error ->
        clearTemporaryTokens()
        creds?.let {
          // populateAccountStatusInfoAndSave assigns location before emitting the credentials, so
          // it is non-null on this path.
          val location = creds.location!!
          onSuccess(location, callback)
        } ?: run {
          when (error) {
            is AuthorizationException -> {
              // A stored login refused the call: it stays, and so does LOGGED_IN.
              val alreadyAuthorized = error.failureResult is UsageError.DeviceAlreadyAuthorized
              // An empty token fails with EmptyToken, so this sets LOGGED_OUT and clears the
              // holder. A stored login fails with DeviceAlreadyAuthorized instead, which keeps
              // LOGGED_IN and the holder untouched.
              authenticatorStateRelay.accept(if (alreadyAuthorized) LOGGED_IN else LOGGED_OUT)
              onLoginError(callback, error.failureResult)
              if (!alreadyAuthorized) {
                authHolder.clear()
              }
            }
            else -> {
              // Errors that are not AuthorizationException reset the state and are rethrown from
              // the subscriber. The callback is not called for them.
              authenticatorStateRelay.accept(LOGGED_OUT)
              throw Exceptions.propagate(error!!)
            }
          }
        }
      }
  }

  override fun logout(logoutReason: LogoutReason) {
    analytics.logEvent(MobilePaymentsSdkLogoutAttempt(logoutReason.name))
    // Only the holder and the authorized location are cleared here. LOGGED_OUT, clearing the
    // analytics user and the logout event all follow from the loggedInStatus collector in init.
    authorizedLocation = null
    authHolder.clear()
  }

  // Exposes the relay as a plain Observable, so callers can watch the state but cannot push values
  // into it.
  override fun state(): Observable<AuthenticatorState> {
    return authenticatorStateRelay
  }

  // Checks run in a fixed order: empty token, then missing location, then an existing stored
  // login. With token "" and locationId "", the result is EmptyToken. The token is stored only
  // after both input checks pass.
  private fun Single<LoggedInStatus>.wrapToBundle(
    token: String,
    locationId: String?
  ): Single<OAuthCredentials> =
    this.map {
      when {
        token.isEmpty() -> {
          throw toException(UsageError.EmptyToken)
        }
        locationId.isNullOrEmpty() -> {
          throw toException(UsageError.EmptyLocation)
        }
      }
      temporaryOAuthTokenPII = token
      when (it) {
        is LoggedInStatus.LoggedIn -> {
          throw toException(UsageError.DeviceAlreadyAuthorized)
        }
        LoggedInStatus.LoggedOut -> Unit
      }
      // locationId cannot be null here, because the isNullOrEmpty branch above threw.
      OAuthCredentials(token, locationId!!)
    }

  // Both requests are zipped, so the map runs only once the account status and the flags load have
  // each finished. Its checks run in order: flags failure, the debug obsolete-SDK switch, a
  // non-accepted response, then clock skew. Only after all of them pass is the location built and
  // the account info saved.
  private fun populateAccountStatusInfoAndSave(credentials: Single<OAuthCredentials>): Single<OAuthCredentials> {
    return credentials.flatMap { creds ->
      analytics.logEvent(MobilePaymentsSdkLoginAccountStatusRequestStarted)

      // Depends on wrapToBundle having already set temporaryOAuthTokenPII earlier in the same
      // chain. The flags client gets the token wrapped by redacted().
      val tokenForFlagsRequest = SessionToken.OAuth(temporaryOAuthTokenPII.redacted(), creds.locationId)

      val featureFlagsRequest: Single<FeatureFlagsLoadResult> =
        rxSingle(mainContext) {
          featureFlagsLoginFlowIntegration.loadLatestFlags(tokenForFlagsRequest)
        }

      accountStatusInfoService.getAccountStatusInfo(creds.locationId)
        .zipWith(featureFlagsRequest)
        .map {
          val (accountStatusInfoFromServer, flagsLoadResult) = it

          // The flags result is checked first. A failed flags load therefore reports
          // LoginNoNetwork even when the account status request was rejected.
          when (flagsLoadResult) {
            FeatureFlagsLoadResult.FailedToLoadFlagsForSession -> {
              analytics.logEvent(MobilePaymentsSdkFeatureFlagsRequestFailed)
              throw toException(LoginNoNetwork)
            }
            FeatureFlagsLoadResult.LoadComplete -> {
            }
          }

          // Only debuggable builds with this flag enabled force an ObsoleteSdk failure.
          if (posBuild.debuggable &&
            featureFlagsClient.isEnabled(MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure)
          ) {
            val exception = toException(ObsoleteSdk)
            analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(exception.failureResult))
            throw exception
          }

          // Any response other than Accepted is mapped to a failure by toException and thrown, and
          // the failure is logged first.
          if (accountStatusInfoFromServer !is ReceivedResponse.Okay.Accepted) {
            val exception = accountStatusInfoFromServer.toException()
            analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(exception.failureResult))
            throw exception
          }
          // The server time is recorded before the skew check is asked.
          clockSkewDetector.setServerTime(accountStatusInfoFromServer.response.serverTime)
          if (clockSkewDetector.isDeviceClockSkewed()) {
            val exception = toException(UsageError.DeviceTimeDoesNotMatchServerTime)
            analytics.logEvent(MobilePaymentsSdkAccountStatusRequestFailed(exception.failureResult))
            throw exception
          }
          val accountStatusInfo = accountStatusInfoFromServer.response

          // Logs 0 as the expiration when the account has no store-and-forward key.
          analytics.logEvent(MobilePaymentsSdkAccountStatusRequestSuccess(accountStatusInfo.expirationMillis))
          val authorizedLocation =
            AuthorizedLocation(
              accountStatusInfo.merchantLocationInfo.merchantToken,
              creds.locationId ?: accountStatusInfo.merchantLocationInfo.locationToken,
              CurrencyCode.valueOf(accountStatusInfo.transactionLimits.currencyCode),
              accountStatusInfo.merchantLocationInfo.locationName,
              accountStatusInfo.merchantLocationInfo.merchantName,
              accountStatusInfo.transactionLimits.cardProcessing,
            )
          // Attached to the credentials so the subscriber in login can pass it to onSuccess.
          creds.location = authorizedLocation
          authHolder.savePreferencesOnLogin(
            accountStatusInfo, creds.oAuthToken
          )
          creds
        }
    }
  }

  // Also resets the holder's login location to null, alongside the in-memory token.
  private fun clearTemporaryTokens() {
    temporaryOAuthTokenPII = ""
    authHolder.setLocationForLogin(null)
  }

  // Asks the provided Minesweeper, if any, to update its ticket, then records the location and the
  // journey success. An exception thrown by the caller's callback is rethrown wrapped in
  // OnErrorNotImplementedException.
  @SuppressLint("CheckResult")
  private fun onSuccess(
    location: AuthorizedLocation,
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit
  ) {
    minesweeperProvider()?.updateTicketAsync()
    authorizedLocation = location
    authorizationUserJourney.succeed()
    try {
      callback(Result.Success(location))
    } catch (e: Exception) {
      throw OnErrorNotImplementedException(
        "Exception caught when handling Mobile Payments SDK login success.", e
      )
    }
  }

  @SuppressLint("CheckResult")
  private fun onLoginError(
    callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit,
    detailedResult: AuthorizeFailureResult
  ) {
    // Order: log the failure, tag the journey with a signal, build the API result, mark the
    // journey failed, then call back. Callback exceptions are wrapped the same way as in
    // onSuccess.
    analytics.logEvent(MobilePaymentsSdkLoginFailure(detailedResult))
    mapFailureToJourneySignal(detailedResult)
    val returnedResult = createLoginFailureResult(detailedResult)
    authorizationUserJourney.fail()
    try {
      callback(returnedResult)
    } catch (e: Exception) {
      throw OnErrorNotImplementedException(
        "Exception caught when handling Mobile Payments SDK login error.", e
      )
    }
  }

  // Unexpected server, HTTP or exception failures count as frustration. Every other failure type
  // listed here counts as friction with its own signal.
  private fun mapFailureToJourneySignal(failure: AuthorizeFailureResult) {
    when (failure) {
      is LoginNoNetwork ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.NoNetwork
        )
      is UnsupportedCountry ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.UnsupportedCountry
        )
      is UsageError.EmptyToken ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.EmptyAccessToken
        )
      is UsageError.EmptyLocation ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.EmptyLocationId
        )
      is UsageError.InvalidOauthToken ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidAccessToken
        )
      is UsageError.BadLocation ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidLocationId
        )
      is UsageError.CodeAlreadyUsed ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AuthorizationCodeAlreadyRedeemed
        )
      is UsageError.ExpiredCode ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.ExpiredAuthorizationCode
        )
      is UsageError.InvalidCode ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.InvalidAuthorizationCode
        )
      is UsageError.DeviceAlreadyAuthorized ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AlreadyAuthorized
        )
      is UsageError.AlreadyInProgress ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.AlreadyInProgress
        )
      is UsageError.DeviceTimeDoesNotMatchServerTime ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.DeviceTimeDoesNotMatchServerTime
        )
      is UsageError.LoginNoServer,
      is UsageError.LoginUnexpectedHttpError,
      is UsageError.MobileAuthCodeUnexpectedHttpError,
      is UsageError.UnexpectedException ->
        authorizationUserJourney.addFrustration(
          MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal.Unexpected
        )
      is ObsoleteSdk ->
        authorizationUserJourney.addFriction(
          MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal.ObsoleteSdk
        )
    }
  }

  // Refreshes only when the holder has a LoggedIn status. The request event is logged even when an
  // earlier refresh is still running and this one is dropped.
  private fun refreshAccountStatusInBackground(refreshReason: RefreshReason) {
    val lastLogin = authHolder.lastLoggedInStatus() as? LoggedInStatus.LoggedIn ?: return
    val accountStatusInfo = authHolder.lastAccountStatusInfo()
    analytics.logEvent(
      MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
        refreshReason,
        accountStatusInfo?.expirationMillis ?: 0L,
      )
    )
    backgroundAccountStatusRefreshDisposable?.let { disposable ->
      if (!disposable.isDisposed) {
        analytics.logEvent(MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning)
        return // At most one refresh request at a time.
      }
    }
    analytics.logEvent(MobilePaymentsSdkAccountStatusBackgroundRefreshStarted)
    // Uses the location token from the stored login. An accepted response updates the holder,
    // which keeps the stored account info current.
    backgroundAccountStatusRefreshDisposable = accountStatusInfoService
      .getAccountStatusInfo(lastLogin.accountStatusInfo.merchantLocationInfo.locationToken)
      .subscribe { response, _ ->
        if (response is ReceivedResponse.Okay.Accepted) {
          clockSkewDetector.setServerTime(response.response.serverTime)
          val accountStatusInfo = response.response
          val expirationMillis = accountStatusInfo.expirationMillis
          analytics.logEvent(MobilePaymentsSdkAccountStatusRequestSuccess(expirationMillis))
          authHolder.updateAccountStatusInfo(accountStatusInfo)
        } else {
          // The error argument is ignored. When the request errors, response is null, so the
          // failure is logged as UnexpectedException.
          analytics.logEvent(
            MobilePaymentsSdkAccountStatusRequestFailed(
              response?.toException()?.failureResult ?: UsageError.UnexpectedException
            )
          )
        }
        // Cleared after both outcomes so the next interval tick or forced refresh can start a new
        // request.
        backgroundAccountStatusRefreshDisposable = null
      }
  }

  // Carries the token and location id through the login chain. populateAccountStatusInfoAndSave
  // fills location only after every check has passed.
  private class OAuthCredentials(
    val oAuthToken: String,
    val locationId: String
  ) {
    var location: AuthorizedLocation? = null
  }

  companion object {
    /**
     * Period, in minutes, of the background refresh interval started in init.
     */
    const val PERIODIC_REFRESH_FREQUENCY_MINUTES = 5L

    // Base64 of the SHA-256 digest, so the raw token never reaches analytics.
    private fun String.hashValue(): String {
      val digest = MessageDigest.getInstance("SHA-256")
      return Base64.encodeToString(digest.digest(this.toByteArray()), 2)
    }

    /**
     * The ISO-8601 expiration of the store-and-forward key, converted to epoch milliseconds, or 0
     * when there is no key or no expiration.
     */
    val AccountStatusInfo.expirationMillis: Long
      get() {
        val expiration = storeAndForwardKey?.expiration
        return if (expiration != null) {
          Times.parseIso8601Date(expiration)
            .time
        } else {
          0L
        }
      }
  }

  // Maps a non-accepted response to a login failure. For example, 503 maps to LoginNoServer, 502
  // to LoginUnexpectedHttpError(502), 401 or 404 to InvalidOauthToken, and 403 to BadLocation.
  // Passing Accepted throws IllegalStateException, since the callers here pass only non-accepted
  // responses.
  private fun <T> ReceivedResponse<T>.toException(): AuthorizationException =
    when (this) {
      is ReceivedResponse.Okay.Accepted ->
        throw IllegalStateException("Not an error response: $this")
      is ReceivedResponse.Okay.Rejected ->
        toException(UnsupportedCountry)
      is ReceivedResponse.Error.NetworkError ->
        toException(LoginNoNetwork)
      is ReceivedResponse.Error.ServerError -> when (statusCode) {
        500, 503 -> {
          toException(UsageError.LoginNoServer)
        }
        else -> toException(UsageError.LoginUnexpectedHttpError(statusCode))
      }
      is ReceivedResponse.Error.SessionExpired ->
        toException(UsageError.InvalidOauthToken)
      is ReceivedResponse.Error.ClientError -> when (statusCode) {
        400 -> toException(UsageError.LoginUnexpectedHttpError(statusCode))
        401, 404 -> toException(UsageError.InvalidOauthToken)
        403 -> toException((UsageError.BadLocation))
        410 -> toException(UsageError.ExpiredCode)
        else -> toException(UsageError.LoginUnexpectedHttpError(statusCode))
      }
    }

  // Turns the internal failure into the caller-facing result, with Resources passed to
  // toApiFailure.
  private fun createLoginFailureResult(
    failureResult: AuthorizeFailureResult
  ): Result<AuthorizedLocation, AuthorizeErrorCode> = failureResult.toApiFailure(res)

  private fun toException(failureResult: AuthorizeFailureResult) =
    AuthorizationException(failureResult)

  // Carries a failure result through Rx's error channel, and login tells these failures apart from
  // other errors by this type.
  private class AuthorizationException(val failureResult: AuthorizeFailureResult) : RuntimeException()
}
