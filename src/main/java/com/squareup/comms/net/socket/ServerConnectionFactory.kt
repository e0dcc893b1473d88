/*
 * Listens for incoming TCP connections on a non-blocking server socket and hands each accepted
 * socket to the callback as a SocketConnection. The first requestConnection call schedules an
 * Acceptor on the IoThread. The Acceptor opens and binds the channel, then registers for accept
 * readiness and registers again after each accepted connection. Bind or selection errors close the
 * channel and schedule a new Acceptor with a higher retry count. close sets a flag that stops
 * pending acceptors, cancels the selection key and closes the listening channel.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.common.IoCompletion
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.ConnectionFactory.Callback
import com.squareup.comms.net.Device
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.ClosedSelectorException
import java.nio.channels.SelectionKey
import java.nio.channels.ServerSocketChannel
import java.util.Locale
import java.util.concurrent.TimeUnit
import logcat.logcat

/**
 * Server [ConnectionFactory] listening on a non blocking server socket. Events are
 * dispatched on the provided [IoThread].
 */
class ServerConnectionFactory @JvmOverloads constructor(
  private val ioThread: IoThread,
  private val host: String?,
  private val port: Int,
  maxReconnectTimeoutMs: Int = 0
) : ConnectionFactory {

  private val maxReconnectTimeoutMs: Int = maxReconnectTimeoutMs
  private var selectionKey: SelectionKey? = null
  /**
   * Makes requestConnection start listening only on its first call; later calls return at once.
   */
  private var started: Boolean = false
  /**
   * Checked by close, createAcceptor and Acceptor.run, so no listener is bound again once shutdown
   * has begun.
   */
  private var closed: Boolean = false
  /**
   * Read when each Acceptor is created, so setCallback must be called before requestConnection or
   * the lateinit access throws.
   */
  private lateinit var callback: Callback
  /**
   * Replaced by a freshly opened channel on every bind attempt.
   */
  internal var listenSocket: ServerSocketChannel? = null

  override fun setCallback(callback: Callback) {
    this.callback = callback
  }

  override fun requestConnection() {
    if (started) return

    started = true
    createAcceptor(0)
  }

  override fun close() {
    if (closed) return

    closed = true
    try {
      if (selectionKey != null) {
        selectionKey!!.cancel()
        selectionKey = null
        // Running a selection lets the selector deregister the cancelled key before the channel is
        // closed.
        ioThread.selectNow()
      }
      if (listenSocket != null) {
        listenSocket!!.close()
        listenSocket = null
      }
      logcat { "Server connection factory shut down" }
    } catch (e: IOException) {
      throw RuntimeException(e)
    } catch (e: ClosedSelectorException) {
      throw RuntimeException(e)
    }

  }

  private fun createAcceptor(retry: Int) {
    if (closed) {
      logcat { "Ignoring acceptor request, factory is closed" }
      return
    }
    // Back off linearly with each retry, capped at maxReconnectTimeoutMs.
    val newTimeoutMs = maxReconnectTimeoutMs.coerceAtMost(retry * 100)
    val acceptor = Acceptor(retry, callback)
    // With maxReconnectTimeoutMs 500, retry 3 waits min(500, 300) = 300 ms; with the default of 0,
    // every attempt runs without delay.
    ioThread.schedule(acceptor, newTimeoutMs, TimeUnit.MILLISECONDS)
  }

  private inner class Acceptor(
    internal val retry: Int,
    internal val callback: Callback
  ) : Runnable {

    override fun run() {
      if (closed) return

      try {
        // A null host binds the wildcard address on the given port.
        val address = if (host == null) {
          InetSocketAddress(port)
        } else {
          InetSocketAddress(host, port)
        }
        listenSocket = ServerSocketChannel.open()
        listenSocket!!.configureBlocking(false)
        listenSocket!!.socket().bind(address)
        logcat { "Server starting on port: ${listenSocket!!.socket().localPort}" }

        postAccept()
      } catch (e: IOException) {
        logcat { "Failed to start acceptor: [${e.message}], retrying ..." }
        try {
          // Closes a channel that was opened but failed to bind before the next attempt opens a
          // new one.
          listenSocket?.close()
        } catch (ignored: IOException) {
        }
        createAcceptor(retry + 1)
      }

    }

    override fun toString(): String = String.format(
        Locale.US, "Acceptor[%d]: %s:%d", hashCode(), host, port
    )

    fun postAccept() {
      ioThread.register(listenSocket, SelectionKey.OP_ACCEPT, object : IoCompletion {

        override fun onReady(key: SelectionKey) {
          // Registration asks only for accept readiness, so any other interest set is rejected.
          if (key.interestOps() != SelectionKey.OP_ACCEPT) {
            throw IllegalStateException("Unexpected interest ops: ${key.interestOps()}")
          }
          // Stored so that close can cancel the registration.
          selectionKey = key
          val channel = listenSocket!!
          val socket = channel.accept()
          socket.configureBlocking(false)
          callback.onNewConnection(SocketConnection(ioThread, socket), Device.VOID_DEVICE)
          // Registers again so that the next pending connection is also accepted.
          postAccept()
        }

        override fun onError(e: IOException) {
          try {
            listenSocket?.close()
          } catch (ignored: IOException) {
          }

          // Errors during selection take the same retry path, so the delay before the next attempt
          // grows with each failure.
          createAcceptor(retry + 1)
        }
      })
    }
  }

  companion object {
    private const val MIN_RECONNECT_TIMEOUT_MS = 100
  }
}
