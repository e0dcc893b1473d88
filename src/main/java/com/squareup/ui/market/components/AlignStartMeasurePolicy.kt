package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd
import com.squareup.ui.market.layout.layout

/**
 * [SingleRowMeasurePolicy] that places the visible buttons at their desired widths from the start
 * edge of the [MarketButtonGroup], followed by the "More" button when some buttons don't fit.
 */
internal class AlignStartMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int,
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {

  private val placer = Placer(StartToEnd(spacingPx), CenterVertically)

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    val buttons = intrinsics.visibleButtonsMeasurables.mapIndexed { i, measurable ->
      measurable.measure(Constraints.fixedWidth(intrinsics.visibleButtonsDesiredWidths[i]))
    }
    return layout(placer, constraints, buttonsAndExtra(buttons, intrinsics.moreButtonPlaceable))
  }
}
