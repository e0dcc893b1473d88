/*
 * Records the seller choosing to apply a deposit as a click metric, with action and sub-action
 * labels marking the start of payment creation.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SelectApplyDepositPayment(
  val reservationId: String?,
  val orderId: String?
) : Metric(Team.RESTAURANTS) {
  /**
   * Like every field declared in the body, this is left out of the generated equals, hashCode and
   * toString, which use only the constructor values.
   */
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name: String = "RST Reservation Deposit"
  val feature_id: String = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"
  val feature_format: String = "modal"
  val event_description: String = "Seller selects apply deposit"
  val action_item: String = "apply_deposit"
  val sub_action_item: String = "create_payment_initiated"

  val additional_parameters: Map<String, Any?> = mapOf(
    "reservation_id" to reservationId,
    "order_id" to orderId
  )
}
