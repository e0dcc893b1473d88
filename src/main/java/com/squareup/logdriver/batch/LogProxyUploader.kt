/*
 * Sends one analytics batch through LogProxyService and turns the HTTP status and the
 * per-destination sub-responses into an UploadResult. upload picks the result first, then logs it
 * with logHttpResponse. An IOException skips that path: it goes to logNetworkError and yields
 * RETRY. Missing response fields are logged as zero, empty text or false.
 */
package com.squareup.logdriver.batch

import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.logdriver.internal.LogEvent
import com.squareup.logdriver.uploading.UploadResult
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest
import com.squareup.protos.analyticsingestionproxy.CdpIngestResponse
import com.squareup.protos.sawmill.LogEventStreamV2Response
import com.squareup.protos.unifiedeventing.SendUnifiedEventingBatchResponse

import dev.zacsweers.metro.Inject

import java.io.IOException

@Inject
class LogProxyUploader(
  private val service: LogProxyService,
  private val logger: LogDriverLogger
) {

  /**
   * Uploads an analytics event request batch and returns the upload result.
   *
   * @param request The analytics event request containing the full batch
   * @param eventCounts Counts of events by destination type for logging
   */
  suspend fun upload(
    request: AnalyticsEventRequest,
    eventCounts: EventCounts
  ): UploadResult {
    return try {
      val response = service.uploadBatch(request)
      val responseBody = response.body()

      // A missing body counts as no retry request, and any single sub-response asking for a retry
      // is enough.
      val anySubResponseRequestsRetry = responseBody?.let {
        it.es2_response?.retry_batch == true ||
          it.cdp_ingest_response?.retry_batch == true ||
          it.pae_response?.retry_batch == true
      } ?: false

      val httpStatusCode = response.raw().code
      val result = when {
        anySubResponseRequestsRetry -> UploadResult.RETRY
        // The retry checks come before isSuccessful. For example, a 200 whose es2 response has
        // retry_batch true still returns RETRY, and 429 and 499 are retried the same way as 5xx
        // codes.
        httpStatusCode in 500..599 || httpStatusCode == 429 || httpStatusCode == 499 -> UploadResult.RETRY
        // The remaining 2xx codes give SUCCESS, and any other code, such as 404, gives FAILURE.
        response.isSuccessful -> UploadResult.SUCCESS
        else -> UploadResult.FAILURE
      }

      val es2 = responseBody?.es2_response
      val cdp = responseBody?.cdp_ingest_response
      val ue = responseBody?.pae_response
      logHttpResponse(eventCounts, result, httpStatusCode, es2, cdp, ue)

      result
    } catch (e: IOException) {
      logNetworkError(eventCounts)
      UploadResult.RETRY
    }
  }

  private fun logHttpResponse(
    eventCounts: EventCounts,
    result: UploadResult,
    httpStatusCode: Int,
    es2: LogEventStreamV2Response?,
    cdp: CdpIngestResponse?,
    ue: SendUnifiedEventingBatchResponse?
  ) {
    // The arguments are positional, so their order must match the BatchUploadResult constructor
    // exactly.
    logger.log(
      LogEvent.BatchUploadResult(
        eventCounts.es1,
        eventCounts.es2,
        eventCounts.cdp,
        eventCounts.ue,
        eventCounts.total,
        result,
        httpStatusCode,
        es2?.success_count ?: 0,
        es2?.failure_count ?: 0,
        es2?.invalid_count ?: 0,
        es2?.retry_batch ?: false,
        null,
        cdp?.response_code ?: 0,
        cdp?.message ?: "",
        cdp?.retry_batch ?: false,
        ue?.success_count ?: 0,
        ue?.failure_count ?: 0,
        ue?.invalid_count ?: 0,
        ue?.retry_batch ?: false
      )
    )
  }

  private fun logNetworkError(eventCounts: EventCounts) {
    logger.log(
      LogEvent.BatchUploadNetworkFailure(
        eventCounts.es1,
        eventCounts.es2,
        eventCounts.cdp,
        eventCounts.ue,
        eventCounts.total
      )
    )
  }
}
