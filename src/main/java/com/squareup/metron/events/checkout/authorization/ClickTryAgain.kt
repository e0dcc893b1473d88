/*
 * Models the metric event for a buyer retrying payment from the authorization error screen; only
 * the order id varies between instances.
 */
package com.squareup.metron.events.checkout.authorization

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Try again" button on the authorization error screen.
 */
data class ClickTryAgain(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Checkout Authorization"
  val feature_id = "checkout-authorization-try-again"
  val feature_format = "screen"
  val event_description = "Buyer clicks 'Try again' button on the authorization error screen."
  val action_item = "try_again"

  /**
   * The map is built once per instance, and a null order id stays in it as a null value rather
   * than a missing key.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id
  )
}
