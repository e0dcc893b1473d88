package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/** Makes the [ReconnectionRequestRetryTracker] that wraps a connection factory's callback. */
fun interface ReconnectionRequestRetryTrackerFactory {
  fun create(callback: ConnectionFactory.Callback): ReconnectionRequestRetryTracker
}

/** Trackers that count no retries. */
object NoOpReconnectionRequestRetryTrackerFactory : ReconnectionRequestRetryTrackerFactory {
  override fun create(callback: ConnectionFactory.Callback): ReconnectionRequestRetryTracker =
    NoOpReconnectionRequestRetryTracker(callback)
}

