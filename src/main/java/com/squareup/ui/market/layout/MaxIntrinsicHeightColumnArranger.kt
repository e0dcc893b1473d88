package com.squareup.ui.market.layout

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * An [Arranger] similar to:
 *
 * ```
 * Column(
 *   modifier = Modifier.height(IntrinsicSize.Max),
 *   verticalArrangement = Arrangement.spacedBy(12.dp),
 * ) {
 *   //...
 * }
 * ```
 *
 * This allows a vertical arrangement to report its height using [IntrinsicSize.Max].
 *
 * If all you needed was a spaceEvenly or spaceAround *for an item of known intrinsic
 * height*, you could instead use:
 * ```
 * Column(Modifier.height(100.dp).fillMaxWidth(), verticalArrangement = Arrangement.SpaceBetween)
 * ```
 *
 * However, that will not work when the container size is not known.
 */
class MaxIntrinsicHeightColumnArranger internal constructor(spacing: Int) :
  ForwardArranger<IntrinsicMeasurable>(spacing),
  MaxIntrinsicHeightExtractor<LineArrangerState> {
  /**
   * The companion is a zero-spacing instance, so the class name itself can be passed as an
   * arranger. Other spacing needs the internal constructor.
   */
  companion object : ForwardArranger<IntrinsicMeasurable>(0),
    MaxIntrinsicHeightExtractor<LineArrangerState>
}
