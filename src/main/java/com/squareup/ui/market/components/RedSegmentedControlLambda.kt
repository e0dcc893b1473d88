/*
 * Composable that shows one square icon segment colored with the core red fill token from the
 * current market stylesheet.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

val RedSegmentedControlLambda = @Composable {
  // The token is wrapped in MarketColor and then MarketStateColors, and passed as the icon's third
  // positional argument.
  val redColor = MarketStateColors(
    MarketColor(MarketContext.marketStylesheet().colorTokens.coreTokens.coreRedFillColor)
  )
  // The segment builder captures the color, so it is remembered per color.
  MarketSegmentedControl(
    0,
    segments = remember<MarketSegmentScope.() -> Unit>(redColor) {
      {
        // The trailing empty lambda fills the icon's last parameter, which is named onClick in the
        // other builders.
        icon("One", SquareIconLambda, redColor) {}
      }
    }
  )
}
