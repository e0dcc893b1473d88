/*
 * Draws MarketIconDropdownButton with MarketIconDropdownButtonPaddedLambdaIcon's painter, the
 * "Custom" description and PreviewDropdownContent as its menu, but with a non-default style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketIconDropdownButtonPaddedLambda {
  @JvmStatic
  @Composable
  operator fun invoke() {
    MarketIconDropdownButton(
      painter = { MarketIconDropdownButtonPaddedLambdaIcon() },
      contentDescription = "Custom",
      style = MarketContext.marketStylesheet().iconDropdownButtonStyle().previewWithAdjustedPadding(2f)
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
}
