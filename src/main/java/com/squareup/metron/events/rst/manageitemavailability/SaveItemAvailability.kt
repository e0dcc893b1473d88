package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A seller taps Save on the Item Sheet to commit availability or inventory changes for a variation.
 *
 * Fires for both new (phase 1) and old availability modal users so the two surfaces can be
 * compared.
 *
 * Additional Parameters:
 * @property itemToken Identifier for the item whose availability changed
 * @property variationToken Identifier for the item variation whose availability changed, or null
 * @property source Where the availability change was initiated
 * @property availabilityStatus Type of availability
 * @property inputQuantity Stock quantity for the item variation
 * @property trackingStatus How stock is tracked
 * @property availabilityResetTimestamp Timestamp dictating when the override should be removed
 * @property adjustmentReason Inventory adjustment reason
 * @property committedQuantity The quantity of the item that has been committed
 * @property previousAvailabilityStatus Type of availability before the change was saved
 * @property previousTrackingStatus How stock was tracked before the change was saved
 * @property previousInputQuantity Stock quantity for the item variation before the change was saved
 * @property previousAvailabilityResetTimestamp Timestamp of when the override was going to be removed before the change was saved
 * @property previousResetQuantityDecimal Reset quantity, as a decimal string, before the change was saved
 * @property previousResetRepetitionFrequency Repetition frequency of the availability timer before the change was saved
 * @property resetRepetitionFrequency Repetition frequency of the availability timer
 * @property resetQuantityDecimal Reset quantity, as a decimal string
 */
data class SaveItemAvailability(
  val itemToken: String,
  val variationToken: String?,
  val source: InventoryUpdateSource,
  val availabilityStatus: AvailabilityStatus,
  val inputQuantity: Double?,
  val trackingStatus: TrackingStatus,
  val availabilityResetTimestamp: String?,
  val adjustmentReason: String?,
  val committedQuantity: Double?,
  val previousAvailabilityStatus: AvailabilityStatus?,
  val previousTrackingStatus: TrackingStatus?,
  val previousInputQuantity: Double?,
  val previousAvailabilityResetTimestamp: String?,
  val previousResetQuantityDecimal: String?,
  val previousResetRepetitionFrequency: AvailabilityResetRepetition?,
  val resetRepetitionFrequency: AvailabilityResetRepetition?,
  val resetQuantityDecimal: String?
) : Metric(team = Team.CATALOG_AND_INVENTORY) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Same feature name and id as SelectMarkAsAvailable, which groups both events under one feature,
   * so change them together.
   */
  val feature_name: String = "manage_item_availability"

  /**
   * Must match the feature_id in SelectMarkAsAvailable exactly.
   */
  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  /**
   * Repeats the class KDoc word for word, so update both when the described behaviour changes.
   */
  val event_description: String =
    "A seller taps Save on the Item Sheet to commit availability or inventory changes for a variation. Fires for both new (phase 1) and old availability modal users so the two surfaces can be compared."

  val action_item: String = "save_item_sheet"

  /**
   * SelectMarkAsAvailable sets no sub-action, so this field belongs only to the save event.
   */
  val sub_action_item: String = "save_from_item_sheet"

  /**
   * Built once at construction from the constructor values, which are all vals, so it cannot drift
   * from them. It holds 17 entries, one per constructor property. Every key is present even when
   * its value is null, so a save with no variation still sends "variation_token" mapped to null. A
   * new property needs its snake_case key added here too.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "item_token" to itemToken,
      "variation_token" to variationToken,
      "source" to source,
      "availability_status" to availabilityStatus,
      "input_quantity" to inputQuantity,
      "tracking_status" to trackingStatus,
      "availability_reset_timestamp" to availabilityResetTimestamp,
      "adjustment_reason" to adjustmentReason,
      "committed_quantity" to committedQuantity,
      "previous_availability_status" to previousAvailabilityStatus,
      "previous_tracking_status" to previousTrackingStatus,
      "previous_input_quantity" to previousInputQuantity,
      "previous_availability_reset_timestamp" to previousAvailabilityResetTimestamp,
      "previous_reset_quantity_decimal" to previousResetQuantityDecimal,
      "previous_reset_repetition_frequency" to previousResetRepetitionFrequency,
      "reset_repetition_frequency" to resetRepetitionFrequency,
      "reset_quantity_decimal" to resetQuantityDecimal
    )
}
