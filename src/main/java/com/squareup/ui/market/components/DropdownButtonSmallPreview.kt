/*
 * Previews a closed MarketDropdownButton with no-op callbacks, using the stylesheet's button style
 * at the SMALL size.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * The shared previewDropdownContent throws when invoked, so this preview renders only while the
 * Closed state keeps that content from being called.
 */
@Preview
@Composable private fun DropdownButtonSmallPreview() = MarketDropdownButton(
  text = "Button",
  style = MarketContext.marketStylesheet().buttonStyle(size = Button.Size.SMALL),
  dropdownState = MarketDropdownButton.DropdownState.Closed,
  onClick = {},
  onDismiss = {},
  dropdownContent = previewDropdownContent
)
