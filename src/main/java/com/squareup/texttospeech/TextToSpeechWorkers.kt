package com.squareup.texttospeech

import com.squareup.textdata.TextData
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** Keeps the speech engine up (as the usage [id]) for as long as the worker runs. */
class TextToSpeechLifecycleWorker(
  private val textToSpeech: TextToSpeech,
  private val id: String
) : LifecycleWorker() {
  override fun onStarted() {
    textToSpeech.initialize(id)
  }

  override fun onStopped() {
    textToSpeech.tearDown(id)
  }
}

/** Speaks [text] once, as the utterance [uniqueId], and emits when it has been spoken. */
class TextToSpeechWorker(
  private val textToSpeech: TextToSpeech,
  private val uniqueId: String,
  private val text: TextData<CharSequence>,
  private val locale: Locale?
) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    textToSpeech.announceText(uniqueId, text, locale)
    textToSpeech.completedInstructions.filter { it == uniqueId }.first()
    emit(Unit)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is TextToSpeechWorker && otherWorker.uniqueId == uniqueId
}
