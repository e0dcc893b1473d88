package com.squareup.comms

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.socket.ClientConnectionFactory
import com.squareup.comms.net.socket.ReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.ServerConnectionFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener
import dev.zacsweers.metro.Inject

/**
 * Sets up a [RemoteBus] over one socket side: its health checker and how long reconnecting may
 * back off. Each [build] makes a new bus with its own I/O thread.
 */
class RemoteBusBuilder private constructor(
  private val connectionFactory: (ioThread: IoThread, maxReconnectTimeoutMs: Int) -> ConnectionFactory,
) {
  private var healthCheckerProvider: (IoThread) -> HealthChecker = { X2NullHealthChecker() }
  private var maxReconnectTimeoutMs: Int = DEFAULT_MAX_RECONNECT_TIMEOUT_MS

  fun setHealthCheckerProvider(healthCheckerProvider: (IoThread) -> HealthChecker): RemoteBusBuilder =
    apply { this.healthCheckerProvider = healthCheckerProvider }

  fun setMaxReconnectTimeoutMs(maxReconnectTimeoutMs: Int): RemoteBusBuilder =
    apply { this.maxReconnectTimeoutMs = maxReconnectTimeoutMs }

  fun build(): RemoteBus {
    val ioThread = IoThread()
    return RealRemoteBus(
      ioThread,
      connectionFactory(ioThread, maxReconnectTimeoutMs),
      healthCheckerProvider(ioThread),
    )
  }

  /** Makes builders for the listening (server) or the connecting (client) side. */
  @Inject
  class RemoteBusBuilderFactory {
    /** Listens on [port] of [localHost] (every local address when null). */
    fun forServer(localHost: String?, port: Int): RemoteBusBuilder =
      RemoteBusBuilder { ioThread, maxReconnectTimeoutMs ->
        ServerConnectionFactory(ioThread, localHost, port, maxReconnectTimeoutMs)
      }

    /** Connects to [remoteHost]:[remotePort], from [localHost] when given. */
    fun forClient(
      remoteHost: String,
      remotePort: Int,
      localHost: String?,
      socketConnectionFailureListener: SocketConnectionFailureListener,
      reconnectionRequestRetryTrackerFactory: ReconnectionRequestRetryTrackerFactory,
    ): RemoteBusBuilder =
      RemoteBusBuilder { ioThread, maxReconnectTimeoutMs ->
        ClientConnectionFactory(
          ioThread,
          localHost,
          remoteHost,
          remotePort,
          maxReconnectTimeoutMs,
          socketConnectionFailureListener,
          reconnectionRequestRetryTrackerFactory,
        )
      }
  }

  companion object {
    const val DEFAULT_MAX_RECONNECT_TIMEOUT_MS = 5_000
  }
}
