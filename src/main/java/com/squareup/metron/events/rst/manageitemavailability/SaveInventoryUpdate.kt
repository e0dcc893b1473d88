/*
 * Defines an analytics event for one saved inventory update to a variation. It carries the new and
 * previous availability, tracking, quantity, cost and reset settings. The class extends Metric,
 * tagged with the catalog and inventory team, and holds fixed descriptive attributes as constant
 * properties. It copies every constructor value into additional_parameters under snake_case keys,
 * and a nullable value stays in that map as a null entry rather than being dropped.
 */
package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * `save_inventory_update` is logged when a seller saves an inventory update to one variation.
 */
data class SaveInventoryUpdate(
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
  val isDeferred: Boolean?,
  val costChange: CostChange?,
  val unitCostCents: Long?,
  val previousUnitCostCents: Long?,
  val currencyCode: String?,
  val resetRepetitionFrequency: AvailabilityResetRepetition?,
  val resetQuantityDecimal: String?,
  val previousAvailabilityResetTimestamp: String?,
  val previousResetQuantityDecimal: String?,
  val previousResetRepetitionFrequency: AvailabilityResetRepetition?,
) : Metric(Team.CATALOG_AND_INVENTORY) {
  /**
   * Overrides the Metric property with CLICK_FEATURE; like the attributes below, it has the same
   * value for every instance whatever the constructor arguments.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  // event attributes
  val feature_name = "manage_item_availability"
  /**
   * A fixed identifier string paired with feature_name; it depends on no constructor value, so
   * every save event carries the same one.
   */
  val feature_id = "7b9cb031-b889-4033-a17d-f5bcc4b66643"
  val feature_format = "module"
  val event_description =
    "A seller taps Save from inside the phase 1 inventory update screen to save an update to one variation."
  /**
   * action_item and sub_action_item name the modal action and its save step; both are constant, so
   * only the additional_parameters below tell one save from another.
   */
  val action_item = "edit_inventory_from_modal"
  val sub_action_item = "save_edit_inventory_modal"

  // additional parameters
  val additional_parameters = mapOf(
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
    "is_deferred" to isDeferred,
    "cost_change" to costChange,
    "unit_cost_cents" to unitCostCents,
    "previous_unit_cost_cents" to previousUnitCostCents,
    "currency_code" to currencyCode,
    "reset_repetition_frequency" to resetRepetitionFrequency,
    "reset_quantity_decimal" to resetQuantityDecimal,
    "previous_availability_reset_timestamp" to previousAvailabilityResetTimestamp,
    "previous_reset_quantity_decimal" to previousResetQuantityDecimal,
    "previous_reset_repetition_frequency" to previousResetRepetitionFrequency,
  )
}
