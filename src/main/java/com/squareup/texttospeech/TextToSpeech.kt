/*
 * Wraps one shared Android speech engine that is reference counted by caller ids. The first
 * initialize creates it, announceText speaks through it, and the last tearDown stops and shuts it
 * down. Engine callbacks publish readiness and finished utterance ids through two state flows.
 * Creation and shutdown are both guarded by the activeUsages lock.
 */
package com.squareup.texttospeech

import android.app.Application
import android.speech.tts.UtteranceProgressListener
import com.squareup.textdata.TextData
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

@SingleIn(AppScope::class)
@Inject
class TextToSpeech constructor(
    private val context: Application,
    private val textToSpeechFactory: TextToSpeechFactory,
    private val defaultLocale: Locale
) {

  private lateinit var textToSpeech: android.speech.tts.TextToSpeech
  /**
   * Set true by the init callback on SUCCESS, and reset to false when the last user tears down.
   */
  val textToSpeechInitialized = MutableStateFlow(false)
  /**
   * Holds only the latest finished utterance id, because each onDone overwrites it.
   */
  val completedInstructions = MutableStateFlow<String?>(null)

  /**
   * This is a set, so calling initialize twice with one id counts it once, and a single tearDown
   * releases it.
   */
  private val activeUsages = mutableSetOf<String>()

  private val onInitListener = android.speech.tts.TextToSpeech.OnInitListener { status ->
    when (status) {
      android.speech.tts.TextToSpeech.SUCCESS -> {
        textToSpeechInitialized.value = true
      }
      else -> {
        throw IllegalStateException("Text to Speech failed to initialize.: $status")
      }
    }
  }

  private val onAnnounceCompletedListener = object : UtteranceProgressListener() {
    override fun onStart(instructionId: String) {
    }

    override fun onDone(instructionId: String) {
      completedInstructions.value = instructionId
    }

    override fun onError(instructionId: String): Nothing {
      throw IllegalStateException("Text to Speech utterance failed.")
    }
  }

  fun initialize(id: String): Unit = synchronized(activeUsages) {
    if (activeUsages.isEmpty()) {
      textToSpeech = textToSpeechFactory.create(onInitListener)
    }
    activeUsages.add(id)
  }

  fun tearDown(id: String) = synchronized(activeUsages) {
    activeUsages.remove(id)
    if (activeUsages.isEmpty()) {
      textToSpeech.stop()
      textToSpeech.shutdown()
      textToSpeechInitialized.value = false
    }
  }

  fun announceText(
    id: String,
    text: TextData<out CharSequence>,
    locale: Locale? = null
  ) {

    textToSpeech.setOnUtteranceProgressListener(onAnnounceCompletedListener)
    // Without a locale, the constructor's defaultLocale is used both for the engine language and
    // for lowercasing the text.
    interruptAndAnnounce(textToSpeech, locale ?: defaultLocale, id, text)
  }

  private fun interruptAndAnnounce(
    textToSpeech: android.speech.tts.TextToSpeech,
    locale: Locale,
    id: String,
    text: TextData<out CharSequence>
  ) {
    textToSpeech.setLanguage(locale)

    // QUEUE_FLUSH drops whatever is playing or queued, so a new announcement interrupts the
    // previous one; id becomes the utterance id later reported through onDone.
    textToSpeech.speak(
        text.toSpokenText(locale),
        android.speech.tts.TextToSpeech.QUEUE_FLUSH,
        null,
        id
    )
  }

  private fun TextData<out CharSequence>.toSpokenText(locale: Locale): String {
    return evaluate(context).toString().lowercase(locale)
  }
}
