/*
 * Describes one logged step of an SDK payment. Only app_context is required, and every other part
 * defaults to null, so a step carries just the parts known when it is logged. The nested classes
 * group those parts: the request, the prompt, and the outcome details with their card or cash
 * sub-parts.
 */
package com.squareup.metron.events.mobilepaymentssdk

import com.squareup.metron.events.LogEvent

/**
 * One step of a payment through the SDK's payment manager ([event]: start, success, failure,
 * error, cancel …), with what is known of the payment at that step.
 */
data class MpsdkPaymentFlowLog(
  val event: String,
  val app_context: MpsdkAppContext,
  val parameters: MpsdkParameters? = null,
  val prompt_parameters: MpsdkPromptParameters? = null,
  val payment_details: MpsdkPaymentDetails? = null,
  val reason: String? = null,
) : LogEvent() {

  /**
   * Identifies the host app and the SDK version. It is present on every step.
   */
  data class MpsdkAppContext(
    val application_id: String,
    val third_party_app_name: String,
    val third_party_app_version: String,
    val mpsdk_version: String,
  )

  /**
   * The payment as requested. The tip and app fee amounts are non-null Longs, so the paired
   * _absent flags are what marks an amount that was not given.
   */
  data class MpsdkParameters(
    val payment_tracking_id: String,
    val currency: String,
    val amount: Long,
    val total_amount: Long,
    val tip_amount: Long,
    val tip_amount_absent: Boolean,
    val app_fee_amount: Long,
    val app_fee_amount_absent: Boolean,
    val autocomplete: Boolean,
    val order_id: String?,
    val customer_id: String?,
    val processing_mode: String,
    val allow_card_surcharge: Boolean,
  )

  /**
   * How the payment prompt was shown and which extra payment methods it offered.
   */
  data class MpsdkPromptParameters(
    val prompt_mode: String,
    val additional_payment_methods: List<String>,
  )

  /**
   * What is known of the payment's result. Here processing_mode is the PaymentType enum, while in
   * MpsdkParameters it is a String.
   */
  data class MpsdkPaymentDetails(
    val processing_mode: PaymentType,
    val order_id: String?,
    val payment_id: String?,
    val location_id: String?,
    val source_type: String?,
    val offline_id: String?,
    val card_details: MpsdkPaymentCardDetails?,
    val cash_details: MpsdkPaymentCashDetails?,
  )

  /**
   * How the card was entered, and whether a surcharge was applied.
   */
  data class MpsdkPaymentCardDetails(
    val entry_method: String,
    val is_surcharge_applied: Boolean,
  )

  /**
   * The cash the buyer handed over and the change given back.
   */
  data class MpsdkPaymentCashDetails(
    val buyer_supplied_amount: Long,
    val change_back_amount: Long,
  )

  /**
   * Whether the payment was processed online or offline.
   */
  enum class PaymentType { ONLINE, OFFLINE }
}
