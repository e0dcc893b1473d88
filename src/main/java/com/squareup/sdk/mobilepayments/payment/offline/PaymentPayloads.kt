package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/** The idempotency key of the payload's create request; a complete-only payload has none. */
internal val PaymentPayload.idempotencyKey: String?
  get() = when (this) {
    is PaymentPayload.CreatePaymentPayload -> createPaymentRequest.idempotency_key
    is PaymentPayload.EmvPayload -> createPaymentRequest.idempotency_key
    is PaymentPayload.CompletePaymentPayload -> null
  }

/** The payload's kind, for the logs: the requests themselves hold card and buyer data. */
internal fun PaymentPayload.toLogString(): String = javaClass.simpleName
