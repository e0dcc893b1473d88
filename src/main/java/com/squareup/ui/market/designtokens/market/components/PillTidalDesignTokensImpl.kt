/*
 * Supplies the Tidal pill tokens: fixed color and animation objects, plus dimension and typography
 * classes that turn a SizeRamp into integer sizes. Each scaled token takes a multiplier from a
 * twelve-entry MarketRamp with get(sizeRamp), multiplies it by a fixed base number for that token
 * and converts the product with toInt. All these values are computed once, when DimensionsImpl or
 * TypographiesImpl is constructed, so a different sizeRamp needs a new instance. TypographiesImpl
 * repeats the text ramps and bases of DimensionsImpl, so both classes give the same text size and
 * leading for the same sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Tidal implementation of [PillDesignTokens]
 */
class PillTidalDesignTokensImpl : PillDesignTokens {

  /**
   * An anonymous object that overrides nothing, so every light color comes from what
   * PillDesignTokens.Colors itself supplies.
   */
  override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}

  /**
   * Also an empty object, so dark colors come from the same interface members as the light ones.
   */
  override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}

  /**
   * Overrides nothing, so all animation values come from PillDesignTokens.Animations.
   */
  override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {}

  /**
   * Holds one MarketRamp per scaled dimension and, below them, the Int token derived from each.
   * The Int tokens read the ramps while the object is being built, and Kotlin runs property
   * initializers top to bottom, so ramps must stay declared above the tokens that use them or a
   * token would read a ramp that is still null. The fourth entry is 1.0 in every ramp here, so at
   * that step each token equals its base number.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : PillDesignTokens.Dimensions {
    // Each ramp lists one multiplier per size ramp step, smallest first.
    override val pillBorderWidthRamp: MarketRamp = MarketRamp(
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
      2.0f,
    )
    /**
     * Used with base 8 in pillCompactSizeHorizontalPadding, so the entries 0.75, 1.0 and 1.5 give
     * 6, 8 and 12.
     */
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Used with base 4 in pillCompactSizeIconDotRadius, so the radius comes out as 2, 4 or 6.
     */
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    /**
     * Used with base 16, so the entries give 16, 20, 24, 28, 32, 36 and 40; each product is whole,
     * so truncation removes nothing here.
     */
    override val pillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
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
      2.5f,
    )
    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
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
      2.5f,
    )
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Used with base 2, so this padding is 2 for the first five entries and 4 from the sixth on;
     * pillCompactSizeVerticalPaddingRamp further down holds the same numbers.
     */
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )
    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Used with base 18. The three-decimal entries put products just off whole numbers, for
     * example 1.222 × 18 = 21.996, which toInt truncates to 21 rather than rounding to 22.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
      2.556f,
    )
    /**
     * Used with base 12: 0.917 gives 11.004 and so 11, while 2.833 gives 33.996 and so 33.
     */
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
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
      3.25f,
    )
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )
    /**
     * Used with base 12: 0.667 × 12 = 8.004 becomes 8, and 1.333 × 12 = 15.996 becomes 15, not 16.
     */
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Used with base 8 in pillNormalSizeIconLeftPadding, giving 6, 8 or 12.
     */
    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val pillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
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
      2.5f,
    )
    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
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
      2.5f,
    )
    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Used with base 4 in pillNormalSizePaddingVerticalSize, giving 2, 4 or 6.
     */
    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Used with base 22: 0.818 gives 17.996 and so 17, and 2.455 gives 54.01 and so 54.
     */
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Used with base 14: the first entry gives 11.998, truncated to 11, and the last gives 44.996,
     * truncated to 44.
     */
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val pillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    /**
     * Every scaled token below follows one pattern: get the multiplier for sizeRamp, scale it by a
     * fixed base and convert with toInt, which drops the fraction instead of rounding. With base 2
     * the border width comes out as 1, 2 or 4.
     */
    override val pillBorderWidth: Int = run {
      val value = pillBorderWidthRamp.get(sizeRamp)
      (value * 2f).toInt()
    }
    /**
     * A constant that does not depend on sizeRamp; the compact corner radius and both normal-size
     * radii below are the same constant.
     */
    override val pillCompactSizeBorderRadius: Int = 1000
    override val pillCompactSizeCornerRadius: Int = 1000
    override val pillCompactSizeHorizontalPadding: Int = run {
      val value = pillCompactSizeHorizontalPaddingRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    override val pillCompactSizeIconDotRadius: Int = run {
      val value = pillCompactSizeIconDotRadiusRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIconLeftPadding: Int = run {
      val value = pillCompactSizeIconLeftPaddingRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    /**
     * Both icon size and the indicator icon size use base 16 on ramps with equal entries, so the
     * two tokens always match.
     */
    override val pillCompactSizeIconSize: Int = run {
      val value = pillCompactSizeIconSizeRamp.get(sizeRamp)
      (value * 16f).toInt()
    }
    override val pillCompactSizeIconToTextSpacing: Int = run {
      val value = pillCompactSizeIconToTextSpacingRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int = run {
      val value = pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int = run {
      val value = pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorDotRadius: Int = run {
      val value = pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int = run {
      val value = pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int = run {
      val value = pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillCompactSizeIndicatorIconSize: Int = run {
      val value = pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp)
      (value * 16f).toInt()
    }
    override val pillCompactSizePaddingHorizontalSize: Int = run {
      val value = pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    /**
     * Same ramp numbers and base as pillCompactSizeVerticalPadding, so the two tokens always
     * agree.
     */
    override val pillCompactSizePaddingVerticalSize: Int = run {
      val value = pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)
      (value * 2f).toInt()
    }
    override val pillCompactSizeSpacingHorizontal: Int = run {
      val value = pillCompactSizeSpacingHorizontalRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    /**
     * Same ramp numbers and base 8 as pillCompactSizeHorizontalPadding, giving 6, 8 or 12.
     */
    override val pillCompactSizeTextEdgePadding: Int = run {
      val value = pillCompactSizeTextEdgePaddingRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    override val pillCompactSizeTextHorizontalPaddingLeft: Int = run {
      val value = pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    /**
     * At the 1.0 entry this is 18; TypographiesImpl computes pillCompactSizeTextLeading with the
     * same ramp and base.
     */
    override val pillCompactSizeTextLeading: Int = run {
      val value = pillCompactSizeTextLeadingRamp.get(sizeRamp)
      (value * 18f).toInt()
    }
    /**
     * At the 1.0 entry this is 12; the same value is produced by
     * TypographiesImpl.pillCompactSizeTextSize.
     */
    override val pillCompactSizeTextSize: Int = run {
      val value = pillCompactSizeTextSizeRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    /**
     * Tracking and weight are constants, so text spacing and weight do not change with sizeRamp.
     */
    override val pillCompactSizeTextTracking: Float = 0f
    override val pillCompactSizeTextWeight: Int = 500
    override val pillCompactSizeVerticalPadding: Int = run {
      val value = pillCompactSizeVerticalPaddingRamp.get(sizeRamp)
      (value * 2f).toInt()
    }
    override val pillNormalSizeBorderRadius: Int = 1000
    override val pillNormalSizeCornerRadius: Int = 1000
    /**
     * Normal-size horizontal padding uses base 12, while the compact one uses 8, so at the 1.0
     * entry they are 12 and 8.
     */
    override val pillNormalSizeHorizontalPadding: Int = run {
      val value = pillNormalSizeHorizontalPaddingRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    /**
     * Unlike the compact dot radii, the normal-size icon dot radius is fixed at 5 and has no ramp;
     * pillNormalSizeIndicatorDotRadius is fixed the same way.
     */
    override val pillNormalSizeIconDotRadius: Int = 5
    override val pillNormalSizeIconLeftPadding: Int = run {
      val value = pillNormalSizeIconLeftPaddingRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    override val pillNormalSizeIconSize: Int = run {
      val value = pillNormalSizeIconSizeRamp.get(sizeRamp)
      (value * 16f).toInt()
    }
    override val pillNormalSizeIconToTextSpacing: Int = run {
      val value = pillNormalSizeIconToTextSpacingRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    /**
     * Left padding uses base 8 and the right padding below uses base 4, so at the 1.0 entry they
     * are 8 and 4.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int = run {
      val value = pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int = run {
      val value = pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillNormalSizeIndicatorDotRadius: Int = 5
    /**
     * Same left/right split as the dot paddings: base 8 on the left, base 4 on the right.
     */
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int = run {
      val value = pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 8f).toInt()
    }
    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int = run {
      val value = pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillNormalSizeIndicatorIconSize: Int = run {
      val value = pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp)
      (value * 16f).toInt()
    }
    override val pillNormalSizePaddingHorizontalSize: Int = run {
      val value = pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    /**
     * Same ramp numbers and base 4 as pillNormalSizeVerticalPadding, so both give 2, 4 or 6.
     */
    override val pillNormalSizePaddingVerticalSize: Int = run {
      val value = pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    override val pillNormalSizeSpacingHorizontal: Int = run {
      val value = pillNormalSizeSpacingHorizontalRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
    /**
     * Shares ramp numbers and base 12 with pillNormalSizeHorizontalPadding, so 1.333 also gives 15
     * here.
     */
    override val pillNormalSizeTextEdgePadding: Int = run {
      val value = pillNormalSizeTextEdgePaddingRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    override val pillNormalSizeTextHorizontalPaddingLeft: Int = run {
      val value = pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    /**
     * At the 1.0 entry this is 22; TypographiesImpl.pillNormalSizeTextLeading uses the same ramp
     * and base.
     */
    override val pillNormalSizeTextLeading: Int = run {
      val value = pillNormalSizeTextLeadingRamp.get(sizeRamp)
      (value * 22f).toInt()
    }
    /**
     * At the 1.0 entry this is 14; the lowest entries give 11, because 11.998 is truncated.
     */
    override val pillNormalSizeTextSize: Int = run {
      val value = pillNormalSizeTextSizeRamp.get(sizeRamp)
      (value * 14f).toInt()
    }
    override val pillNormalSizeTextTracking: Float = 0f
    override val pillNormalSizeTextWeight: Int = 500
    override val pillNormalSizeVerticalPadding: Int = run {
      val value = pillNormalSizeVerticalPaddingRamp.get(sizeRamp)
      (value * 4f).toInt()
    }
  }

  /**
   * Covers only the pill's text tokens and reads nothing but sizeRamp. Its four ramps and the
   * bases 18, 12, 22 and 14 repeat those in DimensionsImpl, so an edit to one copy must also be
   * made to the other, or the two classes will report different text metrics for the same
   * sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : PillDesignTokens.Typographies {
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
      2.556f,
    )
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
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
      3.25f,
    )
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Declared after the ramps for the same initialization-order reason as in DimensionsImpl: the
     * ramp must already be built when this runs.
     */
    override val pillCompactSizeTextLeading: Int = run {
      val value = pillCompactSizeTextLeadingRamp.get(sizeRamp)
      (value * 18f).toInt()
    }
    override val pillCompactSizeTextSize: Int = run {
      val value = pillCompactSizeTextSizeRamp.get(sizeRamp)
      (value * 12f).toInt()
    }
    /**
     * Constant tracking and weight, equal to the values in DimensionsImpl.
     */
    override val pillCompactSizeTextTracking: Float = 0f
    override val pillCompactSizeTextWeight: Int = 500
    override val pillNormalSizeTextLeading: Int = run {
      val value = pillNormalSizeTextLeadingRamp.get(sizeRamp)
      (value * 22f).toInt()
    }
    override val pillNormalSizeTextSize: Int = run {
      val value = pillNormalSizeTextSizeRamp.get(sizeRamp)
      (value * 14f).toInt()
    }
    override val pillNormalSizeTextTracking: Float = 0f
    override val pillNormalSizeTextWeight: Int = 500
    /**
     * Normal and compact text use the same font family constant, so font family does not differ by
     * pill size.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val pillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
