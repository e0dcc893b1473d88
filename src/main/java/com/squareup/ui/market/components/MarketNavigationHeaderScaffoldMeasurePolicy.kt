package com.squareup.ui.market.components

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import kotlin.math.max

/**
 * A custom [MeasurePolicy] for navigation headers with leading, trailing and middle content.
 *
 * ## Behavior:
 *   1. **Reserved Middle:** Space for the middle content (up to [topTextMinWidthPx] or its max
 *      intrinsic width, whichever is smaller) is reserved before the side content is measured.
 *   2. **Side Content:** The leading content may use what is left without conflicting with the
 *      trailing content's min intrinsic width; the trailing content gets what remains after that.
 *   3. **Centering:** The middle content gets the remaining width and is centered horizontally
 *      within the header bounds when it fits between equally wide sides.
 *   4. **Fallback Mode:** Otherwise the middle content is centered within the empty space between
 *      the leading and trailing content.
 *
 * @param topTextMinWidthPx The most width to reserve for the middle content before the side content
 *   is measured.
 */
internal class MarketNavigationHeaderScaffoldMeasurePolicy(
  private val topTextMinWidthPx: Int,
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    var leadingMeasurable: Measurable? = null
    var middleMeasurable: Measurable? = null
    var trailingMeasurable: Measurable? = null

    // Find the children passed in
    for (measurable in measurables) {
      // Children without a String layoutId are ignored; if an id repeats, the last child wins.
      val id = measurable.layoutId as? String ?: continue
      when (id) {
        "market_header_nav_bar_leading_layout_id" -> leadingMeasurable = measurable
        "market_header_nav_bar_middle_layout_id" -> middleMeasurable = measurable
        "market_header_nav_bar_trailing_layout_id" -> trailingMeasurable = measurable
      }
    }

    // Calculate space to reserve for the middle content.
    val minMiddleWidth =
      if (middleMeasurable != null) {
        // Reserves the smaller of the two: with topTextMinWidthPx 100 and an intrinsic width of
        // 60, only 60 is held back.
        minOf(topTextMinWidthPx, middleMeasurable.safeMaxIntrinsicWidth(constraints.maxHeight))
      } else 0

    // Measure leading side-item. Allow it to occupy at most what it can without conflicting against
    // trailing side-item's min ideal width + reserved middle width.
    val maxSideCombinedWidth =
      if (constraints.maxWidth == Constraints.Infinity) Constraints.Infinity
      else constraints.maxWidth - minMiddleWidth
    val trailingMinIdealWidth =
      if (trailingMeasurable != null) trailingMeasurable.safeMinIntrinsicWidth(constraints.maxHeight) else 0
    // With maxWidth 400, a reserve of 100 and a trailing min width of 80, the leading content may
    // take up to 220.
    val leadingMaxWidth =
      if (maxSideCombinedWidth == Constraints.Infinity) Constraints.Infinity
      else (maxSideCombinedWidth - trailingMinIdealWidth).coerceAtLeast(0)

    val leadingPlaceable =
      if (leadingMeasurable != null) {
        // leadingMaxWidth is never negative, so this range is valid, and a negative combined width
        // (reserve wider than maxWidth) clamps to 0.
        leadingMeasurable.measure(
          constraints.copy(
            minWidth = 0,
            maxWidth = maxSideCombinedWidth.coerceIn(0, leadingMaxWidth),
          ),
        )
      } else null

    // Measure trailing side-item.
    val trailingPlaceable =
      if (trailingMeasurable != null) {
        // The trailing content gets all the side width the leading content left, which can be more
        // than its min intrinsic width.
        trailingMeasurable.measure(
          constraints.copy(
            minWidth = 0,
            maxWidth =
              if (maxSideCombinedWidth == Constraints.Infinity) Constraints.Infinity
              else (maxSideCombinedWidth - (leadingPlaceable?.width ?: 0)).coerceAtLeast(0),
          ),
        )
      } else null

    // Measure middle item. Allow it to occupy whatever space is left over.
    val middleMaxWidth =
      (if (constraints.maxWidth == Constraints.Infinity) Constraints.Infinity
      else constraints.maxWidth - (leadingPlaceable?.width ?: 0) - (trailingPlaceable?.width ?: 0)).coerceAtLeast(0)
    // The middle content may grow past the reserved width into whatever the sides left unused.
    val middlePlaceable =
      if (middleMeasurable != null) {
        middleMeasurable.measure(constraints.copy(minWidth = 0, maxWidth = middleMaxWidth))
      } else null

    // Bounded width makes the header fill maxWidth; unbounded width uses the sum of the children.
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth
    else (leadingPlaceable?.width ?: 0) + (middlePlaceable?.width ?: 0) + (trailingPlaceable?.width ?: 0)
    val height = constraints.constrainHeight(
      max(leadingPlaceable?.height ?: 0, max(middlePlaceable?.height ?: 0, trailingPlaceable?.height ?: 0)),
    )

    // Place the children.
    return layout(width, height) {
      // Place leading content always against the start.
      leadingPlaceable?.let {
        it.placeRelative(0, (height - it.height) / 2)
      }

      // Place center content
      middlePlaceable?.let {
        // Sides are treated as equally wide as the wider one. With width 400, leading 50 and
        // trailing 90, 220 is left; a middle of 200 is centered at x 100, while one of 250 falls
        // back to the gap and lands at x 55.
        val sideWidthIfCentered = (max(leadingPlaceable?.width ?: 0, trailingPlaceable?.width ?: 0) * 2).coerceAtLeast(0)
        val centeredSpace = width - sideWidthIfCentered
        val centerFitsWhenCentered = it.width <= centeredSpace
        val x = if (centerFitsWhenCentered) {
          (width - it.width) / 2
        } else {
          val leadingEdge = leadingPlaceable?.width ?: 0
          val trailingEdge = (trailingPlaceable?.width ?: 0).let { trailingWidth -> width - trailingWidth }
          leadingEdge + ((trailingEdge - leadingEdge) - it.width) / 2
        }
        it.placeRelative(x, (height - it.height) / 2)
      }

      // Place trailing content always against the end; centered vertically only when there is middle content.
      trailingPlaceable?.let {
        val x = width - it.width
        val y =
          (middlePlaceable?.height?.let { middleHeight -> (height - it.height) / 2 }) ?: 0
        it.placeRelative(x, y)
      }
    }
  }
}
