/*
 * Renders a checked MarketCheckbox with a 100dp default minimum on each side.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val MarketCheckboxMinSize100 = @Composable {
  // defaultMinSize applies only where the incoming constraints leave the minimum unset.
  MarketCheckbox(
      checked = true,
      onCheckedChange = {},
      modifier = Modifier.defaultMinSize(minWidth = 100.dp, minHeight = 100.dp)
  )
}
