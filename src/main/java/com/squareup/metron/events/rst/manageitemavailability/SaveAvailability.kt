package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A seller taps Save from the Edit Availability screen to update the availability of a variation.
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
data class SaveAvailability(
  val itemToken: String,
  val variationToken: String,
  val oldAvailabilityState: AvailabilityStateSelection,
  val newAvailabilityState: AvailabilityStateSelection,
  val availableQuantity: Double?,
  val day: String?,
  val soldOutExpiryTimestamp: String?
) : Metric(team = Team.RESTAURANTS) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  /**
   * Shared with SaveAvailabilityReset, so change both files together.
   */
  val feature_name = "manage_item_availability"
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  val event_description = "A seller taps Save from the Edit Availability screen to update the availability of a variation."
  val action_item = "edit_availability"
  val sub_action_item = "save_availability"
  /**
   * Built once when the event is constructed, from the constructor values. A null quantity, day or
   * expiry timestamp stays in the map as a key with a null value rather than being dropped. The
   * old and new selections go in as the objects themselves, not converted to text.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "item_token" to itemToken,
      "variation_token" to variationToken,
      "old_availability_state" to oldAvailabilityState,
      "new_availability_state" to newAvailabilityState,
      "available_quantity" to availableQuantity,
      "day" to day,
      "sold_out_expiry_timestamp" to soldOutExpiryTimestamp
  )
}
