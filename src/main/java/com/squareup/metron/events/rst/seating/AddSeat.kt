/*
 * Records a seat being added as a click metric for the seating feature, tagging the item name and
 * where the action started.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class AddSeat(
  val itemName: String?,
  val seatEntryPoint: SeatEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "sheet"
  val event_description: String = "An action that indicates the seller added a seat"
  val action_item: String = "add_seat"

  /**
   * The entry point is stored as the object itself rather than converted to a string.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "item_name" to itemName,
    "seat_entry_point" to seatEntryPoint
  )
}
