package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller confirmed that they would like to pre-authorize a new or
 * existing Order
 */
data class ConfirmPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The embedded newline repeats the line break in the class KDoc, so this text matches it word
   * for word.
   */
  val event_description = "An action that indicates a seller confirmed that they would like to " +
      "pre-authorize a new or\nexisting Order"
  /**
   * This is the only value that tells this action apart from the other pre-auth modal events
   * sharing this feature id.
   */
  val action_item = "confirm_pre_auth"
  /**
   * The entry point goes into the map as the object itself, not as a string.
   */
  val additional_parameters = mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint
  )
}
