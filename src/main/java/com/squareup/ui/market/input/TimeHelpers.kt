/*
 * Converts between a typed digit string and a Calendar time, and judges whether the digits form a
 * complete, in-range entry. The digits split into hour and minute text; isValidTime gates
 * timeToCalendar, which returns null otherwise, while fullTimeDisplayString shows the split with a
 * colon.
 */
package com.squareup.ui.market.input

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.components.MarketNumpad
import com.squareup.ui.market.components.MarketNumpad.AMPM.AM
import com.squareup.ui.market.components.MarketNumpad.AMPM.PM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable fun defaultIs24hr(): Boolean {
  val context = LocalContext.current
  return defaultIs24hr(context)
}

fun defaultIs24hr(context: Context): Boolean {
  return DateFormat.is24HourFormat(context)
}

fun Calendar.toTextFieldValue(is24hr: Boolean = false): TextFieldValue {
  // The hour has no leading zero but minutes always have two digits, so 9:05 gives "905"; in
  // 12-hour mode 21:30 gives "930", and meridiem() carries the PM.
  val hourFormat = if (is24hr) SimpleDateFormat("H", Locale.getDefault()) else SimpleDateFormat("h", Locale.getDefault())
  return TextFieldValue(
      hourFormat.format(time) + SimpleDateFormat("mm", Locale.getDefault()).format(time)
  )
}

fun Calendar.meridiem(): MarketNumpad.AMPM
    = if (get(Calendar.AM_PM) == Calendar.AM) AM else PM

const val maxValidMinute = 59

/**
 * In 12-hour mode hour 12 becomes 0, so "1230" with AM is 00:30; fields not set here keep the
 * current date and seconds.
 */
fun timeToCalendar(
    digits: TextFieldValue,
    is24hr: Boolean,
    meridiem: MarketNumpad.AMPM
): Calendar? = if (!digits.text.isValidTime(is24hr)) null else Calendar.getInstance().apply {
  set(Calendar.AM_PM, if (meridiem == AM) Calendar.AM else Calendar.PM)
  digits.text.getHours()?.let {
    set(if (is24hr) Calendar.HOUR_OF_DAY else Calendar.HOUR, if (is24hr) it else it % 12)
  }
  digits.text.getMinutes()?.let { set(Calendar.MINUTE, it) }
}

fun TextFieldValue.fullTimeDisplayString(
    meridiemDisplayString: String,
    is24hr: Boolean
): String {
  // Empty text gives an empty string; "905" with "PM" in 12-hour mode gives "9:05 PM".
  val minuteOrNull = if (text.length > 0) "${text.getHour()}:${text.getMinute()}" else null
  val amPmText = if (text.length > 0 && !is24hr) " " + meridiemDisplayString else ""
  return (minuteOrNull ?: "") + amPmText
}

fun maxValidHour(is24hr: Boolean): Int = if (is24hr) 23 else 12

fun minValidHour(is24hr: Boolean): Int = if (is24hr) 0 else 1

/** The minutes are the digits that follow [getHour]. */
fun String.getMinute(): String = substring(getHour().length, length)

fun String.getMinutes(): Int? = getMinute().toIntOrNull()

/**
 * The hour is every digit before the last two; a two-digit entry of 23 or more
 * has a one-digit hour.
 */
fun String.getHour(): String = when {
  length < 2 -> ""
  // For "25", 25 is at least 23, so the hour is "2" and the minute "5"; a non-numeric pair also
  // counts as large.
  length == 2 -> when {
    (toIntOrNull() ?: Int.MAX_VALUE) >= 23 -> substring(0, 1)
    else -> ""
  }
  else -> substring(0, length - 2)
}

fun String.getHours(): Int? = getHour().toIntOrNull()

fun isValidSingleDigitHour(is24hr: Boolean, hour: String): Boolean {
  val length = hour.length
  // Any length other than one yields code 0, which fails the lower bound; the upper bound 58 is
  // exclusive.
  val charCode = if (length == 1) hour[0].code else 0
  val lowBounds = if (is24hr) 51 else 49
  return lowBounds <= charCode && charCode < 58
}

fun String.isComplete(is24hr: Boolean): Boolean {
  return hourIsComplete(is24hr) && getMinute().length == 2
}

fun String.hourIsComplete(is24hr: Boolean): Boolean {
  val hour = getHour()
  return hour.length == 2 || isValidSingleDigitHour(is24hr, hour)
}

fun String.isValidTime(is24hr: Boolean): Boolean {
  // Unparsable hour or minute text takes a sentinel that fails its bound.
  return isComplete(is24hr) &&
      length <= 4 &&
      (getHours() ?: Int.MAX_VALUE) <= maxValidHour(is24hr) &&
      (getHours() ?: Int.MIN_VALUE) >= minValidHour(is24hr) &&
      (getMinutes() ?: Int.MAX_VALUE) <= maxValidMinute
}
