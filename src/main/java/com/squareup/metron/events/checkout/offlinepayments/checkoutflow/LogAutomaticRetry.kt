package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.owners.Team

/**
 * Logged for a retry the seller did not trigger, yet it shares the click events' cdpCompat and
 * feature fields.
 */
data class LogAutomaticRetry(
  val errorType: PaymentErrorType,
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /** The title of the feature. */
  val feature_name = "Default Offline On"

  /** UUID associated with this feature. */
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"

  /** The format of the feature. */
  val feature_format = "screen"

  /** Description of event. */
  val event_description =
    "The first retriable payment error is retried automatically without seller interaction."

  /** The ID of the action item. */
  val action_item = "automatic_retry"

  /**
   * The keys match the payment error screen events, so error_type and order_client_id line up
   * across them.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "error_type" to errorType,
    "order_client_id" to orderClientId
  )
}
