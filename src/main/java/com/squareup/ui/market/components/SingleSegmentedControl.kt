/*
 * Composable lambda that draws a segmented control with a single segment, "One".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val singleSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    text("One", onClick = {})
  }
}
