package com.squareup.ui.market.components

import android.icu.util.Calendar
import java.util.Date

/** Base state of a date picker, with all dates stored without time information. */
public sealed class ViewState<out T : DatePickerData> constructor(
  today: Date,
  selectableInterval: SelectableInterval?,
  calendar: Calendar
) {

  /**
   * The date after time information has been removed.
   */
  private val _today: Date = clearTime(today, calendar)

  /** Stored with time information removed from both bounds. */
  private val _selectableInterval: SelectableInterval? = selectableInterval?.let {
    // Time is cleared from both bounds but not from the date passed to isSelectable.
    SelectableInterval(
        it.start?.let { d -> clearTime(d, calendar) },
        it.end?.let { d -> clearTime(d, calendar) }
    )
  }

  /** The date that is highlighted in the calendar. */
  public val today: Date get() = _today

  /**
   * Checks if a date is considered to be allowed for selection.
   *
   * - Returns true if no range is defined.
   * - When not finite, returns true if the date is either after the start, or before the end.
   *   This includes an infinite lower or upper bound.
   * - When finite, returns true if the date satisfies both start and end restrictions.
   */
  public fun isSelectable(date: Date): Boolean {
    // A null interval means no date restriction.
    val interval = _selectableInterval
        ?: return true // If no interval is defined, every date is selectable.
    // True when the date falls before the start. A missing bound counts as true on either side.
    val afterStart = interval.start?.after(date) ?: true
    val beforeEnd = interval.end?.before(date) ?: true

    // A finite interval rejects a date if either flag holds. Otherwise a date is rejected only
    // when both hold: with start on the 20th and end on the 10th, the 15th is rejected while the
    // 5th and 25th pass.
    return if (interval.finite)
      !(afterStart || beforeEnd) else
      !(afterStart && beforeEnd)
  }

  /**
   * Checked against internal state to determine if the input date is the currently
   * selected date.
   */
  public abstract fun isSelected(date: Date): Boolean

  /**
   * Captures input of selected date and returns the date picker data updated to match
   * the selected date.
   */
  public abstract fun updateWith(date: Date): T
}
