package com.squareup.ui.market.components

import com.squareup.ui.market.layout.AlignArrangerState
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.EndToStart
import com.squareup.ui.market.layout.LineArrangerState
import com.squareup.ui.market.layout.Placer

/**
 * Version of [FillMeasurePolicy] that right-aligns the leading "More" button along with any other
 * partially visible buttons.
 */
internal class FillEndMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int,
) : FillMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {
  /**
   * Built once per policy and reused on each layout; EndToStart gets the same spacingPx assumed
   * when widths were computed, so placed gaps match measured ones.
   */
  private val placer = Placer<LineArrangerState, AlignArrangerState>(
    EndToStart(spacingPx),
    CenterVertically
  )

  override fun getPlacer(): Placer<LineArrangerState, AlignArrangerState> = placer
}
