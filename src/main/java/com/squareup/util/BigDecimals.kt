package com.squareup.util

import java.math.BigDecimal

/** Comparisons and parts of [BigDecimal]s, by value (so 1.0 and 1.00 are equal). */
object BigDecimals {
  @JvmStatic fun isZero(value: BigDecimal): Boolean = value.signum() == 0

  @JvmStatic fun greaterThan(first: BigDecimal, second: BigDecimal): Boolean = first > second

  @JvmStatic fun greaterThanOrEqualTo(first: BigDecimal, second: BigDecimal): Boolean =
    first >= second

  /** The digits after the decimal point of [value] as written: "" for a whole number. */
  @JvmStatic fun decimalPart(value: BigDecimal): String =
    value.toPlainString().substringAfter('.', "")
}
