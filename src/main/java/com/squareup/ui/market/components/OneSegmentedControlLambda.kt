/*
 * Composable that shows a segmented control with only the "One" segment and passes 0 as its first
 * argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val OneSegmentedControlLambda = @Composable {
  MarketSegmentedControl(0, segments = remember { OneSegmentScopeLambda })
}
