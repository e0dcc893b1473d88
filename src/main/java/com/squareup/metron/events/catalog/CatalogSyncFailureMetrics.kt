/*
 * Records why one catalog sync failed as a Metric for the catalog and inventory team: constructor
 * values describe the failure, body fields add fixed metadata, and additional_parameters repeats
 * every constructor value under a snake_case key.
 */
package com.squareup.metron.events.catalog

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Body properties sit outside the primary constructor, so equals, hashCode and toString use only
 * these fifteen parameters.
 */
data class CatalogSyncFailureMetrics(
  val syncType: CatalogSyncType,
  val syncSessionId: String,
  val errorType: CatalogErrorType,
  val hasOutgoingChanges: Boolean,
  val errorMessage: String,
  val errorDomain: String?,
  val errorCode: Int?,
  val exception: String?,
  val errorSource: String,
  val serverErrorCode: ServerErrorCode?,
  val syncErrorCode: SyncErrorCode?,
  val fieldValidationErrorCode: FieldValidationErrorCode?,
  val invalidObjectId: String?,
  val invalidObjectType: String?,
  val invalidFieldName: String?
) : Metric(Team.CATALOG_AND_INVENTORY) {
  override val cdpCompat: CdpCompat = CdpCompat.LOAD_FEATURE
  /**
   * These five strings are the same for every instance.
   */
  val feature_name: String = "Catalog Sync"
  val feature_id: String = "154f0a97-4bf4-4a5b-926a-c053c9f0049c"
  val feature_format: String = "module"
  val event_description: String = "Metric to understand why catalog sync failed"
  val error_type: String = "CatalogSyncError"
  /**
   * Built per instance, so copy() rebuilds it; null parameters stay as null entries instead of
   * dropping their keys, and enum values are stored unconverted.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "sync_type" to syncType,
    "sync_session_id" to syncSessionId,
    "error_type" to errorType,
    "has_outgoing_changes" to hasOutgoingChanges,
    "error_message" to errorMessage,
    "error_domain" to errorDomain,
    "error_code" to errorCode,
    "exception" to exception,
    "error_source" to errorSource,
    "server_error_code" to serverErrorCode,
    "sync_error_code" to syncErrorCode,
    "field_validation_error_code" to fieldValidationErrorCode,
    "invalid_object_id" to invalidObjectId,
    "invalid_object_type" to invalidObjectType,
    "invalid_field_name" to invalidFieldName
  )
}
