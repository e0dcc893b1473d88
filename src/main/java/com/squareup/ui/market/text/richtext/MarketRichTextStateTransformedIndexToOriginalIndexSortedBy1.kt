/*
 * Compares two values as pairs by their Int first component, ignoring the second one.
 */
package com.squareup.ui.market.text.richtext

class MarketRichTextStateTransformedIndexToOriginalIndexSortedBy1<T> :
  java.util.Comparator<T> {
  override fun compare(
    a: T,
    b: T
  ): Int = compareValues((a as Pair<Int, *>).first, (b as Pair<Int, *>).first)
}
