/*
 * Supplies the pill component's design tokens for one theme variant. Colors and animations are
 * empty objects that take every value from the PillDesignTokens interface, while DimensionsImpl
 * and TypographiesImpl compute integer sizes from a SizeRamp. Each scalable token pairs a
 * MarketRamp of twelve multipliers (sm through xxxxxxxxxl) with a base number. Its value looks up
 * the multiplier for the given sizeRamp, multiplies it by the base and truncates it with toInt().
 * All values are computed once at construction, so a different sizeRamp needs new DimensionsImpl
 * and TypographiesImpl instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state of its own. The dimension and typography classes are nested and built separately
 * with a SizeRamp, so the members declared directly here are only the colors and animations.
 */
class PillCheckoutFlowLargeMonochromeDesignTokensImpl :
        PillDesignTokens {
    /**
     * Empty anonymous object that overrides no color, so every light color resolves to the default
     * declared in PillDesignTokens.Colors. Those defaults have to exist for this object to
     * compile.
     */
    override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {}

    /**
     * Same empty body as lightColors, so the dark palette resolves through the same interface
     * defaults as the light one. Any dark-only value has to be overridden inside this object body.
     */
    override val darkColors: PillDesignTokens.Colors =
            object : PillDesignTokens.Colors {}

    /**
     * The type is inferred from the anonymous object. Like the colors, it overrides nothing and
     * relies on the defaults in PillDesignTokens.Animations.
     */
    override val animations = object : PillDesignTokens.Animations {}

    /**
     * Every dimension is computed eagerly in property initializers, which Kotlin runs top to
     * bottom. Each ramp must therefore stay declared above the Int that reads it, or that Int
     * would read a ramp that is not yet initialized.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : PillDesignTokens.Dimensions {
        /**
         * Border width doubles the multiplier. sm, md and lg give 0.5 * 2 = 1, xl through xxxxl
         * give 2, and xxxxxl upward give 4.
         */
        override val pillBorderWidthRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.0f, xxxxl = 1.0f,
                xxxxxl = 2.0f, xxxxxxl = 2.0f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.0f, xxxxxxxxxl = 2.0f)
        override val pillBorderWidth: Int = (pillBorderWidthRamp[sizeRamp] * 2f).toInt()
        /**
         * Border and corner radii stay 1000 for every sizeRamp. That exceeds every other value
         * this class derives, the largest of which is 58 (normal text leading at xxxxxxxxxl, 2.455
         * * 24 = 58.92, truncated).
         */
        override val pillCompactSizeBorderRadius: Int = 1000
        override val pillCompactSizeCornerRadius: Int = 1000
        /**
         * Compact horizontal padding uses base 8. It gives 0.75 * 8 = 6 for sm to lg, 8 at xl and
         * xxl, and 12 from xxxl up. This ramp stops growing at xxxl while the text size keeps
         * rising.
         */
        override val pillCompactSizeHorizontalPaddingRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeHorizontalPadding: Int =
                (pillCompactSizeHorizontalPaddingRamp[sizeRamp] * 8f).toInt()
        override val pillCompactSizeIconDotRadiusRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        /**
         * Base 4 with the shared 0.5/1.0/1.5 ramp gives 2, 4 or 6. Icon left padding, icon-to-text
         * spacing, indicator dot radius, indicator paddings and horizontal spacing below use the
         * same ramp and base, so all these compact values are equal at any given sizeRamp.
         */
        override val pillCompactSizeIconDotRadius: Int =
            (pillCompactSizeIconDotRadiusRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIconLeftPaddingRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIconLeftPadding: Int =
            (pillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIconSizeRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 1.25f, xxxxl = 1.25f,
                xxxxxl = 1.5f, xxxxxxl = 1.75f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.25f,
                xxxxxxxxxl = 2.5f)
        /**
         * Icon size scales with base 16. It is 16 up to xxl and 1.25 * 16 = 20 at xxxl and xxxxl,
         * then 24, 28, 32, 36 and finally 2.5 * 16 = 40 at xxxxxxxxxl.
         */
        override val pillCompactSizeIconSize: Int =
            (pillCompactSizeIconSizeRamp[sizeRamp] * 16f).toInt()
        override val pillCompactSizeIconToTextSpacingRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIconToTextSpacing: Int =
            (pillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
            (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
            (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIndicatorDotRadius: Int =
            (pillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
            (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
            (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeIndicatorIconSizeRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 1.25f, xxxxl = 1.25f,
                xxxxxl = 1.5f, xxxxxxl = 1.75f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.25f,
                xxxxxxxxxl = 2.5f)
        /**
         * The indicator icon uses the same ramp and base as the compact icon size, so the two stay
         * equal unless one ramp is edited without the other.
         */
        override val pillCompactSizeIndicatorIconSize: Int =
            (pillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16f).toInt()
        override val pillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizePaddingHorizontalSize: Int =
            (pillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 8f).toInt()
        override val pillCompactSizePaddingVerticalSizeRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 2.0f, xxxxl = 2.0f,
                xxxxxl = 2.0f, xxxxxxl = 2.0f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.0f,
                xxxxxxxxxl = 2.0f)
        /**
         * Base 2 yields 2 up to xxl and 4 from xxxl up, far smaller than the horizontal paddings.
         * pillCompactSizeVerticalPadding below repeats this ramp and base.
         */
        override val pillCompactSizePaddingVerticalSize: Int =
            (pillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2f).toInt()
        override val pillCompactSizeSpacingHorizontalRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeSpacingHorizontal: Int =
            (pillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4f).toInt()
        override val pillCompactSizeTextEdgePaddingRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeTextEdgePadding: Int =
            (pillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8f).toInt()
        override val pillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillCompactSizeTextHorizontalPaddingLeft: Int =
            (pillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8f).toInt()
        override val pillCompactSizeTextLeadingRamp = MarketRamp(
                sm = 0.889f, md = 0.889f, lg = 0.889f, xl = 1.0f, xxl = 1.222f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.556f, xxxxxxl = 1.778f, xxxxxxxl = 2.0f,
                xxxxxxxxl = 2.222f, xxxxxxxxxl = 2.556f)
        /**
         * toInt() truncates rather than rounds. sm gives 0.889 * 22 = 19.558, stored as 19, and
         * xxl gives 1.222 * 22 = 26.884, stored as 26. Only xl and xxxxxxxl land exactly on whole
         * numbers, 22 and 44.
         */
        override val pillCompactSizeTextLeading: Int =
            (pillCompactSizeTextLeadingRamp[sizeRamp] * 22f).toInt()
        override val pillCompactSizeTextSizeRamp = MarketRamp(
                sm = 0.917f, md = 0.917f, lg = 0.917f, xl = 1.0f, xxl = 1.167f, xxxl = 1.333f,
                xxxxl = 1.5f, xxxxxl = 1.667f, xxxxxxl = 2.0f, xxxxxxxl = 2.417f,
                xxxxxxxxl = 2.833f, xxxxxxxxxl = 3.25f)
        /**
         * Text size uses base 14 with the same truncation. sm 0.917 * 14 = 12.838 becomes 12, xxl
         * 1.167 * 14 = 16.338 becomes 16, and xxxxxxxxxl 3.25 * 14 = 45.5 becomes 45.
         */
        override val pillCompactSizeTextSize: Int =
            (pillCompactSizeTextSizeRamp[sizeRamp] * 14f).toInt()
        /**
         * Tracking and weight are fixed values that do not depend on sizeRamp.
         */
        override val pillCompactSizeTextTracking: Float = 0f
        override val pillCompactSizeTextWeight: Int = 500
        override val pillCompactSizeVerticalPaddingRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 2.0f, xxxxl = 2.0f,
                xxxxxl = 2.0f, xxxxxxl = 2.0f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.0f,
                xxxxxxxxxl = 2.0f)
        override val pillCompactSizeVerticalPadding: Int =
            (pillCompactSizeVerticalPaddingRamp[sizeRamp] * 2f).toInt()
        override val pillNormalSizeBorderRadius: Int = 1000
        override val pillNormalSizeCornerRadius: Int = 1000
        override val pillNormalSizeHorizontalPaddingRamp = MarketRamp(
                sm = 0.667f, md = 0.667f, lg = 0.667f, xl = 1.0f, xxl = 1.0f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.333f, xxxxxxl = 1.333f, xxxxxxxl = 1.333f,
                xxxxxxxxl = 1.333f, xxxxxxxxxl = 1.333f)
        /**
         * With base 12 the fractional multipliers truncate unevenly. 0.667 * 12 = 8.004 gives 8,
         * but 1.333 * 12 = 15.996, so xxxl and above give 15, not 16. Padding horizontal size,
         * text edge padding and text left padding below use this same ramp and base.
         */
        override val pillNormalSizeHorizontalPadding: Int =
            (pillNormalSizeHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
        /**
         * Unlike its compact counterpart, the normal icon dot radius is a fixed 5 that ignores
         * sizeRamp. pillNormalSizeIndicatorDotRadius below is fixed the same way.
         */
        override val pillNormalSizeIconDotRadius: Int = 5
        override val pillNormalSizeIconLeftPaddingRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeIconLeftPadding: Int =
            (pillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8f).toInt()
        override val pillNormalSizeIconSizeRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 1.25f, xxxxl = 1.25f,
                xxxxxl = 1.5f, xxxxxxl = 1.75f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.25f,
                xxxxxxxxxl = 2.5f)
        override val pillNormalSizeIconSize: Int =
            (pillNormalSizeIconSizeRamp[sizeRamp] * 16f).toInt()
        override val pillNormalSizeIconToTextSpacingRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeIconToTextSpacing: Int =
            (pillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4f).toInt()
        override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f,
                xxxxl = 1.5f, xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f,
                xxxxxxxxxl = 1.5f)
        /**
         * Left padding uses base 8 from a 0.75 start, while the matching right padding uses base 4
         * from a 0.5 start. At sm the left padding is 6 and the right is 2, and at xxxl they are
         * 12 and 6. The indicator icon paddings below follow the same split.
         */
        override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
            (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8f).toInt()
        override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
            (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4f).toInt()
        override val pillNormalSizeIndicatorDotRadius: Int = 5
        override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.75f, md = 0.75f, lg = 0.75f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f,
                xxxxxxxxxl = 1.5f)
        override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
            (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8f).toInt()
        override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
            (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4f).toInt()
        override val pillNormalSizeIndicatorIconSizeRamp = MarketRamp(
                sm = 1.0f, md = 1.0f, lg = 1.0f, xl = 1.0f, xxl = 1.0f, xxxl = 1.25f, xxxxl = 1.25f,
                xxxxxl = 1.5f, xxxxxxl = 1.75f, xxxxxxxl = 2.0f, xxxxxxxxl = 2.25f,
                xxxxxxxxxl = 2.5f)
        override val pillNormalSizeIndicatorIconSize: Int =
            (pillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16f).toInt()
        override val pillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
                sm = 0.667f, md = 0.667f, lg = 0.667f, xl = 1.0f, xxl = 1.0f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.333f, xxxxxxl = 1.333f, xxxxxxxl = 1.333f,
                xxxxxxxxl = 1.333f, xxxxxxxxxl = 1.333f)
        override val pillNormalSizePaddingHorizontalSize: Int =
            (pillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 12f).toInt()
        override val pillNormalSizePaddingVerticalSizeRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        /**
         * Base 4 with the 0.5/1.0/1.5 ramp gives 2, 4 or 6. This starts equal to the compact value
         * of 2 but reaches 6 rather than 4 from xxxl up.
         */
        override val pillNormalSizePaddingVerticalSize: Int =
            (pillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4f).toInt()
        override val pillNormalSizeSpacingHorizontalRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeSpacingHorizontal: Int =
            (pillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4f).toInt()
        override val pillNormalSizeTextEdgePaddingRamp = MarketRamp(
                sm = 0.667f, md = 0.667f, lg = 0.667f, xl = 1.0f, xxl = 1.0f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.333f, xxxxxxl = 1.333f, xxxxxxxl = 1.333f,
                xxxxxxxxl = 1.333f, xxxxxxxxxl = 1.333f)
        override val pillNormalSizeTextEdgePadding: Int =
            (pillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12f).toInt()
        override val pillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
                sm = 0.667f, md = 0.667f, lg = 0.667f, xl = 1.0f, xxl = 1.0f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.333f, xxxxxxl = 1.333f, xxxxxxxl = 1.333f,
                xxxxxxxxl = 1.333f, xxxxxxxxxl = 1.333f)
        override val pillNormalSizeTextHorizontalPaddingLeft: Int =
            (pillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12f).toInt()
        override val pillNormalSizeTextLeadingRamp = MarketRamp(
                sm = 0.818f, md = 0.818f, lg = 0.909f, xl = 1.0f, xxl = 1.091f, xxxl = 1.091f,
                xxxxl = 1.273f, xxxxxl = 1.455f, xxxxxxl = 1.636f, xxxxxxxl = 1.818f,
                xxxxxxxxl = 2.045f, xxxxxxxxxl = 2.455f)
        /**
         * Normal leading uses base 24 and, unlike the compact ramp, gives lg its own multiplier.
         * sm gives 0.818 * 24 = 19.632, so 19, and lg gives 0.909 * 24 = 21.816, so 21. xl gives
         * 24, and xxl and xxxl give 1.091 * 24 = 26.184, so 26.
         */
        override val pillNormalSizeTextLeading: Int =
            (pillNormalSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val pillNormalSizeTextSizeRamp = MarketRamp(
                sm = 0.857f, md = 0.857f, lg = 0.929f, xl = 1.0f, xxl = 1.143f, xxxl = 1.286f,
                xxxxl = 1.429f, xxxxxl = 1.571f, xxxxxxl = 1.929f, xxxxxxxl = 2.286f,
                xxxxxxxxl = 2.714f, xxxxxxxxxl = 3.214f)
        /**
         * Base 16 text size truncates the same way. sm gives 13.712, so 13, lg gives 0.929 * 16 =
         * 14.864, so 14, xl gives 16, and xxxxxxxxxl gives 3.214 * 16 = 51.424, so 51.
         */
        override val pillNormalSizeTextSize: Int =
            (pillNormalSizeTextSizeRamp[sizeRamp] * 16f).toInt()
        override val pillNormalSizeTextTracking: Float = 0f
        override val pillNormalSizeTextWeight: Int = 500
        override val pillNormalSizeVerticalPaddingRamp = MarketRamp(
                sm = 0.5f, md = 0.5f, lg = 0.5f, xl = 1.0f, xxl = 1.0f, xxxl = 1.5f, xxxxl = 1.5f,
                xxxxxl = 1.5f, xxxxxxl = 1.5f, xxxxxxxl = 1.5f, xxxxxxxxl = 1.5f, xxxxxxxxxl = 1.5f)
        override val pillNormalSizeVerticalPadding: Int =
            (pillNormalSizeVerticalPaddingRamp[sizeRamp] * 4f).toInt()
    }

    /**
     * Repeats the text leading, size, tracking and weight tokens of DimensionsImpl with identical
     * ramps and bases, so both classes report the same numbers for one sizeRamp. Editing a ramp in
     * one class without the other makes them disagree. This class also sets the font families,
     * which DimensionsImpl does not declare.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : PillDesignTokens.Typographies {
        override val pillCompactSizeTextLeadingRamp = MarketRamp(
                sm = 0.889f, md = 0.889f, lg = 0.889f, xl = 1.0f, xxl = 1.222f, xxxl = 1.333f,
                xxxxl = 1.333f, xxxxxl = 1.556f, xxxxxxl = 1.778f, xxxxxxxl = 2.0f,
                xxxxxxxxl = 2.222f, xxxxxxxxxl = 2.556f)
        /**
         * Same derivation as in DimensionsImpl: base 22, truncated, so sm yields 19 and xl yields
         * 22.
         */
        override val pillCompactSizeTextLeading: Int =
            (pillCompactSizeTextLeadingRamp[sizeRamp] * 22f).toInt()
        override val pillCompactSizeTextSizeRamp = MarketRamp(
                sm = 0.917f, md = 0.917f, lg = 0.917f, xl = 1.0f, xxl = 1.167f, xxxl = 1.333f,
                xxxxl = 1.5f, xxxxxl = 1.667f, xxxxxxl = 2.0f, xxxxxxxl = 2.417f,
                xxxxxxxxl = 2.833f, xxxxxxxxxl = 3.25f)
        /**
         * Base 14, truncated, so sm yields 12 and xxxxxxxxxl yields 45, matching
         * pillCompactSizeTextSize in DimensionsImpl.
         */
        override val pillCompactSizeTextSize: Int =
            (pillCompactSizeTextSizeRamp[sizeRamp] * 14f).toInt()
        override val pillCompactSizeTextTracking: Float = 0f
        override val pillCompactSizeTextWeight: Int = 500
        override val pillNormalSizeTextLeadingRamp = MarketRamp(
                sm = 0.818f, md = 0.818f, lg = 0.909f, xl = 1.0f, xxl = 1.091f, xxxl = 1.091f,
                xxxxl = 1.273f, xxxxxl = 1.455f, xxxxxxl = 1.636f, xxxxxxxl = 1.818f,
                xxxxxxxxl = 2.045f, xxxxxxxxxl = 2.455f)
        override val pillNormalSizeTextLeading: Int =
            (pillNormalSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
        override val pillNormalSizeTextSizeRamp = MarketRamp(
                sm = 0.857f, md = 0.857f, lg = 0.929f, xl = 1.0f, xxl = 1.143f, xxxl = 1.286f,
                xxxxl = 1.429f, xxxxxl = 1.571f, xxxxxxl = 1.929f, xxxxxxxl = 2.286f,
                xxxxxxxxl = 2.714f, xxxxxxxxxl = 3.214f)
        override val pillNormalSizeTextSize: Int =
            (pillNormalSizeTextSizeRamp[sizeRamp] * 16f).toInt()
        override val pillNormalSizeTextTracking: Float = 0f
        override val pillNormalSizeTextWeight: Int = 500
        /**
         * Both sizes use the same FontFamilyToken, and weight and tracking are also equal. Only
         * text size, leading and their ramps separate compact text from normal text.
         */
        override val pillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
        override val pillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
