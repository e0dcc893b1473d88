package com.squareup.sdk.mobilepayments.services.payment

/**
 * Params required for a stored value payment.
 *
 * @param customerId The ID of the customer to which the cards belong.
 * @param walletIds The list of card IDs to pay with.
 * @param preauthIdempotencyKey Client generated key for the preauth request.
 */
internal data class StoredValuePaymentData(
    val customerId: String,
    val walletIds: List<String>,
    val preauthIdempotencyKey: String,
)
