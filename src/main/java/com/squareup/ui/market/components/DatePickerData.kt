package com.squareup.ui.market.components

import java.util.Date

/**
 * Specifies data for a [DatePicker].
 */
public sealed interface DatePickerData {
  /**
   * Show a date picker for a single date selection flow.
   *
   * @param highlightedDate specifies the date that should be highlighted. If null, the date that
   * is highlighted is today. (If today is showing.)
   * @param today the day that should be considered today. Defaults to today.
   */
  public data class Single(
    val highlightedDate: Date? = null,
    val today: Date = Date()
  ) : DatePickerData

  /**
   * Show a date picker for a range selection flow.
   *
   * @param startDate initially selected start of the range to highlight.
   * @param endDate initially selected end of the range to highlight.
   * @param today the day that should be considered today. Defaults to today.
   */
  public data class Range(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val today: Date = Date()
  ) : DatePickerData
}
