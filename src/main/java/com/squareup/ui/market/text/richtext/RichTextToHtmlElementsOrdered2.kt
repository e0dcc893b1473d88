/*
 * Sort key that is false for ol and ul, so ascending order puts list containers before other tags.
 */
package com.squareup.ui.market.text.richtext

@Suppress("UNCHECKED_CAST")
private class RichTextToHtmlElementsOrdered2 : ((RichText.ElementRange) -> Comparable<*>) {
  override fun invoke(it: RichText.ElementRange): Comparable<*> {
    return it.htmlTag != "ol" && it.htmlTag != "ul"
  }
}
