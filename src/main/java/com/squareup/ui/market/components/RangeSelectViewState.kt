package com.squareup.ui.market.components

import android.icu.util.Calendar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Date

/**
 * Maintains the state of the current DatePicker selection and date information
 *
 * @param today A [Date] that is used to indicate what date should be highlighted as occurring
 * today. It is used for styling purposes.
 *
 * @param selectableInterval A [SelectableInterval] object defining any restrictions for dates
 * that the user can select.
 *
 * @param calendar A [Calendar] instance that will be used for date calculations
 */
internal class RangeSelectViewState(
  calendar: Calendar,
  beginDate: Date?,
  endDate: Date?,
  today: Date,
  selectableInterval: SelectableInterval?
) : ViewState<DatePickerData.Range>(today, selectableInterval, calendar) {
  /**
   * Times are cleared so selections compare by calendar day.
   */
  var begin by mutableStateOf(beginDate?.let { clearTime(it, calendar) })
  var end by mutableStateOf(endDate?.let { clearTime(it, calendar) })

  /**
   * Called to toggle a date in the range when the user has made a selection.
   *
   * @param date A date value that has been selected
   *
   * @return A new [DatePickerData.Range] object containing the new range representation
   */
  override fun updateWith(date: Date): DatePickerData.Range {
    when {
      // With no begin, or with a complete range, any tap starts a new range.
      begin == null || begin != null && end != null -> {
        begin = date
        end = null
      }
      date == begin || date == end -> {
        begin = date
        end = null
      }
      // An earlier date moves begin and leaves end unset. For example, begin 5 then tap 3 gives
      // begin 3, and tapping 8 next sets end 8.
      date < begin!! -> {
        begin = date
      }
      else -> {
        end = date
      }
    }
    return DatePickerData.Range(begin, end)
  }

  /**
   * Returns true if a given date is the beginning or end date of a range
   *
   * @param date a [Date] object
   *
   * @return true  if a given date is the beginning or end date of a range
   */
  override fun isSelected(date: Date): Boolean {
    return date == begin || date == end
  }
}
