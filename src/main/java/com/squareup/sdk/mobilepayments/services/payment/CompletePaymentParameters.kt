package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.wire.connect.v2.common.Money

/**
 * What completing a payment the server holds needs: its id, the reader's EMV data for a chip
 * payment (none without a card present), and the amount to capture if it differs.
 */
internal data class CompletePaymentParameters(
  val payment_id: String,
  val emv_data: List<Byte>? = null,
  val amountMoney: Money? = null,
)
