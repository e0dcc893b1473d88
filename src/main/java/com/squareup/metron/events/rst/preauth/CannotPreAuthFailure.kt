/*
 * Records a pre-authorization error as an immutable data class, with fixed descriptive strings
 * shared by every instance and the constructor values gathered into one parameter map. Nullable
 * identifiers enter that map unchanged, so a null keeps its key with a null value.
 */
package com.squareup.metron.events.rst.preauth

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * A failure that indicates an error with pre-authorization
 */
data class CannotPreAuthFailure(
  val orderServerId: String?,
  val orderVersion: Int?,
  val preAuthPaymentId: String?,
  val tendersCount: Int,
  val authorizedTendersCount: Int
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.ENCOUNTER_ERROR
  val feature_name = "RST Pre-Auth"
  val feature_id = "d10d426e-93cb-49fe-ad79-fedc1ba1a0f3"
  val feature_format = "toast"
  val event_description = "A failure that indicates an error with pre-authorization"
  val event_called = "Encounter Error"
  val error_message = "Check cannot be pre-authorized"
  /**
   * Both counts are non-null Ints, so 3 tenders with 1 authorized always yields 3 and 1 here.
   */
  val additional_parameters = mapOf(
      "order_server_id" to orderServerId,
      "order_version" to orderVersion,
      "pre_auth_payment_id" to preAuthPaymentId,
      "tenders_count" to tendersCount,
      "authorized_tenders_count" to authorizedTendersCount
  )
}
