package com.squareup.brandaudio

import android.app.Application
import android.media.MediaPlayer
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority.WARN
import logcat.logcat

/**
 * Plays a brand sound from the app's raw resource of the same name; a name the app has no
 * resource for is logged and not played. Prepared players are kept until the shut down of the
 * workflow they were set up for.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealBrandAudioPlayer(
  private val application: Application,
) : BrandAudioPlayer {
  private val players = mutableMapOf<String, MediaPlayer>()
  private var initializedForTmnPaymentWorkflow = false
  private var playing: MediaPlayer? = null

  override fun initialize(isForTmnPaymentWorkflow: Boolean) {
    initializedForTmnPaymentWorkflow = isForTmnPaymentWorkflow
  }

  override fun prepareAudio(audioName: String) {
    player(audioName)
  }

  override fun shutDown(isForTmnPaymentWorkflow: Boolean) {
    if (isForTmnPaymentWorkflow != initializedForTmnPaymentWorkflow) return
    stopAudio()
    players.values.forEach { it.release() }
    players.clear()
    initializedForTmnPaymentWorkflow = false
  }

  override fun playBrandAudioMessage(audioName: String, isLoop: Boolean) {
    stopAudio()
    val player = player(audioName) ?: return
    player.isLooping = isLoop
    player.start()
    playing = player
  }

  override fun stopAudio() {
    playing?.let {
      if (it.isPlaying) it.pause()
      it.seekTo(0)
    }
    playing = null
  }

  private fun player(audioName: String): MediaPlayer? {
    players[audioName]?.let { return it }
    val resId = application.resources.getIdentifier(audioName, "raw", application.packageName)
    val player = if (resId == 0) null else MediaPlayer.create(application, resId)
    if (player == null) {
      logcat(WARN) { "No brand audio named $audioName" }
      return null
    }
    players[audioName] = player
    return player
  }
}
