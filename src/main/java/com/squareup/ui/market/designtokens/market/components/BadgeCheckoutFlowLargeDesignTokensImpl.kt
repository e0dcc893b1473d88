/*
 * Supplies badge sizes and text-style token values for one configuration. Each integer value is a
 * per-step multiplier from a ramp table, scaled by a fixed base. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp when constructed and work out every derived value once, in
 * their initializers, so a different size step needs a new instance. Colors and animations
 * override nothing and fall back entirely to the interface defaults. The typography class repeats
 * the label and numeric text ramps and bases from the dimensions class, so the two copies give the
 * same numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Only the nested classes hold concrete values; colors and animations come wholly from
 * BadgeDesignTokens defaults.
 */
public class BadgeCheckoutFlowLargeDesignTokensImpl : BadgeDesignTokens {
  /**
   * An empty anonymous object, so every color is the interface default; lightColors and darkColors
   * therefore supply the same values.
   */
  public override val lightColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {}

  public override val darkColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {}

  public override val animations: BadgeDesignTokens.Animations = object : BadgeDesignTokens.Animations {}

  /**
   * Resolves sizes against the one sizeRamp given at construction; each derived Int is fixed then
   * and never recomputed.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BadgeDesignTokens.Dimensions {

    public override val badgeAlertVariantIconHeight: Int = 16

    public override val badgeAlertVariantIconRamp: MarketRamp = MarketRamp(
      xSmall = 1.0F, small = 1.0F, medium = 1.0F,
      mediumLarge = 1.0F, large = 1.0F, xLarge = 1.25F,
      xxLarge = 1.25F, xxxLarge = 1.5F, shortLayoutxSmall = 1.75F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.25F,
      shortLayoutMediumLarge = 2.5F
    )

    public override val badgeAlertVariantIconWidth: Int = 16

    public override val badgeBorderRadius: Int = 1000

    /**
     * Each ramp must stay declared above the Int derived from it. Kotlin runs property
     * initializers top to bottom, so moving a ramp below its user would make the lookup read a
     * field that is not yet initialized.
     */
    public override val badgeBorderWidthRamp: MarketRamp = MarketRamp(
      xSmall = 0.5F, small = 0.5F, medium = 0.5F,
      mediumLarge = 1.0F, large = 1.0F, xLarge = 1.0F,
      xxLarge = 1.0F, xxxLarge = 2.0F, shortLayoutxSmall = 2.0F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.0F,
      shortLayoutMediumLarge = 2.0F
    )

    /**
     * Scales the ramp entry by 2 and truncates toward zero: 0.5 gives 1, 1.0 gives 2 and 2.0 gives
     * 4.
     */
    public override val badgeBorderWidth: Int = (badgeBorderWidthRamp[sizeRamp] * 2).toInt()

    public override val badgeIndicatorVariantDotDiameterRatio: Float = 0.625F

    public override val badgeLabelVariantHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmall = 0.5F, small = 0.5F, medium = 0.5F,
      mediumLarge = 1.0F, large = 1.0F, xLarge = 1.5F,
      xxLarge = 1.5F, xxxLarge = 1.5F, shortLayoutxSmall = 1.5F,
      shortLayoutSmall = 1.5F, shortLayoutMedium = 1.5F,
      shortLayoutMediumLarge = 1.5F
    )

    /**
     * Base 4: the entries 0.5, 1.0 and 1.5 give 2, 4 and 6.
     */
    public override val badgeLabelVariantHorizontalPadding: Int = (badgeLabelVariantHorizontalPaddingRamp[sizeRamp] * 4).toInt()

    public override val badgeLabelVariantTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.889F, small = 0.889F, medium = 0.889F,
      mediumLarge = 1.0F, large = 1.222F, xLarge = 1.333F,
      xxLarge = 1.333F, xxxLarge = 1.556F, shortLayoutxSmall = 1.778F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.222F,
      shortLayoutMediumLarge = 2.556F
    )

    /**
     * toInt truncates rather than rounds: 0.889 * 22 = 19.558 becomes 19, and 1.222 * 22 = 26.884
     * becomes 26.
     */
    public override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val badgeLabelVariantTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.917F, small = 0.917F, medium = 0.917F,
      mediumLarge = 1.0F, large = 1.167F, xLarge = 1.333F,
      xxLarge = 1.5F, xxxLarge = 1.667F, shortLayoutxSmall = 2.0F,
      shortLayoutSmall = 2.417F, shortLayoutMedium = 2.833F,
      shortLayoutMediumLarge = 3.25F
    )

    /**
     * Base 14: 0.917 gives 12.838, truncated to 12; 3.25 gives 45.5, truncated to 45.
     */
    public override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp[sizeRamp] * 14).toInt()

    public override val badgeLabelVariantTextTracking: Float = 0.0F

    public override val badgeLabelVariantTextWeight: Int = 600

    public override val badgeMinimumHeightRamp: MarketRamp = MarketRamp(
      xSmall = 1.0F, small = 1.0F, medium = 1.0F,
      mediumLarge = 1.0F, large = 1.222F, xLarge = 1.222F,
      xxLarge = 1.222F, xxxLarge = 1.556F, shortLayoutxSmall = 1.556F,
      shortLayoutSmall = 1.556F, shortLayoutMedium = 1.556F,
      shortLayoutMediumLarge = 1.556F
    )

    /**
     * Base 18: 1.222 gives 21.996, which truncates to 21 rather than 22; 1.556 gives 28.008, so
     * 28.
     */
    public override val badgeMinimumHeight: Int = (badgeMinimumHeightRamp[sizeRamp] * 18).toInt()

    public override val badgeNumericVariantHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmall = 0.5F, small = 0.5F, medium = 0.5F,
      mediumLarge = 1.0F, large = 1.0F, xLarge = 1.5F,
      xxLarge = 1.5F, xxxLarge = 1.5F, shortLayoutxSmall = 1.5F,
      shortLayoutSmall = 1.5F, shortLayoutMedium = 1.5F,
      shortLayoutMediumLarge = 1.5F
    )

    /**
     * Uses the same ramp and base as the label padding, so the two paddings are equal at every
     * step.
     */
    public override val badgeNumericVariantHorizontalPadding: Int = (badgeNumericVariantHorizontalPaddingRamp[sizeRamp] * 4).toInt()

    public override val badgeNumericVariantMaximumCount: Float = 99.0F

    public override val badgeNumericVariantTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.889F, small = 0.889F, medium = 0.889F,
      mediumLarge = 1.0F, large = 1.222F, xLarge = 1.333F,
      xxLarge = 1.333F, xxxLarge = 1.556F, shortLayoutxSmall = 1.778F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.222F,
      shortLayoutMediumLarge = 2.556F
    )

    /**
     * Matches the label leading at every step, for example 22 at mediumLarge.
     */
    public override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val badgeNumericVariantTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.917F, small = 0.917F, medium = 0.917F,
      mediumLarge = 1.0F, large = 1.167F, xLarge = 1.333F,
      xxLarge = 1.5F, xxxLarge = 1.667F, shortLayoutxSmall = 2.0F,
      shortLayoutSmall = 2.417F, shortLayoutMedium = 2.833F,
      shortLayoutMediumLarge = 3.25F
    )

    /**
     * Matches the label text size, for example 1.167 * 14 = 16.338, truncated to 16 at large.
     */
    public override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp[sizeRamp] * 14).toInt()

    public override val badgeNumericVariantTextTracking: Float = 0.0F

    public override val badgeNumericVariantTextWeight: Int = 600

  }

  /**
   * Needs only sizeRamp. Its derived values repeat the DimensionsImpl formulas, so a ramp or base
   * changed in one class and not the other makes the two disagree.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : BadgeDesignTokens.Typographies {
    /**
     * A getter with no backing field that defers to the interface default, so it is evaluated on
     * every access rather than stored.
     */
    public override val badgeLabelVariantText: TextStyleToken
      get() = super.badgeLabelVariantText

    public override val badgeLabelVariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    public override val badgeLabelVariantTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.889F, small = 0.889F, medium = 0.889F,
      mediumLarge = 1.0F, large = 1.222F, xLarge = 1.333F,
      xxLarge = 1.333F, xxxLarge = 1.556F, shortLayoutxSmall = 1.778F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.222F,
      shortLayoutMediumLarge = 2.556F
    )

    /**
     * Gives the same result as the dimension leading, for example 19 from xSmall through medium.
     */
    public override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val badgeLabelVariantTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.917F, small = 0.917F, medium = 0.917F,
      mediumLarge = 1.0F, large = 1.167F, xLarge = 1.333F,
      xxLarge = 1.5F, xxxLarge = 1.667F, shortLayoutxSmall = 2.0F,
      shortLayoutSmall = 2.417F, shortLayoutMedium = 2.833F,
      shortLayoutMediumLarge = 3.25F
    )

    public override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp[sizeRamp] * 14).toInt()

    public override val badgeLabelVariantTextTracking: Float = 0.0F

    public override val badgeLabelVariantTextWeight: Int = 600

    /**
     * Like the label style, resolved through the interface default on each access.
     */
    public override val badgeNumericVariantText: TextStyleToken
      get() = super.badgeNumericVariantText

    public override val badgeNumericVariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    public override val badgeNumericVariantTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.889F, small = 0.889F, medium = 0.889F,
      mediumLarge = 1.0F, large = 1.222F, xLarge = 1.333F,
      xxLarge = 1.333F, xxxLarge = 1.556F, shortLayoutxSmall = 1.778F,
      shortLayoutSmall = 2.0F, shortLayoutMedium = 2.222F,
      shortLayoutMediumLarge = 2.556F
    )

    public override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp[sizeRamp] * 22).toInt()

    public override val badgeNumericVariantTextSizeRamp: MarketRamp = MarketRamp(
      xSmall = 0.917F, small = 0.917F, medium = 0.917F,
      mediumLarge = 1.0F, large = 1.167F, xLarge = 1.333F,
      xxLarge = 1.5F, xxxLarge = 1.667F, shortLayoutxSmall = 2.0F,
      shortLayoutSmall = 2.417F, shortLayoutMedium = 2.833F,
      shortLayoutMediumLarge = 3.25F
    )

    /**
     * Truncates like the others: 2.417 * 14 = 33.838 gives 33 at shortLayoutSmall.
     */
    public override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp[sizeRamp] * 14).toInt()

    public override val badgeNumericVariantTextTracking: Float = 0.0F

    public override val badgeNumericVariantTextWeight: Int = 600

  }
}
