/*
 * Renders a segmented control from the plain, unbadged segment content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun PlainSegmentsPreview() {
  MarketSegmentedControl(0, segments = PlainSegmentsContent)
}
