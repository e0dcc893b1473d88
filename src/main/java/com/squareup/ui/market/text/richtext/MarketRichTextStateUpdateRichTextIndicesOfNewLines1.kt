/*
 * Maps a regex match to the inclusive index range of its matched text.
 */
package com.squareup.ui.market.text.richtext

internal object MarketRichTextStateUpdateRichTextIndicesOfNewLines1 : Function1<MatchResult, IntRange> {
  override fun invoke(it: MatchResult): IntRange = it.range
}
