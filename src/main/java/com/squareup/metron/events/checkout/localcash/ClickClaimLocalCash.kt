/*
 * Models the metric event for claiming a local cash offer, carrying the order id, the amount in
 * cents and the seller cashtag, each nullable, alongside fixed feature labels.
 */
package com.squareup.metron.events.checkout.localcash

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Claim" button on the local cash offer card.
 */
data class ClickClaimLocalCash(
  val order_client_id: String?,
  val local_cash_amount_cents: Long?,
  val seller_cashtag: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Checkout Local Cash"
  val feature_id = "checkout-local-cash-claim"
  val feature_format = "card"
  val event_description = "Buyer clicks 'Claim' button on the local cash offer card."
  val action_item = "claim_local_cash"

  /**
   * The keys match the constructor property names, and copy rebuilds this map from the new values
   * because it runs the primary constructor again.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "local_cash_amount_cents" to local_cash_amount_cents,
    "seller_cashtag" to seller_cashtag
  )
}
