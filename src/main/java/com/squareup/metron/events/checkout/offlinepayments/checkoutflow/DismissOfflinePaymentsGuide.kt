package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Reported with feature_format "screen" rather than "toast", though its payload has the same
 * single order_client_id key as the toast events.
 */
data class DismissOfflinePaymentsGuide(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /** The title of the feature. */
  val feature_name = "Default Offline On"

  /** UUID associated with this feature. */
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"

  /** The format of the feature. */
  val feature_format = "screen"

  /** Description of event. */
  val event_description = "Seller dismisses offline payments guide by clicking 'X'."

  /** The ID of the action item. */
  val action_item = "dismiss_guide"

  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
