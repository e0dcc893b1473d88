/*
 * Lays out a header and its content by handing the first two children to
 * measureStickyHeaderAndFooter, with no bottom child.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.layout.measureStickyHeaderAndFooter

internal object SelectableStickyHeaderFooterMeasurePolicy : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // Children must arrive as header, then content; fewer than two throws
    // IndexOutOfBoundsException. Setting minHeight to 0 lets the header be shorter than the
    // parent's minimum.
    return measureStickyHeaderAndFooter(
      constraints = constraints,
      headerConstraints = constraints.copy(minHeight = 0),
      headerMeasurable = measurables[0],
      contentMeasurable = measurables[1],
      bottomMeasurable = null
    )
  }
}
