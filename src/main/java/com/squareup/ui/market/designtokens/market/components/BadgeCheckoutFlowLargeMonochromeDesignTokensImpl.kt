/*
 * Supplies one concrete set of badge design tokens: fixed colour and animation objects, plus
 * typography and dimension values that scale with a size ramp. TypographiesImpl and DimensionsImpl
 * each take a SizeRamp at construction. For each scaled token they read a multiplier from a
 * MarketRamp, multiply it by a base value and truncate to Int. Every scaled value is computed
 * once, when the object is built, so a different ramp needs a new instance, while weights,
 * tracking and font families stay fixed whatever the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

class BadgeCheckoutFlowLargeMonochromeDesignTokensImpl : BadgeDesignTokens {

  override val lightColors: BadgeDesignTokens.Colors = LightColors()

  override val darkColors: BadgeDesignTokens.Colors = DarkColors()

  override val animations: BadgeDesignTokens.Animations = Animations()

  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : BadgeDesignTokens.Typographies {

    // Ramp properties sit above the values that read them because Kotlin runs property
    // initializers in declaration order; moving a ramp below its consumer would leave it unset
    // when the derived value is computed.
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    // toInt truncates toward zero: a multiplier of 1.222 gives 1.222 × 22 = 26.884, reported as
    // 26, while 1.0 gives exactly 22.
    override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val badgeLabelVariantTextWeight: Int = 600
    override val badgeLabelVariantTextTracking: Float = 0.0f
    override val badgeLabelVariantText: TextStyleToken
      get() = super.badgeLabelVariantText
    override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 22).toInt()
    // Size uses base 14, so a multiplier of 1.167 gives 16.338, reported as 16.
    override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val badgeNumericVariantTextWeight: Int = 600
    override val badgeNumericVariantTextTracking: Float = 0.0f
    override val badgeNumericVariantText: TextStyleToken
      get() = super.badgeNumericVariantText
    override val badgeNumericVariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val badgeLabelVariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : BadgeDesignTokens.Dimensions {

    /**
     * The text leading and size ramps and bases below repeat those in TypographiesImpl, so both
     * classes report the same text metrics for a given SizeRamp; changing one set without the
     * other makes them disagree.
     */
    override val badgeAlertVariantIconRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    override val badgeBorderWidthRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val badgeLabelVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val badgeMinimumHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.222f, 1.222f, 1.222f, 1.556f, 1.556f, 1.556f, 1.556f, 1.556f)
    override val badgeNumericVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val badgeAlertVariantIconHeight: Int = 16
    override val badgeAlertVariantIconWidth: Int = 16
    override val badgeBorderRadius: Int = 1000
    /**
     * A multiplier of 0.5 gives 0.5 × 2 = 1 and 2.0 gives 4; because of truncation any multiplier
     * below 0.5 would give 0.
     */
    override val badgeBorderWidth: Int = (badgeBorderWidthRamp.get(sizeRamp) * 2).toInt()
    override val badgeIndicatorVariantDotDiameterRatio: Float = 0.625f
    /**
     * Base padding is 4: multipliers 0.5, 1.0 and 1.5 give 2, 4 and 6.
     */
    override val badgeLabelVariantHorizontalPadding: Int = (badgeLabelVariantHorizontalPaddingRamp.get(sizeRamp) * 4).toInt()
    override val badgeLabelVariantTextLeading: Int = (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val badgeLabelVariantTextSize: Int = (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val badgeLabelVariantTextWeight: Int = 600
    override val badgeLabelVariantTextTracking: Float = 0.0f
    /**
     * Truncation drops the fraction: 1.222 × 18 = 21.996 becomes 21, while 1.556 × 18 = 28.008
     * becomes 28.
     */
    override val badgeMinimumHeight: Int = (badgeMinimumHeightRamp.get(sizeRamp) * 18).toInt()
    override val badgeNumericVariantHorizontalPadding: Int = (badgeNumericVariantHorizontalPaddingRamp.get(sizeRamp) * 4).toInt()
    override val badgeNumericVariantMaximumCount: Float = 99.0f
    override val badgeNumericVariantTextLeading: Int = (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val badgeNumericVariantTextSize: Int = (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val badgeNumericVariantTextWeight: Int = 600
    override val badgeNumericVariantTextTracking: Float = 0.0f
  }
}
