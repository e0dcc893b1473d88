/*
 * Previews a closed MarketDropdownButton with no-op callbacks, styled by the stylesheet's button
 * style with text forced to all caps.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * copy replaces only textTransform, so every other setting comes from buttonStyle() called without
 * arguments.
 */
@Preview
@Composable private fun DropdownButtonAllCapsPreview() = MarketDropdownButton(
  text = "Button",
  dropdownState = MarketDropdownButton.DropdownState.Closed,
  style = MarketContext.marketStylesheet().buttonStyle()
    .copy(textTransform = MarketTextTransform.ALL_CAPS),
  onClick = {},
  onDismiss = {},
  dropdownContent = previewDropdownContent
)
