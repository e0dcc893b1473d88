package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.services.payment.PaymentService.PaymentProposalResponse

/**
 * Where the e-money workflow is. The previous failed ids name the transaction and proposal of an
 * attempt being retried, so that the reader can settle it first.
 */
internal sealed class EmoneyWorkflowState {
  /** Making the payment proposal (payments), or starting the reader interaction (balance checks). */
  data class Starting(
    val previousFailedProposalId: String? = null,
    val previousFailedTransactionId: String? = null,
  ) : EmoneyWorkflowState()

  /** The proposal [proposalId] is made; the reader interaction is starting. */
  data class ProcessingProposal(
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
    val previousFailedTransactionId: String?,
    val previousFailedProposalId: String?,
  ) : EmoneyWorkflowState()

  /** The reader runs the TMN interaction. */
  data class InTmnPayment(
    val tmnPaymentInteraction: TmnPaymentInteraction,
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyWorkflowState()

  /** The interaction couldn't start for [reason]; waiting a while for the reader to come back. */
  data class WaitingForReaderToReconnect(
    val proposalId: String,
    val paymentProposalResponse: PaymentProposalResponse,
    val reason: Readiness,
    val previousFailedTransactionId: String? = null,
    val previousFailedProposalId: String? = null,
  ) : EmoneyWorkflowState()
}
