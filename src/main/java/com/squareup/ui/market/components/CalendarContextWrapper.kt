/*
 * Wraps a locale and an ICU calendar to give a date picker its localized weekday and month names,
 * formatters, and a movable current month. The constructor orders weekdays from the calendar's
 * first day of week. It then sets the calendar to the default date, or to now when that is null,
 * passed through clearTime. After that, traverseCalendarBy shifts the shared calendar by whole
 * months, and month, year and yearMonth read from it, so each call sees earlier shifts.
 */
package com.squareup.ui.market.components

import android.icu.text.DateFormatSymbols
import android.icu.util.Calendar
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.collections.immutable.ImmutableSet

/**
 * CalendarContextWrapper stores formatters, the calendar object with formatting, and data
 * initialization for rendering parts of the calendar.
 */
class CalendarContextWrapper(
  val defaultDate: Date?,
  val locale: Locale,
  val calendar: Calendar,
  val excludeDates: ImmutableSet<Date>
) {

  private val dateFormatSymbols = DateFormatSymbols.getInstance(locale)
  internal val daysOfTheWeek = dateFormatSymbols.weekdays
  internal val months = dateFormatSymbols.shortMonths
  private val selectedMonthFormatter = SimpleDateFormat(SELECTED_MONTH_FORMAT, locale)
  private val calloutDateFormatter =
    SimpleDateFormat.getDateInstance(DateFormat.MEDIUM, locale)
  internal var orderedDaysOfTheWeek: IntArray

  init {
    val orderedDaysArray = mutableListOf<Int>()
    var idx = 0

    // Walks seven days from the first day of week, wrapping Saturday (7) back to Sunday (1); for
    // example, a Monday-first locale gives 2,3,4,5,6,7,1.
    var dayInWeek = calendar.firstDayOfWeek
    while (orderedDaysArray.size < 7) {
      // In Java, first day of week is Sunday = 1. Saturday = 7.
      orderedDaysArray.add(idx, dayInWeek)
      if (dayInWeek == 7) {
        dayInWeek = 1
      } else {
        dayInWeek++
      }
      idx++
    }
    orderedDaysOfTheWeek = orderedDaysArray.toIntArray()

    calendar.time = defaultDate?.let { clearTime(it, calendar) } ?: clearTime(Date(), calendar)
  }

  internal val numberFormatter: NumberFormat get() = NumberFormat.getNumberInstance(locale)

  fun formatForTalkback(date: Date): String = calloutDateFormatter.format(date)

  fun yearMonth(): String = selectedMonthFormatter.format(calendar.time)

  fun traverseCalendarBy(numberOfMonths: Int) {
    calendar.add(Calendar.MONTH, numberOfMonths)
  }

  fun month(): Int = calendar.get(Calendar.MONTH)

  fun year(): Int = calendar.get(Calendar.YEAR)

  fun yearRange(): IntRange = calendar.getMinimum(Calendar.YEAR)..calendar.getMaximum(Calendar.YEAR)

  companion object {
    const val SELECTED_MONTH_FORMAT = "MMM yyyy"
    const val PREVIOUS_MONTH = -1
    const val NEXT_MONTH = 1
  }
}
