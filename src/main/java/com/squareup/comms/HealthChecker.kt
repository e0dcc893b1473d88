package com.squareup.comms

/** Watches a connection and tells when the other end has gone quiet. */
interface HealthChecker {
  /** Starts watching [connection]; [onUnhealthy] runs once when it is judged dead. */
  fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit)

  fun stop()
}

/** Never judges a connection dead: only the socket itself tells when it drops. */
class X2NullHealthChecker : HealthChecker {
  override fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit) = Unit

  override fun stop() = Unit
}
