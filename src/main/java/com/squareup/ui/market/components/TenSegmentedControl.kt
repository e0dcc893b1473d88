/*
 * Composable lambda that draws a segmented control with ten text segments, "One" through "Ten",
 * added in that order inside its builder.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val tenSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    // Each onClick passed here is an empty lambda, so clicking a segment runs no code of its own.
    text("One", onClick = {})
    text("Two", onClick = {})
    text("Three", onClick = {})
    text("Four", onClick = {})
    text("Five", onClick = {})
    text("Six", onClick = {})
    text("Seven", onClick = {})
    text("Eight", onClick = {})
    text("Nine", onClick = {})
    text("Ten", onClick = {})
  }
}
