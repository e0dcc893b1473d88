/*
 * Supplies the numeric and font values for a banner in the large checkout-flow variant, with
 * separate light and dark colour token objects. The outer class holds the colour and animation
 * objects. DimensionsImpl and TypographiesImpl are built from a SizeRamp and turn each
 * twelve-entry MarketRamp into an integer: they multiply the factor that get(sizeRamp) returns by
 * a fixed base and truncate the result with toInt. Every value is fixed when an instance is
 * constructed, so a different SizeRamp needs a new instance. Each derived property reads the ramp
 * declared just above it, which makes declaration order matter.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colours and animations take no constructor input, so they are created once per instance. The
 * size-dependent tokens live in the nested classes instead, because those need a SizeRamp to
 * compute anything.
 */
internal class BannerCheckoutFlowLargeDesignTokensImpl : BannerDesignTokens {
  override val lightColors: BannerDesignTokens.Colors = LightColorsImpl()
  override val darkColors: BannerDesignTokens.Colors = DarkColorsImpl()
  override val animations: BannerDesignTokens.Animations = AnimationsImpl()

  /**
   * Every derived dimension follows one pattern: the ramp factor for sizeRamp, times a base of 1,
   * 6, 8, 12, 16, 18 or 24, then toInt, which truncates toward zero rather than rounding. Kotlin
   * runs these initializers in declaration order, so moving a derived value above its ramp would
   * read the ramp before it is assigned.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BannerDesignTokens.Dimensions {
    // All twelve entries are 1f, so whichever entry sizeRamp selects, the radius below is 1 × 6 =
    // 6.
    override val bannerBorderRadiusRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f
        )
    override val bannerBorderRadius =
        (bannerBorderRadiusRamp.get(sizeRamp) * 6).toInt()
    // Entries step from 1f to 2f at the eighth position, so with a base of 1 the width is either 1
    // or 2.
    override val bannerBorderWidthRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            2f,
            2f,
            2f,
            2f,
            2f
        )
    // Multiplying by 1f leaves the factor unchanged, and both ramp values are whole numbers, so
    // toInt gives exactly 1 or 2.
    override val bannerBorderWidth =
        (bannerBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    // Factors 1, 1.5 and 2.5 against a base of 8 give heights of 8, 12 and 20.
    override val bannerButtonSeparatorHeightRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1.5f,
            1.5f,
            1.5f,
            1.5f,
            1.5f,
            2.5f,
            2.5f
        )
    override val bannerButtonSeparatorHeight =
        (bannerButtonSeparatorHeightRamp.get(sizeRamp) * 8).toInt()
    override val bannerButtonSeparatorWidthRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            2f,
            2f,
            2f,
            2f,
            2f
        )
    override val bannerButtonSeparatorWidth =
        (bannerButtonSeparatorWidthRamp.get(sizeRamp) * 1f).toInt()
    // Uses the same 0.667, 1 and 1.333 factors as the other 12-based gaps and spacings below, so
    // all of them resolve to the same value for a given sizeRamp.
    override val bannerButtonSpacingRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    // Truncation makes 1.333 × 12 = 15.996 come out as 15, not 16, while 0.667 × 12 = 8.004 gives
    // 8 and 1 × 12 gives 12.
    override val bannerButtonSpacing =
        (bannerButtonSpacingRamp.get(sizeRamp) * 12).toInt()
    // Leading factors are applied to a base of 24; for example 0.917 × 24 = 22.008 becomes 22, and
    // 1.333 × 24 = 31.992 becomes 31.
    override val bannerButtonTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerButtonTextLeading =
        (bannerButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()
    // Size factors are applied to a base of 18, ranging from 0.813 × 18 = 14.634, truncated to 14,
    // up to 3 × 18 = 54.
    override val bannerButtonTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    // With factor 1.125 this gives 20.25, truncated to 20; with 1.813 it gives 32.634, truncated
    // to 32.
    override val bannerButtonTextSize =
        (bannerButtonTextSizeRamp.get(sizeRamp) * 18).toInt()
    // Tracking and weight are constants that do not vary with sizeRamp.
    override val bannerButtonTextTracking = 0f
    override val bannerButtonTextWeight = 500
    override val bannerContentGapRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerContentGap =
        (bannerContentGapRamp.get(sizeRamp) * 12).toInt()
    override val bannerContentSpacingRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerContentSpacing =
        (bannerContentSpacingRamp.get(sizeRamp) * 12).toInt()
    // Padding factors 0.75, 1 and 1.25 against a base of 16 give exact results of 12, 16 and 20,
    // so truncation does not change them.
    override val bannerHorizontalPaddingRamp =
        MarketRamp(
            0.75f,
            0.75f,
            0.75f,
            1f,
            1f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f
        )
    override val bannerHorizontalPadding =
        (bannerHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val bannerIconGapRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerIconGap =
        (bannerIconGapRamp.get(sizeRamp) * 12).toInt()
    // Icon height and width are fixed at 24 and are not multiplied by bannerIconRamp or any other
    // ramp here.
    override val bannerIconHeight = 24
    // This ramp is exposed as-is, with no derived size computed from it in this class. Its first
    // nine values match the leading ramps, after which they diverge, ending at 2 instead of 2.375.
    override val bannerIconRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.667f,
            1.833f,
            2f
        )
    override val bannerIconSpacingRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerIconSpacing =
        (bannerIconSpacingRamp.get(sizeRamp) * 12).toInt()
    override val bannerIconWidth = 24
    override val bannerMultilineGapRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerMultilineGap =
        (bannerMultilineGapRamp.get(sizeRamp) * 12).toInt()
    override val bannerMultilineSpacingRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerMultilineSpacing =
        (bannerMultilineSpacingRamp.get(sizeRamp) * 12).toInt()
    override val bannerTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerTextLeading =
        (bannerTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTextLinkGroupGapRamp =
        MarketRamp(
            0.667f,
            0.667f,
            0.667f,
            1f,
            1f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f,
            1.333f
        )
    override val bannerTextLinkGroupGap =
        (bannerTextLinkGroupGapRamp.get(sizeRamp) * 12).toInt()
    // Same factors as bannerButtonSeparatorHeightRamp, so link-group separators get the same 8, 12
    // or 20 height as button separators.
    override val bannerTextLinkGroupSeparatorHeightRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1.5f,
            1.5f,
            1.5f,
            1.5f,
            1.5f,
            2.5f,
            2.5f
        )
    override val bannerTextLinkGroupSeparatorHeight =
        (bannerTextLinkGroupSeparatorHeightRamp.get(sizeRamp) * 8).toInt()
    // Like the other separator width ramp, this yields 1 below the eighth entry and 2 from the
    // eighth entry on.
    override val bannerTextLinkGroupSeparatorWidthRamp =
        MarketRamp(
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            2f,
            2f,
            2f,
            2f,
            2f
        )
    override val bannerTextLinkGroupSeparatorWidth =
        (bannerTextLinkGroupSeparatorWidthRamp.get(sizeRamp) * 1f).toInt()
    override val bannerTextLinkTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerTextLinkTextLeading =
        (bannerTextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTextLinkTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTextLinkTextSize =
        (bannerTextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTextLinkTextTracking = 0f
    override val bannerTextLinkTextWeight = 500
    // Body text shares the 18-based size ramp with title, button and link text, so all four sizes
    // are equal for a given sizeRamp; only weight sets body text apart.
    override val bannerTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTextSize =
        (bannerTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTextTracking = 0f
    // Body text is the only style here at weight 400; title, button text and link text use 500.
    override val bannerTextWeight = 400
    override val bannerTitleLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerTitleLeading =
        (bannerTitleLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTitleSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTitleSize =
        (bannerTitleSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTitleTracking = 0f
    override val bannerTitleWeight = 500
    // Vertical padding uses the same factors and base as horizontal padding, so both resolve to
    // the same value.
    override val bannerVerticalPaddingRamp =
        MarketRamp(
            0.75f,
            0.75f,
            0.75f,
            1f,
            1f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f,
            1.25f
        )
    override val bannerVerticalPadding =
        (bannerVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
  }

  /**
   * Repeats the text ramps, bases and weights of DimensionsImpl and adds a font family per style.
   * Each class keeps its own copy of the numbers, so changing a text value in one leaves the other
   * unchanged. Only sizeRamp is needed here, not the size classes.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : BannerDesignTokens.Typographies {
    /**
     * Computed the same way as the matching leading in DimensionsImpl, so both classes yield the
     * same integer for the same SizeRamp.
     */
    override val bannerButtonTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerButtonTextLeading =
        (bannerButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerButtonTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerButtonTextSize =
        (bannerButtonTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerButtonTextTracking = 0f
    override val bannerButtonTextWeight = 500
    /**
     * Every text style in this class uses FontFamilyToken.SQUARE_SANS_TEXT. Only the weights
     * differ: 500 for button, link and title text, and 400 for body text.
     */
    override val bannerButtonTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerTextLeading =
        (bannerTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTextLinkTextLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    override val bannerTextLinkTextLeading =
        (bannerTextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTextLinkTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTextLinkTextSize =
        (bannerTextLinkTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTextLinkTextTracking = 0f
    override val bannerTextLinkTextWeight = 500
    override val bannerTextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * For example, 2.188 × 18 = 39.384 gives 39, and 2.625 × 18 = 47.25 gives 47.
     */
    override val bannerTextSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTextSize =
        (bannerTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTextTracking = 0f
    override val bannerTextWeight = 400
    override val bannerTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTitleLeadingRamp =
        MarketRamp(
            0.917f,
            0.917f,
            1f,
            1f,
            1f,
            1.167f,
            1.167f,
            1.333f,
            1.5f,
            1.75f,
            2.042f,
            2.375f
        )
    /**
     * At the top entry, 2.375 × 24 = 57 exactly, while 2.042 × 24 = 49.008 truncates to 49.
     */
    override val bannerTitleLeading =
        (bannerTitleLeadingRamp.get(sizeRamp) * 24).toInt()
    override val bannerTitleSizeRamp =
        MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1f,
            1.125f,
            1.25f,
            1.375f,
            1.5f,
            1.813f,
            2.188f,
            2.625f,
            3f
        )
    override val bannerTitleSize =
        (bannerTitleSizeRamp.get(sizeRamp) * 18).toInt()
    override val bannerTitleTracking = 0f
    override val bannerTitleWeight = 500
    /**
     * Each style names its family separately, so changing the font for titles alone means changing
     * only this line.
     */
    override val bannerTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
