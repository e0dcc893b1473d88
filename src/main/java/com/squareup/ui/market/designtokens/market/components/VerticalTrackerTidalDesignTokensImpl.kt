/*
 * Supplies the size, spacing and text metrics of a vertical tracker in three sizes (large, medium,
 * small) by implementing VerticalTrackerDesignTokens. The outer class sets only color and
 * animation tokens, and none of them override anything; the numbers live in two nested classes,
 * DimensionsImpl for radii, paddings, gaps, widths and label metrics, and TypographiesImpl for
 * label font families and metrics. Most values follow one pattern: a MarketRamp holding twelve
 * factors, and a getter that multiplies the factor MarketRamp.get returns for the injected
 * sizeRamp by a fixed base, then truncates the product to Int. Each getter recomputes on every
 * read, so nothing is cached and no call order is needed. Label leading, size, tracking and weight
 * appear in both nested classes with identical ramps and bases, so each pair has to be edited
 * together to keep them in agreement.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The nested classes are not created here; a caller builds DimensionsImpl and TypographiesImpl
 * itself, passing the SizeRamp it wants, and can hold several instances for different ramps at
 * once.
 */
class VerticalTrackerTidalDesignTokensImpl : VerticalTrackerDesignTokens {
  /**
   * Light and dark colors are both anonymous objects with empty bodies, so each color they expose
   * is whatever VerticalTrackerDesignTokens.Colors declares by default, and both themes resolve
   * through the same defaults.
   */
  override val lightColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  override val darkColors: VerticalTrackerDesignTokens.Colors = object : VerticalTrackerDesignTokens.Colors {}
  /**
   * Animations follow the same pattern: an empty object, so every animation value comes from the
   * defaults of the Animations interface.
   */
  override val animations: VerticalTrackerDesignTokens.Animations = object : VerticalTrackerDesignTokens.Animations {}

  /**
   * Dimension tokens scaled by sizeRamp. The ramp is a private val fixed at construction, so
   * switching size means building a new instance; the getters read it on every access but cannot
   * be pointed at a different ramp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * The three bar radii are plain constants that pass through no ramp, so they stay at 1000 for
     * every size and every sizeRamp.
     */
    override val verticalTrackerLargeSizeBarRadius: Int = 1000
    override val verticalTrackerMediumSizeBarRadius: Int = 1000
    override val verticalTrackerSmallSizeBarRadius: Int = 1000
    /**
     * A ramp holds one factor per size step from halfX up to xxxxxxxl, and the paired getter
     * multiplies the factor for sizeRamp by its base. This ramp is 1f at all twelve steps, so on
     * its own it would leave its base unchanged.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    /**
     * Base 0 makes the result 0 at every step whatever the ramp holds: 1f * 0 is 0.0 and toInt()
     * gives 0. Editing the ramp alone changes nothing here; the base has to change as well.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int
        get() = (verticalTrackerLargeSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * Bar width runs from half to double: with base 2 in the getter, halfX through sm give 0.5 * 2
     * = 1, md through xxl give 2, and xxxl through xxxxxxxl give 4.
     */
    override val verticalTrackerLargeSizeBarWidthRamp: MarketRamp =
        MarketRamp(
            halfX = 0.5f,
            xs = 0.5f,
            sm = 0.5f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    /**
     * Recomputed on each read rather than stored, so it always reflects the factor MarketRamp.get
     * returns for sizeRamp at that moment. toInt() truncates toward zero instead of rounding,
     * which matters only where the product is not a whole number.
     */
    override val verticalTrackerLargeSizeBarWidth: Int
        get() = (verticalTrackerLargeSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    /**
     * Paired with base 16: 0.75 * 16 = 12 at the three smallest steps, 16 at md and lg, and 1.25 *
     * 16 = 20 from xl up. Each product is exact, so truncation loses nothing for this token.
     */
    override val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    override val verticalTrackerLargeSizeContentBottomPadding: Int
        get() = (verticalTrackerLargeSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    /**
     * With base 2 and factors of only 1 and 2, the content gap is 2 through lg and doubles to 4
     * from xl up.
     */
    override val verticalTrackerLargeSizeContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerLargeSizeContentGap: Int
        get() = (verticalTrackerLargeSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * Holds the same factors as the content bottom padding ramp and uses the same base 16 (12, 16,
     * 20), but it is a separate object, so editing one ramp leaves the other token unchanged.
     */
    override val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    override val verticalTrackerLargeSizeIndicatorContentGap: Int
        get() = (verticalTrackerLargeSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    /**
     * Like the bar vertical padding, base 0 pins this padding at 0 for every size step regardless
     * of the all-ones ramp above.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
        get() = (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * Indicator height and width are plain 24 constants, not getters. The indicator size ramp
     * declared between them is exposed as its own token and is not multiplied into either value
     * anywhere in this class, so both read 24 at every sizeRamp.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24
    /**
     * Factors rise from 0.917 at halfX and xs to 2 at xxxxxxxl; only the two smallest steps fall
     * below 1, and sm through lg stay at exactly 1.
     */
    override val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.667f,
            xxxxxxl = 1.833f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24
    /**
     * Base 2 with factors 1 and 2 gives 2 through lg and 4 from xl up, the same values as the
     * content gap.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
        get() = (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * Unlike the spacing ramps, the label ramps change at almost every step and use factors with
     * three decimals, so their products are rarely whole numbers and truncation shapes the final
     * value.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.769f,
            xs = 0.846f,
            sm = 0.923f,
            md = 1f,
            lg = 1.077f,
            xl = 1.154f,
            xxl = 1.231f,
            xxxl = 1.308f,
            xxxxl = 1.5f,
            xxxxxl = 1.769f,
            xxxxxxl = 2f,
            xxxxxxxl = 2.308f
        )
    /**
     * Worked values: md gives 26; lg gives 1.077 * 26 = 28.002, truncated to 28; halfX gives 0.769
     * * 26 = 19.994, truncated to 19 rather than 20; xxxxxxxl gives 2.308 * 26 = 60.008, so 60.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.842f,
            xs = 0.895f,
            sm = 0.947f,
            md = 1f,
            lg = 1.105f,
            xl = 1.211f,
            xxl = 1.316f,
            xxxl = 1.421f,
            xxxxl = 1.737f,
            xxxxxl = 2.053f,
            xxxxxxl = 2.316f,
            xxxxxxxl = 2.632f
        )
    /**
     * Base 19: lg gives 1.105 * 19 = 20.995, which truncates to 20 though it sits within a
     * hundredth of 21, and halfX gives 0.842 * 19 = 15.998, so 15. Anyone expecting rounding
     * should check products close to an integer like these.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int
        get() = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()
    /**
     * Tracking and weight are fixed rather than ramped, so they stay the same at every size step;
     * TypographiesImpl carries the same pair with matching values.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.75f,
            xxxxxxl = 2.042f,
            xxxxxxxl = 2.375f
        )
    /**
     * Base 24: halfX and xs give 0.917 * 24 = 22.008, so 22; xl and xxl give 1.167 * 24 = 28.008,
     * so 28; xxxxxxl gives 2.042 * 24 = 49.008, so 49.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.813f,
            xs = 0.875f,
            sm = 0.938f,
            md = 1f,
            lg = 1.125f,
            xl = 1.25f,
            xxl = 1.375f,
            xxxl = 1.5f,
            xxxxl = 1.813f,
            xxxxxl = 2.188f,
            xxxxxxl = 2.625f,
            xxxxxxxl = 3f
        )
    /**
     * Base 16: halfX gives 0.813 * 16 = 13.008, so 13; sm gives 0.938 * 16 = 15.008, so 15; xxxxl
     * gives 1.813 * 16 = 29.008, so 29; xxxxxxxl gives 3 * 16 = 48.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Base 18: halfX through sm give 0.889 * 18 = 16.002, so 16; lg gives 1.222 * 18 = 21.996,
     * truncated to 21, and xl gives 1.333 * 18 = 23.994, truncated to 23; xxxxxl gives exactly 36.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    /**
     * Base 12: the three smallest steps give 0.917 * 12 = 11.004, so 11; lg gives 1.167 * 12 =
     * 14.004, so 14; xxxxxl gives 2.417 * 12 = 29.004, so 29; xxxxxxxl gives 3.25 * 12 = 39
     * exactly.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.5f,
            xxl = 1.5f,
            xxxl = 1.5f,
            xxxxl = 1.5f,
            xxxxxl = 1.5f,
            xxxxxxl = 1.5f,
            xxxxxxxl = 1.5f
        )
    /**
     * Base 8: 0.75 * 8 = 6 at halfX through sm, 8 at md and lg, and 1.5 * 8 = 12 from xl up, all
     * exact.
     */
    override val verticalTrackerLargeSizeTitlePillGap: Int
        get() = (verticalTrackerLargeSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
    /**
     * The medium spacing tokens from here on repeat the large ramps and bases one for one (bar,
     * content, indicator and title pill); between sizes only the label metrics differ.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    /**
     * Base 0 again, so medium bar vertical padding is 0 at every step.
     */
    override val verticalTrackerMediumSizeBarVerticalPadding: Int
        get() = (verticalTrackerMediumSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerMediumSizeBarWidthRamp: MarketRamp =
        MarketRamp(
            halfX = 0.5f,
            xs = 0.5f,
            sm = 0.5f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    /**
     * Same arithmetic as the large bar width: 1, 2 or 4 depending on the step.
     */
    override val verticalTrackerMediumSizeBarWidth: Int
        get() = (verticalTrackerMediumSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    override val verticalTrackerMediumSizeContentBottomPadding: Int
        get() = (verticalTrackerMediumSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerMediumSizeContentGap: Int
        get() = (verticalTrackerMediumSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    /**
     * Same as the large indicator content gap: 12, 16 or 20.
     */
    override val verticalTrackerMediumSizeIndicatorContentGap: Int
        get() = (verticalTrackerMediumSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
        get() = (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * Fixed at 24 like the large indicator; the medium indicator size ramp below is not applied to
     * it in this class.
     */
    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24
    override val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.667f,
            xxxxxxl = 1.833f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
        get() = (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * The medium step label takes over the large paragraph label's leading ramp and base 24, so at
     * any step it reads the same as that token (22 at halfX, 28 at xl).
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.75f,
            xxxxxxl = 2.042f,
            xxxxxxxl = 2.375f
        )
    override val verticalTrackerMediumSizeStepLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.813f,
            xs = 0.875f,
            sm = 0.938f,
            md = 1f,
            lg = 1.125f,
            xl = 1.25f,
            xxl = 1.375f,
            xxxl = 1.5f,
            xxxxl = 1.813f,
            xxxxxl = 2.188f,
            xxxxxxl = 2.625f,
            xxxxxxxl = 3f
        )
    /**
     * Shares the large paragraph label's ramp and base 16, giving 13 at halfX, 16 at md and 48 at
     * xxxxxxxl.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int
        get() = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    /**
     * Weight 500 sits between the large step label's 600 and the paragraph and secondary labels'
     * 400, and like them it is not ramped.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    /**
     * Base 22: halfX and xs give 0.818 * 22 = 17.996, truncated to 17; sm gives 0.909 * 22 =
     * 19.998, truncated to 19; lg and xl share 1.091, giving 24.002, so 24; xxxxxxxl gives 2.455 *
     * 22 = 54.01, so 54.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    /**
     * Base 14: halfX and xs give 0.857 * 14 = 11.998, truncated to 11; sm gives 0.929 * 14 =
     * 13.006, so 13; lg gives 1.143 * 14 = 16.002, so 16; xxxxxxxl gives 3.214 * 14 = 44.996,
     * truncated to 44.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Secondary label leading and size use identical ramps and bases (18 and 12) at all three
     * tracker sizes, so this yields the same 16, 21, 23 and 36 as the large token.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.5f,
            xxl = 1.5f,
            xxxl = 1.5f,
            xxxxl = 1.5f,
            xxxxxl = 1.5f,
            xxxxxxl = 1.5f,
            xxxxxxxl = 1.5f
        )
    override val verticalTrackerMediumSizeTitlePillGap: Int
        get() = (verticalTrackerMediumSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
    /**
     * The small spacing tokens repeat the large and medium ones exactly, including the zero-base
     * paddings and the fixed 24 indicator sides.
     */
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    override val verticalTrackerSmallSizeBarVerticalPadding: Int
        get() = (verticalTrackerSmallSizeBarVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val verticalTrackerSmallSizeBarWidthRamp: MarketRamp =
        MarketRamp(
            halfX = 0.5f,
            xs = 0.5f,
            sm = 0.5f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerSmallSizeBarWidth: Int
        get() = (verticalTrackerSmallSizeBarWidthRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    override val verticalTrackerSmallSizeContentBottomPadding: Int
        get() = (verticalTrackerSmallSizeContentBottomPaddingRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerSmallSizeContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerSmallSizeContentGap: Int
        get() = (verticalTrackerSmallSizeContentGapRamp.get(sizeRamp) * 2).toInt()
    override val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.25f,
            xxl = 1.25f,
            xxxl = 1.25f,
            xxxxl = 1.25f,
            xxxxxl = 1.25f,
            xxxxxxl = 1.25f,
            xxxxxxxl = 1.25f
        )
    override val verticalTrackerSmallSizeIndicatorContentGap: Int
        get() = (verticalTrackerSmallSizeIndicatorContentGapRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1f,
            xxl = 1f,
            xxxl = 1f,
            xxxxl = 1f,
            xxxxxl = 1f,
            xxxxxxl = 1f,
            xxxxxxxl = 1f
        )
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
        get() = (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * A fixed 24, like the other two sizes; the small indicator size ramp below is exposed but not
     * multiplied in here.
     */
    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24
    override val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.667f,
            xxxxxxl = 1.833f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(
            halfX = 1f,
            xs = 1f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 2f,
            xxl = 2f,
            xxxl = 2f,
            xxxxl = 2f,
            xxxxxl = 2f,
            xxxxxxl = 2f,
            xxxxxxxl = 2f
        )
    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
        get() = (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * The small step label uses the medium paragraph label's leading ramp and base 22, so it gives
     * 17 at halfX, 24 at lg and 54 at xxxxxxxl.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    override val verticalTrackerSmallSizeStepLabelLeading: Int
        get() = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    /**
     * Base 14 with the medium paragraph size ramp: 11 at halfX, 14 at md, 44 at xxxxxxxl.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int
        get() = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    /**
     * Fixed at 500 like the medium step label, at every size step.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    /**
     * Identical ramp and base to the small step label leading above, so the two tokens always read
     * the same value for a given sizeRamp.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
        get() =
            (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Same secondary leading as the other sizes: base 18, truncated, so lg gives 21 rather than
     * 22.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp =
        MarketRamp(
            halfX = 0.75f,
            xs = 0.75f,
            sm = 0.75f,
            md = 1f,
            lg = 1f,
            xl = 1.5f,
            xxl = 1.5f,
            xxxl = 1.5f,
            xxxxl = 1.5f,
            xxxxxl = 1.5f,
            xxxxxxl = 1.5f,
            xxxxxxxl = 1.5f
        )
    /**
     * Same title pill gap as the other sizes: 6, 8 or 12.
     */
    override val verticalTrackerSmallSizeTitlePillGap: Int
        get() = (verticalTrackerSmallSizeTitlePillGapRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Typography tokens for the same three tracker sizes, built from a SizeRamp alone. For each
   * label it sets a font family, a leading and a size computed exactly as in DimensionsImpl, a
   * fixed tracking and a fixed weight, and takes the combined TextStyleToken from the interface
   * default.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * Forwards to the default getter declared in VerticalTrackerDesignTokens.Typographies; the
     * qualified super call names that interface as the source of the implementation. Because this
     * is a getter, the default is evaluated again on each read.
     */
    override val verticalTrackerLargeSizeStepLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerLargeSizeStepLabel
    /**
     * The large step label is the only label in this class with SQUARE_SANS_DISPLAY; the other
     * eight font family tokens are all SQUARE_SANS_TEXT.
     */
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.769f,
            xs = 0.846f,
            sm = 0.923f,
            md = 1f,
            lg = 1.077f,
            xl = 1.154f,
            xxl = 1.231f,
            xxxl = 1.308f,
            xxxxl = 1.5f,
            xxxxxl = 1.769f,
            xxxxxxl = 2f,
            xxxxxxxl = 2.308f
        )
    /**
     * Same ramp and base 26 as the large step label leading in DimensionsImpl, so for a given
     * sizeRamp both classes report the same value, for example 28 at lg and 19 at halfX.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepLabelLeadingRamp.get(sizeRamp) * 26).toInt()
    override val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.842f,
            xs = 0.895f,
            sm = 0.947f,
            md = 1f,
            lg = 1.105f,
            xl = 1.211f,
            xxl = 1.316f,
            xxxl = 1.421f,
            xxxxl = 1.737f,
            xxxxxl = 2.053f,
            xxxxxxl = 2.316f,
            xxxxxxxl = 2.632f
        )
    /**
     * Base 19 as in DimensionsImpl: 15 at halfX, 19 at md, 20 at lg through truncation of 20.995,
     * and 50 at xxxxxxxl from 50.008.
     */
    override val verticalTrackerLargeSizeStepLabelSize: Int
        get() = (verticalTrackerLargeSizeStepLabelSizeRamp.get(sizeRamp) * 19).toInt()
    override val verticalTrackerLargeSizeStepLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 600
    /**
     * Same forwarding as the step label: the default from the Typographies interface, read fresh
     * each time.
     */
    override val verticalTrackerLargeSizeStepParagraphLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerLargeSizeStepParagraphLabel
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.75f,
            xxxxxxl = 2.042f,
            xxxxxxxl = 2.375f
        )
    /**
     * Matches the DimensionsImpl token: base 24, giving 22 at halfX, 28 at xl and 49 at xxxxxxl.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.813f,
            xs = 0.875f,
            sm = 0.938f,
            md = 1f,
            lg = 1.125f,
            xl = 1.25f,
            xxl = 1.375f,
            xxxl = 1.5f,
            xxxxl = 1.813f,
            xxxxxl = 2.188f,
            xxxxxxl = 2.625f,
            xxxxxxxl = 3f
        )
    /**
     * Matches DimensionsImpl: base 16, giving 13 at halfX, 15 at sm and 48 at xxxxxxxl.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerLargeSizeStepSecondaryLabel
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Base 18 with truncation, as in DimensionsImpl: 16 at halfX, 21 at lg, 23 at xl.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    /**
     * Base 12, giving 11 at the three smallest steps and 39 at xxxxxxxl.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    /**
     * Forwards to the Typographies interface default, like the large text styles above.
     */
    override val verticalTrackerMediumSizeStepLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerMediumSizeStepLabel
    /**
     * Unlike the large step label, the medium one uses SQUARE_SANS_TEXT.
     */
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 1f,
            md = 1f,
            lg = 1f,
            xl = 1.167f,
            xxl = 1.167f,
            xxxl = 1.333f,
            xxxxl = 1.5f,
            xxxxxl = 1.75f,
            xxxxxxl = 2.042f,
            xxxxxxxl = 2.375f
        )
    /**
     * Base 24 with the large paragraph leading ramp, mirroring DimensionsImpl: 22 at halfX, 24 at
     * md, 57 at xxxxxxxl from 2.375 * 24 = 57.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepLabelLeadingRamp.get(sizeRamp) * 24).toInt()
    override val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.813f,
            xs = 0.875f,
            sm = 0.938f,
            md = 1f,
            lg = 1.125f,
            xl = 1.25f,
            xxl = 1.375f,
            xxxl = 1.5f,
            xxxxl = 1.813f,
            xxxxxl = 2.188f,
            xxxxxxl = 2.625f,
            xxxxxxxl = 3f
        )
    /**
     * Base 16: 13 at halfX, 16 at md, 48 at xxxxxxxl, the same values as the large paragraph label
     * size.
     */
    override val verticalTrackerMediumSizeStepLabelSize: Int
        get() = (verticalTrackerMediumSizeStepLabelSizeRamp.get(sizeRamp) * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    override val verticalTrackerMediumSizeStepParagraphLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerMediumSizeStepParagraphLabel
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    /**
     * Base 22: 17 at halfX, 19 at sm, 24 at both lg and xl because they share the factor 1.091,
     * and 54 at xxxxxxxl.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    /**
     * Base 14: 11 at halfX from 11.998, 13 at sm, 16 at lg, and 44 at xxxxxxxl from 44.996.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepSecondaryLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerMediumSizeStepSecondaryLabel
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Same secondary leading ramp and base 18 as every other size, so 21 at lg after truncation.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    /**
     * Same secondary size ramp and base 12 as every other size.
     */
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    /**
     * Forwards to the Typographies interface default, read fresh on each access.
     */
    override val verticalTrackerSmallSizeStepLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerSmallSizeStepLabel
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    /**
     * Base 22 with the medium paragraph leading ramp: 17 at halfX, 22 at md, 24 at lg and xl, 54
     * at xxxxxxxl.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int
        get() = (verticalTrackerSmallSizeStepLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    /**
     * Base 14: 11 at halfX, 14 at md, 44 at xxxxxxxl, matching the DimensionsImpl small step label
     * size.
     */
    override val verticalTrackerSmallSizeStepLabelSize: Int
        get() = (verticalTrackerSmallSizeStepLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    /**
     * Weight 500 at every step, as for the medium step label.
     */
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    override val verticalTrackerSmallSizeStepParagraphLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerSmallSizeStepParagraphLabel
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.818f,
            xs = 0.818f,
            sm = 0.909f,
            md = 1f,
            lg = 1.091f,
            xl = 1.091f,
            xxl = 1.273f,
            xxxl = 1.455f,
            xxxxl = 1.636f,
            xxxxxl = 1.818f,
            xxxxxxl = 2.045f,
            xxxxxxxl = 2.455f
        )
    /**
     * Identical ramp and base to the small step label leading, so the two always agree for the
     * same sizeRamp.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
        get() =
            (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp.get(sizeRamp) * 22).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.857f,
            xs = 0.857f,
            sm = 0.929f,
            md = 1f,
            lg = 1.143f,
            xl = 1.286f,
            xxl = 1.429f,
            xxxl = 1.571f,
            xxxxl = 1.929f,
            xxxxxl = 2.286f,
            xxxxxxl = 2.714f,
            xxxxxxxl = 3.214f
        )
    /**
     * Base 14 with the same ramp as the small step label size, so both read 11 at halfX and 44 at
     * xxxxxxxl.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int
        get() = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp.get(sizeRamp) * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepSecondaryLabel: TextStyleToken
        get() = super<VerticalTrackerDesignTokens.Typographies>.verticalTrackerSmallSizeStepSecondaryLabel
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp =
        MarketRamp(
            halfX = 0.889f,
            xs = 0.889f,
            sm = 0.889f,
            md = 1f,
            lg = 1.222f,
            xl = 1.333f,
            xxl = 1.333f,
            xxxl = 1.556f,
            xxxxl = 1.778f,
            xxxxxl = 2f,
            xxxxxxl = 2.222f,
            xxxxxxxl = 2.556f
        )
    /**
     * Base 18 with truncation: 16 at halfX, 21 at lg, 23 at xl, 36 at xxxxxl.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
        get() = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp.get(sizeRamp) * 18).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp =
        MarketRamp(
            halfX = 0.917f,
            xs = 0.917f,
            sm = 0.917f,
            md = 1f,
            lg = 1.167f,
            xl = 1.333f,
            xxl = 1.5f,
            xxxl = 1.667f,
            xxxxl = 2f,
            xxxxxl = 2.417f,
            xxxxxxl = 2.833f,
            xxxxxxxl = 3.25f
        )
    /**
     * Base 12: 11 at halfX, 14 at lg, 29 at xxxxxl, 39 at xxxxxxxl, the same as the secondary
     * label size at the other two tracker sizes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
        get() = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp.get(sizeRamp) * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    /**
     * Fixed at 400, like every paragraph and secondary label weight in both nested classes.
     */
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
  }
}
