package com.squareup.comms.net.socket

import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device

/** A retry tracker that never counts retries and forwards new connections to the callback. */
class NoOpReconnectionRequestRetryTracker(
  private val wrappedCallback: ConnectionFactory.Callback
) : ReconnectionRequestRetryTracker {
  /**
   * The first connector is therefore always scheduled with no delay. Failures still raise the
   * retry inside the connector.
   */
  override fun retryCount(): Int = 0

  override fun onNewConnection(connection: Connection, device: Device) {
    wrappedCallback.onNewConnection(connection, device)
  }
}
