package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.container.SquareLoggable
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.services.payment.PaymentService.AuthResponse

/** Where the cash workflow is in one cash payment. */
internal sealed class CashWorkflowState : SquareLoggable {

  /** The seller enters the cash; the amount due is already rounded where cash is rounded. */
  data class CollectingCash(
    val propertiesWithRoundedAmount: CreatePaymentProperties,
    val roundingActive: Boolean,
    val amountWasRounded: Boolean,
  ) : CashWorkflowState()

  /** The cash payment is being recorded with the server. */
  data class AuthorizingCash(
    val createPaymentParams: CreatePaymentParameters,
  ) : CashWorkflowState()

  /** Recording failed on the network or server; the seller may retry with the same request. */
  data class AwaitingCashAuthorizationRetry(
    val reason: RetryableErrorReason.RetryableNetworkErrorReason,
    val createPaymentParams: CreatePaymentParameters,
    val authResponse: AuthResponse?,
  ) : CashWorkflowState()
}
