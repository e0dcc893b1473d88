/*
 * Renders the calculator showing 0 with a large display, styled through the MarketContext
 * stylesheet, while ignoring every key press.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Calculator
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
internal fun MarketCalculatorStyledPreview() {
  // Only displaySize is set, so other calculator style values come from the defaults of
  // calculatorStyle.
  MarketCalculator(
    displayText = "0",
    onKey = { },
    style = MarketContext.marketStylesheet().calculatorStyle(
      displaySize = Calculator.DisplaySize.LARGE
    )
  )
}
