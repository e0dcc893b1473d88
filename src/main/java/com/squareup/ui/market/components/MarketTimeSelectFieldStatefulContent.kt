/*
 * Shows one time select field whose text and meridiem live in remembered state, so each callback
 * writes the new value back and the field recomposes with it.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

@Composable internal fun MarketTimeSelectFieldStatefulContent() {
  // Starts with empty text and AM, and remember keeps both values across recompositions.
  var currentValue by remember { mutableStateOf(TextFieldValue()) }
  var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }

  MarketTimeSelectField(
      label = "Start time",
      selectedTime = currentValue,
      onTimeChange = { currentValue = it },
      onMeridiemChange = { currentMeridiem = it },
      meridiem = currentMeridiem,
  )
}
