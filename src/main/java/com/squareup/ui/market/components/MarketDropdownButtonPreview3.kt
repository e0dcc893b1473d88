/*
 * Shows two closed dropdown buttons stacked vertically for a Compose preview: a plain one, and one
 * with a magenta 20dp square as its leading icon. Both get a fixed Closed state, empty click and
 * dismiss handlers, and the shared previewDropdownContent, so the two variants can be compared
 * side by side.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.model.IconData

@Composable
private fun MarketDropdownButtonPreview3() {
  // Spacing of 8dp keeps the two buttons apart, and centring them horizontally lines them up on
  // one axis even if their widths differ.
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The default MarketDropdownButton
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = { },
      onClick = { },
      dropdownContent = previewDropdownContent
    )

    // MarketDropdownButton with start icon
    MarketDropdownButton(
      text = "Button",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onDismiss = { },
      onClick = { },
      leadingIcon = IconData(
        contentDescription = "Custom"
      ) { Box(Modifier.size(20.dp).background(Color.Magenta)) },
      dropdownContent = previewDropdownContent
    )
  }
}
