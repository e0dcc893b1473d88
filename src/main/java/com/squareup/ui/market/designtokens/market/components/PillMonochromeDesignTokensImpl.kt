/*
 * Builds the monochrome pill token set: dimension and typography values scaled to a given
 * SizeRamp, plus color and animation tokens that override nothing. Each scaled size is a
 * MarketRamp of twelve multipliers paired with an Int that is the ramp's value for sizeRamp times
 * a base number, cut to an Int by toInt(), which truncates. Every value is computed once at
 * construction, so a change of sizeRamp needs a new DimensionsImpl or TypographiesImpl. The text
 * size, leading, tracking and weight values appear in both nested classes with the same ramps and
 * bases, so they agree for the same sizeRamp only while both copies are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Variations of [PillDesignTokens]
 */
public class PillMonochromeDesignTokensImpl : PillDesignTokens {
  /**
   * The anonymous object overrides nothing, so every light color comes from members
   * PillDesignTokens.Colors already implements; an abstract member added there would stop this
   * from compiling.
   */
  override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}

  /**
   * Built the same way as lightColors, so dark and light colors read the same values even though
   * they are separate instances.
   */
  override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}

  /**
   * Like the colors, this object adds nothing, so all animation values come from
   * PillDesignTokens.Animations itself.
   */
  override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {}

  /**
   * Reads only sizeRamp among its constructor values; the two size classes are stored but not read
   * by any property here. Kotlin runs property initializers in declaration order, so each ramp
   * must stay declared above the Int that reads it, or that Int would read a ramp that has not
   * been set yet and fail at construction.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : PillDesignTokens.Dimensions {
    /**
     * Border width multipliers; with base 2, a ramp value of 0.5 gives 1, 1.0 gives 2 and 2.0
     * gives 4.
     */
    override val pillBorderWidthRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Truncating rather than rounding means any product just under a whole number drops to the
     * lower Int, which matters for the ramps below that use three-decimal multipliers.
     */
    override val pillBorderWidth: Int = (pillBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    /**
     * A fixed value that does not scale with sizeRamp, unlike the paddings and sizes around it;
     * the corner radius below repeats it.
     */
    override val pillCompactSizeBorderRadius: Int = 1000

    override val pillCompactSizeCornerRadius: Int = 1000

    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Base 8: a ramp value of 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val pillCompactSizeHorizontalPadding: Int = (pillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val pillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIconDotRadius: Int = (pillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIconLeftPadding: Int = (pillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    /**
     * Base 16: 1.25 gives 20, 1.75 gives 28 and 2.5 gives 40; the indicator icon below uses the
     * same ramp and base, so the two sizes always match.
     */
    override val pillCompactSizeIconSize: Int = (pillCompactSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIconToTextSpacing: Int = (pillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int = (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int = (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIndicatorDotRadius: Int = (pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int = (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int = (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    override val pillCompactSizeIndicatorIconSize: Int = (pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizePaddingHorizontalSize: Int = (pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8f).toInt()

    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Base 2 against multipliers of 1.0 or 2.0 gives only 2 or 4, with the same ramp and base as
     * pillCompactSizeVerticalPadding further down.
     */
    override val pillCompactSizePaddingVerticalSize: Int = (pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2f).toInt()

    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeSpacingHorizontal: Int = (pillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()

    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeTextEdgePadding: Int = (pillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8f).toInt()

    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillCompactSizeTextHorizontalPaddingLeft: Int = (pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    /**
     * The twelve leading multipliers pair with the text size ramp below; keeping both in step
     * keeps line height proportional to text size.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    /**
     * Base 18: 0.889 gives 16.002, which truncates to 16, and 2.556 gives 46.008, so 46.
     */
    override val pillCompactSizeTextLeading: Int = (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * Base 12: 0.917 gives about 11.004, so 11, and 3.25 gives 39.
     */
    override val pillCompactSizeTextSize: Int = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()

    /**
     * The setter is private and no code in this class assigns it, so callers always read 0.0f.
     */
    override var pillCompactSizeTextTracking: Float = 0.0f
      private set

    /**
     * A constant weight, not scaled by sizeRamp; the same value is repeated in TypographiesImpl.
     */
    override val pillCompactSizeTextWeight: Int = 500

    override val pillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val pillCompactSizeVerticalPadding: Int = (pillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()

    /**
     * Same fixed value as the compact pill radii, so both pill sizes share one corner shape
     * whatever the sizeRamp.
     */
    override val pillNormalSizeBorderRadius: Int = 1000

    override val pillNormalSizeCornerRadius: Int = 1000

    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Base 12 with three-decimal multipliers: 0.667 gives about 8.004, so 8, but 1.333 gives about
     * 15.996, which truncates to 15, not 16.
     */
    override val pillNormalSizeHorizontalPadding: Int = (pillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Fixed at 5 for every sizeRamp, whereas the compact dot radius scales with its ramp.
     */
    override val pillNormalSizeIconDotRadius: Int = 5

    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeIconLeftPadding: Int = (pillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val pillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    override val pillNormalSizeIconSize: Int = (pillNormalSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeIconToTextSpacing: Int = (pillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()

    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The left padding uses base 8 and the right padding below uses base 4, so at a ramp value of
     * 1.0 the dot sits 8 from the left and 4 from the right.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int = (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int = (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Fixed at 5 like pillNormalSizeIconDotRadius, so the two dots match at every sizeRamp.
     */
    override val pillNormalSizeIndicatorDotRadius: Int = 5

    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int = (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()

    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int = (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()

    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    override val pillNormalSizeIndicatorIconSize: Int = (pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()

    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pillNormalSizePaddingHorizontalSize: Int = (pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12f).toInt()

    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Base 4 here against base 2 for the compact pill, so at a ramp value of 1.0 a normal pill
     * gets 4 and a compact one 2.
     */
    override val pillNormalSizePaddingVerticalSize: Int = (pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4f).toInt()

    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeSpacingHorizontal: Int = (pillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()

    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pillNormalSizeTextEdgePadding: Int = (pillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12f).toInt()

    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val pillNormalSizeTextHorizontalPaddingLeft: Int = (pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Unlike the compact ramps, the first three entries differ (0.818 then 0.909), so the smallest
     * steps give distinct leading.
     */
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * Base 22: 0.818 gives about 17.996, which truncates to 17, and 0.909 gives about 19.998, so
     * 19; 2.455 gives 54.01, so 54.
     */
    override val pillNormalSizeTextLeading: Int = (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Base 14: 0.857 gives about 11.998, which truncates to 11, and 3.214 gives about 44.996, so
     * 44; 0.929 gives about 13.006, so 13.
     */
    override val pillNormalSizeTextSize: Int = (pillNormalSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * Like the compact tracking, the private setter is never used in this class, so the value
     * stays 0.0f.
     */
    override var pillNormalSizeTextTracking: Float = 0.0f
      private set

    override val pillNormalSizeTextWeight: Int = 500

    override val pillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val pillNormalSizeVerticalPadding: Int = (pillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()
  }

  /**
   * Needs only sizeRamp; its ramps, bases and weights copy those in DimensionsImpl, so a change to
   * one class must be made in the other for the dimension and typography tokens to agree.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : PillDesignTokens.Typographies {
    /**
     * Same multipliers as the compact leading in DimensionsImpl; with base 18 a ramp value of 1.0
     * gives 18 in both classes.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val pillCompactSizeTextLeading: Int = (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * With base 12, 1.0 gives 12 and 2.0 gives 24, matching DimensionsImpl for the same sizeRamp.
     */
    override val pillCompactSizeTextSize: Int = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Not assigned anywhere in this class, so it stays 0.0f.
     */
    override var pillCompactSizeTextTracking: Float = 0.0f
      private set

    override val pillCompactSizeTextWeight: Int = 500

    /**
     * A fixed font family that does not depend on sizeRamp; the compact text uses the same family
     * at the end of this class.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * With base 22, a ramp value of 1.091 gives about 24.002, so 24, and 1.273 gives about 28.006,
     * so 28.
     */
    override val pillNormalSizeTextLeading: Int = (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Truncation as in DimensionsImpl: 0.857 times 14 gives 11, not 12.
     */
    override val pillNormalSizeTextSize: Int = (pillNormalSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * The private setter is never used here, so normal text tracking stays 0.0f.
     */
    override var pillNormalSizeTextTracking: Float = 0.0f
      private set

    override val pillNormalSizeTextWeight: Int = 500

    /**
     * Declared last with no dependency on other properties, so its position does not affect
     * initialization order.
     */
    override val pillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
