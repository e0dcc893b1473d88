package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * An `Arranger` which uses the max intrinsic width of the items to determine
 * item size and spacing.
 *
 * Similar to:
 * *Row(Modifier.width(IntrinsicSize.Max), horizontalArrangement= Arrangement.spacedBy(16.dp))*
 */
class MaxIntrinsicWidthRowArranger internal constructor(
  spacing: Int
) :
  ForwardArranger<IntrinsicMeasurable>(spacing),
  MaxIntrinsicWidthExtractor<LineArrangerState> {
  /**
   * The companion is a shared zero-spacing instance. Other spacing needs the internal constructor.
   */
  companion object : ForwardArranger<IntrinsicMeasurable>(0),
    MaxIntrinsicWidthExtractor<LineArrangerState>
}
