package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/**
 * Stands between a client connection factory and its callback: sees each new connection, and
 * tells how many reconnection requests in a row came too soon, so the next attempt can wait longer.
 */
interface ReconnectionRequestRetryTracker : ConnectionFactory.Callback {
  fun retryCount(): Int
}
