package com.squareup.metron.events.checkout.tip

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks a preset tip button to add a tip.
 *
 * Event Parameters:
 * - order_client_id (string)
 * - preset_type (PresetTipType): Which preset button was clicked
 * - tip_percentage (number)
 * - tip_amount_cents (number)
 */
data class ClickPresetTip(
  val order_client_id: String?,
  val preset_type: PresetTipType,
  val tip_percentage: Int?,
  val tip_amount_cents: Long?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Tip"
  val feature_id: String = "checkout-tip-preset"
  val feature_format: String = "button"
  val event_description = "Buyer clicks a preset tip button to add a tip."
  val action_item: String = "select_preset_tip"

  /**
   * preset_type is stored as the enum value itself, not as a string. Percentage and amount can
   * each be null on their own, and the key is still present either way.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "preset_type" to preset_type,
    "tip_percentage" to tip_percentage,
    "tip_amount_cents" to tip_amount_cents,
  )
  // Parameterized Fields (end)
}
