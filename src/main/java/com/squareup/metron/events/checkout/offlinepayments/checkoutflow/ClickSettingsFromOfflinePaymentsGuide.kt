/*
 * Records a seller tapping settings in the offline payments guide, tagged as a screen rather than
 * a toast, with the order client id as its one input.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks 'settings' from the offline payments guide.
 */
data class ClickSettingsFromOfflinePaymentsGuide(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Seller clicks 'settings' from offline payments guide."
  val action_item: String = "guide_settings"
  /**
   * Holds extras under snake_case keys; orderClientId is read once, when the object is
   * constructed.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
