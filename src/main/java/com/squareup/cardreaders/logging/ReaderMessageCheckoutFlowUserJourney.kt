/*
 * Classifies reader messages into checkout user journey signals, one function for frustration and
 * one for friction, each returning null when a message has no mapping. Frustration covers only a
 * card-action-required ProcessingError. Friction covers payment-complete outcomes, card-action
 * prompts and payment cancellation. Callers run both checks on the same message. With these
 * mappings no message yields a signal from both.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.checkoutflow.userjourney.ReaderSignal
import com.squareup.checkoutflow.userjourney.Signal

/**
 * when a reader message that's a frustration event on checkout flow user journey happens, return it
 */
fun ReaderMessage.maybeFrustrationEvent(): Signal? = when (this) {
  is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
    // Only ProcessingError counts as frustration here. Every other card-action message falls to
    // null and may still be classified by maybeFrictionEvent.
    when (stdMsg) {
      PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.ProcessingError -> ReaderSignal.ProcessingError
      else -> null
    }
  }

  else -> null
}

/**
 * when a reader message that's a friction event on checkout flow user journey happens, return it
 */
fun ReaderMessage.maybeFrictionEvent(): Signal? = when (this) {
  is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> {
    // Completion results other than these four give no signal from the result alone.
    val onPaymentCompleteFrictionEvent = when (onPaymentCompleteResult) {
      OnPaymentCompleteResult.FailureIccDecline -> ReaderSignal.PaymentCompleteFailureIccDecline
      OnPaymentCompleteResult.FailureIccReverse -> ReaderSignal.PaymentCompleteFailureIccReverse
      OnPaymentCompleteResult.Terminated -> ReaderSignal.PaymentCompleteTerminated
      OnPaymentCompleteResult.TimedOut -> ReaderSignal.PaymentCompleteTimedOut
      else -> null
    }

    // The standard message on a completion is mapped separately, so it can override the result
    // signal below.
    val standardPaymentMessageFrictionEvent = when (stdMsg) {
      StandardPaymentMessage.Declined -> ReaderSignal.Declined
      StandardPaymentMessage.NotAccepted -> ReaderSignal.NotAccepted
      StandardPaymentMessage.CardError -> ReaderSignal.CardError
      StandardPaymentMessage.CallYourBank -> ReaderSignal.CallYourBank
      StandardPaymentMessage.IncorrectPin -> ReaderSignal.IncorrectPin
      else -> null
    }

    // The standard message wins. A completion carrying Declined with result TimedOut yields
    // Declined, not PaymentCompleteTimedOut. The result signal is used only when stdMsg has no
    // mapping.
    standardPaymentMessageFrictionEvent ?: onPaymentCompleteFrictionEvent
  }

  is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
    when (stdMsg) {
      // A Declined card action maps to null here, unlike on completion. A decline therefore
      // produces a friction signal only from OnPaymentComplete.
      StandardPaymentMessage.Declined -> null
      StandardPaymentMessage.NotAccepted -> ReaderSignal.NotAccepted
      StandardPaymentMessage.CardError -> ReaderSignal.CardError
      StandardPaymentMessage.CallYourBank -> ReaderSignal.CallYourBank
      StandardPaymentMessage.IncorrectPin -> ReaderSignal.IncorrectPin
      StandardPaymentMessage.InsertCard -> ReaderSignal.InsertCard
      StandardPaymentMessage.InsertSwipeOrTryAnotherCard -> ReaderSignal.InsertSwipeOrTryAnotherCard
      StandardPaymentMessage.TooManyTap -> ReaderSignal.TooManyTap
      StandardPaymentMessage.PlsInsertCard -> ReaderSignal.PlsInsertCard
      StandardPaymentMessage.PresentCardAgain -> ReaderSignal.PresentCardAgain
      StandardPaymentMessage.PlsInsertOrSwipeCard -> ReaderSignal.PlsInsertOrSwipeCard
      StandardPaymentMessage.PlsPresentOneCard -> ReaderSignal.PlsPresentOneCard
      StandardPaymentMessage.UnlockPhoneToPay -> ReaderSignal.UnlockPhoneToPay
      StandardPaymentMessage.UseChipReader -> ReaderSignal.UseChipReader
      StandardPaymentMessage.UseMagStrip -> ReaderSignal.UseMagStrip
      StandardPaymentMessage.SeePhoneForInstructions -> ReaderSignal.SeePhoneForInstructions
      // Unlisted messages give null, including ProcessingError, which is reported only as
      // frustration.
      StandardPaymentMessage.TryAgain -> ReaderSignal.TryAgain
      else -> null
    }
  }

  is PaymentFeatureMessage.CancelPayment -> ReaderSignal.CancelPayment

  else -> null
}
