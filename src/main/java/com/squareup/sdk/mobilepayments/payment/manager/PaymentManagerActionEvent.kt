/*
 * Events are built at a step of a payment and passed on as MobilePaymentsSdkEs1Event values; money
 * fields are plain Long amounts and ids plain strings, so nothing here is formatted.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import java.util.Date

/** The payment manager's steps as ES1 analytics events, one fixed name each. */
internal sealed class PaymentManagerActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class StartPaymentEvent(
    val amountMoney: Long,
    val tipMoney: Long,
    val appFeeMoney: Long,
    val orderId: String,
    val autocomplete: Boolean,
    val customerId: String,
    val processingMode: String,
    val allowCardSurcharge: Boolean,
  ) : PaymentManagerActionEvent("PaymentManager Start Payment")

  /**
   * Logs the key together with the payment attempt id it was made for.
   */
  data class IdempotencyKeyGeneratedEvent(
    val paymentAttemptId: String,
    val idempotencyKey: String,
  ) : PaymentManagerActionEvent("PaymentManager Idempotency Key Generated")

  /**
   * paymentId may be null; every other field is always set.
   */
  data class FinishedEvent(
    val paymentId: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val amountMoney: Long,
    val tipMoney: Long,
    val totalMoney: Long,
    val appFee: Long,
    val receiptUrl: String,
    val sourceType: String,
    val status: String,
    val locationId: String,
    val orderId: String,
  ) : PaymentManagerActionEvent("PaymentManager Payment Finished")

  data class CompletePaymentEvent(val paymentId: String) :
    PaymentManagerActionEvent("PaymentManager Complete Payment")

  /**
   * Carries the whole PaymentFailureResult, so its code and message ids go with the event.
   */
  data class FailureEvent(val failure: PaymentFailureResult) :
    PaymentManagerActionEvent("PaymentManager Payment Failure")

  /**
   * Keeps only the engine's CanceledReason, not a PaymentFailureResult.
   */
  data class CanceledEvent(val reason: CanceledReason) :
    PaymentManagerActionEvent("PaymentManager Payment Canceled")
}
