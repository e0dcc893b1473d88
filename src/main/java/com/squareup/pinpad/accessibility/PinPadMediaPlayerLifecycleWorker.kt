package com.squareup.pinpad.accessibility

import com.squareup.workflow1.LifecycleWorker

/**
 * A [LifecycleWorker] that initializes the media players when started and
 * releases them when stopped.
 */
class PinPadMediaPlayerLifecycleWorker(
  private val mediaPlayers: List<PinPadMediaPlayer>
) : LifecycleWorker() {

  override fun onStarted() {
    super.onStarted()
    mediaPlayers.forEach { it.init() }
  }

  override fun onStopped() {
    super.onStopped()
    // Players are released in list order each time the worker stops, undoing the init on start.
    mediaPlayers.forEach { it.releaseMediaPlayer() }
  }
}
