package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A seller chooses the Mark As Available option after long-pressing an item in RST checkout,
 * launching the manage availability flow
 *
 * Additional Parameters:
 * @property itemToken Identifier for the item
 */
data class SelectMarkAsAvailable(
  val itemToken: String
) : Metric(team = Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Shared with SaveItemAvailability, so changing the name or id here alone splits the two events
   * apart.
   */
  val feature_name: String = "manage_item_availability"

  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  val event_description: String =
    "A seller chooses the Mark As Available option after long-pressing an item in RST checkout, launching the manage availability flow"

  val action_item: String = "mark_as_available"

  /**
   * The single key always carries a value, since itemToken is non-null.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "item_token" to itemToken
    )
}
