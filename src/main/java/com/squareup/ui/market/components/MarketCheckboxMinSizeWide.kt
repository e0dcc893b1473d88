package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Checkbox with a narrow minimum width and a tall minimum height.
 */
private val MarketCheckboxMinSizeWide = @Composable {
  // Width and height floors are set separately; each applies only where the parent gives no
  // minimum.
  MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      modifier = Modifier.defaultMinSize(
          minWidth = 5.dp, minHeight = 100.dp
      )
  )
}
