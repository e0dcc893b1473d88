/*
 * Shows a MarketButton labelled "Button" whose click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
internal fun MarketButtonNoOpClick() {
  MarketButton(text = "Button", onClick = {})
}
