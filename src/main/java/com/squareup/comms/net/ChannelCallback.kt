package com.squareup.comms.net

/** What a [Channel] reports: its connection coming and going, the bytes received, and errors. */
interface ChannelCallback {
  fun onConnected(device: Device)

  fun onDisconnected()

  fun onReceive(
    buffer: ByteArray,
    offset: Int,
    length: Int
  )

  fun onError(e: Exception)
}
