package com.squareup.sdk.mobilepayments.core.analytics

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What happens to the callbacks that the app hands the SDK: set, called (how many held), cleared. */
sealed class CallbackLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class CallbackSetEvent(val name: String, val callbackId: String) : CallbackLogEvent("Callback Set")

  data class CallbackCalledEvent(val name: String, val count: Int) : CallbackLogEvent("Callback Called")

  data class CallbackClearedEvent(val name: String, val callbackId: String) : CallbackLogEvent("Callback Cleared")
}
