package com.squareup.metron.events.commsplat

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The call to get message units from commsplat has completed.
 */
data class CommsplatGetMessageUnitsCompleted(
  /** Result of the get message units call */
  val getMessageUnitsResult: GetMessageUnitsResult,
  /** Unique string specifying the placement type for commsplat */
  val placementId: String,
  /** Employee token used when requesting the message unit */
  val employeeToken: String?,
  /** String timestamp of when the get message result call was initiated */
  val requestStartedTimestamp: String,
  /** String timestamp of when the get message result call was completed */
  val requestCompletedTimestamp: String
) : Metric(Team.RESTAURANTS) {
  /**
   * Body properties like these sit outside equals, hashCode, toString and copy, which use only the
   * constructor parameters.
   */
  override val cdpCompat = CdpCompat.LOAD_FEATURE
  val feature_name = "Commsplat GetMessageUnits Result"
  val feature_id = "c3a381f4-e772-4137-bfa1-b5ed475108ed"
  val feature_format = "commsplat placement"
  val event_description = "The call to get message units from commsplat has completed."
  /**
   * Keys are snake_case versions of the camelCase parameters. A null employeeToken is still stored
   * under its key. getMessageUnitsResult goes in as the object itself rather than a string.
   */
  val additional_parameters =
    mapOf(
      "get_message_units_result" to getMessageUnitsResult,
      "placement_id" to placementId,
      "employee_token" to employeeToken,
      "request_started_timestamp" to requestStartedTimestamp,
      "request_completed_timestamp" to requestCompletedTimestamp
    )
}
