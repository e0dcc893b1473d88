/*
 * Supplies header design tokens for a monochrome theme: empty color and animation sets, plus two
 * nested classes that turn base sizes into concrete integers. DimensionsImpl multiplies each
 * scalable base size by the factor its MarketRamp holds for the given sizeRamp and truncates the
 * product to Int. It then picks some results by horizontal or vertical size class through
 * three-slot token objects. TypographiesImpl repeats the text-related ramps and scaled sizes using
 * sizeRamp alone, and adds font family choices. Every member is a val set during construction, so
 * a new sizeRamp or size class needs a new instance, and in each class a ramp must be declared
 * above any value that reads it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Builds only the color and animation groups itself. Dimensions and typographies are not
 * properties of this class: they are nested classes that a caller constructs with a SizeRamp, and
 * for dimensions with horizontal and vertical size classes as well.
 */
public class HeaderMonochromeDesignTokensImpl : HeaderDesignTokens {
  /**
   * Anonymous object with an empty body, so every color comes from the defaults declared on
   * HeaderDesignTokens.Colors. The light and dark sets are separate instances with the same
   * content.
   */
  override val lightColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
  override val darkColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
  /**
   * Also an empty implementation, so any animation value is whatever HeaderDesignTokens.Animations
   * supplies by default.
   */
  override val animations: HeaderDesignTokens.Animations = object : HeaderDesignTokens.Animations {}
  /**
   * Computes every header dimension once, in its property initializers, from a text size step
   * (sizeRamp) and the two size classes. Scalable values follow the pattern base *
   * ramp[sizeRamp].toInt(), so fractions are dropped rather than rounded. Size-class-dependent
   * values are then picked from per-class variants at the bottom of the class. Because all members
   * are vals, a caller must build a new instance whenever any of the three constructor inputs
   * changes.
   */
  public class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass,
  ) : HeaderDesignTokens.Dimensions {
    /**
     * Each MarketRamp holds one multiplier per size step, from extraExtraSmall to
     * extraExtraExtraExtraExtraExtraExtraLarge. Every ramp in this file sets medium to 1f, so the
     * medium step reproduces the base size exactly. This ramp scales the 48 base of
     * headerCompactContentStyleHeadingContainerMinimumHeight.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeightRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1.167f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 18 / 12f,
            extraExtraExtraExtraExtraLarge = 21 / 12f,
            extraExtraExtraExtraExtraExtraLarge = 1.917f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.167f,
        )
    /**
     * Scales the 22 base of headerCompactContentStyleSecondaryTitleLeading. The same factors
     * appear in the large-content secondary title leading ramp and again in TypographiesImpl.
     * Changing one copy without the others makes the two classes report different leadings for the
     * same sizeRamp.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.818f,
            extraSmall = 0.818f,
            small = 0.909f,
            medium = 1f,
            large = 1.091f,
            extraLarge = 1.091f,
            extraExtraLarge = 1.273f,
            extraExtraExtraLarge = 1.455f,
            extraExtraExtraExtraLarge = 1.636f,
            extraExtraExtraExtraExtraLarge = 1.818f,
            extraExtraExtraExtraExtraExtraLarge = 2.045f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.455f,
        )
    /**
     * Scales the 14 base of the compact secondary title size. For example, at small 14 * 0.929 =
     * 13.006, which truncates to 13.
     */
    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.857f,
            extraSmall = 0.857f,
            small = 0.929f,
            medium = 1f,
            large = 1.143f,
            extraLarge = 1.286f,
            extraExtraLarge = 1.429f,
            extraExtraExtraLarge = 1.571f,
            extraExtraExtraExtraLarge = 1.929f,
            extraExtraExtraExtraExtraLarge = 2.286f,
            extraExtraExtraExtraExtraExtraLarge = 2.714f,
            extraExtraExtraExtraExtraExtraExtraLarge = 3.214f,
        )
    /**
     * All twelve steps are 1f, and the matching dimension multiplies a base of 0. As a result,
     * headerCompactContentStyleSecondaryTitleVerticalTitleGap is 0 at every size, whatever this
     * ramp holds.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 1f,
            extraSmall = 1f,
            small = 1f,
            medium = 1f,
            large = 1f,
            extraLarge = 1f,
            extraExtraLarge = 1f,
            extraExtraExtraLarge = 1f,
            extraExtraExtraExtraLarge = 1f,
            extraExtraExtraExtraExtraLarge = 1f,
            extraExtraExtraExtraExtraExtraLarge = 1f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1f,
        )
    /**
     * Steps with equal factors give equal gaps. With the base of 8, extraExtraSmall through small
     * yield 6, medium and large yield 8, and extraLarge and above yield 12.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Some steps are written as fractions over the 26 base, such as 39 / 26f. Because the divisor
     * is a Float literal, this is float division giving exactly 1.5, whereas 39 / 26 would be
     * integer division giving 1. Combined with the base, that step yields exactly 39.
     */
    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.769f,
            extraSmall = 0.846f,
            small = 0.923f,
            medium = 1f,
            large = 1.077f,
            extraLarge = 1.154f,
            extraExtraLarge = 1.231f,
            extraExtraExtraLarge = 1.308f,
            extraExtraExtraExtraLarge = 39 / 26f,
            extraExtraExtraExtraExtraLarge = 1.769f,
            extraExtraExtraExtraExtraExtraLarge = 52 / 26f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.308f,
        )
    /**
     * Scales the 19 base of the compact title size. At extraExtraSmall, 19 * 0.842 = 15.998, which
     * toInt() cuts to 15.
     */
    override val headerCompactContentStyleTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.842f,
            extraSmall = 0.895f,
            small = 0.947f,
            medium = 1f,
            large = 1.105f,
            extraLarge = 1.211f,
            extraExtraLarge = 1.316f,
            extraExtraExtraLarge = 1.421f,
            extraExtraExtraExtraLarge = 1.737f,
            extraExtraExtraExtraExtraLarge = 2.053f,
            extraExtraExtraExtraExtraExtraLarge = 2.316f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.632f,
        )

    /**
     * Compact horizontal-size-class variant of the heading container gap ramp. It is the first of
     * the three ramps handed to HorizontalSizeClassToken further down. With its base of 12, a
     * factor of 0.667 gives 8, and 1.333 gives 15.996, which truncates to 15.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.667f,
            extraSmall = 0.667f,
            small = 0.667f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * Same factors and same 12 base as the compact heading container gap, so the two compact gaps
     * are equal at every sizeRamp.
     */
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.667f,
            extraSmall = 0.667f,
            small = 0.667f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * 20 / 16f is exactly 1.25, so with the 16 base the steps from extraLarge up give 20. The
     * lowest three steps give 12, and medium and large give 16.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 20 / 16f,
            extraExtraLarge = 20 / 16f,
            extraExtraExtraLarge = 20 / 16f,
            extraExtraExtraExtraLarge = 20 / 16f,
            extraExtraExtraExtraExtraLarge = 20 / 16f,
            extraExtraExtraExtraExtraExtraLarge = 20 / 16f,
            extraExtraExtraExtraExtraExtraExtraLarge = 20 / 16f,
        )
    /**
     * With the 8 base, this ramp gives 6 for the three smallest steps, 8 for medium and large, and
     * 12 from extraLarge up.
     */
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )

    /**
     * First variant for the vertical-size-class token of the compact-header-style divider end gap.
     * With the 8 base it gives 6, 8 or 12.
     */
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * With the 12 base, this ramp gives 8 for the three smallest steps and 12 for medium and
     * large. Above that it gives 15, because 12 * 1.333 = 15.996 is truncated.
     */
    override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.667f,
            extraSmall = 0.667f,
            small = 0.667f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * Compact vertical variant for the large-header-style divider end gap. Its 8 base gives 6, 8
     * or 12.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Compact vertical variant for the paragraph start gap under the large header style. Its 8
     * base gives 6, 8 or 12.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Unlike the other ramps, this one holds only 1f and 2f, switching at extraExtraExtraLarge.
     * With the 1 base, headerDividerSize is 1 up to extraExtraLarge and 2 from there upward.
     */
    override val headerDividerSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 1f,
            extraSmall = 1f,
            small = 1f,
            medium = 1f,
            large = 1f,
            extraLarge = 1f,
            extraExtraLarge = 1f,
            extraExtraExtraLarge = 2f,
            extraExtraExtraExtraLarge = 2f,
            extraExtraExtraExtraExtraLarge = 2f,
            extraExtraExtraExtraExtraExtraLarge = 2f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2f,
        )
    /**
     * Same factors as the compact-content secondary title leading ramp. With the 22 base,
     * extraExtraSmall gives 17.996, which truncates to 17.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.818f,
            extraSmall = 0.818f,
            small = 0.909f,
            medium = 1f,
            large = 1.091f,
            extraLarge = 1.091f,
            extraExtraLarge = 1.273f,
            extraExtraExtraLarge = 1.455f,
            extraExtraExtraExtraLarge = 1.636f,
            extraExtraExtraExtraExtraLarge = 1.818f,
            extraExtraExtraExtraExtraExtraLarge = 2.045f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.455f,
        )
    /**
     * Same factors as the compact-content secondary title size ramp. With the 14 base, the top
     * step gives 14 * 3.214 = 44.996, which truncates to 44.
     */
    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.857f,
            extraSmall = 0.857f,
            small = 0.929f,
            medium = 1f,
            large = 1.143f,
            extraLarge = 1.286f,
            extraExtraLarge = 1.429f,
            extraExtraExtraLarge = 1.571f,
            extraExtraExtraExtraLarge = 1.929f,
            extraExtraExtraExtraExtraLarge = 2.286f,
            extraExtraExtraExtraExtraExtraLarge = 2.714f,
            extraExtraExtraExtraExtraExtraExtraLarge = 3.214f,
        )
    /**
     * Differs from the compact-content counterpart, whose factors are all 1f. Here the factors
     * vary, and with the 8 base they give 6, 8 or 12.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Matches the compact-content accessory gap ramp factor for factor, and both use the 8 base.
     */
    override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Mixes exact fractions over the 32 base (28 / 32f = 0.875, 36 / 32f = 1.125, 56 / 32f = 1.75)
     * with decimals. Large is also 1f, so medium and large both give 32.
     */
    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 28 / 32f,
            extraSmall = 28 / 32f,
            small = 0.938f,
            medium = 1f,
            large = 1f,
            extraLarge = 36 / 32f,
            extraExtraLarge = 1.188f,
            extraExtraExtraLarge = 40 / 32f,
            extraExtraExtraExtraLarge = 1.406f,
            extraExtraExtraExtraExtraLarge = 1.594f,
            extraExtraExtraExtraExtraExtraLarge = 56 / 32f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.938f,
        )
    /**
     * Every step other than medium is a fraction over the 25 base, running from 22 / 25f to 52 /
     * 25f. Each numerator is the size that step aims for before the product is truncated.
     */
    override val headerLargeContentStyleTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 22 / 25f,
            extraSmall = 23 / 25f,
            small = 24 / 25f,
            medium = 1f,
            large = 27 / 25f,
            extraLarge = 29 / 25f,
            extraExtraLarge = 31 / 25f,
            extraExtraExtraLarge = 33 / 25f,
            extraExtraExtraExtraLarge = 38 / 25f,
            extraExtraExtraExtraExtraLarge = 43 / 25f,
            extraExtraExtraExtraExtraExtraLarge = 47 / 25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 52 / 25f,
        )
    /**
     * The blade, full and partial modal context ramps are identical and share the 24 base. They
     * give 19 for the three smallest steps (24 * 0.833 = 19.992), 24 for medium and large, and 31
     * above (24 * 1.333 = 31.992).
     */
    override val headerModalBladeContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    override val headerModalFullContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    override val headerModalPartialContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * 24 / 24f is exactly 1, so small and large match medium. 36 / 24f and 42 / 24f give exactly
     * 36 and 42 with the 24 base.
     */
    override val headerParagraphLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.917f,
            extraSmall = 0.917f,
            small = 24 / 24f,
            medium = 1f,
            large = 24 / 24f,
            extraLarge = 1.167f,
            extraExtraLarge = 1.167f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 36 / 24f,
            extraExtraExtraExtraExtraLarge = 42 / 24f,
            extraExtraExtraExtraExtraExtraLarge = 2.042f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.375f,
        )
    /**
     * Applies to the 16 base. Fractions over 16, such as 14 / 16f = 0.875 and 48 / 16f = 3.0, are
     * exact and give 14 and 48. The decimal 0.813 gives 13.008, which truncates to 13.
     */
    override val headerParagraphSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.813f,
            extraSmall = 14 / 16f,
            small = 0.938f,
            medium = 1f,
            large = 18 / 16f,
            extraLarge = 20 / 16f,
            extraExtraLarge = 22 / 16f,
            extraExtraExtraLarge = 24 / 16f,
            extraExtraExtraExtraLarge = 1.813f,
            extraExtraExtraExtraExtraLarge = 2.188f,
            extraExtraExtraExtraExtraExtraLarge = 42 / 16f,
            extraExtraExtraExtraExtraExtraExtraLarge = 48 / 16f,
        )

    /**
     * Regular horizontal-size-class variant, passed as the second ramp to its
     * HorizontalSizeClassToken. With the 16 base it gives 12, 16 or 20.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Equal to the regular heading container gap ramp, with the same 16 base, so both regular gaps
     * give 12, 16 or 20.
     */
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Regular sheet context ramp on the 24 base. It gives 19, 24 or 31, the same results as the
     * blade, full and partial modal gaps.
     */
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * Regular trailing buttons ramp on the 8 base. It gives 6, 8 or 12, matching the compact
     * variant.
     */
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )

    /**
     * Regular vertical variant with a 16 base. It gives 12, 16 or 20, where the compact variant
     * gives 6, 8 or 12.
     */
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Regular divider start gap with a 16 base, giving 12, 16 or 20. The compact variant gives 8,
     * 12 or 15.
     */
    override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Same factors and same 8 base as the compact large-header divider end gap, so both variants
     * produce 6, 8 or 12.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.5f,
        )
    /**
     * Regular paragraph start gap with a 16 base, giving 12, 16 or 20. The compact variant uses 8.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )

    /**
     * Wide horizontal-size-class variant, passed as the third ramp to its
     * HorizontalSizeClassToken. Its factors and 16 base match the regular variant, so both give
     * 12, 16 or 20.
     */
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Equal to the regular large trailing accessory ramp, so the regular and wide results coincide
     * at every step.
     */
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )
    /**
     * Wide sheet context ramp on the 24 base. It gives 19, 24 or 31, the same as the regular
     * variant.
     */
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.833f,
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.333f,
        )
    /**
     * Tops out at 1.25, while the compact and regular trailing-button ramps reach 1.5. With the 8
     * base, the wide gap is therefore 10 from extraLarge up instead of 12.
     */
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.75f,
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 1f,
            large = 1f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            extraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraLarge = 1.25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.25f,
        )

    /**
     * Bottom paddings are plain constants with no ramp applied. The compact, normal, wide and
     * default variants are all 16, and this class does not choose among them by size class.
     */
    override val headerBottomPaddingCompactSizeClassSize: Int = 16
    override val headerBottomPaddingNormalSizeClassSize: Int = 16
    override val headerBottomPaddingSize: Int = 16
    override val headerBottomPaddingWideSizeClassSize: Int = 16
    /**
     * Scaled values multiply a base by ramp[sizeRamp] and call toInt(), which truncates toward
     * zero. At extraExtraSmall, 48 * 0.833 = 39.984 becomes 39. At extraExtraExtraExtraLarge, 48 *
     * 18 / 12f = 48 * 1.5 gives exactly 72.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeight: Int =
        (48 * headerCompactContentStyleHeadingContainerMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * 22 base. At small, 22 * 0.909 = 19.998, which truncates to 19.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int =
        (22 * headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 14 base. At large, 14 * 1.143 = 16.002, which truncates to 16.
     */
    override val headerCompactContentStyleSecondaryTitleSize: Int =
        (14 * headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking values are fixed at 0f and are never multiplied by a ramp.
     */
    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f
    /**
     * Multiplying by 0 makes the product 0 for any ramp factor, so this gap is 0 at every
     * sizeRamp.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int =
        (0 * headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp]).toInt()
    /**
     * Weights are fixed numbers that do not depend on sizeRamp: 400 for secondary titles and
     * paragraphs, 600 for titles.
     */
    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400
    /**
     * 8 base, giving 6, 8 or 12 depending on the step.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGap: Int =
        (8 * headerCompactContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp]).toInt()
    /**
     * 26 base. At extraExtraExtraExtraExtraExtraLarge, 52 / 26f is exactly 2.0, so the leading is
     * exactly 52.
     */
    override val headerCompactContentStyleTitleLeading: Int =
        (26 * headerCompactContentStyleTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 19 base. At large, 19 * 1.105 = 20.995, which truncates to 20.
     */
    override val headerCompactContentStyleTitleSize: Int =
        (19 * headerCompactContentStyleTitleSizeRamp[sizeRamp]).toInt()
    override val headerCompactContentStyleTitleTracking: Float = 0f
    override val headerCompactContentStyleTitleWeight: Int = 600
    /**
     * Per-class value for the compact horizontal size class. It is computed whatever
     * horizontalSizeClass is, can be read directly, and also feeds
     * _headerHeadingContainerHorizontalGap below.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (12 * headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp]).toInt()
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (12 * headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp]).toInt()
    /**
     * 16 base. At extraLarge and above the factor 20 / 16f makes this exactly 20.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (16 * headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * 8 base. It is the compact input to _headerTrailingButtonsHorizontalGap.
     */
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (8 * headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp]).toInt()
    /**
     * Compact vertical input to _headerCompactHeaderStyleDividerVerticalEndGap, on an 8 base.
     */
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
        (8 * headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Compact vertical input to _headerDividerVerticalStartGap. At medium it is 12.
     */
    override val headerCompactVerticalSizeClassDividerVerticalStartGap: Int =
        (12 * headerCompactVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp]).toInt()
    /**
     * Compact vertical input to _headerLargeHeaderStyleDividerVerticalEndGap. At medium it is 8.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
        (8 * headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Compact vertical input to _headerLargeHeaderStyleParagraphVerticalStartGap. At medium it is
     * 8.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
        (8 * headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp]).toInt()
    /**
     * A base of 1 times a factor of 1f or 2f gives a divider either 1 or 2 units thick.
     */
    override val headerDividerSize: Int = (1 * headerDividerSizeRamp[sizeRamp]).toInt()
    /**
     * Horizontal paddings are unscaled constants: 16 for compact and default, 24 for normal and
     * wide. They are not picked by horizontalSizeClass in this class.
     */
    override val headerHorizontalPaddingCompactSizeClassSize: Int = 16
    override val headerHorizontalPaddingNormalSizeClassSize: Int = 24
    override val headerHorizontalPaddingSize: Int = 16
    override val headerHorizontalPaddingWideSizeClassSize: Int = 24
    /**
     * Same base and ramp factors as the compact-content secondary title leading, so the two are
     * equal at every step.
     */
    override val headerLargeContentStyleSecondaryTitleLeading: Int =
        (22 * headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 14 base. At medium it is 14, and at extraExtraLarge it is 14 * 1.429 = 20.006, which
     * truncates to 20.
     */
    override val headerLargeContentStyleSecondaryTitleSize: Int =
        (14 * headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f
    /**
     * Base 8, whereas the compact-content version uses base 0. At medium this gap is therefore 8
     * rather than 0.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int =
        (8 * headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400
    override val headerLargeContentStyleTitleHorizontalAccessoryGap: Int =
        (8 * headerLargeContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp]).toInt()
    /**
     * 32 base. At extraLarge, 36 / 32f = 1.125 gives exactly 36.
     */
    override val headerLargeContentStyleTitleLeading: Int =
        (32 * headerLargeContentStyleTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 25 base. At medium it is exactly 25; other steps truncate the product of 25 and the step's
     * fraction.
     */
    override val headerLargeContentStyleTitleSize: Int =
        (25 * headerLargeContentStyleTitleSizeRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleTitleTracking: Float = 0f
    override val headerLargeContentStyleTitleWeight: Int = 600
    /**
     * Main text spacing and minimum width are unscaled constants that stay the same at every
     * sizeRamp and size class.
     */
    override val headerMainTextHorizontalSpacing: Int = 16
    override val headerMainTextMinimumWidth: Int = 64
    override val headerMainTextNormalPhaseSpacingTopSize: Int = 8
    /**
     * The blade, full and partial modal end gaps share a 24 base and identical ramps, so the three
     * are equal for any sizeRamp, for example 31 at extraLarge.
     */
    override val headerModalBladeContextVerticalEndGap: Int =
        (24 * headerModalBladeContextVerticalEndGapRamp[sizeRamp]).toInt()
    override val headerModalFullContextVerticalEndGap: Int =
        (24 * headerModalFullContextVerticalEndGapRamp[sizeRamp]).toInt()
    override val headerModalPartialContextVerticalEndGap: Int =
        (24 * headerModalPartialContextVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Two separately named properties, both 24. Neither reads the other, so each must be edited on
     * its own.
     */
    override val headerNavIconButtonSpacingBottomSize: Int = 24
    override val headerNavIconButtonSpacingButtomSize: Int = 24
    /**
     * 24 base. At extraExtraExtraExtraLarge, 36 / 24f = 1.5 gives exactly 36.
     */
    override val headerParagraphLeading: Int =
        (24 * headerParagraphLeadingRamp[sizeRamp]).toInt()
    /**
     * 16 base. At extraExtraExtraExtraExtraLarge, 16 * 2.188 = 35.008, which truncates to 35.
     */
    override val headerParagraphSize: Int =
        (16 * headerParagraphSizeRamp[sizeRamp]).toInt()
    override val headerParagraphTracking: Float = 0f
    override val headerParagraphWeight: Int = 400
    /**
     * Regular horizontal input to _headerHeadingContainerHorizontalGap. At medium it is 16, where
     * the compact variant gives 12.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (16 * headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp]).toInt()
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (16 * headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp]).toInt()
    /**
     * Regular horizontal input to _headerModalSheetContextVerticalEndGap. At medium it is 24,
     * where the compact variant gives 16.
     */
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (24 * headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Regular horizontal input to _headerTrailingButtonsHorizontalGap, on an 8 base.
     */
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (8 * headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp]).toInt()
    /**
     * Regular vertical input on a 16 base, the second argument of its VerticalSizeClassToken.
     */
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
        (16 * headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Regular vertical input to _headerDividerVerticalStartGap. At medium it is 16.
     */
    override val headerRegularVerticalSizeClassDividerVerticalStartGap: Int =
        (16 * headerRegularVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp]).toInt()
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
        (8 * headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Regular vertical input to _headerLargeHeaderStyleParagraphVerticalStartGap. At medium it is
     * 16.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
        (16 * headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp]).toInt()
    /**
     * Unscaled constant.
     */
    override val headerSubTextSpacingBottomSize: Int = 8
    /**
     * Top paddings are fixed numbers that are not scaled: 16 for the compact class, and 24 for the
     * normal, wide and default variants.
     */
    override val headerTopPaddingCompactSizeClassSize: Int = 16
    override val headerTopPaddingNormalSizeClassSize: Int = 24
    override val headerTopPaddingSize: Int = 24
    override val headerTopPaddingWideSizeClassSize: Int = 24
    /**
     * Wide horizontal input to _headerHeadingContainerHorizontalGap. It equals the regular value
     * at every sizeRamp.
     */
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (16 * headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp]).toInt()
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (16 * headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp]).toInt()
    /**
     * Wide horizontal input to _headerModalSheetContextVerticalEndGap. At extraLarge it is 24 *
     * 1.333 = 31.992, which truncates to 31.
     */
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (24 * headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp]).toInt()
    /**
     * Wide horizontal input to _headerTrailingButtonsHorizontalGap. From extraLarge up it gives
     * 10, not the 12 of the other two classes.
     */
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (8 * headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp]).toInt()

    /**
     * Groups the three per-class gaps in compact, regular, wide order. That argument order must
     * match the order HorizontalSizeClassToken expects, or the gaps would be attached to the wrong
     * classes.
     */
    private val _headerHeadingContainerHorizontalGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassHeadingContainerHorizontalGap,
            headerRegularHorizontalSizeClassHeadingContainerHorizontalGap,
            headerWideHorizontalSizeClassHeadingContainerHorizontalGap,
        )
    /**
     * Resolved once from horizontalSizeClass during construction. It must stay below the three
     * per-class values and the token, because initializers run in declaration order.
     */
    override val headerHeadingContainerHorizontalGap: Int =
        _headerHeadingContainerHorizontalGap.value(horizontalSizeClass)

    /**
     * The ramp is also resolved by size class, separately from the Int above. A caller thus gets
     * both the scaled gap and the factors behind it for the same class.
     */
    private val _headerHeadingContainerHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp,
            headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp,
            headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp,
        )
    override val headerHeadingContainerHorizontalGapRamp: MarketRamp =
        _headerHeadingContainerHorizontalGapRamp.value(horizontalSizeClass)

    /**
     * Per-class large trailing accessory start gaps in compact, regular, wide order. At medium
     * they are 12, 16 and 16.
     */
    private val _headerLargeTrailingAccessoryHorizontalStartGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
            headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
            headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
        )
    /**
     * Chosen from horizontalSizeClass at construction and fixed afterwards.
     */
    override val headerLargeTrailingAccessoryHorizontalStartGap: Int =
        _headerLargeTrailingAccessoryHorizontalStartGap.value(horizontalSizeClass)

    /**
     * Matching ramp selection for the large trailing accessory gap, built from the same three
     * variants in the same order.
     */
    private val _headerLargeTrailingAccessoryHorizontalStartGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
            headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
            headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
        )
    override val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
        _headerLargeTrailingAccessoryHorizontalStartGapRamp.value(horizontalSizeClass)

    /**
     * Sheet context end gaps in compact, regular, wide order. At medium sizeRamp the compact value
     * is 16, while the regular and wide values are 24.
     */
    private val _headerModalSheetContextVerticalEndGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap,
            headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap,
            headerWideHorizontalSizeClassModalSheetContextVerticalEndGap,
        )
    /**
     * Chosen once from horizontalSizeClass. A later change in size class is not reflected without
     * a new DimensionsImpl.
     */
    override val headerModalSheetContextVerticalEndGap: Int =
        _headerModalSheetContextVerticalEndGap.value(horizontalSizeClass)

    /**
     * Ramp counterpart of the sheet gap. The compact ramp here has 1.25 at the top steps, while
     * the regular and wide ramps have 1.333.
     */
    private val _headerModalSheetContextVerticalEndGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
            headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
            headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
        )
    override val headerModalSheetContextVerticalEndGapRamp: MarketRamp =
        _headerModalSheetContextVerticalEndGapRamp.value(horizontalSizeClass)

    /**
     * Trailing button gaps by class. At medium all three are 8. At extraLarge and above, compact
     * and regular give 12 and wide gives 10.
     */
    private val _headerTrailingButtonsHorizontalGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap,
            headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap,
            headerWideHorizontalSizeClassTrailingButtonsHorizontalGap,
        )
    override val headerTrailingButtonsHorizontalGap: Int =
        _headerTrailingButtonsHorizontalGap.value(horizontalSizeClass)

    /**
     * Ramp counterpart for the trailing button gap, selected by the same horizontalSizeClass.
     */
    private val _headerTrailingButtonsHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
            headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
            headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
            headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
        )
    override val headerTrailingButtonsHorizontalGapRamp: MarketRamp =
        _headerTrailingButtonsHorizontalGapRamp.value(horizontalSizeClass)

    // Vertical size class tokens reuse the compact value for their third slot.
    private val _headerCompactHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
            headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
            headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
        )
    /**
     * Resolved from verticalSizeClass. Only the second, regular slot can differ, giving 16 * ramp
     * instead of 8 * ramp for this gap.
     */
    override val headerCompactHeaderStyleDividerVerticalEndGap: Int =
        _headerCompactHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    /**
     * Ramp counterpart, using the same compact, regular, compact slot pattern as the Int token
     * above.
     */
    private val _headerCompactHeaderStyleDividerVerticalEndGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
            headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
            headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
        )
    override val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        _headerCompactHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    /**
     * Divider start gap by vertical class: a 12 base for the compact slots and a 16 base for the
     * regular slot. At medium that means 12 or 16.
     */
    private val _headerDividerVerticalStartGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassDividerVerticalStartGap,
            headerRegularVerticalSizeClassDividerVerticalStartGap,
            headerCompactVerticalSizeClassDividerVerticalStartGap,
        )
    /**
     * Chosen once from verticalSizeClass during construction.
     */
    override val headerDividerVerticalStartGap: Int =
        _headerDividerVerticalStartGap.value(verticalSizeClass)

    /**
     * Ramp counterpart of the divider start gap. The compact ramp tops out at 1.333 and the
     * regular ramp at 1.25.
     */
    private val _headerDividerVerticalStartGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
            headerRegularVerticalSizeClassDividerVerticalStartGapRamp,
            headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
        )
    override val headerDividerVerticalStartGapRamp: MarketRamp =
        _headerDividerVerticalStartGapRamp.value(verticalSizeClass)

    /**
     * Both distinct inputs use base 8 and identical factors, so the result is the same whichever
     * slot verticalSizeClass selects.
     */
    private val _headerLargeHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
            headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
            headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
        )
    override val headerLargeHeaderStyleDividerVerticalEndGap: Int =
        _headerLargeHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    /**
     * Ramp counterpart; its compact and regular ramps hold the same factors, so selection does not
     * change the result.
     */
    private val _headerLargeHeaderStyleDividerVerticalEndGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
            headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
            headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
        )
    override val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        _headerLargeHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    /**
     * Paragraph start gap by vertical class: an 8 base for the compact slots and a 16 base for the
     * regular slot. At medium that gives 8 or 16.
     */
    private val _headerLargeHeaderStyleParagraphVerticalStartGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
            headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
            headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
        )
    /**
     * Chosen once from verticalSizeClass during construction.
     */
    override val headerLargeHeaderStyleParagraphVerticalStartGap: Int =
        _headerLargeHeaderStyleParagraphVerticalStartGap.value(verticalSizeClass)

    /**
     * Ramp counterpart of the paragraph start gap. The compact ramp reaches 1.5 and the regular
     * ramp 1.25.
     */
    private val _headerLargeHeaderStyleParagraphVerticalStartGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
            headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
            headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
            headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
        )
    override val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
        _headerLargeHeaderStyleParagraphVerticalStartGapRamp.value(verticalSizeClass)
  }

  /**
   * Repeats the text-related subset of DimensionsImpl using only sizeRamp, so typography never
   * varies with size class. Its ramps and bases are copies of those in DimensionsImpl, and each
   * pair must change together for both classes to report the same text sizes. It also fixes the
   * font family for each text style.
   */
  public class TypographiesImpl(
      private val sizeRamp: SizeRamp,
  ) : HeaderDesignTokens.Typographies {

    /**
     * Same factors as the corresponding DimensionsImpl ramp. At medium it returns the 22 base
     * unchanged.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.818f,
            extraSmall = 0.818f,
            small = 0.909f,
            medium = 1f,
            large = 1.091f,
            extraLarge = 1.091f,
            extraExtraLarge = 1.273f,
            extraExtraExtraLarge = 1.455f,
            extraExtraExtraExtraLarge = 1.636f,
            extraExtraExtraExtraExtraLarge = 1.818f,
            extraExtraExtraExtraExtraExtraLarge = 2.045f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.455f,
        )
    /**
     * Copy of the DimensionsImpl compact secondary title size ramp. With the 14 base, the steps
     * range from 11 to 44.
     */
    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.857f,
            extraSmall = 0.857f,
            small = 0.929f,
            medium = 1f,
            large = 1.143f,
            extraLarge = 1.286f,
            extraExtraLarge = 1.429f,
            extraExtraExtraLarge = 1.571f,
            extraExtraExtraExtraLarge = 1.929f,
            extraExtraExtraExtraExtraLarge = 2.286f,
            extraExtraExtraExtraExtraExtraLarge = 2.714f,
            extraExtraExtraExtraExtraExtraExtraLarge = 3.214f,
        )
    /**
     * Copy of the compact title leading ramp. The fractions 39 / 26f and 52 / 26f are exact float
     * divisions, giving leadings of 39 and 52.
     */
    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.769f,
            extraSmall = 0.846f,
            small = 0.923f,
            medium = 1f,
            large = 1.077f,
            extraLarge = 1.154f,
            extraExtraLarge = 1.231f,
            extraExtraExtraLarge = 1.308f,
            extraExtraExtraExtraLarge = 39 / 26f,
            extraExtraExtraExtraExtraLarge = 1.769f,
            extraExtraExtraExtraExtraExtraLarge = 52 / 26f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.308f,
        )
    /**
     * Copy of the compact title size ramp, applied to the 19 base in
     * headerCompactContentStyleTitleSize.
     */
    override val headerCompactContentStyleTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.842f,
            extraSmall = 0.895f,
            small = 0.947f,
            medium = 1f,
            large = 1.105f,
            extraLarge = 1.211f,
            extraExtraLarge = 1.316f,
            extraExtraExtraLarge = 1.421f,
            extraExtraExtraExtraLarge = 1.737f,
            extraExtraExtraExtraExtraLarge = 2.053f,
            extraExtraExtraExtraExtraExtraLarge = 2.316f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.632f,
        )
    /**
     * Copy of the large-content secondary title leading ramp, which holds the same factors as the
     * compact-content one.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.818f,
            extraSmall = 0.818f,
            small = 0.909f,
            medium = 1f,
            large = 1.091f,
            extraLarge = 1.091f,
            extraExtraLarge = 1.273f,
            extraExtraExtraLarge = 1.455f,
            extraExtraExtraExtraLarge = 1.636f,
            extraExtraExtraExtraExtraLarge = 1.818f,
            extraExtraExtraExtraExtraExtraLarge = 2.045f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.455f,
        )
    /**
     * Copy of the large-content secondary title size ramp, applied to the 14 base.
     */
    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.857f,
            extraSmall = 0.857f,
            small = 0.929f,
            medium = 1f,
            large = 1.143f,
            extraLarge = 1.286f,
            extraExtraLarge = 1.429f,
            extraExtraExtraLarge = 1.571f,
            extraExtraExtraExtraLarge = 1.929f,
            extraExtraExtraExtraExtraLarge = 2.286f,
            extraExtraExtraExtraExtraExtraLarge = 2.714f,
            extraExtraExtraExtraExtraExtraExtraLarge = 3.214f,
        )
    /**
     * Copy of the large title leading ramp. Medium and large are both 1f, so both give 32.
     */
    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 28 / 32f,
            extraSmall = 28 / 32f,
            small = 0.938f,
            medium = 1f,
            large = 1f,
            extraLarge = 36 / 32f,
            extraExtraLarge = 1.188f,
            extraExtraExtraLarge = 40 / 32f,
            extraExtraExtraExtraLarge = 1.406f,
            extraExtraExtraExtraExtraLarge = 1.594f,
            extraExtraExtraExtraExtraExtraLarge = 56 / 32f,
            extraExtraExtraExtraExtraExtraExtraLarge = 1.938f,
        )
    /**
     * Copy of the large title size ramp, with fractions over the 25 base.
     */
    override val headerLargeContentStyleTitleSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 22 / 25f,
            extraSmall = 23 / 25f,
            small = 24 / 25f,
            medium = 1f,
            large = 27 / 25f,
            extraLarge = 29 / 25f,
            extraExtraLarge = 31 / 25f,
            extraExtraExtraLarge = 33 / 25f,
            extraExtraExtraExtraLarge = 38 / 25f,
            extraExtraExtraExtraExtraLarge = 43 / 25f,
            extraExtraExtraExtraExtraExtraLarge = 47 / 25f,
            extraExtraExtraExtraExtraExtraExtraLarge = 52 / 25f,
        )
    /**
     * Copy of the paragraph leading ramp. Small, medium and large all give 24.
     */
    override val headerParagraphLeadingRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.917f,
            extraSmall = 0.917f,
            small = 24 / 24f,
            medium = 1f,
            large = 24 / 24f,
            extraLarge = 1.167f,
            extraExtraLarge = 1.167f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 36 / 24f,
            extraExtraExtraExtraExtraLarge = 42 / 24f,
            extraExtraExtraExtraExtraExtraLarge = 2.042f,
            extraExtraExtraExtraExtraExtraExtraLarge = 2.375f,
        )
    /**
     * Copy of the paragraph size ramp. The exact fractions over 16 give 14, 18, 20, 22, 24, 42 and
     * 48.
     */
    override val headerParagraphSizeRamp: MarketRamp =
        MarketRamp(
            extraExtraSmall = 0.813f,
            extraSmall = 14 / 16f,
            small = 0.938f,
            medium = 1f,
            large = 18 / 16f,
            extraLarge = 20 / 16f,
            extraExtraLarge = 22 / 16f,
            extraExtraExtraLarge = 24 / 16f,
            extraExtraExtraExtraLarge = 1.813f,
            extraExtraExtraExtraExtraLarge = 2.188f,
            extraExtraExtraExtraExtraExtraLarge = 42 / 16f,
            extraExtraExtraExtraExtraExtraExtraLarge = 48 / 16f,
        )
    /**
     * Each value is computed as in DimensionsImpl: the base times this class's own ramp factor,
     * truncated to Int. For example, 22 * 1.091 = 24.002 gives 24 at large.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int =
        (22 * headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 14 base. At extraExtraExtraLarge, 14 * 1.571 = 21.994, which truncates to 21.
     */
    override val headerCompactContentStyleSecondaryTitleSize: Int =
        (14 * headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking and weight are fixed and not affected by sizeRamp.
     */
    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f
    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400
    /**
     * 26 base. At extraExtraSmall, 26 * 0.769 = 19.994, which truncates to 19.
     */
    override val headerCompactContentStyleTitleLeading: Int =
        (26 * headerCompactContentStyleTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 19 base. At extraExtraExtraExtraLarge, 19 * 1.737 = 33.003, which truncates to 33.
     */
    override val headerCompactContentStyleTitleSize: Int =
        (19 * headerCompactContentStyleTitleSizeRamp[sizeRamp]).toInt()
    override val headerCompactContentStyleTitleTracking: Float = 0f
    override val headerCompactContentStyleTitleWeight: Int = 600
    /**
     * Same base and factors as the compact secondary title leading above, so the two values are
     * always equal.
     */
    override val headerLargeContentStyleSecondaryTitleLeading: Int =
        (22 * headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleSecondaryTitleSize: Int =
        (14 * headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f
    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400
    /**
     * 32 base. At extraExtraSmall, 28 / 32f = 0.875 gives exactly 28.
     */
    override val headerLargeContentStyleTitleLeading: Int =
        (32 * headerLargeContentStyleTitleLeadingRamp[sizeRamp]).toInt()
    /**
     * 25 base. At medium the factor 1f returns exactly 25.
     */
    override val headerLargeContentStyleTitleSize: Int =
        (25 * headerLargeContentStyleTitleSizeRamp[sizeRamp]).toInt()
    override val headerLargeContentStyleTitleTracking: Float = 0f
    override val headerLargeContentStyleTitleWeight: Int = 600
    /**
     * 24 base. At extraExtraSmall, 24 * 0.917 = 22.008, which truncates to 22.
     */
    override val headerParagraphLeading: Int =
        (24 * headerParagraphLeadingRamp[sizeRamp]).toInt()
    /**
     * 16 base. At large, 18 / 16f = 1.125 gives exactly 18.
     */
    override val headerParagraphSize: Int =
        (16 * headerParagraphSizeRamp[sizeRamp]).toInt()
    override val headerParagraphTracking: Float = 0f
    override val headerParagraphWeight: Int = 400

    /**
     * The property types are inferred from the FontFamilyToken constants. Both title styles use
     * the DISPLAY token, while secondary titles and paragraphs use the TEXT token. None of these
     * depend on sizeRamp.
     */
    override val headerCompactContentStyleTitleFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val headerCompactContentStyleSecondaryTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val headerLargeContentStyleTitleFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val headerLargeContentStyleSecondaryTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val headerParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
