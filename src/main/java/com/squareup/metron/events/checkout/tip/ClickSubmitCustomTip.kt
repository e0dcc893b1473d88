package com.squareup.metron.events.checkout.tip

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks submit (checkmark) button to confirm their custom tip amount.
 *
 * Event Parameters:
 * - order_client_id (string)
 * - tip_mode (TipModeType): Which mode the buyer used when submitting
 * - tip_amount_cents (number)
 * - tip_percentage (number)
 */
data class ClickSubmitCustomTip(
  val order_client_id: String?,
  val tip_mode: TipModeType,
  val tip_amount_cents: Long?,
  val tip_percentage: Int?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Custom Tip"
  val feature_id: String = "checkout-custom-tip-submit"
  val feature_format: String = "button"
  val event_description = "Buyer clicks submit (checkmark) button to confirm their custom tip amount."
  val action_item: String = "submit_custom_tip"
  /**
   * Computed in the constructor, so copy() rebuilds this map and it always matches this instance's
   * tip_mode and amounts. Either amount can be null, and its key is still present.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "tip_mode" to tip_mode,
    "tip_amount_cents" to tip_amount_cents,
    "tip_percentage" to tip_percentage,
  )
  // Parameterized Fields (end)
}
