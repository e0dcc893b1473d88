/*
 * Compares two values as ListType element ranges by start, so a range starting at 3 sorts before
 * one at 7.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

class MarketRichTextStateApplyListSortedBy2<T> : java.util.Comparator<T> {
  override fun compare(
    a: T,
    b: T
  ): Int = compareValues(
      (a as ElementRange.ListType).start,
      (b as ElementRange.ListType).start
  )
}
