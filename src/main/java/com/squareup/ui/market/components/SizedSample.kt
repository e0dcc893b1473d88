/*
 * Shows MarketSegmentedControl with three short segments, the first (index 0) selected, at a
 * forced minimum width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SizedSample() {
  MarketSegmentedControl(
    selectedIndex = 0,
    modifier = Modifier.sizeIn(minWidth = 1000.dp),
    segments = SizedSegments
  )
}
