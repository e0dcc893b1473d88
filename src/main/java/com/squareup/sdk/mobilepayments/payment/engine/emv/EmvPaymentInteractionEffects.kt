package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionAction.AuthorizeWithResponseData

/** Hands the server's authorization data to the reader, which finishes the card's transaction. */
internal suspend fun EmvPaymentInteraction.authorizingWithResponseDataEffect(authDataFromServer: ByteArray) {
  sendAction(AuthorizeWithResponseData(authDataFromServer.toList()))
}

/**
 * Offline (store and forward) no server answers: the reader gets empty authorization data and
 * completes the transaction on its own.
 */
internal suspend fun EmvPaymentInteraction.completingEmvOfflineEffect() {
  sendAction(AuthorizeWithResponseData(emptyList()))
}
