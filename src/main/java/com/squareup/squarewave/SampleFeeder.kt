package com.squareup.squarewave

import com.squareup.squarewave.gum.SampleProcessor
import java.nio.ByteBuffer

/**
 * Hands the samples recorded between [start] and [finish] to LCR's audio backend, which finds the
 * carriers in them; samples outside a recording are dropped.
 */
class SampleFeeder(private val sampleProcessor: SampleProcessor) {
  @Volatile private var recording = false

  fun start(sampleRate: Int) {
    recording = true
  }

  /** Copies the first [bytesRead] bytes of [samples] out, since the recorder reuses its buffer. */
  fun process(samples: ByteBuffer, bytesRead: Int) {
    if (!recording || bytesRead <= 0) return
    val copy = ByteArray(bytesRead)
    samples.duplicate().apply { rewind() }.get(copy)
    sampleProcessor.feedSamples(copy)
  }

  fun finish() {
    recording = false
  }
}
