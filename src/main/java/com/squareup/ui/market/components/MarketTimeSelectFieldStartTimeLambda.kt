/*
 * Shows a start-time select field. The typed time and the AM/PM choice live in remembered state,
 * so each change callback writes the new value back and the field recomposes with it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

internal object MarketTimeSelectFieldStartTimeLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Starts as an empty value, and remember keeps it across recompositions.
    val currentValue = remember { mutableStateOf(TextFieldValue()) }
    // Starts at AM until onMeridiemChange stores another choice.
    val currentMeridiem = remember { mutableStateOf(MarketNumpad.AMPM.AM) }
    MarketTimeSelectField(
      label = "Start time",
      selectedTime = currentValue.value,
      meridiem = currentMeridiem.value,
      onTimeChange = remember { { value: TextFieldValue -> currentValue.value = value } },
      onMeridiemChange = remember { { ampm: MarketNumpad.AMPM -> currentMeridiem.value = ampm } },
    )
  }
}
