/*
 * Renders one closed dropdown button labelled Button with no-op click and dismiss handlers and a
 * leading icon, using the shared previewDropdownContent for its menu.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import com.squareup.ui.market.model.IconData

internal object MarketDropdownButtonLeadingIconSingleton {
  @JvmStatic
  @Composable
  operator fun invoke() {
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      leadingIcon = IconData(
        contentDescription = "Approve",
        painter = { ColorPainter(Color.Transparent) },
      ),
      dropdownContent = previewDropdownContent,
    )
  }
}
