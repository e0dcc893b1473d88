/*
 * Records a seller tapping info on the offline payment toast as a checkout flow metric whose only
 * varying value is the order client id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks 'info' button on the offline payment toast.
 */
data class ClickInfoFromOfflinePaymentToast(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "toast"
  val event_description: String = "Seller clicks 'info' button on offline payment toast."
  val action_item: String = "toast_info"
  /**
   * A null orderClientId still puts the order_client_id key in the map, with a null value.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
