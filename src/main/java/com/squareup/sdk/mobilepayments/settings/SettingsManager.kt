package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.PaymentSettings

/**
 * The SDK's settings: its settings screen (card readers, about, tracking consent), the SDK's
 * version and environment, and the payment settings of the authorized location.
 */
interface SettingsManager {
  fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit)

  fun isShowingSettings(): Boolean

  /** Closes the settings screen; false if it was not showing. */
  fun closeSettings(): Boolean

  fun getSdkSettings(): SdkSettings

  fun getPaymentSettings(): PaymentSettings

  fun getTrackingConsentState(): TrackingConsentState

  fun updateTrackingConsent(granted: Boolean)
}
