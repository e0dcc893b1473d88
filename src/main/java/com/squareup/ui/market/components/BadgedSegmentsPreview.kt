/*
 * Renders a segmented control from the badged segment content.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun BadgedSegmentsPreview() {
  MarketSegmentedControl(0, segments = BadgedSegmentsContent)
}
