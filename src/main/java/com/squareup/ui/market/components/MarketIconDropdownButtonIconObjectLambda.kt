/*
 * Builds the same button as the custom-icon variant. Its painter comes from
 * MarketIconDropdownButtonIconObjectLambdaIcon, which itself returns previewCustomIcon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketIconDropdownButtonIconObjectLambda {
  @JvmStatic
  @Composable
  operator fun invoke() {
    MarketIconDropdownButton(
      painter = { MarketIconDropdownButtonIconObjectLambdaIcon() },
      contentDescription = "Custom"
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
}
