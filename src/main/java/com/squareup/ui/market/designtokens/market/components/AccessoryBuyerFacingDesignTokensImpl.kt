/*
 * Builds the buyer-facing accessory tokens for sizes and text, scaled by one SizeRamp chosen at
 * construction. Each scaled token is a base number times one factor from a twelve-entry
 * MarketRamp, picked by indexing the ramp with sizeRamp and then cut to Int with toInt, which
 * truncates rather than rounds. Kotlin runs property initializers top to bottom, so every ramp is
 * declared above the token that reads it. All tokens are computed once, so a new size means a new
 * instance. Colors and animations keep only the interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Groups the two scaled token sets with fixed color and animation objects; DimensionsImpl and
 * TypographiesImpl are built separately, each with its own SizeRamp.
 */
class AccessoryBuyerFacingDesignTokensImpl : AccessoryDesignTokens {

    /**
     * Holds every size token, text ones included; for the same sizeRamp its text values equal
     * TypographiesImpl's, since both classes use identical ramps and base numbers.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        @Suppress("unused") private val horizontalSizeClass: MarketHorizontalSizeClass,
        @Suppress("unused") private val verticalSizeClass: MarketVerticalSizeClass
    ) : AccessoryDesignTokens.Dimensions {

        // Ramps
        override val accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
            0.925f,
            0.950f,
            0.975f,
            1.000f,
            1.050f,
            1.100f,
            1.150f,
            1.200f,
            1.300f,
            1.425f,
            1.550f,
            1.725f
        )

        /**
         * Large initials text factors, 0.906 to 1.750, so the 28-unit base spans 25 to 49 after
         * truncation.
         */
        override val accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
            0.906f,
            0.938f,
            0.969f,
            1.000f,
            1.063f,
            1.125f,
            1.188f,
            1.250f,
            1.375f,
            1.500f,
            1.625f,
            1.750f
        )

        /**
         * Medium initials leading factors repeat values in runs (0.917 twice, 1.000 three times,
         * 1.167 twice), so neighbouring sizes can share one leading.
         */
        override val accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
            0.917f,
            0.917f,
            1.000f,
            1.000f,
            1.000f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

        /**
         * Widest range in this file, 0.813 to 3.000: the 16-unit medium initials text goes from 13
         * (16 × 0.813 = 13.008) to 48.
         */
        override val accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.000f
        )

        /**
         * Large height, icon height, icon width, text leading, text size and width all use this
         * same factor list, so they scale in step and level off at 1.938 for the top three
         * entries.
         */
        override val accessoryLargeSizeHeightRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeIconHeightRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeIconWidthRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeTextLeadingRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeTextSizeRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeWidthRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        /**
         * All six medium ramps share this list, which stays at 1.0 for the first four entries and
         * never drops below the base size.
         */
        override val accessoryMediumSizeHeightRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeIconHeightRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeIconWidthRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeTextLeadingRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeTextSizeRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeWidthRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        /**
         * Fixed values, not scaled by sizeRamp.
         */
        override val accessoryBackgroundRadius: Int = 6
        /**
         * Icon-variant sizes stay at 40 and 24 for every sizeRamp, while
         * accessoryLargeSizeIconHeight and its medium peer start from the same numbers but are
         * scaled.
         */
        override val accessoryIconVariantLargeSizeHeight: Int = 40
        override val accessoryIconVariantLargeSizeWidth: Int = 40
        override val accessoryIconVariantMediumSizeHeight: Int = 24
        override val accessoryIconVariantMediumSizeWidth: Int = 24

        /**
         * Example: with the top factor 1.725, 36 × 1.725 = 62.1, truncated to 62.
         */
        override val accessoryInitialsVariantLargeSizeTextLeading: Int = run {
            (36 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantLargeSizeTextSize: Int = run {
            (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantLargeSizeTextTracking: Float = -1.5f

        override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500

        /**
         * Example: at the top factor 2.375, 20 × 2.375 = 47.5 becomes 47, showing truncation
         * instead of rounding.
         */
        override val accessoryInitialsVariantMediumSizeTextLeading: Int = run {
            (20 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantMediumSizeTextSize: Int = run {
            (16 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500

        /**
         * Large accessory box: 64 scaled by its ramp, e.g. 64 × 1.938 = 124.032 gives 124 at the
         * high end and 64 × 0.875 = 56 at the low end.
         */
        override val accessoryLargeSizeHeight: Int = run {
            (64 * accessoryLargeSizeHeightRamp[sizeRamp]).toInt()
        }

        override val accessoryLargeSizeIconHeight: Int = run {
            (40 * accessoryLargeSizeIconHeightRamp[sizeRamp]).toInt()
        }

        override val accessoryLargeSizeIconWidth: Int = run {
            (40 * accessoryLargeSizeIconWidthRamp[sizeRamp]).toInt()
        }

        /**
         * Large radius stays 6 at every size, so it does not grow with the 64-unit box.
         */
        override val accessoryLargeSizeRadius: Int = 6
        override val accessoryLargeSizeTextLeading: Int = run {
            (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        /**
         * Large text size and leading both use base 28 and identical ramps, so at each sizeRamp
         * they come out equal.
         */
        override val accessoryLargeSizeTextSize: Int = run {
            (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryLargeSizeTextTracking: Float = -1.5f
        override val accessoryLargeSizeTextWeight: Int = 500

        override val accessoryLargeSizeWidth: Int = run {
            (64 * accessoryLargeSizeWidthRamp[sizeRamp]).toInt()
        }

        /**
         * Medium box base is 40, matching the fixed large icon-variant size.
         */
        override val accessoryMediumSizeHeight: Int = run {
            (40 * accessoryMediumSizeHeightRamp[sizeRamp]).toInt()
        }

        /**
         * Example: at factor 1.2, 24 × 1.2 = 28.8, truncated to 28.
         */
        override val accessoryMediumSizeIconHeight: Int = run {
            (24 * accessoryMediumSizeIconHeightRamp[sizeRamp]).toInt()
        }

        override val accessoryMediumSizeIconWidth: Int = run {
            (24 * accessoryMediumSizeIconWidthRamp[sizeRamp]).toInt()
        }

        override val accessoryMediumSizeRadius: Int = 6
        override val accessoryMediumSizeTextLeading: Int = run {
            (20 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        override val accessoryMediumSizeTextSize: Int = run {
            (16 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()
        }

        /**
         * Medium tracking starts at 0f, unlike the -1.5f of large text; the private setter lets
         * only this class change it.
         */
        override var accessoryMediumSizeTextTracking: Float = 0f
            private set
        override val accessoryMediumSizeTextWeight: Int = 500
        override val accessoryMediumSizeWidth: Int = run {
            (40 * accessoryMediumSizeWidthRamp[sizeRamp]).toInt()
        }
        /**
         * Initials medium tracking also starts at 0f and can only be set inside this class.
         */
        override var accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
            private set
    }

    /**
     * Supplies text tokens and font families; it takes only a SizeRamp, and its ramps and base
     * numbers repeat those DimensionsImpl uses for text.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : AccessoryDesignTokens.Typographies {

        // Ramps
        override val accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
            0.925f,
            0.950f,
            0.975f,
            1.000f,
            1.050f,
            1.100f,
            1.150f,
            1.200f,
            1.300f,
            1.425f,
            1.550f,
            1.725f
        )

        override val accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
            0.906f,
            0.938f,
            0.969f,
            1.000f,
            1.063f,
            1.125f,
            1.188f,
            1.250f,
            1.375f,
            1.500f,
            1.625f,
            1.750f
        )

        override val accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
            0.917f,
            0.917f,
            1.000f,
            1.000f,
            1.000f,
            1.167f,
            1.167f,
            1.333f,
            1.500f,
            1.750f,
            2.042f,
            2.375f
        )

        override val accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
            0.813f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.375f,
            1.500f,
            1.813f,
            2.188f,
            2.625f,
            3.000f
        )

        /**
         * Large text leading and size again share one list, so both stay equal at every sizeRamp.
         */
        override val accessoryLargeSizeTextLeadingRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        override val accessoryLargeSizeTextSizeRamp = MarketRamp(
            0.875f,
            0.875f,
            0.938f,
            1.000f,
            1.125f,
            1.250f,
            1.250f,
            1.500f,
            1.688f,
            1.938f,
            1.938f,
            1.938f
        )

        /**
         * Medium text factors hold at 1.0 for the first four entries, so 16-unit text stays 16
         * there and reaches 28 (16 × 1.8 = 28.8, truncated) at the top.
         */
        override val accessoryMediumSizeTextLeadingRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        override val accessoryMediumSizeTextSizeRamp = MarketRamp(
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            1.2f,
            1.4f,
            1.4f,
            1.4f,
            1.6f,
            1.8f,
            1.8f,
            1.8f
        )

        /**
         * Each scaled value here reads a ramp declared above it, as in DimensionsImpl.
         */
        override val accessoryInitialsVariantLargeSizeTextLeading: Int = run {
            (36 * accessoryInitialsVariantLargeSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantLargeSizeTextSize: Int = run {
            (28 * accessoryInitialsVariantLargeSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantLargeSizeTextTracking: Float = -1.5f

        override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500

        override val accessoryInitialsVariantMediumSizeTextLeading: Int = run {
            (20 * accessoryInitialsVariantMediumSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        /**
         * Example: at factor 1.063, 16 × 1.063 = 17.008, truncated to 17.
         */
        override val accessoryInitialsVariantMediumSizeTextSize: Int = run {
            (16 * accessoryInitialsVariantMediumSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500

        override val accessoryLargeSizeTextLeading: Int = run {
            (28 * accessoryLargeSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        /**
         * Example: at factor 1.938, 28 × 1.938 = 54.264, truncated to 54.
         */
        override val accessoryLargeSizeTextSize: Int = run {
            (28 * accessoryLargeSizeTextSizeRamp[sizeRamp]).toInt()
        }

        override val accessoryLargeSizeTextTracking: Float = -1.5f
        override val accessoryLargeSizeTextWeight: Int = 500

        override val accessoryMediumSizeTextLeading: Int = run {
            (20 * accessoryMediumSizeTextLeadingRamp[sizeRamp]).toInt()
        }

        override val accessoryMediumSizeTextSize: Int = run {
            (16 * accessoryMediumSizeTextSizeRamp[sizeRamp]).toInt()
        }

        /**
         * Medium tracking is 0f, the same as in DimensionsImpl; only this class can reassign it.
         */
        override var accessoryMediumSizeTextTracking: Float = 0f
            private set
        override val accessoryMediumSizeTextWeight: Int = 500
        /**
         * Text style getters have no backing field: each read calls the
         * AccessoryDesignTokens.Typographies default again, which can use the size, leading,
         * weight, tracking and font family properties this class overrides.
         */
        override val accessoryLargeSizeText: TextStyleToken
            get() = super<AccessoryDesignTokens.Typographies>.accessoryLargeSizeText
        override val accessoryInitialsVariantMediumSizeText: TextStyleToken
            get() = super<AccessoryDesignTokens.Typographies>.accessoryInitialsVariantMediumSizeText
        /**
         * Initials medium tracking starts at 0f, matching DimensionsImpl.
         */
        override var accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
            private set
        override val accessoryInitialsVariantLargeSizeText: TextStyleToken
            get() = super<AccessoryDesignTokens.Typographies>.accessoryInitialsVariantLargeSizeText
        override val accessoryMediumSizeText: TextStyleToken
            get() = super<AccessoryDesignTokens.Typographies>.accessoryMediumSizeText
        /**
         * Medium text uses the text family and large text the display family; the initials
         * variants below follow the same split by size.
         */
        override val accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
        override val accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
        override val accessoryInitialsVariantMediumSizeTextFontFamily =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val accessoryInitialsVariantLargeSizeTextFontFamily =
            FontFamilyToken.SQUARE_SANS_DISPLAY
    }

    /**
     * Anonymous objects with no overrides, so every color, light or dark, comes from the interface
     * defaults.
     */
    override val lightColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
    override val darkColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
    /**
     * Animations likewise come only from the interface defaults.
     */
    override val animations: AccessoryDesignTokens.Animations = object : AccessoryDesignTokens.Animations {}
}
