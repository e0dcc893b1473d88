package com.squareup.metron.events.checkout.tip

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks tip mode toggle to switch between dollar amount and percentage.
 *
 * Event Parameters:
 * - order_client_id (string)
 * - selected_mode (TipModeType): The tip mode selected by the buyer
 */
data class ClickTipModeToggle(
  val order_client_id: String?,
  val selected_mode: TipModeType,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Custom Tip"
  val feature_id: String = "checkout-custom-tip-mode"
  /**
   * The only "toggle" format among these events. The others are buttons, and all of them share the
   * CLICK_FEATURE category.
   */
  val feature_format: String = "toggle"
  val event_description = "Buyer clicks tip mode toggle to switch between dollar amount and percentage."
  val action_item: String = "toggle_tip_mode"
  /**
   * selected_mode is stored as the enum value, not its name.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
    "selected_mode" to selected_mode,
  )
  // Parameterized Fields (end)
}
