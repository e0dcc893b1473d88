package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import kotlinx.coroutines.flow.StateFlow

/** Whether the SDK is logged in to a location (authorized), with that location's account status. */
interface MobilePaymentsSdkLoggedInStatusProvider {
  fun loggedInStatus(): StateFlow<LoggedInStatus>

  fun lastLoggedInStatus(): LoggedInStatus

  /** Asks for the account status to be fetched again from the server in the background. */
  fun forceRefreshAccountStatusInfo()

  sealed class LoggedInStatus {
    abstract val isLoggedIn: Boolean

    data class LoggedIn(
      val accountStatusInfo: AccountStatusInfo,
      val oauthToken: String?,
    ) : LoggedInStatus() {
      override val isLoggedIn: Boolean get() = true
    }

    data object LoggedOut : LoggedInStatus() {
      override val isLoggedIn: Boolean get() = false
    }
  }
}
