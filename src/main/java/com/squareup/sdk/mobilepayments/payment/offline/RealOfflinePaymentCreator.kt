/*
 * Turns a payment engine payload into a queued offline payment record. The public entry point
 * picks the request, payment id, input method and card data out of each payload kind. It then
 * hands them to a private builder that copies money, location and optional fields from the Connect
 * v2 CreatePaymentRequest. A fresh local id comes from the injected Unique and both timestamps
 * come from the injected Clock. Missing required fields, complete-payment payloads and unsupported
 * input methods throw instead of producing a payment.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.cardreader.CardDescription
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.core.toV2Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails.OfflineCardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.ASYNC_TRANSACTION
import com.squareup.sdk.mobilepayments.payment.InputMethod.CARD_ON_FILE
import com.squareup.sdk.mobilepayments.payment.InputMethod.CASH
import com.squareup.sdk.mobilepayments.payment.InputMethod.CHIP
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.payment.InputMethod.EMONEY
import com.squareup.sdk.mobilepayments.payment.InputMethod.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.InputMethod.MANUAL_ENTRY
import com.squareup.sdk.mobilepayments.payment.InputMethod.QR_SCAN
import com.squareup.sdk.mobilepayments.payment.InputMethod.SQUARE_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.InputMethod.STORED_VALUE
import com.squareup.sdk.mobilepayments.payment.InputMethod.SWIPE
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CARD
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import com.squareup.util.Clock
import com.squareup.util.Unique

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import java.util.Date

/**
 * Held as one instance per logged-in scope and bound there as the OfflinePaymentCreator
 * implementation, so every caller in that scope shares the same id source and clock.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealOfflinePaymentCreator @Inject constructor(
  private val unique: Unique,
  private val clock: Clock,
) : OfflinePaymentCreator {

  /**
   * Dispatches on the payload kind. A CreatePaymentPayload passes its own input method through. An
   * EmvPayload is marked CONTACTLESS when it is a ContactlessPayload and CHIP otherwise, and it
   * also supplies the card application id and name.
   */
  override fun createOfflinePayment(
    paymentPayload: PaymentPayload,
  ): OfflinePayment {
    return when (paymentPayload) {
      is CreatePaymentPayload -> {
        createOfflinePayment(
          paymentPayload.createPaymentRequest,
          card = paymentPayload.card,
          paymentMethod = paymentPayload.inputMethod,
        )
      }

      is EmvPayload -> {
        // Only dip payloads that completed or are set for delayed capture carry a payment id in
        // their request. Any other EMV payload, including contactless, yields null, so no id is
        // set on the builder.
        val paymentId = when (paymentPayload) {
          is DipPayload.Completed -> paymentPayload.completePaymentRequest.payment_id
          is DipPayload.DelayCapture -> paymentPayload.setEmvDataRequest.payment_id
          else -> null
        }
        createOfflinePayment(
          createPaymentRequest = paymentPayload.createPaymentRequest,
          paymentId = paymentId,
          paymentMethod = if (paymentPayload is ContactlessPayload) {
            CONTACTLESS
          } else {
            InputMethod.CHIP
          },
          card = paymentPayload.card,
          applicationId = paymentPayload.applicationId,
          applicationName = paymentPayload.applicationName,
        )
      }

      is CompletePaymentPayload -> error(COMPLETE_PAYMENT_EXCEPTION_MESSAGE)
    }
  }

  /**
   * Creates a [Payment.OfflinePayment] instance from a [CreatePaymentRequest].
   */
  private fun createOfflinePayment(
    createPaymentRequest: CreatePaymentRequest,
    paymentId: String? = null,
    paymentMethod: InputMethod,
    card: CardDescription? = null,
    applicationId: String? = null,
    applicationName: String? = null,
  ): OfflinePayment {
    // Amount and location are required: requireNotNull throws IllegalArgumentException with the
    // matching companion message when either is absent, so no partial payment is built. Every new
    // payment starts as QUEUED, and the source type is resolved here, so unsupported input methods
    // fail before anything else is set.
    val offlinePaymentBuilder = OfflinePayment.Builder(
      localId = unique.generate(),
      amountMoney = requireNotNull(createPaymentRequest.amount_money) {
        NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE
      }.toSdkMoney(),
      status = OfflineStatus.QUEUED,
      locationId = requireNotNull(createPaymentRequest.location_id) {
        NULL_LOCATION_ID_EXCEPTION_MESSAGE
      },
      sourceType = paymentMethod.sourceType,
    ).apply {
      // createdAt and updatedAt each read the clock on their own, so at creation both mark the
      // moment the payment was built.
      createdAt(Date(clock.currentTimeMillis))
      updatedAt(Date(clock.currentTimeMillis))
      // A dip payment keeps the payment id already in its request as the payment's id.
      paymentId?.let { id(it) }
      // Optional request fields are copied only when present; when a field is null, the builder
      // setter is never called.
      createPaymentRequest.tip_money?.let { tipMoney(it.toSdkMoney()) }
      createPaymentRequest.app_fee_money?.let { appFeeMoney(it.toSdkMoney()) }
      createPaymentRequest.order_id?.let { orderId(it) }
      createPaymentRequest.reference_id?.let { referenceId(it) }
    }

    // Cash details are optional, but once present, both buyer-supplied and change-back money must
    // be set, or requireNotNull throws.
    createPaymentRequest.cash_details?.let {
      offlinePaymentBuilder.cashDetails(
        CashPaymentDetails(
          buyerSuppliedMoney = requireNotNull(it.buyer_supplied_money) {
            NULL_BUYER_SUPPLIED_MONEY_EXCEPTION_MESSAGE
          }.toSdkMoney(),
          changeBackMoney = requireNotNull(it.change_back_money) {
            NULL_CHANGE_BACK_MONEY_EXCEPTION_MESSAGE
          }.toSdkMoney(),
        ),
      )
    }

    // Card details are attached only when the payload carried a card description. entryMethod then
    // throws for any input method other than SWIPE, CHIP or CONTACTLESS.
    card?.let {
      offlinePaymentBuilder.cardDetails(
        OfflineCardPaymentDetails(
          card = it.toV2Card(),
          entryMethod = paymentMethod.entryMethod,
          applicationId = applicationId,
          applicationName = applicationName,
        ),
      )
    }

    return offlinePaymentBuilder.build()
  }

  /**
   * Converts wire Money to SDK Money by matching currency enum names. CurrencyCode.valueOf throws
   * IllegalArgumentException if no SDK constant has that name.
   */
  private fun Money.toSdkMoney() = com.squareup.sdk.mobilepayments.payment.Money(
    amount = amount,
    currencyCode = CurrencyCode.valueOf(currency.name),
  )

  /**
   * Swipe, chip and contactless all map to CARD, while cash and external map to their own source
   * types. Every other method throws, so requests with those methods never become offline
   * payments.
   */
  private val InputMethod.sourceType: SourceType
    get() {
      return when (this) {
        SWIPE,
        CHIP,
        CONTACTLESS,
          -> CARD

        CASH -> Payment.SourceType.CASH
        EXTERNAL -> Payment.SourceType.EXTERNAL
        CARD_ON_FILE,
        QR_SCAN,
        MANUAL_ENTRY,
        ASYNC_TRANSACTION,
        SQUARE_ACCOUNT,
        STORED_VALUE,
        EMONEY,
          -> error("$name is not supported offline.")
      }
    }

  /**
   * Narrower than sourceType: only the three card reader methods have an entry method. A cash or
   * external request that somehow came with a card would throw here.
   */
  private val InputMethod.entryMethod: CardPaymentDetails.EntryMethod
    get() {
      return when (this) {
        SWIPE -> CardPaymentDetails.EntryMethod.SWIPED
        CHIP -> CardPaymentDetails.EntryMethod.EMV
        CONTACTLESS -> CardPaymentDetails.EntryMethod.CONTACTLESS
        else -> error("$name cannot be mapped to an offline card entry method.")
      }
    }

  /**
   * Public constants used as the exception messages above, so thrown messages can be matched
   * against them.
   */
  companion object {
    const val NULL_AMOUNT_MONEY_EXCEPTION_MESSAGE = "amountMoney must be non-null"
    const val NULL_LOCATION_ID_EXCEPTION_MESSAGE = "location_id must be non-null"
    const val COMPLETE_PAYMENT_EXCEPTION_MESSAGE =
      "Complete payment not supported in offline mode"
    const val NULL_BUYER_SUPPLIED_MONEY_EXCEPTION_MESSAGE =
      "buyer_supplied_money must be non-null for CashDetails"
    const val NULL_CHANGE_BACK_MONEY_EXCEPTION_MESSAGE =
      "change_back_money must be non-null for CashDetails"
  }
}
