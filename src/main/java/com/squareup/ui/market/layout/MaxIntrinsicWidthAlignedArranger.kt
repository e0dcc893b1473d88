package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * The default horizontal alignment `Arranger` based on the max intrinsic width of items.
 */
object MaxIntrinsicWidthAlignedArranger :
  AlignArranger<IntrinsicMeasurable>(),
  MaxIntrinsicWidthExtractor<AlignArrangerState> {
  /**
   * Every item sits at offset 0, whatever its width or the space available.
   */
  override fun calculatePosition(dimension: Int, totalSpace: Int): Int = 0
}
