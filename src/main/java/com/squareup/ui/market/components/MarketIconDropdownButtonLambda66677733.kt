package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconDropdownButtonLambda66677733 {
  @JvmStatic
  @Composable
  operator fun invoke() {
    // Default-styled preview whose icon slot delegates to the separate Icon object.
    MarketIconDropdownButton(
      painter = { MarketIconDropdownButtonLambda66677733Icon() },
      contentDescription = "Custom"
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
}
