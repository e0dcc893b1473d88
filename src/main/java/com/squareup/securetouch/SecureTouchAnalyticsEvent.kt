/*
 * Describes one row of the squid_secure_touch_events catalog as an AppEvent. The logger fills in
 * the session-wide fields first, then copyWith overlays the per-event fields taken from a
 * SecureTouchAnalyticsLogEvent.
 */
package com.squareup.securetouch

import com.squareup.eventstream.v2.AppEvent

data class SecureTouchAnalyticsEvent(
  val squid_secure_touch_events_attempt_number: Int = 0,
  val squid_secure_touch_events_event_type: String,
  val squid_secure_touch_events_event_value: String? = null,
  val squid_secure_touch_events_message: String? = null,
  val squid_secure_touch_events_seller_locale: String,
  val squid_secure_touch_events_session_id: String,
  val squid_secure_touch_events_version: Int,
  val squid_secure_touch_events_mode: String? = null
) : AppEvent(CATALOG) {

  companion object {
    private const val CATALOG = "squid_secure_touch_events"
  }

  /**
   * Returns a new instance. Locale, session id, version and mode are kept from the receiver, so a
   * caller must set those before calling this.
   */
  fun copyWith(baseLogEvent: SecureTouchAnalyticsLogEvent): SecureTouchAnalyticsEvent {
    return copy(
        squid_secure_touch_events_attempt_number = baseLogEvent.getAttemptNumber(),
        squid_secure_touch_events_event_type = baseLogEvent.getEventType().toString(),
        squid_secure_touch_events_event_value = baseLogEvent.getEventValue(),
        squid_secure_touch_events_message = baseLogEvent.getEventMessage()
    )
  }
}
