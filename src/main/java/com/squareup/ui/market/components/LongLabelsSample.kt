/*
 * Shows MarketSegmentedControl with three very long segment labels, the first (index 0) selected.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun LongLabelsSample() {
  MarketSegmentedControl(
    selectedIndex = 0,
    segments = LongLabelsSegments
  )
}
