package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.owners.Team

/**
 * Takes the same two fields as the use-offline-payments click. Only action_item and
 * event_description tell the two events apart.
 */
data class ClickXFromPaymentErrorScreen(
  val errorType: PaymentErrorType,
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE

  /** The title of the feature. */
  val feature_name = "Default Offline On"

  /** UUID associated with this feature. */
  val feature_id = "ec99649a-64d8-4e76-82d4-d6e6045f365a"

  /** The format of the feature. */
  val feature_format = "screen"

  /** Description of event. */
  val event_description =
    "Seller clicks the close X on the payment error screen, dismissing it via the " +
        "cancel-with-confirmation flow."

  /** The ID of the action item. */
  val action_item = "dismiss"

  /**
   * errorType goes in as the PaymentErrorType value itself, not as a string.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "error_type" to errorType,
    "order_client_id" to orderClientId
  )
}
