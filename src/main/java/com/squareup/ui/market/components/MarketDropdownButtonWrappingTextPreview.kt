/*
 * Previews a closed dropdown button whose label is too long for its width limit, so the text
 * wraps. sizeIn caps the width at 150dp but leaves the height unbounded, so the wrapped lines can
 * make the button taller.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MarketDropdownButtonWrappingTextPreview() {
  MarketDropdownButton(
    text = "Button text wraps line",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onDismiss = {},
    onClick = {},
    dropdownContent = previewDropdownContent,
    modifier = Modifier.sizeIn(
      minWidth = 0.dp,
      maxWidth = 150.dp,
      minHeight = 0.dp,
      maxHeight = Dp.Infinity,
    ),
  )
}
