/*
 * Composable menu body with the PaddingValues and close-callback signature; for any arguments
 * passed, it renders PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object MarketIconDropdownButtonLambda68372617 {
  @JvmStatic
  @Composable
  operator fun invoke(paddingValues: PaddingValues, closeMenu: () -> Unit) {
    PreviewDropdownContent()
  }
}
