package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** The analytics events of the authorization's background account status refresh. */
internal sealed class MobilePaymentsSdkAuthorizationEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
    val refreshReason: RefreshReason,
    val expirationMillis: Long,
  ) : MobilePaymentsSdkAuthorizationEvent("Authorization Account Status Background Refresh Requested") {
    /** Why the account status is fetched again while logged in. */
    enum class RefreshReason {
      APP_STARTED,
      PERIODIC_BACKGROUND_REFRESH,
      FORCE_REFRESH,
    }
  }
}
