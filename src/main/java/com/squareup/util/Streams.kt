package com.squareup.util

import java.io.Closeable
import java.io.IOException

/** Stream helpers. */
object Streams {
  /** Closes [closeable] (null is ignored); an [IOException] on close is swallowed. */
  @JvmStatic
  fun closeQuietly(closeable: Closeable?) {
    try {
      closeable?.close()
    } catch (ignored: IOException) {
    }
  }
}
