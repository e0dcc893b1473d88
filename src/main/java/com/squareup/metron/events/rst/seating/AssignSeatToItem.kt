/*
 * Records a seat being assigned to an item as a click metric for the seating feature, carrying the
 * item, the chosen seat and whether the item had already fired.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class AssignSeatToItem(
  val itemName: String,
  val seatId: String?,
  val seatName: String?,
  val hasItemFired: Boolean
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "sheet"
  val event_description: String = "An action that indicates the seller assigned a seat to an item"
  val action_item: String = "assign_seat"

  /**
   * Only the item name is required non-null here; the seat fields may be null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "item_name" to itemName,
    "seat_id" to seatId,
    "seat_name" to seatName,
    "has_item_fired" to hasItemFired
  )
}
