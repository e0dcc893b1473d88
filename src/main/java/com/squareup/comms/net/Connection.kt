package com.squareup.comms.net

/** One established connection to the other device, carrying bytes both ways. */
interface Connection {
  /** Where received bytes, errors and the disconnection are reported. */
  fun setCallback(callback: ConnectionCallback)

  /** Starts receiving. */
  fun start()

  fun send(
    buffer: ByteArray,
    offset: Int,
    count: Int
  )

  fun close()
}
