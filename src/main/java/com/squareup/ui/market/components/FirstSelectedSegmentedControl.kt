/*
 * Private composable lambda that draws a three-segment MarketSegmentedControl, passing 0 as its
 * leading argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
private val firstSelectedSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(0) {
    text("One") {  }
    text("Two") {  }
    text("Three") {  }
  }
}
