/*
 * Records a card dip that manages an Order's existing pre-authorization as a click event. It
 * shares every fixed feature string with the start event and differs only in its description and
 * action_item. The parameter map is built from the constructor values when the instance is
 * created.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action that indicates the seller inserted a card to manage an Order's existing
 * Pre-Authorization
 */
data class DipToManagePreAuth(
  val orderClientId: String?,
  val orderServerId: String?,
  val preAuthEntryPoint: PreAuthEntryPoint
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "modal"
  val event_description = "An action that indicates the seller inserted a card to manage an " +
      "Order's existing\nPre-Authorization"
  /**
   * This value tells the event apart from dip_to_start_pre_auth.
   */
  val action_item = "dip_to_manage_pre_auth"
  /**
   * preAuthEntryPoint is stored as the object itself rather than a string, and either Order id may
   * be null.
   */
  val additional_parameters = mapOf(
      "order_client_id" to orderClientId,
      "order_server_id" to orderServerId,
      "pre_auth_entry_point" to preAuthEntryPoint
  )
}
