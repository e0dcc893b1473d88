/*
 * Sort key selector returning a range's start offset, so ranges sort left to right.
 */
package com.squareup.ui.market.text.richtext

@Suppress("UNCHECKED_CAST")
private class RichTextToHtmlElementsOrdered1 : ((RichText.ElementRange) -> Comparable<*>) {
  override fun invoke(it: RichText.ElementRange): Comparable<*> {
    return it.start
  }
}
