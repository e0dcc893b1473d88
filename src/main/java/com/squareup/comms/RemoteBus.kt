package com.squareup.comms

import com.squareup.comms.net.Device
import com.squareup.wire.Message
import io.reactivex.Observable

/**
 * A message bus to the device at the other end: Wire messages both ways over one connection at
 * a time, connecting again when the connection drops.
 */
interface RemoteBus {
  /** Starts connecting; [listener] hears of each connection and of its end. */
  fun start(listener: ConnectionListener)

  /** Closes the connection for good. */
  fun stop()
}

/** Hears of the connections of a [RemoteBus]. */
interface ConnectionListener {
  fun onConnected(connection: RemoteBusConnection, device: Device)

  /** The connection is gone; [attemptingReconnect] while the bus connects again. */
  fun onStopped(attemptingReconnect: Boolean)
}

/** One connection of a [RemoteBus]: messages posted to the other end, and those it sends. */
interface RemoteBusConnection {
  fun post(message: Message<*, *>)

  fun observable(): Observable<Message<*, *>>
}
