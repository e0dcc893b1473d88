package com.squareup.metron.events.checkout.tip

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks "Custom" button to enter a custom tip amount.
 *
 * Event Parameters:
 * - order_client_id (string)
 */
data class ClickCustomTip(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Tip"
  /**
   * Other tip events share the feature_name "Checkout Tip", so this id is what tells a custom-tip
   * click apart from preset and skip clicks.
   */
  val feature_id: String = "checkout-tip-custom"
  val feature_format: String = "button"
  val event_description = "Buyer clicks 'Custom' button to enter a custom tip amount."
  val action_item: String = "custom_tip"
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
  )
  // Parameterized Fields (end)
}
