package com.squareup.quantity

import com.squareup.text.Formatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/** How many fraction digits a quantity may have. */
val ALLOWED_QUANTITY_PRECISION_RANGE: IntRange = 0..5

/** Quantities are rounded half up unless a formatter is told otherwise. */
val DEFAULT_QUANTITY_ROUNDING_MODE: RoundingMode = RoundingMode.HALF_UP

/** Formats decimal numbers in the number format of [localeProvider]'s locale. */
class BigDecimalFormatter(
  private val localeProvider: () -> Locale,
  private val format: Format,
  private val precision: Int,
  private val roundingMode: RoundingMode,
) : Formatter<BigDecimal> {
  enum class Format {
    /** Rounded with the rounding mode to [precision] fraction digits, all of which are shown. */
    ROUNDING_SCALE,
  }

  override fun format(value: BigDecimal?): CharSequence {
    if (value == null) return ""
    val numberFormat = NumberFormat.getNumberInstance(localeProvider()).apply {
      minimumFractionDigits = precision
      maximumFractionDigits = precision
      roundingMode = this@BigDecimalFormatter.roundingMode
    }
    return when (format) {
      Format.ROUNDING_SCALE -> numberFormat.format(value.setScale(precision, roundingMode))
    }
  }
}
