package com.squareup.comms.common

import java.io.IOException
import java.nio.channels.SelectionKey

/** Told on the [IoThread] when a registered channel is ready for the operations it waits for. */
interface IoCompletion {
  fun onReady(key: SelectionKey)

  /** [onReady] failed with [e]; the channel's registration is cancelled. */
  fun onError(e: IOException)
}
