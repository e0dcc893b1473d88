/*
 * Wraps block so that list items and list types pass through unchanged as single-element lists,
 * while every other element range goes to block.
 */
package com.squareup.ui.market.text.richtext

import com.squareup.ui.market.text.richtext.RichText.ElementRange

internal class MarketRichTextStateIfNotListItem1(
  private val block: Function1<ElementRange, List<ElementRange>>
) : Function1<ElementRange, List<ElementRange>> {
  override fun invoke(it: ElementRange): List<ElementRange> =
    if (it is ElementRange.ListItem || it is ElementRange.ListType) listOf(it)
    else block(it)
}
