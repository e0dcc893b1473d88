package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/** Makes the offline payment that is kept for a payment the engine took without the server. */
internal interface OfflinePaymentCreator {
  fun createOfflinePayment(paymentPayload: PaymentPayload): OfflinePayment
}
