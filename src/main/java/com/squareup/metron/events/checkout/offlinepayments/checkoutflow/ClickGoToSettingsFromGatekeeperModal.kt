/*
 * Represents a tap that leads toward settings from a modal as a checkout-flow metric, keyed by a
 * nullable order client id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps "Go to settings" on the Gatekeeper modal */
data class ClickGoToSettingsFromGatekeeperModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  /**
   * The description is constant and leaves out the order id, which appears only in
   * additional_parameters.
   */
  val event_description = "Seller clicks 'Go to settings' on gatekeeper modal."
  val action_item = "go_to_settings"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
