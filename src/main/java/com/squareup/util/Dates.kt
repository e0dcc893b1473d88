package com.squareup.util

import java.util.Calendar
import java.util.Date

/** @return a new instance of a [java.util.Date] with this date's value or null. */
fun Date?.copy(): Date? {
  return this?.let {
    return Date(it.time)
  }
}

/**
 * Creates a calendar set to the default time zone and locale and with the
 * date and time set to the specified time.
 */
fun Date.toCalendar(): Calendar {
  val cal = Calendar.getInstance()
  cal.time = this
  return cal
}
