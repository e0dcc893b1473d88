package com.squareup.metron.events.checkout.receipt

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Event Description: Buyer clicks submit (checkmark) button to send receipt via text.
 *
 * Event Parameters:
 * - order_client_id (string)
 */
data class ClickSubmitPhone(
  val order_client_id: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // Parameterized Fields (start)
  val feature_name = "Checkout Receipt"
  val feature_id: String = "checkout-receipt-submit-phone"

  val feature_format: String = "button"
  val event_description = "Buyer clicks submit (checkmark) button to send receipt via text."
  /**
   * Uses the same order_client_id key as every other checkout event shown, so events for one order
   * can be matched by that key.
   */
  val action_item: String = "submit_phone"

  /**
   * Built once when the object is created. A null order_client_id stays in the map as a null value
   * under its key instead of being dropped.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to order_client_id,
  )
  // Parameterized Fields (end)
}
