package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * An [Arranger] that places items from the end towards the start, separated by [spacing].
 */
class EndToStart(spacing: Int) : BackwardArranger<Placeable>(spacing), WidthExtractor<LineArrangerState> {

  /**
   * Lets EndToStart itself be used directly as a zero-spacing arranger.
   */
  companion object : BackwardArranger<Placeable>(0), WidthExtractor<LineArrangerState>
}
