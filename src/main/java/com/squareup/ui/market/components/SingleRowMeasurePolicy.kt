/*
 * Measures a button group that sits in one row, where the first measurable is the more button and
 * every later measurable is a button. calculateLineIntrinsics uses the desired widths to decide
 * how many buttons fit within maxWidth and within maximumVisibleButtons. measure stores that count
 * in state. It then either stacks all buttons vertically, when they don't fit and overflow is
 * Stack, or hands the row to the subclass's lineMeasureAndLayout. The intrinsic size queries also
 * treat the first measurable separately from the buttons.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

import com.squareup.ui.market.layout.CenterHorizontally
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.TopToBottom
import com.squareup.ui.market.layout.layout

internal abstract class SingleRowMeasurePolicy(
  val spacingPx: Int,
  val overflow: MarketButtonGroup.ArrangementOverflow,
  val state: ButtonGroupState,
  val maximumVisibleButtons: Int
) : MeasurePolicy {
  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    // A lone measurable sets the minimum by itself. Otherwise Ellipsis needs room for the first
    // measurable only, while Stack needs room for the widest single button, since each button can
    // take its own row.
    return if (measurables.size == 1) {
      measurables.first().maxIntrinsicWidth(height)
    } else {
      when (overflow) {
        is MarketButtonGroup.ArrangementOverflow.Ellipsis ->
          measurables[0].maxIntrinsicWidth(height)
        is MarketButtonGroup.ArrangementOverflow.Stack ->
          measurables.subList(1, measurables.size).maxOf { it.maxIntrinsicWidth(height) }
      }
    }
  }

  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    // Adds the button widths and the gaps between them: n measurables hold n-1 buttons and n-2
    // gaps. For example, 4 measurables with buttons 50, 60 and 70 and spacing 8 give 180 + 16 =
    // 196.
    return measurables.subList(1, measurables.size).sumOf { it.maxIntrinsicWidth(height) } +
      (measurables.size - 2) * spacingPx
  }

  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int = measurables.maxOf { it.minIntrinsicHeight(width) }

  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurables: List<IntrinsicMeasurable>,
    width: Int
  ): Int {
    // Ellipsis keeps a single row, so the tallest child is enough. Stack may give each button its
    // own row, so the button heights add up with one spacing gap between each pair.
    return when (val overflow = overflow) {
      is MarketButtonGroup.ArrangementOverflow.Ellipsis -> minIntrinsicHeight(measurables, width)
      is MarketButtonGroup.ArrangementOverflow.Stack -> {
        val buttonMeasurables = measurables.subList(1, measurables.size)
        val verticalSpacing = buttonMeasurables.lastIndex * spacingPx
        buttonMeasurables.sumOf { it.minIntrinsicHeight(width) } + verticalSpacing
      }
    }
  }

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    val intrinsics = calculateLineIntrinsics(measurables, constraints, spacingPx)
    // This is written on every measure pass, so state always holds the count from the latest
    // layout.
    state.visibleButtonsCount = intrinsics.visibleButtons

    // Stacking happens only when some button doesn't fit and overflow is not Ellipsis. Otherwise
    // the subclass lays out the row, including the more button when intrinsics carry one.
    return if (!intrinsics.allButtonsFit && overflow !is MarketButtonGroup.ArrangementOverflow.Ellipsis) {
      stackMeasureAndLayout(measurables.subList(1, measurables.size), intrinsics, constraints)
    } else {
      lineMeasureAndLayout(intrinsics, constraints)
    }
  }

  protected abstract fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult

  protected open fun calculateLineIntrinsics(
    measurables: List<Measurable>,
    constraints: Constraints,
    spacingPx: Int
  ): LineIntrinsics {
    val desiredWidths = measurables.map { it.maxIntrinsicWidth(Constraints.Infinity) }

    val allButtonsMeasurables = measurables.subList(1, measurables.size)
    val allButtonDesiredWidths = desiredWidths.subList(1, desiredWidths.size)
    val allButtonsWidth = allButtonDesiredWidths.sum() +
      (allButtonDesiredWidths.lastIndex) * spacingPx

    val allButtonsCountFits = allButtonsMeasurables.size <= maximumVisibleButtons
    // Everything fits only when the button count is within maximumVisibleButtons and the total
    // width is within constraints.maxWidth.
    val allButtonsFit = !(!allButtonsCountFits || allButtonsWidth > constraints.maxWidth)

    if (!allButtonsFit) {
      val moreButton = measurables[0]
      val moreButtonPlaceable =
        moreButton.measure(Constraints.fixedWidth(desiredWidths[0]))

      var visibleButtons = 0
      // Counting starts from the more button's width, so the visible buttons share the row with
      // it.
      var usedWidth = moreButtonPlaceable.width
      var accumulatedWidth = usedWidth
      for (width in allButtonDesiredWidths) {
        // The line accumulation
        accumulatedWidth += spacingPx + width
        // Each width is added before the checks, but usedWidth only takes the total once a button
        // is accepted. For example, with maxWidth 300, a more button of 60, spacing 8 and buttons
        // of 100 each, the totals are 168 and then 276, both kept. The next total, 384, breaks the
        // loop, leaving 2 visible buttons and a usedWidth of 276.
        if (visibleButtons >= maximumVisibleButtons) break
        if (accumulatedWidth > constraints.maxWidth) break
        visibleButtons++
        usedWidth = accumulatedWidth
      }

      // Item measurables involved match on indices
      return LineIntrinsics(
        moreButtonPlaceable,
        visibleButtons,
        usedWidth,
        allButtonDesiredWidths,
        allButtonsMeasurables.subList(0, visibleButtons),
        allButtonDesiredWidths.subList(0, visibleButtons)
      )
    } else {
      // We fit nicely!
      return LineIntrinsics(
        null,
        allButtonDesiredWidths.size,
        allButtonsWidth,
        allButtonDesiredWidths,
        allButtonsMeasurables,
        allButtonDesiredWidths
      )
    }
  }

  // Measures every button at the widest desired button width and stacks them vertically.
  private fun MeasureScope.stackMeasureAndLayout(
    buttonMeasurables: List<Measurable>,
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    // The widest entry becomes one shared width for all stacked buttons. An empty list raises an
    // error.
    val maxImposedWidth = intrinsics.desiredButtonWidths.maxOrNull()
      ?: error("No measured buttons!")

    // constrain clamps the fixed width into the incoming bounds. For example, a widest button of
    // 180 with a maxWidth of 150 gives every button exactly 150.
    val buttonConstraints = constraints.constrain(Constraints.fixedWidth(maxImposedWidth))
    val buttonPlaceables = buttonMeasurables.map {
      it.measure(buttonConstraints)
    }
    return layout(stackPlacer, constraints, buttonPlaceables)
  }

  private val stackPlacer =
    Placer(
      horizontal = CenterHorizontally,
      vertical = TopToBottom(spacingPx)
    )
}
