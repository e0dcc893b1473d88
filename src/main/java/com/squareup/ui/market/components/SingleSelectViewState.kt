/*
 * Holds the single selected date of a date picker in Compose state, so reads of selectedDate
 * follow its changes. updateWith replaces it and reports the new Single value.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

internal class SingleSelectViewState(
  calendar: Calendar,
  selectableInterval: SelectableInterval?,
  selected: Date? = null,
  today: Date
) : ViewState<DatePickerData.Single>(today, selectableInterval, calendar) {

  var selectedDate: Date? by mutableStateOf(selected?.let { clearTime(it, calendar) })

  /**
   * Date equality compares exact millisecond instants.
   */
  override fun isSelected(date: Date): Boolean = date == selectedDate

  override fun updateWith(date: Date): DatePickerData.Single {
    selectedDate = date
    return DatePickerData.Single(selectedDate)
  }
}
