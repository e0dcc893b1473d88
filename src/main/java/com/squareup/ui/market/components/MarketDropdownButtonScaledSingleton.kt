/*
 * Renders one closed dropdown button labelled Ok with no-op handlers, using the current
 * stylesheet's button style with only its layout size replaced.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketDropdownButtonScaledSingleton {
  @JvmStatic
  @Composable
  operator fun invoke() {
    val marketStylesheet = MarketContext.marketStylesheet()
    MarketDropdownButton(
      text = "Ok",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      style = marketStylesheet.buttonStyle()
          .run {
              // Each copy keeps every other field of the style and its layout style, changing only
              // size to the scale built from 200 percent.
              copy(
                layoutStyle = layoutStyle.copy(size = MarketScale.fromScalingPercentage(200)),
              )
          },
      dropdownContent = previewDropdownContent,
    )
  }
}
