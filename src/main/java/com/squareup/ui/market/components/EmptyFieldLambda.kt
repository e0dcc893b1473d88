package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal object EmptyFieldLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Empty text with changes discarded, so nothing here fills the field.
    MarketQuantityInputField(
      value = TextFieldValue(text = ""),
      onValueChange = ValueChangeIgnoringHandler,
      hintText = "0.00"
    )
  }
}
