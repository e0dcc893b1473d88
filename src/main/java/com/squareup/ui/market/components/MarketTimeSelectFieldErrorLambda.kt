/*
 * Shows a labelled time select field in its error state, with a fixed message, while keeping the
 * typed time and the AM/PM choice as remembered state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState

internal val marketTimeSelectFieldErrorLambda: @Composable () -> Unit =
  {
        var currentValue by remember { mutableStateOf(TextFieldValue()) }
        var currentMeridiem by remember { mutableStateOf(MarketNumpad.AMPM.AM) }

        MarketTimeSelectField(
          label = "Start time",
          selectedTime = currentValue,
          onTimeChange = { currentValue = it },
          onMeridiemChange = { currentMeridiem = it },
          meridiem = currentMeridiem,
          error = ErrorState.Error("Please enter a valid time"),
        )
      }
