/*
 * Records the seller seeing the offline payments gatekeeper modal, reported as a view metric under
 * the shared offline feature id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ViewGatekeeperModal(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "modal"
  val event_description: String = "Seller views the offline payments gatekeeper modal."
  val is_default_view: Boolean = false
  val view_id: String = "view_gatekeeper_modal"

  /**
   * The nullable order id is the only per-event value; everything else is identical across
   * instances.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
