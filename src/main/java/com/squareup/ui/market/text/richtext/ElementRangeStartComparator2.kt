/*
 * Compares two ClosedRange<Int> values by start alone, so 2..9 and 2..3 compare equal; an argument
 * of another type fails the cast.
 */
package com.squareup.ui.market.text.richtext

import kotlin.comparisons.compareValues
import kotlin.ranges.ClosedRange

@Suppress("UNCHECKED_CAST")
private class ElementRangeStartComparator2<T> : Comparator<Any?> {
  override fun compare(a: Any?, b: Any?): Int {
    return compareValues(
      (a as ClosedRange<Int>).start,
      (b as ClosedRange<Int>).start
    )
  }
}
