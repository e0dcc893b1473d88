package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class DismissUnsupportedPaymentMethodModal(
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  /**
   * Fixed per class rather than taken from the constructor, and the same value as every other
   * event here.
   */
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /** The title of the feature. */
  val feature_name = "Default Offline On"

  /** UUID associated with this feature. */
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"

  /** The format of the feature. */
  val feature_format = "modal"

  /** Description of event. */
  val event_description = "Seller dismisses unsupported payment method modal by clicking 'X'."

  /** The ID of the action item. */
  val action_item = "dismiss_unsupported_payment_method"

  /**
   * There is no error_type key here, unlike the payment error screen events.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId
  )
}
