/*
 * Previews a closed MarketDropdownButton with no-op callbacks, using the stylesheet's button style
 * at the LARGE size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Only the size argument differs from the small preview, and dropdownContent throws via error() if
 * it is ever invoked.
 */
@Preview
@Composable private fun DropdownButtonLargePreview() = MarketDropdownButton(
  text = "Button",
  style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.LARGE),
  dropdownState = MarketDropdownButton.DropdownState.Closed,
  onClick = {},
  onDismiss = {},
  dropdownContent = previewDropdownContent
)
