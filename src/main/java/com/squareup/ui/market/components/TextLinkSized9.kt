/*
 * Shows a "Text link" MarketTextLink with an empty click handler and a minimum width.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable internal fun TextLinkSized9() {
  MarketTextLink(
      text = "Text link",
      onClick = {},
      modifier = Modifier.sizeIn(minWidth = 300.dp)
  )
}
