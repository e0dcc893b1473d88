package com.squareup.ui.market.text.richtext

import android.graphics.Typeface
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import com.squareup.ui.internal.utils.text.SnapshotStateEditable
import kotlinx.collections.immutable.toImmutableList

val Editable.selectedLinkElement: RichText.ElementRange.Link?
  get() = getCurrentLinkSpan(this)?.let { linkSpan ->
    RichText.ElementRange.Link(
        start = getSpanStart(linkSpan),
        endInclusive = getSpanEnd(linkSpan),
        link = linkSpan.url
    )
  }

fun Editable.setLink(link: RichText.ElementRange.Link) {
  // Remove all other link styles in this range, in case there's multiple (or the user updated the
  // URL) so we don't accidentally apply multiple old URLs.
  val range = TextRange(link.start, link.endInclusive)
  // Clearing first leaves a single URLSpan over the range instead of stacked spans with stale
  // URLs.
  removeLinksInRange(range)
  setLinkSpan(span = URLSpan(link.link), range = range)
}

fun Editable.removeLinksInRange(range: TextRange) {
  // Any URLSpan that intersects the range is removed whole, even where it reaches past the range.
  // Using min and max also covers a reversed range.
  getSpans(range.min, range.max, URLSpan::class.java).forEach { span ->
    removeSpan(span)
  }
}

private fun getCurrentLinkSpan(editable: Editable): URLSpan? {
  val selection = editable.selection
  // Search before and after selection to get the nearest link Span.
  val searchRangeStart = (selection.min - 1).coerceAtLeast(0)
  val searchRangeEnd = (selection.max + 1).coerceAtMost(editable.length)
  return editable.getSpans(searchRangeStart, searchRangeEnd, URLSpan::class.java).firstOrNull()
}

/**
 * Creates a [SnapshotStateEditable] holding this [RichText]'s text and element ranges.
 */
internal fun RichText.toSnapshotStateEditable(density: Density): SnapshotStateEditable {
  // Inserting new lines can move indices of ranges, so ensure we apply new line insertion after
  // copying ranges.
  val editable = SnapshotStateEditable(text = text)
  val insertNewLines = LineBreakComputer()
  elements.forEach { element ->
    val range = TextRange(element.start, element.endInclusive)
    when (element) {
      is RichText.ElementRange.Bold -> editable.setFormatSpan(StyleSpan(Typeface.BOLD), range)
      is RichText.ElementRange.Italics -> editable.setFormatSpan(
          StyleSpan(Typeface.ITALIC), range
      )
      is RichText.ElementRange.Underline -> editable.setFormatSpan(UnderlineSpan(), range)
      is RichText.ElementRange.Link -> editable.setLinkSpan(
          span = URLSpan(element.link),
          range = range
      )
      is RichText.ElementRange.LineBreak -> insertNewLines.addForcedLineBreak(range.start)
      is RichText.ElementRange.Paragraph -> insertNewLines.setParagraphDelimiters(range)
      is RichText.ElementRange.BulletedListItem -> {
        // An empty list item gets no bullet and no paragraph delimiters.
        if (element.start < element.endInclusive) {
          insertNewLines.setParagraphDelimiters(
              range,
              MarketBulletSpan(density)
          )
        }
      }
      is RichText.ElementRange.OrderedListItem -> {
        // Same rule as bullets: an empty ordered item adds no span and no delimiters.
        if (element.start < element.endInclusive) {
          val orderedListSpan = MarketOrderedListItemSpan(
              element.index,
              density
          )
          insertNewLines.setParagraphDelimiters(range, orderedListSpan)
        }
      }
      // Lists are drawn through their items; other elements have no span.
      else -> Unit
    }
  }
  // This runs after the loop, once every span has been set.
  insertNewLines.insertNewLines(editable)
  // Only observe changes once the initial text and spans are in place.
  editable.setSpan(
      RichTextEditableWatcher,
      0,
      editable.length,
      Spanned.SPAN_INCLUSIVE_INCLUSIVE
  )
  return editable
}

fun Spanned.toRichText(): RichText {
  val elements = mutableListOf<RichText.ElementRange>()
  // instead of modifying the text coming in, make a copy and remove all the new line characters,
  // keeping the ranges updated
  val sourceWithoutNewlines = SpannableStringBuilder(this)
  // Paragraph elements are collected from the same newline-stripped copy the character spans are
  // read from, so all element offsets index into the returned text.
  sourceWithoutNewlines.parseParagraphsAndRemoveNewlines { paragraphElement ->
    elements += paragraphElement
  }
  sourceWithoutNewlines.getSpans(0, sourceWithoutNewlines.length, CharacterStyle::class.java)
      .forEach { span ->
        val range = TextRange(
            sourceWithoutNewlines.getSpanStart(span),
            sourceWithoutNewlines.getSpanEnd(span)
        )
        val rangeStart = range.start
        val rangeEndInclusive = range.end
        // Don't do anything for empty ranges.
        if (rangeStart == rangeEndInclusive) return@forEach

        // Skip spans that are ignored for formatting.
        if (sourceWithoutNewlines.spanIsIgnoredForFormatting(span)) return@forEach

        // Spans other than StyleSpan, UnderlineSpan and URLSpan are dropped.
        when (val platformSpan = span.underlying) {
          is StyleSpan -> {
            // The style is a bitmask, so a BOLD_ITALIC span yields both a Bold and an Italics
            // element over the same range.
            if (platformSpan.style and Typeface.BOLD != 0) {
              elements += RichText.ElementRange.Bold(rangeStart, rangeEndInclusive)
            }
            if (platformSpan.style and Typeface.ITALIC != 0) {
              elements += RichText.ElementRange.Italics(rangeStart, rangeEndInclusive)
            }
          }
          is UnderlineSpan -> {
            elements += RichText.ElementRange.Underline(rangeStart, rangeEndInclusive)
          }
          is URLSpan -> {
            elements += RichText.ElementRange.Link(
                rangeStart,
                rangeEndInclusive,
                link = platformSpan.url
            )
          }
        }
      }

  return RichText(
      text = sourceWithoutNewlines.toString(),
      elements = elements.toImmutableList()
  )
}
