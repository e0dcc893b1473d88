/*
 * Models the metric event for skipping a local cash offer, carrying the order id and the offered
 * amount in cents, both nullable.
 */
package com.squareup.metron.events.checkout.localcash

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Skip" button to skip the local cash offer.
 */
data class ClickSkipLocalCash(
  val order_client_id: String?,
  val local_cash_amount_cents: Long?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Checkout Local Cash"
  val feature_id = "checkout-local-cash-skip"
  val feature_format = "screen"
  val event_description = "Buyer clicks 'Skip' button to skip the local cash offer."
  /**
   * The action item differs from the feature id suffix; both strings are fixed for this class and
   * are ignored by the generated equals.
   */
  val action_item = "skip_local_cash"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "local_cash_amount_cents" to local_cash_amount_cents
  )
}
