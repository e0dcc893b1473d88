package com.squareup.metron.events.checkout.offlinepayments.checkoutflow

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Seller sees the 'select another payment method' modal for an
 * unsupported payment method.
 */
data class ViewUnsupportedPaymentMethod(
  /**
   * The identifier for the offline payment.
   */
  val orderClientId: String?,

  /**
   * The type of payment method that was not supported.
   */
  val paymentMethodType: String?
) : Metric(Team.CHECKOUT_FLOW) {
  var is_default_view: Boolean = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name: String = "Default Offline On"
  val feature_id: String = "ec99649a-64d8-4e76-82d4-d6e6045f365a"
  /**
   * Same format and feature as ViewUnsupportedTTP; only view_id and event_description set the two
   * modals apart.
   */
  val feature_format: String = "modal"
  val event_description: String =
    "Seller views 'select another payment method' modal for unsupported payment method."
  val view_id: String = "view_unsupported_payment_method"
  /**
   * Built once at construction; both keys are present even when the arguments are null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "order_client_id" to orderClientId,
    "payment_method_type" to paymentMethodType
  )
}
