package com.squareup.util

import java.math.BigDecimal

/** A percentage: a value of 12.5 stands for 12.5 %, a rate of 0.125. */
class Percentage private constructor(val value: BigDecimal) {
  val isPositive: Boolean get() = value.signum() > 0

  companion object {
    /** The percentage of [rate]: 0.125 gives 12.5 %. */
    @JvmStatic fun fromRate(rate: Double): Percentage =
      Percentage(BigDecimal(rate.toString()).movePointRight(2))
  }
}
