/*
 * Models the source of a payment as a closed set of immutable variants: cash, external, house
 * account, several card-read paths, stored value, async transaction, QR scan and card on file.
 * Each variant fixes an InputMethod, so a caller can branch on the type with an exhaustive when
 * and read the method without checking fields. Card variants share a nested sealed parent that
 * exposes the card description, the raw card bytes and an optional reader type. Because those
 * variants hold a ByteArray, each one replaces the generated equals and hashCode so that equal
 * bytes give equal objects and equal hashes.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.ASYNC_TRANSACTION
import com.squareup.sdk.mobilepayments.payment.InputMethod.CARD_ON_FILE
import com.squareup.sdk.mobilepayments.payment.InputMethod.CASH
import com.squareup.sdk.mobilepayments.payment.InputMethod.CHIP
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.payment.InputMethod.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.InputMethod.MANUAL_ENTRY
import com.squareup.sdk.mobilepayments.payment.InputMethod.QR_SCAN
import com.squareup.sdk.mobilepayments.payment.InputMethod.SQUARE_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.InputMethod.STORED_VALUE
import com.squareup.sdk.mobilepayments.payment.InputMethod.SWIPE
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * Sealed, so every subclass is declared in this file and a when over this type needs no else
 * branch; adding a variant makes every such when fail to compile until it handles the new case.
 */
internal sealed class PaymentSourceData {

  /**
   * Subclasses set this in their body, not their constructor, so the generated data-class equals,
   * hashCode, toString and copy leave it out; the card variants add it back by hand in their own
   * equals and hashCode.
   */
  abstract val inputMethod: InputMethod

  data class CashSourceData(
    val buyerSuppliedMoney: Money,
    val changeBackMoney: Money
  ) : PaymentSourceData() {
    override val inputMethod = CASH
  }

  data class ExternalSourceData(
    val externalPaymentDetails: ExternalPaymentDetails
  ) : PaymentSourceData() {
    override val inputMethod = EXTERNAL
  }

  data class HouseAccountSourceData(
    val paymentSourceToken: String,
    val customerId: String
  ) : PaymentSourceData() {
    override val inputMethod = SQUARE_ACCOUNT
  }

  /**
   * Nested sealed parent for every variant that carries raw card bytes; readerType is nullable
   * because manual entry has no reader, while swipe, dip and contactless require one and tap to
   * pay fixes it.
   */
  sealed class CardPaymentSourceData: PaymentSourceData() {
    abstract val cardDescription: CardDescription
    /**
     * A ByteArray uses identity equality, so the generated equals would treat two arrays with the
     * same bytes as different; this is why every card subclass overrides equals and hashCode with
     * contentEquals and contentHashCode.
     */
    abstract val cardBytes: ByteArray
    abstract val readerType: CardreaderType?

    data class SwipeSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val fallbackType: FallbackType,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null,
      val encryptedPinData: HieroglyphPinData? = null
    ) : CardPaymentSourceData() {
      // Swipe is the only card variant here besides EBT secure touch that requires a fallbackType,
      // and it can also carry optional EBT account and encrypted PIN data.
      override val inputMethod = SWIPE

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        // Checks identity, then exact runtime class, then every constructor field and inputMethod;
        // the inputMethod check always passes between two SwipeSourceData values because it is the
        // constant SWIPE.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SwipeSourceData
        if (cardDescription != other.cardDescription) return false
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (fallbackType != other.fallbackType) return false
        if (ebtAccountType != other.ebtAccountType) return false
        if (encryptedPinData != other.encryptedPinData) return false
        if (readerType != other.readerType) return false
        return inputMethod == other.inputMethod
      }

      override fun hashCode(): Int {
        // Folds the same fields that equals compares into a 31-multiplier chain, with null
        // optional fields adding 0; for example, hashes 1 and 2 for the first two fields give 1 *
        // 31 + 2 = 33. Int overflow wraps silently and only changes the value.
        var result = cardDescription.hashCode()
        result = result * 31 + cardBytes.contentHashCode()
        result = result * 31 + fallbackType.hashCode()
        result = result * 31 + (ebtAccountType?.hashCode() ?: 0)
        result = result * 31 + (encryptedPinData?.hashCode() ?: 0)
        result = result * 31 + readerType.hashCode()
        result = result * 31 + inputMethod.hashCode()
        return result
      }
    }

    data class DipSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null,
    ) : CardPaymentSourceData() {
      override val inputMethod = CHIP

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this runtime-class check accepts the same objects as an is
        // check.
        if (javaClass != other?.javaClass) return false
        other as DipSourceData
        if (cardDescription != other.cardDescription) return false
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (readerType != other.readerType) return false
        if (ebtAccountType != other.ebtAccountType) return false
        return inputMethod == other.inputMethod
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = result * 31 + cardBytes.contentHashCode()
        result = result * 31 + readerType.hashCode()
        result = result * 31 + (ebtAccountType?.hashCode() ?: 0)
        result = result * 31 + inputMethod.hashCode()
        return result
      }
    }

    /**
     * Same fields as DipSourceData, but the class check in equals keeps a dip value and a
     * contactless value with identical fields unequal.
     */
    data class ContactlessSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType? = null,
    ) : CardPaymentSourceData() {
      override val inputMethod = CONTACTLESS

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContactlessSourceData
        if (cardDescription != other.cardDescription) return false
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (readerType != other.readerType) return false
        if (ebtAccountType != other.ebtAccountType) return false
        return inputMethod == other.inputMethod
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = result * 31 + cardBytes.contentHashCode()
        result = result * 31 + readerType.hashCode()
        result = result * 31 + (ebtAccountType?.hashCode() ?: 0)
        result = result * 31 + inputMethod.hashCode()
        return result
      }
    }

    /**
     * Unlike the other card variants, ebtAccountType is required here, and the entry method comes
     * from the caller, defaulting to SWIPE.
     */
    data class EbtSecureTouchSourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      override val readerType: CardreaderType,
      val ebtAccountType: EbtAccountType,
      val fallbackType: FallbackType,
      val secureTouchEbtData: SecureTouchEbtData,
      val inputMethodOverride: InputMethod = SWIPE,
    ) : CardPaymentSourceData() {
      /**
       * Copied from the constructor argument, so this class is the only card variant whose
       * inputMethod can differ between two instances, and that difference makes them unequal.
       */
      override val inputMethod = inputMethodOverride

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is check where the other variants compare javaClass; because the class is final, both
        // forms accept the same objects.
        if (other !is EbtSecureTouchSourceData) return false
        return cardDescription == other.cardDescription &&
          cardBytes.contentEquals(other.cardBytes) &&
          readerType == other.readerType &&
          ebtAccountType == other.ebtAccountType &&
          fallbackType == other.fallbackType &&
          secureTouchEbtData == other.secureTouchEbtData &&
          inputMethod == other.inputMethod
      }

      override fun hashCode(): Int {
        // Adds the component hashes, scaling all but the last two by 31 instead of chaining them;
        // every field that equals compares is included, so equal instances still hash alike.
        return cardDescription.hashCode() * 31 + cardBytes.contentHashCode() * 31 +
          readerType.hashCode() * 31 + ebtAccountType.hashCode() * 31 +
          fallbackType.hashCode() * 31 + secureTouchEbtData.hashCode() + inputMethod.hashCode()
      }
    }

    /**
     * Takes encrypted PAN data and optional encrypted PIN data next to the raw bytes, and has no
     * reader-type parameter.
     */
    data class TapToPaySourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val encryptedPanData: HieroglyphPanData,
      val encryptedPinData: HieroglyphPinData?
    ) : CardPaymentSourceData() {
      /**
       * The same for every instance, so the readerType comparison in equals always passes between
       * two TapToPaySourceData values.
       */
      override val readerType: CardreaderType = CardreaderType.ECR
      override val inputMethod = CONTACTLESS // Tap To Pay is contactless

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TapToPaySourceData
        if (cardDescription != other.cardDescription) return false
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (encryptedPanData != other.encryptedPanData) return false
        if (encryptedPinData != other.encryptedPinData) return false
        if (inputMethod != other.inputMethod) return false
        return readerType == other.readerType
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = result * 31 + cardBytes.contentHashCode()
        result = result * 31 + encryptedPanData.hashCode()
        result = result * 31 + (encryptedPinData?.hashCode() ?: 0)
        result = result * 31 + inputMethod.hashCode()
        result = result * 31 + readerType.hashCode()
        return result
      }
    }

    data class ManualEntrySourceData(
      override val cardDescription: CardDescription,
      override val cardBytes: ByteArray,
      val ebtAccountType: EbtAccountType? = null,
      val encryptedPinData: HieroglyphPinData? = null,
    ) : CardPaymentSourceData() {
      override val inputMethod = MANUAL_ENTRY
      /**
       * Always null, which is why the parent declares readerType nullable; hashCode maps it to 0.
       */
      override val readerType: CardreaderType? = null

      // Card bytes are compared by content.
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ManualEntrySourceData
        if (cardDescription != other.cardDescription) return false
        if (!cardBytes.contentEquals(other.cardBytes)) return false
        if (inputMethod != other.inputMethod) return false
        if (readerType != other.readerType) return false
        if (ebtAccountType != other.ebtAccountType) return false
        if (encryptedPinData != other.encryptedPinData) return false
        return true
      }

      override fun hashCode(): Int {
        var result = cardDescription.hashCode()
        result = result * 31 + cardBytes.contentHashCode()
        result = result * 31 + inputMethod.hashCode()
        result = result * 31 + (readerType?.hashCode() ?: 0)
        result = result * 31 + (ebtAccountType?.hashCode() ?: 0)
        result = result * 31 + (encryptedPinData?.hashCode() ?: 0)
        return result
      }
    }
  }

  /**
   * Non-card variants hold no arrays, so the generated equals and hashCode over their constructor
   * fields are enough, and no overrides are needed.
   */
  data class StoredValueSourceData(
    val storedValuePaymentData: StoredValuePaymentData
  ) : PaymentSourceData() {
    override val inputMethod = STORED_VALUE
  }

  data class AsyncTransactionSourceData(
    val asyncTransactionData: AsyncTransactionData
  ) : PaymentSourceData() {
    override val inputMethod = ASYNC_TRANSACTION
  }

  data class QrScanSourceData(
    val qrPaymentData: QrPaymentData
  ) : PaymentSourceData() {
    override val inputMethod: InputMethod = QR_SCAN
  }

  /**
   * Refers to a saved card by its id together with a customer id; this class keeps both strings as
   * given and does not check them.
   */
  data class CardOnFileSourceData(
    val cardId: String,
    val customerId: String
  ) : PaymentSourceData() {
    override val inputMethod: InputMethod = CARD_ON_FILE
  }
}
