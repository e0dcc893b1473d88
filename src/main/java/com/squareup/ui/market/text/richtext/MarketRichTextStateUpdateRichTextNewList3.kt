/*
 * Returns an empty list for every element range, so none of them is kept.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateUpdateRichTextNewList3 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = emptyList()
}
