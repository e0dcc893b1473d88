/*
 * Returns an empty list for any element range, so it contributes nothing to a flattened result.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateClearFormattingNewList3 :
  Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = emptyList()
}
