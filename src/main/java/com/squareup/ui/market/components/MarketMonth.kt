/*
 * Converts android.icu Calendar month constants into named months, read from a Calendar or from a
 * Date.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar
import java.util.Date

enum class MarketMonth(val calendarInt: Int) {
  JANUARY(Calendar.JANUARY),
  FEBRUARY(Calendar.FEBRUARY),
  MARCH(Calendar.MARCH),
  APRIL(Calendar.APRIL),
  MAY(Calendar.MAY),
  JUNE(Calendar.JUNE),
  JULY(Calendar.JULY),
  AUGUST(Calendar.AUGUST),
  SEPTEMBER(Calendar.SEPTEMBER),
  OCTOBER(Calendar.OCTOBER),
  NOVEMBER(Calendar.NOVEMBER),
  DECEMBER(Calendar.DECEMBER);

  companion object {
    fun fromCalendar(calendar: Calendar): MarketMonth {
      val currentMonth = calendar.get(Calendar.MONTH)
      // Calendar.MONTH is zero-based, January being 0; a value matching no entry makes the
      // non-null assertion throw.
      return entries.firstOrNull { it.calendarInt == currentMonth }!!
    }

    fun fromDate(date: Date): MarketMonth {
      // Uses the default time zone, so Dates near a month boundary can yield different months.
      val calendar = Calendar.getInstance().apply { time = date }
      return fromCalendar(calendar)
    }
  }
}
