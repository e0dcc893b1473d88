package com.squareup.noho

/**
 * Sets the [ListenableCheckable.isChecked] property to [value], without
 * invoking any listeners.
 */
internal fun <T : Any> ListenableCheckable<T>.setCheckedSilently(value: Boolean) {
  // Does nothing when the value is unchanged. The listener is restored afterwards, so only this
  // one write goes unreported.
  if (value != isChecked) {
    val listener = onCheckedChange
    onCheckedChange = null
    isChecked = value
    onCheckedChange = listener
  }
}
