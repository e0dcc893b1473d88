package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps the "Accept cash only" option on the could-not-process modal */
data class ClickAcceptCashOnlyFromCouldNotProcessModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  val event_description = "Seller clicks 'Accept cash only' option."
  val action_item = "accept_cash_only"
  /**
   * A null orderClientId still leaves the "order_client_id" key in the map, set to null rather
   * than left out.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
