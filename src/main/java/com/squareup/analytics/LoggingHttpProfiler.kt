/*
 * Turns each finished HTTP call into a crash breadcrumb and an analytics event, and a failed call
 * into a shorter breadcrumb plus a failure event. The profiler keeps no per-call state. It is
 * invoked around each request, and its success path also forwards the event to the shared observer
 * so that other code can follow network traffic.
 */
package com.squareup.analytics

import com.squareup.crash.drop as dropBreadcrumb
import com.squareup.http.HttpProfiler
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The dependencies are function types that are invoked on every callback, so each call uses
 * whatever instance they return at that moment.
 */
@Inject
@SingleIn(AppScope::class)
public class LoggingHttpProfiler constructor(
  private val analytics: () -> Analytics,
  private val networkRequestAnalyticsObserver: () -> NetworkRequestAnalyticsObserverImpl
) : HttpProfiler<Void> {
  
  public override fun afterCall(
    requestInfo: HttpProfiler.CallInformation,
    elapsedTimeMs: Long,
    statusCode: Int,
    preCall: Void?
  ) {
    // Breadcrumb values are all strings, so sizes and durations get their units appended; for
    // example, 512 becomes "512 bytes".
    val metadata = mutableMapOf<String, String>()
    metadata["path"] = requestInfo.relativePath
    metadata["statusCode"] = statusCode.toString()
    metadata["baseUrl"] = requestInfo.baseUrl
    metadata["requestLength"] = "${requestInfo.requestLength} bytes"
    metadata["elapsedTimeMs"] = "${elapsedTimeMs} ms"
    // A missing trace id becomes "Not Set" here and again in the event, so both records always
    // carry a non-null value.
    metadata["speleoId"] = requestInfo.speleoId ?: "Not Set"
    dropBreadcrumb("SERVER_CALL", metadata)

    val networkRequestEvent =
      NetworkRequestEvent(
        network_request_http_method = requestInfo.method,
        network_request_relative_path = requestInfo.relativePath,
        network_request_content_type = requestInfo.contentType,
        network_request_base_url = requestInfo.baseUrl,
        network_request_request_size = requestInfo.requestLength,
        network_request_response_size = requestInfo.responseLength,
        network_request_response_status = statusCode,
        network_request_duration_ms = elapsedTimeMs,
        network_request_speleo_id = requestInfo.speleoId ?: "Not Set"
      )
    // The event is first logged and then handed to the observer, which republishes it to flow
    // collectors.
    analytics().logEvent(networkRequestEvent)
    networkRequestAnalyticsObserver().networkRequestObserved(networkRequestEvent)
  }

  public override fun afterError(
    requestInfo: HttpProfiler.CallInformation,
    exception: Exception,
    elapsedTimeMs: Long,
    beforeCallData: Void?
  ) {
    val failedHttpRequestEvent =
      FailedHttpRequestEvent(
        requestInfo.protocol,
        requestInfo.relativePath,
        exception,
        elapsedTimeMs
      )
    // Failures only produce a one-line breadcrumb built from the event, with no metadata map.
    dropBreadcrumb("SERVER_CALL - ${failedHttpRequestEvent.asBreadcrumb()}")
    analytics().logEvent(failedHttpRequestEvent)
  }

  /**
   * The type is Void, so there is never per-call data to pass on to afterCall or afterError.
   */
  public override fun beforeCall(): Void? =
    null
}
