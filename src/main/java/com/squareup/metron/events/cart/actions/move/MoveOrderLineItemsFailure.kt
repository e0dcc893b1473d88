/*
 * Records a failed attempt to move line items between orders as a metric of the error-encounter
 * kind, credited to the given team and to restaurants by default. The constructor values are
 * copied into additional_parameters under snake_case keys. The fixed feature fields match those in
 * StartMoveAction.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class MoveOrderLineItemsFailure(
  val sourceOrderIds: List<String>,
  val destinationOrderId: String?,
  val orderMergerFailureReason: OrderMergerFailureReason,
  val lineItemUidsToMove: List<String>,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name = "Move Ticket"
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format = "modal"
  /**
   * trimIndent strips the shared leading spaces and the blank first and last lines, so the
   * description becomes two plain lines.
   */
  val event_description = """
      An error that indicates a seller attempted a move operation on an order and the operation
      failed
    """.trimIndent()

  /**
   * destinationOrderId may be null, so this map can hold a null value.
   */
  val additional_parameters = mapOf(
      "source_order_ids" to sourceOrderIds,
      "destination_order_id" to destinationOrderId,
      "order_merger_failure_reason" to orderMergerFailureReason,
      "line_item_uids_to_move" to lineItemUidsToMove
  )
}
