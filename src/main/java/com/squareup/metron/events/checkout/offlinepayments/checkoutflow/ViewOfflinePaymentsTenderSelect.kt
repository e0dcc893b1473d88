/*
 * Records a view of the offline payments tender select screen as a checkout-flow view metric,
 * carrying the offline scenario, the available payment mode and an optional order id alongside
 * constant feature strings.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.OfflinePaymentMode
import com.squareup.metron.events.checkout.offlinepayments.OfflineScenario
import com.squareup.owners.Team

data class ViewOfflinePaymentsTenderSelect(
  val scenario: OfflineScenario,
  val availableMode: OfflinePaymentMode,
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {

  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Seller views the offline payments tender select screen for the first time."
  val is_default_view: Boolean = false
  val view_id: String = "view_offline_payments_tender_select"

  /**
   * Keys keep the order written here, since mapOf preserves insertion order; scenario and mode go
   * in as their own typed objects rather than as strings.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "scenario" to scenario,
    "available_mode" to availableMode,
    "order_client_id" to orderClientId
  )
}
