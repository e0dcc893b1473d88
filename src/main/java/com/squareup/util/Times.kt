package com.squareup.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Utility functions for working with time.
 */
object Times {
  // ISO 8601
  private val ISO_8601: ThreadLocal<DateFormat> = ThreadLocal.withInitial {
    // SimpleDateFormat keeps mutable state, so each thread gets its own instance. Locale.US keeps
    // the digits ASCII whatever the device locale. Pattern Z writes offsets like "+0000", with no
    // colon.
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
  }
  private val ISO_8601_DATE_ONLY: ThreadLocal<DateFormat> =
    ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
  private val ISO_8601_MILLIS: ThreadLocal<DateFormat> = ThreadLocal.withInitial {
    SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US
    )
  }
  private val DEFAULT_DATE_TIME: ThreadLocal<DateFormat?> = ThreadLocal.withInitial<DateFormat?> {
    DateFormat.getDateTimeInstance(
      DateFormat.MEDIUM, DateFormat.MEDIUM
    )
  }

  /**
   * Returns the current time as ISO 8601 e.g. "2013-03-25T18:11:23+00:00".
   */
  @Synchronized
  @JvmStatic fun nowAsIso8601(): String {
    return asIso8601(Date())
  }

  /** Returns the given date as ISO 8601 e.g. "2013-03-25T18:11:23+00:00". */
  @JvmStatic fun asIso8601(date: Date): String {
    return fixTimeZone(ISO_8601.get().format(date))
  }

  /** Returns the given date for the given timezone as ISO 8601 e.g. "2013-03-25T18:11:23+00:00". */
  @JvmStatic fun asIso8601(
    date: Date,
    timeZone: TimeZone,
  ): String {
    // Mutating the static field, but with threadlocal DateFormats, so that should be safe.
    return fixTimeZone(getDateForTimeZone(ISO_8601.get()!!, timeZone, date))
  }

  @JvmStatic fun asIso8601(clock: Clock, timeZone: TimeZone): String {
    return asIso8601(Date(clock.getCurrentTimeMillis()), timeZone)
  }

  @JvmStatic fun asIso8601Date(date: Date): String {
    return ISO_8601_DATE_ONLY.get()!!.format(date)
  }

  @JvmStatic fun nowAsIso8601Millis(): String {
    return ISO_8601_MILLIS.get()!!.format(Date())
  }

  /** Formats the given date with the given format, using a calendar in the given timezone. */
  private fun getDateForTimeZone(
    format: DateFormat,
    timeZone: TimeZone,
    date: Date,
  ): String {
    // The format's calendar decides which zone the output uses. Swapping it in and restoring it
    // afterwards leaves the per-thread instance in the default zone for later callers.
    val origCal: Calendar = format.getCalendar()
    format.setCalendar(Calendar.getInstance(timeZone))
    val result: String = format.format(date)
    format.setCalendar(origCal)
    return result
  }

  /**
   * Fixes up a time string produced via SimpleDateFormat so that is parseable
   * in Javascript as an ISO_8601, e.g. we need to go from... "2013-03-27T21:20:44+0000"
   * to... "2013-03-27T21:20:44+00:00"
   */
  private fun fixTimeZone(result: String): String {
    // Puts a colon before the last two characters, e.g. "2013-03-27T21:20:44+0000" becomes
    // "2013-03-27T21:20:44+00:00". The input has to end in a four-digit offset.
    val zone1 = result.substring(0, result.length - 2)
    val zone2 = result.substring(result.length - 2)
    return "$zone1:$zone2"
  }

  @JvmStatic fun asTimeZoneString(date: Date): String {
    return asTimeZoneString(date, TimeZone.getDefault())
  }

  @JvmStatic fun asTimeZoneString(date: Date, timeZone: TimeZone): String {
    // Output is "<ISO 8601 from asIso8601(date, timeZone)>;;<zone id>", e.g.
    // "2013-03-25T18:11:23+00:00;;UTC".
    return asIso8601(date, timeZone) + ";;" + timeZone.id
  }

  @JvmStatic fun asTimeZoneString(clock: Clock): String {
    val timeZone: TimeZone = clock.getTimeZone()
    // The clock's zone supplies both the formatted offset and the id after ";;".
    return asIso8601(Date(clock.getCurrentTimeMillis()), timeZone) + ";;" + timeZone.id
  }

  /** Parses an ISO 8601 formatted date. Throws [AssertionError] on [ParseException] */
  @JvmStatic fun requireIso8601Date(dateString: String): Date {
    try {
      return parseIso8601Date(dateString)
    } catch (e: ParseException) {
      // A malformed string becomes an error here. Input that may not parse should go through
      // tryParseIso8601Date instead.
      throw AssertionError(e)
    }
  }

  @JvmStatic fun tryParseIso8601Date(dateString: String?): Date? {
    // Null, empty or whitespace-only input returns null without parsing. A parse failure also
    // returns null.
    if (dateString.isNullOrBlank()) {
      return null
    } else {
      return try {
        parseIso8601Date(dateString)
      } catch (e: ParseException) {
        null
      }
    }
  }

  /** Parses an ISO 8601 formatted date. Throws [ParseException].  */
  @Throws(ParseException::class) @JvmStatic fun parseIso8601Date(dateString: String): Date {
    // Every "Z" becomes "-0000" so that pattern Z can parse it, e.g. "2013-03-27T21:20:44Z"
    // becomes "2013-03-27T21:20:44-0000".
    var dateString: String = dateString
    // Support non-standard ISO8601 encoding for UTC
    dateString = dateString.replace("Z", "-0000")

    // Javascript ISO8601 has colon in 3rd-last position
    val zoneColonLocation: Int = dateString.length - 3
    // The length guard keeps the index non-negative. A date-only "2013-03-27" has '-' in that
    // position, so it is left alone.
    if (dateString.length > 2 && dateString.get(zoneColonLocation) == ':') {
      dateString = dateString.substring(0, zoneColonLocation) +
        dateString.substring(zoneColonLocation + 1)
    }
    val formatter: DateFormat
    // The shape picks the pattern: a '.' means milliseconds, no 'T' means date only, anything else
    // means seconds with an offset.
    if (dateString.contains(".")) {
      formatter = ISO_8601_MILLIS.get()!!
    } else if (!dateString.contains("T")) {
      formatter = ISO_8601_DATE_ONLY.get()!!
    } else {
      formatter = ISO_8601.get()!!
    }
    // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
    // over.
    formatter.setLenient(false)
    return formatter.parse(dateString)
  }

  /**
   * Parses string in format returned by {@link DateFormat#getDateTimeInstance()} with parameters
   * `MEDIUM, MEDIUM`
   */
  @Throws(ParseException::class) @JvmStatic fun parseDefaultDate(dateString: String): Date {
    // Each thread's format follows the default locale that was current when that thread first
    // called this.
    return DEFAULT_DATE_TIME.get()!!.parse(dateString)
  }

  enum class RelativeDate {
    FUTURE, TODAY, YESTERDAY, PAST_WEEK, OLDER
  }

  @JvmStatic fun getRelativeDate(date: Date, now: Long): RelativeDate {
    return getRelativeDate(date, now, TimeZone.getDefault())
  }

  @JvmStatic fun getRelativeDate(
    date: Date,
    now: Long,
    timeZone: TimeZone,
  ): RelativeDate {
    val dateMillis: Long = date.time

    // Boundaries are local midnights in timeZone, stepped by calendar days, so 23- or 25-hour DST
    // days still line up. The checks must run newest first, because each one only sees dates below
    // the previous boundary. Example: with now Wednesday 15:00, FUTURE starts Thursday 00:00,
    // TODAY Wednesday 00:00, YESTERDAY Tuesday 00:00, and PAST_WEEK the previous Wednesday 00:00.
    val nowMidnight: Calendar = normalizeToMidnight(now, timeZone)

    // First check for future.
    nowMidnight.add(Calendar.DAY_OF_MONTH, 1) // tomorrow
    if (dateMillis >= nowMidnight.timeInMillis) {
      return RelativeDate.FUTURE
    }

    // Now we check for today.
    nowMidnight.add(Calendar.DAY_OF_MONTH, -1)
    if (dateMillis >= nowMidnight.timeInMillis) {
      return RelativeDate.TODAY
    }

    // Now we check for yesterday.
    nowMidnight.add(Calendar.DAY_OF_MONTH, -1)
    if (dateMillis >= nowMidnight.timeInMillis) {
      return RelativeDate.YESTERDAY
    }

    // Now we check for past-week.
    nowMidnight.add(Calendar.DAY_OF_MONTH, -6)
    if (dateMillis >= nowMidnight.timeInMillis) {
      return RelativeDate.PAST_WEEK
    }

    // Everything else is older.
    return RelativeDate.OLDER
  }

  /**
   * Returns the number of whole days between the `from` and `to` dates.
   */
  @JvmStatic fun countDaysBetween(from: Date, to: Date): Long {
    Preconditions.nonNull(from, "from")
    Preconditions.nonNull(to, "to")
    val diffMs: Long = to.time - from.time
    // Uses elapsed milliseconds, truncated toward zero: 47h gives 1 and -47h gives -1. A result is
    // negative when to precedes from.
    return TimeUnit.MILLISECONDS.toDays(diffMs)
  }

  /**
   * Returns the number of whole hours between the `from` and `to` dates.
   */
  @JvmStatic fun countHoursBetween(from: Date, to: Date): Long {
    Preconditions.nonNull(from, "from")
    Preconditions.nonNull(to, "to")
    val diffMs: Long = to.time - from.time
    return TimeUnit.MILLISECONDS.toHours(diffMs)
  }

  /** Returns true if two calendars represent the same day.  */
  @JvmStatic fun sameDate(
    calendar1: Calendar,
    calendar2: Calendar,
  ): Boolean {
    // Each calendar reads its fields in its own time zone.
    return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
      calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
      calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE))
  }

  /** Returns true if two calendars represent the same month.  */
  @JvmStatic fun sameMonth(
    calendar1: Calendar,
    calendar2: Calendar,
  ): Boolean {
    return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
      calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH))
  }

  /**
   * Converts an [ISO 8601 date string][.parseIso8601Date] to the normalized [Date] in the [current default][TimeZone.getDefault] [TimeZone], e.g. to "display an 'ISO 8601
   * date' (e.g. 'YYYY-MM-DD') in a calendar display (e.g. 'Today, March 15, 2013')".
   */
  @JvmStatic fun Iso8601ToNormalizedDate(dateString: String): Date {
    val now: Calendar = normalizeToMidnight(
      requireIso8601Date(dateString).time,
      TimeZone.getDefault()
    )
    return now.time
  }

  /**
   * Converts an [ISO 8601 date string][.parseIso8601Date] to the normalized [Date] in the given
   * [TimeZone], e.g. to "display an 'ISO 8601
   * date' (e.g. 'YYYY-MM-DD') in a calendar display (e.g. 'Today, March 15, 2013')".
   */
  @JvmStatic fun Iso8601ToNormalizedDate(
    dateString: String,
    timeZone: TimeZone,
  ): Date {
    val now: Calendar = normalizeToMidnight(requireIso8601Date(dateString).time, timeZone)
    return now.time
  }

  /**
   * Returns a Calendar instance in the given timezone with all day hours stripped so that the time
   * part is 12:00:00.000AM.
   */
  private fun normalizeToMidnight(
    timeMillis: Long,
    timeZone: TimeZone,
  ): Calendar {
    val calendar: Calendar = Calendar.getInstance(timeZone)
    calendar.setTimeInMillis(timeMillis)
    stripTime(calendar)
    return calendar
  }

  /**
   * Strips the time from a date.
   */
  @JvmStatic fun stripTime(day: Calendar): Calendar {
    // Calendar can rebuild the time from HOUR_OF_DAY or from HOUR with AM_PM, so all of them are
    // cleared. Cleared fields read as zero on the next recompute.
    day.clear(Calendar.HOUR_OF_DAY)
    day.clear(Calendar.AM_PM)
    day.clear(Calendar.HOUR)
    day.clear(Calendar.MINUTE)
    day.clear(Calendar.SECOND)
    day.clear(Calendar.MILLISECOND)
    return day
  }

  /** Sets a calendar to end of the day.  */
  @JvmStatic fun setToEndOfDay(day: Calendar): Calendar {
    stripTime(day)
    // The actual maximums give 23:59:59.999.
    day.set(Calendar.HOUR_OF_DAY, day.getActualMaximum(Calendar.HOUR_OF_DAY))
    day.set(Calendar.MINUTE, day.getActualMaximum(Calendar.MINUTE))
    day.set(Calendar.SECOND, day.getActualMaximum(Calendar.SECOND))
    day.set(Calendar.MILLISECOND, day.getActualMaximum(Calendar.MILLISECOND))
    return day
  }

  @JvmStatic fun onDifferentDay(
    date1: Date,
    date2: Date,
  ): Boolean {
    val firstCal: Calendar = Calendar.getInstance()
    firstCal.setTime(date1)

    val secondCal: Calendar = Calendar.getInstance()
    secondCal.setTime(date2)

    // Both calendars use the default time zone.
    if (firstCal.get(Calendar.YEAR) != secondCal.get(Calendar.YEAR) ||
      firstCal.get(Calendar.DAY_OF_YEAR) != secondCal.get(Calendar.DAY_OF_YEAR)
    ) {
      return true
    }

    return false
  }

  /**
   * Returns a new [Date] that is the given number of [hours] after the [clock]'s current time.
   */
  @JvmStatic fun hoursFromNow(
    clock: Clock,
    hours: Int,
  ): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.setTime(Date(clock.getCurrentTimeMillis()))
    cal.add(Calendar.HOUR, hours)
    return cal.getTime()
  }

  @JvmStatic fun asDate(
    year: Int,
    month: Int,
    dayOfMonth: Int,
  ): Date {
    val cal: Calendar = Calendar.getInstance()
    // MONTH is zero-based. With strict checking, an impossible date such as month 1, day 30 throws
    // at getTime(). The time of day stays the current one.
    cal.setLenient(false)
    cal.set(Calendar.YEAR, year)
    cal.set(Calendar.MONTH, month)
    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    return cal.getTime()
  }

  @JvmStatic
  fun asNormalizedDate(
    year: Int,
    month: Int,
    dayOfMonth: Int,
  ): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.setLenient(false)
    cal.set(Calendar.YEAR, year)
    cal.set(Calendar.MONTH, month)
    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    // Same clearing as stripTime, so the result is midnight in the default zone.
    cal.clear(Calendar.HOUR_OF_DAY)
    cal.clear(Calendar.AM_PM)
    cal.clear(Calendar.HOUR)
    cal.clear(Calendar.MINUTE)
    cal.clear(Calendar.SECOND)
    cal.clear(Calendar.MILLISECOND)
    return cal.getTime()
  }
}
