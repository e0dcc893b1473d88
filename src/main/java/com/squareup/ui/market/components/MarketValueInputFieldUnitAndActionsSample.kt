package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object MarketValueInputFieldUnitAndActionsSample {
  /**
   * State is remembered so edits survive recomposition. onChange writes each edit back, and the
   * key and focus callbacks do nothing.
   */
  val inputWithUnitAndActions: @Composable () -> Unit = {
    var value by remember { mutableStateOf("1") }
    MarketValueInputField(
      value = value,
      onChange = { value = it },
      label = "Input",
      footerText = "/lb",
      onKeyPressed = { },
      onFocusChanged = { },
    )
  }
}
