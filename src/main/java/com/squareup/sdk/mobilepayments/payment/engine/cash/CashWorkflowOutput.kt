package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/** What the cash workflow tells the engine: [CashEvent]s on the way, one [CashResult] at the end. */
internal sealed interface CashWorkflowOutput {

  sealed class CashEvent : CashWorkflowOutput {
    /** The buyer's cash was taken and is being recorded. */
    data object ProcessingCash : CashEvent()

    data class CashAuthorizationRetryableFailure(
      val retryableErrorReason: RetryableErrorReason.RetryableNetworkErrorReason,
      val authResponse: AuthResponse?,
    ) : CashEvent()
  }

  sealed class CashResult : CashWorkflowOutput {
    data class CashPaymentSuccess(
      val authResponse: SuccessAuthResponse,
      /** The change the server recorded, if any. */
      val changeMoneyAmount: Money?,
    ) : CashResult()

    data class CashPaymentCanceled(
      val reason: PaymentEngineOutput.Result.Canceled.CanceledReason,
    ) : CashResult()

    data class CashPaymentFailed(
      val authResult: CreatePaymentResult.PaymentFailure,
    ) : CashResult()

    /** Offline: the built request, to be sent when the device is online again. */
    data class CashOfflinePayloadCollected(
      val createPaymentPayload: PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload,
    ) : CashResult()
  }
}
