package com.squareup.checkoutflow.userjourney

/** What a card reader showed or did during a checkout that slowed it down or failed it. */
enum class ReaderSignal(override val type: Signal.Type) : Signal {
  ProcessingError(Signal.Type.FRUSTRATION),
  PaymentCompleteFailureIccDecline(Signal.Type.FRICTION),
  PaymentCompleteFailureIccReverse(Signal.Type.FRICTION),
  PaymentCompleteTerminated(Signal.Type.FRICTION),
  PaymentCompleteTimedOut(Signal.Type.FRICTION),
  Declined(Signal.Type.FRICTION),
  NotAccepted(Signal.Type.FRICTION),
  CardError(Signal.Type.FRICTION),
  CallYourBank(Signal.Type.FRICTION),
  IncorrectPin(Signal.Type.FRICTION),
  InsertCard(Signal.Type.FRICTION),
  InsertSwipeOrTryAnotherCard(Signal.Type.FRICTION),
  TooManyTap(Signal.Type.FRICTION),
  PlsInsertCard(Signal.Type.FRICTION),
  PresentCardAgain(Signal.Type.FRICTION),
  PlsInsertOrSwipeCard(Signal.Type.FRICTION),
  PlsPresentOneCard(Signal.Type.FRICTION),
  UnlockPhoneToPay(Signal.Type.FRICTION),
  UseChipReader(Signal.Type.FRICTION),
  UseMagStrip(Signal.Type.FRICTION),
  SeePhoneForInstructions(Signal.Type.FRICTION),
  TryAgain(Signal.Type.FRICTION),
  CancelPayment(Signal.Type.FRICTION),

  /** A payment was asked for while no reader was connected. */
  ReaderNotConnected(Signal.Type.FRUSTRATION),
  ;

  /** The name in snake case, e.g. "reader_call_your_bank". */
  override val signalName: String =
    "reader_" + name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
}
