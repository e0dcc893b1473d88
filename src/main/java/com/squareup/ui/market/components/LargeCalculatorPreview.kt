/*
 * Renders a MarketCalculator fixed at "0" using the current stylesheet's calculator style, with
 * both the calculator size and the display size set to LARGE.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object LargeCalculatorPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Keys go to LargeCalculatorKeyNoOp and the display text is a constant, so pressing keys never
    // changes what is shown.
    MarketCalculator(
        displayText = "0",
        onKey = LargeCalculatorKeyNoOp,
        style = MarketContext.marketStylesheet()
            .calculatorStyle(
                calculatorSize = Calculator.Size.LARGE,
                displaySize = Calculator.DisplaySize.LARGE,
            )
    )
  }
}
