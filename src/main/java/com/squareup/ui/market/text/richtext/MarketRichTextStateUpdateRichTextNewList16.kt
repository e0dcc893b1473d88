/*
 * Discards any element range, whatever its type, by mapping it to an empty list.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateUpdateRichTextNewList16 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = emptyList()
}
