package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spanned
import android.util.SparseIntArray
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.text.TextRange

/**
 * A helper that can be used to insert newline characters for paragraph spans.
 */
internal class LineBreakComputer {

  private val paragraphDelimiters = MutableIntSet()
  private val paragraphSpanStarts = MutableIntObjectMap<MutableSet<Any>>()
  private val paragraphSpanEnds = MutableIntObjectMap<MutableSet<Any>>()
  private val forcedLineBreaks = SparseIntArray()

  /**
   * @param range delimits a paragraph. If [span] is non-null, it is applied over this paragraph
   * when the newlines are inserted.
   */
  fun setParagraphDelimiters(
    range: TextRange,
    span: Any? = null
  ) {
    paragraphDelimiters += range.min
    paragraphDelimiters += range.max
    if (span != null) {
      paragraphSpanStarts.getOrPut(range.min) { mutableSetOf() }
        .add(span)
      paragraphSpanEnds.getOrPut(range.max) { mutableSetOf() }
        .add(span)
    }
  }

  fun addForcedLineBreak(index: Int) {
    // Counts accumulate, so adding the same index twice inserts two newlines there.
    forcedLineBreaks.put(index, forcedLineBreaks.get(index, 0) + 1)
  }

  fun insertNewLines(editable: Editable) {
    // Interior delimiters need at least one newline but don't add to forced ones; delimiters at
    // either end insert none.
    paragraphDelimiters.forEach { index ->
      if (index > 0 && index < editable.length) {
        forcedLineBreaks.put(
          index,
          forcedLineBreaks.get(index, 0)
            .coerceAtLeast(1)
        )
      }
    }
    // Zero-count entries at 0 and at the length make the loop visit them, so spans there still
    // open or close.
    if (forcedLineBreaks.indexOfKey(0) < 0 && paragraphSpanStarts.contains(0)) {
      forcedLineBreaks.put(0, 0)
    }
    val editableLength = editable.length
    if (forcedLineBreaks.indexOfKey(editableLength) < 0 && paragraphSpanEnds.contains(
        editableLength
      )
    ) {
      forcedLineBreaks.put(editableLength, 0)
    }
    var charOffset = 0
    // Start offsets of spans whose paragraph has not ended yet.
    val openSpansStarts = MutableObjectIntMap<Any>()
    // Keys ascend, so charOffset counts newlines already inserted earlier: breaks of 1 at 5 and 2
    // at 10 insert the second at 11.
    for (i in 0 until forcedLineBreaks.size()) {
      val index = forcedLineBreaks.keyAt(i)
      val lineBreakCount = forcedLineBreaks.valueAt(i)
      val localOffset = index + charOffset

      // Insert the newlines.
      if (lineBreakCount > 0) {
        editable.insert(localOffset, "\n".repeat(lineBreakCount))
      }

      // End spans.
      paragraphSpanEnds[index]?.forEach { span ->
        val start = openSpansStarts[span]
        // The end takes in the first inserted newline, capped at the text end.
        val end = (localOffset + 1).coerceAtMost(editable.length)
        editable.setSpan(
          span,
          start,
          end,
          Spanned.SPAN_PARAGRAPH
        )
        openSpansStarts.remove(span)
      }

      // Start spans.
      paragraphSpanStarts[index]?.forEach { span ->
        openSpansStarts[span] = localOffset + lineBreakCount
      }
      charOffset += lineBreakCount
    }

    forcedLineBreaks.clear()
    paragraphDelimiters.clear()
    paragraphSpanStarts.clear()
    paragraphSpanEnds.clear()
  }
}
