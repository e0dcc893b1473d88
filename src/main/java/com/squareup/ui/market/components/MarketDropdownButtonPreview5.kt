/*
 * Shows one closed dropdown button whose style is the current MarketContext stylesheet's button
 * style, copied with minimumWidth set to null and every other style field left unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
private fun MarketDropdownButtonPreview5() {
  // MarketDropdownButton with a style override
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onDismiss = { },
    onClick = { },
    style = MarketContext.marketStylesheet().buttonStyle().copy(minimumWidth = null),
    dropdownContent = previewDropdownContent
  )
}
