/*
 * Defines a view metric, owned by the checkout flow team, recorded when a seller sees a payment
 * error screen. Fixed feature metadata accompanies an additional_parameters map built from the
 * constructor values.
 */
package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.metron.events.checkout.offlinepayments.PaymentErrorType
import com.squareup.owners.Team

data class ViewPaymentError(
  val errorType: PaymentErrorType,
  val orderClientId: String?,
) : Metric(Team.CHECKOUT_FLOW) {
  var is_default_view: Boolean = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  val feature_format: String = "screen"
  val event_description: String = "Seller views a payment error screen during checkout."
  val view_id: String = "view_payment_error"
  /**
   * The map is built once at construction. A null orderClientId is kept as a null entry rather
   * than dropping the key.
   */
  val additional_parameters: Map<String, Any?> =
    mapOf(
      "error_type" to errorType,
      "order_client_id" to orderClientId,
    )
}
