/*
 * Sizes an Arranger's items by their max intrinsic height, measured at unbounded width, for column
 * and height-aligned arrangers.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.unit.Constraints

interface MaxIntrinsicHeightExtractor<S : ArrangerState> : Arranger<S, IntrinsicMeasurable> {
  override fun IntrinsicMeasurable.dimensionSize(): Int =
    maxIntrinsicHeight(Constraints.Infinity)
}
