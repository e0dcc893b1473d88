/*
 * Translates between this package's payment types and the card reader's feature messages. A
 * request is turned into the one reader message it needs, with the reader's payment volume
 * attached only when the reader features allow it. Readiness and swipe checks read the reader
 * state without changing it. The reader's standard messages are mapped back to termination
 * reasons, and anything unexpected falls back to a generic decline.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.GetCardInfo
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.PURCHASE
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType.REFUND
import com.squareup.cardreader.PaymentFeatureMessage.StartEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartPinOnlyInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureMessage.StartVasPaymentInteraction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.supportsSwipes
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.NameOffDipInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Refund
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PinOnlyInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.VasPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import logcat.LogPriority
import logcat.logcat

/**
 * A null reader, or any reader other than a connected smart one, reports NotConnected. Dip
 * readiness wins only when it is Ready. Otherwise tap readiness is returned as it is, so a reader
 * that can't take a dip but can take a tap still reports Ready.
 */
internal fun Cardreader?.emvReadiness(): Readiness =
  if (this !is Cardreader.Connected.ConnectedSmart) {
    Readiness.NotReady.NotConnected
  } else if (interactionReadiness.emvDipReady is Ready) {
    interactionReadiness.emvDipReady
  } else {
    interactionReadiness.emvTapReady
  }

internal fun EmvPaymentInteractionRequest.toEmvPaymentInteraction(
  cardreaders: Cardreaders,
  readerFeatures: CardreaderFeatures
): PaymentFeatureMessage =
  when (this) {
    is PaymentInteraction -> {
      val type =
        when (transactionType) {
          Payment -> PURCHASE
          Refund -> REFUND
        }
      // Store-and-forward and regular payments take the same arguments in the same order; only the
      // message type sent to the reader differs.
      if (isStoreAndForwardPayment) {
        StartStoreAndForwardEmvPaymentInteraction(
          amountAuthorized,
          type,
          currentTimeMillis,
          cardreaders.paymentVolumePercent.takeIf {
            readerFeatures.supportsSpeDrivenPaymentVolume
          },
          enableRestartForInsert,
          preAuth
        )
      } else {
        StartEmvPaymentInteraction(
          amountAuthorized,
          type,
          currentTimeMillis,
          cardreaders.paymentVolumePercent.takeIf {
            readerFeatures.supportsSpeDrivenPaymentVolume
          },
          enableRestartForInsert,
          preAuth
        )
      }
    }
    is VasPaymentInteraction -> {
      StartVasPaymentInteraction(
        merchantLoyaltyId,
        passUrl,
        amountAuthorized,
        currentTimeMillis,
        cardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
      )
    }
    is NameOffDipInteraction -> {
      // Unlike the other branches, this reads the clock when the message is built rather than
      // taking a time from the request.
      GetCardInfo(System.currentTimeMillis())
    }
    is PinOnlyInteraction -> {
      // PIN-only interactions are always sent as PURCHASE, since this request carries no
      // transaction type.
      StartPinOnlyInteraction(
        amountAuthorized,
        PURCHASE,
        currentTimeMillis,
        cardreaders.paymentVolumePercent.takeIf { readerFeatures.supportsSpeDrivenPaymentVolume }
      )
    }
  }

internal fun CardreadersState.hasSwipeReader(): Boolean {
  // An empty reader list gives false.
  return allCardreaders.any {
    it.supportsSwipes()
  }
}

internal fun StandardPaymentMessage.toTerminatedReason(): TerminatedReason =
  when (this) {
    // None, Declined and ProcessingError all end as the same GenericDecline, so callers can't tell
    // these three apart.
    StandardPaymentMessage.None,
    StandardPaymentMessage.Declined,
    StandardPaymentMessage.ProcessingError -> {
      TerminatedReason.GenericDecline
    }
    StandardPaymentMessage.CallYourBank -> {
      PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.CallBank
    }
    StandardPaymentMessage.NotAccepted -> {
      TerminatedReason.NotAccepted
    }
    StandardPaymentMessage.TryAgain -> {
      TerminatedReason.TryAgain
    }
    StandardPaymentMessage.LoyaltyPassManuallySelected -> {
      TerminatedReason.LoyaltyPassManuallySelected
    }
    StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> {
      TerminatedReason.InsertSwipeOrTryAnotherCard
    }
    StandardPaymentMessage.NotAuthorizedInOfflineMode -> {
      TerminatedReason.NotAuthorizedInOfflineMode
    }
    else -> {
      // Any message not matched above is logged at INFO and still ends as GenericDecline. A newly
      // added message kind therefore terminates as a decline instead of throwing.
      logcat(LogPriority.INFO) { "Unmapped termination standard message: $this" }
      TerminatedReason.GenericDecline
    }
  }
