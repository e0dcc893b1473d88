/*
 * Props that either request no speech or ask to announce one text, with an id and an optional
 * locale.
 */
package com.squareup.texttospeech

import com.squareup.textdata.TextData
import java.util.Locale

sealed class TextToSpeechProps {
  /**
   * The variant that carries no text, id or locale.
   */
  data object None : TextToSpeechProps()
  data class AnnounceText(
    val text: TextData<CharSequence>,
    val uniqueId: String,
    val locale: Locale? = null
  ) : TextToSpeechProps()
}
