package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.SpanWatcher
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.TextRange

/**
 * Keeps list item spans consistent while the text is edited: a newline typed
 * inside a list item splits it or ends the list, and style and list spans that
 * collapse to an empty range are removed.
 */
object RichTextEditableWatcher : TextWatcher, SpanWatcher {

  /**
   * Guards against reentry: the delete and insert calls in afterTextChanged fire this watcher
   * again.
   */
  private var inAfterTextChanged = false

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(
    s: CharSequence,
    start: Int,
    beforeCount: Int,
    count: Int
  ) {
    if (inAfterTextChanged) return

    if (s !is Editable) return
    // Records the changed range and replaced length. It is SPAN_INTERMEDIATE so onSpanChanged
    // keeps it when a deletion leaves it empty.
    s.setSpan(
      NewTextMarker(beforeCount = beforeCount),
      start,
      start + count,
      Spanned.SPAN_INTERMEDIATE
    )
  }

  override fun afterTextChanged(s: Editable) {
    if (inAfterTextChanged) return

    // Requires exactly one marker; single() throws on none or several.
    val newText = s.getSpans(0, s.length, NewTextMarker::class.java)
      .single()
    inAfterTextChanged = true

    try {
      val insertPosition = s.getSpanStart(newText)
      val insertLength = s.getSpanEnd(newText) - insertPosition

      // Only a pure single newline insertion counts, not a replacement.
      val insertedNewline = newText.beforeCount == 0
          && insertLength == 1
          && s[insertPosition] == '\n'

      // True when the paragraph ended by the new newline had no text.
      val insertedNewlineOnEmptyParagraph = insertPosition == 0 || s[insertPosition - 1] == '\n'

      if (insertedNewline) {
        // Check for a list item.
        val paragraphListItems = s.getSpansTouchingParagraph<MarketListItemSpan>(
          TextRange(insertPosition)
        )
        if (paragraphListItems.isNotEmpty()) {
          if (paragraphListItems.size > 1) {
            // A paragraph must carry at most one list item span.
            throwMultipleSpansError(s, insertPosition, paragraphListItems)
          }
          val listIme = paragraphListItems.first()
          if (insertedNewlineOnEmptyParagraph) {
            // Remove the list item span as we're out of the list now.
            s.removeSpan(listIme)
            // Remove the inserted newline character.
            s.delete(insertPosition, insertPosition + 1)
            // Restart the numbering for the siblings after us.
            s.restartOrderedListItemNumbering(
              insertPosition + 1
            )
          } else {
            // The newline was the last character of the text.
            if (insertPosition == s.length - 1) {
              // Keep a trailing newline after the new list item,
              // preserving the current selection.
              val selection = s.selection

              s.insert(s.length, "\n")
              s.selection = selection
            }

            // Split on the inserted newline into a new list item.
            listIme.split(s, insertPosition + 1)
          }
        }
      }

    } finally {
      // Runs even on failure, so the guard is reset and the marker removed before the next edit.
      inAfterTextChanged = false
      s.removeSpan(newText)
    }
  }

  override fun onSpanAdded(
    text: Spannable,
    what: Any?,
    start: Int,
    end: Int
  ) {
  }

  override fun onSpanRemoved(
    text: Spannable,
    what: Any?,
    start: Int,
    end: Int
  ) {
  }

  override fun onSpanChanged(
    text: Spannable,
    what: Any?,
    ostart: Int,
    oend: Int,
    nstart: Int,
    nend: Int
  ) {
    // Remove style and list spans that collapsed to an empty range,
    // unless they are intermediate or composing spans.
    val isEmptyRangeAndExclusive = nstart == nend
        && (text.getSpanFlags(what) and Spanned.SPAN_INTERMEDIATE) == 0
        && (text.getSpanFlags(what) and Spanned.SPAN_COMPOSING) == 0
        && (what is StyleSpan
        || what is UnderlineSpan
        || what is URLSpan
        || what is MarketListItemSpan)

    if (isEmptyRangeAndExclusive) {
      text.removeSpan(what)

      // Ensure list indexing is updated when deleting items
      if (what is MarketOrderedListItemSpan) {
        // Decrements each following ordered item until a paragraph lacks exactly one ordered span.
        var position = nstart
        while (position < text.length) {
          val listItemSpan = text.getSpansTouchingParagraph<MarketOrderedListItemSpan>(
            TextRange(position)
          )
            .singleOrNull() ?: break

          listItemSpan.itemIndex = listItemSpan.itemIndex - 1
          position = text.getSpanEnd(listItemSpan)
        }
      }
    }
  }

  private data class NewTextMarker(val beforeCount: Int)
}
