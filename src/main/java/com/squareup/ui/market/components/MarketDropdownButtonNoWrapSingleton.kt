/*
 * Composes a closed dropdown button with a long label and a height capped at 30dp.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketDropdownButtonNoWrapSingleton {
  @JvmStatic
  @Composable
  operator fun invoke() {
    // maxWidth Dp.Infinity leaves the width bound only by the parent's constraints, while
    // maxHeight keeps the button at most 30dp tall.
    MarketDropdownButton(
      text = "Button text does not wrap line",
      dropdownState = MarketDropdownButton.DropdownState.Closed,
      onClick = {},
      onDismiss = {},
      modifier = Modifier.sizeIn(minWidth = 0.dp, maxWidth = Dp.Infinity, minHeight = 0.dp, maxHeight = 30.dp),
      dropdownContent = previewDropdownContent,
    )
  }
}
