package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates a seller dismissed the confirmation screen shown when attempting
 * to pre-authorize an Order with a card action such as swipe or dip from a device with a
 * buyer facing display
 */
data class DismissConfirmPreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  /**
   * The two embedded newlines repeat the KDoc's wrapping, so this text matches the class comment
   * exactly.
   */
  val event_description = "An action that indicates a seller dismissed the confirmation screen " +
      "shown when attempting\nto pre-authorize an Order with a card action such " +
      "as swipe or dip from a device with a\nbuyer facing display"
  /**
   * Events sharing the RST Pre-Auth feature id differ only by this action_item, so keep it unique
   * among them.
   */
  val action_item = "dismiss_confirm_pre_auth"
  /**
   * The map is filled once from the constructor values. Later changes elsewhere are not reflected
   * in it.
   */
  val additional_parameters = mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint
  )
}
