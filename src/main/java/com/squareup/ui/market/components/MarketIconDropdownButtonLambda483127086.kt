/*
 * Composable menu body that takes PaddingValues and a close callback, and always renders
 * PreviewDropdownContent whatever values arrive.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object MarketIconDropdownButtonLambda483127086 {
  @JvmStatic
  @Composable
  operator fun invoke(paddingValues: PaddingValues, closeMenu: () -> Unit) {
    PreviewDropdownContent()
  }
}
