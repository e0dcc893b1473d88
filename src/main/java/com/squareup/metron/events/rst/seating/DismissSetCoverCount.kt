/*
 * Records a seller dismissing the cover count modal as a click metric for the seating feature,
 * with the entry point and an optional order ID.
 */
package com.squareup.metron.events.rst.seating

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class DismissSetCoverCount(
  val coverCountEntryPoint: CoverCountEntryPoint,
  val orderId: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Seating"
  val feature_id: String = "84ca36a5-63ea-42e3-8b68-32b82977d111"
  val feature_format: String = "modal"
  val event_description: String = "An action that indicates a seller dismissed the cover count selection modal"
  val action_item: String = "dismiss_covers"

  /**
   * The entry point is required, while a missing order ID is kept as a null value.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "cover_count_entry_point" to coverCountEntryPoint,
    "order_id" to orderId
  )
}
