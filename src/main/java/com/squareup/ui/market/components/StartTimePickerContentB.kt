/*
 * Shows a 12-hour "Start time" picker whose typed text and AM/PM choice live in remembered state;
 * each callback writes its new value back, and the next recomposition passes it in again.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun StartTimePickerContentB() {
  var currentValue by remember { mutableStateOf(TextFieldValue()) }
  var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }
  // Inside with, this is the current TextFieldValue, which is what selectedTime receives.
  with(currentValue) {
    val ampm = currentMeridiem
    // Same as StartTimePickerContentA except that is24hr is passed as false (AM/PM shown).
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
        is24hr = false
    )
  }
}
