/*
 * Defines a view metric for the transaction limit exceeded banner. It shares the feature id and
 * name of the other offline checkout views but uses the banner format.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller views the red transaction limit exceeded banner.
 */
data class ViewTransactionLimitBanner(
  val orderClientId: String?,
  val transactionAmountCents: Long?,
  val limitAmountCents: Long?,
) : Metric(Team.CHECKOUT_FLOW) {
  var is_default_view: Boolean = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "banner"
  val event_description: String = "Seller views the transaction limit exceeded red banner."
  val view_id: String = "view_transaction_limit_banner"
  /**
   * Each nullable constructor value is stored under its snake_case key even when null, so the map
   * always holds three entries in insertion order.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "order_client_id" to orderClientId,
      "transaction_amount_cents" to transactionAmountCents,
      "limit_amount_cents" to limitAmountCents,
    )
}
