/*
 * Turns payment-manager state into payment-flow analytics. Extension functions map the app
 * context, payment parameters, prompt parameters and a finished payment into log records, and the
 * sealed event class puts them together. Each event supplies its tracking id, request and mode.
 * toLogEvent takes the logged parameters from the payment when one exists and from the request
 * otherwise, and it adds payment details only when an offline flag is set. Start and success
 * events build their own ES1 events, and the rest fall back to a cancel that carries their reason.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkAppContext
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkParameters
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkPaymentCardDetails
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkPaymentCashDetails
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkPaymentDetails
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.MpsdkPromptParameters
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.PaymentType.OFFLINE
import com.squareup.metron.events.mobilepaymentssdk.MpsdkPaymentFlowLog.PaymentType.ONLINE
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CashPaymentDetails
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason

/**
 * A missing third-party app name or version is logged as an empty string, not null.
 */
internal fun MobilePaymentsSdkAnalytics.toAppContext() = MpsdkAppContext(
  application_id = applicationId,
  third_party_app_name = third_party_app_name ?: "",
  third_party_app_version = third_party_app_version ?: "",
  mpsdk_version = mobilePaymentsSdkVersion
)

/**
 * If no processingMode is supplied, the processingMode from the payment parameters is used.
 */
internal fun PaymentParameters.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode? = this.processingMode
) = MpsdkParameters(
  payment_tracking_id = paymentTrackingId,
  currency = amountMoney.currencyCode.name,
  amount = amountMoney.amount,
  total_amount = amountMoney.amount + (tipMoney?.amount ?: 0L),
  tip_amount = tipMoney?.amount ?: 0L,
  tip_amount_absent = tipMoney == null,
  app_fee_amount = appFeeMoney?.amount ?: 0L,
  app_fee_amount_absent = appFeeMoney == null,
  autocomplete = autocomplete,
  order_id = orderId,
  customer_id = customerId,
  processing_mode = processingMode.toString(),
  allow_card_surcharge = allowCardSurcharge,
)

/**
 * When the payment exists, its amounts are used, total_amount comes from the payment's totalMoney
 * and is not recomputed, and autocomplete, customer id and surcharge come from the request, with
 * false or null when there is none. A null payment falls back to the request's own conversion with
 * the explicit mode. For example, amount 1000 and tip 200 give total_amount 1200. The result is
 * null only when both are null.
 */
public fun Payment?.toMpsdkPaymentParameters(
  paymentTrackingId: String,
  processingMode: ProcessingMode,
  paymentParameters: PaymentParameters?
) = this?.let {
  MpsdkParameters(
    payment_tracking_id = paymentTrackingId,
    currency = it.amountMoney.currencyCode.name,
    amount = it.amountMoney.amount,
    total_amount = it.totalMoney.amount,
    tip_amount = it.tipMoney?.amount ?: 0L,
    tip_amount_absent = it.tipMoney == null,
    app_fee_amount = it.appFeeMoney?.amount ?: 0L,
    app_fee_amount_absent = it.appFeeMoney == null,
    autocomplete = paymentParameters?.autocomplete ?: false,
    order_id = it.orderId,
    customer_id = paymentParameters?.customerId,
    processing_mode = processingMode.toString(),
    allow_card_surcharge = paymentParameters?.allowCardSurcharge ?: false,
  )
} ?: paymentParameters?.toMpsdkPaymentParameters(paymentTrackingId, processingMode)

/**
 * Logs the prompt mode's name and the names of the additional payment methods, in list order.
 */
internal fun PromptParameters.toMpsdkPromptParameters(): MpsdkPromptParameters {
  return MpsdkPromptParameters(
    prompt_mode = mode.name,
    additional_payment_methods = additionalPaymentMethods.map(AdditionalPaymentMethod.Type::name)
  )
}

/**
 * The when has no else branch, so it compiles only while these two payment kinds cover every
 * Payment.
 */
private val Payment.paymentId
  get() = when (this) {
    is Payment.OfflinePayment -> id
    is Payment.OnlinePayment -> id
  }

/**
 * processing_mode follows the offlineMode argument, not the payment's subtype. A null payment
 * yields details whose fields are all null apart from that mode, and offline_id is set only for an
 * OfflinePayment.
 */
internal fun Payment?.toMpsdkPaymentDetails(offlineMode: Boolean): MpsdkPaymentDetails {
  return MpsdkPaymentDetails(
    processing_mode = if (offlineMode) OFFLINE else ONLINE,
    order_id = this?.orderId,
    payment_id = this?.paymentId,
    location_id = this?.locationId,
    source_type = this?.sourceType?.name,
    offline_id = (this as? Payment.OfflinePayment)?.localId,
    card_details = this?.cardDetails?.toMpsdkCardDetails(),
    cash_details = this?.cashDetails?.toMpsdkCashDetails()
  )
}

private fun CardPaymentDetails.toMpsdkCardDetails(): MpsdkPaymentCardDetails {
  // Only online card details can report a surcharge, so offline card details always log false.
  val surchargeApplied = (this as?
    CardPaymentDetails.OnlineCardPaymentDetails)
    ?.appliedCardSurchargeDetails != null

  return MpsdkPaymentCardDetails(
    entry_method = entryMethod.name,
    is_surcharge_applied = surchargeApplied
  )
}

/**
 * Logs the cash the buyer handed over and the change returned, as raw amounts.
 */
private fun CashPaymentDetails.toMpsdkCashDetails(): MpsdkPaymentCashDetails {
  return MpsdkPaymentCashDetails(
    buyer_supplied_amount = buyerSuppliedMoney.amount,
    change_back_amount = changeBackMoney.amount
  )
}

/**
 * The payment manager's steps as payment-flow log events: what the app asked for, how it prompted,
 * and what became of the payment. Each also has its ES1 form.
 */
internal sealed class PaymentManagerLogEvent(private val event: String) : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * Each subclass supplies these members, mostly as data-class properties.
   */
  abstract val analytics: MobilePaymentsSdkAnalytics
  abstract val clientTrackingId: String
  abstract val paymentParameters: PaymentParameters?
  abstract val promptParameters: PromptParameters?
  abstract val processingMode: ProcessingMode?

  /** The payment as far as it got (none before it starts). */
  protected open val payment: Payment? get() = null
  /**
   * A null offlineMode leaves payment_details out of the log, which happens for the start event.
   */
  protected open val offlineMode: Boolean? get() = null
  /**
   * Only the failure, error, failure-parameters and cancel events set a reason, and it is the one
   * the base toEs1Event converts to a cancel.
   */
  protected open val reason: CanceledReason? get() = null

  /**
   * With a mode, parameters go through the Payment? overload, which falls back to the request.
   * Without one, only the request's own conversion is used, so parameters are null when neither a
   * payment nor a request exists.
   */
  override fun toLogEvent(): LogEvent = MpsdkPaymentFlowLog(
    event = event,
    app_context = analytics.toAppContext(),
    parameters = processingMode?.let { payment.toMpsdkPaymentParameters(clientTrackingId, it, paymentParameters) }
      ?: paymentParameters?.toMpsdkPaymentParameters(clientTrackingId),
    prompt_parameters = promptParameters?.toMpsdkPromptParameters(),
    payment_details = offlineMode?.let { payment.toMpsdkPaymentDetails(it) },
    reason = reason?.toString(),
  )

  /** Every way a payment ends short of success is a cancel in ES1. */
  override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentManagerActionEvent.CanceledEvent(reason!!)

  /**
   * The start event has no payment and no offline flag, so its log has parameters and prompt only.
   */
  data class StartPaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
  ) : PaymentManagerLogEvent("start") {
    // Null when there is no request, which also makes the logged parameters null.
    override val processingMode: ProcessingMode? get() = paymentParameters?.processingMode

    // Missing request fields become 0, an empty string or false. A missing mode is sent as "null",
    // because toString on a null value gives that text.
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentManagerActionEvent.StartPaymentEvent(
      amountMoney = paymentParameters?.amountMoney?.amount ?: 0,
      tipMoney = paymentParameters?.tipMoney?.amount ?: 0,
      appFeeMoney = paymentParameters?.appFeeMoney?.amount ?: 0,
      orderId = paymentParameters?.orderId ?: "",
      autocomplete = paymentParameters?.autocomplete ?: false,
      customerId = paymentParameters?.customerId ?: "",
      processingMode = processingMode.toString(),
      allowCardSurcharge = paymentParameters?.allowCardSurcharge ?: false,
    )
  }

  /**
   * Carries no reason, so the success log's reason field is null.
   */
  data class SuccessPaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val payment: Payment?,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
    override val processingMode: ProcessingMode,
    override val offlineMode: Boolean,
  ) : PaymentManagerLogEvent("success") {
    /**
     * Delegates to the success event's own ES1 form, and payment!! throws if this event was built
     * without a payment.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentAppEvents.PaymentSuccessEvent(clientTrackingId, payment!!, processingMode, offlineMode).toEs1Event()
  }

  /** The server declined the payment. */
  data class FailurePaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val payment: Payment?,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
    override val processingMode: ProcessingMode,
    override val offlineMode: Boolean,
    override val reason: CanceledReason,
  ) : PaymentManagerLogEvent("failure")

  /** The payment ended on an error that is not the server's decline. */
  data class ErrorPaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val payment: Payment?,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
    override val processingMode: ProcessingMode,
    override val offlineMode: Boolean,
    override val reason: CanceledReason,
  ) : PaymentManagerLogEvent("error")

  /** The payment's parameters could not be used. */
  data class FailureParametersPaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val payment: Payment?,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
    override val processingMode: ProcessingMode,
    override val offlineMode: Boolean,
    override val reason: CanceledReason.UserCanceledAfterInvalidParamsError,
  ) : PaymentManagerLogEvent("failure_parameters")

  /**
   * Has no payment, so payment_details logs only the offlineMode-derived mode, and parameters come
   * from the request alone.
   */
  data class CancelPaymentLogEvent(
    override val analytics: MobilePaymentsSdkAnalytics,
    override val clientTrackingId: String,
    override val paymentParameters: PaymentParameters?,
    override val promptParameters: PromptParameters?,
    override val processingMode: ProcessingMode,
    override val offlineMode: Boolean,
    override val reason: CanceledReason,
  ) : PaymentManagerLogEvent("cancel")
}
