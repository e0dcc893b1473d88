/*
 * Private composable lambda that draws a three-segment MarketSegmentedControl, passing 0 as its
 * leading argument, inside a bounded width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
private val narrowSegmentedControl: @Composable () -> Unit = {
  MarketSegmentedControl(
    0,
    modifier =
      Modifier
        .sizeIn(maxWidth = 150.dp),
  ) {
    text("One") {  }
    text("Two") {  }
    text("Three") {  }
  }
}
