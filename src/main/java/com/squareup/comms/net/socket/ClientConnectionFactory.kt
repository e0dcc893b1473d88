/*
 * Opens outgoing TCP connections and retries failed attempts with a growing delay. setCallback
 * must run first: it wraps the callback in a retry tracker, which supplies the starting retry
 * count and receives each new connection. Each requestConnection schedules a Connector on
 * ioThread. A failed Connector closes its channel and schedules another one with retry + 1.
 * Channels that are not yet connected are kept in pendingChannels so that close can shut them.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.common.IoThread
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.SocketChannel
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.min
import logcat.LogPriority.DEBUG
import logcat.LogPriority.VERBOSE
import logcat.logcat

/**
 * TCP client side [ConnectionFactory].
 *
 * Binds to a local address, then opens a socket to a remote address.
 *
 * This connection factory will be reused to re-establish a connection if a previous connection
 * fails. New connector tasks will be registered in [ioThread] to achieve that.
 */
internal class ClientConnectionFactory(
  private val ioThread: IoThread,
  private val localHost: String?,
  private val remoteHost: String,
  private val remotePort: Int,
  private val maxReconnectTimeoutMs: Int,
  private val socketConnectionFailureListener: SocketConnectionFailureListener,
  private val reconnectionRequestCounterFactory: ReconnectionRequestRetryTrackerFactory
) : ConnectionFactory {

  private var closed = false

  private val pendingChannels = mutableListOf<SocketChannel>()
  /**
   * Set by setCallback. Calling requestConnection before setCallback throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var reconnectionRequestRetryTracker: ReconnectionRequestRetryTracker

  override fun setCallback(callback: ConnectionFactory.Callback) {
    checkNotClosed()
    reconnectionRequestRetryTracker = reconnectionRequestCounterFactory.create(callback)
  }

  override fun requestConnection() {
    checkNotClosed()
    logcat(DEBUG) { "Client, new connection requested" }
    createConnector(reconnectionRequestRetryTracker.retryCount())
  }

  override fun close() {
    if (closed) return
    closed = true
    try {
      // A Connector that is still connecting fails with an IOException once its channel is closed.
      // Its catch branch then reaches createConnector, which stops the chain because closed is
      // already true.
      pendingChannels.forEach { socketChannel -> socketChannel.close() }
      logcat(DEBUG) { "Client connection factory shut down" }
    } catch (e: IOException) {
      throw RuntimeException(e)
    }
  }

  private fun createConnector(retry: Int) {
    if (closed) {
      logcat(DEBUG) { "Ignoring connnection request, factory is closed" }
      return
    }
    // The delay grows by 100 ms per retry and is capped. With a cap of 1000, retry 0 waits 0 ms,
    // retry 3 waits 300 ms, and retry 20 waits min(1000, 2000) = 1000 ms.
    val newTimeoutMs = min(maxReconnectTimeoutMs, MIN_RECONNECT_TIMEOUT_MS * retry)
    // The tracker is passed as the callback, so a success is recorded before it is forwarded.
    ioThread.schedule(Connector(retry, reconnectionRequestRetryTracker), newTimeoutMs, MILLISECONDS)
  }

  /** Tries connecting to the remote address. */
  private inner class Connector(
    private val retry: Int,
    private val callback: ConnectionFactory.Callback
  ) : Runnable {

    /**
     * The channel opens when the Connector is created and scheduled, not when it runs, so close
     * can reach it during the delay.
     */
    private val socket: SocketChannel = try {
      SocketChannel.open()
    } catch (e: IOException) {
      throw RuntimeException(e)
    }

    init {
      pendingChannels.add(socket)
    }

    override fun run() {
      try {
        // Port 0 lets the OS pick the local port. A null localHost binds the wildcard address.
        val localAddress = localHost?.let { InetSocketAddress(it, 0) } ?: InetSocketAddress(0)
        val remoteAddress = InetSocketAddress(remoteHost, remotePort)
        logcat(VERBOSE) {
          "Binding client to: $localAddress, connecting to $remoteAddress, retry: $retry"
        }
        socket.socket().bind(localAddress)
        socket.socket().connect(remoteAddress, CONNECT_TIMEOUT_MS)
        socket.configureBlocking(false)
        // The remote device isn't known at this point, so no specific device is passed on.
        callback.onNewConnection(SocketConnection(ioThread, socket), Device.VOID_DEVICE)
        pendingChannels.remove(socket)
      } catch (e: IOException) {
        logcat(VERBOSE) { "Client connection failure ($e), attempting reconnect" }
        // Reports the retry number of the attempt that just failed.
        socketConnectionFailureListener.onError("$e", retry)
        try {
          socket.close()
        } catch (ignored: IOException) {
        }

        pendingChannels.remove(socket)
        createConnector(retry + 1)
      }
    }

    override fun toString(): String =
      "Connector[${hashCode()}]: $localHost -> $remoteHost:$remotePort"
  }

  private fun checkNotClosed() {
    check(!closed) { "The factory is closed!" }
  }

  private companion object {
    private const val CONNECT_TIMEOUT_MS = 1000
    private const val MIN_RECONNECT_TIMEOUT_MS = 100
  }
}
