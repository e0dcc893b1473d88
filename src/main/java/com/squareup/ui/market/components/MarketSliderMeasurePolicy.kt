/*
 * Measures a slider's thumb (the first child) and an optional tooltip (the second child), then
 * lays them out in a box as wide as the maximum constraint, or maxWidthPx when width is unbounded,
 * and at least minHeightPx tall. The thumb's position follows animationState.sliderFraction, and
 * the tooltip sits centered above the thumb.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastRoundToInt
import com.squareup.ui.market.math.MathUtils
import kotlin.collections.getOrNull
import kotlin.math.max
import kotlin.math.min

/**
 * Custom MeasurePolicy to position the thumb and tooltip accurately.
 */
internal class MarketSliderMeasurePolicy(
  private val animationState: MarketSliderAnimationState,
  private val thumbRadiusPx: Float,
  private val maxWidthPx: Int,
  private val minHeightPx: Float,
  private val tooltipVerticalMarginPx: Float,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // first() throws when there is no child; minimums are zeroed so neither child is stretched to
    // the slider's own minimum size.
    val thumbPlaceable = measurables
      .first()
      .measure(
        constraints.copy(
          minWidth = 0,
          minHeight = 0
        )
      )
    val minPaddingsHeight = minHeightPx.fastRoundToInt()
    val height = max(minPaddingsHeight, constraints.minHeight)
    val width = if (!constraints.hasBoundedWidth) {
      maxWidthPx
    } else {
      constraints.maxWidth
    }
    val tooltipPlaceable = measurables.getOrNull(1)
      ?.measure(
        constraints.copy(
          minWidth = 0,
          minHeight = 0
        )
      )

    return layout(width = width, height = height) {
      val thumbSize = (thumbRadiusPx * 2f).fastRoundToInt()
      val minOffset = 0
      val maxOffset = width - thumbSize // offset thumb position to fit within bounds
      // The source range is the thumb's travel, 0 to width minus the diameter, and the target
      // range is the span of thumb centers, radius to width minus radius; subtracting the radius
      // turns a center into a left edge.
      val thumbOffset = MathUtils.scaleBetweenRange(
        source = (width - (thumbRadiusPx * 2f)) * animationState.sliderFraction,
        sMin = 0f,
        sMax = width - (thumbRadiusPx * 2f),
        tMin = thumbRadiusPx,
        tMax = width - thumbRadiusPx,
      ) - thumbRadiusPx
      // Clamps to 0..width minus the diameter, for example 0..180 for width 200 and radius 10, so
      // the thumb never leaves the box.
      val thumbXPos = max(minOffset, min(thumbOffset.fastRoundToInt(), maxOffset))
      val thumbYPos = height / 2 - thumbSize / 2

      thumbPlaceable.placeRelative(x = thumbXPos, y = thumbYPos)
      if (tooltipPlaceable != null) {
        // The thumb's left edge plus its radius is the thumb's center; subtracting half the
        // tooltip's width centers the tooltip there.
        val tooltipXPos = thumbXPos - tooltipPlaceable.measuredWidth / 2 + thumbRadiusPx.fastRoundToInt()
        val tooltipYPos = thumbYPos - tooltipPlaceable.measuredHeight -
          tooltipVerticalMarginPx.fastRoundToInt()
        tooltipPlaceable.placeRelative(tooltipXPos, tooltipYPos)
      }
    }
  }
}
