/*
 * Defines the boundary between a TMN interaction and its per-reader payment workflow. On the way
 * in, POS-side types are mapped to reader-side ones: a TmnPaymentType becomes a
 * CardreaderTmnPaymentType and a TmnPaymentInteractionAction becomes a CardreaderTmnPaymentAction.
 * On the way out, reader outputs are mapped back to TmnPaymentInteractionEvent. A failed result is
 * converted using the miryoData passed in, so the same failure becomes either a retryable miryo
 * result or a terminal failure, depending on whether a card write was recorded.
 */
package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cardreader.PaymentTiming
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.workflow1.Workflow

/** Runs one TMN payment on the reader [identifier]. */
interface CardreaderTmnPaymentWorkflow :
  Workflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentOutput, Unit> {
  val identifier: CardreaderIdentifier

  /**
   * Unlike the HCE and NFC factories, this one receives no interaction. Everything the workflow
   * needs arrives through CardreaderTmnPaymentInput.
   */
  fun interface Factory {
    fun create(identifier: CardreaderIdentifier): CardreaderTmnPaymentWorkflow
  }
}

/**
 * toCardreaderPaymentType produces only Payment, Refund and CheckBalance, so Test and Miryo never
 * come from a POS payment type.
 */
enum class CardreaderTmnPaymentType {
  Payment,
  Refund,
  CheckBalance,
  Test,
  Miryo,
}

/** The props of [CardreaderTmnPaymentWorkflow]; a new [action] drives the running payment. */
data class CardreaderTmnPaymentInput(
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
  val action: CardreaderTmnPaymentAction,
  val miryoData: MiryoData?,
)

/** What a TMN payment starts with, taken from [CardreaderTmnPaymentInput]. */
data class StartTmnPaymentData(
  val tmnPaymentType: CardreaderTmnPaymentType,
  val brandId: TmnBrandId,
  val amountAuthorized: Long,
  val clientId: String,
)

sealed interface CardreaderTmnPaymentAction {
  data object NoOp : CardreaderTmnPaymentAction

  /**
   * This is also what a POS StartTmnPaymentInMiryo retry becomes.
   */
  data object StartTmnPayment : CardreaderTmnPaymentAction

  /** Cancels an earlier transaction that failed before the new payment starts. */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?,
  ) : CardreaderTmnPaymentAction

  /** The POS cancelled the payment. */
  data object CancelTmnPayment : CardreaderTmnPaymentAction

  /** The buyer-facing cancel of a TMN payment. */
  data object CancelTmnPaymentRequest : CardreaderTmnPaymentAction
}

/**
 * Holds running events under TmnEvent, final results under TmnPaymentFinished, and
 * PaymentCanceled.
 */
sealed interface CardreaderTmnPaymentOutput {
  /** Something to pass on to the POS while the payment runs. */
  sealed interface TmnEvent : CardreaderTmnPaymentOutput {
    data class DisplayRequest(
      val displayMessage: TmnMessage,
      val amount: String,
      val balance: String,
    ) : TmnEvent

    /**
     * A plain class holding a ByteArray, so two requests carrying the same bytes are not equal.
     */
    class TmnAuthRequest(val tmnData: ByteArray) : TmnEvent

    /**
     * Maps to CardWriteStarted, the point after which a failure counts as miryo.
     */
    data class AfterWriteNotify(
      val connectionId: String,
      val transactionId: String,
      val miryoTransactionId: String,
    ) : TmnEvent
  }

  sealed interface TmnPaymentFinished : CardreaderTmnPaymentOutput {
    /**
     * Present on every finished result. toTmnPaymentInteractionEvent, however, decides using its
     * argument rather than this property.
     */
    val miryoData: MiryoData?

    sealed interface Failed : TmnPaymentFinished {
      data class NetworkError(
        override val miryoData: MiryoData?,
        val reason: String,
        val transactionId: String,
      ) : Failed

      // Both fields default to null, so ReaderDisconnected() is a valid disconnect that carries no
      // data.
      data class ReaderDisconnected(
        override val miryoData: MiryoData? = null,
        val transactionId: String? = null,
      ) : Failed
    }

    /**
     * amount, balance and serverId may each be null.
     */
    data class TmnPaymentCompletion(
      val transactionResult: TmnTransactionResult,
      val paymentTimings: List<PaymentTiming>,
      val amount: String?,
      val balance: String?,
      val serverId: String?,
      override val miryoData: MiryoData?,
    ) : TmnPaymentFinished
  }

  data object PaymentCanceled : CardreaderTmnPaymentOutput
}

/**
 * The when is exhaustive over the POS enum without an else branch, so a new POS type fails to
 * compile here until it is mapped.
 */
fun TmnPaymentInteractionRequest.TmnPaymentType.toCardreaderPaymentType(): CardreaderTmnPaymentType =
  when (this) {
    TmnPaymentInteractionRequest.TmnPaymentType.Payment -> CardreaderTmnPaymentType.Payment
    TmnPaymentInteractionRequest.TmnPaymentType.Refund -> CardreaderTmnPaymentType.Refund
    TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance -> CardreaderTmnPaymentType.CheckBalance
  }

/** The POS's action as the reader workflow takes it: a retry in miryo starts the payment again. */
fun TmnPaymentInteractionAction.toCardreaderTmnPaymentAction(): CardreaderTmnPaymentAction =
  when (this) {
    // A miryo retry restarts the payment with the ordinary start action.
    TmnPaymentInteractionAction.StartTmnPaymentInMiryo -> CardreaderTmnPaymentAction.StartTmnPayment
    TmnPaymentInteractionAction.CancelTmnPaymentRequest ->
      CardreaderTmnPaymentAction.CancelTmnPaymentRequest
    is InteractionAction.Cancel -> CardreaderTmnPaymentAction.CancelTmnPayment
  }

/**
 * A one-to-one mapping in which each field passes through in the same order.
 */
fun CardreaderTmnPaymentOutput.TmnEvent.toTmnPaymentInteractionEvent(): TmnPaymentInteractionEvent =
  when (this) {
    is CardreaderTmnPaymentOutput.TmnEvent.DisplayRequest ->
      TmnPaymentInteractionEvent.Request.DisplayRequest(displayMessage, amount, balance)
    is CardreaderTmnPaymentOutput.TmnEvent.TmnAuthRequest ->
      TmnPaymentInteractionEvent.Request.AuthRequest(tmnData)
    is CardreaderTmnPaymentOutput.TmnEvent.AfterWriteNotify ->
      TmnPaymentInteractionEvent.CardWriteStarted(connectionId, transactionId, miryoTransactionId)
  }

/**
 * A failure after the card write began ([miryoData] known) is a miryo result the POS may retry;
 * before it, the payment simply failed.
 */
fun CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.toTmnPaymentInteractionEvent(
  miryoData: MiryoData?,
): TmnPaymentInteractionEvent {
  // These are null when miryoData is null, and also when afterWriteNotifyData itself holds nulls.
  val balanceBefore = miryoData?.afterWriteNotifyData?.balanceBefore
  val amount = miryoData?.afterWriteNotifyData?.amount
  // For example, ReaderDisconnected with miryoData present becomes
  // ReaderBecameUnavailableInMiryo(balanceBefore, amount, false). With miryoData null it becomes
  // FatalError.ReaderBecameUnavailable(NotConnected).
  return when (this) {
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError ->
      if (miryoData != null) {
        // Here reason and transactionId are not carried over; only the balance and amount from the
        // write are.
        TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo(balanceBefore, amount)
      } else {
        // With no card write recorded, the failure is terminal and keeps the reader's reason and
        // transactionId.
        TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError(reason, transactionId)
      }
    is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected ->
      if (miryoData != null) {
        TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo(
          balanceBefore,
          amount,
          false,
        )
      } else {
        // Reported as NotConnected, and the output's transactionId is not carried over.
        InteractionEvent.FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
      }
  }
}
