/*
 * Shows MarketSegmentedControl with BasicSegments' three short segments, the second (index 1)
 * selected.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun BasicSample() {
  MarketSegmentedControl(
    selectedIndex = 1,
    segments = BasicSegments
  )
}
