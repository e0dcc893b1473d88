/*
 * Supplies the badge's design token values: fixed light and dark colors and animations, plus
 * typography and dimension values scaled by a size ramp. Each MarketRamp holds twelve multipliers,
 * and indexing it with the SizeRamp picks one. That multiplier is scaled by a base value and
 * truncated to Int. TypographiesImpl and DimensionsImpl take the SizeRamp at construction and
 * compute every sized value once in property initializers, so another size needs a new instance.
 * The text ramps in both classes hold identical values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The color and animation groups are created once per instance and do not depend on any size
 * input.
 */
class BadgeTidalDesignTokensImpl : BadgeDesignTokens {
  override val lightColors: BadgeDesignTokens.Colors = BadgeLightColors()
  override val darkColors: BadgeDesignTokens.Colors = BadgeDarkColors()
  override val animations: BadgeDesignTokens.Animations = BadgeAnimations()

  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : BadgeDesignTokens.Typographies {
    // For the text-leading ramp, the entry of 1 yields the base leading of 18, and the smallest
    // entries yield 0.889 * 18 = 16.002, which becomes 16.
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    // toInt truncates rather than rounds, so the 1.222 entry gives 21.996 and becomes 21, not 22.
    override val badgeLabelVariantTextLeading = (badgeLabelVariantTextLeadingRamp[sizeRamp] * 18).toInt()
    // Example: 0.917 * 12 = 11.004 gives 11, and 3.25 * 12 = 39 at the top of the ramp.
    override val badgeLabelVariantTextSize = (badgeLabelVariantTextSizeRamp[sizeRamp] * 12).toInt()
    override val badgeLabelVariantTextTracking = 0f
    override val badgeLabelVariantTextWeight = 600

    override val badgeNumericVariantTextLeading = (badgeNumericVariantTextLeadingRamp[sizeRamp] * 18).toInt()
    override val badgeNumericVariantTextSize = (badgeNumericVariantTextSizeRamp[sizeRamp] * 12).toInt()
    override val badgeNumericVariantTextTracking = 0f
    override val badgeNumericVariantTextWeight = 600

    override val badgeNumericVariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val badgeLabelVariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    // The default getter from the interface is returned as is, and it is evaluated on every read
    // rather than stored.
    override val badgeLabelVariantText: TextStyleToken
      get() = super.badgeLabelVariantText

    override val badgeNumericVariantText: TextStyleToken
      get() = super.badgeNumericVariantText
  }

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : BadgeDesignTokens.Dimensions {
    override val badgeAlertVariantIconRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * With a base of 2, the entries 0.5, 1.0 and 2.0 give border widths of 1, 2 and 4.
     */
    override val badgeBorderWidthRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
    override val badgeLabelVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeLabelVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    override val badgeMinimumHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.222f, 1.222f, 1.222f, 1.556f, 1.556f, 1.556f, 1.556f, 1.556f)
    override val badgeNumericVariantHorizontalPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val badgeNumericVariantTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val badgeNumericVariantTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val badgeAlertVariantIconHeight = 16
    override val badgeAlertVariantIconWidth = 16
    /**
     * This radius is far larger than any minimum height computed here, which tops out at 28, so
     * the corners are fully rounded.
     */
    override val badgeBorderRadius = 1000
    override val badgeBorderWidth = (badgeBorderWidthRamp[sizeRamp] * 2).toInt()
    /**
     * This is a unitless fraction, not a size, so it is not scaled by any ramp.
     */
    override val badgeIndicatorVariantDotDiameterRatio = 0.625f
    /**
     * With a base of 4, the entries 0.5, 1.0 and 1.5 give padding of 2, 4 and 6.
     */
    override val badgeLabelVariantHorizontalPadding = (badgeLabelVariantHorizontalPaddingRamp[sizeRamp] * 4).toInt()
    override val badgeLabelVariantTextLeading = (badgeLabelVariantTextLeadingRamp[sizeRamp] * 18).toInt()
    override val badgeLabelVariantTextSize = (badgeLabelVariantTextSizeRamp[sizeRamp] * 12).toInt()
    override val badgeLabelVariantTextTracking = 0f
    override val badgeLabelVariantTextWeight = 600
    /**
     * The 1.222 entry gives 21.996, truncated to 21, and the 1.556 entry gives 28.008, truncated
     * to 28.
     */
    override val badgeMinimumHeight = (badgeMinimumHeightRamp[sizeRamp] * 18).toInt()
    override val badgeNumericVariantHorizontalPadding = (badgeNumericVariantHorizontalPaddingRamp[sizeRamp] * 4).toInt()
    /**
     * Unlike the other counts and sizes here, this value is a Float.
     */
    override val badgeNumericVariantMaximumCount = 99f
    override val badgeNumericVariantTextLeading = (badgeNumericVariantTextLeadingRamp[sizeRamp] * 18).toInt()
    override val badgeNumericVariantTextSize = (badgeNumericVariantTextSizeRamp[sizeRamp] * 12).toInt()
    override val badgeNumericVariantTextTracking = 0f
    override val badgeNumericVariantTextWeight = 600
  }
}
