/*
 * Renders an editor preview that stacks three MarketButtons with the same text and a no-op click
 * handler, differing only in icons: a leading icon, a trailing icon, or both.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.model.IconData
import com.squareup.ui.preview.data.preview.previewApproveIcon
import com.squareup.ui.preview.data.preview.previewCheckedIcon
import com.squareup.ui.preview.data.preview.previewCustomIcon

@Preview
@Composable
private fun MarketButtonPreviewColumn() {
  // The buttons sit 8 dp apart and are centred horizontally, so the icon variants line up one
  // above another for comparison.
  Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
    MarketButton(
      text = "Button",
      onClick = {},
      leadingIcon = IconData("Approve", painter = { previewApproveIcon })
    )
    MarketButton(
      text = "Button",
      onClick = {},
      trailingIcon = IconData("Trailing", painter = { previewCheckedIcon })
    )
    // With both icon slots filled, this case shows leading and trailing icons around the same text
    // at once.
    MarketButton(
      text = "Button",
      onClick = {},
      leadingIcon = IconData("Custom", painter = { previewCustomIcon }),
      trailingIcon = IconData("Trailing", painter = { previewCheckedIcon })
    )
  }
}
