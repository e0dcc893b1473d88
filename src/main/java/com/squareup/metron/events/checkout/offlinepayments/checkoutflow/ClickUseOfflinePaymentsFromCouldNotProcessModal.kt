/*
 * Records a seller choosing Use offline payments in the could not process modal, tagged with the
 * modal format and the order client id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks the 'Use offline payments' option from the could not process modal.
 */
data class ClickUseOfflinePaymentsFromCouldNotProcessModal(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "modal"
  val event_description: String = "Seller clicks 'Use offline payments' option."
  val action_item: String = "use_offline_payments"
  /**
   * A null orderClientId is kept as a null value under order_client_id rather than dropping the
   * key.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
