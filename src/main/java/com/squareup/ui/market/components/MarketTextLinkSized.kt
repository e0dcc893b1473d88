/*
 * Renders a short text link whose modifier caps its height at 30 dp; clicking it does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MarketTextLinkSized() {
  MarketTextLink(
    text = "Text link",
    onClick = {},
    modifier = Modifier.sizeIn(maxHeight = 30.dp),
  )
}
