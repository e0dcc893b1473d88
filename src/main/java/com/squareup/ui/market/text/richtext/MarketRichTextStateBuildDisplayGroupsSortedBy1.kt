/*
 * Compares two element ranges by start index; equal starts compare as zero, so a stable sort keeps
 * their order.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

class MarketRichTextStateBuildDisplayGroupsSortedBy1<T> : java.util.Comparator<T> {
  override fun compare(
    a: T,
    b: T
  ): Int = compareValues((a as ElementRange).start, (b as ElementRange).start)
}
