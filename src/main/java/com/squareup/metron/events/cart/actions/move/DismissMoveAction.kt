/*
 * The dismiss counterpart of the two completion events, carrying only the scope and the entry
 * point, with the team passed to the Metric base and defaulting to restaurants.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller dismissed a move action
 */
data class DismissMoveAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Move Ticket"
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format = "modal"
  val event_description = "An action that indicates a seller dismissed a move action"
  val action_item = "dismiss_move_action"
  /**
   * With no ids or destinations, this map holds just these two entries, and neither can be null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_action_scope" to orderActionScope,
    "order_action_entry_point" to orderActionEntryPoint
  )
}
