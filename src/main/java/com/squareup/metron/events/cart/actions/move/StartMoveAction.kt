/*
 * Records a seller picking Move to begin moving a check, as a click-feature metric. Unlike the
 * other events here, its team is fixed to restaurants and cannot be passed in.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

data class StartMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Move Ticket"
  /**
   * This matches the feature id in MoveOrderLineItemsFailure, which ties the start and failure
   * events to one feature.
   */
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format = "modal"
  val event_description =
    """An action that indicates a seller selected Move and initiated an action to move a check"""
  val action_item = "start_move_action"
  /**
   * Scope and entry point go in as objects, not as converted strings.
   */
  val additional_parameters = mapOf(
      "order_action_scope" to orderActionScope,
      "order_action_entry_point" to orderActionEntryPoint
  )
}
