/*
 * Describes one payment retry as a click metric for the checkout flow team, pairing the
 * constructor's error type, outcome and optional order id with constant feature strings.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.metron.events.checkout.offlinepayments.RetryOutcome
import com.squareup.owners.Team

data class LogRetryOutcome(
  val errorType: PaymentErrorType,
  val outcome: RetryOutcome,
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Logs the outcome of a payment retry attempt."
  val action_item: String = "retry_outcome"

  /**
   * Filled once at construction; a null orderClientId stays in the map as a null entry rather than
   * being dropped.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "error_type" to errorType,
    "outcome" to outcome,
    "order_client_id" to orderClientId
  )
}
