/*
 * Supplies fixed layout and type measurements for one segmented control preset. Each measurement
 * comes from a twelve-entry MarketRamp of scaling factors. DimensionsImpl and TypographiesImpl
 * each take a SizeRamp, pick one factor from every ramp with get(sizeRamp), multiply it by a base
 * number and truncate the result to Int, all at construction. Both classes repeat the same label
 * ramps, bases and weights, so their label numbers agree only while the two copies match. Colors
 * and animations set nothing here and come wholly from the interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The outer class holds only the color and animation token objects. Dimension and typography
 * tokens are built through the nested classes, because they need a SizeRamp and the outer class
 * takes none.
 */
public class SegmentedControlCheckoutFlowLargeDesignTokensImpl : SegmentedControlDesignTokens {
    /**
     * An empty object body compiles only because every Colors member has a default in the
     * interface, so the light colors are exactly those defaults.
     */
    override val lightColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}

    /**
     * Dark colors are built the same way as light ones, with no member overridden here.
     */
    override val darkColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}

    /**
     * As with the colors, no animation value is set here; all of them come from the interface
     * defaults.
     */
    override val animations: SegmentedControlDesignTokens.Animations =
        object : SegmentedControlDesignTokens.Animations {}

    /**
     * Every derived value below is a val computed once from sizeRamp during construction, so an
     * instance stays fixed to one step. Showing a different size needs a new DimensionsImpl rather
     * than a change to this one.
     */
    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : SegmentedControlDesignTokens.Dimensions {
        /**
         * Holds twelve factors; get(sizeRamp) picks one, and the matching value below multiplies
         * it by its base. With 1F in every slot, the background radius comes to 6 whatever step is
         * chosen.
         */
        override val segmentedControlBackgroundRadiusRamp: MarketRamp =
            MarketRamp(
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
            )

        /**
         * The smallest steps drop to 0.5, so with the base of 4 used below this padding is 2 on
         * those steps, 4 at 1F and 6 at 1.5F. The factors stop growing at 1.5 however large the
         * step.
         */
        override val segmentedControlHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                0.500F,
                0.500F,
                0.500F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        /**
         * Leading factors, scaled by 24 below: 0.917 gives 22.008, which becomes 22, and 2.375
         * gives 57.
         */
        override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        /**
         * Size factors for the large label, with base 24. 0.813 gives 19.512, and toInt drops the
         * fraction instead of rounding, so the result is 19; 3F gives 72. The medium and plain
         * option label ramps repeat these numbers but use base 18.
         */
        override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        /**
         * Minimum height factors for base 56: 0.833 gives 46.648, truncated to 46, and 2.167 gives
         * 121.352, truncated to 121.
         */
        override val segmentedControlMinimumHeightRamp: MarketRamp =
            MarketRamp(
                0.833F,
                0.833F,
                0.833F,
                1F,
                1.167F,
                1.333F,
                1.333F,
                1.333F,
                1.500F,
                1.750F,
                1.917F,
                2.167F,
            )

        override val segmentedControlOptionBackgroundRadiusRamp: MarketRamp =
            MarketRamp(
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
            )

        /**
         * Gap factors bottom out at 0.75 rather than the 0.5 of the container padding ramps. With
         * base 8 that gives 6 on the smallest steps, 8 at 1F and 12 at 1.5F.
         */
        override val segmentedControlOptionHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlOptionHorizontalIconPaddingRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlOptionHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        /**
         * This ramp tops out at 2F, below the 2.375 of the leading ramps, though its lower steps
         * match them.
         */
        override val segmentedControlOptionIconSizeRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.667F,
                1.833F,
                2F,
            )

        override val segmentedControlOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        override val segmentedControlOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        /**
         * Factors here step in tenths. With base 48, 1.2 gives 57.6, truncated to 57, 1.4 gives
         * 67, and 2.3 gives 110.4, truncated to 110.
         */
        override val segmentedControlOptionMinimumHeightRamp: MarketRamp =
            MarketRamp(
                1F,
                1F,
                1F,
                1F,
                1.200F,
                1.400F,
                1.400F,
                1.400F,
                1.600F,
                1.800F,
                2.100F,
                2.300F,
            )

        override val segmentedControlOptionPaddingHorizontalRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlOptionPaddingVerticalRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlOptionRadiusRamp: MarketRamp =
            MarketRamp(
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
            )

        override val segmentedControlOptionVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                0.750F,
                0.750F,
                0.750F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlPaddingHorizontalRamp: MarketRamp =
            MarketRamp(
                0.500F,
                0.500F,
                0.500F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlPaddingVerticalRamp: MarketRamp =
            MarketRamp(
                0.500F,
                0.500F,
                0.500F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        override val segmentedControlRadiusRamp: MarketRamp =
            MarketRamp(
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
                1F,
            )

        override val segmentedControlVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                0.500F,
                0.500F,
                0.500F,
                1F,
                1F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
                1.500F,
            )

        /**
         * These initializers must stay below the ramps they read. Kotlin runs property
         * initializers top to bottom, so moving one above its ramp would read an unset property
         * during construction. With every factor 1F, this radius is 6 on any step.
         */
        override val segmentedControlBackgroundRadius =
            segmentedControlBackgroundRadiusRamp.get(sizeRamp).times(6F).toInt()
        /**
         * Base 4 over the 0.5-to-1.5 ramp gives 2, 4 or 6.
         */
        override val segmentedControlHorizontalPadding =
            segmentedControlHorizontalPaddingRamp.get(sizeRamp).times(4F).toInt()
        /**
         * The large label's leading and size share base 24, so at factor 1F both come to 24. At
         * 1.167 the leading is 28.008, truncated to 28, and the size at 1.25 is 30.
         */
        override val segmentedControlLargeSizeOptionLabelLeading = segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        override val segmentedControlLargeSizeOptionLabelSize = segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp).times(24F).toInt()
        /**
         * Weight is the constant 500 on every step and is not scaled.
         */
        override val segmentedControlLargeSizeOptionLabelWeight =
            500
        override val segmentedControlMediumSizeOptionLabelLeading = segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        /**
         * Medium label size scales the same factors by 18 instead of 24, so at 1F it is 18 against
         * the large label's 24. Its leading on the line above still uses base 24.
         */
        override val segmentedControlMediumSizeOptionLabelSize = segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp).times(18F).toInt()
        override val segmentedControlMediumSizeOptionLabelWeight =
            500
        /**
         * At factor 1F the control is at least 56 tall; the smallest factor gives 46.
         */
        override val segmentedControlMinimumHeight = segmentedControlMinimumHeightRamp.get(sizeRamp).times(56F).toInt()
        /**
         * Every factor is 1F with base 4, so this option radius is 4 on any step.
         */
        override val segmentedControlOptionBackgroundRadius = segmentedControlOptionBackgroundRadiusRamp.get(sizeRamp).times(4F).toInt()
        /**
         * The gap, icon padding and option horizontal padding share the same factors and base 8,
         * so all three are equal on every step, for example 6 at 0.75.
         */
        override val segmentedControlOptionHorizontalGap =
            segmentedControlOptionHorizontalGapRamp.get(sizeRamp).times(8F).toInt()
        override val segmentedControlOptionHorizontalIconPadding = segmentedControlOptionHorizontalIconPaddingRamp.get(sizeRamp).times(8F).toInt()
        override val segmentedControlOptionHorizontalPadding = segmentedControlOptionHorizontalPaddingRamp.get(sizeRamp).times(8F).toInt()
        /**
         * Icon width and height are fixed at 24 and do not follow sizeRamp.
         */
        override val segmentedControlOptionIconSizeHeight =
            24
        override val segmentedControlOptionIconSizeWidth =
            24
        override val segmentedControlOptionLabelLeading = segmentedControlOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        override val segmentedControlOptionLabelSize = segmentedControlOptionLabelSizeRamp.get(sizeRamp).times(18F).toInt()
        override val segmentedControlOptionLabelWeight =
            500
        /**
         * Option minimum height uses base 48: 1F gives 48 and the largest factor, 2.3, gives 110.
         */
        override val segmentedControlOptionMinimumHeight = segmentedControlOptionMinimumHeightRamp.get(sizeRamp).times(48F).toInt()
        /**
         * A plain Float of 1F, neither taken from a ramp nor truncated.
         */
        override val segmentedControlOptionMinimumWidthMultiplier =
            1F
        /**
         * The PaddingHorizontal and PaddingVertical pair, and OptionVerticalPadding below, use the
         * same factors and base 8 as OptionHorizontalPadding above, so all four agree on every
         * step.
         */
        override val segmentedControlOptionPaddingHorizontal = segmentedControlOptionPaddingHorizontalRamp.get(sizeRamp).times(8F).toInt()
        override val segmentedControlOptionPaddingVertical = segmentedControlOptionPaddingVerticalRamp.get(sizeRamp).times(8F).toInt()
        override val segmentedControlOptionRadius = segmentedControlOptionRadiusRamp.get(sizeRamp).times(4F).toInt()
        override val segmentedControlOptionVerticalPadding = segmentedControlOptionVerticalPaddingRamp.get(sizeRamp).times(8F).toInt()
        /**
         * The container padding pair uses base 4 over the 0.5-floor ramps, giving 2, 4 or 6, the
         * same as the HorizontalPadding and VerticalPadding values.
         */
        override val segmentedControlPaddingHorizontal = segmentedControlPaddingHorizontalRamp.get(sizeRamp).times(4F).toInt()
        override val segmentedControlPaddingVertical = segmentedControlPaddingVerticalRamp.get(sizeRamp).times(4F).toInt()
        /**
         * Same ramp values and base as the background radius, so this is 6 on every step.
         */
        override val segmentedControlRadius = segmentedControlRadiusRamp.get(sizeRamp).times(6F).toInt()
        override val segmentedControlVerticalPadding = segmentedControlVerticalPaddingRamp.get(sizeRamp).times(4F).toInt()

        /**
         * Border width and the three tracking values below are fixed zeros that sizeRamp does not
         * affect.
         */
        override val segmentedControlBorderWidth: Int = 0

        override val segmentedControlLargeSizeOptionLabelTracking: Float = 0F

        override val segmentedControlMediumSizeOptionLabelTracking: Float = 0F

        override val segmentedControlOptionLabelTracking: Float = 0F
    }

    /**
     * Builds only the label typography for the same preset from a SizeRamp. Its values are
     * likewise fixed at construction. Its ramps, bases and weights copy those in DimensionsImpl,
     * so both classes give the same label numbers for one step only while the copies stay equal.
     */
    public class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : SegmentedControlDesignTokens.Typographies {
        /**
         * Same twelve leading factors as in DimensionsImpl, scaled by 24 below.
         */
        override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        /**
         * Tracking stays 0F on every step and is not scaled by sizeRamp.
         */
        override val segmentedControlLargeSizeOptionLabelTracking: Float = 0F

        override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        override val segmentedControlMediumSizeOptionLabelTracking: Float = 0F

        override val segmentedControlOptionLabelLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1F,
                1F,
                1F,
                1.167F,
                1.167F,
                1.333F,
                1.500F,
                1.750F,
                2.042F,
                2.375F,
            )

        override val segmentedControlOptionLabelSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1F,
                1.125F,
                1.250F,
                1.375F,
                1.500F,
                1.813F,
                2.188F,
                2.625F,
                3F,
            )

        override val segmentedControlOptionLabelTracking: Float = 0F

        /**
         * As in DimensionsImpl, these initializers must come after the ramps they read. Here,
         * factor 1.333 gives 31.992, truncated to 31.
         */
        override val segmentedControlLargeSizeOptionLabelLeading = segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        override val segmentedControlLargeSizeOptionLabelSize = segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp).times(24F).toInt()
        override val segmentedControlLargeSizeOptionLabelWeight =
            500
        override val segmentedControlMediumSizeOptionLabelLeading = segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        /**
         * Medium size uses base 18: 1.813 gives 32.634, truncated to 32.
         */
        override val segmentedControlMediumSizeOptionLabelSize = segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp).times(18F).toInt()
        override val segmentedControlMediumSizeOptionLabelWeight =
            500
        override val segmentedControlOptionLabelLeading = segmentedControlOptionLabelLeadingRamp.get(sizeRamp).times(24F).toInt()
        /**
         * The plain option label also uses base 18: 0.938 gives 16.884, truncated to 16.
         */
        override val segmentedControlOptionLabelSize = segmentedControlOptionLabelSizeRamp.get(sizeRamp).times(18F).toInt()
        override val segmentedControlOptionLabelWeight =
            500
        /**
         * All three label styles use the same font family token, so only size, leading and weight
         * tell them apart.
         */
        override val segmentedControlOptionLabelFontFamily =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val segmentedControlMediumSizeOptionLabelFontFamily =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val segmentedControlLargeSizeOptionLabelFontFamily =
            FontFamilyToken.SQUARE_SANS_TEXT
        /**
         * These getters only call the interface default, so the TextStyleToken comes from the
         * interface. Because they are getters with no backing field, that default runs on every
         * read instead of being stored once.
         */
        override val segmentedControlOptionLabel: TextStyleToken
            get() = super.segmentedControlOptionLabel
        override val segmentedControlMediumSizeOptionLabel: TextStyleToken
            get() = super.segmentedControlMediumSizeOptionLabel
        override val segmentedControlLargeSizeOptionLabel: TextStyleToken
            get() = super.segmentedControlLargeSizeOptionLabel
    }
}
