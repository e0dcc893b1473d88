/*
 * Records a seller unassigning a seat from an item. The item name, the optional seat id and seat
 * name, and whether the item has fired go into additional_parameters next to constant feature
 * fields.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class UnassignSeatFromItem(
  val itemName: String,
  val seatId: String?,
  val seatName: String?,
  val hasItemFired: Boolean
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "sheet"
  val event_description = "An action that indicates the seller unassigned a seat from an item"
  val action_item = "unassign_seat"
  /**
   * A null seatId or seatName stays in the map as a key with a null value, hence Map<String,
   * Any?>.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "item_name" to itemName,
      "seat_id" to seatId,
      "seat_name" to seatName,
      "has_item_fired" to hasItemFired)
}
