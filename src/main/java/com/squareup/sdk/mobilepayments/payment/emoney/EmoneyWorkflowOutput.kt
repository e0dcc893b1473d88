package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreaders.Readiness
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse

/** What the e-money workflow tells the payment engine. */
internal sealed class EmoneyWorkflowOutput {
  data object CheckBalanceComplete : EmoneyWorkflowOutput()

  data object CheckBalanceCancel : EmoneyWorkflowOutput()

  data class PaymentProcessingComplete(val authResponse: SuccessAuthResponse) : EmoneyWorkflowOutput()

  data object PaymentProcessingStarted : EmoneyWorkflowOutput()

  data object PaymentProcessingReaderCancel : EmoneyWorkflowOutput()

  data class PaymentProcessingUserCanceledRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowOutput()

  data class PaymentProcessingUserCanceledFatalError(
    val reason: EmoneyFatalErrorReason,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowOutput()

  sealed class PaymentInteractionError : EmoneyWorkflowOutput() {
    /** The reader went away, or didn't become ready, for the TMN interaction. */
    data class ReaderBecameUnavailableForTmn(val reason: Readiness) : PaymentInteractionError()
  }

  /** The payment proposal couldn't be made. */
  data class PaymentProcessingFailure(
    val failure: CreatePaymentProposalResult.PaymentProposalFailure,
  ) : EmoneyWorkflowOutput()

  /** A retried payment needs a new proposal, so a new idempotency key. */
  data object ResetPaymentProposalIdempotencyKey : EmoneyWorkflowOutput()

  /** Whether the card's balance is now undetermined (a card write may have happened). */
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyWorkflowOutput()
}
