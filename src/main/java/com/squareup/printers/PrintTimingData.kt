package com.squareup.printers

import com.squareup.cdx.analytics.PeripheralAnalytics
import com.squareup.util.Clock
import logcat.LogPriority
import logcat.logcat

/**
 * Class used to record various timings for print tasks.
 */
data class PrintTimingData(
  private var lastEventTimestampMs: Long = 0L,
  private var lastEvent: Event? = null,

  /** Time (in milliseconds) between [HardwarePrintTask] enqueued and finished. */
  var totalFromEnqueuedToFinishedMs: Long = 0,
  /** Time (in milliseconds) between [HardwarePrintTask] enqueued and attempted to connect
   * to the printer. If there is no attempted connection, this is set to -1L. */
  var enqueuedToConnectAttemptMs: Long = 0,
  /** Time (in milliseconds) between data sent to the printer and finished. */
  var sentDataToFinishedMs: Long = 0,
  /** List of time (in milliseconds) between the attempts at different connections. */
  var connectAttemptIntervalsMs: List<Long> = emptyList()
) {
  // Starts with no timestamp recorded yet.
  constructor() : this(Long.MIN_VALUE, null, 0L, 0L, 0L, ArrayList())

  // Keeping track of the various times to send in analytics report.
  enum class Event {
    ENQUEUEING,
    CONNECTING,
    SENDING_DATA,
    FINISHED
  }

  /**
   * Call this first on a new instance: every later event measures its gap from the timestamp
   * stored here.
   */
  fun enqueuing(clock: Clock) {
    lastEventTimestampMs = clock.currentTimeMillis
    when (lastEvent) {
      // This is the first time we are enqueuing a print task.
      null -> totalFromEnqueuedToFinishedMs = 0L
      else ->
        logcat("PrintTimingData", LogPriority.WARN) { "Unexpected enqueue timing event: $this" }
    }
    lastEvent = Event.ENQUEUEING
  }

  fun connecting(clock: Clock) {
    val currentTime = clock.currentTimeMillis
    val timeDiff = currentTime - lastEventTimestampMs
    lastEventTimestampMs = currentTime
    // Each event adds the gap since the previous one, so the total spans enqueue to the latest
    // event. Example: enqueue at 1000, connect at 1200, connect at 1500, send at 1600, finish at
    // 2000 gives 200 to connect, intervals [300, 100], 400 sent-to-finished and a total of 1000.
    totalFromEnqueuedToFinishedMs += timeDiff

    when (lastEvent) {
      Event.ENQUEUEING -> enqueuedToConnectAttemptMs = timeDiff
      Event.CONNECTING ->
        // We are trying a connection again after one or more failed connect attempts.
        connectAttemptIntervalsMs += timeDiff
      else ->
        logcat("PrintTimingData", LogPriority.WARN) { "Unexpected connecting timing event: $this" }
    }
    lastEvent = Event.CONNECTING
  }

  fun sendingDataToPrinter(clock: Clock) {
    val currentTime = clock.currentTimeMillis
    val timeDiff = currentTime - lastEventTimestampMs
    lastEventTimestampMs = currentTime
    totalFromEnqueuedToFinishedMs += timeDiff

    when (lastEvent) {
      // Data sent with no connect step marks the connection as skipped with -1.
      Event.ENQUEUEING -> enqueuedToConnectAttemptMs = SKIPPED_CONNECTION
      Event.CONNECTING ->
        // The time that the last connect attempt took.
        connectAttemptIntervalsMs += timeDiff
      else ->
        logcat("PrintTimingData", LogPriority.WARN) {
          "Unexpected sending data to printer timing event: $this"
        }
    }
    lastEvent = Event.SENDING_DATA
  }

  fun finished(clock: Clock) {
    val currentTime = clock.currentTimeMillis
    val timeDiff = currentTime - lastEventTimestampMs
    lastEventTimestampMs = currentTime
    totalFromEnqueuedToFinishedMs += timeDiff

    // Every gap still counts toward the total, even when it is only logged or fits no sub-timing.
    when (lastEvent) {
      // Connecting was skipped. This finishing time is not recorded.
      Event.ENQUEUEING -> Unit
      // A connection attempt failed.
      Event.CONNECTING -> connectAttemptIntervalsMs += timeDiff
      // The time from sending data until finished.
      Event.SENDING_DATA -> sentDataToFinishedMs = timeDiff
      else -> {
        logcat("PrintTimingData", LogPriority.WARN) { "Unexpected finished timing event: $this" }
      }
    }
    lastEvent = Event.FINISHED

    logcat("PrintTimingData", LogPriority.INFO) {
      "finished - totalFromEnqueuedToFinishedMs: $totalFromEnqueuedToFinishedMs"
    }
  }

  val analytics: PeripheralAnalytics.PrintTimingDataAnalytics
    get() {
      // An instance with no recorded event reports its last event as an empty string.
      return PeripheralAnalytics.PrintTimingDataAnalytics(
          lastEventTimestampMs = lastEventTimestampMs,
          lastEvent = lastEvent?.name ?: "",
          totalFromEnqueuedToFinishedMs = totalFromEnqueuedToFinishedMs,
          enqueuedToConnectAttemptMs = enqueuedToConnectAttemptMs,
          sentDataToFinishedMs = sentDataToFinishedMs,
          connectAttemptIntervalsMs = connectAttemptIntervalsMs
      )
    }

  companion object {
    private const val SKIPPED_CONNECTION: Long = -1L
    val EMPTY_INSTANCE = PrintTimingData()
  }
}
