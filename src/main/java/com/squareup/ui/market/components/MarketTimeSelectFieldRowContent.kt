/*
 * Lays out two time select fields side by side in a row with fixed values and no-op callbacks, the
 * first showing an error and the second none, so the pair renders unchanged whatever the user
 * types.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.error.ErrorState

@Composable internal fun MarketTimeSelectFieldRowContent() {
  Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top
  ) {
    MarketTimeSelectField(
        label = "Start time",
        selectedTime = TextFieldValue("1235"),
        onTimeChange = {},
        onMeridiemChange = {},
        meridiem = MarketNumpad.AMPM.PM,
        modifier = Modifier.weight(1f),
        error = ErrorState.Error("Invalid time")
    )
    MarketTimeSelectField(
        label = "End time",
        selectedTime = TextFieldValue("1250"),
        onTimeChange = {},
        onMeridiemChange = {},
        meridiem = MarketNumpad.AMPM.PM,
        modifier = Modifier.weight(1f),
        error = ErrorState.None
    )
  }
}
