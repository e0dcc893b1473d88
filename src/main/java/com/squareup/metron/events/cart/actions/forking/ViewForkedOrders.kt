/*
 * Describes the event logged when a seller chooses to review forked orders. It is an immutable
 * data class that passes its team to the Metric base and keeps fixed descriptive strings beside a
 * map of two values supplied by the caller.
 */
package com.squareup.metron.events.cart.actions.forking

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.cart.actions.OrderActionEntryPoint
import com.squareup.owners.Team

/**
 * Click Feature: the seller would like to review the current forked Orders.
 */
data class ViewForkedOrders(
  val orderActionEntryPoint: OrderActionEntryPoint,
  val forkedOrdersCount: Int,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Orders Forking"
  val feature_id = "c7e25dd4-ea4f-4ac9-a46d-7dfc166ce40a"
  val feature_format = "module"
  val event_description = "An action that indicates the seller would like to review the current forked Orders."
  val action_item = "view_forked_orders"
  /**
   * Only constructor values go into this map, so `equals` and `copy`, which use only the
   * constructor, stay consistent with it.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_action_entry_point" to orderActionEntryPoint,
    "forked_orders_count" to forkedOrdersCount
  )
}
