/*
 * Previews two closed dropdown buttons stacked in a centered column, the second adding a custom
 * leading icon, so the two variants sit side by side.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.preview.data.preview.previewCustomIcon

@Preview
@Composable
private fun MarketDropdownButtonPreview24() {
  // An 8 dp gap separates the buttons, and centering puts both on one vertical axis.
  Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MarketDropdownButton("Button", MarketDropdownButton.DropdownState.Closed, {}, {}, dropdownContent = previewDropdownContent)
    // The icon is supplied through a lambda that returns previewCustomIcon.
    MarketDropdownButton("Button", MarketDropdownButton.DropdownState.Closed, {}, {}, leadingIcon = IconData("Custom") { previewCustomIcon }, dropdownContent = previewDropdownContent)
  }
}
