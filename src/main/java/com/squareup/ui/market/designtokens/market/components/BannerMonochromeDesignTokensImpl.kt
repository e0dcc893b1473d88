/*
 * Supplies the banner component's monochrome design tokens: sizes, spacings, border and separator
 * measures, and text styles. Each scalable value pairs a twelve-entry MarketRamp with a getter.
 * The getter looks up the entry for the constructor's sizeRamp, multiplies it by a fixed base and
 * truncates the result to Int. Every read therefore recomputes the value, and a different sizeRamp
 * needs a new instance. DimensionsImpl and TypographiesImpl each keep their own copy of the text
 * ramps, bases and weights, so the two must be edited together to stay equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds the colour and animation members directly. Dimensions and typographies are separate nested
 * classes, each built from a SizeRamp.
 */
public class BannerMonochromeDesignTokensImpl : BannerDesignTokens {

  /**
   * An anonymous object that overrides nothing, so light-mode colours come from whatever defaults
   * BannerDesignTokens.Colors declares.
   */
  override val lightColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}

  /**
   * A separate object from lightColors, so overriding a member here leaves light mode unchanged.
   */
  override val darkColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}

  /**
   * Receives sizeRamp once at construction, and every Int getter below reads it on each access.
   * The two size classes are stored alongside it.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : BannerDesignTokens.Dimensions {

    /**
     * All twelve entries are 1, so the radius getter yields 12 at every size step.
     */
    override val bannerBorderRadiusRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val bannerBorderRadius: Int
      get() = (bannerBorderRadiusRamp[sizeRamp]).times(12).toInt()

    /**
     * The entries rise from 1 to 2 at the eighth position. The base is 1, so the width is the
     * entry itself truncated to 1 or 2.
     */
    override val bannerBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val bannerBorderWidth: Int
      get() = (bannerBorderWidthRamp[sizeRamp]).times(1).toInt()

    /**
     * With a base of 8, an entry of 1 gives 8, 1.5 gives 12 and 2.5 gives 20.
     */
    override val bannerButtonSeparatorHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)

    override val bannerButtonSeparatorHeight: Int
      get() = (bannerButtonSeparatorHeightRamp[sizeRamp]).times(8).toInt()

    override val bannerButtonSeparatorWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val bannerButtonSeparatorWidth: Int
      get() = (bannerButtonSeparatorWidthRamp[sizeRamp]).times(1).toInt()

    override val bannerButtonSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * toInt() truncates instead of rounding. An entry of 0.667 gives 8.004, which becomes 8, and
     * 1.333 gives about 15.996, which becomes 15, not 16.
     */
    override val bannerButtonSpacing: Int
      get() = (bannerButtonSpacingRamp[sizeRamp]).times(12).toInt()

    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * An entry of 0.917 × 24 = 22.008 becomes 22, 1.333 × 24 ≈ 31.99 becomes 31, and 2.375 × 24 =
     * 57.
     */
    override val bannerButtonTextLeading: Int
      get() = (bannerButtonTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * An entry of 0.813 × 16 = 13.008 becomes 13, 1.125 × 16 = 18, and the top entry 3 × 16 = 48.
     */
    override val bannerButtonTextSize: Int
      get() = (bannerButtonTextSizeRamp[sizeRamp]).times(16).toInt()

    /**
     * A numeric weight that is fixed across size steps. Titles, buttons and links use 500, and
     * body text uses 400.
     */
    override val bannerButtonTextWeight: Int = 500

    /**
     * Tracking stays 0 at every size step because it has no ramp.
     */
    override val bannerButtonTextTracking: Float = 0f

    /**
     * Uses the same entries and base of 12 as bannerButtonSpacing, so this gap resolves to the
     * same number. Each ramp is its own instance, so editing one leaves the others unchanged.
     */
    override val bannerContentGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerContentGap: Int
      get() = (bannerContentGapRamp[sizeRamp]).times(12).toInt()

    override val bannerContentSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerContentSpacing: Int
      get() = (bannerContentSpacingRamp[sizeRamp]).times(12).toInt()

    override val bannerHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * An entry of 0.75 × 16 gives 12, 1 gives 16 and 1.25 gives 20. The vertical padding below
     * uses identical values.
     */
    override val bannerHorizontalPadding: Int
      get() = (bannerHorizontalPaddingRamp[sizeRamp]).times(16).toInt()

    override val bannerIconGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerIconGap: Int
      get() = (bannerIconGapRamp[sizeRamp]).times(12).toInt()

    /**
     * Icon width and height are fixed at 24 whatever sizeRamp is. bannerIconRamp below is exposed
     * only as a ramp, with no base-multiplied getter in this class.
     */
    override val bannerIconWidth: Int = 24

    override val bannerIconHeight: Int = 24

    override val bannerIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)

    override val bannerIconSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Matches bannerIconGap step for step, since both use the same entries and base.
     */
    override val bannerIconSpacing: Int
      get() = (bannerIconSpacingRamp[sizeRamp]).times(12).toInt()

    override val bannerMultilineGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerMultilineGap: Int
      get() = (bannerMultilineGapRamp[sizeRamp]).times(12).toInt()

    override val bannerMultilineSpacingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerMultilineSpacing: Int
      get() = (bannerMultilineSpacingRamp[sizeRamp]).times(12).toInt()

    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val bannerTextLeading: Int
      get() = (bannerTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTextLinkGroupGapRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val bannerTextLinkGroupGap: Int
      get() = (bannerTextLinkGroupGapRamp[sizeRamp]).times(12).toInt()

    override val bannerTextLinkGroupSeparatorHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 2.5f, 2.5f)

    /**
     * Uses the same entries and base of 8 as the button separator height, so a step with entry 2.5
     * yields 20 for both.
     */
    override val bannerTextLinkGroupSeparatorHeight: Int
      get() = (bannerTextLinkGroupSeparatorHeightRamp[sizeRamp]).times(8).toInt()

    override val bannerTextLinkGroupSeparatorWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    /**
     * Like the button separator width, this is 1 for the first seven steps and 2 for the last
     * five.
     */
    override val bannerTextLinkGroupSeparatorWidth: Int
      get() = (bannerTextLinkGroupSeparatorWidthRamp[sizeRamp]).times(1).toInt()

    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val bannerTextLinkTextLeading: Int
      get() = (bannerTextLinkTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val bannerTextLinkTextSize: Int
      get() = (bannerTextLinkTextSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTextLinkTextWeight: Int = 500

    override val bannerTextLinkTextTracking: Float = 0f

    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * Body text shares its size ramp with titles and links; only the weight, 400 here, sets it
     * apart.
     */
    override val bannerTextSize: Int
      get() = (bannerTextSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTextWeight: Int = 400

    override val bannerTextTracking: Float = 0f

    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Title leading follows the same scale as body leading, so both resolve to 28 at a step whose
     * entry is 1.167.
     */
    override val bannerTitleLeading: Int
      get() = (bannerTitleLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val bannerTitleSize: Int
      get() = (bannerTitleSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTitleWeight: Int = 500

    override val bannerTitleTracking: Float = 0f

    override val bannerVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Equal to the horizontal padding at every step, so the banner's inset is uniform on all
     * sides.
     */
    override val bannerVerticalPadding: Int
      get() = (bannerVerticalPaddingRamp[sizeRamp]).times(16).toInt()
  }

  /**
   * Overrides nothing, so every animation value comes from the interface's own defaults.
   */
  override val animations: BannerDesignTokens.Animations = object : BannerDesignTokens.Animations {}

  /**
   * Takes only sizeRamp. It repeats DimensionsImpl's text ramps, bases and weights and adds a font
   * family for each text role.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : BannerDesignTokens.Typographies {

    /**
     * Every text role here uses SQUARE_SANS_TEXT, so size and weight are what tell the roles
     * apart.
     */
    override val bannerButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val bannerButtonTextLeading: Int
      get() = (bannerButtonTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * Must match DimensionsImpl.bannerButtonTextSize. An entry of 2.188 × 16 = 35.008 becomes 35
     * in both classes.
     */
    override val bannerButtonTextSize: Int
      get() = (bannerButtonTextSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerButtonTextWeight: Int = 500

    override val bannerButtonTextTracking: Float = 0f

    override val bannerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Shares the leading ramp and base of 24 with the title and link roles. An entry of 2.042
     * gives 49.008, which becomes 49.
     */
    override val bannerTextLeading: Int
      get() = (bannerTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val bannerTextLinkTextLeading: Int
      get() = (bannerTextLinkTextLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val bannerTextLinkTextSize: Int
      get() = (bannerTextLinkTextSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTextLinkTextWeight: Int = 500

    override val bannerTextLinkTextTracking: Float = 0f

    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * An entry of 1.813 × 16 = 29.008 truncates to 29.
     */
    override val bannerTextSize: Int
      get() = (bannerTextSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTextWeight: Int = 400

    override val bannerTextTracking: Float = 0f

    override val bannerTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val bannerTitleLeading: Int
      get() = (bannerTitleLeadingRamp[sizeRamp]).times(24).toInt()

    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * At the step whose entry is 1, the title size is 16 with a leading of 24.
     */
    override val bannerTitleSize: Int
      get() = (bannerTitleSizeRamp[sizeRamp]).times(16).toInt()

    override val bannerTitleWeight: Int = 500

    override val bannerTitleTracking: Float = 0f
  }
}
