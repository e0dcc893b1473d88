/*
 * Supplies the Tidal banner design tokens. Colors and animations add nothing of their own, while
 * DimensionsImpl and TypographiesImpl turn a SizeRamp into integer sizes. Each scaled token pairs
 * a MarketRamp of per-size factors with a getter. The getter multiplies the factor that
 * MarketRamp.get returns for the stored sizeRamp by a fixed base of 1, 8, 12, 16 or 24, then
 * truncates the result to Int. The ramps are fixed when an instance is built and the getters
 * recompute on every read, so a different SizeRamp needs a new DimensionsImpl or TypographiesImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the groups that do not depend on size; the size-dependent groups are nested classes
 * that take a SizeRamp, which this class never receives.
 */
internal class BannerTidalDesignTokensImpl : BannerDesignTokens {
  /**
   * An empty anonymous object compiles only if every member of BannerDesignTokens.Colors has a
   * default body, so light colors come entirely from those defaults.
   */
  override val lightColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}
  /**
   * Dark colors likewise come entirely from the interface defaults, so they are identical to the
   * light set here.
   */
  override val darkColors: BannerDesignTokens.Colors = object : BannerDesignTokens.Colors {}
  /**
   * Animations also add nothing beyond the defaults of BannerDesignTokens.Animations.
   */
  override val animations: BannerDesignTokens.Animations = object : BannerDesignTokens.Animations {}

  /**
   * Every Int getter here computes ramp.get(sizeRamp) times a base and truncates toward zero with
   * toInt(). A factor such as 1.333 times 12 gives about 15.996, which becomes 15 rather than 16.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    // The verticalSizeClass param isn't used in existing Dimensions functions.
    @Suppress("UNUSED_PARAMETER")
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : BannerDesignTokens.Dimensions {

    /**
     * Every step is 1.0, so the radius does not vary with size.
     */
    override val bannerBorderRadiusRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.000f,
        xxl = 1.000f,
        xxxl = 1.000f,
        xxxxl = 1.000f,
        xxxxxl = 1.000f,
        segment2024Xxs = 1.000f,
        segment2024Xs = 1.000f)

    /**
     * 1.000 times 12 gives a radius of 12 at any sizeRamp.
     */
    override val bannerBorderRadius: Int
      get() = (bannerBorderRadiusRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Steps from xxxl upward double the width, so thin borders stay at least one unit wide at
     * small sizes.
     */
    override val bannerBorderWidthRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.000f,
        xxl = 1.000f,
        xxxl = 2.000f,
        xxxxl = 2.000f,
        xxxxxl = 2.000f,
        segment2024Xxs = 2.000f,
        segment2024Xs = 2.000f)

    /**
     * A base of 1 makes the factor itself the width: 1 through xxl and 2 from xxxl on.
     */
    override val bannerBorderWidth: Int
      get() = (bannerBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Over a base of 8, factors 1.0, 1.5 and 2.5 give heights of 8, 12 and 20.
     */
    override val bannerButtonSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.500f,
        xxl = 1.500f,
        xxxl = 1.500f,
        xxxxl = 1.500f,
        xxxxxl = 1.500f,
        segment2024Xxs = 2.500f,
        segment2024Xs = 2.500f)

    override val bannerButtonSeparatorHeight: Int
      get() = (bannerButtonSeparatorHeightRamp.get(sizeRamp) * 8f).toInt()

    /**
     * Uses the same steps as the border width ramp, so separators thicken at the same point as
     * borders.
     */
    override val bannerButtonSeparatorWidthRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.000f,
        xxl = 1.000f,
        xxxl = 2.000f,
        xxxxl = 2.000f,
        xxxxxl = 2.000f,
        segment2024Xxs = 2.000f,
        segment2024Xs = 2.000f)

    /**
     * Gives 1 through xxl and 2 from xxxl on, because the base is 1.
     */
    override val bannerButtonSeparatorWidth: Int
      get() = (bannerButtonSeparatorWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Shares its factors with the content, icon, multiline and link-group gap ramps, so all
     * 12-based gaps move together only while these ramps are edited together.
     */
    override val bannerButtonSpacingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    /**
     * At xxs, 0.667 times 12 is 8.004, giving 8. The default gives 12. At xl, 1.333 times 12 is
     * about 15.996, which toInt() truncates to 15.
     */
    override val bannerButtonSpacing: Int
      get() = (bannerButtonSpacingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Leading factors grow faster than the spacing factors at the large steps, reaching 2.375 at
     * segment2024Xs.
     */
    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * At xxs, 0.917 times 24 is 22.008, giving 22. At xxxl, 1.333 times 24 is about 31.99, giving
     * 31. At segment2024Xs, 2.375 times 24 gives 57.
     */
    override val bannerButtonTextLeading: Int
      get() = (bannerButtonTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    /**
     * At xs, 0.875 times 16 gives 14. At xxxxxl, 2.188 times 16 is 35.008, giving 35. At
     * segment2024Xs, 3.0 times 16 gives 48.
     */
    override val bannerButtonTextSize: Int
      get() = (bannerButtonTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerButtonTextTracking: Float = 0.0f

    /**
     * Button text uses weight 500, matching titles and link text; body text uses 400.
     */
    override val bannerButtonTextWeight: Int = 500

    /**
     * This getter reads bannerContentGapRamp, which is declared below it. That works because get()
     * runs only on access, after construction has set every ramp. Turning it into an initialized
     * val would read the ramp before assignment and throw a NullPointerException.
     */
    override val bannerContentGap: Int
      get() = (bannerContentGapRamp.get(sizeRamp) * 12f).toInt()

    override val bannerContentGapRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    /**
     * Has the same factors as bannerContentGapRamp, so spacing and gap give equal values at every
     * size.
     */
    override val bannerContentSpacingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    override val bannerContentSpacing: Int
      get() = (bannerContentSpacingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Over a base of 16, factors 0.75, 1.0 and 1.25 give padding of 12, 16 and 20.
     */
    override val bannerHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.750f,
        xs = 0.750f,
        s = 0.750f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.250f,
        xxl = 1.250f,
        xxxl = 1.250f,
        xxxxl = 1.250f,
        xxxxxl = 1.250f,
        segment2024Xxs = 1.250f,
        segment2024Xs = 1.250f)

    override val bannerHorizontalPadding: Int
      get() = (bannerHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val bannerIconGapRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    /**
     * At s, 0.667 times 12 is 8.004, giving 8. From xl on, 1.333 times 12 truncates to 15.
     */
    override val bannerIconGap: Int
      get() = (bannerIconGapRamp.get(sizeRamp) * 12f).toInt()

    override val bannerIconRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.667f,
        segment2024Xxs = 1.833f,
        segment2024Xs = 2.000f)

    /**
     * Fixed at 24 whatever the sizeRamp.
     */
    override val bannerIconHeight: Int = 24

    override val bannerIconSpacingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    override val bannerIconSpacing: Int
      get() = (bannerIconSpacingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Fixed at 24, so the icon stays square at every size.
     */
    override val bannerIconWidth: Int = 24

    /**
     * Like bannerContentGap, this reads a ramp declared after it, which is safe only because the
     * value is computed on access.
     */
    override val bannerMultilineGap: Int
      get() = (bannerMultilineGapRamp.get(sizeRamp) * 12f).toInt()

    override val bannerMultilineGapRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    /**
     * Gives the same 8, 12 or 15 as the other 12-based gaps.
     */
    override val bannerMultilineSpacing: Int
      get() = (bannerMultilineSpacingRamp.get(sizeRamp) * 12f).toInt()

    override val bannerMultilineSpacingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    /**
     * Body leading uses the same factors and 24 base as button, link and title leading, so all
     * four line heights match at every size.
     */
    override val bannerTextLeading: Int
      get() = (bannerTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * Reads its ramp lazily, like the other getters declared before their ramps.
     */
    override val bannerTextLinkGroupGap: Int
      get() = (bannerTextLinkGroupGapRamp.get(sizeRamp) * 12f).toInt()

    override val bannerTextLinkGroupGapRamp: MarketRamp =
      MarketRamp(
        xxs = 0.667f,
        xs = 0.667f,
        s = 0.667f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.333f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        segment2024Xxs = 1.333f,
        segment2024Xs = 1.333f)

    override val bannerTextLinkGroupSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.500f,
        xxl = 1.500f,
        xxxl = 1.500f,
        xxxxl = 1.500f,
        xxxxxl = 1.500f,
        segment2024Xxs = 2.500f,
        segment2024Xs = 2.500f)

    /**
     * Follows the same 8-based ramp as the button separator, giving heights of 8, 12 or 20.
     */
    override val bannerTextLinkGroupSeparatorHeight: Int
      get() = (bannerTextLinkGroupSeparatorHeightRamp.get(sizeRamp) * 8f).toInt()

    override val bannerTextLinkGroupSeparatorWidthRamp: MarketRamp =
      MarketRamp(
        xxs = 1.000f,
        xs = 1.000f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.000f,
        xxl = 1.000f,
        xxxl = 2.000f,
        xxxxl = 2.000f,
        xxxxxl = 2.000f,
        segment2024Xxs = 2.000f,
        segment2024Xs = 2.000f)

    /**
     * Gives 1 through xxl and 2 from xxxl on.
     */
    override val bannerTextLinkGroupSeparatorWidth: Int
      get() = (bannerTextLinkGroupSeparatorWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Gives 22 at xxs, 24 at default and 28 at xl, from a factor of 1.167 times 24 (28.008).
     */
    override val bannerTextLinkTextLeading: Int
      get() = (bannerTextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * Gives 13 at xxs (0.813 times 16 is 13.008), 16 at default and 18 at l.
     */
    override val bannerTextLinkTextSize: Int
      get() = (bannerTextLinkTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    /**
     * Tracking is zero for every text role in this class.
     */
    override val bannerTextLinkTextTracking: Float = 0.0f

    override val bannerTextLinkTextWeight: Int = 500

    /**
     * Body, button, link and title text share one size ramp and a base of 16, so they render at
     * the same size and differ only in weight.
     */
    override val bannerTextSize: Int
      get() = (bannerTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    override val bannerTextTracking: Float = 0.0f

    /**
     * Body text is the only text role with weight 400.
     */
    override val bannerTextWeight: Int = 400

    override val bannerTitleLeading: Int
      get() = (bannerTitleLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * At xxxxl, 1.813 times 16 is 29.008, giving 29. At segment2024Xxs, 2.625 times 16 gives 42.
     */
    override val bannerTitleSize: Int
      get() = (bannerTitleSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    override val bannerTitleTracking: Float = 0.0f

    override val bannerTitleWeight: Int = 500

    /**
     * Vertical padding equals horizontal padding at every size, 12, 16 or 20, because the two
     * ramps match.
     */
    override val bannerVerticalPadding: Int
      get() = (bannerVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val bannerVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.750f,
        xs = 0.750f,
        s = 0.750f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.250f,
        xxl = 1.250f,
        xxxl = 1.250f,
        xxxxl = 1.250f,
        xxxxxl = 1.250f,
        segment2024Xxs = 1.250f,
        segment2024Xs = 1.250f)
  }

  /**
   * Carries the font family, leading, size, tracking and weight for each banner text role. Its
   * ramps, bases and weights repeat those in DimensionsImpl with the same arithmetic, so a change
   * made in one class is not picked up by the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : BannerDesignTokens.Typographies {

    /**
     * All four text roles here use SQUARE_SANS_TEXT.
     */
    override val bannerButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerButtonTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * Computed exactly like DimensionsImpl.bannerButtonTextLeading: the factor times 24,
     * truncated, for example 22 at xxs.
     */
    override val bannerButtonTextLeading: Int
      get() = (bannerButtonTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerButtonTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    /**
     * At s, 0.938 times 16 is 15.008, giving 15.
     */
    override val bannerButtonTextSize: Int
      get() = (bannerButtonTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerButtonTextTracking: Float = 0.0f

    override val bannerButtonTextWeight: Int = 500

    override val bannerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * At xxxxxl, 1.75 times 24 gives 42.
     */
    override val bannerTextLeading: Int
      get() = (bannerTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * At xl, 1.167 times 24 is 28.008, giving 28.
     */
    override val bannerTextLinkTextLeading: Int
      get() = (bannerTextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTextLinkTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    override val bannerTextLinkTextSize: Int
      get() = (bannerTextLinkTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTextLinkTextTracking: Float = 0.0f

    override val bannerTextLinkTextWeight: Int = 500

    /**
     * Reads bannerTextSizeRamp, declared after it; the get() body defers that read until after
     * construction.
     */
    override val bannerTextSize: Int
      get() = (bannerTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTextSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    override val bannerTextTracking: Float = 0.0f

    /**
     * Body text weight 400 matches DimensionsImpl.bannerTextWeight.
     */
    override val bannerTextWeight: Int = 400

    override val bannerTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val bannerTitleLeadingRamp: MarketRamp =
      MarketRamp(
        xxs = 0.917f,
        xs = 0.917f,
        s = 1.000f,
        default = 1.000f,
        l = 1.000f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        xxxxl = 1.500f,
        xxxxxl = 1.750f,
        segment2024Xxs = 2.042f,
        segment2024Xs = 2.375f)

    /**
     * At xxxl, 1.333 times 24 is about 31.99, which truncates to 31.
     */
    override val bannerTitleLeading: Int
      get() = (bannerTitleLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val bannerTitleSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 0.813f,
        xs = 0.875f,
        s = 0.938f,
        default = 1.000f,
        l = 1.125f,
        xl = 1.250f,
        xxl = 1.375f,
        xxxl = 1.500f,
        xxxxl = 1.813f,
        xxxxxl = 2.188f,
        segment2024Xxs = 2.625f,
        segment2024Xs = 3.000f)

    /**
     * At each step the title size equals the body text size; titles differ only by weight 500.
     */
    override val bannerTitleSize: Int
      get() = (bannerTitleSizeRamp.get(sizeRamp) * 16f).toInt()

    override val bannerTitleTracking: Float = 0.0f

    /**
     * Title weight 500 matches DimensionsImpl.bannerTitleWeight.
     */
    override val bannerTitleWeight: Int = 500
  }
}
