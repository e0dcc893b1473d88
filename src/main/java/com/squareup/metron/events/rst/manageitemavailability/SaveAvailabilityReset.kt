package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A seller taps done from the availability reset screen to save the availability reset.
 *
 * @feature_name - The name of the feature the user interacts with.
 * @feature_id - Square ID for the feature the user interacts with.
 * @event_description - A human readable description describing the event.
 * @action_item - The user facing name of the specific element being acted upon by the user.
 * @sub_action_item - The user facing name of the element that the action item is triggered from.
 * @additional_parameters - Any additional information relevant to the metron event that is not defined by other parameters.
 * @cdp_compat - Metron event type that matches CDP specification.
 *
 */
data class SaveAvailabilityReset(
  val itemToken: String,
  val variationToken: String?,
  val availabilityResetSelection: AvailabilityResetSelection,
  val availabilityResetTimestamp: String,
  val repetitionFrequency: AvailabilityResetRepetition,
  val resetQuantityDecimal: String?
) : Metric(team = Team.CATALOG_AND_INVENTORY) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  /**
   * feature_name, feature_id and feature_format match SaveAvailability, so change both files
   * together.
   */
  val feature_name = "manage_item_availability"
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  val event_description = "A seller taps done from the availability reset screen to save the availability reset."
  val action_item = "reset_availability"
  val sub_action_item = "save_reset_availability_modal"
  /**
   * Built once at construction. A null variation token or reset quantity stays in the map as a key
   * with a null value. The reset quantity is passed through as the caller's decimal string and is
   * never parsed, so its format is whatever the caller sends.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "item_token" to itemToken,
      "variation_token" to variationToken,
      "availability_reset_selection" to availabilityResetSelection,
      "availability_reset_timestamp" to availabilityResetTimestamp,
      "repetition_frequency" to repetitionFrequency,
      "reset_quantity_decimal" to resetQuantityDecimal
  )
}
