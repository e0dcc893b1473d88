/*
 * Builds refund analytics events, each subclass passing one fixed event name to
 * MobilePaymentsSdkEs1Event. Start and finished events keep their source object in a @Transient
 * field and copy selected values into public properties at construction. Failure and cancel events
 * carry only a reason string.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** Events for all the refund engine action triggers. */
sealed class RefundActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

    data class StartRefundEvent(
        @Transient private val parameters: RefundEngineProperties
    ) : RefundActionEvent(REFUND_START) {

        /**
         * Each value is mapped out of apiParams and the mapped result is rendered with toString,
         * so these properties hold text, not typed values.
         */
        val amountMoney = parameters.apiParams.map { it.amountMoney }.toString()
        val appFeeMoney = parameters.apiParams.map { it.appFeeMoney }.toString()
        val paymentId = parameters.apiParams.map { it.paymentId }.toString()
        val refundType = parameters.apiParams.map { it.refundType.name }.toString()

    }

    data class FinishedEvent(
        @Transient private val refund: PaymentRefund,
    ) : RefundActionEvent(REFUND_FINISHED) {

        /**
         * This !!, like those on id, status, created_at and updated_at, throws
         * NullPointerException during construction when that field is null.
         */
        val amountMoney = refund.amount_money!!.toString()
        val currencyCode = refund.amount_money!!.currency.name
        val appFeeMoney = refund.app_fee_money.toString()

        val processingFee = mutableListOf<String>()

        val paymentId = refund.payment_id
        val refundId = refund.id!!
        val status = refund.status!!
        val locationId = refund.location_id
        val orderId = refund.order_id
        val reason = refund.reason
        val createdAt = refund.created_at!!
        val updatedAt = refund.updated_at!!

        /**
         * Property initializers run in declaration order, so processingFee already exists here.
         * Each fee becomes one text block, and a refund with no fees leaves the list empty.
         */
        init {
            refund.processing_fee.forEach {
                processingFee.add(
                    """
                {
                  effectiveAt: ${it.effective_at},
                  type: ${it.type},
                  amountMoney: ${it.amount_money}
                }
          """.trimIndent()
                )
            }
        }
    }

    data class FailureEvent(val reason: String) : RefundActionEvent(REFUND_FAILED)
    data class CanceledEvent(val reason: String) : RefundActionEvent(REFUND_CANCELED)

    /**
     * The subclass constructors can read these private names because they are nested inside
     * RefundActionEvent.
     */
    internal companion object {
        private const val REFUND_START = "Refund Start Request Event"
        private const val REFUND_FINISHED = "Refund Finished Event"
        private const val REFUND_FAILED = "Refund Failure Event"
        private const val REFUND_CANCELED = "Refund Canceled Event"
    }
}
