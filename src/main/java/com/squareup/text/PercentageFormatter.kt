package com.squareup.text

import com.squareup.util.Percentage
import java.text.NumberFormat
import java.util.Locale

const val DEFAULT_MINIMUM_FRACTION_DIGITS = 0

const val DEFAULT_MAXIMUM_FRACTION_DIGITS = 2

/** Formats [percentage], prefixing the text with a plus sign when the percentage is positive. */
fun Formatter<Percentage>.formatSigned(percentage: Percentage?): String {
  val formatted = format(percentage)
  // A null, zero or negative percentage is returned as formatted, with no plus sign added.
  return if (percentage?.isPositive == true) "+$formatted" else formatted.toString()
}

/**
 * Formats a percentage in the locale that [localeProvider] gives at each call ("12.5%",
 * "12,5 %"), with [DEFAULT_MINIMUM_FRACTION_DIGITS] to [DEFAULT_MAXIMUM_FRACTION_DIGITS] fraction
 * digits. A null percentage formats as an empty text.
 */
class PercentageFormatter(
  private val localeProvider: () -> Locale,
) : Formatter<Percentage> {
  override fun format(value: Percentage?): String {
    if (value == null) return ""
    val format = NumberFormat.getPercentInstance(localeProvider())
    format.minimumFractionDigits = DEFAULT_MINIMUM_FRACTION_DIGITS
    format.maximumFractionDigits = DEFAULT_MAXIMUM_FRACTION_DIGITS
    return format.format(value.value.movePointLeft(2))
  }
}
