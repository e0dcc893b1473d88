/*
 * Supplies the design token values for badges: light and dark colors and animations as empty
 * objects, plus dimensions and typography scaled by a size ramp. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp, use MarketRamp.get to pick one of twelve multipliers from
 * each ramp, multiply it by a base value and truncate to Int. All of this happens once, at
 * construction. Ramp properties come before the properties derived from them because Kotlin
 * initializes properties in declaration order. The text ramps and their derived values are
 * repeated in both classes, so any change must be made in both places.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

public class BadgeMarketDesignTokensImpl : BadgeDesignTokens {
  /**
   * These objects override nothing, so every color and animation value comes from the defaults
   * declared in the BadgeDesignTokens interfaces.
   */
  override val lightColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {}
  override val darkColors: BadgeDesignTokens.Colors = object : BadgeDesignTokens.Colors {}
  override val animations: BadgeDesignTokens.Animations = object : BadgeDesignTokens.Animations {}

  /**
   * Every derived Int below is fixed when the object is constructed, so a different sizeRamp needs
   * a new instance.
   */
  @SuppressWarnings("ConstructorParameterNaming")
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BadgeDesignTokens.Dimensions {

    /**
     * Each ramp lists twelve multipliers. MarketRamp.get(sizeRamp) returns one of them, which is
     * then scaled by a base value further down.
     */
    override val badgeBorderWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Scaled by 18 below. For example, 1.222 × 18 = 21.996, which toInt truncates to 21 rather
     * than rounding to 22.
     */
    override val badgeMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1.222f, 1.222f, 1.222f, 1.556f, 1.556f, 1.556f, 1.556f, 1.556f)

    override val badgeLabelVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val badgeNumericVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * A unitless ratio that is not ramped, so it stays the same at every size step.
     */
    override val badgeIndicatorVariantDotDiameterRatio: Float = 0.625f

    override val badgeAlertVariantIconHeight: Int = 16

    override val badgeAlertVariantIconWidth: Int = 16

    override val badgeAlertVariantIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    /**
     * Far larger than half the largest minimum height (1.556 × 18 ≈ 28), so this value does not
     * depend on the ramp.
     */
    override val badgeBorderRadius: Int = 1000

    /**
     * Base of 2: a multiplier of 0.5 gives 1, 1.0 gives 2, and 2.0 gives 4.
     */
    override val badgeBorderWidth: Int = (badgeBorderWidthRamp.get(sizeRamp) * 2).toInt()

    /**
     * Base of 4: multipliers of 0.5, 1.0 and 1.5 give 2, 4 and 6.
     */
    override val badgeLabelVariantHorizontalPadding: Int = (badgeLabelVariantHorizontalPaddingRamp.get(sizeRamp) * 4).toInt()

    override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 18).toInt()

    /**
     * Base of 12: 0.917 × 12 = 11.004 becomes 11, and 3.25 × 12 gives 39.
     */
    override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 12).toInt()

    override val badgeLabelVariantTextTracking: Float = 0f

    override val badgeLabelVariantTextWeight: Int = 600

    override val badgeMinimumHeight: Int = (badgeMinimumHeightRamp.get(sizeRamp) * 18).toInt()

    override val badgeNumericVariantHorizontalPadding: Int = (badgeNumericVariantHorizontalPaddingRamp.get(sizeRamp) * 4).toInt()

    /**
     * Held as a Float even though it is a count; only the value 99 is set here.
     */
    override val badgeNumericVariantMaximumCount: Float = 99f

    /**
     * Base of 18, the same as the label variant: 0.889 × 18 = 16.002 becomes 16.
     */
    override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 12).toInt()

    override val badgeNumericVariantTextTracking: Float = 0f

    override val badgeNumericVariantTextWeight: Int = 600
  }

  @SuppressWarnings("ConstructorParameterNaming")
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : BadgeDesignTokens.Typographies {

    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 12).toInt()

    override val badgeLabelVariantTextTracking: Float = 0f

    override val badgeLabelVariantTextWeight: Int = 600

    override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 12).toInt()

    override val badgeNumericVariantTextTracking: Float = 0f

    override val badgeNumericVariantTextWeight: Int = 600

    /**
     * Returns the interface's default style unchanged; the override only re-exposes it.
     */
    override val badgeNumericVariantText: TextStyleToken
      get() = super.badgeNumericVariantText

    /**
     * Both variants use the same font family, and the weight of 600 and tracking of 0 match as
     * well.
     */
    override val badgeNumericVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val badgeLabelVariantText: TextStyleToken
      get() = super.badgeLabelVariantText

    override val badgeLabelVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
