/*
 * Maps each tone to a raw resource and then either reads its bytes or plays it. A tone that can't
 * be read or played is logged and yields null or no sound.
 */
package com.squareup.cardreaders

import android.app.Application
import android.media.MediaPlayer
import com.squareup.sdk.mobilepayments.builder.R
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.io.IOException
import logcat.LogPriority
import logcat.logcat

/** Plays the embedded reader's tones from the app's raw resources, and hands LCR their bytes. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealEcrAudioPlayer(
  private val application: Application,
) : EcrAudioPlayer {
  override fun readAudioBytes(resource: EcrAudioPlayer.AudioResource): ByteArray? =
    try {
      // use closes the resource stream even when readBytes fails. Only IOException is caught, and
      // it gives null.
      application.resources.openRawResource(resource.rawId()).use { it.readBytes() }
    } catch (e: IOException) {
      logcat(LogPriority.WARN) { "Can't read the $resource tone: $e" }
      null
    }

  override fun playAudio(resource: EcrAudioPlayer.AudioResource) {
    // MediaPlayer.create returns null when it can't prepare the resource, so in that case nothing
    // plays.
    val player = MediaPlayer.create(application, resource.rawId()) ?: run {
      logcat(LogPriority.WARN) { "Can't play the $resource tone" }
      return
    }
    // Each call makes its own player, which releases itself once playback completes, so
    // overlapping calls play side by side.
    player.setOnCompletionListener { it.release() }
    player.start()
  }

  private fun EcrAudioPlayer.AudioResource.rawId(): Int = when (this) {
    EcrAudioPlayer.AudioResource.Success -> R.raw.confirm_beep
    EcrAudioPlayer.AudioResource.Failure -> R.raw.generic_beep
  }
}
