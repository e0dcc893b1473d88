/*
 * Records a seller turning in-person orders on or off for one printer, as a click metric. The team
 * comes from vertical, which defaults to printers.
 */
package com.squareup.metron.events.printing.printersettings

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ToggleInPersonOrders(
  val printerId: String,
  val valueToSet: Boolean,
  val vertical: Team = Team.PRINTERS,
) : Metric(team = vertical) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "Printer Settings"
  val feature_id: String = "155929b4-64a3-4aff-8772-2f53687e6cab"
  val feature_format: String = "screen"

  val event_description: String = "Toggled on [or off] in-person orders"
  /**
   * One fixed text for both directions; which way the toggle went is only in value_to_set.
   */
  val action_item: String = "toggle_on / toggle_off"
  val sub_action_item: String = "in_person_orders"

  val additional_parameters: Map<String, Any> = mapOf(
    "printer_id" to printerId,
    "value_to_set" to valueToSet,
  )
}
