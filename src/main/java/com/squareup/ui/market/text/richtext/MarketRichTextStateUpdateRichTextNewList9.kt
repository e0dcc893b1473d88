/*
 * Yields no ranges for any element range given, discarding it entirely from the result.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateUpdateRichTextNewList9 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = emptyList()
}
