/*
 * Sizes an Arranger's items by their max intrinsic width, measured at unbounded height, for row
 * and width-aligned arrangers.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints

interface MaxIntrinsicWidthExtractor<S : ArrangerState> : Arranger<S, IntrinsicMeasurable> {
  override fun IntrinsicMeasurable.dimensionSize(): Int =
    maxIntrinsicWidth(Constraints.Infinity)
}
