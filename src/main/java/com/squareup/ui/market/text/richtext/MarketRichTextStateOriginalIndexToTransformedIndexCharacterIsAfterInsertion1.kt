/*
 * Tests whether an index is strictly below originalIndex; with originalIndex 5, index 5 gives
 * false.
 */
package com.squareup.ui.market.text.richtext

internal class MarketRichTextStateOriginalIndexToTransformedIndexCharacterIsAfterInsertion1(
  private val originalIndex: Int
) : Function1<Int, Boolean> {
  override fun invoke(index: Int): Boolean = index < originalIndex
}
