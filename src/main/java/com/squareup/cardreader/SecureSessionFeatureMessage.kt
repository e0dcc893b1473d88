package com.squareup.cardreader

import com.squareup.util.Secret

/** Messages for a reader's secure session (PIN entry and session with the server) feature. */
sealed interface SecureSessionFeatureMessage : ReaderMessage.ReaderInput {
  data class InitializeSecureSessionFeature(val offlineMode: SecureSessionOfflineMode) :
    SecureSessionFeatureMessage

  /** A message from the secure session server, for the reader. */
  data class ProcessServerMessage(val message: List<Byte>) : SecureSessionFeatureMessage

  object PinPadReset : SecureSessionFeatureMessage

  /** One PIN digit; the handler reads it once and zeroizes it. */
  data class OnPinDigitEntered(val digit: Secret<Int>) : SecureSessionFeatureMessage

  object SubmitPinBlock : SecureSessionFeatureMessage

  object OnPinBypass : SecureSessionFeatureMessage

  object RetrySecureSession : SecureSessionFeatureMessage

  object NotifySecureSessionServerError : SecureSessionFeatureMessage

  object EnterPinAccessibilityMode : SecureSessionFeatureMessage

  /** Store-and-forward (offline) secure session messages. */
  sealed interface StoreAndForwardSecureSessionFeatureMessage : SecureSessionFeatureMessage {
    data class SetSecureSessionOfflineMode(val mode: SecureSessionOfflineMode) :
      StoreAndForwardSecureSessionFeatureMessage

    data class ApplyCachedSession(val readerId: String, val sessionData: ByteArray) :
      StoreAndForwardSecureSessionFeatureMessage
  }
}

/** Whether and how a reader may run payments without a live secure session. */
enum class SecureSessionOfflineMode {
  NONE,
  SUPPORTED,
  PLANNED_OFFLINE,
  UNPLANNED_OFFLINE,
}
