package com.squareup.wavpool.swipe

import com.squareup.squarewave.AudioFilter

/**
 * Records the headset jack while started and hands each buffer read to its [AudioFilter]
 * (started on [start], finished on [stop]); starting a started recorder does nothing.
 */
interface Recorder {
  fun start()

  fun stop()

  /** Makes the recorder of one audio reader connection. */
  interface Factory {
    /** The rate (Hz) the jack is recorded at. */
    val sampleRate: Int

    fun create(audioFilter: AudioFilter): Recorder
  }
}
