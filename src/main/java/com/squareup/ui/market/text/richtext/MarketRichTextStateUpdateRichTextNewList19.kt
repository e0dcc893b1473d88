/*
 * Wraps the element range in a single-element list, leaving its bounds untouched.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal object MarketRichTextStateUpdateRichTextNewList19 : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> = listOf(it)
}
