/*
 * Builds the design-token values for a pill component: text metrics, layout dimensions, animation
 * timings and two color sets. Text and dimension values live in two nested classes that a caller
 * constructs with a SizeRamp. Each init block first assigns twelve-factor MarketRamp lists, then
 * reads the factor for that sizeRamp, multiplies it by a base pixel value and truncates the result
 * with toInt. Animations and both color sets are fixed objects created with the outer instance.
 * Color getters parse a hex string on every read.
 */
package com.squareup.ui.market.designtokens.market.components

import android.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Has no constructor parameters. Typography and dimension values are not properties here; they
 * come from separately constructed TypographiesImpl and DimensionsImpl instances. Every value in
 * those instances is computed once at construction, so a different sizeRamp needs a new instance.
 */
class PillMarketDesignTokensImpl : PillDesignTokens {

  /**
   * Every text size and leading here is a ramp factor times a base (12 or 14 for size, 18 or 22
   * for leading), truncated toward zero. Weight, tracking and font family do not depend on
   * sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PillDesignTokens.Typographies {

    override val pillCompactSizeTextLeading: Int
    override val pillCompactSizeTextLeadingRamp: MarketRamp
    override val pillCompactSizeTextSize: Int
    override val pillCompactSizeTextSizeRamp: MarketRamp
    override val pillCompactSizeTextTracking: Float
    override val pillCompactSizeTextWeight: Int
    override val pillCompactSizeTextFontFamily: FontFamilyToken
    override val pillNormalSizeTextLeading: Int
    override val pillNormalSizeTextLeadingRamp: MarketRamp
    override val pillNormalSizeTextSize: Int
    override val pillNormalSizeTextSizeRamp: MarketRamp
    override val pillNormalSizeTextTracking: Float
    override val pillNormalSizeTextWeight: Int
    override val pillNormalSizeTextFontFamily: FontFamilyToken

    /**
     * Each ramp val is assigned above the token that reads it, so the get calls below see
     * initialized ramps. Every val is assigned exactly once in this block.
     */
    init {
      // Font Sizes Ramps
      pillCompactSizeTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

      // Every ramp in this file lists twelve factors with 1.0 as the fourth. Wherever get returns
      // that factor, the token equals its base value.
      pillNormalSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

      // Line Height Ramps
      pillCompactSizeTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

      pillNormalSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

      // Font Size Tokens
      pillCompactSizeTextSize = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12).toInt()
      // toInt truncates rather than rounds, so factors just under a whole result lose a pixel. For
      // example, 1.571 × 14 = 21.994 gives 21, and 2.714 × 14 = 37.996 gives 37.
      pillNormalSizeTextSize = (pillNormalSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

      // Line Height Tokens
      pillCompactSizeTextLeading =
        (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()
      // Truncation example: 0.818 × 22 = 17.996 gives 17, while 1.091 × 22 = 24.002 gives 24. For
      // compact, 1.222 × 18 = 21.996 gives 21.
      pillNormalSizeTextLeading =
        (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

      // Font Weight Tokens
      pillCompactSizeTextWeight = 500
      // Weight is the same constant for both sizes and is never scaled by the ramp.
      pillNormalSizeTextWeight = 500

      // Text Tracking Tokens
      pillCompactSizeTextTracking = 0f
      pillNormalSizeTextTracking = 0f

      // Font Family Tokens
      pillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      pillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }

  /**
   * Computes all spacing, radius, icon and padding tokens from sizeRamp in one init block. It also
   * repeats the text size, leading, tracking and weight values that TypographiesImpl produces.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PillDesignTokens.Dimensions {

    /**
     * The border width is shared by both pill sizes. It is the only dimension here without a
     * compact or normal variant.
     */
    override val pillBorderWidth: Int
    override val pillBorderWidthRamp: MarketRamp
    override val pillCompactSizeBorderRadius: Int
    override val pillCompactSizeCornerRadius: Int
    override val pillCompactSizeHorizontalPadding: Int
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp
    override val pillCompactSizeIconDotRadius: Int
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp
    override val pillCompactSizeIconLeftPadding: Int
    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp
    override val pillCompactSizeIconSize: Int
    override val pillCompactSizeIconSizeRamp: MarketRamp
    override val pillCompactSizeIconToTextSpacing: Int
    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int
    override val pillCompactSizeIndicatorDotRadius: Int
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int
    override val pillCompactSizeIndicatorIconSize: Int
    override val pillCompactSizePaddingHorizontalSize: Int
    override val pillCompactSizePaddingVerticalSize: Int
    override val pillCompactSizeSpacingHorizontal: Int
    override val pillCompactSizeTextEdgePadding: Int
    override val pillCompactSizeTextHorizontalPaddingLeft: Int
    /**
     * These text tokens use the same ramp factors and bases (18, 12, 22, 14) as TypographiesImpl,
     * so both classes give equal numbers for one sizeRamp. Editing a ramp or base in only one
     * class makes the two disagree.
     */
    override val pillCompactSizeTextLeading: Int
    override val pillCompactSizeTextSize: Int
    override val pillCompactSizeTextTracking: Float
    override val pillCompactSizeTextWeight: Int
    override val pillCompactSizeVerticalPadding: Int
    override val pillNormalSizeBorderRadius: Int
    override val pillNormalSizeCornerRadius: Int
    override val pillNormalSizeHorizontalPadding: Int
    override val pillNormalSizeIconDotRadius: Int
    override val pillNormalSizeIconLeftPadding: Int
    override val pillNormalSizeIconSize: Int
    override val pillNormalSizeIconToTextSpacing: Int
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int
    override val pillNormalSizeIndicatorDotRadius: Int
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int
    override val pillNormalSizeIndicatorIconSize: Int
    override val pillNormalSizePaddingHorizontalSize: Int
    override val pillNormalSizePaddingVerticalSize: Int
    override val pillNormalSizeSpacingHorizontal: Int
    override val pillNormalSizeTextEdgePadding: Int
    override val pillNormalSizeTextHorizontalPaddingLeft: Int
    override val pillNormalSizeTextLeading: Int
    override val pillNormalSizeTextSize: Int
    override val pillNormalSizeTextTracking: Float
    override val pillNormalSizeTextWeight: Int
    override val pillNormalSizeVerticalPadding: Int
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp
    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp
    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp
    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp
    override val pillCompactSizeTextLeadingRamp: MarketRamp
    override val pillCompactSizeTextSizeRamp: MarketRamp
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp
    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp
    override val pillNormalSizeIconSizeRamp: MarketRamp
    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp
    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp
    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp
    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp
    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp
    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp
    override val pillNormalSizeTextLeadingRamp: MarketRamp
    override val pillNormalSizeTextSizeRamp: MarketRamp
    override val pillNormalSizeVerticalPaddingRamp: MarketRamp

    /**
     * Runs in three stages: all ramps first, then the named normal-size bases and normal tokens,
     * then compact tokens that use inline literal bases. Normal and compact values never feed each
     * other. They share only pillDefaultCornerRadius and pillDefaultTextWeight.
     */
    init {
      // Multiplier Ramp
      pillBorderWidthRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

      // Compact spacing ramps go no higher than 1.5. The icon-size ramps instead climb to 2.5, so
      // icons grow faster than their surrounding padding at the high end.
      pillCompactSizeHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIconDotRadiusRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIconLeftPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIconSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      pillCompactSizeIconToTextSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorDotRadiusRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeIndicatorIconSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      pillCompactSizePaddingHorizontalSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Both vertical padding ramps for compact are 1.0 for the first five factors and 2.0 after.
      // With base 2 that yields only 2 or 4.
      pillCompactSizePaddingVerticalSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      pillCompactSizeSpacingHorizontalRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeTextEdgePaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // These two lists repeat the compact text ramps in TypographiesImpl entry for entry.
      pillCompactSizeTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
      pillCompactSizeTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
      pillCompactSizeVerticalPaddingRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

      // Ramps for normal horizontal padding use 0.667 and 1.333 with base 12. 0.667 × 12 = 8.004
      // gives 8, and 1.333 × 12 = 15.996 truncates to 15, not 16.
      pillNormalSizeHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      pillNormalSizeIconLeftPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIconSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      pillNormalSizeIconToTextSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeIndicatorIconSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
      pillNormalSizePaddingHorizontalSizeRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      pillNormalSizePaddingVerticalSizeRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeSpacingHorizontalRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      pillNormalSizeTextEdgePaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      pillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      pillNormalSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      pillNormalSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      pillNormalSizeVerticalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

      // Default border width for a pill view is 2, scaled by the ramp.
      val pillDefaultBorderWidth = 2
      // Worked values: factor 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4.
      pillBorderWidth = (pillBorderWidthRamp.get(sizeRamp) * pillDefaultBorderWidth).toInt()

      // Corner radius for both pill sizes.
      val pillDefaultCornerRadius = 1000
      // The corner radius is not scaled by any ramp. Both border radii and both corner radii get
      // this same number.
      pillNormalSizeBorderRadius = pillDefaultCornerRadius
      pillCompactSizeBorderRadius = pillDefaultCornerRadius

      // Base values for the normal size, scaled by the ramps.
      val pillDefaultHorizontalPadding = 12
      val pillDefaultVerticalPadding = 4
      val pillDefaultIconSize = 16
      val pillDefaultSpacingHorizontal = 4
      val pillDefaultTextEdgePadding = 12
      val pillDefaultPaddingHorizontalSize = 12
      val pillDefaultPaddingVerticalSize = 4
      val pillDefaultTextLeading = 22
      val pillDefaultTextSize = 14
      // 10 / 2 is integer division giving 5. The normal dot radii take it without a ramp, so they
      // stay 5 for every sizeRamp, while the compact dot radii below do scale.
      val pillDefaultIconDotRadius = 10 / 2
      val pillDefaultHorizontalPaddingTextLeft = 12
      val pillDefaultIndicatorDotHorizontalPaddingLeft = 8
      val pillDefaultIndicatorDotHorizontalPaddingRight = 4
      val pillDefaultIndicatorDotRadius = 10 / 2
      val pillDefaultIndicatorIconHorizontalPaddingLeft = 8
      val pillDefaultIndicatorIconHorizontalPaddingRight = 4
      val pillDefaultIndicatorIconSize = 16
      val pillDefaultIconLeftPadding = 8
      val pillDefaultIconToTextSpacing = 4
      // Shared by both sizes. Changing it changes normal and compact weight together, but not the
      // separate literals in TypographiesImpl.
      val pillDefaultTextWeight = 500

      pillNormalSizeCornerRadius = pillDefaultCornerRadius
      pillNormalSizeHorizontalPadding = (pillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * pillDefaultHorizontalPadding).toInt()
      pillNormalSizeIconDotRadius = pillDefaultIconDotRadius
      pillNormalSizeIconLeftPadding = (pillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * pillDefaultIconLeftPadding).toInt()
      pillNormalSizeIconSize = (pillNormalSizeIconSizeRamp.get(sizeRamp) * pillDefaultIconSize).toInt()
      pillNormalSizeIconToTextSpacing = (pillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * pillDefaultIconToTextSpacing).toInt()
      // With base 8 and factors 0.75 to 1.5, left padding ranges from 6 to 12. The matching right
      // padding uses base 4 with factors 0.5 to 1.5, giving 2 to 6.
      pillNormalSizeIndicatorDotHorizontalPaddingLeft = (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * pillDefaultIndicatorDotHorizontalPaddingLeft).toInt()
      pillNormalSizeIndicatorDotHorizontalPaddingRight = (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * pillDefaultIndicatorDotHorizontalPaddingRight).toInt()
      pillNormalSizeIndicatorDotRadius = pillDefaultIndicatorDotRadius
      pillNormalSizeIndicatorIconHorizontalPaddingLeft = (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * pillDefaultIndicatorIconHorizontalPaddingLeft).toInt()
      pillNormalSizeIndicatorIconHorizontalPaddingRight = (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * pillDefaultIndicatorIconHorizontalPaddingRight).toInt()
      pillNormalSizeIndicatorIconSize = (pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * pillDefaultIndicatorIconSize).toInt()
      pillNormalSizePaddingHorizontalSize = (pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * pillDefaultPaddingHorizontalSize).toInt()
      pillNormalSizePaddingVerticalSize = (pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * pillDefaultPaddingVerticalSize).toInt()
      pillNormalSizeSpacingHorizontal = (pillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * pillDefaultSpacingHorizontal).toInt()
      pillNormalSizeTextEdgePadding = (pillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * pillDefaultTextEdgePadding).toInt()
      pillNormalSizeTextHorizontalPaddingLeft = (pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * pillDefaultHorizontalPaddingTextLeft).toInt()
      pillNormalSizeTextLeading = (pillNormalSizeTextLeadingRamp.get(sizeRamp) * pillDefaultTextLeading).toInt()
      pillNormalSizeTextSize = (pillNormalSizeTextSizeRamp.get(sizeRamp) * pillDefaultTextSize).toInt()
      pillNormalSizeTextTracking = 0f
      pillNormalSizeTextWeight = pillDefaultTextWeight
      // Base 4 times factors 0.5, 1.0 or 1.5 gives 2, 4 or 6.
      pillNormalSizeVerticalPadding = (pillNormalSizeVerticalPaddingRamp.get(sizeRamp) * pillDefaultVerticalPadding).toInt()

      // Compact size uses its own base values.
      pillCompactSizeCornerRadius = pillDefaultCornerRadius
      // Compact bases are inline literals here, so changing one means editing the multiplier on
      // its own line. Text bases must also change in TypographiesImpl to keep the two classes
      // equal.
      pillCompactSizeHorizontalPadding = (pillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()
      // Unlike the normal dot radius, this one scales. Base 4 with factors 0.5, 1.0 and 1.5 gives
      // 2, 4 and 6.
      pillCompactSizeIconDotRadius = (pillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIconLeftPadding = (pillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIconSize = (pillCompactSizeIconSizeRamp.get(sizeRamp) * 16).toInt()
      pillCompactSizeIconToTextSpacing = (pillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIndicatorDotHorizontalPaddingLeft = (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIndicatorDotHorizontalPaddingRight = (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIndicatorDotRadius = (pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIndicatorIconHorizontalPaddingLeft = (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeIndicatorIconHorizontalPaddingRight = (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
      // Base 16 with factors 1.25 and 2.5 gives 20 and 40. Icon sizes never truncate here because
      // every factor times 16 is whole.
      pillCompactSizeIndicatorIconSize = (pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()
      pillCompactSizePaddingHorizontalSize = (pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8).toInt()
      pillCompactSizePaddingVerticalSize = (pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2).toInt()
      pillCompactSizeSpacingHorizontal = (pillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()
      pillCompactSizeTextEdgePadding = (pillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8).toInt()
      pillCompactSizeTextHorizontalPaddingLeft = (pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()
      // This matches TypographiesImpl's compact leading. For example, 2.222 × 18 = 39.996 gives
      // 39.
      pillCompactSizeTextLeading = (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()
      pillCompactSizeTextSize = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12).toInt()
      pillCompactSizeTextTracking = 0f
      pillCompactSizeTextWeight = pillDefaultTextWeight
      pillCompactSizeVerticalPadding = (pillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    }
  }

  /**
   * The timing values are assigned once in the init block of a single object expression. Fade-in
   * and fade-out both use 65 ms with no delay.
   */
  override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {
    override val pillActionFadeInDelayMs: Int
    override val pillActionFadeInDurationMs: Int
    override val pillActionFadeOutDelayMs: Int
    override val pillActionFadeOutDurationMs: Int
    override val pillActionScaleDurationMs: Int
    override val pillActionScaleMinScale: Float
    override val pillActionTapFadeDurationMs: Int
    override val pillActionTapFadeScale: Float

    init {
      // Motion
      pillActionFadeInDurationMs = 65
      pillActionFadeInDelayMs = 0
      pillActionFadeOutDurationMs = 65
      pillActionFadeOutDelayMs = 0
      pillActionScaleDurationMs = 700
      // 7f / 8 is float division giving 0.875f. With both operands integers it would be 0.
      pillActionScaleMinScale = 7f / 8
      pillActionTapFadeDurationMs = 150
      pillActionTapFadeScale = 0.5f
    }
  }

  /**
   * Each getter calls Color.parseColor on every read; nothing is cached. A malformed string would
   * throw only when that property is first read. Compact background and border share one string,
   * and normal background and border share another.
   */
  override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {
    override val pillCompactSizeContentColor: Int
      get() = Color.parseColor("#FF140D39")
    override val pillNormalSizeContentColor: Int
      get() = Color.parseColor("#FF140D39")
    override val pillCompactSizeBackgroundColor: Int
      get() = Color.parseColor("#FFFFF9E5")
    override val pillNormalSizeBackgroundColor: Int
      get() = Color.parseColor("#FFF6EDC9")
    override val pillCompactSizeBorderColor: Int
      get() = Color.parseColor("#FFFFF9E5")
    override val pillNormalSizeBorderColor: Int
      get() = Color.parseColor("#FFF6EDC9")
  }

  /**
   * All four background and border getters return the same string, and both content colors match.
   * Compact and normal pills therefore differ in nothing color-related in this set.
   */
  override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {
    override val pillCompactSizeContentColor: Int
      get() = Color.parseColor("#FFFFFFFF")
    override val pillNormalSizeContentColor: Int
      get() = Color.parseColor("#FFFFFFFF")
    override val pillCompactSizeBackgroundColor: Int
      get() = Color.parseColor("#FF007AFF")
    override val pillNormalSizeBackgroundColor: Int
      get() = Color.parseColor("#FF007AFF")
    override val pillCompactSizeBorderColor: Int
      get() = Color.parseColor("#FF007AFF")
    override val pillNormalSizeBorderColor: Int
      get() = Color.parseColor("#FF007AFF")
  }
}
