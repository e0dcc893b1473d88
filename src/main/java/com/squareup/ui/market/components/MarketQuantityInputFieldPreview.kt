package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview rendering [MarketQuantityInputField] with default style and no units.
 */
@Preview
@Composable
private fun MarketQuantityInputFieldPreview() {
  // All other parameters use defaults; the no-op callback keeps the text at 123.
  MarketQuantityInputField(
    quantityText = TextFieldValue("123"),
    onQuantityChange = {}
  )
}
