package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import com.squareup.ui.market.layout.findById
import kotlin.math.max

/**
 * [MeasurePolicy] responsible for laying out the footer for [MarketCoachmark].
 *
 * The links are placed at the start of the first row. The optional step indicator is placed at the
 * end of that row when it fits; otherwise (or when the links wrap) it is placed on a new line below
 * the links.
 */
internal class CoachmarkFooterMeasurePolicy(
  private val config: Config
) : MeasurePolicy {
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // A missing link group throws here; only the step indicator is optional.
    val linkTextMeasurable =
      measurables.findById(CoachmarkLayoutIds.TextLinkGroupId)!!
    val stepIndicatorMeasurable =
      measurables.findById(CoachmarkLayoutIds.StepIndicatorId)

    val linkTextPlaceable = linkTextMeasurable.measure(constraints)
    // Unbounded constraints give the indicator its natural size, whatever the footer width.
    val stepIndicatorPlaceable = stepIndicatorMeasurable?.measure(Constraints())

    // The links have wrapped when they got less width than their single-line intrinsic width.
    val isWrapped = linkTextPlaceable.width < linkTextMeasurable.maxIntrinsicWidth(Int.MAX_VALUE)
    // Example: padding 8 + links 200 + indicator 40 = 248 <= 300 maxWidth, so both share one row.
    val contentFits = stepIndicatorPlaceable == null ||
      config.stepIndicatorPaddingStart +
      linkTextMeasurable.maxIntrinsicWidth(constraints.maxWidth) +
      stepIndicatorPlaceable.width <= constraints.maxWidth

    // Extra height for a second row: spacing plus the taller child. constrainHeight still clamps
    // the total.
    val deltaY =
      if (isWrapped || !contentFits) {
        config.verticalSpacingPx +
          max(linkTextPlaceable.measuredHeight, stepIndicatorPlaceable?.measuredHeight ?: 0)
      } else {
        0
      }

    return layout(constraints.maxWidth, constraints.constrainHeight(config.rowHeightPx + deltaY)) {
      linkTextPlaceable.placeRelative(0, 0)
      if (stepIndicatorPlaceable != null) {
        // On its own row, x is shifted left by stepIndicatorPaddingStart.
        stepIndicatorPlaceable.placeRelative(
          if (isWrapped || !contentFits) {
            -config.stepIndicatorPaddingStart
          } else {
            // Sharing the row, the indicator ends flush with the end edge.
            constraints.maxWidth - stepIndicatorPlaceable.measuredWidth
          },
          if (isWrapped || !contentFits) linkTextPlaceable.height + config.verticalSpacingPx else 0
        )
      }
    }
  }

  data class Config(
    val verticalSpacingPx: Int,
    val rowHeightPx: Int,
    val stepIndicatorPaddingStart: Int
  )
}
