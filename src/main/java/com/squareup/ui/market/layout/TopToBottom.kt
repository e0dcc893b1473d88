package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Vertical extractor for Placer; the companion is the zero-spacing instance.
 */
class TopToBottom(spacing: Int) :
  ForwardArranger<Placeable>(spacing),
  HeightExtractor<LineArrangerState> {
  // Arranges with no spacing between items.
  companion object : ForwardArranger<Placeable>(0), HeightExtractor<LineArrangerState>
}
