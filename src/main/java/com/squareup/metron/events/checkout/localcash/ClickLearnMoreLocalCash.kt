/*
 * Models the metric event for the local cash learn more link; the order id is the only value that
 * changes between instances.
 */
package com.squareup.metron.events.checkout.localcash

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Learn more" link on the local cash screen.
 */
data class ClickLearnMoreLocalCash(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * This name is shared with the other local cash events, so all of them report under one feature
   * name.
   */
  val feature_name = "Checkout Local Cash"
  val feature_id = "checkout-local-cash-learn-more"
  val feature_format = "link"
  val event_description = "Buyer clicks 'Learn more' link on the local cash screen."
  val action_item = "learn_more"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id
  )
}
