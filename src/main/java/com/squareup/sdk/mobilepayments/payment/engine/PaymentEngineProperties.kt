package com.squareup.sdk.mobilepayments.payment.engine

import android.location.Location
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale

/**
 * What the payment engine is asked to do: take a new payment ([CreatePaymentProperties]), or
 * complete one the server already holds ([CompletePaymentProperties]).
 */
internal sealed class PaymentEngineProperties {
  abstract val buyerLocale: Locale
  abstract val processOffline: Boolean
  abstract val paymentAttemptId: String?

  data class CreatePaymentProperties(
    val paymentParameters: InternalPaymentParameters,
    val attribution: PaymentAttribution,
    override val buyerLocale: Locale,
    override val processOffline: Boolean,
    val thirdPartyParameters: ThirdPartyParameters?,
    val location: Location?,
    /** Called for a new idempotency key each time a create-payment request is built. */
    val idempotencyKeyProvider: () -> String,
    override val paymentAttemptId: String?,
    val firstPartyParameters: FirstPartyParameters? = null,
  ) : PaymentEngineProperties() {

    /** Whether this payment is taken on the embedded (tap to pay) reader. */
    fun useEcr(): Boolean = thirdPartyParameters?.useEcr ?: false

    /** Whether the caller allowed this payment to be paid with an EBT card. */
    fun paymentIsEligibleForEbt(): Boolean = firstPartyParameters?.paymentIsEligibleForEbt ?: false
  }

  data class CompletePaymentProperties(
    /** The client's tracking id of the payment. */
    val paymentId: String,
    /** The server's id of the payment to complete. */
    val serverPaymentId: String,
    override val buyerLocale: Locale,
    override val processOffline: Boolean,
    override val paymentAttemptId: String?,
    val recordPayment: Boolean,
    /** Set when the payment being completed was taken with an e-money card. */
    val tmnPaymentData: TmnPaymentData? = null,
    /** How long the approved screen shows before the result is reported; null or not positive: 2 s. */
    val approvedScreenDelayMs: Long? = null,
  ) : PaymentEngineProperties()

  /** Settings of a payment started through the SDK's public API. */
  data class ThirdPartyParameters(val useEcr: Boolean)

  /** Settings of a payment started by Square's own apps on top of the SDK. */
  data class FirstPartyParameters(
    val idempotencyKey: String?,
    /** Used instead of [idempotencyKey] once a create-payment request was already sent. */
    val fallBackIdempotencyKey: String,
    val applicationId: String? = null,
    val additionalAuthRequestDetails: Any? = null,
    val paymentContinuation: PaymentContinuation? = null,
    val paymentIsEligibleForEbt: Boolean? = null,
    val allowGiftCardInSwipeFallback: Boolean = false,
    val skipApprovedRendering: Boolean = false,
    val cardreaderProperties: CardreaderProperties? = null,
    val loyaltyPassInfo: LoyaltyPassInfo = LoyaltyPassInfo.NoLoyaltyPass,
    /** Cancels the split async transaction with the given payment id when the buyer leaves it. */
    val cancelSplitAsyncTransactionOnExit: ((String) -> Unit)? = null,
  ) {
    data class CardreaderProperties(val allowSwipes: Boolean)

    /** The loyalty pass a reader offers the buyer's wallet along with the payment, if any. */
    sealed class LoyaltyPassInfo {
      data class VasLoyaltyPassInfo(
        val passUrl: String,
        val merchantLoyaltyId: MerchantLoyaltyId,
      ) : LoyaltyPassInfo()

      data object NoLoyaltyPass : LoyaltyPassInfo()
    }

    class MerchantLoyaltyId(val byteArray: ByteArray)
  }

  /** A payment that continues from a card read the caller already did. */
  sealed class PaymentContinuation {
    data object NoContinuation : PaymentContinuation()

    data class SwipeContinuation(
      val card: CardDescription,
      val cardBytes: ByteArray,
      val readerType: CardreaderType,
    ) : PaymentContinuation()

    data class EbtSwipeContinuation(
      val card: CardDescription,
      val cardBytes: ByteArray,
      val readerType: CardreaderType,
    ) : PaymentContinuation()

    sealed class EmoneyContinuation : PaymentContinuation() {
      abstract val brandId: TmnBrandId

      data class CheckBalanceContinuation(override val brandId: TmnBrandId) : EmoneyContinuation()
      data class PaymentProcessingContinuation(override val brandId: TmnBrandId) : EmoneyContinuation()
    }
  }

  /** The e-money card a payment was taken with, and the balance left on it. */
  data class TmnPaymentData(
    val brandId: TmnBrandId,
    val remainingBalance: Money?,
  )
}
