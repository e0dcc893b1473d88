/*
 * Records a seller tapping settings on the transaction limit banner as a checkout flow metric
 * carrying the order client id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks 'settings' button on the transaction limit banner.
 */
data class ClickSettingsFromTransactionLimitBanner(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Only orderClientId takes part in the generated equals, hashCode and toString, because these
   * body values are not constructor properties.
   */
  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "banner"
  val event_description: String = "Seller clicks 'settings' on transaction limit banner."
  val action_item: String = "transaction_limit_settings"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
