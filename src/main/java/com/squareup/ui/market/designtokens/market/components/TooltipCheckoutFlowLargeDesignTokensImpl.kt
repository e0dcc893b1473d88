/*
 * Supplies tooltip design token values for one sizing scheme: nested classes turn a size ramp into
 * integer sizes, while the color and animation tokens are empty anonymous objects. Each scaled
 * token pairs a MarketRamp of twelve multipliers with a base number. The factor that
 * MarketRamp.get returns for the constructor's sizeRamp is multiplied by that base and truncated
 * by toInt. DimensionsImpl and TypographiesImpl each take the sizeRamp at construction and compute
 * every value once during initialization, so a different ramp needs a new instance.
 * TypographiesImpl repeats the text and link ramps of DimensionsImpl with identical numbers and
 * bases.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Top-level token set that holds only the color and animation members itself; dimension and
 * typography tokens come from the nested classes, which are constructed separately with a
 * sizeRamp.
 */
class TooltipCheckoutFlowLargeDesignTokensImpl : TooltipDesignTokens {

    /**
     * Anonymous object with no overrides, so light colors carry only what the Colors interface
     * itself defines; darkColors below is built the same way.
     */
    override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    /**
     * Likewise has no overrides, so animations come only from what the Animations interface
     * defines.
     */
    override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

    /**
     * Dimension tokens scaled by sizeRamp. Properties initialize in declaration order, and each
     * derived Int reads the ramp declared just above it, so a derived value must stay below its
     * ramp. If it were moved above, it would read the ramp before assignment and fail with a null
     * reference during construction.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : TooltipDesignTokens.Dimensions {
        /**
         * Gap multipliers step in three plateaus: 0.75 up to medium, 1.0 for large and xLarge, and
         * 1.5 from xxLarge on. The vertical padding and popover link gap ramps use the same shape.
         */
        override val tooltipLinkGapRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.75f,
                    small1 = 0.75f,
                    medium = 0.75f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.5f,
                    xxxLarge = 1.5f,
                    xxxxLarge = 1.5f,
                    xxxxxLarge = 1.5f,
                    xxxxxxLarge = 1.5f,
                    xxxxxxxLarge = 1.5f,
                    xxxxxxxxLarge = 1.5f,
                )

        /**
         * Base 8 times the ramp factor, truncated: 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
         */
        override val tooltipLinkGap: Int = (tooltipLinkGapRamp.get(sizeRamp) * 8f).toInt()

        /**
         * Leading multipliers rise steadily past large, from 0.818 at the smallest steps to 2.455
         * at the largest. Every text and link leading ramp in this file repeats these twelve
         * numbers.
         */
        override val tooltipLinkLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24 line height. toInt drops fractions, so 0.818 gives 19.632 and becomes 19, and
         * 2.455 gives 58.92 and becomes 58 rather than 59.
         */
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp.get(sizeRamp) * 24f).toInt()

        /**
         * Font size multipliers run from 0.857 to 3.214 and are shared by every text and link size
         * ramp here; xLarge 1.143 against base 16 yields 18.288, stored as 18.
         */
        override val tooltipLinkSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at medium 0.929 gives 14.864, truncated to 14.
         */
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp.get(sizeRamp) * 16f).toInt()

        /**
         * Letter spacing stays 0 at every size, since it is not tied to a ramp.
         */
        override val tooltipLinkTracking: Float = 0f

        /**
         * Numeric font weight; link tokens use 600 while plain text tokens use 400, and neither
         * scales.
         */
        override val tooltipLinkWeight: Int = 600

        /**
         * All twelve entries are 1.0, so the ramp leaves the base unchanged.
         */
        override val tooltipMaximumWidthRamp: MarketRamp =
            MarketRamp(
                    small2 = 1.0f,
                    small1 = 1.0f,
                    medium = 1.0f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.0f,
                    xxxLarge = 1.0f,
                    xxxxLarge = 1.0f,
                    xxxxxLarge = 1.0f,
                    xxxxxxLarge = 1.0f,
                    xxxxxxxLarge = 1.0f,
                    xxxxxxxxLarge = 1.0f,
                )

        /**
         * Each entry is 1.0, so whichever entry get picks, 1.0 times 400 truncates to 400.
         */
        override val tooltipMaximumWidth: Int = (tooltipMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

        /**
         * Three plateaus again: 0.8, 1.0 and 1.2, with the jump to 1.2 at xxLarge.
         */
        override val tooltipMinimumHeightRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.8f,
                    small1 = 0.8f,
                    medium = 0.8f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.2f,
                    xxxLarge = 1.2f,
                    xxxxLarge = 1.2f,
                    xxxxxLarge = 1.2f,
                    xxxxxxLarge = 1.2f,
                    xxxxxxxLarge = 1.2f,
                    xxxxxxxxLarge = 1.2f,
                )

        /**
         * Base 40: 0.8 gives 32, 1.0 gives 40 and 1.2 gives 48.
         */
        override val tooltipMinimumHeight: Int =
            (tooltipMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

        /**
         * Same multipliers and base as the minimum height, so the two minimums are equal at every
         * step.
         */
        override val tooltipMinimumWidthRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.8f,
                    small1 = 0.8f,
                    medium = 0.8f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.2f,
                    xxxLarge = 1.2f,
                    xxxxLarge = 1.2f,
                    xxxxxLarge = 1.2f,
                    xxxxxxLarge = 1.2f,
                    xxxxxxxLarge = 1.2f,
                    xxxxxxxxLarge = 1.2f,
                )

        override val tooltipMinimumWidth: Int = (tooltipMinimumWidthRamp.get(sizeRamp) * 40f).toInt()

        /**
         * Horizontal padding steps in thirds: 0.667, 1.0 and 1.333, matching the popover
         * horizontal padding ramp.
         */
        override val tooltipPaddingHorizontalSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.667f,
                    small1 = 0.667f,
                    medium = 0.667f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.333f,
                    xxxLarge = 1.333f,
                    xxxxLarge = 1.333f,
                    xxxxxLarge = 1.333f,
                    xxxxxxLarge = 1.333f,
                    xxxxxxxLarge = 1.333f,
                    xxxxxxxxLarge = 1.333f,
                )

        /**
         * Base 12, truncated: 0.667 gives 8.004, kept as 8, but 1.333 gives about 15.996 and
         * becomes 15, not 16, because toInt truncates rather than rounds. Switching to rounding
         * would change this value from xxLarge upward.
         */
        override val tooltipPaddingHorizontalSize: Int =
            (tooltipPaddingHorizontalSizeRamp.get(sizeRamp) * 12f).toInt()

        /**
         * Same plateaus as the link gap ramp: 0.75, 1.0 and 1.5.
         */
        override val tooltipPaddingVerticalSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.75f,
                    small1 = 0.75f,
                    medium = 0.75f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.5f,
                    xxxLarge = 1.5f,
                    xxxxLarge = 1.5f,
                    xxxxxLarge = 1.5f,
                    xxxxxxLarge = 1.5f,
                    xxxxxxxLarge = 1.5f,
                    xxxxxxxxLarge = 1.5f,
                )

        /**
         * Base 8, giving 6, 8 or 12 depending on the step.
         */
        override val tooltipPaddingVerticalSize: Int =
            (tooltipPaddingVerticalSizeRamp.get(sizeRamp) * 8f).toInt()

        /**
         * Identical to the tooltip horizontal padding ramp, but the two are separate fields, so
         * editing one leaves the other unchanged.
         */
        override val tooltipPopoverHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.667f,
                    small1 = 0.667f,
                    medium = 0.667f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.333f,
                    xxxLarge = 1.333f,
                    xxxxLarge = 1.333f,
                    xxxxxLarge = 1.333f,
                    xxxxxxLarge = 1.333f,
                    xxxxxxxLarge = 1.333f,
                    xxxxxxxxLarge = 1.333f,
                )

        /**
         * Base 12 like the tooltip padding, so it also yields 8, 12 or 15 after truncation.
         */
        override val tooltipPopoverHorizontalPadding: Int =
            (tooltipPopoverHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

        /**
         * Popover link gap mirrors tooltipLinkGap, with the same ramp and base 8.
         */
        override val tooltipPopoverLinkGapRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.75f,
                    small1 = 0.75f,
                    medium = 0.75f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.5f,
                    xxxLarge = 1.5f,
                    xxxxLarge = 1.5f,
                    xxxxxLarge = 1.5f,
                    xxxxxxLarge = 1.5f,
                    xxxxxxxLarge = 1.5f,
                    xxxxxxxxLarge = 1.5f,
                )

        override val tooltipPopoverLinkGap: Int =
            (tooltipPopoverLinkGapRamp.get(sizeRamp) * 8f).toInt()

        /**
         * Repeats the tooltip link leading ramp exactly.
         */
        override val tooltipPopoverLinkLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24: at large 1.0 gives 24; at xxxLarge 1.273 gives 30.552, truncated to 30.
         */
        override val tooltipPopoverLinkLeading: Int =
            (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipPopoverLinkSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxLarge 1.286 gives 20.576, stored as 20.
         */
        override val tooltipPopoverLinkSize: Int =
            (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipPopoverLinkTracking: Float = 0f

        override val tooltipPopoverLinkWeight: Int = 600

        /**
         * Flat 1.0 ramp, like the tooltip maximum width.
         */
        override val tooltipPopoverMaximumWidthRamp: MarketRamp =
            MarketRamp(
                    small2 = 1.0f,
                    small1 = 1.0f,
                    medium = 1.0f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.0f,
                    xxxLarge = 1.0f,
                    xxxxLarge = 1.0f,
                    xxxxxLarge = 1.0f,
                    xxxxxxLarge = 1.0f,
                    xxxxxxxLarge = 1.0f,
                    xxxxxxxxLarge = 1.0f,
                )

        /**
         * Resolves to 400 at every step because each multiplier is 1.0.
         */
        override val tooltipPopoverMaximumWidth: Int =
            (tooltipPopoverMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

        /**
         * Flat ramp, so the popover corner radius does not grow with size.
         */
        override val tooltipPopoverRadiusRamp: MarketRamp =
            MarketRamp(
                    small2 = 1.0f,
                    small1 = 1.0f,
                    medium = 1.0f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.0f,
                    xxxLarge = 1.0f,
                    xxxxLarge = 1.0f,
                    xxxxxLarge = 1.0f,
                    xxxxxxLarge = 1.0f,
                    xxxxxxxLarge = 1.0f,
                    xxxxxxxxLarge = 1.0f,
                )

        /**
         * Yields 6, the same number as tooltipRadius below, which is set directly instead of
         * through a ramp.
         */
        override val tooltipPopoverRadius: Int =
            (tooltipPopoverRadiusRamp.get(sizeRamp) * 6f).toInt()

        override val tooltipPopoverTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xxxxLarge 1.455 gives 34.92, truncated to 34.
         */
        override val tooltipPopoverTextLeading: Int =
            (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipPopoverTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxxLarge 1.571 gives 25.136, stored as 25.
         */
        override val tooltipPopoverTextSize: Int =
            (tooltipPopoverTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipPopoverTextTracking: Float = 0f

        /**
         * Regular weight for popover body text, lower than the 600 used for popover links.
         */
        override val tooltipPopoverTextWeight: Int = 400

        /**
         * Vertical padding plateaus of 0.75, 1.0 and 1.5, as for the tooltip.
         */
        override val tooltipPopoverVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.75f,
                    small1 = 0.75f,
                    medium = 0.75f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.5f,
                    xxxLarge = 1.5f,
                    xxxxLarge = 1.5f,
                    xxxxxLarge = 1.5f,
                    xxxxxxLarge = 1.5f,
                    xxxxxxxLarge = 1.5f,
                    xxxxxxxxLarge = 1.5f,
                )

        /**
         * Base 8, giving 6, 8 or 12.
         */
        override val tooltipPopoverVerticalPadding: Int =
            (tooltipPopoverVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()

        /**
         * Fixed at 6 with no ramp, so unlike tooltipPopoverRadius it cannot be rescaled by editing
         * ramp entries.
         */
        override val tooltipRadius: Int = 6

        override val tooltipTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xxxxxLarge 1.636 gives 39.264, stored as 39.
         */
        override val tooltipTextLeading: Int =
            (tooltipTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxxxLarge 1.929 gives 30.864, truncated to 30.
         */
        override val tooltipTextSize: Int =
            (tooltipTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipTextTracking: Float = 0f

        override val tooltipTextWeight: Int = 400

        /**
         * Icon height and width are fixed at 24 and do not read tooltipTriggerIconRamp.
         */
        override val tooltipTriggerIconHeight: Int = 24

        /**
         * This ramp runs from 0.917 to 2.0 and is exposed as is; no member here multiplies it by
         * the 24 icon dimensions. If one did, 0.917 times 24 would give 22.008, which truncates to
         * 22.
         */
        override val tooltipTriggerIconRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.917f,
                    small1 = 0.917f,
                    medium = 1.0f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.167f,
                    xxxLarge = 1.167f,
                    xxxxLarge = 1.333f,
                    xxxxxLarge = 1.5f,
                    xxxxxxLarge = 1.667f,
                    xxxxxxxLarge = 1.833f,
                    xxxxxxxxLarge = 2.0f,
                )

        override val tooltipTriggerIconWidth: Int = 24

        /**
         * Trigger minimum height uses the same 0.8, 1.0 and 1.2 plateaus as the tooltip minimum
         * size.
         */
        override val tooltipTriggerMinimumHeightRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.8f,
                    small1 = 0.8f,
                    medium = 0.8f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.2f,
                    xxxLarge = 1.2f,
                    xxxxLarge = 1.2f,
                    xxxxxLarge = 1.2f,
                    xxxxxxLarge = 1.2f,
                    xxxxxxxLarge = 1.2f,
                    xxxxxxxxLarge = 1.2f,
                )

        /**
         * Base 40, giving 32, 40 or 48.
         */
        override val tooltipTriggerMinimumHeight: Int =
            (tooltipTriggerMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

        /**
         * Equal to the trigger minimum height ramp, so both trigger minimums match at every step.
         */
        override val tooltipTriggerMinimumWidthRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.8f,
                    small1 = 0.8f,
                    medium = 0.8f,
                    large = 1.0f,
                    xLarge = 1.0f,
                    xxLarge = 1.2f,
                    xxxLarge = 1.2f,
                    xxxxLarge = 1.2f,
                    xxxxxLarge = 1.2f,
                    xxxxxxLarge = 1.2f,
                    xxxxxxxLarge = 1.2f,
                    xxxxxxxxLarge = 1.2f,
                )

        /**
         * Base 40, so it gives the same results as the trigger minimum height.
         */
        override val tooltipTriggerMinimumWidth: Int =
            (tooltipTriggerMinimumWidthRamp.get(sizeRamp) * 40f).toInt()

        override val tooltipTriggerTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xxxxxxLarge 1.818 gives 43.632, stored as 43.
         */
        override val tooltipTriggerTextLeading: Int =
            (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipTriggerTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxxxxLarge 2.286 gives 36.576, stored as 36.
         */
        override val tooltipTriggerTextSize: Int =
            (tooltipTriggerTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipTriggerTextTracking: Float = 0f

        /**
         * Fixed underline thickness of 1 that does not scale with sizeRamp.
         */
        override val tooltipTriggerTextUnderlineSize: Int = 1

        override val tooltipTriggerTextWeight: Int = 400
    }

    /**
     * Typography tokens: font families plus the same leading, size, tracking and weight values
     * found in DimensionsImpl. Each ramp and base here matches its counterpart there, so changing
     * one class and not the other makes the two report different values for the same token name.
     * It needs only sizeRamp, and, as in DimensionsImpl, each Int is derived from the ramp
     * declared just above it, so that order must be kept.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : TooltipDesignTokens.Typographies {
        /**
         * All five font family tokens in this class use SQUARE_SANS_TEXT.
         */
        override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val tooltipLinkLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24, as in DimensionsImpl.tooltipLinkLeading; at small1 0.818 gives 19.
         */
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipLinkSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at small2 0.857 gives 13.712, stored as 13.
         */
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipLinkTracking: Float = 0f

        /**
         * This 600 must equal the link weight in DimensionsImpl for the two classes to agree.
         */
        override val tooltipLinkWeight: Int = 600

        override val tooltipPopoverLinkLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xxxxxxxLarge 2.045 gives 49.08, stored as 49.
         */
        override val tooltipPopoverLinkLeading: Int =
            (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipPopoverLinkSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxxxxxLarge 2.714 gives 43.424, stored as 43.
         */
        override val tooltipPopoverLinkSize: Int =
            (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipPopoverLinkTracking: Float = 0f

        override val tooltipPopoverLinkWeight: Int = 600

        override val tooltipPopoverTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at medium 0.909 gives 21.816, truncated to 21.
         */
        override val tooltipPopoverTextLeading: Int =
            (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipPopoverTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at large 1.0 gives exactly 16.
         */
        override val tooltipPopoverTextSize: Int =
            (tooltipPopoverTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipPopoverTextTracking: Float = 0f

        override val tooltipPopoverTextWeight: Int = 400

        override val tooltipTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xLarge 1.091 gives 26.184, stored as 26.
         */
        override val tooltipTextLeading: Int = (tooltipTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxxxxxxLarge 3.214 gives 51.424, stored as 51.
         */
        override val tooltipTextSize: Int = (tooltipTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipTextTracking: Float = 0f

        override val tooltipTextWeight: Int = 400

        override val tooltipTriggerTextLeadingRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.818f,
                    small1 = 0.818f,
                    medium = 0.909f,
                    large = 1.0f,
                    xLarge = 1.091f,
                    xxLarge = 1.091f,
                    xxxLarge = 1.273f,
                    xxxxLarge = 1.455f,
                    xxxxxLarge = 1.636f,
                    xxxxxxLarge = 1.818f,
                    xxxxxxxLarge = 2.045f,
                    xxxxxxxxLarge = 2.455f,
                )

        /**
         * Base 24; at xxLarge 1.091 gives 26, the same as at xLarge because both entries are
         * equal.
         */
        override val tooltipTriggerTextLeading: Int =
            (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 24f).toInt()

        override val tooltipTriggerTextSizeRamp: MarketRamp =
            MarketRamp(
                    small2 = 0.857f,
                    small1 = 0.857f,
                    medium = 0.929f,
                    large = 1.0f,
                    xLarge = 1.143f,
                    xxLarge = 1.286f,
                    xxxLarge = 1.429f,
                    xxxxLarge = 1.571f,
                    xxxxxLarge = 1.929f,
                    xxxxxxLarge = 2.286f,
                    xxxxxxxLarge = 2.714f,
                    xxxxxxxxLarge = 3.214f,
                )

        /**
         * Base 16; at xxxLarge 1.429 gives 22.864, truncated to 22.
         */
        override val tooltipTriggerTextSize: Int =
            (tooltipTriggerTextSizeRamp.get(sizeRamp) * 16f).toInt()

        override val tooltipTriggerTextTracking: Float = 0f

        /**
         * Regular weight for trigger text, matching DimensionsImpl.tooltipTriggerTextWeight.
         */
        override val tooltipTriggerTextWeight: Int = 400
    }
}
