package com.squareup.comms.net

/** Makes [Connection]s to the other device, as they are requested, and hands them to its [Callback]. */
interface ConnectionFactory {
  fun setCallback(callback: Callback)

  /** Asks for a (new) connection; it is handed to the callback once established. */
  fun requestConnection()

  fun close()

  fun interface Callback {
    fun onNewConnection(
      connection: Connection,
      device: Device
    )
  }
}
