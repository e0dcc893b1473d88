package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason.RetryableReaderErrorReason

/** Where a card-present refund stands: before, between or during the reader's EMV interaction. */
sealed class EmvRefundWorkflowState {
  /** The state's name for logs; it carries no card or PIN data. */
  fun toLogString(): String = javaClass.simpleName

  /** An EMV interaction is about to start. */
  data object Initializing : EmvRefundWorkflowState()

  /** No reader can take a card yet; the interaction starts once one is online. */
  data class WaitingForReader(val reason: WaitingForReaderReason) : EmvRefundWorkflowState() {
    sealed class WaitingForReaderReason {
      /** The reader's readiness when the interaction ended or couldn't start. */
      data class ReaderNotReady(val notReady: Readiness) : WaitingForReaderReason()

      data object NfcTimedOut : WaitingForReaderReason()

      /** A card of the previous refund is still dipped; the prompt names that refund. */
      data class StaleDipFromPreviousRefund(
        val previousRefundParameters: RefundParameters,
      ) : WaitingForReaderReason()
    }
  }

  /** The card was swiped; its swipe is handed on once the reader is ready again. */
  data class WaitingForReaderAfterSwipe(val swipe: SuccessfulSwipe) : EmvRefundWorkflowState()

  /** A reader interaction runs; every state inside it holds the interaction. */
  sealed class InRefund : EmvRefundWorkflowState() {
    abstract val emvPaymentInteraction: EmvPaymentInteraction

    data class WaitingForDipOrTap(
      override val emvPaymentInteraction: EmvPaymentInteraction,
    ) : InRefund()

    data class AuthorizingWithChipCard(
      override val emvPaymentInteraction: EmvPaymentInteraction,
    ) : InRefund()

    data class ApplicationSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val applications: List<EmvApplication>,
    ) : InRefund()

    data class AccountSelection(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val accounts: List<PaymentAccountType>,
    ) : InRefund()

    data class PinEntry(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val isRetry: Boolean,
    ) : InRefund()

    /** The reader asks for something of the card (insert it again, try another …). */
    data class WaitingForCardAction(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val reason: RetryableReaderErrorReason,
    ) : InRefund()

    /** An ECR reader encrypts the card's PAN for the auth request kept here. */
    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
    ) : InRefund()

    /** The destination is known; the reader's interaction is ending. */
    data class Finishing(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val destinationId: String,
    ) : InRefund()

    /** The card was swiped during the interaction, which is being canceled. */
    data class FinishingSwipePassthrough(
      override val emvPaymentInteraction: EmvPaymentInteraction,
      val swipe: SuccessfulSwipe,
    ) : InRefund()
  }
}
