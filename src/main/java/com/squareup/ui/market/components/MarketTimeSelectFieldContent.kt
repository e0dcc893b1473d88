package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.core.components.error.ErrorState
import com.squareup.ui.market.core.theme.styles.MarketTimePickerStyle

/**
 * Dropdown content of the time select field, given the content padding and a dismiss handler.
 */
internal fun TimeSelectFieldContent(
  style: MarketTimePickerStyle,
  showAccessories: Boolean,
  label: String,
  selectedTime: TextFieldValue,
  onTimeChange: (TextFieldValue) -> Unit,
  onMeridiemChange: (MarketNumpad.AMPM) -> Unit,
  meridiem: MarketNumpad.AMPM,
  mergedError: ErrorState,
  is24hr: Boolean
): @Composable (PaddingValues, () -> Unit) -> Unit = { paddingValues, dismissHandler ->
  TimeSelectDropdown(
      paddingValues,
      style,
      showAccessories,
      label,
      selectedTime,
      onTimeChange,
      onMeridiemChange,
      meridiem,
      dismissHandler,
      mergedError,
      is24hr
  )
}
