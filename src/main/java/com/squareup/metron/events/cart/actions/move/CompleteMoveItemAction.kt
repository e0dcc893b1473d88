/*
 * Records a completed item move as a click event. Unlike the whole-order move, it carries item ids
 * and an optional destination course, and both destination ids may be null.
 */
package com.squareup.metron.events.cart.actions.move

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.metron.events.cart.actions.OrderActionScope
import com.squareup.owners.Team

/**
 * An action that indicates a seller completed a move item action
 */
data class CompleteMoveItemAction(
  val orderActionScope: OrderActionScope,
  val orderActionEntryPoint: OrderActionEntryPoint,
  val moveItemIds: List<String>,
  val destinationOrderId: String?,
  val destinationCourseId: String?,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Move Ticket"
  /**
   * This is the same id as in the other two move events, so all three report under one feature.
   */
  val feature_id = "a07a4f41-846c-4c70-b062-499fe7e2f46f"
  val feature_format = "modal"
  val event_description = "An action that indicates a seller completed a move item action"
  val action_item = "complete_move_item_action"
  /**
   * `mapOf` keeps insertion order, so keys iterate in the order written here, and null
   * destinations stay as entries.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_action_scope" to orderActionScope,
    "order_action_entry_point" to orderActionEntryPoint,
    "move_item_ids" to moveItemIds,
    "destination_order_id" to destinationOrderId,
    "destination_course_id" to destinationCourseId
  )
}
