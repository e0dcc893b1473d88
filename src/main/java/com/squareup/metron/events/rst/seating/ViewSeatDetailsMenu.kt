/*
 * Records the seat details menu being viewed, as a view event rather than a click. It takes no
 * arguments and carries only constant fields plus is_default_view.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

class ViewSeatDetailsMenu : Metric(Team.INTERNATIONAL) {
  /**
   * Readable from outside but settable only inside this class, and it starts as false.
   */
  var is_default_view: Boolean = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "modal"
  val event_description: String = "View Seat Details Menu (allergens, dietary preferences, descriptor)"
  val feature_parent_id: String = "d3971a34-46d6-41db-8ac2-71b3f410aa0e"
  val view_id: String = "view_seat_details_menu"
}
