/*
 * Supplies the segmented control's size and type tokens for one size step. Each size-dependent
 * token pairs a ramp of twelve factors with a base number: the exposed Int is the factor that the
 * ramp returns for the given SizeRamp, times that base, cut to a whole number. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp when built and compute those Ints then. Weights, tracking,
 * border width and icon size come from getters that return constants. The outer class supplies
 * colors and animations as empty objects that keep the interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class has no constructor parameters, so it only fills the color and animation members
 * directly. The size-dependent tokens come from creating the nested classes with a SizeRamp.
 */
class SegmentedControlMarketDesignTokensImpl : SegmentedControlDesignTokens {

    /**
     * Each derived Int is an eager val, computed once from sizeRamp during construction, so
     * another size step needs another instance. Every ramp is declared above the Int that reads
     * it. Kotlin runs property initializers in order, so reading a ramp that has not been set yet
     * would fail while the object is being built.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : SegmentedControlDesignTokens.Dimensions {
        /**
         * Zero at every size step; this is a plain constant, not a ramp product.
         */
        override val segmentedControlBorderWidth: Int get() = 0

        /**
         * All twelve factors are 1.0, so the background radius stays at 6 whatever size step is
         * chosen.
         */
        override val segmentedControlBackgroundRadiusRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f)
        /**
         * Factor 1.0 times 6 gives 6. toInt truncates toward zero, so any fractional product is
         * cut down rather than rounded to the nearest whole number.
         */
        override val segmentedControlBackgroundRadius: Int =
            (segmentedControlBackgroundRadiusRamp.get(sizeRamp) * 6f).toInt()
        /**
         * Factors of 0.5, 1.0 or 1.5 on base 4 give 2, 4 or 6.
         */
        override val segmentedControlHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        override val segmentedControlHorizontalPadding: Int =
            (segmentedControlHorizontalPaddingRamp.get(sizeRamp) * 4f).toInt()
        override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        /**
         * For example, 0.917 × 24 = 22.008 becomes 22, 1.167 × 24 = 28.008 becomes 28, and 2.375 ×
         * 24 gives 57.
         */
        override val segmentedControlLargeSizeOptionLabelLeading: Int =
            (segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Large label size uses base 24. Factor 1.0 gives 24, 0.813 gives 19.512, which is cut to
         * 19, and 3.0 gives 72.
         */
        override val segmentedControlLargeSizeOptionLabelSize: Int =
            (segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Fixed weight of 500 at every size step, the same as the other label weights.
         */
        override val segmentedControlLargeSizeOptionLabelWeight: Int get() = 500
        override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        /**
         * Same ramp and base as the large leading, so the medium and large leadings are equal for
         * any size step.
         */
        override val segmentedControlMediumSizeOptionLabelLeading: Int =
            (segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Reuses the large label's ramp but multiplies by 16 instead of 24. For example, 0.813 ×
         * 16 = 13.008 gives 13, and 1.813 × 16 = 29.008 gives 29.
         */
        override val segmentedControlMediumSizeOptionLabelSize: Int =
            (segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp) * 16f).toInt()
        override val segmentedControlMediumSizeOptionLabelWeight: Int get() = 500
        override val segmentedControlMinimumHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f,
            1.0f, 1.167f, 1.333f,
            1.333f, 1.333f, 1.5f,
            1.75f, 1.917f, 2.167f)
        /**
         * Truncation shows here: 1.333 × 48 = 63.984 gives 63, not 64, and 0.833 × 48 = 39.984
         * gives 39. Factor 1.0 gives 48.
         */
        override val segmentedControlMinimumHeight: Int =
            (segmentedControlMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
        override val segmentedControlOptionBackgroundRadiusRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f)
        /**
         * All factors are 1.0 on base 4, so the option background radius is 4 at every size step.
         */
        override val segmentedControlOptionBackgroundRadius: Int =
            (segmentedControlOptionBackgroundRadiusRamp.get(sizeRamp) * 4f).toInt()
        override val segmentedControlOptionHorizontalGapRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Base 8 with factors 0.75, 1.0 or 1.5 yields 6, 8 or 12. The icon padding and option
         * padding tokens below use the same ramp and base, so they match this value.
         */
        override val segmentedControlOptionHorizontalGap: Int =
            (segmentedControlOptionHorizontalGapRamp.get(sizeRamp) * 8f).toInt()
        override val segmentedControlOptionHorizontalIconPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        override val segmentedControlOptionHorizontalIconPadding: Int =
            (segmentedControlOptionHorizontalIconPaddingRamp.get(sizeRamp) * 8f).toInt()
        override val segmentedControlOptionHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        override val segmentedControlOptionHorizontalPadding: Int =
            (segmentedControlOptionHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()
        /**
         * Icon height and width are constants of 24 and do not change with the size step.
         */
        override val segmentedControlOptionIconSizeHeight: Int get() = 24
        override val segmentedControlOptionIconSizeRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.667f, 1.833f, 2.0f)
        override val segmentedControlOptionIconSizeWidth: Int get() = 24
        override val segmentedControlOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        /**
         * Same ramp and base as the large and medium leadings, so all three label leadings agree
         * for a given size step.
         */
        override val segmentedControlOptionLabelLeading: Int =
            (segmentedControlOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Base 16, like the medium size, so the general option label size equals the medium one.
         */
        override val segmentedControlOptionLabelSize: Int =
            (segmentedControlOptionLabelSizeRamp.get(sizeRamp) * 16f).toInt()
        override val segmentedControlOptionLabelWeight: Int get() = 500
        override val segmentedControlOptionMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f,
            1.0f, 1.2f, 1.4f,
            1.4f, 1.4f, 1.6f,
            1.8f, 2.1f, 2.3f)
        /**
         * Base 40. For example, 1.2 × 40 gives 48, 1.4 × 40 gives 56, and 2.3 × 40 gives 92.
         */
        override val segmentedControlOptionMinimumHeight: Int =
            (segmentedControlOptionMinimumHeightRamp.get(sizeRamp) * 40f).toInt()
        /**
         * Multiplier of 1.0 at every size step.
         */
        override val segmentedControlOptionMinimumWidthMultiplier: Float get() = 1.0f
        override val segmentedControlOptionPaddingHorizontalRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Same ramp and base as segmentedControlOptionHorizontalPadding, so the two names give the
         * same number.
         */
        override val segmentedControlOptionPaddingHorizontal: Int =
            (segmentedControlOptionPaddingHorizontalRamp.get(sizeRamp) * 8f).toInt()
        override val segmentedControlOptionPaddingVerticalRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Matches segmentedControlOptionVerticalPadding and the horizontal option padding: 6, 8 or
         * 12 depending on the factor.
         */
        override val segmentedControlOptionPaddingVertical: Int =
            (segmentedControlOptionPaddingVerticalRamp.get(sizeRamp) * 8f).toInt()
        override val segmentedControlOptionRadiusRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f)
        override val segmentedControlOptionRadius: Int =
            (segmentedControlOptionRadiusRamp.get(sizeRamp) * 4f).toInt()
        override val segmentedControlOptionVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        override val segmentedControlOptionVerticalPadding: Int =
            (segmentedControlOptionVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
        override val segmentedControlPaddingHorizontalRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Equals segmentedControlHorizontalPadding, with the same factors on base 4, giving 2, 4
         * or 6.
         */
        override val segmentedControlPaddingHorizontal: Int =
            (segmentedControlPaddingHorizontalRamp.get(sizeRamp) * 4f).toInt()
        override val segmentedControlPaddingVerticalRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Vertical padding uses the same ramp and base as horizontal padding, so the control's
         * padding is even on both axes at any size step.
         */
        override val segmentedControlPaddingVertical: Int =
            (segmentedControlPaddingVerticalRamp.get(sizeRamp) * 4f).toInt()
        override val segmentedControlRadiusRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f,
            1.0f, 1.0f, 1.0f)
        /**
         * Also 6 at every size step, because this ramp, like the background radius ramp, is all
         * 1.0.
         */
        override val segmentedControlRadius: Int =
            (segmentedControlRadiusRamp.get(sizeRamp) * 6f).toInt()
        override val segmentedControlVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f,
            1.0f, 1.0f, 1.5f,
            1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f)
        /**
         * Same value as segmentedControlPaddingVertical.
         */
        override val segmentedControlVerticalPadding: Int =
            (segmentedControlVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

        /**
         * Tracking is zero for all three label variants, and these are constants rather than ramp
         * products.
         */
        override val segmentedControlOptionLabelTracking: Float get() = 0f
        override val segmentedControlLargeSizeOptionLabelTracking: Float get() = 0f
        override val segmentedControlMediumSizeOptionLabelTracking: Float get() = 0f
    }

    /**
     * Takes only a SizeRamp, unlike DimensionsImpl. Its label ramps, bases, weights and tracking
     * repeat those in DimensionsImpl, so an edit to one class leaves the two label metrics out of
     * step unless the other is edited too.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : SegmentedControlDesignTokens.Typographies {
        override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        override val segmentedControlLargeSizeOptionLabelLeading: Int =
            (segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Base 24, so the large label comes out at 1.5 times the medium label, which uses base 16.
         * For example, factor 1.0 gives 24 against 16.
         */
        override val segmentedControlLargeSizeOptionLabelSize: Int =
            (segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlLargeSizeOptionLabelWeight: Int get() = 500
        override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        override val segmentedControlMediumSizeOptionLabelLeading: Int =
            (segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Same numbers as the medium label size in DimensionsImpl: factor 1.125 gives 18, and 3.0
         * gives 48.
         */
        override val segmentedControlMediumSizeOptionLabelSize: Int =
            (segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp) * 16f).toInt()
        override val segmentedControlMediumSizeOptionLabelWeight: Int get() = 500
        override val segmentedControlOptionLabelLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.0f,
            1.0f, 1.0f, 1.167f,
            1.167f, 1.333f, 1.5f,
            1.75f, 2.042f, 2.375f)
        /**
         * Equals the large and medium leadings: factor 1.333 gives 31.992, which is cut to 31.
         */
        override val segmentedControlOptionLabelLeading: Int =
            (segmentedControlOptionLabelLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val segmentedControlOptionLabelSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f,
            1.0f, 1.125f, 1.25f,
            1.375f, 1.5f, 1.813f,
            2.188f, 2.625f, 3.0f)
        /**
         * Base 16, matching the medium variant, so factor 1.25 gives 20.
         */
        override val segmentedControlOptionLabelSize: Int =
            (segmentedControlOptionLabelSizeRamp.get(sizeRamp) * 16f).toInt()
        override val segmentedControlOptionLabelWeight: Int get() = 500
        override val segmentedControlOptionLabelTracking: Float get() = 0f

        /**
         * All three label variants return the same font family from constant getters.
         */
        override val segmentedControlLargeSizeOptionLabelFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT
        override val segmentedControlLargeSizeOptionLabelTracking: Float get() = 0f
        override val segmentedControlMediumSizeOptionLabelFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT
        override val segmentedControlMediumSizeOptionLabelTracking: Float get() = 0f
        override val segmentedControlOptionLabelFontFamily: FontFamilyToken
            get() = FontFamilyToken.SQUARE_SANS_TEXT
    }

    /**
     * Light and dark colors are both empty objects, so every color comes from the interface's own
     * defaults and the two themes do not differ here.
     */
    override val lightColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}
    override val darkColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}
    /**
     * Animations likewise take every member from the interface defaults.
     */
    override val animations: SegmentedControlDesignTokens.Animations = object : SegmentedControlDesignTokens.Animations {}
}
