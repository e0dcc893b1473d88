/*
 * Records a seller tapping Try again on the payment error screen, the one event here that also
 * carries the error type beside the order client id.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.owners.Team

/**
 * Seller clicks 'Try again' on the payment error screen.
 */
data class ClickTryAgainFromPaymentErrorScreen(
  val errorType: PaymentErrorType,
  val orderClientId: String?
) : Metric(Team.CHECKOUT_FLOW) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Seller clicks 'Try again' on payment error screen."
  val action_item: String = "try_again"
  /**
   * Stores the PaymentErrorType object itself rather than a string; both constructor values take
   * part in the generated equality.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "error_type" to errorType,
    "order_client_id" to orderClientId
  )
}
