/*
 * Supplies banner design tokens for one variant: a color set for light and dark themes, plus sizes
 * and text metrics that scale with a SizeRamp. DimensionsImpl and TypographiesImpl each receive
 * the SizeRamp at construction. In their init blocks they multiply a fixed base per token by the
 * factor its MarketRamp returns for that SizeRamp, then truncate to Int. The results are read-only
 * vals and never change afterwards. Text sizes, leadings and weights are computed the same way in
 * both classes, from bases and ramps written out twice.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Groups the color, animation, dimension and typography tokens for this banner variant. The two
 * nested classes are separate types that callers construct themselves with a SizeRamp.
 */
class BannerCheckoutFlowLargeMonochromeDesignTokensImpl : BannerDesignTokens {
    /**
     * Every color token here holds the same Color value. darkColors below repeats that value, so
     * switching between light and dark theme does not change how this banner is colored.
     */
    override val lightColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {
    override val bannerContainerColor = Color(0xFFFF0000)
    override val bannerDividerColor = Color(0xFFFF0000)
    override val bannerIconColor = Color(0xFFFF0000)
    override val bannerSeparatorColor = Color(0xFFFF0000)
    override val bannerTextColor = Color(0xFFFF0000)
    override val bannerTextLinkIconColor = Color(0xFFFF0000)
    override val bannerTextLinkTextColor = Color(0xFFFF0000)
    override val bannerTextLinkTextDisabledColor = Color(0xFFFF0000)
    override val bannerTextLinkTextPressedColor = Color(0xFFFF0000)
    override val bannerTitleColor = Color(0xFFFF0000)
  }
    /**
     * Identical to lightColors token for token, so any change meant for one theme has to be made
     * here as well.
     */
    override val darkColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {
    override val bannerContainerColor = Color(0xFFFF0000)
    override val bannerDividerColor = Color(0xFFFF0000)
    override val bannerIconColor = Color(0xFFFF0000)
    override val bannerSeparatorColor = Color(0xFFFF0000)
    override val bannerTextColor = Color(0xFFFF0000)
    override val bannerTextLinkIconColor = Color(0xFFFF0000)
    override val bannerTextLinkTextColor = Color(0xFFFF0000)
    override val bannerTextLinkTextDisabledColor = Color(0xFFFF0000)
    override val bannerTextLinkTextPressedColor = Color(0xFFFF0000)
    override val bannerTitleColor = Color(0xFFFF0000)
  }
    override val animations: BannerDesignTokens.Animations = object : BannerDesignTokens.Animations {

  }

  /**
   * Resolves every banner dimension once, at construction, from sizeRamp. horizontalSizeClass and
   * verticalSizeClass are stored but none of the values computed here reads them.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BannerDesignTokens.Dimensions {
    /**
     * An Int val without an initializer, like each of its siblings here, must be assigned exactly
     * once in the init block below, or the class does not compile.
     */
    override val bannerBorderRadius: Int
    /**
     * All twelve factors are 1, so the radius is 12 whatever the SizeRamp.
     */
    override val bannerBorderRadiusRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val bannerBorderWidth: Int
    /**
     * The factors are 1 for the first seven entries and 2 for the last five, so with base 1 the
     * width is always either 1 or 2.
     */
    override val bannerBorderWidthRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val bannerButtonSeparatorHeight: Int
    /**
     * With base 8 the factors give only three heights: 8 × 1 = 8, 8 × 1.5 = 12 and 8 × 2.5 = 20.
     */
    override val bannerButtonSeparatorHeightRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)
    override val bannerButtonSeparatorWidth: Int
    override val bannerButtonSeparatorWidthRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val bannerButtonSpacing: Int
    /**
     * Base 12: 12 × 0.667 = 8.004 becomes 8, 12 × 1 = 12, and 12 × 1.333 = 15.996 truncates to 15,
     * not 16. The gap and spacing ramps below share this list and behave the same.
     */
    override val bannerButtonSpacingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerButtonTextLeading: Int
    /**
     * Base 24: 24 × 0.917 = 22.008 gives 22, 24 × 1.333 = 31.992 truncates to 31, and 24 × 2.375 =
     * 57 exactly.
     */
    override val bannerButtonTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerButtonTextSize: Int
    /**
     * Base 18: 18 × 0.813 = 14.634 gives 14, 18 × 0.938 = 16.884 gives 16, and 18 × 3 = 54 at the
     * largest factor.
     */
    override val bannerButtonTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Tracking has no ramp and stays 0 at every size; the link and title tracking values follow
     * the same rule.
     */
    override val bannerButtonTextTracking: Float = 0f
    override val bannerButtonTextWeight: Int
    override val bannerContentGap: Int
    override val bannerContentGapRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerContentSpacing: Int
    override val bannerContentSpacingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerHorizontalPadding: Int
    /**
     * Base 16: 16 × 0.75 = 12, 16 × 1 = 16 and 16 × 1.25 = 20. The vertical padding ramp uses the
     * same factors and base.
     */
    override val bannerHorizontalPaddingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val bannerIconGap: Int
    override val bannerIconGapRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerIconHeight: Int
    override val bannerIconRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val bannerIconSpacing: Int
    override val bannerIconSpacingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerIconWidth: Int
    override val bannerMultilineGap: Int
    override val bannerMultilineGapRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerMultilineSpacing: Int
    override val bannerMultilineSpacingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerTextLeading: Int
    override val bannerTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkGroupGap: Int
    override val bannerTextLinkGroupGapRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val bannerTextLinkGroupSeparatorHeight: Int
    /**
     * Same factors and base as the button separator height, so the two separators keep the same
     * height at each SizeRamp.
     */
    override val bannerTextLinkGroupSeparatorHeightRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)
    override val bannerTextLinkGroupSeparatorWidth: Int
    override val bannerTextLinkGroupSeparatorWidthRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val bannerTextLinkTextLeading: Int
    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkTextSize: Int
    override val bannerTextLinkTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextLinkTextTracking: Float = 0f
    override val bannerTextLinkTextWeight: Int
    override val bannerTextSize: Int
    /**
     * Body text, link text, button text and title all use this size ramp with base 18, so they
     * resolve to the same size at any given SizeRamp.
     */
    override val bannerTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextTracking: Float = 0f
    override val bannerTextWeight: Int
    override val bannerTitleLeading: Int
    override val bannerTitleLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTitleSize: Int
    override val bannerTitleSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTitleTracking: Float = 0f
    override val bannerTitleWeight: Int
    override val bannerVerticalPadding: Int
    override val bannerVerticalPaddingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // Each size is a base value scaled by the ramp factor for the current size ramp.
    init {
    // The init block must stay below the ramp properties. Kotlin runs property initializers and
    // init blocks in declaration order, so a ramp declared after this point would not yet be
    // assigned when it is read here. toInt() truncates toward zero instead of rounding.
    this.bannerBorderRadius = (12f * this.bannerBorderRadiusRamp.get(sizeRamp)).toInt()
    this.bannerBorderWidth = (1f * this.bannerBorderWidthRamp.get(sizeRamp)).toInt()
    this.bannerButtonSeparatorHeight = (8f * this.bannerButtonSeparatorHeightRamp.get(sizeRamp)).toInt()
    this.bannerButtonSeparatorWidth = (1f * this.bannerButtonSeparatorWidthRamp.get(sizeRamp)).toInt()
    this.bannerButtonSpacing = (12f * this.bannerButtonSpacingRamp.get(sizeRamp)).toInt()
    this.bannerButtonTextLeading = (24f * this.bannerButtonTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerButtonTextSize = (18f * this.bannerButtonTextSizeRamp.get(sizeRamp)).toInt()
    // Weights are plain constants that do not scale: 500 for button text, link text and title, 400
    // for body text.
    this.bannerButtonTextWeight = 500
    this.bannerContentGap = (12f * this.bannerContentGapRamp.get(sizeRamp)).toInt()
    this.bannerContentSpacing = (12f * this.bannerContentSpacingRamp.get(sizeRamp)).toInt()
    this.bannerHorizontalPadding = (16f * this.bannerHorizontalPaddingRamp.get(sizeRamp)).toInt()
    this.bannerIconGap = (12f * this.bannerIconGapRamp.get(sizeRamp)).toInt()
    // Icon height and width are fixed at 24 and do not read sizeRamp.
    this.bannerIconHeight = 24
    this.bannerIconSpacing = (12f * this.bannerIconSpacingRamp.get(sizeRamp)).toInt()
    this.bannerIconWidth = 24
    this.bannerMultilineGap = (12f * this.bannerMultilineGapRamp.get(sizeRamp)).toInt()
    this.bannerMultilineSpacing = (12f * this.bannerMultilineSpacingRamp.get(sizeRamp)).toInt()
    this.bannerTextLeading = (24f * this.bannerTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkGroupGap = (12f * this.bannerTextLinkGroupGapRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkGroupSeparatorHeight = (8f * this.bannerTextLinkGroupSeparatorHeightRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkGroupSeparatorWidth = (1f * this.bannerTextLinkGroupSeparatorWidthRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextLeading = (24f * this.bannerTextLinkTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextSize = (18f * this.bannerTextLinkTextSizeRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextWeight = 500
    this.bannerTextSize = (18f * this.bannerTextSizeRamp.get(sizeRamp)).toInt()
    this.bannerTextWeight = 400
    this.bannerTitleLeading = (24f * this.bannerTitleLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTitleSize = (18f * this.bannerTitleSizeRamp.get(sizeRamp)).toInt()
    this.bannerTitleWeight = 500
    // With a factor of 1.25 this gives 20, matching the horizontal padding at the same SizeRamp.
    this.bannerVerticalPadding = (16f * this.bannerVerticalPaddingRamp.get(sizeRamp)).toInt()
    }
  }

  /**
   * Resolves the text metrics used to style banner text from the same SizeRamp. Leadings, sizes
   * and weights repeat DimensionsImpl's bases and ramps, so a value changed in only one class
   * makes the two disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : BannerDesignTokens.Typographies {
    /**
     * A getter with no backing field that calls the interface's default, so it is evaluated again
     * on each access. The same applies to bannerText, bannerTextLinkText and bannerTitle below.
     */
    override val bannerButtonText: TextStyleToken
        get() = super.bannerButtonText

    /**
     * Every text role in this class uses the same font family, and none of them depends on
     * sizeRamp.
     */
    override val bannerButtonTextFontFamily: FontFamilyToken = com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerButtonTextLeading: Int
    override val bannerButtonTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerButtonTextSize: Int
    override val bannerButtonTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerButtonTextTracking: Float = 0f
    override val bannerButtonTextWeight: Int
    override val bannerText: TextStyleToken
        get() = super.bannerText

    override val bannerTextFontFamily: FontFamilyToken = com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTextLeading: Int
    override val bannerTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkText: TextStyleToken
        get() = super.bannerTextLinkText

    override val bannerTextLinkTextFontFamily: FontFamilyToken = com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTextLinkTextLeading: Int
    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTextLinkTextSize: Int
    override val bannerTextLinkTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextLinkTextTracking: Float = 0f
    override val bannerTextLinkTextWeight: Int
    /**
     * Base 18 with this ramp: 18 × 1.125 = 20.25 gives 20, 18 × 1.813 = 32.634 gives 32.
     */
    override val bannerTextSize: Int
    override val bannerTextSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTextTracking: Float = 0f
    override val bannerTextWeight: Int
    override val bannerTitle: TextStyleToken
        get() = super.bannerTitle

    override val bannerTitleFontFamily: FontFamilyToken = com.squareup.ui.market.designtokens.market.FontFamilyToken.SQUARE_SANS_TEXT
    override val bannerTitleLeading: Int
    override val bannerTitleLeadingRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val bannerTitleSize: Int
    override val bannerTitleSizeRamp: MarketRamp =
      com.squareup.ui.market.designtokens.market.MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val bannerTitleTracking: Float = 0f
    override val bannerTitleWeight: Int

    /**
     * Must come after all ramp declarations for the same declaration-order reason as in
     * DimensionsImpl. Each Int val declared above without an initializer is assigned here exactly
     * once.
     */
    init {
    // Uses the same formula as DimensionsImpl.bannerButtonTextLeading, so both return the same
    // value for the same SizeRamp.
    this.bannerButtonTextLeading = (24f * this.bannerButtonTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerButtonTextSize = (18f * this.bannerButtonTextSizeRamp.get(sizeRamp)).toInt()
    this.bannerButtonTextWeight = 500
    this.bannerTextLeading = (24f * this.bannerTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextLeading = (24f * this.bannerTextLinkTextLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextSize = (18f * this.bannerTextLinkTextSizeRamp.get(sizeRamp)).toInt()
    this.bannerTextLinkTextWeight = 500
    this.bannerTextSize = (18f * this.bannerTextSizeRamp.get(sizeRamp)).toInt()
    // Body text is the only role at weight 400; the other three text roles use 500.
    this.bannerTextWeight = 400
    this.bannerTitleLeading = (24f * this.bannerTitleLeadingRamp.get(sizeRamp)).toInt()
    this.bannerTitleSize = (18f * this.bannerTitleSizeRamp.get(sizeRamp)).toInt()
    this.bannerTitleWeight = 500
    }
  }
}
