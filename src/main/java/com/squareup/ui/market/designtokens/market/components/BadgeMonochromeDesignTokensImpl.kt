/*
 * Defines the monochrome badge design tokens: the color and animation token sets are empty
 * objects, while the dimension and typography tokens are computed from ramps chosen by a SizeRamp
 * passed to the constructor. Each computed pixel value is a fixed base size times the ramp factor
 * for that size ramp, cut to an Int with toInt, which drops the fraction rather than rounding. The
 * typography class repeats the text ramps and formulas of the dimension class.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Monochrome implementation of [BadgeDesignTokens].
 */
class BadgeMonochromeDesignTokensImpl : BadgeDesignTokens {

  /**
   * The object overrides nothing, so it compiles only while every member of
   * BadgeDesignTokens.Colors has a default; a new object is made for each instance of this class.
   */
  override val lightColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {
  }

  override val darkColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {
  }

  /**
   * Like the color sets, this compiles only while every member of BadgeDesignTokens.Animations has
   * a default.
   */
  override val animations: BadgeDesignTokens.Animations = object : BadgeDesignTokens.Animations {
  }

  /**
   * Each [MarketRamp] holds one scale factor per size ramp step; the pixel values are the
   * factor for [sizeRamp] multiplied by a base size.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) :
    BadgeDesignTokens.Dimensions {
    override val badgeAlertVariantIconRamp: MarketRamp = MarketRamp(
       1.0f,
       1.0f,
       1.0f,
       1.0f,
       1.0f,
       1.25f,
       1.25f,
       1.5f,
       1.75f,
       2.0f,
       2.25f,
       2.5f
    )
    /**
     * The derived Int properties below read these ramps while the instance is being built, and
     * Kotlin runs property initializers in declaration order, so each ramp must stay declared
     * above the value that uses it or that value would read null.
     */
    override val badgeBorderWidthRamp: MarketRamp = MarketRamp(
       0.5f,
       0.5f,
       0.5f,
       1.0f,
       1.0f,
       1.0f,
       1.0f,
       2.0f,
       2.0f,
       2.0f,
       2.0f,
       2.0f
    )
    override val badgeLabelVariantHorizontalPaddingRamp: MarketRamp = MarketRamp(
       0.5f,
       0.5f,
       0.5f,
       1.0f,
       1.0f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f
    )
    override val badgeLabelVariantTextLeadingRamp: MarketRamp = MarketRamp(
       0.889f,
       0.889f,
       0.889f,
       1.0f,
       1.222f,
       1.333f,
       1.333f,
       1.556f,
       1.778f,
       2.0f,
       2.222f,
       2.556f
    )
    override val badgeLabelVariantTextSizeRamp: MarketRamp = MarketRamp(
       0.917f,
       0.917f,
       0.917f,
       1.0f,
       1.167f,
       1.333f,
       1.5f,
       1.667f,
       2.0f,
       2.417f,
       2.833f,
       3.25f
    )
    override val badgeMinimumHeightRamp: MarketRamp = MarketRamp(
       1.0f,
       1.0f,
       1.0f,
       1.0f,
       1.222f,
       1.222f,
       1.222f,
       1.556f,
       1.556f,
       1.556f,
       1.556f,
       1.556f
    )
    override val badgeNumericVariantHorizontalPaddingRamp: MarketRamp = MarketRamp(
       0.5f,
       0.5f,
       0.5f,
       1.0f,
       1.0f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f,
       1.5f
    )
    override val badgeNumericVariantTextLeadingRamp: MarketRamp = MarketRamp(
       0.889f,
       0.889f,
       0.889f,
       1.0f,
       1.222f,
       1.333f,
       1.333f,
       1.556f,
       1.778f,
       2.0f,
       2.222f,
       2.556f
    )
    override val badgeNumericVariantTextSizeRamp: MarketRamp = MarketRamp(
       0.917f,
       0.917f,
       0.917f,
       1.0f,
       1.167f,
       1.333f,
       1.5f,
       1.667f,
       2.0f,
       2.417f,
       2.833f,
       3.25f
    )
    override val badgeAlertVariantIconHeight: Int = 16

    override val badgeAlertVariantIconWidth: Int = 16

    override val badgeBorderRadius: Int = 1000

    /**
     * The base is 2, so a factor of 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4.
     */
    override val badgeBorderWidth: Int = (2 * badgeBorderWidthRamp[this.sizeRamp]).toInt()

    override val badgeIndicatorVariantDotDiameterRatio: Float = 0.625f

    /**
     * The base is 4, so a factor of 0.5 gives 2 and 1.5 gives 6.
     */
    override val badgeLabelVariantHorizontalPadding: Int =
      (4 * badgeLabelVariantHorizontalPaddingRamp[sizeRamp]).toInt()

    /**
     * toInt truncates the product: 18 times 1.222 is 21.996, which becomes 21, while 18 times
     * 1.556 is 28.008, which becomes 28.
     */
    override val badgeLabelVariantTextLeading: Int =
      (18 * badgeLabelVariantTextLeadingRamp[sizeRamp]).toInt()

    /**
     * The base is 12: 12 times 0.917 is 11.004, giving 11, and 12 times 3.25 gives 39.
     */
    override val badgeLabelVariantTextSize: Int =
      (12 * badgeLabelVariantTextSizeRamp[sizeRamp]).toInt()

    override val badgeLabelVariantTextTracking: Float = 0f

    override val badgeLabelVariantTextWeight: Int = 600

    /**
     * The same truncation applies: 18 times 1.222 gives 21, and 18 times 1.556 gives 28.
     */
    override val badgeMinimumHeight: Int = (18 * badgeMinimumHeightRamp[sizeRamp]).toInt()

    override val badgeNumericVariantHorizontalPadding: Int =
      (4 * badgeNumericVariantHorizontalPaddingRamp[sizeRamp]).toInt()

    override val badgeNumericVariantMaximumCount: Float = 99.0f

    override val badgeNumericVariantTextLeading: Int =
      (18 * badgeNumericVariantTextLeadingRamp[sizeRamp]).toInt()

    override val badgeNumericVariantTextSize: Int =
      (12 * badgeNumericVariantTextSizeRamp[sizeRamp]).toInt()

    override val badgeNumericVariantTextTracking: Float = 0f

    override val badgeNumericVariantTextWeight: Int = 600
  }

  /**
   * The ramps and formulas here are separate copies of the text ramps and formulas in
   * DimensionsImpl, so a change to one copy does not reach the other, and the two results for the
   * same SizeRamp agree only while both copies match.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    BadgeDesignTokens.Typographies {
    override val badgeLabelVariantTextLeadingRamp: MarketRamp = MarketRamp(
       0.889f,
       0.889f,
       0.889f,
       1.0f,
       1.222f,
       1.333f,
       1.333f,
       1.556f,
       1.778f,
       2.0f,
       2.222f,
       2.556f
    )
    override val badgeLabelVariantTextSizeRamp: MarketRamp = MarketRamp(
       0.917f,
       0.917f,
       0.917f,
       1.0f,
       1.167f,
       1.333f,
       1.5f,
       1.667f,
       2.0f,
       2.417f,
       2.833f,
       3.25f
    )
    override val badgeNumericVariantTextLeadingRamp: MarketRamp = MarketRamp(
       0.889f,
       0.889f,
       0.889f,
       1.0f,
       1.222f,
       1.333f,
       1.333f,
       1.556f,
       1.778f,
       2.0f,
       2.222f,
       2.556f
    )
    override val badgeNumericVariantTextSizeRamp: MarketRamp = MarketRamp(
       0.917f,
       0.917f,
       0.917f,
       1.0f,
       1.167f,
       1.333f,
       1.5f,
       1.667f,
       2.0f,
       2.417f,
       2.833f,
       3.25f
    )
    /**
     * As in DimensionsImpl, this reads a ramp declared above it, so the ramps must stay ahead of
     * these properties.
     */
    override val badgeLabelVariantTextLeading: Int =
      (18 * badgeLabelVariantTextLeadingRamp[sizeRamp]).toInt()

    override val badgeLabelVariantTextSize: Int =
      (12 * badgeLabelVariantTextSizeRamp[sizeRamp]).toInt()

    override val badgeLabelVariantTextTracking: Float = 0f

    override val badgeLabelVariantTextWeight: Int = 600

    override val badgeNumericVariantTextLeading: Int =
      (18 * badgeNumericVariantTextLeadingRamp[sizeRamp]).toInt()

    override val badgeNumericVariantTextSize: Int =
      (12 * badgeNumericVariantTextSizeRamp[sizeRamp]).toInt()

    override val badgeNumericVariantTextTracking: Float = 0f

    override val badgeNumericVariantTextWeight: Int = 600

    /**
     * Both text variants use the same font family, while their size and leading come from separate
     * ramps.
     */
    override val badgeNumericVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val badgeLabelVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
