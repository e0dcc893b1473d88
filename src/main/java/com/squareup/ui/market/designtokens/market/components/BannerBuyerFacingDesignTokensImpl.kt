/*
 * Supplies the buyer-facing banner's design tokens: sizes, spacing, border and separator metrics,
 * text metrics, weights and font families. Each scalable value pairs a twelve-entry MarketRamp of
 * multipliers with one of the file-level base constants. The entry picked by the SizeRamp given to
 * the constructor is multiplied by that base and truncated to an Int. DimensionsImpl and
 * TypographiesImpl compute all their values once, at construction, so a different size ramp needs
 * a new instance. Colors and animations carry no overrides of their own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Multipliers used as ramp entries; each name spells out its value. The fractional ones are
 * three-decimal roundings such as 0.667 and 1.333, so their products land just above or just below
 * whole numbers before truncation.
 */
private const val one = 1.0f
private const val two = 2.0f
private const val oneAndHalf = 1.5f
private const val twoAndHalf = 2.5f
private const val twoThirds = 0.667f
private const val fourThirds = 1.333f
private const val scale0_917 = 0.917f
private const val scale1_167 = 1.167f
private const val scale1_75 = 1.75f
private const val scale2_042 = 2.042f
private const val scale2_375 = 2.375f
private const val scale0_813 = 0.813f
private const val scale0_875 = 0.875f
private const val scale0_938 = 0.938f
private const val scale1_125 = 1.125f
private const val scale1_25 = 1.25f
private const val scale1_375 = 1.375f
private const val scale1_813 = 1.813f
private const val scale2_188 = 2.188f
private const val scale2_625 = 2.625f
private const val scale3_0 = 3.0f
private const val scale0_75 = 0.75f
private const val scale1_667 = 1.667f
private const val scale1_833 = 1.833f
/**
 * Base units that ramp entries are multiplied by: 12 for spacing, gaps and border radius, 1 for
 * border and separator widths, 8 for separator heights, 20 for line heights and 16 for font sizes
 * and padding.
 */
private const val baseSpacing = 12f
private const val unit = 1f
private const val baseHeight = 8f
private const val baseLineHeight = 20f
private const val baseFontSize = 16f

/**
 * Groups the banner token sets: the nested dimension and typography classes need a SizeRamp, while
 * the three properties below are fixed instances.
 */
class BannerBuyerFacingDesignTokensImpl : BannerDesignTokens {
  /**
   * Anonymous object with no overrides, so every color comes from defaults in
   * BannerDesignTokens.Colors; it compiles only while that interface has no abstract members. Dark
   * colors and animations follow the same shape.
   */
  override val lightColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}
  override val darkColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}
  override val animations: BannerDesignTokens.Animations = object : BannerDesignTokens.Animations {}

  /**
   * Computes every banner dimension eagerly in property initializers from sizeRamp and the base
   * constants.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : BannerDesignTokens.Dimensions {

    /**
     * Every entry is one, so the radius is 1 × 12 = 12 for any sizeRamp.
     */
    override val bannerBorderRadiusRamp = MarketRamp(one, one, one, one, one, one, one, one, one, one, one, one)
    /**
     * The ramp must be declared above this line, because Kotlin runs property initializers top to
     * bottom and an earlier read would see it uninitialized.
     */
    override val bannerBorderRadius = (bannerBorderRadiusRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Width is 1 for the first seven entries and 2 for the last five; times unit 1 this gives 1 or
     * 2.
     */
    override val bannerBorderWidthRamp = MarketRamp(one, one, one, one, one, one, one, two, two, two, two, two)
    override val bannerBorderWidth = (bannerBorderWidthRamp[sizeRamp] * unit).toInt()

    /**
     * Heights across the three bands: 1 × 8 = 8, 1.5 × 8 = 12 and 2.5 × 8 = 20.
     */
    override val bannerButtonSeparatorHeightRamp = MarketRamp(one, one, one, one, one, oneAndHalf, oneAndHalf, oneAndHalf, oneAndHalf, oneAndHalf, twoAndHalf, twoAndHalf)
    override val bannerButtonSeparatorHeight = (bannerButtonSeparatorHeightRamp[sizeRamp] * baseHeight).toInt()

    override val bannerButtonSeparatorWidthRamp = MarketRamp(one, one, one, one, one, one, one, two, two, two, two, two)
    override val bannerButtonSeparatorWidth = (bannerButtonSeparatorWidthRamp[sizeRamp] * unit).toInt()

    /**
     * Spacing: 0.667 × 12 = 8.004 truncates to 8, 1 × 12 = 12, and 1.333 × 12 = 15.996 truncates
     * to 15, because toInt drops the fraction rather than rounding.
     */
    override val bannerButtonSpacingRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerButtonSpacing = (bannerButtonSpacingRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Line height: 0.917 × 20 = 18.34 gives 18, 1.333 × 20 = 26.66 gives 26, and the top entry
     * 2.375 × 20 = 47.5 gives 47.
     */
    override val bannerButtonTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerButtonTextLeading = (bannerButtonTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    /**
     * Font sizes: 0.813 × 16 = 13.008 gives 13, the middle entry gives 16, and 3.0 × 16 gives 48;
     * these three-decimal entries sit just above whole pixels, so truncation keeps the intended
     * size.
     */
    override val bannerButtonTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerButtonTextSize = (bannerButtonTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    /**
     * Tracking and weight are constants independent of sizeRamp; 500 and 400 follow the usual
     * numeric font-weight scale, medium and regular.
     */
    override val bannerButtonTextTracking = 0.0f

    override val bannerButtonTextWeight = 500

    /**
     * The gap and spacing tokens below use the same multipliers as bannerButtonSpacingRamp, so
     * each yields 8, 12 or 15.
     */
    override val bannerContentGapRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerContentGap = (bannerContentGapRamp[sizeRamp] * baseSpacing).toInt()

    override val bannerContentSpacingRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerContentSpacing = (bannerContentSpacingRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Padding: 0.75 × 16 = 12, 1 × 16 = 16 and 1.25 × 16 = 20.
     */
    override val bannerHorizontalPaddingRamp = MarketRamp(scale0_75, scale0_75, scale0_75, one, one, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25)
    override val bannerHorizontalPadding = (bannerHorizontalPaddingRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerIconGapRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerIconGap = (bannerIconGapRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Icon size is fixed at 24 by 24 whatever sizeRamp is.
     */
    override val bannerIconHeight = 24

    /**
     * Like the text-leading ramp except for its last three entries, 1.667, 1.833 and 2; only the
     * ramp is exposed, with no scaled value derived from it here.
     */
    override val bannerIconRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_667, scale1_833, two)
    override val bannerIconSpacingRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerIconSpacing = (bannerIconSpacingRamp[sizeRamp] * baseSpacing).toInt()

    override val bannerIconWidth = 24

    override val bannerMultilineGapRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerMultilineGap = (bannerMultilineGapRamp[sizeRamp] * baseSpacing).toInt()

    override val bannerMultilineSpacingRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerMultilineSpacing = (bannerMultilineSpacingRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Text, text-link and title leading and size reuse the button-text multipliers, so all four
     * text styles scale in step.
     */
    override val bannerTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTextLeading = (bannerTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTextLinkGroupGapRamp = MarketRamp(twoThirds, twoThirds, twoThirds, one, one, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds, fourThirds)
    override val bannerTextLinkGroupGap = (bannerTextLinkGroupGapRamp[sizeRamp] * baseSpacing).toInt()

    /**
     * Link group separators match the button separator: heights 8, 12 or 20 and widths 1 or 2.
     */
    override val bannerTextLinkGroupSeparatorHeightRamp = MarketRamp(one, one, one, one, one, oneAndHalf, oneAndHalf, oneAndHalf, oneAndHalf, oneAndHalf, twoAndHalf, twoAndHalf)
    override val bannerTextLinkGroupSeparatorHeight = (bannerTextLinkGroupSeparatorHeightRamp[sizeRamp] * baseHeight).toInt()

    override val bannerTextLinkGroupSeparatorWidthRamp = MarketRamp(one, one, one, one, one, one, one, two, two, two, two, two)
    override val bannerTextLinkGroupSeparatorWidth = (bannerTextLinkGroupSeparatorWidthRamp[sizeRamp] * unit).toInt()

    override val bannerTextLinkTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTextLinkTextLeading = (bannerTextLinkTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTextLinkTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTextLinkTextSize = (bannerTextLinkTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTextLinkTextTracking = 0.0f

    override val bannerTextLinkTextWeight = 500

    override val bannerTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTextSize = (bannerTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTextTracking = 0.0f

    /**
     * Body text is the only style at weight 400; title, button and link text use 500.
     */
    override val bannerTextWeight = 400

    override val bannerTitleLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTitleLeading = (bannerTitleLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTitleSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTitleSize = (bannerTitleSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTitleTracking = 0.0f

    override val bannerTitleWeight = 500

    /**
     * Vertical padding uses the same multipliers as horizontal padding, so both give 12, 16 or 20
     * at each step.
     */
    override val bannerVerticalPaddingRamp = MarketRamp(scale0_75, scale0_75, scale0_75, one, one, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25, scale1_25)
    override val bannerVerticalPadding = (bannerVerticalPaddingRamp[sizeRamp] * baseFontSize).toInt()
  }

  /**
   * Typography tokens for the same text styles; ramps, bases and weights repeat those in
   * DimensionsImpl, so for one sizeRamp both classes report equal values, and an edit to one must
   * be copied to the other to keep them equal.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ): BannerDesignTokens.Typographies {

    /**
     * At the largest entry, leading is 2.375 × 20 = 47.5, truncated to 47, and size is 3.0 × 16 =
     * 48.
     */
    override val bannerButtonTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerButtonTextLeading = (bannerButtonTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerButtonTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerButtonTextSize = (bannerButtonTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerButtonTextTracking = 0.0f

    override val bannerButtonTextWeight = 500

    override val bannerTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTextLeading = (bannerTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTextLinkTextLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTextLinkTextLeading = (bannerTextLinkTextLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTextLinkTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTextLinkTextSize = (bannerTextLinkTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTextLinkTextTracking = 0.0f

    override val bannerTextLinkTextWeight = 500

    override val bannerTextSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTextSize = (bannerTextSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTextTracking = 0.0f

    override val bannerTextWeight = 400

    override val bannerTitleLeadingRamp = MarketRamp(scale0_917, scale0_917, one, one, one, scale1_167, scale1_167, fourThirds, oneAndHalf, scale1_75, scale2_042, scale2_375)
    override val bannerTitleLeading = (bannerTitleLeadingRamp[sizeRamp] * baseLineHeight).toInt()

    override val bannerTitleSizeRamp = MarketRamp(scale0_813, scale0_875, scale0_938, one, scale1_125, scale1_25, scale1_375, oneAndHalf, scale1_813, scale2_188, scale2_625, scale3_0)
    override val bannerTitleSize = (bannerTitleSizeRamp[sizeRamp] * baseFontSize).toInt()

    override val bannerTitleTracking = 0.0f

    override val bannerTitleWeight = 500

    /**
     * All four text styles share one font family token; only size, leading and weight differ
     * between them.
     */
    override val bannerButtonTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
