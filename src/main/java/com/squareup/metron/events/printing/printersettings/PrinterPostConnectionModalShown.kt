/*
 * Defines the view metric sent when the post-connection success modal is rendered, owned by the
 * restaurants team and carrying only fixed values.
 */
package com.squareup.metron.events.printing.printersettings

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Scenario: Printer post-connection success modal rendered.
 */
class PrinterPostConnectionModalShown : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "Printer Settings"
  /**
   * Same identifier as every other printer settings event here.
   */
  val feature_id: String = "155929b4-64a3-4aff-8772-2f53687e6cab"
  val feature_format: String = "modal"

  val view_id: String = "printer_post_connection_modal_shown"
  val event_description: String = "Printer post-connection success modal rendered"

  /**
   * Only this class can write the flag, and it never does, so every instance reports false.
   */
  var is_default_view: Boolean = false
    private set
}
