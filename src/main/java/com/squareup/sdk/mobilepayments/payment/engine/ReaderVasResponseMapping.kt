package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse

/** The buyer wallet's answer to a loyalty (VAS) request, as the payment service keeps it. */
internal fun PaymentInteractionEvent.VasResponse.toReaderVasResponse(): ReaderVasResponse = when (this) {
  is PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer ->
    ReaderVasResponse.ReaderVasResponseReceivedDataFromBuyer(buyerLoyaltyData)
  is PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer ->
    ReaderVasResponse.ReaderVasResponsePassSentToBuyer
}
