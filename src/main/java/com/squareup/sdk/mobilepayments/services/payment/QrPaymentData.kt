/*
 * Holds QR payment input as either a ready source id or a transaction id with its digital wallet
 * and optional preauth idempotency key.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.qrpushpayments.DigitalWallet

internal sealed interface QrPaymentData {
    data class PreEncoded(val sourceId: String) : QrPaymentData

    data class Unencoded(
        val transactionId: String,
        val digitalWallet: DigitalWallet,
        val preauthIdempotencyKey: String? = null,
    ) : QrPaymentData
}
