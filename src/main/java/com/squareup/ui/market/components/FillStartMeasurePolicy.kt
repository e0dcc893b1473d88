package com.squareup.ui.market.components

import com.squareup.ui.market.layout.AlignArrangerState
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.LineArrangerState
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd

/**
 * [SingleRowMeasurePolicy] that fills the horizontal area of the [MarketButtonGroup] and
 * starting on the left with a partial button as needed. The left/leading-most button will be the
 * More button. This layout is only applicable when the number of additional buttons exceeds the max
 * and/or available width.
 */
internal class FillStartMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int,
) : FillMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {
  /**
   * Built once per policy and reused for every layout; StartToEnd is given the same spacingPx the
   * width calculation used, so the gaps it places match the measured ones.
   */
  private val placer = Placer<LineArrangerState, AlignArrangerState>(
    StartToEnd(spacingPx),
    CenterVertically
  )

  override fun getPlacer(): Placer<LineArrangerState, AlignArrangerState> = placer
}
