/*
 * Records an error metric raised when a checkout's balance due would be negative, sharing the
 * deposit feature labels with the other reservation deposit events and carrying the amounts
 * involved.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class NegativeBalanceDueError(
  val reservationId: String?,
  val orderId: String?,
  val orderTotalAmount: String?,
  val depositAmount: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name: String = "RST Reservation Deposit"
  val feature_id: String = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"
  val feature_format: String = "toast"
  val event_description: String = "Negative balance due for checkout"
  val event_called: String = "Click Feature"

  /**
   * Amounts are passed through as strings without parsing, so their format is whatever the caller
   * supplies.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "reservation_id" to reservationId,
    "order_id" to orderId,
    "order_total_amount" to orderTotalAmount,
    "deposit_amount" to depositAmount
  )
}
