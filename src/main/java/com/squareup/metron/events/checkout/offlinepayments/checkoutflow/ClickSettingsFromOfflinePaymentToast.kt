/*
 * Records a seller tapping settings on the offline payment toast; apart from the order client id,
 * every value is a fixed label set in the class body.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks 'settings' button on offline payment toast.
 */
data class ClickSettingsFromOfflinePaymentToast(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  /**
   * Overrides the member declared by Metric with the click-feature kind.
   */
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "toast"
  val event_description: String = "Seller clicks 'settings' button on offline payment toast."
  val action_item: String = "toast_settings"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
