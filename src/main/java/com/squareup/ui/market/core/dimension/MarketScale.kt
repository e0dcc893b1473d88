package com.squareup.ui.market.core.dimension

/** A factor that a size is multiplied by: 1 leaves it as it is, 2 doubles it. */
@JvmInline
value class MarketScale private constructor(val scalingFactor: Float) {

  /** The factor as a percentage: 100 for 1. */
  val scalingPercentage: Float get() = scalingFactor * 100f

  /** [value] scaled by this factor. */
  fun scale(value: Float): Float = value * scalingFactor

  companion object {
    fun fromScalingFactor(factor: Float): MarketScale = MarketScale(factor)

    fun fromScalingFactor(factor: Double): MarketScale = MarketScale(factor.toFloat())

    fun fromScalingFactor(factor: Int): MarketScale = MarketScale(factor.toFloat())

    fun fromScalingPercentage(percentage: Float): MarketScale = MarketScale(percentage / 100f)

    fun fromScalingPercentage(percentage: Int): MarketScale = MarketScale(percentage / 100f)
  }
}

/** The factor that leaves a size as it is. */
val identical: MarketScale = MarketScale.fromScalingFactor(1f)

/** No scaling: the same as [identical]. */
val unscaled: MarketScale = identical
