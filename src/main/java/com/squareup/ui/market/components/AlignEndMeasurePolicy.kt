package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.EndToStart
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.layout

/**
 * [SingleRowMeasurePolicy] that places the visible buttons at their desired widths against the end
 * edge of the [MarketButtonGroup], in their order, with the "More" button before them when some
 * buttons don't fit.
 */
internal class AlignEndMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int,
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {

  private val placer = Placer(EndToStart(spacingPx), CenterVertically)

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    val buttons = intrinsics.visibleButtonsMeasurables.mapIndexed { i, measurable ->
      measurable.measure(Constraints.fixedWidth(intrinsics.visibleButtonsDesiredWidths[i]))
    }
    // EndToStart places the first item at the end edge, so the row is handed over last to first.
    return layout(
      placer,
      constraints,
      extraAndButtons(intrinsics.moreButtonPlaceable, buttons).asReversed()
    )
  }
}
