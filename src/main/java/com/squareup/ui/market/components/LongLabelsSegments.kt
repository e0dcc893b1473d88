/*
 * Adds three text segments whose labels are whole sentences, so the sample shows how the control
 * lays out oversized text; each segment has its own no-op click object.
 */
package com.squareup.ui.market.components

internal object LongLabelsSegments : (MarketSegmentScope) -> Unit {
  override fun invoke(segment: MarketSegmentScope) {
    // Call order fixes the segment indices as 0, 1 and 2.
    segment.text(
      label = "One but with a really long label that should trigger our text overflow logic",
      onClick = LongLabelsOneClick
    )

    segment.text(
      label = "Two but with a really long label that should trigger our text overflow logic",
      onClick = LongLabelsTwoClick
    )

    segment.text(
      label = "Three but with a really long label that should trigger our text overflow logic",
      onClick = LongLabelsThreeClick
    )
  }
}
