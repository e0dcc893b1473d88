/*
 * Records a seller setting an order's cover count. The four constructor values go into
 * additional_parameters next to constant feature fields, and the event is attributed to
 * Team.RESTAURANTS with no feature_parent_id.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SetCoverCount(
  val coverCount: Int,
  val coverCountEntryPoint: CoverCountEntryPoint,
  val coverCountTarget: CoverCountTarget,
  val orderId: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "modal"
  val event_description: String = "An action that indicates a seller set the cover count for an Order"
  val action_item: String = "set_covers"
  /**
   * Typed Any? because orderId may be null, in which case the order_id key is still present, with
   * a null value.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
      "cover_count" to coverCount,
      "cover_count_entry_point" to coverCountEntryPoint,
      "cover_count_target" to coverCountTarget,
      "order_id" to orderId)
}
