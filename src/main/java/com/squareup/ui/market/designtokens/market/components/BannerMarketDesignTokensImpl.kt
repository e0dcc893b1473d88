/*
 * Supplies the Banner component's design tokens: light, dark and animation token sets, plus font
 * metrics and layout dimensions that scale with a chosen size ramp. TypographiesImpl and
 * DimensionsImpl each hold twelve-entry MarketRamp tables. Each class picks one multiplier per
 * table using the SizeRamp passed to its constructor, multiplies it by a fixed base and truncates
 * the result to Int. Every value is a val computed once at construction, so a different SizeRamp
 * needs a new instance. The two classes share identical text ramps and bases, so their text tokens
 * agree for the same SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class carries only the colour and animation sets. The size-dependent groups are
 * nested, not inner, classes, so they are created on their own with a SizeRamp and hold no
 * reference to this object.
 */
class BannerMarketDesignTokensImpl : BannerDesignTokens {
  /**
   * Anonymous objects with no members of their own, so each exposes only what its
   * BannerDesignTokens interface itself provides.
   */
  override val lightColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}

  override val darkColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}

  override val animations: BannerDesignTokens.Animations = object : BannerDesignTokens.Animations {}

  /**
   * Builds text tokens for the title, body text, text links and buttons. Sizes use a base of 16
   * and leadings a base of 24, each scaled by the ramp entry that sizeRamp selects.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    BannerDesignTokens.Typographies {
    /**
     * The ramp properties must stay above the derived Ints. Kotlin runs property initializers in
     * declaration order, so a derived value moved above its ramp would read a field that is not
     * yet set and fail during construction.
     */
    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * All size ramps share one set of multipliers, rising from 0.813 to 3. The fourth entry is 1,
     * which gives exactly the base of 16.
     */
    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * The result is truncated, not rounded. An entry of 1.167 gives 1.167 × 24 = 28.008, stored as
     * 28, and 0.917 gives 22.008, stored as 22.
     */
    override val bannerButtonTextLeading: Int = (bannerButtonTextLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * For example, 0.813 × 16 = 13.008 becomes 13, and the last entry gives 3 × 16 = 48.
     */
    override val bannerButtonTextSize: Int = (bannerButtonTextSizeRamp[sizeRamp] * 16).toInt()
    /**
     * Weights and tracking are constants, the same for every SizeRamp; only sizes and leadings
     * scale.
     */
    override val bannerButtonTextWeight: Int = 500
    override val bannerTextLeading: Int = (bannerTextLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTextLinkTextLeading: Int = (bannerTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTextLinkTextSize: Int = (bannerTextLinkTextSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTextLinkTextWeight: Int = 500
    override val bannerTextSize: Int = (bannerTextSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTextWeight: Int = 400
    override val bannerTitleLeading: Int = (bannerTitleLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTitleSize: Int = (bannerTitleSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTitleWeight: Int = 500
    /**
     * All four text styles use the same font family.
     */
    override val bannerButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerButtonTextTracking: Float = 0f
    override val bannerTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTextLinkTextTracking: Float = 0f
    override val bannerTextTracking: Float = 0f
    override val bannerTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTitleTracking: Float = 0f
    override val bannerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Builds spacing, padding, separator, border and icon tokens, plus a second copy of the text
   * tokens. Each value is its ramp entry times a base: 6 for radius, 1 for border and separator
   * widths, 8 for separator heights, 12 for gaps and spacings, 16 for padding and text sizes, and
   * 24 for leadings.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BannerDesignTokens.Dimensions {
    /**
     * Every entry is 1, so the radius stays 6 at all sizes.
     */
    override val bannerBorderRadiusRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * Width ramps step from 1 to 2 at the eighth entry. With a base of 1, this yields 1 for the
     * first seven entries and 2 after.
     */
    override val bannerBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Separator height entries of 1, 1.5 and 2.5 on a base of 8 give 8, 12 and 20.
     */
    override val bannerButtonSeparatorHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)
    override val bannerButtonSeparatorWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Gap and spacing ramps use a base of 12. An entry of 0.667 gives 8.004, stored as 8, and 1
     * gives 12. An entry of 1.333 gives 15.996, which truncates to 15 rather than 16.
     */
    override val bannerButtonSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerContentGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerContentSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Padding entries of 0.75, 1 and 1.25 on a base of 16 give 12, 16 and 20.
     */
    override val bannerHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val bannerIconGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val bannerIconSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerMultilineGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerMultilineSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkGroupGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerTextLinkGroupSeparatorHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)
    override val bannerTextLinkGroupSeparatorWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * The same declaration-order rule as in TypographiesImpl applies, since each of these reads a
     * ramp declared above it.
     */
    override val bannerBorderRadius: Int = (bannerBorderRadiusRamp[sizeRamp] * 6).toInt()
    override val bannerBorderWidth: Int = (bannerBorderWidthRamp[sizeRamp] * 1).toInt()
    override val bannerButtonSeparatorHeight: Int = (bannerButtonSeparatorHeightRamp[sizeRamp] * 8).toInt()
    override val bannerButtonSeparatorWidth: Int = (bannerButtonSeparatorWidthRamp[sizeRamp] * 1).toInt()
    override val bannerButtonSpacing: Int = (bannerButtonSpacingRamp[sizeRamp] * 12).toInt()
    /**
     * These text tokens repeat the ramps and bases of TypographiesImpl, so they match it for the
     * same SizeRamp only while both tables hold the same values.
     */
    override val bannerButtonTextLeading: Int = (bannerButtonTextLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerButtonTextSize: Int = (bannerButtonTextSizeRamp[sizeRamp] * 16).toInt()
    override val bannerButtonTextWeight: Int = 500
    override val bannerButtonTextTracking: Float = 0f
    override val bannerContentGap: Int = (bannerContentGapRamp[sizeRamp] * 12).toInt()
    override val bannerContentSpacing: Int = (bannerContentSpacingRamp[sizeRamp] * 12).toInt()
    override val bannerHorizontalPadding: Int = (bannerHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val bannerIconGap: Int = (bannerIconGapRamp[sizeRamp] * 12).toInt()
    /**
     * Icon width and height are fixed at 24 and do not follow sizeRamp.
     */
    override val bannerIconHeight: Int = 24
    override val bannerIconSpacing: Int = (bannerIconSpacingRamp[sizeRamp] * 12).toInt()
    override val bannerIconWidth: Int = 24
    override val bannerMultilineGap: Int = (bannerMultilineGapRamp[sizeRamp] * 12).toInt()
    override val bannerMultilineSpacing: Int = (bannerMultilineSpacingRamp[sizeRamp] * 12).toInt()
    override val bannerTextLeading: Int = (bannerTextLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTextLinkGroupGap: Int = (bannerTextLinkGroupGapRamp[sizeRamp] * 12).toInt()
    /**
     * Uses the same height ramp values and base of 8 as the button separator, so the two heights
     * are equal at every SizeRamp.
     */
    override val bannerTextLinkGroupSeparatorHeight: Int =
      (bannerTextLinkGroupSeparatorHeightRamp[sizeRamp] * 8).toInt()
    override val bannerTextLinkGroupSeparatorWidth: Int =
      (bannerTextLinkGroupSeparatorWidthRamp[sizeRamp] * 1).toInt()
    override val bannerTextLinkTextLeading: Int = (bannerTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTextLinkTextSize: Int = (bannerTextLinkTextSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTextLinkTextWeight: Int = 500
    override val bannerTextLinkTextTracking: Float = 0f
    override val bannerTextSize: Int = (bannerTextSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTextWeight: Int = 400
    override val bannerTextTracking: Float = 0f
    override val bannerTitleLeading: Int = (bannerTitleLeadingRamp[sizeRamp] * 24).toInt()
    override val bannerTitleSize: Int = (bannerTitleSizeRamp[sizeRamp] * 16).toInt()
    override val bannerTitleWeight: Int = 500
    override val bannerTitleTracking: Float = 0f
    /**
     * Vertical padding has the same ramp values and base as horizontal padding, so the two are
     * equal at every SizeRamp.
     */
    override val bannerVerticalPadding: Int = (bannerVerticalPaddingRamp[sizeRamp] * 16).toInt()
  }
}
