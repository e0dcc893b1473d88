/*
 * Private composable lambda that draws a three-segment MarketSegmentedControl, passing 2, the last
 * of positions 0–2, as its leading argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
private val thirdSelectedSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(2) {
    text("One") {  }
    text("Two") {  }
    text("Three") {  }
  }
}
