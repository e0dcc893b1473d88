/*
 * Records the seller opening the offline payments guide screen as a view metric for the checkout
 * flow team.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ViewOfflinePaymentsGuide(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {

  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Seller views the offline payments guide."
  val is_default_view: Boolean = false
  val view_id: String = "view_offline_payments_guide"

  /**
   * copy() rebuilds this map from the new orderClientId, since body properties are initialised
   * again on each construction.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
