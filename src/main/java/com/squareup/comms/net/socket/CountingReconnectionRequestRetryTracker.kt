package com.squareup.comms.net.socket

import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device
import logcat.LogPriority.DEBUG
import logcat.logcat
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Keeps track and increments retry count for reconnection requests based on most recent successful
 * connection (if any) and time interval, in this case 5 milliseconds. If a request is made under
 * that time we consider it to be unhealthy.
 */
class CountingReconnectionRequestRetryTracker(
  private val wrappedCallback: ConnectionFactory.Callback
) : ReconnectionRequestRetryTracker {

  private var retryCount = 0
  /**
   * Instant.MIN means no connection has succeeded yet, so requests return 0 until one does.
   */
  private var lastConnectionSuccess: Instant = LAST_CONNECTION_SUCCESS_UNSET

  override fun onNewConnection(connection: Connection, device: Device) {
    // Recorded before forwarding, so a retryCount() call made during the forwarded callback
    // already sees this success.
    lastConnectionSuccess = Instant.now()
    wrappedCallback.onNewConnection(connection, device)
  }

  override fun retryCount(): Int {
    // For example, with the last success at time t, a request at t+3 ms raises the count from 2 to
    // 3, and a request at t+10 ms resets it to 0.
    retryCount = when {
      lastConnectionSuccess == LAST_CONNECTION_SUCCESS_UNSET -> {
        logcat(DEBUG) { "First connection request attempt. Not a retry." }
        0
      }
      isReconnectRequestWithinUnhealthyInterval(Instant.now(), lastConnectionSuccess) -> {
        logcat(DEBUG) {
          "Connection request occurred within $UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS ms. " +
              "Increasing retry count to $retryCount."
        }
        retryCount.inc()
      }
      else -> {
        logcat(DEBUG) {
          "Connection request occurred after $UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS ms. " +
              "Resetting retry count"
        }
        0
      }
    }

    return retryCount
  }

  /**
   * If a reconnection request is made within [UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS]
   * milliseconds of a successful connection we consider it unhealthy and the retry count is
   * increased.
   */
  private fun isReconnectRequestWithinUnhealthyInterval(
    reconnectRequest: Instant,
    lastSuccess: Instant
  ): Boolean {
    // MILLIS.between truncates, so a gap of 4.9 ms counts as 4 and is unhealthy. Exactly 5 ms is
    // not.
    return ChronoUnit.MILLIS.between(lastSuccess, reconnectRequest) <
        UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS
  }

  companion object {
    /* The time interval in which a reconnection request should be considered unhealthy. */
    private const val UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS = 5
    private val LAST_CONNECTION_SUCCESS_UNSET = Instant.MIN
  }
}
