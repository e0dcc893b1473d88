package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the payment engine logs as it runs: its states, the payment sources it charges, its errors. */
sealed class PaymentEngineLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The engine rendered a new state ([state] is its log string). */
  data class PaymentEngineRenderEvent(val state: String) : PaymentEngineLogEvent("Payment Engine Render")

  data class ErrorEvent(val error: String) : PaymentEngineLogEvent("Payment Engine Error")

  data class RetryableNetworkErrorEvent(val reason: String) : PaymentEngineLogEvent("Payment Engine Retryable Network Error")

  data class ScaChallengeReceivedEvent(val state: String) : PaymentEngineLogEvent("Payment Engine SCA Challenge Received")

  data class NfcTimeoutEvent(val state: String) : PaymentEngineLogEvent("Payment Engine NFC Timeout")

  data class VasPaymentResponseEvent(val state: String) : PaymentEngineLogEvent("Payment Engine VAS Payment Response")

  data class ChargeCardOnFileEvent(val cardOnFileId: String, val customerId: String) :
    PaymentEngineLogEvent("Payment Engine Charge Card On File")

  data class ChargeHouseAccountEvent(val paymentSourceToken: String, val customerId: String) :
    PaymentEngineLogEvent("Payment Engine Charge House Account")

  data class ChargeStoredValueEvent(val customerId: String, val walletIds: List<String>) :
    PaymentEngineLogEvent("Payment Engine Charge Stored Value")

  /** An action ([name]) arrived in a state it can't act in. */
  data class ActionInWrongState(val name: String, val state: String) :
    PaymentEngineLogEvent("Payment Engine Action In Wrong State")
}
