package com.squareup.text

import com.squareup.protos.common.time.YearMonthDay
import com.squareup.util.Times
import dev.zacsweers.metro.Inject
import java.text.DateFormat

@Inject
class BirthdayFormatter(
  @LongFormNoYear private val formatMonthDay: DateFormat,
  @LongForm private val formatYearMonthDay: DateFormat,
) {
  /**
   * Formats [ymd] in the long form, with the year when one is set and without it otherwise.
   * Returns null when the month or day is missing or the date is invalid.
   */
  fun format(
    ymd: YearMonthDay?
  ): String? {
    return try {
      // A null date or one missing its month or day is returned as null without formatting.
      if (ymd?.month_of_year != null && ymd.day_of_month != null) {
        // The month is passed as month_of_year - 1, so a stored March (3) is passed as 2.
        if (ymd.year != null) formatYearMonthDay.format(Times.asDate(ymd.year!!, ymd.month_of_year!! - 1, ymd.day_of_month!!))
        // Any year will do here; it is not part of the output.
        else formatMonthDay.format(Times.asDate(2000, ymd.month_of_year!! - 1, ymd.day_of_month!!))
      } else null
    } catch (e: IllegalArgumentException) {
      // Any IllegalArgumentException thrown while building or formatting the date yields null.
      null
    }
  }
}
