/*
 * Records the seller seeing the couldn't-process-payment modal, as a non-default view metric for
 * the checkout flow team.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Equality and copy see only orderClientId; the other properties sit in the body with constant
 * values.
 */
data class ViewCouldNotProcessPayment(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "modal"
  val event_description: String = "Seller views 'we couldn't process this payment' modal."
  val is_default_view: Boolean = false
  val view_id: String = "view_could_not_process_payment"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
