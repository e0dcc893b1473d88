package com.squareup.ui.market.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/**
 * Tracks how wide the more button is and how wide the buttons we are showing are.
 */
internal class LineIntrinsics(
  val moreButtonPlaceable: Placeable?,
  val visibleButtons: Int,
  val usedWidth: Int,
  val desiredButtonWidths: List<Int>,
  val visibleButtonsMeasurables: List<Measurable>,
  val visibleButtonsDesiredWidths: List<Int>
) {
  /**
   * Runs the block only when a more button exists; otherwise it returns null.
   */
  inline fun <T> withMoreButtonPlaceable(block: Placeable.() -> T): T? {
    return moreButtonPlaceable?.block()
  }

  /**
   * True only when every desired button is visible, so no more button is needed.
   */
  val allButtonsFit: Boolean get() = visibleButtons == desiredButtonWidths.size
}
