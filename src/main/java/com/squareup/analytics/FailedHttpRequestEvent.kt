/*
 * Records a failed HTTP request as a v2 AppEvent in the failed_http_request catalog, with its
 * protocol, path, exception and elapsed time. asBreadcrumb prints the same fields on one line, for
 * example GET path=java.io.IOException ("msg") 120ms.
 */
package com.squareup.analytics

import com.squareup.eventstream.v2.AppEvent

class FailedHttpRequestEvent(
  protocol: String,
  relativePath: String,
  exception: Exception,
  elapsedTimeMs: Long
) : AppEvent(CATALOG_NAME) {

  val failed_http_request_protocol = protocol
  val failed_http_request_relative_path = relativePath
  val failed_http_request_exception_class = exception.javaClass.name
  /**
   * A null message becomes an empty string, so the breadcrumb shows empty quotes.
   */
  val failed_http_request_exception_message = exception.message.orEmpty()
  val failed_http_request_elapsed_time_ms = elapsedTimeMs

  fun asBreadcrumb(): String = buildString {
    append(failed_http_request_protocol)
    append(" ")
    append(failed_http_request_relative_path)
    append("=")
    append(failed_http_request_exception_class)
    append(" (\"")
    append(failed_http_request_exception_message)
    append("\") ")
    append(failed_http_request_elapsed_time_ms)
    append("ms")
  }

  companion object {
    private const val CATALOG_NAME = "failed_http_request"
  }
}
