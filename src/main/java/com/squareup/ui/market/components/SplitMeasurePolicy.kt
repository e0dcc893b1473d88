/*
 * Lays out one row of buttons split toward both sides. The first half of the visible buttons forms
 * the end group. The rest, in reverse order and together with the more button placeable, form the
 * start group. Fit checks and stacking come from SingleRowMeasurePolicy.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

import com.squareup.ui.market.layout.CenterVertically
import com.squareup.ui.market.layout.EndToStart
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.StartToEnd

internal class SplitMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    val visibleButtonsDesiredWidth = intrinsics.visibleButtonsDesiredWidths
    // Each visible button is measured at exactly its desired width. The indices line up because
    // both lists are prefixes of the same length taken in calculateLineIntrinsics.
    val finalButtons = intrinsics.visibleButtonsMeasurables.mapIndexed { i, m ->
      m.measure(Constraints.fixedWidth(visibleButtonsDesiredWidth[i]))
    }

    // The end side takes the extra button when the count is odd
    val buttonsOnTheEnd = (finalButtons.size + 1) / 2

    // With 5 buttons, buttonsOnTheEnd is 3: indices 0 to 2 go to the end group, and indices 4 and
    // 3 go to the start group.
    val endButtons = finalButtons.subList(0, buttonsOnTheEnd)
    val startButtons = extraAndButtons(
      intrinsics.moreButtonPlaceable,
      finalButtons.subList(buttonsOnTheEnd, finalButtons.size).asReversed())

    // A single spacingPx gap separates the two groups in the total width.
    val totalWidth =
      startPlacer.totalWidth(startButtons) + spacingPx + endPlacer.totalWidth(endButtons)

    // Both sizes are clamped to the constraints, so a total wider than maxWidth is cut to
    // maxWidth.
    val width = constraints.constrainWidth(totalWidth)
    val height = constraints.constrainHeight(
      maxOf(startPlacer.totalHeight(startButtons), endPlacer.totalHeight(endButtons))
    )

    // Place all stuff away from center
    return layout(width, height) {
      with(startPlacer) { placeRelative(startButtons, width, height) }
      with(endPlacer) { placeRelative(endButtons, width, height) }
    }
  }

  private val endPlacer =
    Placer(
      horizontal = EndToStart(spacingPx),
      vertical = CenterVertically
    )

  private val startPlacer =
    Placer(
      horizontal = StartToEnd(spacingPx),
      vertical = CenterVertically
    )
}
