package com.squareup.ui.market.text.richtext

import android.text.Editable
import android.text.Spanned
import android.util.SparseIntArray
import androidx.collection.MutableIntObjectMap
import androidx.collection.MutableIntSet
import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.text.TextRange
import com.squareup.ui.market.text.richtext.RichText.ElementRange
import kotlin.jvm.internal.Ref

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

/**
 * Removes each newline character from this [Editable], passing a line break or the list elements
 * around it onto [emitElement] in order.
 */
internal fun Editable.parseParagraphsAndRemoveNewlines(
  emitElement: (ElementRange) -> Unit
) {
  /** Called at the end of a list. Resets [currentList] after emitting it. */
  fun finalizeList(
    currentList: Ref.ObjectRef<ElementRange.ListType?>,
    emitElement: (ElementRange) -> Unit
  ) {
    // Does nothing when no list is open. Clearing afterwards keeps the same list from being
    // emitted a second time.
    currentList.element?.let { emitElement(it as ElementRange) }
    currentList.element = null
  }

  /**
   * Emits [span] as a list item and extends [currentList] if it is of the same type. Otherwise the
   * current list is [finalizeList]ed and a new list is started.
   */
  fun startOrContinueList(
    emitElement: (ElementRange) -> Unit,
    currentList: Ref.ObjectRef<ElementRange.ListType?>,
    editable: Editable,
    span: MarketListItemSpan,
    start: Int,
    end: Int
  ) {
    val emit: (ElementRange) -> Unit = emitElement
    when (span) {
      is MarketBulletSpan -> {
        // The item is emitted at once, but its list is emitted only when finalized, so a list
        // always comes after all of its items.
        emit(ElementRange.BulletedListItem(start, end, 0))
        // A list of the same type is extended to this item's end. A list of the other type is
        // emitted and closed first, so a bullet item after an ordered item starts a new list.
        val list = (currentList.element as? ElementRange.BulletedList)?.copy(endInclusive = end) ?: run {
          finalizeList(currentList, emitElement)
          ElementRange.BulletedList(start, end)
        }
        currentList.element = list
      }
      is MarketOrderedListItemSpan -> {
        emit(ElementRange.OrderedListItem(start, end, span.itemIndex))
        val list = (currentList.element as? ElementRange.OrderedList)?.copy(endInclusive = end) ?: run {
          finalizeList(currentList, emitElement)
          ElementRange.OrderedList(start, end)
        }
        currentList.element = list
      }
    }
  }

  // Make every list item span inclusive on both ends.
  val textRange = TextRange(0, length)
  // Using min and max keeps the start no greater than the end when the span is set again.
  getSpans(textRange.min, textRange.max, MarketListItemSpan::class.java).forEach { span ->
    val spanRange = TextRange(getSpanStart(span), getSpanEnd(span))
    setSpan(span, spanRange.min, spanRange.max, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
  }

  // Find and remove all newlines, constructing LineBreak segments in between.
  var newlineIndex = indexOf('\n')
  // A Ref lets the local functions replace the open list. At most one list is open at a time.
  val currentList = Ref.ObjectRef<ElementRange.ListType?>()
  while (newlineIndex != -1) {
    // Delete the newline character.
    // Editable.delete() will already handle adjusting all span indices.
    delete(newlineIndex, newlineIndex + 1)

    // Find all list item spans around this newline.
    val listItemSpans = getSpans<MarketListItemSpan>(TextRange(newlineIndex))

    // If there are list item spans at the newline, emit the one ending here (and its list).
    if (listItemSpans.isNotEmpty()) {
      // Once the newline is deleted, an item that ended at it and the item after it meet at
      // newlineIndex.
      val spanBefore = listItemSpans.firstOrNull { getSpanEnd(it) == newlineIndex }
      val spanAfter = listItemSpans.firstOrNull { getSpanStart(it) == newlineIndex }

      // With only a following item, nothing is emitted here. That item is handled at its own
      // closing newline or at the end of the text.
      if (spanBefore != null) {
        val start = getSpanStart(spanBefore)
        val end = newlineIndex
        // Removed so it is not found again at a later newline or as the final span.
        removeSpan(spanBefore)
        startOrContinueList(emitElement, currentList, this, spanBefore, start, end)
        // No item follows, so the list ends here. Items after plain text start a new list.
        if (spanAfter == null) {
          finalizeList(currentList, emitElement)
        }
      }
    } else {
      // A zero-width break at the position the newline occupied.
      emitElement(ElementRange.LineBreak(start = newlineIndex, endInclusive = newlineIndex))
    }

    // The deletion shifted the text left, so the search resumes at the same index. For "a\nb\nc",
    // deleting at 1 gives "ab\nc" and the search from 1 finds 2.
    newlineIndex = indexOf('\n', newlineIndex)
  }

  // If there's still a list item span hanging around at the end, make it the end of the current
  // list.
  val finalListItemSpan = getSpans<MarketListItemSpan>(TextRange(length)).firstOrNull()
  // Covers a last item with no trailing newline.
  if (finalListItemSpan != null) {
    val start = getSpanStart(finalListItemSpan)
    val end = length
    removeSpan(finalListItemSpan)
    startOrContinueList(emitElement, currentList, this, finalListItemSpan, start, end)
  }
  if (currentList.element != null) finalizeList(currentList, emitElement)
}
