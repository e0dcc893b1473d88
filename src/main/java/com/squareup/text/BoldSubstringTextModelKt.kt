@file:JvmName("BoldSubstringTextModelKt")

package com.squareup.text

import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.TextModel

/**
 * Returns a [TextModel] that will attempt to bold the [boldSubstring] that occurs within this
 * [CharSequence] case-insensitively, or this model unchanged when [boldSubstring] is null.
 *
 * Note that if [boldSubstring] is not found in this [CharSequence], the returned model
 * will not bold anything.
 */
fun TextModel<CharSequence>.withBoldedText(
  boldSubstring: String?
): TextModel<CharSequence> {
  // A null substring returns the receiver itself, with no wrapper.
  return if (boldSubstring != null) {
    BoldSubstringTextModel(this, FixedText(boldSubstring))
  } else this
}

/**
 * This always wraps, even if the bold text never occurs in the evaluated text.
 */
fun TextModel<CharSequence>.withBoldedText(
  boldSubstring: TextModel<CharSequence>
): TextModel<CharSequence> = BoldSubstringTextModel(this, boldSubstring)
