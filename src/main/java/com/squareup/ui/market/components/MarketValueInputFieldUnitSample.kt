package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object MarketValueInputFieldUnitSample {
  /**
   * Uses the same remembered state and write-back as the other samples, with unit "kg" and
   * enabled = false.
   */
  val inputWithUnit: @Composable () -> Unit = {
    var value by remember { mutableStateOf("1") }
    MarketValueInputField(
      value = value,
      onValueChange = { value = it },
      description = "Input",
      unit = "kg",
      enabled = false,
    )
  }
}
