/*
 * Adapts a non-blocking SocketChannel to the Connection interface by doing socket work through the
 * IoThread. Outgoing byte ranges are queued and written when the channel is writable. Incoming
 * bytes land in one reusable buffer and go to the callback. Each readiness event registers the
 * channel again, asking for write interest only while the queue holds data, so the loop runs until
 * end-of-stream.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.common.IoCompletion
import com.squareup.comms.common.IoThread
import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionCallback
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey
import java.nio.channels.SocketChannel
import java.util.ArrayDeque
import logcat.LogPriority
import logcat.logcat

/**
 * [Connection] implementation, wrapping a [SocketChannel] and [IoThread].
 *
 * Sends data to [ByteBuffer]s and writes them to the [SocketChannel] seamlessly.
 */
internal class SocketConnection internal constructor(
  private val ioThread: IoThread,
  private val socket: SocketChannel
) : Connection {

  /**
   * ByteBuffer.wrap shares the caller's array rather than copying it, so the caller's bytes must
   * stay unchanged until the buffer is written.
   */
  private val sendQueue = ArrayDeque<ByteBuffer>()
  private var callback: ConnectionCallback = ConnectionCallback.Null()
  /**
   * The same buffer serves every read, and onReceive gets its backing array, so the received bytes
   * are overwritten on the next read.
   */
  private val readBuffer: ByteBuffer = ByteBuffer.allocate(BUFFER_SIZE)

  override fun setCallback(callback: ConnectionCallback) {
    this.callback = callback
  }

  override fun start() {
    logcat("SocketConnection", LogPriority.DEBUG) { "Starting read loop" }
    postReadAndWrite()
  }

  override fun send(buffer: ByteArray, offset: Int, count: Int) {
    ioThread.post {
      // Queue the bytes and re-register so the write interest is picked up
      sendQueue.add(ByteBuffer.wrap(buffer, offset, count))
      postReadAndWrite()
    }
  }

  override fun close() {
    // The caller blocks until the shutdown and close have run on the IoThread.
    ioThread.postAndWait {
      try {
        socket.socket().shutdownInput()
        socket.socket().shutdownOutput()
      } catch (e: IOException) { /* ignored */
      } finally {
        try {
          socket.close()
        } catch (e: IOException) { /* ignored */
        }
      }
      logcat("SocketConnection", LogPriority.DEBUG) { "SocketConnection closed: $this" }
    }
  }

  private fun postReadAndWrite() {
    // Write interest is requested only when data is queued, since an empty queue has nothing to
    // write.
    ioThread.register(
        socket,
        if (sendQueue.isEmpty()) SelectionKey.OP_READ else SelectionKey.OP_READ or SelectionKey.OP_WRITE,
        object : IoCompletion {
          override fun onReady(key: SelectionKey) {
            check(key.isReadable || key.isWritable) { "Unexpected interest ops: ${key.interestOps()}" }
            // process writing
            if (key.isValid && key.isWritable) {
              while (sendQueue.isNotEmpty()) {
                val byteBuffer = sendQueue.peek()
                socket.write(byteBuffer)
                // A partial write, say 4 of 10 bytes, leaves 6 remaining; the buffer stays at the
                // head so later data cannot overtake it.
                if (byteBuffer.remaining() > 0) {
                  // Did not drain buffer content, need to process the remaining
                  logcat("SocketConnection", LogPriority.DEBUG) {
                    "Buffer is full, stopping processing and re-registering."
                  }
                  break
                }
                sendQueue.poll()
              }
            }
            // process reading
            if (key.isValid && key.isReadable) {
              val bytesRead = socket.read(readBuffer)
              if (bytesRead < 0) {
                logcat("SocketConnection", LogPriority.DEBUG) {
                  "read on SocketChannel indicates end-of-stream ($bytesRead). Disconnecting."
                }
                callback.onDisconnect()
                // Returning without registering again ends the loop for this connection.
                return
              }
              // The position equals the bytes read, so a 512-byte read passes offset 0 and count
              // 512.
              callback.onReceive(readBuffer.array(), 0, readBuffer.position())
              readBuffer.clear()
            }
            // Registering again lets the interest ops follow the queue's current state.
            postReadAndWrite()
          }

          override fun onError(e: IOException) {
            callback.onError(e)
          }
        }
    )
  }

  override fun toString() = socket.socket().toString()

  private companion object {
    // About 2 MB read buffer
    private const val BUFFER_SIZE = 2000000
  }
}
