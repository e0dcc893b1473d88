/*
 * Plays one short pin pad sound, picked by sound type, through a single MediaPlayer that init
 * builds and releaseMediaPlayer frees. play posts a rewind-and-start onto the audio thread's
 * handler and returns at once. suspendingPlay starts playback on the caller and suspends until a
 * completion job finishes. releaseMediaPlayer completes that job if sound is still playing, so a
 * waiting caller resumes. init must run before either play call, or both do nothing.
 */
package com.squareup.pinpad.accessibility

import android.app.Application
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.thread.AudioThread
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.ContributesBinding
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import logcat.logcat

internal class RealPinPadMediaPlayer @AssistedInject constructor(
  private val context: Application,
  @AudioThread
  audioScheduler: HandlerThread,
  private val metronLogger: MetronLogger,
  @Assisted private val soundType: PinPadSoundType,
  @Assisted private val useAccessibilityAttribute: Boolean,
) : PinPadMediaPlayer {
  private var cachedMediaPlayer: MediaPlayer? = null
  private val handler = Handler(audioScheduler.looper)
  /**
   * Created fresh by each suspendingPlay call and cleared after its join. It is completed by the
   * completion listener, by releaseMediaPlayer, or at once when there is no player.
   */
  private var mediaPlayingJob: CompletableJob? = null

  override fun init() {
    // With the flag set, the sound gets accessibility usage attributes and a newly generated audio
    // session. Otherwise the player uses default attributes.
    cachedMediaPlayer = if (useAccessibilityAttribute) {
      MediaPlayer.create(
        context,
        soundType.toSoundRawRes(),
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
          .build(),
        AudioManager.AUDIO_SESSION_ID_GENERATE
      )
    } else {
      MediaPlayer.create(context, soundType.toSoundRawRes())
    }
  }

  override fun releaseMediaPlayer() {
    cachedMediaPlayer?.let { player ->
      try {
        // Only a playing player is stopped. Completing the job here lets a suspended
        // suspendingPlay resume, since a stopped player never reaches its completion listener.
        player.takeIf { it.isPlaying }?.run {
          stop()
          mediaPlayingJob?.complete()
        }
        player.reset()
        player.release()
      } catch (e: IllegalStateException) {
        metronLogger.error(
          e,
          Team.CONNECTED_DEVICES,
          "Exception on releasing media player $e"
        )
      }
    }
  }

  override fun play() {
    // Runs on the audio thread's looper, so the caller never blocks on seek or start.
    handler.post(::playbackTask)
  }

  override suspend fun suspendingPlay() {
    mediaPlayingJob = Job()

    try {
      logcat { "Starting play." }
      // With no player, the job is completed up front so the join below returns at once.
      if (cachedMediaPlayer == null) mediaPlayingJob?.complete()
      // Rewinding first makes every call replay the whole sound, even after an earlier play.
      cachedMediaPlayer?.seekTo(0)
      cachedMediaPlayer?.setOnCompletionListener { mediaPlayingJob?.complete() }
      cachedMediaPlayer?.start()
      mediaPlayingJob?.join()
      mediaPlayingJob = null
      logcat { "Finished playing." }
    } catch (e: IllegalStateException) {
      metronLogger.error(
        e,
        Team.CONNECTED_DEVICES,
        "MediaPlayer failed to play."
      )
    }
  }

  /**
   * Same rewind and start as suspendingPlay, but without waiting for the sound to finish.
   */
  private fun playbackTask() {
    try {
      cachedMediaPlayer?.run {
        seekTo(0)
        start()
      }
    } catch (e: IllegalStateException) {
      metronLogger.error(
        e,
        Team.CONNECTED_DEVICES,
        "MediaPlayer is not initialized properly."
      )
    }
  }

  private fun PinPadSoundType.toSoundRawRes() = when (this) {
    PinPadSoundType.TapSound -> R.raw.generic_tap
    PinPadSoundType.KeypadRecognizedBeepSound -> R.raw.generic_beep
    PinPadSoundType.ConfirmDigitEntryBeepSound -> R.raw.confirm_beep
  }

  @AssistedFactory
  @ContributesBinding(AppScope::class)
  interface Factory : PinPadMediaPlayer.Factory {
    override fun create(
      soundType: PinPadSoundType,
      useAccessibilityAttribute: Boolean
    ): RealPinPadMediaPlayer
  }
}
