/*
 * Models the metric event for declining the local cash redemption QR code screen, holding only the
 * nullable order id plus constant feature labels.
 */
package com.squareup.metron.events.checkout.localcash

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Not now" button to skip the local cash redemption QR code screen.
 */
data class ClickNotNowRedeem(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Checkout Local Cash"
  /**
   * Each event in this package has its own feature id, while the feature name stays common.
   */
  val feature_id = "checkout-local-cash-not-now-redeem"
  val feature_format = "screen"
  val event_description = "Buyer clicks 'Not now' button to skip the local cash redemption QR code screen."
  val action_item = "not_now_redeem"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id
  )
}
