/*
 * Holds the analytics record for one completed HTTP call.
 */
package com.squareup.analytics

import android.os.SystemClock
import com.squareup.eventstream.v2.AppEvent

public data class NetworkRequestEvent(
  val network_request_http_method: String,
  val network_request_relative_path: String?,
  val network_request_content_type: String?,
  val network_request_base_url: String?,
  val network_request_request_size: Long,
  val network_request_response_size: Long,
  val network_request_response_status: Int,
  val network_request_duration_ms: Long,
  val network_request_speleo_id: String
) : AppEvent("network_request") {
  /**
   * Set when the instance is constructed, on the monotonic uptime clock, which is separate from
   * the measured duration.
   */
  public val network_request_log_uptime_ms: Long = SystemClock.uptimeMillis()
}
