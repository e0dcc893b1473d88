package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText
import com.squareup.util.Characters

/** Moves the proposed cursor to just after the last Latin digit of the proposed text. */
class EndOfDigitsCursorEnforcingScrubber : SelectableTextScrubber {
  override fun scrub(current: SelectableText, proposed: SelectableText): SelectableText {
    var finalDigitPosition = proposed.text.length
    // This scans back past trailing non-digits. For "12/", the cursor lands at 2.
    while (finalDigitPosition > 0 && !Characters.isLatinDigit(proposed.text[finalDigitPosition - 1])) {
      finalDigitPosition--
    }

    return if (finalDigitPosition > 0) {
      SelectableText(
          proposed.text,
          finalDigitPosition,
          finalDigitPosition
      )
    } else {
      // With no digit at all, the proposed selection is kept as-is.
      proposed
    }
  }
}
