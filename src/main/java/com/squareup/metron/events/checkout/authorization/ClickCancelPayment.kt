/*
 * Models the metric event logged when a buyer cancels payment after an authorization error,
 * pairing the nullable order id with constant feature labels.
 */
package com.squareup.metron.events.checkout.authorization

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Buyer clicks "Cancel payment" button on the authorization error screen.
 */
data class ClickCancelPayment(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * These labels are declared in the class body, so equality and copy of this data class depend on
   * the order id alone.
   */
  val feature_name = "Checkout Authorization"
  val feature_id = "checkout-authorization-cancel-payment"
  val feature_format = "screen"
  val event_description = "Buyer clicks 'Cancel payment' button on the authorization error screen."
  val action_item = "cancel_payment"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id
  )
}
