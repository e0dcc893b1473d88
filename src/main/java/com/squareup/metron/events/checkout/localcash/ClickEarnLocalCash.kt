/*
 * Models the metric event for the header button that opens local cash earning options, recording
 * the order id and the offered amount in cents.
 */
package com.squareup.metron.events.checkout.localcash

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Earn Local Cash" button in the header to view earning options.
 */
data class ClickEarnLocalCash(
  val order_client_id: String?,
  val local_cash_amount_cents: Long?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Checkout Local Cash"
  val feature_id = "checkout-local-cash-earn"
  /**
   * The format is button here, whereas the sibling local cash events use card, link or screen.
   */
  val feature_format = "button"
  val event_description = "Buyer clicks 'Earn Local Cash' button in the header to view earning options."
  val action_item = "earn_local_cash"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "local_cash_amount_cents" to local_cash_amount_cents
  )
}
