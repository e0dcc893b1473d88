package com.squareup.squarewave

import java.nio.ByteBuffer

/**
 * Takes what a recorder reads from the headset jack: [start] once recording begins, each buffer
 * read (16-bit little-endian PCM, the first [process] `bytesRead` bytes), and [finish] when it ends.
 */
interface AudioFilter {
  fun start(sampleRate: Int)

  fun process(samples: ByteBuffer, bytesRead: Int)

  fun finish()
}
