package com.squareup.datadog.plugin

import com.datadog.android.rum.RumActionType
import com.google.gson.Gson
import com.squareup.datadog.reporting.logSetup
import com.squareup.gson.SimpleGson
import com.squareup.logobserver.ObservedLog
import com.squareup.logobserver.RelayedLogListener
import com.squareup.uilatency.UserInteractionLatencyEvent
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * TODO Optionally add in a filter strategy if we want to not report things when we're not on a RUM
 * screen.
 */
@ContributesIntoSet(AppScope::class, binding = binding<RelayedLogListener>())
@SingleIn(AppScope::class)
class InteractionEventLoggingPlugin @Inject constructor(
  @SimpleGson private val gson: Gson,
  private val datadogFunctions: DatadogFunctions,
) : DatadogPlugin, RelayedLogListener {
  private val channel = Channel<UserInteractionLatencyEvent>(Channel.BUFFERED)

  /**
   * Written by setup and read by onLog, which can run on different threads.
   */
  @Volatile
  private var isRunning = false

  override fun onLog(logWrapper: ObservedLog) {
    // Don't bother receiving when the plugin isn't running.
    if (!isRunning) return

    val userInteractionEvent = (logWrapper as? ObservedLog.Es2Log)?.log as? UserInteractionLatencyEvent
    if (userInteractionEvent != null &&
      userInteractionEvent.ui_latency_description == "Navigation"
    ) {  // TODO more nuanced stuff
      // trySend fails without throwing when the buffer is full, so the event is dropped. check
      // throws only if the channel has been closed.
      check(!channel.trySend(userInteractionEvent).isClosed)
    }
  }

  override suspend fun setup() {
    isRunning = true
    // finally clears the flag even when collection is cancelled or throws, so later logs are not
    // queued with no receiver. Events already buffered stay in the channel.
    try {
      doSetup()
    } finally {
      isRunning = false
    }
  }

  private suspend fun doSetup() {
    logSetup()
    channel.receiveAsFlow().collect { analyticEvent ->
      val attributes = mapOf(
        "interaction-data" to gson.toJsonTree(analyticEvent),
        // TODO any other attributes, like flow?
      )

      datadogFunctions.rumMonitor.addAction(
        type = RumActionType.CUSTOM,
        name = analyticEvent.ui_latency_description,  // TODO make the path friendlier (remove IDs?)
        attributes = attributes,
      )
    }
  }
}
