package com.squareup.metron.events.commsplat

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The employee has exited the message.
 */
data class ExitCommsplatMessage(
  /** Route by which the employee exited the message */
  val exitMessageRoute: ExitMessageRoute,
  /** Unique string specifying the placement type for commsplat */
  val placementId: String
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Commsplat GetMessageUnits Result"
  val feature_id = "c3a381f4-e772-4137-bfa1-b5ed475108ed"
  val feature_format = "cta"
  val event_description = "The employee has exited the message."
  val action_item = "exited commsplat message"
  /**
   * exitMessageRoute is stored as the object itself rather than a string. The map is rebuilt from
   * the parameters on every construction, including copy().
   */
  val additional_parameters =
    mapOf(
      "exit_message_route" to exitMessageRoute,
      "placement_id" to placementId
    )
}
