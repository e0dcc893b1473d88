/*
 * Records a seller switching one category on or off for a given printer and order type, as a click
 * metric. The owning team defaults to printers, but callers can pass another through vertical,
 * which goes straight to the Metric constructor.
 */
package com.squareup.metron.events.printing.printersettings

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.printing.OrderType
import com.squareup.owners.Team

/**
 * Scenario: Toggled category select on (or off) for printer settings
 */
data class ToggleCategoriesSelection(
  val printerId: String,
  val orderType: OrderType,
  val categoryId: String,
  val valueToSet: Boolean,
  val vertical: Team = Team.PRINTERS,
) : Metric(team = vertical) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "Printer Settings"
  val feature_id: String = "155929b4-64a3-4aff-8772-2f53687e6cab"
  val feature_format: String = "screen"

  val event_description: String = "Toggle categories selection"
  val action_item: String = "toggle_categories_selection"

  /**
   * value_to_set carries the Boolean exactly as given, so this one event type covers both
   * directions of the toggle.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId,
    "order_type" to orderType,
    "category_id" to categoryId,
    "value_to_set" to valueToSet,
  )
}
