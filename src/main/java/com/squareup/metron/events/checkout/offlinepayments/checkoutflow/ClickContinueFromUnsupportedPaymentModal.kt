/*
 * Captures a seller choosing another payment method from a modal as a metric, with a nullable
 * order client id and constant descriptive fields.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Event logged when a seller taps "Continue" to select a different payment method */
data class ClickContinueFromUnsupportedPaymentModal(
  val orderClientId: String?
) : Metric(team = Team.CHECKOUT_FLOW) {
  /**
   * As a data class, its equality and hashCode use only orderClientId, so two events with the same
   * id compare equal whatever their body fields hold.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name = "Default Offline On"
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format = "modal"
  val event_description = "Seller clicks 'Continue' to select a different payment method."
  val action_item = "continue_with_different_method"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
