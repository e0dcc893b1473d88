package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller sees 'proceed with cash payments' modal for unsupported TTP.
 */
data class ViewUnsupportedTTP(
  /**
   * The identifier of the offline order that triggered this event.
   */
  val orderClientId: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  /**
   * Not a constructor property, so it is not part of equals, hashCode, toString or copy.
   */
  var is_default_view: Boolean = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "modal"
  val event_description: String =
    "Seller views 'proceed with cash payments' modal for unsupported TTP."
  val view_id: String = "view_unsupported_ttp"
  /**
   * Always holds the order_client_id key, even when orderClientId is null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
