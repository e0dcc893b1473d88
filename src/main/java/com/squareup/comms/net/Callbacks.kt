package com.squareup.comms.net

import com.squareup.comms.common.IoThread

/** Callback wrappers that deliver each call on an [IoThread], so its state needs no locking. */
object Callbacks {
  @JvmStatic
  fun serializedFactoryCallback(
    ioThread: IoThread,
    callback: ConnectionFactory.Callback
  ): ConnectionFactory.Callback = ConnectionFactory.Callback { connection, device ->
    ioThread.post { callback.onNewConnection(connection, device) }
  }

  @JvmStatic
  fun serializedConnectionCallback(
    ioThread: IoThread,
    callback: ConnectionCallback
  ): ConnectionCallback = object : ConnectionCallback {
    override fun onReceive(
      buffer: ByteArray,
      offset: Int,
      length: Int
    ) {
      // The sender may reuse its buffer once this returns, so the bytes are copied first.
      val bytes = buffer.copyOfRange(offset, offset + length)
      ioThread.post { callback.onReceive(bytes, 0, bytes.size) }
    }

    override fun onError(e: Exception) {
      ioThread.post { callback.onError(e) }
    }

    override fun onDisconnect() {
      ioThread.post { callback.onDisconnect() }
    }
  }
}
