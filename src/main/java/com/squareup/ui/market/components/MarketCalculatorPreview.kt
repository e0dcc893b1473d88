/*
 * Renders the calculator showing 0, with key presses ignored.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketCalculatorPreview() {
  MarketCalculator(
    displayText = "0",
    onKey = { },
  )
}
