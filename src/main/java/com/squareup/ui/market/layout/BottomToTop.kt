/*
 * Backward placement by height; the companion, referenced as plain BottomToTop, uses zero spacing.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable

class BottomToTop(spacing: Int) :
    BackwardArranger<Placeable>(spacing),
    HeightExtractor<LineArrangerState> {

  companion object : BackwardArranger<Placeable>(0), HeightExtractor<LineArrangerState>
}
