/*
 * A Checkable whose check changes go to one replaceable callback.
 */
package com.squareup.noho

import android.widget.Checkable

internal interface ListenableCheckable<T> : Checkable {
  var onCheckedChange: ((T, Boolean) -> Unit)?

  fun onCheckedChange(callback: (T, Boolean) -> Unit) {
    onCheckedChange = callback
  }
}
