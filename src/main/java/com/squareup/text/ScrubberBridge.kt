/*
 * Lets a text-only Scrubber run in a chain of selection-aware scrubbers by scrubbing just the
 * proposed text and fitting the proposed selection to the result.
 */
package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText
import kotlin.math.min

/**
 * Allows treating non-selection aware [Scrubber]s as [SelectableTextScrubber]s so that those
 * scrubbers can be chained.
 */
public class ScrubberBridge(private val scrubber: Scrubber) : SelectableTextScrubber {
  override fun scrub(
    current: SelectableText,
    proposed: SelectableText
  ): SelectableText {
    val formatted = scrubber.scrub(proposed.text)
    val length = formatted.length

    return if (proposed.cursorAtEndOfText()) {
      SelectableText(formatted, length, length)
    } else {
      // Clamping keeps the selection inside a shorter result: selection 5 on a 3-character result
      // becomes 3.
      SelectableText(
          formatted,
          min(proposed.selectionStart, length),
          min(proposed.selectionEnd, length)
      )
    }
  }
}
