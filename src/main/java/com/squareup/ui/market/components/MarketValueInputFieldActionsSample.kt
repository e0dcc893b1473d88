/*
 * Holds a composable sample of a value input field with no-op key and focus callbacks.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object MarketValueInputFieldActionsSample {
  /**
   * Remembered state starts at "1"; onChange writes each edit back so it survives recomposition.
   */
  val inputWithActions: @Composable () -> Unit = {
    var value by remember { mutableStateOf("1") }
    MarketValueInputField(
      value = value,
      onChange = { value = it },
      label = "Input",
      onKeyPressed = { },
      onFocusChanged = { },
    )
  }
}
