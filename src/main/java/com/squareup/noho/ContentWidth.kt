package com.squareup.noho

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R

/** "Width" refers to how wide the scrolling content is, before padding. */
enum class ContentWidth {
  AS_IS {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      // Keeps only the minimum padding, whatever the screen size.
      return minPadding
    }
  },
  SCREEN_MIN_DIMEN_DESIRED {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      // Targets the smaller screen dimension, so content is as wide in landscape as in portrait.
      return clampPadding(minPadding, screenMinDimen, screenWidth)
    }
  },
  SCREEN_MIN_DIMEN_MINUS_DIMEN_DESIRED {
    override fun computeHorizontalPadding(
      resources: Resources,
      screenMinDimen: Int,
      screenWidth: Int,
      minPadding: Int
    ): Int {
      // Example: screenMinDimen 800 and a dimen of 240 give a desired content width of 560.
      val additionalDimen = resources.getDimensionPixelSize(R.dimen.responsive_192_240_384)
      val desiredContentWidth = screenMinDimen - additionalDimen
      return clampPadding(minPadding, desiredContentWidth, screenWidth)
    }
  };

  internal abstract fun computeHorizontalPadding(
    resources: Resources,
    screenMinDimen: Int,
    screenWidth: Int,
    minPadding: Int
  ): Int

  /**
   * Centers content of [desiredContentWidth] when it fits within [minPadding] on each side,
   * otherwise falls back to [minPadding].
   */
  internal fun clampPadding(
    minPadding: Int,
    desiredContentWidth: Int,
    screenWidth: Int
  ): Int {
    val availableContentWidth = screenWidth - minPadding - minPadding
    // Example: screenWidth 1000 and minPadding 32 leave 936, which is more than 560, so padding is
    // (1000 - 560) / 2 = 220. When the widths are equal, minPadding is used. Odd remainders round
    // down.
    return if (availableContentWidth > desiredContentWidth) {
      (screenWidth - desiredContentWidth) / 2
    } else {
      minPadding
    }
  }
}
