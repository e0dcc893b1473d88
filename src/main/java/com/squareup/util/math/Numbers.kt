package com.squareup.util.math

import com.squareup.util.BigDecimals
import com.squareup.util.Percentage
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @returns the result of calculating the rate of change from this number to [newValue].
 */
fun Number.rateOfChange(newValue: Number): Double? {
  val divisionScale = 4
  // Going through toString keeps a value like 0.1 exact instead of taking its binary double
  // expansion.
  val currentBigDecimalValue = BigDecimal(this.toString())
  val newBigDecimalValue = BigDecimal(newValue.toString())
  // A zero base has no rate of change, so null is returned instead of dividing.
  if (BigDecimals.isZero(currentBigDecimalValue)) {
    return null
  }
  // Dividing by the absolute base keeps a rise positive: -50 to -25 gives 0.5. Digits past four
  // decimals are truncated.
  return newBigDecimalValue.subtract(currentBigDecimalValue)
      .divide(currentBigDecimalValue.abs(), divisionScale, RoundingMode.DOWN)
      .toDouble()
}

/**
 * @returns the percentage change in [this] and [newValue] as a [Percentage].
 */
fun Number.percentageChange(newValue: Number): Percentage? =
    rateOfChange(newValue)?.let { Percentage.fromRate(it) }
