/*
 * Maps each element range to a one-element list holding only itself, leaving it unchanged.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateClearFormattingNewList1 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = listOf(it)
}
