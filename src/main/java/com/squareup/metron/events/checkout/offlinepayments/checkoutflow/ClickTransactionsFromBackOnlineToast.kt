/*
 * Records a seller tapping transactions on the back online toast, pairing the order client id with
 * fixed feature labels shared by the sibling click events.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller clicks 'transactions' button on the back online toast.
 */
data class ClickTransactionsFromBackOnlineToast(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "toast"
  val event_description: String = "Seller clicks 'transactions' on back online toast."
  /**
   * Tells this event apart from sibling clicks that share the same feature name and id.
   */
  val action_item: String = "back_online_transactions"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
