package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.owners.Team

/**
 * Equality and hashing come only from errorType and orderClientId. The constant fields below are
 * identical in every instance.
 */
data class ClickUseOfflinePaymentsFromPaymentErrorScreen(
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
    "Seller clicks 'Use offline payments' on the payment error screen after a previous retry."

  /** The ID of the action item. */
  val action_item = "use_offline_payments"

  /**
   * A null orderClientId is kept as a null map value, not dropped from the map.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "error_type" to errorType,
    "order_client_id" to orderClientId
  )
}
