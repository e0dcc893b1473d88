package com.squareup.ui.market.core.dimension

/** A fraction between 0 and 1, such as a progress or an opacity. */
@JvmInline
value class UnitFraction(val value: Float) {
  init {
    require(value in 0f..1f) { "A unit fraction lies in 0..1, not $value" }
  }

  operator fun invoke(): Float = value

  companion object {
    val NONE = UnitFraction(0f)
    val FULL = UnitFraction(1f)

    fun fromPercentage(percentage: Int): UnitFraction = UnitFraction(percentage / 100f)

    fun fromPercentage(percentage: Float): UnitFraction = UnitFraction(percentage / 100f)
  }
}
