package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import com.squareup.ui.market.layout.Placer
import com.squareup.ui.market.layout.layout
import kotlin.math.max

/**
 * [SingleRowMeasurePolicy] that fills the horizontal area of the [MarketButtonGroup] with the
 * buttons needed to achieve that, with the minimum width achievable by the button group as the
 * smallest button width.
 */
internal abstract class FillMeasurePolicy(
  spacingPx: Int,
  overflow: MarketButtonGroup.ArrangementOverflow,
  state: ButtonGroupState,
  maximumVisibleButtons: Int,
) : SingleRowMeasurePolicy(spacingPx, overflow, state, maximumVisibleButtons) {

  /**
   * Sizes every button to the widest one and ignores the More button at index 0; maxOf throws if
   * no buttons follow it.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurables: List<IntrinsicMeasurable>,
    height: Int
  ): Int {
    val buttonMeasurables = measurables.subList(1, measurables.size)
    val maxIntrinsicButtonWidth = buttonMeasurables.maxOf { measurable ->
      measurable.maxIntrinsicWidth(height)
    }
    // For example 3 buttons, widest 80, spacing 8: 3 * 80 + 2 * 8 = 256.
    return buttonMeasurables.size * maxIntrinsicButtonWidth + spacingPx * (buttonMeasurables.size - 1)
  }

  override fun calculateLineIntrinsics(
    measurables: List<Measurable>,
    constraints: Constraints,
    spacingPx: Int
  ): LineIntrinsics {
    // We will adjust each button to fill the available width, so we will need to start with the
    // preferred width of each button as if the available width is infinite.
    val desiredWidths = measurables.map { it.maxIntrinsicWidth(Constraints.Infinity) }
    val buttonOriginalWidths = desiredWidths.subList(1, desiredWidths.size)
    val buttonMeasurables = measurables.subList(1, measurables.size)
    val maxButtonWidth = buttonOriginalWidths.max()
    val maxTotalWidth =
      buttonMeasurables.size * maxButtonWidth + (buttonMeasurables.size - 1) * spacingPx
    // All buttons fit at the widest width, so no More button is needed.
    if (maxTotalWidth <= constraints.maxWidth) {
      // If they all fit in the available width, just return the available width. The used width
      // no longer needs to take into account the More button or any extra spacing.
      val actualTotalWidth = constraints.constrainWidth(maxTotalWidth)
      val finalButtonWidths =
        buttonWidthsMatchingTotal(actualTotalWidth, spacingPx, buttonMeasurables.size)
      return LineIntrinsics(
        moreButtonPlaceable = null,
        visibleButtons = buttonMeasurables.size,
        usedWidth = actualTotalWidth,
        desiredButtonWidths = finalButtonWidths,
        visibleButtonsMeasurables = buttonMeasurables,
        visibleButtonsDesiredWidths = finalButtonWidths
      )
    }

    // Not all the buttons will fit. Calculate which ones will by first measuring the More button.
    // The More button uses its own desired width because it could be wider than a standard
    // button.
    val moreButtonPlaceable = measurables[0].measure(Constraints.fixedWidth(desiredWidths[0]))
    var index = 0
    var buttonWidth = 0
    var totalWidth = moreButtonPlaceable.width + spacingPx
    // Adds buttons greedily in order; every visible button takes the widest width seen so far, so
    // the total is recomputed for all of them.
    while (index < (buttonOriginalWidths.size) && totalWidth < constraints.maxWidth) {
      val newButtonWidth = max(buttonWidth, buttonOriginalWidths[index])
      // E.g. More 60, spacing 8, widths 50 then 70, maxWidth 200: the first gives 118, the second
      // 60 + 78 * 2 = 216, so one button shows.
      val newTotalWidth =
        moreButtonPlaceable.width + (newButtonWidth + spacingPx) * (index + 1)
      if (newTotalWidth > constraints.maxWidth) {
        // This button is too big to fit. So we stop at the current index.
        break
      }
      buttonWidth = newButtonWidth
      totalWidth = newTotalWidth
      index++
    }
    val visibleButtons = index
    val actualTotalWidth = constraints.constrainWidth(totalWidth)
    // Space after the More button and its gap is split evenly; count is at least 1, so the
    // division never divides by zero.
    val visibleButtonsDesiredWidths = buttonWidthsMatchingTotal(
      actualTotalWidth - moreButtonPlaceable.width - spacingPx,
      spacingPx,
      visibleButtons.coerceAtLeast(1)
    )
    // Hidden buttons keep their original desired widths after the visible ones.
    val allButtonsDesiredWidths =
      visibleButtonsDesiredWidths + buttonOriginalWidths.subList(visibleButtons, buttonOriginalWidths.size)
    return LineIntrinsics(
      moreButtonPlaceable,
      visibleButtons,
      actualTotalWidth,
      allButtonsDesiredWidths,
      buttonMeasurables.subList(0, visibleButtons),
      visibleButtonsDesiredWidths
    )
  }

  /**
   * Returns widths in pixels for [count] buttons with pixel gap of [spacingPx] so that the
   * [total] width is consumed barring any rounding error. This will prefer to consume all
   * available space and use the same widths for each button.
   *
   * @param total total length in pixels.
   *
   * @param spacingPx pixel width of the spacing between buttons.
   *
   * @param count number of buttons to divide the space between.
   *
   * @return list of button widths where each width is the width for the corresponding button for a
   * total width that matches the [total].
   */
  private fun buttonWidthsMatchingTotal(total: Int, spacingPx: Int, count: Int): List<Int> {
    // E.g. total 101, spacing 8, count 3: 85 without gaps, 28 each, one remainder pixel, giving
    // 29, 28, 28.
    val widthWithoutSpacing = total - (count - 1) * spacingPx
    val buttonWidth = widthWithoutSpacing / count
    // Some button widths will be 1 pixel wider so that the result is an exact match for the total
    // width.
    val plusOne = widthWithoutSpacing - buttonWidth * count
    return List(count) { index -> if (index < plusOne) buttonWidth + 1 else buttonWidth }
  }

  override fun MeasureScope.lineMeasureAndLayout(
    intrinsics: LineIntrinsics,
    constraints: Constraints
  ): MeasureResult {
    val end = constraints.constrainWidth(intrinsics.usedWidth)
    val availableForButtons = end - (intrinsics.visibleButtons - 1) * spacingPx
    when (val moreButton = intrinsics.moreButtonPlaceable) {
      is Placeable -> availableForButtons - (spacingPx + moreButton.width)
      else -> availableForButtons
    }
    // Each visible button is measured at exactly its precomputed width.
    val finalButtons = buttonsAndExtra(
      intrinsics.visibleButtonsMeasurables.mapIndexed { i, measurable ->
        measurable.measure(Constraints.fixedWidth(intrinsics.visibleButtonsDesiredWidths[i]))
      },
      intrinsics.moreButtonPlaceable
    )
    return layout(getPlacer(), constraints, finalButtons)
  }

  /**
   * Returns the placer to be used. Defined as an abstract method so that extension classes can
   * provide their own placer for [lineMeasureAndLayout].
   */
  protected abstract fun getPlacer(): Placer<*, *>
}
