/*
 * Names the twelve ramp steps, smallest first; MarketRamp stores factors by their ordinal, and
 * sizeRampFromFontScale picks a step.
 */
package com.squareup.ui.market.designtokens.market

@Suppress("unused")
enum class SizeRamp {
  /** The smallest ramp step. */
  RAMP_1,

  RAMP_2,

  RAMP_3,

  RAMP_4,

  RAMP_5,

  RAMP_6,

  RAMP_7,

  RAMP_8,

  RAMP_9,

  RAMP_10,

  RAMP_11,

  /** Largest ramp step. */
  RAMP_12,
}

/**
 * Ranges are checked top down and share endpoints, so a boundary takes the lower step: 1.0 gives
 * RAMP_4, and values above 2.7 give RAMP_12.
 */
fun sizeRampFromFontScale(fontScale: Float) = when (fontScale) {
  in Float.MIN_VALUE..0.8f -> SizeRamp.RAMP_1
  in 0.8f..0.85f -> SizeRamp.RAMP_2
  in 0.85f..0.9f -> SizeRamp.RAMP_3
  in 0.9f..1f -> SizeRamp.RAMP_4
  in 1f..1.1f -> SizeRamp.RAMP_5
  in 1.1f..1.2f -> SizeRamp.RAMP_6
  in 1.2f..1.35f -> SizeRamp.RAMP_7
  in 1.35f..1.5f -> SizeRamp.RAMP_8
  in 1.5f..1.75f -> SizeRamp.RAMP_9
  in 1.75f..2f -> SizeRamp.RAMP_10
  in 2f..2.7f -> SizeRamp.RAMP_11
  else -> SizeRamp.RAMP_12
}
