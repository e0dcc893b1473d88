/*
 * Records a seller's button tap on a modal as a checkout-flow metric. Only the nullable order
 * client id varies per instance, and every other field is a fixed string.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps "Accept cash payments" on the unsupported TTP modal */
data class ClickAcceptCashFromTTPModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  val event_description = "Seller clicks 'Accept cash payments' on unsupported TTP modal."
  val action_item = "accept_cash_payments"
  /**
   * A null orderClientId still gives a one-entry map, with order_client_id mapped to null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
