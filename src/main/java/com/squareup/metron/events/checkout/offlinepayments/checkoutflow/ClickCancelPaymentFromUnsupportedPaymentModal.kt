/*
 * Models a cancel tap on a modal as a checkout-flow metric, with a nullable order client id placed
 * in additional_parameters and all other fields constant.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps "Cancel payment" on the unsupported payment method modal */
data class ClickCancelPaymentFromUnsupportedPaymentModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * feature_name, feature_id and feature_format match the other click events in this package. Only
   * event_description and action_item differ from event to event.
   */
  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  val event_description = "Seller clicks 'Cancel payment' on unsupported payment method modal."
  val action_item = "cancel_payment"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
