package com.squareup.text

/**
 * Turns a value of type [T] into the text shown for it (for example money or a percentage in the
 * user's locale).
 */
interface Formatter<T> {
  fun format(value: T?): CharSequence
}
