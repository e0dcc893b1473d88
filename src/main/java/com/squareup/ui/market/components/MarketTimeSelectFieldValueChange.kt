/*
 * A callback object that replaces the held state's value with each TextFieldValue it receives,
 * including its text and selection, so readers of that state recompose.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class MarketTimeSelectFieldValueChange(
  private val currentValueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
  override fun invoke(it: TextFieldValue) {
    currentValueState.value = it
  }
}
