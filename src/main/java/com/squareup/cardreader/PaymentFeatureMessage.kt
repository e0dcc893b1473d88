/*
 * Lists the inputs a reader's payment feature accepts. Like any ReaderInput, each can be sent to
 * one reader through CardreaderMessenger inside a ReaderPayload. TmnInteraction and
 * RecordInteraction are sealed sub-interfaces, so an exhaustive when over PaymentFeatureMessage
 * must also cover their members. PaymentTransactionType converts itself to the native transaction
 * type case by case.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentTransactionType

/** Messages for a reader's payment feature: EMV, VAS, NDEF and swipe interactions. */
sealed interface PaymentFeatureMessage : ReaderMessage.ReaderInput {
  /**
   * Both codes are plain Ints, passed on as given, with no range check here.
   */
  data class InitializePaymentFeature(val mcc: Int, val currencyCode: Int) : PaymentFeatureMessage

  data class StartEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?,
    val enableRestartForInsert: Boolean?,
    val preAuth: Boolean?
  ) : PaymentFeatureMessage

  /**
   * Its fields are identical to StartEmvPaymentInteraction's, so a handler can tell the two apart
   * only by class.
   */
  data class StartStoreAndForwardEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?,
    val enableRestartForInsert: Boolean?,
    val preAuth: Boolean?
  ) : PaymentFeatureMessage

  /**
   * Unlike the two interactions above, this has no restart-for-insert or pre-auth fields.
   */
  data class StartPinOnlyInteraction(
    val amountAuthorized: Long,
    val transactionType: PaymentTransactionType,
    val timeMillis: Long,
    val paymentVolumePercent: Int?
  ) : PaymentFeatureMessage

  /**
   * Data class equality compares ByteArray fields by reference. Two messages whose
   * merchantLoyaltyId arrays hold the same bytes are equal only if they share the same array.
   */
  data class StartVasPaymentInteraction(
    val merchantLoyaltyId: ByteArray,
    val passUrl: String,
    val amountAuthorized: Long,
    val currentTimeMillis: Long,
    val paymentVolumePercent: Int?
  ) : PaymentFeatureMessage

  data class StartVasOnly(val merchantLoyaltyId: ByteArray) : PaymentFeatureMessage

  data class GetCardInfo(val timeMillis: Long) : PaymentFeatureMessage

  /**
   * A cancellation carries only a sourceId string, just as CancelTmnRequest does below.
   */
  data class CancelPayment(val sourceId: String) : PaymentFeatureMessage

  data class SelectApplication(val application: EmvApplication) : PaymentFeatureMessage

  data class SelectAccountType(val accountType: PaymentAccountType) : PaymentFeatureMessage

  /**
   * This List<Byte>, unlike the ByteArray fields elsewhere, makes equality compare the ARPC bytes
   * by content.
   */
  data class ProcessARPC(val arpcData: List<Byte>) : PaymentFeatureMessage

  object CheckCardPresence : PaymentFeatureMessage

  data class EnableSwipePassthrough(val enable: Boolean) : PaymentFeatureMessage

  data class SendReaderPowerupHint(val timeoutSeconds: Int) : PaymentFeatureMessage

  data class StartReadNdef(
    val ndefApplicationType: NdefApplicationType,
    val merchantId: ByteArray
  ) : PaymentFeatureMessage

  data class StartWriteNdef(val ndefCard: NdefCard, val overwrite: Boolean) : PaymentFeatureMessage

  object EnableDipSlot : PaymentFeatureMessage

  object DisableDipSlot : PaymentFeatureMessage

  data class SetCardDetectionTimeout(val timeoutSeconds: Int) : PaymentFeatureMessage

  /** Swipe data read by another reader, handed to this reader to process. */
  data class ProcessExternalSwipeData(val swipeData: ByteArray) : PaymentFeatureMessage

  /** The answer to [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest]. */
  data class ProcessTranslatedSwipeData(val swipeData: ByteArray) : PaymentFeatureMessage

  /**
   * Converted with an explicit when rather than by ordinal, so reordering these constants leaves
   * the native mapping unchanged.
   */
  enum class PaymentTransactionType {
    PURCHASE,
    REFUND;

    fun toSwigEnum(): CrPaymentTransactionType = when (this) {
      PURCHASE -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_PURCHASE
      REFUND -> CrPaymentTransactionType.CR_PAYMENT_TRANSACTION_TYPE_REFUND
    }

    /**
     * This goes through toSwigEnum, so PURCHASE yields the swig value of
     * CR_PAYMENT_TRANSACTION_TYPE_PURCHASE.
     */
    fun paymentTransactionSwigValue(): Int = toSwigEnum().swigValue()
  }
}

/** TMN (Japanese transit / e-money) messages, handled by the payment feature. */
sealed interface TmnInteraction : PaymentFeatureMessage {
  data class StartTmnPaymentInteraction(
    val requestType: TmnRequestType,
    val transactionId: String,
    val brandId: TmnBrandId,
    val amountAuthorized: Long
  ) : TmnInteraction

  data class StartTmnMiryo(val miryoData: ByteArray, val miryoTransactionId: String) :
    TmnInteraction

  data class TmnSendBytesToReader(val tmnBytes: ByteArray) : TmnInteraction

  object AckTmnWriteNotify : TmnInteraction

  data class CancelTmnRequest(val sourceId: String) : TmnInteraction
}

/** Card record (loyalty / badge) reads and writes, handled by the payment feature. */
sealed interface RecordInteraction : PaymentFeatureMessage {
  /**
   * merchantIdBytes may be null here, unlike the non-null merchantId of StartReadNdef.
   */
  data class RequestReadRecord(
    val merchantIdBytes: ByteArray?,
    val applicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Int
  ) : RecordInteraction

  /**
   * Both merchantIdBytes and uid are nullable, and, as with the other ByteArray fields, equality
   * compares them by reference.
   */
  data class RequestWriteRecord(
    val merchantIdBytes: ByteArray?,
    val applicationType: NdefApplicationType,
    val index: Int,
    val data: RecordData,
    val forceOverWrite: Boolean,
    val uid: ByteArray?,
    val timeoutSeconds: Int
  ) : RecordInteraction

  data class RequestMidResponse(val cak: ByteArray) : RecordInteraction
}
