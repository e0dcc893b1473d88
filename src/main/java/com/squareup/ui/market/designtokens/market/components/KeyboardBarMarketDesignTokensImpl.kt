/*
 * Supplies the keyboard bar's design tokens, where colors and animations are empty anonymous
 * implementations and the real content is the dimension set. DimensionsImpl pairs each scaled
 * measurement with a MarketRamp of twelve multipliers. It also multiplies the factor that ramp's
 * get returns for the given sizeRamp by a fixed base size and truncates the result to an Int. All
 * values are computed once when an instance is built, so a different sizeRamp needs a new
 * instance. TypographiesImpl only captures a sizeRamp and adds no members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state of its own; the nested dimension and typography classes are built separately with
 * a size ramp.
 */
class KeyboardBarMarketDesignTokensImpl : KeyboardBarDesignTokens {

    /**
     * An anonymous object with an empty body, so it declares no color values of its own.
     */
    override val lightColors: KeyboardBarDesignTokens.Colors =
        object : KeyboardBarDesignTokens.Colors {}

    /**
     * Same empty anonymous implementation as the light set, so light and dark carry no differing
     * values here.
     */
    override val darkColors: KeyboardBarDesignTokens.Colors =
        object : KeyboardBarDesignTokens.Colors {}

    /**
     * Empty anonymous object, adding no animation members.
     */
    override val animations: KeyboardBarDesignTokens.Animations =
        object : KeyboardBarDesignTokens.Animations {}

    /**
     * Every override below is a val set during construction, so the numbers are fixed for the
     * sizeRamp passed in.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : KeyboardBarDesignTokens.Dimensions {
        /**
         * Multipliers for the compact gap, applied to a 16 base below; the three smallest steps
         * share 0.75 and every step from largeExpanded up shares 1.25.
         */
        override val keyboardBarCompactSizeGapRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.25f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            jumbo = 1.25f,
            extraJumbo = 1.25f,
            extraExtraJumbo = 1.25f,
            extraExtraExtraJumbo = 1.25f,
        )

        /**
         * Same multipliers as the compact gap ramp, but consumed separately so the two can
         * diverge.
         */
        override val keyboardBarCompactSizeHorizontalPaddingRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.25f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            jumbo = 1.25f,
            extraJumbo = 1.25f,
            extraExtraJumbo = 1.25f,
            extraExtraExtraJumbo = 1.25f,
        )

        /**
         * Unlike the gap and padding ramps, this one keeps growing through the jumbo steps, from
         * 0.833 up to 2.167.
         */
        override val keyboardBarCompactSizeMinimumHeightRamp = MarketRamp(
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 0.833f,
            large = 1f,
            expanded = 1.167f,
            largeExpanded = 1.333f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            jumbo = 1.5f,
            extraJumbo = 1.75f,
            extraExtraJumbo = 1.917f,
            extraExtraExtraJumbo = 2.167f,
        )

        /**
         * Tops out at 1.5 rather than 1.25, so vertical padding grows more than the gap at large
         * steps.
         */
        override val keyboardBarCompactSizeVerticalPaddingRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.5f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            jumbo = 1.5f,
            extraJumbo = 1.5f,
            extraExtraJumbo = 1.5f,
            extraExtraExtraJumbo = 1.5f,
        )

        /**
         * Identical to the compact gap ramp; the regular variant differs only in its horizontal
         * padding base.
         */
        override val keyboardBarRegularSizeGapRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.25f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            jumbo = 1.25f,
            extraJumbo = 1.25f,
            extraExtraJumbo = 1.25f,
            extraExtraExtraJumbo = 1.25f,
        )

        /**
         * Paired with a 32 base below, so 0.75 gives 24 and 1.25 gives 40.
         */
        override val keyboardBarRegularSizeHorizontalPaddingRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.25f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            jumbo = 1.25f,
            extraJumbo = 1.25f,
            extraExtraJumbo = 1.25f,
            extraExtraExtraJumbo = 1.25f,
        )

        /**
         * Same values as the compact minimum height ramp.
         */
        override val keyboardBarRegularSizeMinimumHeightRamp = MarketRamp(
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 0.833f,
            large = 1f,
            expanded = 1.167f,
            largeExpanded = 1.333f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            jumbo = 1.5f,
            extraJumbo = 1.75f,
            extraExtraJumbo = 1.917f,
            extraExtraExtraJumbo = 2.167f,
        )

        /**
         * Same values as the compact vertical padding ramp.
         */
        override val keyboardBarRegularSizeVerticalPaddingRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.5f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            jumbo = 1.5f,
            extraJumbo = 1.5f,
            extraExtraJumbo = 1.5f,
            extraExtraExtraJumbo = 1.5f,
        )

        /**
         * Same values as the other gap ramps.
         */
        override val keyboardBarWideSizeGapRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.25f,
            extraLarge = 1.25f,
            extraExtraLarge = 1.25f,
            jumbo = 1.25f,
            extraJumbo = 1.25f,
            extraExtraJumbo = 1.25f,
            extraExtraExtraJumbo = 1.25f,
        )

        /**
         * The only ramp using 0.8 and 1.2 instead of 0.75 and 1.25; with the 40 base below these
         * give 32 and 48.
         */
        override val keyboardBarWideSizeHorizontalPaddingRamp = MarketRamp(
            extraSmall = 0.8f,
            small = 0.8f,
            medium = 0.8f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.2f,
            extraLarge = 1.2f,
            extraExtraLarge = 1.2f,
            jumbo = 1.2f,
            extraJumbo = 1.2f,
            extraExtraJumbo = 1.2f,
            extraExtraExtraJumbo = 1.2f,
        )

        /**
         * Same values as the other minimum height ramps.
         */
        override val keyboardBarWideSizeMinimumHeightRamp = MarketRamp(
            extraSmall = 0.833f,
            small = 0.833f,
            medium = 0.833f,
            large = 1f,
            expanded = 1.167f,
            largeExpanded = 1.333f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            jumbo = 1.5f,
            extraJumbo = 1.75f,
            extraExtraJumbo = 1.917f,
            extraExtraExtraJumbo = 2.167f,
        )

        /**
         * Same values as the other vertical padding ramps.
         */
        override val keyboardBarWideSizeVerticalPaddingRamp = MarketRamp(
            extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            large = 1f,
            expanded = 1f,
            largeExpanded = 1.5f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            jumbo = 1.5f,
            extraJumbo = 1.5f,
            extraExtraJumbo = 1.5f,
            extraExtraExtraJumbo = 1.5f,
        )

        /**
         * Kotlin initializes properties in declaration order, so the ramps above must stay
         * declared before these derived values. For example, a factor of 0.75 gives 0.75 * 16 =
         * 12.
         */
        override val keyboardBarCompactSizeGap = (keyboardBarCompactSizeGapRamp.get(sizeRamp) * 16).toInt()
        override val keyboardBarCompactSizeHorizontalPadding = (keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
        /**
         * toInt truncates toward zero rather than rounding: 0.833 * 48 = 39.984 becomes 39 and
         * 1.333 * 48 = 63.984 becomes 63, while 1.167 * 48 = 56.016 becomes 56.
         */
        override val keyboardBarCompactSizeMinimumHeight = (keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
        /**
         * The 8 base with factors 0.75 and 1.5 gives 6 and 12.
         */
        override val keyboardBarCompactSizeVerticalPadding = (keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
        /**
         * A fixed value that ignores sizeRamp, as do keyboardBarSpacing and
         * keyboardBarVerticalPadding below.
         */
        override val keyboardBarHorizontalPadding = 8
        override val keyboardBarRegularSizeGap = (keyboardBarRegularSizeGapRamp.get(sizeRamp) * 16).toInt()
        /**
         * The regular variant uses a 32 base where compact uses 16, so at factor 1 the padding is
         * 32 instead of 16.
         */
        override val keyboardBarRegularSizeHorizontalPadding = (keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()
        override val keyboardBarRegularSizeMinimumHeight = (keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
        override val keyboardBarRegularSizeVerticalPadding = (keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
        override val keyboardBarSpacing = 8
        override val keyboardBarVerticalPadding = 12
        override val keyboardBarWideSizeGap = (keyboardBarWideSizeGapRamp.get(sizeRamp) * 16).toInt()
        /**
         * With the wide ramp's factors, 0.8 * 40 = 32, 1 * 40 = 40 and 1.2 * 40 = 48.
         */
        override val keyboardBarWideSizeHorizontalPadding = (keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp) * 40).toInt()
        /**
         * At the largest factor, 2.167 * 48 = 104.016, which truncates to 104.
         */
        override val keyboardBarWideSizeMinimumHeight = (keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
        override val keyboardBarWideSizeVerticalPadding = (keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    }

    /**
     * Keeps the size ramp it is given but declares no members in its body.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp
    ) : KeyboardBarDesignTokens.Typographies
}
