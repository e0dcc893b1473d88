/*
 * Builds one audio backend workflow per reader connection from app-wide services. The sample rates
 * are passed as functions, not values, so each is read when the backend calls for it rather than
 * when the factory is made. The input rate comes from the recorder factory and the output rate
 * from the platform audio manager.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.squarewave.library.SquarewaveLibraryFactory
import com.squareup.thread.Main
import com.squareup.util.ForegroundActivityProvider
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.wavpool.swipe.Recorder
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Makes the backend of each audio reader connection: the jack is recorded at the recorder's rate,
 * and LCR plays to the reader at the device's native output rate.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealAudioBackendWorkflowFactory(
  private val application: Application,
  private val squarewaveLibraryFactory: SquarewaveLibraryFactory,
  private val recorderFactory: Recorder.Factory,
  private val loggerFactory: StateLoggerFactory,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  @Main private val mainContext: CoroutineContext,
) : AudioBackendWorkflowFactory {
  /**
   * The logger is named after the backend and tagged with the identifier and id taken from the
   * connection id.
   */
  override fun create(
    readerMessenger: SingleCardreaderMessenger,
    cardreaderConnectionId: CardreaderConnectionId,
    readerTypeProvider: ReaderTypeProvider,
    initParameters: CardreaderInitParameters,
  ): BackendWorkflow =
    RealAudioBackendWorkflow(
      readerMessenger = readerMessenger,
      cardreaderConnectionId = cardreaderConnectionId,
      squarewaveLibraryFactory = squarewaveLibraryFactory,
      logger = loggerFactory.create(
        "RealAudioBackendWorkflow",
        cardreaderConnectionId.cardreaderIdentifier,
        cardreaderConnectionId.id
      ),
      foregroundActivityProvider = foregroundActivityProvider,
      readerTypeProvider = readerTypeProvider,
      inputSampleRate = { recorderFactory.sampleRate },
      outputSampleRate = ::nativeOutputSampleRate,
      mainContext = mainContext
    )

  /** The device's native output rate, or the recording rate where the device doesn't say. */
  private fun nativeOutputSampleRate(): Int {
    val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // getProperty returns a string or null. A null or non-numeric value falls back to the
    // recorder's rate; for example, "48000" gives 48000, while "abc" gives the recording rate.
    return audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.toIntOrNull()
      ?: recorderFactory.sampleRate
  }
}
