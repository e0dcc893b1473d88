/*
 * Builds the CreatePaymentParameters for a create-payment call from the engine's payment
 * properties, the payment source data and the reader state. The extension function chooses the
 * idempotency key and lets maybeReplaceApiParameters adjust the API parameters for the source. It
 * also reads reader readiness to say whether a chip reader is present. Only swipe and EBT secure
 * touch sources carry their own fallback type; every other source gets NONE.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.CardreadersFilters
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardOnFileSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.DipSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.HouseAccountSourceData

/**
 * Creates the correct [CreatePaymentParameters] object,
 * which is needed for creating a new payment on the API.
 */
internal object CreatePaymentParameterFactory {

    /**
     * Ten minutes in milliseconds (1,000 × 60 × 10 = 600,000), set as delayDuration with
     * delayAction CANCEL on online chip payments.
     */
    private const val DANGLING_CAPTURE_DELAY = 1_000L * 60 * 10 // 10 minutes.

    /**
     * Reads processOffline, paymentParameters, attribution, location and firstPartyParameters from
     * the receiver; hardwareSerialNumber defaults to null and goes unchanged into the card-present
     * options.
     */
    fun PaymentEngineProperties.CreatePaymentProperties.toCreatePaymentParameters(
        sourceData: PaymentSourceData,
        cardreaderPayments: CardreaderPayments,
        thirdPartyIdempotencyKey: String,
        createPaymentRequestSent: Boolean,
        hardwareSerialNumber: String? = null,
    ): CreatePaymentParameters {
        // First-party payments use the fallback key once a create request has already been sent.
        // Before that, they need a non-null idempotencyKey, or checkNotNull throws
        // IllegalStateException. Third-party payments always use the key passed in.
        val idempotencyKey = when {
            firstPartyParameters != null && createPaymentRequestSent ->
                firstPartyParameters!!.fallBackIdempotencyKey
            firstPartyParameters != null -> checkNotNull(firstPartyParameters!!.idempotencyKey)
            else -> thirdPartyIdempotencyKey
        }

        // Positional arguments may follow named ones here only because each named argument sits in
        // its own constructor position, so moving any of them breaks the call.
        return CreatePaymentParameters(
            processOffline,
            maybeReplaceApiParameters(paymentParameters, sourceData, processOffline),
            attribution,
            cardPresentOptions = CreatePaymentParameters.CardPresentOptions(
                isEmvReaderPresent = emvReaderReady(
                    isFirstParty = firstPartyParameters != null,
                    cardreaderPayments = cardreaderPayments
                ),
                fallbackType = when (sourceData) {
                    is SwipeSourceData -> sourceData.fallbackType
                    is EbtSecureTouchSourceData -> sourceData.fallbackType
                    else -> FallbackType.NONE
                },
                hardwareSerialNumber = hardwareSerialNumber,
            ),
            sourceData = sourceData,
            location,
            idempotencyKey,
            firstPartyParameters?.applicationId,
        )
    }

    /**
     * The checks run in order and the first match returns, so at most one change is made. A null
     * or empty customerId both count as missing, and a customerId that is already set is never
     * overwritten.
     */
    private fun maybeReplaceApiParameters(
        paymentParameters: InternalPaymentParameters,
        sourceData: PaymentSourceData,
        offline: Boolean,
    ): InternalPaymentParameters {
        // For a card on file source, fill in a missing customerId from the source.
        if (sourceData is CardOnFileSourceData && paymentParameters.customerId.isNullOrEmpty()) {
            return paymentParameters.copy(customerId = sourceData.customerId)
        }

        // For a house account source, fill in a missing customerId from the source.
        if (sourceData is HouseAccountSourceData && paymentParameters.customerId.isNullOrEmpty()) {
            return paymentParameters.copy(customerId = sourceData.customerId)
        }

        // Online chip payments with autocomplete get autocomplete turned off and a cancel delay set.
        return if (sourceData is DipSourceData &&
            sourceData.inputMethod == InputMethod.CHIP &&
            paymentParameters.autocomplete &&
            !offline
        ) {
            // Every other field is kept as given. For example, an offline chip payment or a dip
            // whose input method is not CHIP keeps autocomplete on and gets no delay.
            paymentParameters.copy(
                autocomplete = false,
                delayDuration = DANGLING_CAPTURE_DELAY,
                delayAction = "CANCEL",
            )
        } else {
            // Swipe, EBT and any other source, or a chip payment that already has autocomplete
            // off, returns the original parameters unchanged.
            paymentParameters
        }
    }

    /** Whether a connected reader can take a chip card now, for first- and third-party payments alike. */
    @Suppress("UNUSED_PARAMETER")
    private fun emvReaderReady(isFirstParty: Boolean, cardreaderPayments: CardreaderPayments): Boolean =
        with(CardreadersFilters) { cardreaderPayments.readerReadinessStates.value.supportsDip() }

}
