/*
 * Shows a MarketButton with only a label and an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketButtonPlain() {
  MarketButton(text = "Button", onClick = {})
}
