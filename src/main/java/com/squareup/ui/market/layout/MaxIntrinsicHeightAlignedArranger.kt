package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * The default vertical alignment `Arranger` based on the max intrinsic height of items.
 */
object MaxIntrinsicHeightAlignedArranger :
  AlignArranger<IntrinsicMeasurable>(),
  MaxIntrinsicHeightExtractor<AlignArrangerState> {
  /**
   * Every item sits at offset 0, the top edge, whatever its height.
   */
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = 0
}
