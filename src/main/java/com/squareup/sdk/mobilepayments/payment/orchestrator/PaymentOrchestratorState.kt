package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

/** Where the payment orchestrator is; each state keeps the engine props the payment runs with. */
internal sealed class PaymentOrchestratorState {
  abstract val engineProps: PaymentEngineProperties

  data class RenderingPaymentEngine(
    override val engineProps: PaymentEngineProperties,
  ) : PaymentOrchestratorState()

  /** The engine took the payment offline; its [payload] is being stored. */
  data class StoringPaymentOffline(
    val payload: PaymentEngineOutput.Result.PaymentPayload,
    override val engineProps: PaymentEngineProperties.CreatePaymentProperties,
  ) : PaymentOrchestratorState()

  /** The payment can't be taken (the processing decision failed). */
  data class FatalError(
    val fatalErrorReason: FatalErrorReason,
    override val engineProps: PaymentEngineProperties,
  ) : PaymentOrchestratorState()
}
