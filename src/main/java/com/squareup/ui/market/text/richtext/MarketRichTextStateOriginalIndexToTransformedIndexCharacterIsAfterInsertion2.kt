/*
 * Tests whether an index is at or below originalIndex; with originalIndex 5, index 5 gives true.
 */
package com.squareup.ui.market.text.richtext

internal class MarketRichTextStateOriginalIndexToTransformedIndexCharacterIsAfterInsertion2(
  private val originalIndex: Int
) : Function1<Int, Boolean> {
  override fun invoke(index: Int): Boolean = index <= originalIndex
}
