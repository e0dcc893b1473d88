/*
 * Sort key returning the negated end, so ascending order puts longer ranges with one start first.
 */
package com.squareup.ui.market.text.richtext

@Suppress("UNCHECKED_CAST")
private class RichTextToHtmlElementsOrdered3 : ((RichText.ElementRange) -> Comparable<*>) {
  override fun invoke(it: RichText.ElementRange): Comparable<*> {
    return -it.endInclusive
  }
}
