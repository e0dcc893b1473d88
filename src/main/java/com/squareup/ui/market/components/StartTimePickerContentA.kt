package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun StartTimePickerContentA() {
  // The picker is controlled: it shows only this stored value, so onTimeChange must write it back
  // or typed digits are dropped.
  var currentValue by remember { mutableStateOf(TextFieldValue()) }
  var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
  with(currentValue) {
    val ampm = currentMeridiem
    // is24hr is left at its default here.
    MarketTimePicker(
        label = "Start time",
        selectedTime = this,
        onTimeChange = { newValue ->
          currentValue = newValue
        },
        onMeridiemChange = { newAMPM ->
          currentMeridiem = newAMPM
        },
        meridiem = ampm
    )
  }
}
