package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object MarketValueInputFieldUnitAndActionsSample {
  /**
   * State is remembered so edits survive recomposition. onValueChange writes each edit back, and
   * the focus callback does nothing.
   */
  val inputWithUnitAndActions: @Composable () -> Unit = {
    var value by remember { mutableStateOf("1") }
    MarketValueInputField(
      value = value,
      onValueChange = { value = it },
      description = "Input",
      unit = "/lb",
      onFocusChanged = { },
    )
  }
}
