/*
 * Private composable lambda that draws a three-segment MarketSegmentedControl, passing -1, which
 * matches none of positions 0–2, as its leading argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
private val noSelectionSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(-1) {
    text("One") {  }
    text("Two") {  }
    text("Three") {  }
  }
}
