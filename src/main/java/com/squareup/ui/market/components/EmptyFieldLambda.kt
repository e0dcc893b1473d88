/*
 * Renders a quantity input field with empty text and a "0.00" hint, discarding every edit so it
 * stays empty.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal object EmptyFieldLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketQuantityInputField(
      textFieldValue = TextFieldValue(text = ""),
      onValueChange = ValueChangeIgnoringHandler,
      hint = "0.00"
    )
  }
}
