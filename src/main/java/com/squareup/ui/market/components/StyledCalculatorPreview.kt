/*
 * Renders a MarketCalculator fixed at "0" with the stylesheet's calculator style at LARGE size,
 * and ignores key presses.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object StyledCalculatorPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    MarketCalculator(
        displayText = "0",
        onKey = StyledCalculatorKeyNoOp,
        style = MarketContext.marketStylesheet()
            .calculatorStyle(
                calculatorSize = Calculator.Size.LARGE
            )
    )
  }
}
