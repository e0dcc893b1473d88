/*
 * Draws MarketIconDropdownButton with previewCustomIcon as its painter and "Custom" as its content
 * description, and fills the menu with PreviewDropdownContent.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.previewCustomIcon

internal object MarketIconDropdownButtonCustomIconLambda {
  @JvmStatic
  @Composable
  operator fun invoke() {
    MarketIconDropdownButton(
      painter = { previewCustomIcon },
      contentDescription = "Custom"
    ) { _, _ ->
      PreviewDropdownContent()
    }
  }
}
