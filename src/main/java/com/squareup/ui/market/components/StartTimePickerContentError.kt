package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState

@Composable
fun StartTimePickerContentError() {
  // TextFieldValue() starts blank with the cursor at zero.
  var currentValue by remember { mutableStateOf(TextFieldValue()) }
  var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
  with(currentValue) {
    // The error is passed regardless of the entered text, so the error state holds even for a
    // valid time or empty input.
    val error = ErrorState.Error("Please enter a valid time")
    val ampm = currentMeridiem
    MarketTimePicker(
        label = "Start time",
        selectedTime = this,
        onTimeChange = { newValue ->
          currentValue = newValue
        },
        onMeridiemChange = { newAMPM ->
          currentMeridiem = newAMPM
        },
        meridiem = ampm,
        error = error
    )
  }
}
