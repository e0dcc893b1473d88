package com.squareup.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase
import com.squareup.phrase.setSpanSupportEnabled

/**
 * Convenience method for creating a [Phrase] whose span support follows
 * [Phrases.PHRASE_SPAN_SUPPORT_ENABLED].
 */
fun Resources.phrase(@StringRes pattern: Int): Phrase = Phrase.from(this, pattern).apply {
  // Span support follows the shared Phrases flag rather than the default Phrase would otherwise
  // use.
  setSpanSupportEnabled(Phrases.PHRASE_SPAN_SUPPORT_ENABLED)
}

/** Settings shared by the [phrase] helpers. */
object Phrases {
  /**
   * Whether phrases keep the spans of their pattern and values; the served Phrase 1.1.0 always
   * does.
   */
  const val PHRASE_SPAN_SUPPORT_ENABLED: Boolean = true
}
