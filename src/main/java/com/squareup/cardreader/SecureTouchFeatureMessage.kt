package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent
import com.squareup.securetouch.SecureTouchFeatureEvent
import com.squareup.securetouch.SecureTouchPinRequestData

/** Messages for a reader's secure touch (PIN on the device's own screen) feature. */
sealed interface SecureTouchFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeSecureTouchFeature : SecureTouchFeatureMessage

  /** Something the app's secure touch screen did (shown the keypad, asked to start). */
  data class OnSecureTouchApplicationEvent(val event: SecureTouchApplicationEvent) :
    SecureTouchFeatureMessage
}

/** Outputs of secure touch PIN entry. */
sealed interface SecureTouchFeatureOutput : ReaderMessage.ReaderOutput {
  object OnSecureTouchStarted : SecureTouchFeatureOutput

  data class OnSecureTouchFinished(val result: SecureTouchResult) : SecureTouchFeatureOutput

  enum class SecureTouchResult {
    Success,
    UserCancelled,
    FailedToComplete,
  }
}

/** The secure touch outputs that the native feature sends itself. */
sealed interface ActualSecureTouchFeatureOutput : SecureTouchFeatureOutput {
  data class ShowSecureTouchPinPad(val secureTouchPinRequestData: SecureTouchPinRequestData) :
    ActualSecureTouchFeatureOutput

  object HideSecureTouchPinPad : ActualSecureTouchFeatureOutput

  object OnSquidTouchDriverDisabled : ActualSecureTouchFeatureOutput

  data class OnSecureTouchFeatureEvent(val secureTouchFeatureEvent: SecureTouchFeatureEvent) :
    ActualSecureTouchFeatureOutput

  data class OnStandalonePinEntryReady(val secureTouchPinRequestData: SecureTouchPinRequestData) :
    ActualSecureTouchFeatureOutput
}
