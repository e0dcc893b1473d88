package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location

/**
 * Everything needed to build a CreatePaymentRequest for one payment attempt: the caller's payment
 * parameters, how the payment is attributed, the card-present details, the source the buyer paid
 * with and the idempotency key of this attempt.
 */
internal data class CreatePaymentParameters(
  val offline: Boolean,
  val paymentParameters: InternalPaymentParameters,
  val paymentAttribution: PaymentAttribution,
  val cardPresentOptions: CardPresentOptions,
  val sourceData: PaymentSourceData,
  val location: Location?,
  val idempotencyKey: String,
  val applicationId: String?,
) {

  /** Sent as the request's chip card fallback indicator: why a chip card was swiped instead. */
  enum class FallbackType {
    NONE,
    SCHEME,
    TECHNICAL,
  }

  data class CardPresentOptions(
    val isEmvReaderPresent: Boolean,
    val fallbackType: FallbackType,
    val hardwareSerialNumber: String? = null,
  )
}
