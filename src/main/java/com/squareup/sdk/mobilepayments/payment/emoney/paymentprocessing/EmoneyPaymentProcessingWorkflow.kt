package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnBrandId
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Request.DisplayRequest
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.workflow1.Workflow

/** Takes one e-money payment on the reader, under the proposal [EmoneyPaymentProcessingInput.proposalId]. */
internal interface EmoneyPaymentProcessingWorkflow :
  Workflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingOutput, PaymentEngineRendering>

/** The payment of [money] with card [brandId] under proposal [proposalId], on the reader's interaction. */
internal data class EmoneyPaymentProcessingInput(
  val money: Money,
  val brandId: TmnBrandId,
  val proposalId: String,
  val paymentProposalResponse: PaymentProposalResponse,
  val tmnPaymentInteraction: TmnPaymentInteraction,
)

internal sealed class EmoneyPaymentProcessingOutput {
  /** Paid, with the payment's details. */
  data class Complete(val authResponse: SuccessAuthResponse) : EmoneyPaymentProcessingOutput()

  /** Paid as payment [paymentId], whose details couldn't be fetched in time. */
  data class CompleteWithoutPaymentDetails(
    val paymentId: String,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyPaymentProcessingOutput()

  data object ReaderCancel : EmoneyPaymentProcessingOutput()

  data class UserCanceledRetryableError(val reason: EmoneyRetryableErrorReason) :
    EmoneyPaymentProcessingOutput()

  data class UserCanceledFatalError(val reason: EmoneyFatalErrorReason) :
    EmoneyPaymentProcessingOutput()

  /** The card's data went to the server: the payment is being processed. */
  data object Processing : EmoneyPaymentProcessingOutput()

  /** Try again; the reader first settles the failed [transactionId], if any. */
  data class RetryPaymentProcessing(val transactionId: String?) : EmoneyPaymentProcessingOutput()

  /** Whether the card's balance is now undetermined (a card write may have happened). */
  data class MiryoStateChanged(val isInMiryo: Boolean) : EmoneyPaymentProcessingOutput()
}

internal sealed class EmoneyPaymentProcessingState {
  /** The state's name, for the logs (balances and card data stay out of them). */
  fun toLogString(): String = javaClass.simpleName

  /** Nothing tapped yet: waiting for a card, or the reader went away. */
  data class PaymentIdle(val idleType: EmoneyIdleType) : EmoneyPaymentProcessingState() {
    enum class EmoneyIdleType {
      WaitingForTap,
      ReaderDisconnected,
    }
  }

  /** The reader wants the card again; [showDifferentCardError] if another card was tapped. */
  data class WaitingForRetap(val showDifferentCardError: Boolean) : EmoneyPaymentProcessingState()

  data object CancelRequested : EmoneyPaymentProcessingState()

  data class ProcessingPayment(
    val tmnDisplayRequest: DisplayRequest?,
    val balance: Money?,
    val fromMiryo: Boolean,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : EmoneyPaymentProcessingState()

  /**
   * The reader took the payment [serverId]; its details ([authResponse]) are fetched, one request
   * per network attempt.
   */
  data class ReaderPaymentComplete(
    val serverId: String?,
    val fromMiryo: Boolean,
    val remainingBalance: Money?,
    val paymentProposalResponse: PaymentProposalResponse,
    val authResponse: SuccessAuthResponse?,
    val networkAttempts: Int = 0,
  ) : EmoneyPaymentProcessingState()

  data class RetryableError(
    val errorMessage: EmoneyRetryableErrorReason,
    val balance: Money?,
    val transactionId: String? = null,
  ) : EmoneyPaymentProcessingState()

  data class FatalError(
    val errorMessage: EmoneyFatalErrorReason,
    val balance: Money?,
  ) : EmoneyPaymentProcessingState()

  /** The card write may have happened (miryo): recovering the result. */
  data class InMiryo(
    val balance: Money?,
    val hasValidReaderConnected: Boolean,
    val shouldShowUnresolved: Boolean,
  ) : EmoneyPaymentProcessingState()
}
