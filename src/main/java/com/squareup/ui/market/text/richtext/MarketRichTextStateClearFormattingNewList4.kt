/*
 * Splits one element range around rangeToClear: line breaks and paragraphs pass through whole,
 * while any other range yields the parts before and after the cleared span, each built by
 * updatedPropertyRange.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal class MarketRichTextStateClearFormattingNewList4(
  private val rangeToClear: IntRange,
  private val state: MarketRichTextState
) : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(range: ElementRange): List<ElementRange> {
    // Line breaks and paragraphs are kept untouched.
    if (range is ElementRange.LineBreak || range is ElementRange.Paragraph) return listOf(range)
    // A piece is requested only when its bounds differ, and null pieces are skipped; e.g. range
    // 2..10 with rangeToClear 5..7 requests bounds 2 to 5 and 7 to 10.
    val newRanges = mutableListOf<ElementRange>()
    if (range.start != rangeToClear.first) {
      state.updatedPropertyRange(
          range, range.start,
          rangeToClear.first
      )?.let(
          block = {
            newRanges += it
          }
      )
    }
    if (rangeToClear.last != range.endInclusive) {
      state.updatedPropertyRange(
          range, rangeToClear.last,
          range.endInclusive
      )?.let(
          block = {
            newRanges += it
          }
      )
    }
    return newRanges
  }
}
