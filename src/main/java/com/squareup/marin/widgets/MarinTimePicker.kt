/*
 * A TimePicker that, once inflated, finds the platform's hour, minute and AM/PM NumberPicker
 * children by their system ids and gives each zero vertical margins and the same small horizontal
 * margin on both sides.
 */
package com.squareup.marin.widgets

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

class MarinTimePicker(context: Context, attrs: AttributeSet) : TimePicker(context, attrs) {
  private lateinit var hourPicker: NumberPicker
  private lateinit var minutePicker: NumberPicker
  private lateinit var amPmPicker: NumberPicker

  private val marinGapTiny = resources.getDimensionPixelSize(R.dimen.marin_gap_tiny)

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The ids are resolved at runtime through the system resources' android package, and the cast
    // requires each child found to be a NumberPicker.
    hourPicker = Views.findById(this,
        Resources.getSystem().getIdentifier("hour", "id", "android")) as NumberPicker
    minutePicker = Views.findById(this,
        Resources.getSystem().getIdentifier("minute", "id", "android")) as NumberPicker
    amPmPicker = Views.findById(this,
        Resources.getSystem().getIdentifier("amPm", "id", "android")) as NumberPicker

    // Runs only after all three lateinit fields are assigned, since setInnerMargins reads each of
    // them.
    setInnerMargins()
  }

  private fun setInnerMargins() {
    (amPmPicker.layoutParams as ViewGroup.MarginLayoutParams).run {
      topMargin = 0
      leftMargin = marinGapTiny
      rightMargin = marinGapTiny
      bottomMargin = 0
    }

    (minutePicker.layoutParams as ViewGroup.MarginLayoutParams).run {
      topMargin = 0
      leftMargin = marinGapTiny
      rightMargin = marinGapTiny
      bottomMargin = 0
    }

    (hourPicker.layoutParams as ViewGroup.MarginLayoutParams).run {
      topMargin = 0
      leftMargin = marinGapTiny
      rightMargin = marinGapTiny
      bottomMargin = 0
    }
  }
}
