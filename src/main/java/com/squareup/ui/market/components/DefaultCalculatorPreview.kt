/*
 * Renders a MarketCalculator fixed at "0" without passing a style; key presses go to
 * CalculatorKeyNoOp and change nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object DefaultCalculatorPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketCalculator(
        displayText = "0",
        onKey = CalculatorKeyNoOp,
    )
  }
}
