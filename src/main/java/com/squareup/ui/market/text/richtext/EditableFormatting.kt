package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.Spanned.SPAN_COMPOSING
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INTERMEDIATE
import android.text.Spanned.SPAN_PARAGRAPH
import android.text.Spanned.SPAN_POINT_MARK_MASK
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.collection.IntList
import androidx.collection.MutableIntList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlin.math.min

/**
 * Selection.getSelectionStart returns -1 when no selection is set, which reads here as 0. A
 * backward selection is returned in forward order, so the range is never reversed.
 */
internal val Spanned.selection: TextRange
  get() {
    val selectionStart = Selection.getSelectionStart(this)
        .coerceAtLeast(0)
    val selectionEnd = Selection.getSelectionEnd(this)
        .coerceAtLeast(0)
    return TextRange(min(selectionStart, selectionEnd), max(selectionStart, selectionEnd))
  }

internal var Editable.selection: TextRange
  get() = (this as Spanned).selection
  set(value) {
    Selection.setSelection(this, value.start, value.end)
  }

/**
 * Returns the formatting flags for the current selection. A collapsed selection at the start or
 * end of a span whose flags exclude that edge doesn't count as being inside the span.
 */
internal fun Spanned.getFormatOfSelection(): FormatFlags {
  val selection = this.selection
  var bold = false
  var italic = false
  var underline = false
  var link = false
  var bulletList = false
  var orderedList = false
  // For a collapsed selection, getSpans also returns spans that only start or end at the cursor.
  // The exclusive-edge checks below drop those.
  getSpans(selection.min, selection.max, Any::class.java)
      .forEach { span ->
        val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
        if (spanIsIgnoredForFormatting(span)) {
          return@forEach
        }
        val spanFlags = getSpanFlags(span)
        // The flags are compared by exact value, so a span whose flags carry any other bits counts
        // as inclusive on both edges here.
        val spanHasExclusiveEnd = spanFlags == SPAN_EXCLUSIVE_EXCLUSIVE ||
            spanFlags == SPAN_INCLUSIVE_EXCLUSIVE
        val spanHasExclusiveStart = spanFlags == SPAN_EXCLUSIVE_EXCLUSIVE ||
            spanFlags == SPAN_EXCLUSIVE_INCLUSIVE
        val selectionAtStartOfExclusiveSpan = selection.length == 0 &&
            selection.start == spanRange.start && spanHasExclusiveStart
        val selectionAtEndOfExclusiveSpan = selection.length == 0 &&
            selection.end == spanRange.end && spanHasExclusiveEnd
        if (selectionAtStartOfExclusiveSpan || selectionAtEndOfExclusiveSpan) {
          return@forEach
        }
        when (span) {
          is StyleSpan -> {
            // The checks compare for equality, so a BOLD_ITALIC span sets neither bold nor italic.
            if (span.style == Typeface.BOLD) bold = true
            if (span.style == Typeface.ITALIC) italic = true
          }

          is UnderlineSpan -> underline = true
          is URLSpan -> link = true
          is MarketListItemSpan -> {
            // Ignore list items that end where the selection starts.
            if (spanRange.max > selection.min) {
              when (span) {
                is MarketBulletSpan -> bulletList = true
                is MarketOrderedListItemSpan -> orderedList = true
              }
            }
          }
        }
      }
  return FormatFlags(
      bold,
      italic,
      underline,
      link,
      bulletList,
      orderedList
  )
}

/**
 * Returns true if a format-related keyboard event (e.g. hitting "B" or "Cmd+i") should ignore this
 * span when determining the format of the selection and apply/toggling formatting.
 */
internal fun Spanned.spanIsIgnoredForFormatting(span: Any): Boolean {
  val spanFlags = getSpanFlags(span)
  // Composing and intermediate spans belong to in-progress input rather than to user formatting.
  return (spanFlags and SPAN_COMPOSING) != 0 || (spanFlags and SPAN_INTERMEDIATE) != 0
}

/**
 * If the entire selection is bold, remove all bold spans from it. Otherwise, make the entire
 * selection bold.
 */
internal fun Editable.toggleBoldOnSelection() =
  toggleSpanOnSelection(
      spanFactory = ::newBoldSpan,
      isSameSpanType = { it is StyleSpan && it.style == Typeface.BOLD }
  )

/**
 * If the entire selection is italic, remove all italic spans from it. Otherwise, make the entire
 * selection italic.
 */
internal fun Editable.toggleItalicOnSelection() =
  toggleSpanOnSelection(
      spanFactory = ::newItalicSpan,
      isSameSpanType = { it is StyleSpan && it.style == Typeface.ITALIC }
  )

/**
 * If the entire selection is underlined, remove all underline spans from it. Otherwise, make the
 * entire selection underlined.
 */
internal fun Editable.toggleUnderlineOnSelection() =
  toggleSpanOnSelection(
      spanFactory = ::newUnderlineSpan,
      isSameSpanType = { it is UnderlineSpan }
  )

/**
 * If every paragraph in the selection already has a bullet list, then turn the bullets back into
 * regular paragraphs. Otherwise, make every paragraph in the selection a bullet list item.
 */
internal fun Editable.toggleBulletListOnSelection(density: Density) {
  // Every list span in the touched paragraphs is removed first. If they were all bullets, that
  // removal is the whole toggle-off.
  val listSpans = getSpansTouchingParagraph(selection, MarketListItemSpan::class.java)
  listSpans.forEach(::removeSpan)

  if (listSpans.isNotEmpty() && listSpans.all { it is MarketBulletSpan }) {
    return
  }

  val paragraphBoundaries = findParagraphBoundaries(
      start = selection.min,
      end = selection.max
  )
  // Boundaries hold one more entry than there are paragraphs. For example, [0, 4, 8] gives the
  // items [0, 4) and [4, 8).
  for (i in 0..<paragraphBoundaries.lastIndex) {
    val paragraphStart = paragraphBoundaries[i]
    val paragraphEnd = paragraphBoundaries[i + 1]
    setListItemSpan(
        span = MarketBulletSpan(density),
        start = paragraphStart,
        end = paragraphEnd
    )
  }
}

/**
 * If every paragraph in the selection already has a numbered list, then turn the numbered items
 * back into regular paragraphs. Otherwise, make every paragraph in the selection a numbered
 * list item.
 */
internal fun Editable.toggleOrderedListOnSelection(density: Density) {
  val listSpans = getSpansTouchingParagraph(selection, MarketListItemSpan::class.java)
  listSpans.forEach(::removeSpan)

  val paragraphBoundaries = findParagraphBoundaries(
      start = selection.min,
      end = selection.max
  )
  // Numbering restarts at 0 after the removed items, since they no longer continue a list.
  if (listSpans.isNotEmpty() && listSpans.all { it is MarketOrderedListItemSpan }) {
    restartOrderedListItemNumbering(paragraphBoundaries.last(), 0)
    return
  }

  // The character just before the first paragraph is the newline ending the previous one. For
  // example, a paragraph starting at 8 looks up index 7 so that numbering can continue from an
  // ordered item there. At index 0 there is nothing before.
  val previousListItem = paragraphBoundaries.first()
      .let { if (it == 0) null else it - 1 }
      ?.let {
        getSpansTouchingParagraph(
            range = TextRange(it),
            type = MarketOrderedListItemSpan::class.java
        ).firstOrNull()
      }

  var itemIndex = previousListItem?.let { it.itemIndex + 1 } ?: 0

  for (i in 0..<paragraphBoundaries.lastIndex) {
    val paragraphStart = paragraphBoundaries[i]
    val paragraphEnd = paragraphBoundaries[i + 1]
    setListItemSpan(
        span = MarketOrderedListItemSpan(itemIndex, density),
        start = paragraphStart,
        end = paragraphEnd
    )
    itemIndex++
  }

  // Items after the new ones are handed the next index so that they can follow on from it.
  restartOrderedListItemNumbering(paragraphBoundaries.last(), itemIndex)
}

/**
 * Remove all formatting from selection. This removes all bold and italic [StyleSpan]s,
 * [UnderlineSpan]s and [URLSpan]s from the current selection, and splits format spans if necessary
 * as they may contain ranges outside the selection.
 */
internal fun Editable.clearFormattingFromSelection() {
  val rangeToClear = selection
  if (rangeToClear.length == 0) {
    // No selection, nothing to clear.
    return
  }

  getSpans(rangeToClear.min, rangeToClear.max, CharacterStyle::class.java)
      .forEach { span ->
        val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
        if (span is URLSpan) {
          // Remove URLSpans completely.
          removeSpan(span)
        } else if (isFormatSpan(span)) {
          val spanStartInRange = spanRange.start in rangeToClear
          // Unlike the start test, this excludes rangeToClear.start, so a span ending exactly
          // where the selection begins is left alone.
          val spanEndInRange = spanRange.end in (rangeToClear.start + 1)..rangeToClear.end
          when {
            // This case must come before the start and end cases, because a span inside the range
            // also satisfies both of them.
            spanRange.start >= rangeToClear.start && spanRange.end <= rangeToClear.end -> {
              // Span is within the selection range, get rid of the whole thing.
              removeSpan(span)
            }

            spanRange.start < rangeToClear.start && spanRange.end > rangeToClear.end -> {
              // Span overlaps the selection range completely, need to split 2 ways and have an
              // empty space between them in the middle.
              setFormatSpan(
                  span = span,
                  start = spanRange.start,
                  end = rangeToClear.start
              )
              // Setting the same span object again would move it rather than duplicate it, so the
              // right-hand piece needs its own span of the same kind.
              val spanCopy = if (span is StyleSpan) StyleSpan(span.style) else UnderlineSpan()
              setFormatSpan(
                  span = spanCopy,
                  start = rangeToClear.end,
                  end = spanRange.end
              )
            }

            spanStartInRange -> {
              // Update the start position of the span so it starts at the end of the selection,
              // causing the overlapping segment to be removed.
              setFormatSpan(
                  span = span,
                  start = rangeToClear.end,
                  end = spanRange.end
              )
            }

            spanEndInRange -> {
              // Update the end position of the span so it ends at the start of the selection,
              // causing the overlapping segment to be removed.
              setFormatSpan(
                  span = span,
                  start = spanRange.start,
                  end = rangeToClear.start
              )
            }
          }
        }
      }
}

/**
 * Processes this string as multi-line text, and returns the start positions of the paragraphs
 * touched by the [start] to [end] range, followed by the end position of the last of them (just
 * past its newline, or the length of the text).
 *
 * @throws IndexOutOfBoundsException If [start] and [end] aren't within the bounds of this string.
 */
internal fun CharSequence.findParagraphBoundaries(
  start: Int,
  end: Int
): IntList {
  // end may equal length. An empty text with [0, 0) returns [0, 0].
  if (start < 0 || end > length) {
    throw IndexOutOfBoundsException(
        "Expected [$start, $end) to be within [0, $length)"
    )
  }

  // E.g. given the string "foo\nbar\nbaz" and the range [2, 4), this returns [0, 4, 8].
  // Given the string "fo\nba\nr" and the range [2, 5), this returns [0, 3, 6].
  val indexes = MutableIntList()

  // If start is in the middle of a paragraph, scan backwards to find the line's start position.
  if (start != 0) {
    for (i in start - 1 downTo 0) {
      if (this[i] == '\n') {
        // We found the start of the line.
        indexes.add(i + 1)

        break
      } else if (i == 0) {
        // Reached the start of the text.
        indexes.add(i)
      }
    }
  } else {
    // The range starts at the beginning of the text.
    indexes.add(0)
  }

  // Add the start of each following paragraph within the range.
  var i = start
  // A newline inside the range starts another paragraph. For "foo\nbar" and [0, 4), the newline at
  // 3 adds 4, and the forward scan then adds 7, giving [0, 4, 7]. A range ending just past a
  // newline therefore still takes in the next paragraph.
  while (i < end) {
    if (this[i] == '\n') {
      indexes.add(i + 1)
    }
    i++
  }
  if (i == length) {
    // The range reaches the end of the text.
    indexes.add(length)
  } else {
    // We're past end now, so look forward to the end of the line.
    var lastLineEnd = -1
    // -1 marks "not found yet" and stops the scan at the first newline.
    while (i < length && lastLineEnd == -1) {
      if (this[i] == '\n') {
        // Include the newline in the range.
        lastLineEnd = i + 1
      } else if (i == length - 1) {
        // Goes all the way to the end.
        lastLineEnd = length
      }
      i++
    }

    indexes.add(lastLineEnd)
  }

  return indexes
}

/**
 * Convenience function that applies the given [span] to [range]. If the range is empty, will
 * ensure the span is inclusive of the cursor.
 */
internal fun Editable.setFormatSpan(
  span: CharacterStyle,
  range: TextRange
) {
  setFormatSpan(span, range.min, range.max)
}

/**
 * Private part of implementation of all the *FormatOnSelection functions, which
 * handles expand-on-boundary, as well as removal of already applied spans.
 */
private fun Editable.toggleSpanOnSelection(
  spanFactory: () -> CharacterStyle,
  isSameSpanType: (CharacterStyle) -> Boolean
) {
  val rangeToApply = selection

  // If a single span covers the selection, remove it from the selection, otherwise apply.
  // If there is a partial miss on the left or right side, extend to cover the spans and merge them.
  val searchRangeStart = (rangeToApply.min - 1).coerceAtLeast(0)
  val searchRangeEnd = (rangeToApply.max + 1).coerceAtMost(length)
  val overlappingSpans = getSpans(searchRangeStart, searchRangeEnd, CharacterStyle::class.java)
      .filter(isSameSpanType)
  if (overlappingSpans.isEmpty()) {
    // No spans yet, just apply once and be done with it.
    setFormatSpan(span = spanFactory(), range = rangeToApply)
  } else if (overlappingSpans.size == 1 && fullyOverlaps(overlappingSpans.first(), rangeToApply)) {
    // There is exactly one active span, and it completely overlaps the selection. Disassemble it
    // into up to two spans around the selection.
    val oldSpan = overlappingSpans.first()
    val oldSpanStart = getSpanStart(oldSpan)
    val oldSpanEnd = getSpanEnd(oldSpan)

    // The old span is removed before its pieces are added, so the selection is left uncovered.
    removeSpan(oldSpan)

    if (oldSpanStart < rangeToApply.start) {
      // The left piece gets an exclusive end, so text typed where the selection began does not
      // take on the format.
      setFormatSpan(
          span = spanFactory(),
          start = oldSpanStart,
          end = rangeToApply.start,
          withExclusiveEnd = true
      )
    }
    if (rangeToApply.end < oldSpanEnd) {
      setFormatSpan(span = spanFactory(), start = rangeToApply.end, end = oldSpanEnd)
    }
  } else {
    // There is one or more active matching span that doesn't fully overlap the selection, either
    // because there are multiple or because of at least one partial intersection. Merge them and
    // the selection into a single span.
    var newSpanStart = rangeToApply.start
    var newSpanEnd = rangeToApply.end
    overlappingSpans.forEach { span ->
      newSpanStart = min(newSpanStart, getSpanStart(span))
      newSpanEnd = max(newSpanEnd, getSpanEnd(span))
      removeSpan(span)
    }

    // Make the start of the new span inclusive when the selection starts at it.
    val isCursorAtStartOfSpan = selection.start == newSpanStart
    setFormatSpan(
        span = spanFactory(),
        start = newSpanStart,
        end = newSpanEnd,
        withInclusiveStart = isCursorAtStartOfSpan
    )
  }
}

/**
 * An empty range defaults to an inclusive start, which gives SPAN_INCLUSIVE_INCLUSIVE so that
 * typed text enters the span. withInclusiveStart takes precedence over withExclusiveEnd.
 */
private fun Editable.setFormatSpan(
  span: CharacterStyle,
  start: Int,
  end: Int,
  withInclusiveStart: Boolean = start == end,
  withExclusiveEnd: Boolean = false
) =
  setSpan(
      span,
      start,
      end,
      when {
        // Inclusive if no selection (so the user can type into the span).
        withInclusiveStart -> SPAN_INCLUSIVE_INCLUSIVE
        withExclusiveEnd -> SPAN_EXCLUSIVE_EXCLUSIVE
        else -> SPAN_EXCLUSIVE_INCLUSIVE
      }
  )

internal fun Editable.setLinkSpan(
  span: URLSpan,
  range: TextRange
) = setLinkSpan(span, range.min, range.max)

private fun Editable.setLinkSpan(
  span: URLSpan,
  start: Int,
  end: Int
) {
  // Exclusive on both ends, so typing next to a link does not extend it. The platform rejects this
  // flag on an empty range.
  setSpan(span, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
}

internal fun Spannable.setListItemSpan(
  span: MarketListItemSpan,
  start: Int,
  end: Int
) {
  // SPAN_PARAGRAPH requires both ends on paragraph boundaries, such as those produced by
  // findParagraphBoundaries. Otherwise setSpan throws.
  setSpan(span, start, end, SPAN_PARAGRAPH)
}

/**
 * Convenience function for iterating all spans of type [T] that intersect [range]. Executes [block]
 * for each one.
 */
internal inline fun <reified T : Any> Spanned.forEachSpan(
  range: TextRange = TextRange(0, length),
  block: (T, TextRange) -> Unit
) = forEachSpan(T::class.java, range) { span, spanRange ->
  block(span as T, spanRange)
}

/**
 * Returns all spans of type [T] that overlap *or* are adjacent to [range].
 */
internal inline fun <reified T : Any> Spanned.getSpansOverlappingOrAdjacentTo(range: TextRange): Array<T> {
  // The range is widened by one on each side and clamped to the text, so spans ending just before
  // or starting just after the range are included.
  val searchRangeStart = (range.min - 1).coerceAtLeast(0)
  val searchRangeEnd = (range.max + 1).coerceAtMost(length)
  return getSpans(searchRangeStart, searchRangeEnd, T::class.java)
}

/**
 * Returns all spans of type [T] that intersect [range].
 */
internal inline fun <reified T : Any> Spanned.getSpans(range: TextRange): Array<T> =
  getSpans(range, T::class.java)

/**
 * Throws an exception in cases that should be impossible to hit but if they do happen, provides
 * as much debugging information as possible.
 */
internal fun throwMultipleSpansError(
  text: Spanned,
  index: Int,
  spans: Iterable<Any>
): Nothing =
  error(
      "Found multiple overlapping spans at index $index: ${spans.joinToString {
        "[${text.getSpanStart(it)}, ${text.getSpanEnd(it)})=$it"
      }}"
  )

internal inline fun <reified T : MarketListItemSpan> Spanned.forEachListItemSpan(
  startIndex: Int,
  block: (T) -> Unit
) {
  var boundary = startIndex
  // Consecutive items are walked by jumping to each span's end, which is the next paragraph's
  // start. The walk stops at the first paragraph with no span or with more than one.
  while (boundary < length) {
    val span = getSpansTouchingParagraph<T>(TextRange(boundary))
        .singleOrNull()
        ?: break

    block(span)

    boundary = getSpanEnd(span)
  }
}

/**
 * Gets all spans of type [T] that are applied to the text within [range]. If the range starts
 * right after a newline, then spans ending at that newline are excluded.
 */
internal inline fun <reified T : Any> Spanned.getSpansTouchingParagraph(range: TextRange): List<T> =
  getSpansTouchingParagraph(range, T::class.java)

private fun <T : Any> Spanned.getSpansTouchingParagraph(
  range: TextRange,
  type: Class<T>
): List<T> {
  val allSpans = getSpans(range, type)
      .toMutableList()

  val start = range.min
  // getSpans includes spans that merely end at the range start. For "a\nb" and a range starting at
  // 2, a span over [0, 2) is returned but belongs to the previous paragraph.
  if (start > 0 && this[start - 1] == '\n') {
    // Exclude any spans that end with the newline. Any spans created/later existing on the *next*
    // line can't end at exactly the newline.
    allSpans.removeIf { getSpanEnd(it) == start && getSpanFlags(it) and SPAN_POINT_MARK_MASK != 0 }
  }

  return allSpans
}

private fun isFormatSpan(span: Any) =
  (span is StyleSpan && (span.style == Typeface.BOLD || span.style == Typeface.ITALIC)) ||
      span is UnderlineSpan

private fun <T : Any> Spanned.getSpans(
  range: TextRange,
  type: Class<T>
): Array<T> = getSpans(range.min, range.max, type)

/**
 * Like [forEachSpan], but taking an explicit [type] argument instead of a reified one.
 */
private inline fun Spanned.forEachSpan(
  type: Class<*>,
  range: TextRange = TextRange(0, length),
  block: (Any, TextRange) -> Unit
) {
  getSpans(range.min, range.max, type)
      .forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        block(span!!, TextRange(start, end))
      }
}
