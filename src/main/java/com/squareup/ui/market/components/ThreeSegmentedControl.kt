/*
 * Composable lambda that draws a segmented control with three segments, "One" to "Three".
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val threeSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    // The onClick lambdas are all empty.
    text("One", onClick = {})
    text("Two", onClick = {})
    text("Three", onClick = {})
  }
}
