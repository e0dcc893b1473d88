package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

/** What the payment orchestrator tells the payment runner. */
internal sealed class PaymentOrchestratorOutput {

  /** How the payment ended: one per payment. */
  sealed class PaymentResult : PaymentOrchestratorOutput() {
    data class PaymentFinished(val payment: Payment) : PaymentResult()

    data class PaymentCanceled(
      val reason: CanceledReason,
      /** Whether the payment was to be processed offline. */
      val offlineMode: Boolean,
      val errors: List<Error> = emptyList(),
      /** The payment the server declined, if it created one. */
      val failedPayment: Payment? = null,
    ) : PaymentResult()

    fun toLogString(): String = when (this) {
      is PaymentFinished -> "PaymentFinished[sourceType: ${payment.sourceType}]"
      is PaymentCanceled -> "PaymentCanceled[reason: $reason, offlineMode: $offlineMode]"
    }
  }

  /** The buyer presented no card in time. */
  data class NfcTimeout(
    val inCardNotPresentFlow: Boolean,
    val offlineMode: Boolean,
  ) : PaymentOrchestratorOutput()
}
