/*
 * Builds a new Android speech engine bound to the application, hands the caller's init listener
 * straight to it, and tags its audio with the accessibility usage before returning it.
 */
package com.squareup.texttospeech

import android.app.Application
import android.media.AudioAttributes
import dev.zacsweers.metro.Inject

@Inject class TextToSpeechFactory(
  private val application: Application
) {

  fun create(
    onInitListener: android.speech.tts.TextToSpeech.OnInitListener
  ): android.speech.tts.TextToSpeech {
    // Construction starts engine initialization asynchronously, and the listener receives the
    // status later.
    return android.speech.tts.TextToSpeech(application, onInitListener)
        .apply {
          setAudioAttributes(
              AudioAttributes.Builder()
                  /**
                   * USAGE_ASSISTANCE_ACCESSIBILITY is the preferred usage for spoken descriptions
                   * of the screen for accessibility purposes.
                   */
                  .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                  .build()
          )
        }
  }

}
