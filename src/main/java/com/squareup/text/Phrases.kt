package com.squareup.text

import android.content.res.Resources
import androidx.annotation.StringRes
import com.squareup.phrase.Phrase

/**
 * Convenience method for creating a [Phrase] whose span support follows
 * [Phrases.PHRASE_SPAN_SUPPORT_ENABLED].
 */
fun Resources.phrase(@StringRes pattern: Int): Phrase = Phrase.from(this, pattern).apply {
  // Span support follows the shared Phrases flag rather than the default Phrase would otherwise
  // use.
  setSpanSupportEnabled(Phrases.PHRASE_SPAN_SUPPORT_ENABLED)
}
