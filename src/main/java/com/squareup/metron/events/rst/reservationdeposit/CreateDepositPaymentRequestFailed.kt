/*
 * Records a failed deposit payment request as an error metric for the restaurants team, pairing
 * fixed feature labels with a map of the given identifiers.
 */
package com.squareup.metron.events.rst.reservationdeposit

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class CreateDepositPaymentRequestFailed(
  val reservationId: String?,
  val orderId: String?,
  val details: String?
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name: String = "RST Reservation Deposit"
  val feature_id: String = "971979b1-cf58-493a-a7c2-4dcd24e79b9e"
  val feature_format: String = "toast"
  val event_description: String = "Deposit application was unsuccessful."
  val event_called: String = "Click Feature"

  /**
   * Filled at construction; null arguments remain as null values under their keys.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "reservation_id" to reservationId,
    "order_id" to orderId,
    "details" to details
  )
}
