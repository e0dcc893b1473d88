package com.squareup.cdx.payment

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.RecordData
import io.reactivex.Observable

/** A running read or write of a record on an NFC card (e.g. a team-management badge). */
interface RecordInteraction {
  val events: Observable<RecordInteractionEvent>

  fun sendAction(action: InteractionAction)
}

/** The merchant id that a record on the card is bound to. */
sealed class MerchantId {
  abstract val bytes: ByteArray

  /** An id token that the reader sends to the card as it is. */
  class MerchantIdToken(override val bytes: ByteArray) : MerchantId()

  /** A secret that only reaches the reader through keys derived from it (secure storage). */
  class MerchantIdSecret(override val bytes: ByteArray) : MerchantId()
}

/** What the POS asks a reader to do with a record. */
sealed interface RecordInteractionRequest {
  val timeoutSeconds: Int

  class ReadRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    override val timeoutSeconds: Int,
  ) : RecordInteractionRequest

  class WriteRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val data: RecordData,
    val forceOverWrite: Boolean,
    val uid: ByteArray?,
    override val timeoutSeconds: Int,
  ) : RecordInteractionRequest

  /** Empties the card's record. */
  class EraseRecord(
    val merchantId: ByteArray?,
    val applicationType: NdefApplicationType,
    override val timeoutSeconds: Int,
  ) : RecordInteractionRequest

  /** The key derived from the merchant secret, answering the card's challenge. */
  class MidResponse(val cak: ByteArray) : RecordInteractionRequest {
    override val timeoutSeconds: Int get() = 0
  }
}

/** What a record interaction reports. */
sealed interface RecordInteractionEvent : InteractionEventApi {
  class Success(
    val merchantId: ByteArray?,
    val uid: ByteArray?,
    val index: Int,
    val totalIndices: Int,
    val data: RecordData?,
  ) : RecordInteractionEvent

  sealed interface RecordError : RecordInteractionEvent {
    data object Canceled : RecordError
    data object CardFull : RecordError
    data object CryptoError : RecordError
    data object DefectiveCard : RecordError
    data class Failed(val errorCode: Int) : RecordError
    data object IncorrectApplicationType : RecordError
    data object IncorrectMerchantId : RecordError
    data object MerchantIdNotFound : RecordError
    data object NotActivated : RecordError
    data object RecordExists : RecordError
    data object RecordNotFound : RecordError
    data object Timeout : RecordError
    data object UidMismatch : RecordError
    data object UnsupportedCard : RecordError
  }
}
