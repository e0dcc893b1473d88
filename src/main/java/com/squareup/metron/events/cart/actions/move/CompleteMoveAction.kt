/*
 * Records a completed move as a click event. The caller supplies the scope, the entry point, the
 * moved order ids and an optional destination, and the team defaults to restaurants and goes to
 * the Metric base. The other fields are fixed strings shared with the other Move Ticket events.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller completed a move action
 */
data class CompleteMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val movedOrderIds: List<String>,
  val destinationOrderId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Move Ticket"
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format = "modal"
  val event_description = "An action that indicates a seller completed a move action"
  val action_item = "complete_move_action"
  /**
   * A null `destinationOrderId` still produces this key, with a null value, which the `Any?` value
   * type allows.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_action_scope" to orderActionScope,
    "order_action_entry_point" to orderActionEntryPoint,
    "moved_order_ids" to movedOrderIds,
    "destination_order_id" to destinationOrderId
  )
}
