package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

/**
 * Horizontal extractor for Placer; the companion is the zero-spacing instance.
 */
class StartToEnd(spacing: Int) :
  ForwardArranger<Placeable>(spacing),
  WidthExtractor<LineArrangerState> {
  // Arranges with no spacing between items.
  companion object : ForwardArranger<Placeable>(0), WidthExtractor<LineArrangerState>
}
