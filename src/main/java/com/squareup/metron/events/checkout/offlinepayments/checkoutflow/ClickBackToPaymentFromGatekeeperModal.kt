/*
 * Records a modal button tap as a metric. The caller supplies orderClientId, and the code copies
 * it into additional_parameters next to constant feature fields.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps "Back to payment" on the Gatekeeper modal */
data class ClickBackToPaymentFromGatekeeperModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  /**
   * Replaces the compatibility category inherited from Metric with the click-feature value, which
   * every sibling click event in this package also uses.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  val event_description = "Seller clicks 'Back to payment' on gatekeeper modal."
  val action_item = "back_to_payment"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
