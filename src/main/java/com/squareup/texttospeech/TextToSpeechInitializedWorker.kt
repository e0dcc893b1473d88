package com.squareup.texttospeech

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * [Worker] that emits Unit each time [TextToSpeech.textToSpeechInitialized] emits true.
 */
class TextToSpeechInitializedWorker(private val textToSpeech: TextToSpeech) : Worker<Unit> {
  /**
   * False values are dropped and every true becomes one Unit, so output waits until initialization
   * has succeeded.
   */
  override fun run(): Flow<Unit> =
    textToSpeech.textToSpeechInitialized
      .filter { it }
      .map { }
}
