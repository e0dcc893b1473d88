package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Wrapper to guard an [assignment] callback to pass the TextFieldValue value transformed by
 * the given [transformation] function, unless the new value has the same underlying text and
 * selection range as [original], in which case the raw [TextFieldValue] value will be passed
 * instead.
 *
 * @param original the current [TextFieldValue] value.
 * @param transformation function applied to the updated [TextFieldValue] when its text or
 * selection differs from [original].
 * @param assignment callback invoked with the resulting [TextFieldValue].
 */
internal fun guardedOnValueChange(
  original: TextFieldValue,
  transformation: (value: TextFieldValue) -> TextFieldValue,
  assignment: (value: TextFieldValue) -> Unit,
): (value: TextFieldValue) -> Unit = { newTextValue ->
  val raw = if (original.equalTextAndSelection(newTextValue)) {
    // No need to transform as the text underlying value and selection are equal.
    newTextValue
  } else {
    // Forward the new value to the transform function to apply whatever needed.
    transformation(newTextValue)
  }

  assignment(raw)
}

/**
 * The composition range is not compared. A change that only moves the IME composition therefore
 * bypasses the transformation. The annotatedString comparison also covers span and paragraph
 * styles, not just the plain text.
 */
private fun TextFieldValue.equalTextAndSelection(other: TextFieldValue): Boolean =
  annotatedString == other.annotatedString && selection == other.selection
