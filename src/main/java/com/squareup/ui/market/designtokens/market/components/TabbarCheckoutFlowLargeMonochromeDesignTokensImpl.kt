/*
 * Supplies the tab bar's design tokens for one visual variant: item and bar spacing, padding, icon
 * and divider sizes, and text leading, size, tracking, weight and font family. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp when built. Each scalable value comes from a twelve-factor
 * MarketRamp read at that step, multiplied by a fixed base and truncated with toInt, all once
 * during construction. The text ramps and bases appear in both nested classes with identical
 * numbers, so the two groups agree only while both copies change together. The color and animation
 * groups override nothing and take every value from the interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Only the color and animation groups are created in this class, once per instance. The dimension
 * and typography groups are nested classes that need a SizeRamp to be constructed.
 */
class TabbarCheckoutFlowLargeMonochromeDesignTokensImpl : TabbarDesignTokens {
  // Each sized value is the ramp's factor for [sizeRamp] times a base value.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
    /**
     * Tracking is a fixed 0f for every item style in this variant and does not change with
     * sizeRamp; the four tracking tokens are the only Float tokens in this class.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    /**
     * Every ramp in this class has twelve factors in non-decreasing order, and the fourth is
     * always 1.0. The icon width and height further down are fixed at 24 rather than derived from
     * this ramp.
     */
    override val tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )
    /**
     * Uses only two factors, 1.0 for the first five steps and 2.0 from the sixth on; against the
     * base of 2 applied below, the gap comes out as 2 or 4.
     */
    override val tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )
    /**
     * Steps one to three give 0.75, four and five give 1.0 and the rest give 1.5; the base of 8
     * below turns these into 6, 8 or 12.
     */
    override val tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Scaled by a base of 4 below, so 0.5, 1.0 and 1.5 become 2, 4 and 6.
     */
    override val tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Holds the same factors as the left ramp; editing only one of them makes the item's left and
     * right padding differ.
     */
    override val tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Matches the bottom-padding ramp and shares its base of 8, so vertical padding stays equal
     * above and below the item.
     */
    override val tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * A ramp with the same name and factors exists in TypographiesImpl; both copies must change
     * together or the two groups report different leading for the same sizeRamp.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    /**
     * Rises faster than the leading ramp at the top (3.25 against 2.556), so with bases 10 and 22
     * the last step gives a text size of 32 and a leading of 56.
     */
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    /**
     * The icon-size factors are identical for the bottom-label, icon-only, side-label and wide
     * side-label styles.
     */
    override val tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )
    /**
     * All four icon-only padding ramps share these factors and the base of 12, so every side gets
     * the same padding at a given step.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Icon-only items still carry text leading and size tokens, with the same factors and bases as
     * the bottom-label style.
     */
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )
    /**
     * Unlike the bottom-label gap, which jumps straight from 1.0 to 2.0, this one climbs 0.75,
     * 1.0, 1.5; with base 8 the gap is 6, 8 or 12.
     */
    override val tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Horizontal padding here uses 0.667/1.0/1.333 with base 12, while top and bottom use
     * 0.75/1.0/1.5 with base 8. At the 1.0 factor the item is therefore padded 12 on each side and
     * 8 above and below.
     */
    override val tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * The side-label text ramps also rise at the third step (0.909 here, 0.929 for size). Their
     * first three steps therefore do not all coincide, unlike the bottom-label ones.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * With base 16: 0.857 gives 13.712, truncated to 13; 1.0 gives 16; 3.214 gives 51.424,
     * truncated to 51.
     */
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )
    /**
     * Same gap factors as the plain side-label style; the wide style differs only in its padding
     * ramps and bases.
     */
    override val tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * The wide style pads all four sides with 0.667/1.0/1.333 and base 12. The plain side-label
     * style instead uses 0.75/1.0/1.5 with base 8 for top and bottom.
     */
    override val tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * The ramps from here on size the bar as a whole rather than each item. The bottom-label bar
     * uses 0.5/1.0/1.5 with base 4 for its item spacing and all four paddings.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Stays at 1.0 for the first seven steps and doubles to 2.0 for the last five. With a base of
     * 1 the size is 1 or 2, and no fraction can reach toInt.
     */
    override val tabbarDividerSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
    )
    /**
     * The icon-only bar repeats the bottom-label bar's factors and base 4 for spacing and every
     * side of padding.
     */
    override val tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    /**
     * Side-label bars space items with 0.667/1.0/1.333 against base 12, giving 8, 12 or 15.
     */
    override val tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Every side of the side-label bar's padding uses 0.75/1.0/1.5 with base 8, giving 6, 8 or 12.
     */
    override val tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingRightRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * The wide bar's top and bottom padding use base 12 and its left and right use base 8. The
     * plain side-label bar uses base 8 on every side.
     */
    override val tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Fixed at 24 for width and height in every item style, independent of sizeRamp.
     */
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    /**
     * Kotlin runs property initializers in declaration order, so each ramp must be declared above
     * the Int that reads it. Every Int is computed once here. Because sizeRamp cannot change
     * afterwards, a different step needs a new DimensionsImpl.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
      (
        tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] *
          2
        ).toInt()
    /**
     * 0.75 × 8 = 6, 1.0 × 8 = 8 and 1.5 × 8 = 12 are exact, so toInt drops nothing for this token.
     */
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
      (
        tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] *
          8
        ).toInt()
    /**
     * With base 4: 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6.
     */
    override val tabbarItemBottomLabelStylePaddingLeft: Int =
      (
        tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarItemBottomLabelStylePaddingRight: Int =
      (
        tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarItemBottomLabelStylePaddingTop: Int =
      (
        tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] *
          8
        ).toInt()
    /**
     * A fixed radius that does not scale with sizeRamp.
     */
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    /**
     * Fixed at 0 with no ramp, so changing sizeRamp never opens a gap for icon-only items.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    /**
     * toInt truncates toward zero instead of rounding. 0.667f × 12 is about 8.004 and gives 8, but
     * 1.333f × 12 is about 15.996 and gives 15, not 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
      (
        tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
      (
        tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
      (
        tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
      (
        tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    /**
     * Base 8 against 0.75/1.0/1.5 yields 6, 8 or 12.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int =
      (
        tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
      (
        tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] *
          8
        ).toInt()
    /**
     * Base 12 against 0.667/1.0/1.333 yields 8, 12 or 15, the last truncated from about 15.996.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int =
      (
        tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
      (
        tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] *
          12
        ).toInt()
    /**
     * Top and bottom use base 8 while left and right use base 12, so at the 1.0 factor the item
     * has 8 of vertical and 12 of horizontal padding.
     */
    override val tabbarItemSideLabelStylePaddingTop: Int =
      (
        tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
      (
        tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] *
          8
        ).toInt()
    /**
     * All four wide-style item paddings use base 12, giving 8, 12 or 15 on each side.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom: Int =
      (
        tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemSideLabelWideStylePaddingLeft: Int =
      (
        tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemSideLabelWideStylePaddingRight: Int =
      (
        tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] *
          12
        ).toInt()
    override val tabbarItemSideLabelWideStylePaddingTop: Int =
      (
        tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] *
          12
        ).toInt()
    /**
     * With base 4 the bar's item spacing is 2, 4 or 6; the bar paddings below follow the same
     * numbers.
     */
    override val tabbarBottomLabelStyleItemSpacing: Int =
      (
        tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarBottomLabelStylePaddingBottom: Int =
      (
        tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarBottomLabelStylePaddingLeft: Int =
      (
        tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarBottomLabelStylePaddingRight: Int =
      (
        tabbarBottomLabelStylePaddingRightRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarBottomLabelStylePaddingTop: Int =
      (
        tabbarBottomLabelStylePaddingTopRamp[sizeRamp] *
          4
        ).toInt()
    /**
     * Multiplying by 1 keeps the factor as it is, and toInt turns 1.0 or 2.0 into 1 or 2.
     */
    override val tabbarDividerSize: Int =
      (
        tabbarDividerSizeRamp[sizeRamp] *
          1
        ).toInt()
    override val tabbarIconOnlyStyleItemSpacing: Int =
      (
        tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarIconOnlyStylePaddingBottom: Int =
      (
        tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarIconOnlyStylePaddingLeft: Int =
      (
        tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarIconOnlyStylePaddingRight: Int =
      (
        tabbarIconOnlyStylePaddingRightRamp[sizeRamp] *
          4
        ).toInt()
    override val tabbarIconOnlyStylePaddingTop: Int =
      (
        tabbarIconOnlyStylePaddingTopRamp[sizeRamp] *
          4
        ).toInt()
    /**
     * 0.889 × 22 = 19.558 gives 19; 1.0 gives 22; 2.556 × 22 = 56.232 gives 56.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (
        tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] *
          22
        ).toInt()
    /**
     * 0.917 × 10 = 9.17 gives 9, and 1.167 × 10 = 11.67 gives 11, because the fraction is dropped
     * even when it is above one half.
     */
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (
        tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] *
          10
        ).toInt()
    /**
     * Weight is fixed at 500 for all four item styles and does not change with sizeRamp.
     */
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (
        tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] *
          22
        ).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (
        tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] *
          10
        ).toInt()
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    /**
     * Base 24: 0.818 gives 19.632, so 19; 1.0 gives 24; 2.455 gives 58.92, so 58.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (
        tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] *
          24
        ).toInt()
    /**
     * Base 16 against the side-label size ramp: 13 at the first step, 16 at the fourth and 51 at
     * the last.
     */
    override val tabbarItemSideLabelStyleTextSize: Int =
      (
        tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] *
          16
        ).toInt()
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (
        tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] *
          24
        ).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (
        tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] *
          16
        ).toInt()
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * 0.667 × 12 and 1.333 × 12 truncate to 8 and 15, so the spacing is 8, 12 or 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
      (
        tabbarSideLabelStyleItemSpacingRamp[sizeRamp] *
          12
        ).toInt()
    /**
     * Base 8 for all four sides of the side-label bar: 6, 8 or 12.
     */
    override val tabbarSideLabelStylePaddingBottom: Int =
      (
        tabbarSideLabelStylePaddingBottomRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelStylePaddingLeft: Int =
      (
        tabbarSideLabelStylePaddingLeftRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelStylePaddingRight: Int =
      (
        tabbarSideLabelStylePaddingRightRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelStylePaddingTop: Int =
      (
        tabbarSideLabelStylePaddingTopRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelWideStyleItemSpacing: Int =
      (
        tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] *
          12
        ).toInt()
    /**
     * Top and bottom of the wide bar use base 12 with 0.667/1.0/1.333, giving 8, 12 or 15.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
      (
        tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] *
          12
        ).toInt()
    /**
     * Left and right of the wide bar use base 8 with 0.75/1.0/1.5, giving 6, 8 or 12.
     */
    override val tabbarSideLabelWideStylePaddingLeft: Int =
      (
        tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
      (
        tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] *
          8
        ).toInt()
    override val tabbarSideLabelWideStylePaddingTop: Int =
      (
        tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] *
          12
        ).toInt()
  }

  /**
   * Takes only sizeRamp. Its leading, size, tracking and weight tokens repeat DimensionsImpl's
   * numbers, and it adds font families and whole text styles.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    /**
     * Holds the same factors as the ramp of this name in DimensionsImpl. The two are separate
     * objects, so an edit to one does not reach the other.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    /**
     * As in DimensionsImpl, the side-label text ramps differ from the bottom-label ones at the
     * first three steps and at the top end.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Computed once at construction from the ramp above. It equals DimensionsImpl's value for the
     * same sizeRamp only while both classes keep the factors and the base of 22 in step.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (
        tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] *
          22
        ).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (
        tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] *
          10
        ).toInt()
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (
        tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] *
          22
        ).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (
        tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] *
          10
        ).toInt()
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    /**
     * Base 24 here and base 16 for size below, the same bases DimensionsImpl uses for the
     * side-label text.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (
        tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] *
          24
        ).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
      (
        tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] *
          16
        ).toInt()
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (
        tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] *
          24
        ).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (
        tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] *
          16
        ).toInt()
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * All four item styles use the same font family constant, which does not depend on sizeRamp.
     */
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * A getter with no backing field, so each read calls the TabbarDesignTokens.Typographies
     * default again instead of caching the result.
     */
    override val tabbarItemBottomLabelStyleText: TextStyleToken
      get() = super<TabbarDesignTokens.Typographies>.tabbarItemBottomLabelStyleText
    override val tabbarItemIconOnlyStyleText: TextStyleToken
      get() = super<TabbarDesignTokens.Typographies>.tabbarItemIconOnlyStyleText
    override val tabbarItemSideLabelStyleText: TextStyleToken
      get() = super<TabbarDesignTokens.Typographies>.tabbarItemSideLabelStyleText
    override val tabbarItemSideLabelWideStyleText: TextStyleToken
      get() = super<TabbarDesignTokens.Typographies>.tabbarItemSideLabelWideStyleText
  }

  /**
   * An empty object, so every light color comes from the TabbarDesignTokens.Colors defaults; it is
   * created once per instance of the outer class.
   */
  override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}

  /**
   * Its body is as empty as lightColors', so both objects expose the same interface-default
   * colors.
   */
  override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}

  /**
   * An empty object, so every animation value comes from the TabbarDesignTokens.Animations
   * defaults.
   */
  override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {}
}
