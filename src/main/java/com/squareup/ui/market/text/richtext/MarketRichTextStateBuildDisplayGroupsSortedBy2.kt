/*
 * Compares two element ranges by their inclusive end index, e.g. ends 4 and 9 give a negative
 * result.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

class MarketRichTextStateBuildDisplayGroupsSortedBy2<T> : java.util.Comparator<T> {
  override fun compare(
    a: T,
    b: T
  ): Int = compareValues((a as ElementRange).endInclusive, (b as ElementRange).endInclusive)
}
