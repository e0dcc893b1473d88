package com.squareup.cardreader

import com.squareup.util.Redacted

/** Messages for the embedded card reader (ECR: the phone's own NFC) feature. */
sealed interface EcrFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeEcrFeature : EcrFeatureMessage

  /** Encrypts the PIN block that the buyer entered on the device. */
  data class EcryptEcrPinEntry(val pinblock: Redacted<ByteArray>, val pseudoPanblock: ByteArray) :
    EcrFeatureMessage

  data class EcrExtractPan(val authorizationData: ByteArray) : EcrFeatureMessage

  object SendCardDetected : EcrFeatureMessage
  object SendCardRemoved : EcrFeatureMessage
  object SendCardDeactivated : EcrFeatureMessage
  object SendCardError : EcrFeatureMessage
  object SendEcrTimedOut : EcrFeatureMessage

  /** The tag's answer to the last [EcrFeatureOutput.SendCommandApdu]. */
  data class SendResponseApdu(val responseData: ByteArray) : EcrFeatureMessage
}

/** Requests of the ECR feature to the host's NFC and UI. */
sealed interface EcrFeatureOutput : ReaderMessage.ReaderOutput {
  object DetectCard : EcrFeatureOutput
  object RemoveCard : EcrFeatureOutput
  object DeactivateCard : EcrFeatureOutput
  object Cancel : EcrFeatureOutput
  object CollectPinUponArqc : EcrFeatureOutput
  object EcrKeyValidationFailed : EcrFeatureOutput
  object EcrPinEncryptionFailed : EcrFeatureOutput

  /** An APDU for the tag held by the host. */
  data class SendCommandApdu(val apduData: ByteArray) : EcrFeatureOutput

  data class EncryptedEcrPinEntry(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray
  ) : EcrFeatureOutput

  data class EncryptedEcrPanEntry(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: Long,
    val pseudoPanblock: ByteArray
  ) : EcrFeatureOutput

  sealed interface PlayTone : EcrFeatureOutput {
    object PlaySuccessTone : PlayTone
    object PlayFailureTone : PlayTone
  }
}
