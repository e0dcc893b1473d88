/*
 * Describes one click event for moving selected items to a seat, as a data class. Its two
 * constructor values are carried in additional_parameters, next to fixed feature fields that the
 * other seating events share.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class MoveItemToSeat(
  val entryPoint: MoveItemToSeatEntryPoint,
  val target: MoveItemToSeatTarget
) : Metric(Team.INTERNATIONAL) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "modal"
  val event_description: String =
      "Select the destination seat (could be new or existing) for selected items (could be from " +
          "either the item edit mode or the seat action menu)"
  val feature_parent_id: String = "d3971a34-46d6-41db-8ac2-71b3f410aa0e"
  val action_item: String = "move_item_to_seat"
  /**
   * Holds the entryPoint and target objects as given, without converting them to strings.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "entry_point" to entryPoint,
    "target" to target
  )
}
