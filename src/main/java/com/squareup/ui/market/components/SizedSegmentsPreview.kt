/*
 * Renders a segmented control from the sized segment content, with a modifier that requires a
 * minimum height of 200 dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun SizedSegmentsPreview() {
  MarketSegmentedControl(
    0,
    modifier = Modifier.sizeIn(minHeight = 200.dp),
    segments = SizedSegmentsContent
  )
}
