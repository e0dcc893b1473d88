package com.squareup.ui.market.components.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The value-change callback a Market field hands its inner text field: each value the user's
 * interaction produces goes on to this callback, while a repeat of the value it last passed on
 * since the field was last composed (the inner field re-reports its value on focus and layout
 * changes) is dropped. A new composition (the caller setting a value) starts afresh, so typing the
 * same text again after the caller reset the field still goes through.
 */
@Composable
internal fun ((TextFieldValue) -> Unit).interactionAwareOnValueChange(): (TextFieldValue) -> Unit {
  val onValueChange = this
  val lastValue = remember { arrayOfNulls<TextFieldValue>(1) }
  lastValue[0] = null
  return remember(onValueChange) {
    { value: TextFieldValue ->
      if (value != lastValue[0]) {
        lastValue[0] = value
        onValueChange(value)
      }
    }
  }
}
