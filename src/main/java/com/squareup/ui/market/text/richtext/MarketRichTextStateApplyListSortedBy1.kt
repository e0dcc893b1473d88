/*
 * Orders two values by their DisplayGroup start, casting each, so any other type throws
 * ClassCastException.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.MarketRichTextState.DisplayGroup

class MarketRichTextStateApplyListSortedBy1<T> : java.util.Comparator<T> {
  override fun compare(
    a: T,
    b: T
  ): Int = compareValues((a as DisplayGroup).start, (b as DisplayGroup).start)
}
