/*
 * Shows a time of day on an hour wheel, a minute wheel and an AM/PM wheel, plus a one-value colon
 * wheel, in 12- or 24-hour mode according to the system setting read at construction. The wheels
 * hold display values: in 12-hour mode the hour wheel holds 0–11 and the AM/PM wheel holds 0 or 1,
 * and currentTime recombines them into a LocalTime. Any wheel change, any currentTime assignment
 * and any change to minTime or maxTime calls recalculateMaxPickerValues. That method narrows each
 * wheel's range so that only times between minTime and maxTime are offered.
 */
package com.squareup.noho

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.findById
import com.squareup.util.inflate
import com.squareup.util.setVisibleOrGone
import java.text.DateFormatSymbols
import kotlin.properties.Delegates
import org.threeten.bp.LocalTime

/**
 * A time picker built from [NohoNumberPicker]s for hour, minute and, in 12-hour mode, AM/PM.
 * The selectable range is bounded by [minTime] and [maxTime].
 */
class NohoTimePicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val hourPicker: NohoNumberPicker
  private val colon: NohoNumberPicker
  private val minutePicker: NohoNumberPicker
  private val amPmPicker: NohoNumberPicker
  /**
   * Fixed at construction, so a later change to the system's 24-hour setting is not picked up.
   */
  private val use24Hour: Boolean

  /**
   * The defaults of 00:00 and 23:59 allow the whole day; assigning a new bound narrows the wheels
   * at once.
   */
  var minTime: LocalTime by Delegates.observable(LocalTime.of(0, 0)) { _, _, _ ->
    recalculateMaxPickerValues()
  }

  var maxTime: LocalTime by Delegates.observable(LocalTime.of(23, 59)) { _, _, _ ->
    recalculateMaxPickerValues()
  }

  var currentTime
    get() = LocalTime.of(hourPicker.value, minutePicker.value).let {
      // Example in 12-hour mode: hour 3, minute 30 and PM give 15:30, and hour 0 with PM gives
      // 12:30.
      if (use24Hour || amPmPicker.value == 0) it else it.plusHours(12)
    }
    set(time) {
      // Ranges are recalculated after the wheels take the new values, so they follow the new AM/PM
      // half.
      updatePickers(time.hour, time.minute)
      recalculateMaxPickerValues()
    }

  init {
    inflate<ConstraintLayout>(R.layout.noho_time_picker_contents, this, true)

    hourPicker = findById(R.id.hour_picker)
    colon = findById(R.id.colon)
    minutePicker = findById(R.id.minute_picker)
    amPmPicker = findById(R.id.ampm_picker)

    use24Hour = android.text.format.DateFormat.is24HourFormat(context)
    // The wheels start at the current wall-clock time.
    with(LocalTime.now()) { updatePickers(hour, minute) }

    setupListeners()
    recalculateMaxPickerValues()
  }

  private fun setupListeners() {
    val onValueChange = object : NohoNumberPicker.OnValueChangeListener {
      override fun onValueChange(
        picker: NohoNumberPicker,
        oldVal: Int,
        newVal: Int
      ) {
        recalculateMaxPickerValues()
      }
    }

    hourPicker.setFormatter { value ->
      when {
        // Example: 24-hour mode shows 7 as "07", while 12-hour mode shows "7" and shows 0 as "12".
        use24Hour -> String.format("%02d", value)
        // In 12-hour mode hour 0 is shown as 12.
        value == 0 -> "12"
        else -> value.toString()
      }
    }
    hourPicker.setOnValueChangedListener(onValueChange)

    // A single value 0 keeps this wheel still; its formatter only shows the separator string.
    colon.minValue = 0
    colon.maxValue = 0
    colon.setFormatter { colon.resources.getString(R.string.noho_time_picker_hour_minute_separator) }

    minutePicker.setFormatter { value ->
      String.format("%02d", value)
    }
    minutePicker.setOnValueChangedListener(onValueChange)

    amPmPicker.minValue = 0
    amPmPicker.maxValue = 1
    // With the default locale's symbols, index 0 is the AM text and index 1 is the PM text,
    // matching the 0/1 wheel values.
    val amPmStrings = DateFormatSymbols().amPmStrings
    amPmPicker.setFormatter { amPmStrings[it] }
    amPmPicker.setOnValueChangedListener(onValueChange)

    amPmPicker.setVisibleOrGone(!use24Hour)
  }

  /**
   * In 12-hour mode 15 becomes 3, and both 12 and 0 become 0.
   */
  private fun to12Or24Hour(hour: Int) = if (!use24Hour) (hour % 12) else hour
  /**
   * Example: 3 with PM selected gives 15, and 0 with PM gives 12.
   */
  private fun to24Hour(hour: Int) =
    if (use24Hour || amPmPicker.value == 0) hour else (hour + 12)

  private fun updatePickers(
    hour: Int,
    minute: Int
  ) {
    hourPicker.value = to12Or24Hour(hour)
    minutePicker.value = minute
    amPmPicker.value = if (hour < 12) 0 else 1
  }

  private fun recalculateMaxPickerValues() {
    // A minTime at or after 12:00 locks the wheel to PM, and a maxTime before 12:00 locks it to
    // AM.
    amPmPicker.minValue = if (minTime.hour < 12) 0 else 1
    amPmPicker.maxValue = if (maxTime.hour < 12) 0 else 1

    if (use24Hour) {
      hourPicker.minValue = minTime.hour
      hourPicker.maxValue = maxTime.hour
    } else {
      // With minTime 09:00 and maxTime 17:30, the AM half allows hours 9 to 11.
      if (amPmPicker.value == 0) {
        hourPicker.minValue = to12Or24Hour(minTime.hour)
        hourPicker.maxValue = if (maxTime.hour < 12) maxTime.hour else 11
      } else {
        // In the PM half, a minTime in the morning opens the range from 0 (shown as 12); in the
        // example above the PM range is 0 to 5.
        hourPicker.minValue = to12Or24Hour(if (minTime.hour >= 12) minTime.hour else 0)
        hourPicker.maxValue = to12Or24Hour(maxTime.hour)
      }
    }

    // Reads the hour wheel after its range was reset, combined with the current AM/PM value.
    val hour24 = to24Hour(hourPicker.value)

    // Minutes are limited only on a boundary hour; with maxTime 17:30, hour 17 allows minutes 0 to
    // 30.
    minutePicker.minValue = if (hour24 == minTime.hour) minTime.minute else 0
    minutePicker.maxValue = if (hour24 == maxTime.hour) maxTime.minute else 59
  }
}
