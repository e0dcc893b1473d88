package com.squareup.metron.events.checkout.tip

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks "Skip" button to skip adding a tip.
 *
 * Event Parameters:
 * - order_client_id (string)
 */
data class ClickSkipTip(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Tip"
  val feature_id: String = "checkout-tip-skip"
  val feature_format: String = "button"
  val event_description = "Buyer clicks 'Skip' button to skip adding a tip."
  val action_item: String = "skip_tip"
  /**
   * Properties declared in the body are not part of the data class equals and hashCode, so two
   * instances are equal whenever order_client_id matches.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
  )
  // Parameterized Fields (end)
}
