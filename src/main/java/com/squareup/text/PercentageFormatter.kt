package com.squareup.text

import com.squareup.util.Percentage

const val DEFAULT_MINIMUM_FRACTION_DIGITS = 0

const val DEFAULT_MAXIMUM_FRACTION_DIGITS = 2

/** Formats [percentage], prefixing the text with a plus sign when the percentage is positive. */
fun Formatter<Percentage>.formatSigned(percentage: Percentage?): String {
  val formatted = format(percentage)
  // A null, zero or negative percentage is returned as formatted, with no plus sign added.
  return if (percentage?.isPositive == true) "+$formatted" else formatted.toString()
}
