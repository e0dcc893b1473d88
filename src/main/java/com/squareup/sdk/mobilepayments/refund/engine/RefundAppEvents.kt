/*
 * Defines the refund lifecycle analytics events: start, success, cancel and failure. Each subclass
 * passes its own catalog name to MobilePaymentsSdkEs2Event and copies values from a source object
 * into flat, prefixed properties when it is constructed. That source object is marked @Transient
 * and is kept for toEs1Event, which rebuilds the matching RefundActionEvent from it.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs2Event

internal sealed class RefundAppEvents(
  catalog: String
) : MobilePaymentsSdkEs2Event(catalog) {

  companion object {
    /**
     * Each subclass passes exactly one of these names to MobilePaymentsSdkEs2Event as its catalog.
     */
    private const val RSDK_REFUND_FAILURE_CATALOG = "rsdk_refund_failure"
    private const val RSDK_REFUND_SUCCESS_CATALOG = "rsdk_refund_success"
    private const val RSDK_REFUND_CANCEL_CATALOG = "rsdk_refund_cancel"
    private const val RSDK_REFUND_START_CATALOG = "rsdk_refund_start"
  }

  @Suppress("ConstructorParameterNaming")
  data class RefundStartEvent(
    val rsdk_refund_start_client_tracking_id: String,
    @Transient private val parameters: RefundEngineProperties
  ) : RefundAppEvents(
    RSDK_REFUND_START_CATALOG
  ) {

    /**
     * Every start field reads only apiParams[0], so apiParams needs at least one entry or
     * construction throws, and any later entries are not reported.
     */
    val rsdk_refund_start_currency_code = parameters.apiParams[0].amountMoney.currency.name
    val rsdk_refund_start_amount_money: Long = parameters.apiParams[0].amountMoney.amount
    /**
     * A missing app fee is reported as 0, and the next flag tells it apart from a real zero fee: a
     * null fee gives 0 and true, while a fee of 0 gives 0 and false.
     */
    val rsdk_refund_start_app_fee_money = parameters.apiParams[0].appFeeMoney?.amount ?: 0L
    val rsdk_refund_start_is_app_fee_money_nil = parameters.apiParams[0].appFeeMoney == null
    val rsdk_refund_start_payment_id = parameters.apiParams[0].paymentId
    val rsdk_refund_start_refund_type = parameters.apiParams[0].refundType.name

    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.StartRefundEvent(parameters)
  }

  @Suppress("ConstructorParameterNaming")
  data class RefundSuccessEvent(
    val rsdk_refund_success_client_tracking_id: String,
    val rsdk_refund_success_refund_type: String,
    @Transient private val refund: PaymentRefund
  ) : RefundAppEvents(
    RSDK_REFUND_SUCCESS_CATALOG
  ) {

    /**
     * Null amount, currency, id or status fall back to 0L or an empty string, while payment,
     * location, order and reason are copied unchanged, nulls included.
     */
    val rsdk_refund_success_amount_money = refund.amount_money?.amount ?: 0L
    val rsdk_refund_success_currency_code = refund.amount_money?.currency?.name ?: ""
    val rsdk_refund_success_app_fee_money = refund.app_fee_money?.amount ?: 0L
    val rsdk_refund_success_is_app_fee_money_nil = refund.app_fee_money == null
    val rsdk_refund_success_payment_id = refund.payment_id
    val rsdk_refund_success_refund_id = refund.id ?: ""
    val rsdk_refund_success_status = refund.status ?: ""
    val rsdk_refund_success_location_id = refund.location_id
    val rsdk_refund_success_order_id = refund.order_id
    val rsdk_refund_success_reason = refund.reason
    var rsdk_refunds_success_entry_method: String? = null
      private set

    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.FinishedEvent(refund)
  }

  @Suppress("ConstructorParameterNaming")
  data class RefundCancelEvent(
    val rsdk_refund_cancel_client_tracking_id: String,
    @Transient val cancelReason: RefundEngineOutput.Result.Canceled.CanceledReason
  ) : RefundAppEvents(
    RSDK_REFUND_CANCEL_CATALOG
  ) {
    /**
     * The same toString() text is stored here and passed to the CanceledEvent, so both events
     * report an identical reason.
     */
    val rsdk_refund_cancel_reason = cancelReason.toString()

    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.CanceledEvent(rsdk_refund_cancel_reason)
  }

  @Suppress("ConstructorParameterNaming")
  data class RefundFailureEvent(
    val rsdk_refund_failure_client_tracking_id: String,
    @Transient val failureReason: RefundFatalErrorReason
  ) : RefundAppEvents(
    RSDK_REFUND_FAILURE_CATALOG
  ) {
    /**
     * As with cancel, one reason string feeds both this field and the FailureEvent.
     */
    val rsdk_refund_failure_reason = failureReason.toString()

    override fun toEs1Event(): RefundActionEvent = RefundActionEvent.FailureEvent(rsdk_refund_failure_reason)
  }
}
