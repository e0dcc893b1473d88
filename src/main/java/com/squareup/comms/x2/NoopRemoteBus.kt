package com.squareup.comms.x2

import com.squareup.comms.ConnectionListener
import com.squareup.comms.RemoteBus

/** The bus when no other device is set up: it never connects. */
class NoopRemoteBus : RemoteBus {
  override fun start(listener: ConnectionListener) = Unit

  override fun stop() = Unit
}
