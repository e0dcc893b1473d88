package com.squareup.analytics

import android.os.SystemClock
import android.view.MotionEvent
import com.squareup.analytics.event.v1.TapEvent

// Makes a v1 TapEvent, amending it with information derived from the last touch-up event.
class TapEventWithTouchMetrics constructor(
  tapName: RegisterTapName,
  lastTouchUpEvent: MotionEvent,
) : TapEvent(tapName) {
  /**
   * Captured when the event is built, on the same uptime clock that MotionEvent times use.
   */
  val tap_uptime_ms = SystemClock.uptimeMillis()

  /**
   * The delay from lift to logging: an up at 1000 ms and construction at 1040 ms gives 40.
   */
  val up_duration_ms = tap_uptime_ms - lastTouchUpEvent.eventTime

  /**
   * The press length: a down at 900 ms and an up at 1000 ms gives 100.
   */
  val down_duration_ms = lastTouchUpEvent.eventTime - lastTouchUpEvent.downTime
}
