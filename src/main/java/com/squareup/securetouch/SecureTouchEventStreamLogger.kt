/*
 * Sends secure touch analytics events on to Analytics: callers depend on the interface, and the
 * app graph binds it to the real class.
 */
package com.squareup.securetouch

import com.squareup.analytics.Analytics
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Sends secure touch analytics events to the event stream. */
interface SecureTouchEventStreamLogger {
  fun logEvent(event: SecureTouchAnalyticsEvent)
}

@ContributesBinding(AppScope::class)
@Inject
class RealSecureTouchEventStreamLogger(
  private val analytics: Analytics
) : SecureTouchEventStreamLogger {
  /**
   * Hands the event on unchanged.
   */
  override fun logEvent(event: SecureTouchAnalyticsEvent) = analytics.logEvent(event)
}
