/*
 * Analytics events about the settings manager; each type passes one fixed event name to the
 * MobilePaymentsSdkEs1Event base, so only the properties differ between instances.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the settings manager is asked and how the settings screen ends. */
internal sealed class SettingsManagerLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data object ShowSettingsStartEvent : SettingsManagerLogEvent("SettingsManager Show Settings Start")

  /**
   * Every failure has the same event name; the cause travels only in reason.
   */
  data class ShowSettingsFailureEvent(val reason: String) : SettingsManagerLogEvent("SettingsManager Show Settings Failure")

  data object ShowSettingsSuccessEvent : SettingsManagerLogEvent("SettingsManager Show Settings Success")

  data object ShowSettingsClosedEvent : SettingsManagerLogEvent("SettingsManager Settings Closed")

  data class UpdateTrackingConsentEvent(val granted: Boolean) : SettingsManagerLogEvent("SettingsManager Update Tracking Consent")
}
