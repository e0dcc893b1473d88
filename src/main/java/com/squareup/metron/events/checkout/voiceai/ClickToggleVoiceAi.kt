package com.squareup.metron.events.checkout.voiceai

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The buyer toggles the Voice AI assistant on or off.
 */
data class ClickToggleVoiceAi(
  /** Checkout order client ID. */
  val order_client_id: String?,
  /** Whether Voice AI is enabled after the buyer toggles the mute button. */
  val is_enabled: Boolean?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Checkout Voice AI"
  val feature_id = "checkout-voice-ai-toggle"
  val feature_format = "button"
  val event_description =
    "Buyer clicks mute button to toggle the Voice AI assistant on or off."
  val action_item = "toggle_voice_ai"
  /**
   * Built once at construction. Null values stay in the map, so both keys are always present even
   * when order_client_id or is_enabled is null.
   */
  val additional_parameters =
    mapOf(
      "order_client_id" to order_client_id,
      "is_enabled" to is_enabled
    )
}
