package com.squareup.text

import com.squareup.text.SelectableTextScrubber.SelectableText
import kotlin.math.min

/**
 * Lets an [InsertingScrubber] act as a [SelectableTextScrubber]: a cursor at the end of the text
 * stays at the end of the scrubbed text, any other selection is kept within it.
 */
class InsertingScrubberBridge(private val scrubber: InsertingScrubber) : SelectableTextScrubber {
  override fun scrub(current: SelectableText, proposed: SelectableText): SelectableText {
    val formatted = scrubber.scrub(current.text, proposed.text)
    val length = formatted.length
    return if (proposed.cursorAtEndOfText()) {
      SelectableText(formatted, length, length)
    } else {
      SelectableText(formatted, min(proposed.selectionStart, length), min(proposed.selectionEnd, length))
    }
  }
}
