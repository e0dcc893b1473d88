package com.squareup.text

/**
 * Rewrites a proposed text and selection, knowing the current one. A scrubber that doesn't place
 * the selection returns a negative selectionStart / selectionEnd, and the caller keeps the proposed
 * selection, clamped to the new text.
 */
interface SelectableTextScrubber {
  fun scrub(current: SelectableText, proposed: SelectableText): SelectableText

  /** A text with its selection; by default the cursor is at the end of the text. */
  data class SelectableText(
    val text: String,
    val selectionStart: Int = text.length,
    val selectionEnd: Int = selectionStart,
  ) {
    /** Whether nothing is selected and the cursor is after the last character. */
    fun cursorAtEndOfText(): Boolean = selectionStart == selectionEnd && selectionEnd == text.length
  }
}
