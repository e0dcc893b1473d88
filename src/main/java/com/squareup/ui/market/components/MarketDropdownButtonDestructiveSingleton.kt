/*
 * Composes a closed dropdown button in the stylesheet's destructive variant, with click and
 * dismiss callbacks that do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketDropdownButtonDestructiveSingleton {
  @JvmStatic
  @Composable
  operator fun invoke() {
    // The stylesheet comes from MarketContext, so it must be read while composing.
    val marketStylesheet = MarketContext.marketStylesheet()
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      style = marketStylesheet.buttonStyle(
          variant = Button.Variant.DESTRUCTIVE,
        ),
      dropdownContent = previewDropdownContent,
    )
  }
}
