package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.server.AcceptedResponse

/** Whether Square's payment endpoint is taking payments (the offline health checks ask it). */
public interface PaymentHealthStatusService {
  public fun checkPaymentEndpointStatus(): AcceptedResponse<PaymentHealthStatus>
}

/** The payment endpoint's health: [payment_ok] when it takes payments. */
public data class PaymentHealthStatus(val payment_ok: Boolean)
