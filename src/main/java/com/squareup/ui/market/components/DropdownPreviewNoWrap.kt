package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dropdown preview with a long text in a button that is at least 200dp high.
 */
@MarketPreview
@Composable
private fun DropdownPreviewNoWrap() {
  // Only a 200dp minimum height is forced, and no width cap is added, so the long text should stay
  // on one line.
  MarketDropdownButton(
    text = "Button text does not wrap line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      minHeight = 200.dp,
      maxHeight = Dp.Infinity,
      maxWidth = Dp.Infinity,
    ),
    dropdownContent = previewDropdownContent,
  )
}
