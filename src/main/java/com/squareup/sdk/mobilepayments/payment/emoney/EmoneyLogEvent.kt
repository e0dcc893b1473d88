package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What an e-money payment logs as its states change and reader events arrive. */
sealed class EmoneyLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The card's data arrived while the payment's result was being recovered (miryo). */
  data class EmoneyAuthDataEvent(val state: String) : EmoneyLogEvent("Emoney Auth Data")

  /** A reader event that [sourceCall] received in [state] and ignored. */
  data class EmoneyNoActionEvent(
    val sourceCall: String,
    val state: String,
    val event: String,
  ) : EmoneyLogEvent("Emoney No Action")

  data class EmoneyStateTransitionEvent(
    val previousState: String,
    val newState: String,
    val transitionReason: String,
  ) : EmoneyLogEvent("Emoney State Transition")
}
