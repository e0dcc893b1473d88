package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Matches the back-online toast event except for action_item and event_description. Keep
 * action_item distinct so the two dismissals stay separable.
 */
data class DismissOfflinePaymentToast(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /** The title of the feature. */
  val feature_name = "Default Offline On"

  /** UUID associated with this feature. */
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"

  /** The format of the feature. */
  val feature_format = "toast"

  /** Description of event. */
  val event_description = "Seller dismisses offline payment toast by clicking 'X'."

  /** The ID of the action item. */
  val action_item = "dismiss_toast"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
