/*
 * Records that the seller saw the back-online toast, as a view metric tagged with the checkout
 * flow team and the shared offline feature id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ViewBackOnlineToast(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "toast"
  val event_description: String = "Seller views 'back online' toast notification."
  val is_default_view: Boolean = false
  val view_id: String = "view_back_online_toast"

  /**
   * Only orderClientId reaches this map, and it may be null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
