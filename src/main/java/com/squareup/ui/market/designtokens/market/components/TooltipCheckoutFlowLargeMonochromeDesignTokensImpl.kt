/*
 * Supplies one tooltip token set: empty colour and animation objects, plus two nested classes that
 * turn a SizeRamp into typography and dimension values. Each MarketRamp holds twelve multipliers
 * and is indexed by the SizeRamp; a derived value is the selected multiplier times a fixed base,
 * truncated to Int. All values are computed once at construction, so the ramp properties must be
 * initialised before the values that read them. The two nested classes repeat the same text ramps,
 * bases and weights, and nothing links them, so editing one leaves the other unchanged.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class TooltipCheckoutFlowLargeMonochromeDesignTokensImpl : TooltipDesignTokens {
    /**
     * The object overrides nothing, so every Colors value comes from the interface's own member
     * implementations. Light and dark therefore behave identically here.
     */
    public override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    public override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

    /**
     * Like the colour objects, this empty object takes every animation value from the interface
     * itself.
     */
    public override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

    /**
     * The sizeRamp is the only input. It is used just to pick one entry from each ramp below, so
     * two instances built with the same SizeRamp hold equal values.
     */
    public class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : TooltipDesignTokens.Typographies {
        /**
         * Tracking is zero for all five text styles and does not depend on sizeRamp.
         */
        override val tooltipLinkTracking: Float = 0F
        override val tooltipPopoverLinkTracking: Float = 0F
        override val tooltipPopoverTextTracking: Float = 0F
        override val tooltipTextTracking: Float = 0F
        override val tooltipTriggerTextTracking: Float = 0F
        /**
         * Leading multipliers are scaled by a base of 24 further down. If the selected entry is
         * 1.0, the leading is 24; if it is 2.455, the product is 58.92, which truncates to 58.
         */
        override val tooltipLinkLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        /**
         * Size multipliers are scaled by a base of 16. An entry of 0.857 gives 13.712, which
         * becomes 13; an entry of 3.214 gives 51.424, which becomes 51.
         */
        override val tooltipLinkSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        override val tooltipPopoverLinkLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipPopoverLinkSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        override val tooltipPopoverTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipPopoverTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        override val tooltipTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        override val tooltipTriggerTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipTriggerTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        /**
         * These values must stay below the ramp declarations, because Kotlin initialises
         * properties in source order and would otherwise read a ramp that is not yet assigned.
         * toInt truncates rather than rounds, so an entry of 0.909 gives 21.816, which becomes 21.
         */
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 16).toInt()
        /**
         * Weights are fixed constants and are never scaled by the ramp: 600 for link styles and
         * 400 for plain text styles.
         */
        override val tooltipLinkWeight: Int = 600

        override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipPopoverLinkWeight: Int = 600

        override val tooltipPopoverTextLeading: Int = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipPopoverTextWeight: Int = 400

        override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipTextWeight: Int = 400

        override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipTriggerTextWeight: Int = 400
        /**
         * Every text style in this set uses the same font family, whatever the sizeRamp.
         */
        override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
        override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
        override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
        override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
        override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    }

    /**
     * Only sizeRamp is read by the values shown here. It selects each ramp entry exactly as in
     * TypographiesImpl.
     */
    public class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : TooltipDesignTokens.Dimensions {
        /**
         * Gap multipliers are scaled by a base of 8. An entry of 0.75 gives 6, and an entry of 1.5
         * gives 12.
         */
        override val tooltipLinkGapRamp: MarketRamp =
            MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)

        override val tooltipLinkLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipLinkSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        /**
         * Every entry is 1.0, so tooltipMaximumWidth comes out as 400 for any sizeRamp.
         */
        override val tooltipMaximumWidthRamp: MarketRamp =
            MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)

        /**
         * Scaled by a base of 40. The entries give 32 for 0.8, 40 for 1.0 and 48 for 1.2.
         */
        override val tooltipMinimumHeightRamp: MarketRamp =
            MarketRamp(0.8F, 0.8F, 0.8F, 1.0F, 1.0F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F)

        override val tooltipMinimumWidthRamp: MarketRamp =
            MarketRamp(0.8F, 0.8F, 0.8F, 1.0F, 1.0F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F)

        /**
         * Scaled by a base of 12. An entry of 0.667 gives 8.004, which becomes 8, but 1.333 gives
         * 15.996, which truncates to 15 rather than 16.
         */
        override val tooltipPaddingHorizontalSizeRamp: MarketRamp =
            MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)

        /**
         * Vertical padding uses the gap ramp's shape with a base of 8, giving 6, 8 or 12.
         */
        override val tooltipPaddingVerticalSizeRamp: MarketRamp =
            MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)

        override val tooltipPopoverHorizontalPaddingRamp: MarketRamp =
            MarketRamp(0.667F, 0.667F, 0.667F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)

        override val tooltipPopoverLinkGapRamp: MarketRamp =
            MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)

        override val tooltipPopoverLinkLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipPopoverLinkSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        /**
         * Every entry is 1.0, so the popover maximum width is also always 400.
         */
        override val tooltipPopoverMaximumWidthRamp: MarketRamp =
            MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)

        /**
         * Every entry is 1.0, so tooltipPopoverRadius is always 12, the same value as the constant
         * tooltipRadius.
         */
        override val tooltipPopoverRadiusRamp: MarketRamp =
            MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)

        override val tooltipPopoverTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipPopoverTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        override val tooltipPopoverVerticalPaddingRamp: MarketRamp =
            MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F, 1.5F)

        override val tooltipTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        /**
         * This ramp is exposed as is. The trigger icon height and width further down are constants
         * and do not read it.
         */
        override val tooltipTriggerIconRamp: MarketRamp =
            MarketRamp(0.917F, 0.917F, 1.0F, 1.0F, 1.0F, 1.167F, 1.167F, 1.333F, 1.5F, 1.667F, 1.833F, 2.0F)

        /**
         * Uses the same multipliers and base of 40 as the tooltip minimum size, so trigger and
         * tooltip minimums match for any sizeRamp.
         */
        override val tooltipTriggerMinimumHeightRamp: MarketRamp =
            MarketRamp(0.8F, 0.8F, 0.8F, 1.0F, 1.0F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F)

        override val tooltipTriggerMinimumWidthRamp: MarketRamp =
            MarketRamp(0.8F, 0.8F, 0.8F, 1.0F, 1.0F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F, 1.2F)

        override val tooltipTriggerTextLeadingRamp: MarketRamp =
            MarketRamp(0.818F, 0.818F, 0.909F, 1.0F, 1.091F, 1.091F, 1.273F, 1.455F, 1.636F, 1.818F, 2.045F, 2.455F)

        override val tooltipTriggerTextSizeRamp: MarketRamp =
            MarketRamp(0.857F, 0.857F, 0.929F, 1.0F, 1.143F, 1.286F, 1.429F, 1.571F, 1.929F, 2.286F, 2.714F, 3.214F)

        /**
         * These tracking values repeat the zeros in TypographiesImpl.
         */
        override val tooltipLinkTracking: Float = 0F
        override val tooltipPopoverLinkTracking: Float = 0F
        override val tooltipPopoverTextTracking: Float = 0F
        override val tooltipTextTracking: Float = 0F
        override val tooltipTriggerTextTracking: Float = 0F
        /**
         * Same ordering rule as in TypographiesImpl: each derived value reads a ramp that must
         * already be initialised above it. Bases differ by value: 8 for gaps and vertical padding,
         * 12 for horizontal padding and radius, 16 for sizes, 24 for leading, 40 for minimum sizes
         * and 400 for maximum widths.
         */
        override val tooltipLinkGap: Int = (tooltipLinkGapRamp[sizeRamp] * 8).toInt()
        override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipLinkSize: Int = (tooltipLinkSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipLinkWeight: Int = 600
        override val tooltipMaximumWidth: Int = (tooltipMaximumWidthRamp[sizeRamp] * 400).toInt()
        override val tooltipMinimumHeight: Int = (tooltipMinimumHeightRamp[sizeRamp] * 40).toInt()
        override val tooltipMinimumWidth: Int = (tooltipMinimumWidthRamp[sizeRamp] * 40).toInt()
        /**
         * Tracing the 1.333 entry gives 15, while the 1.0 entry gives exactly 12.
         */
        override val tooltipPaddingHorizontalSize: Int = (tooltipPaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()
        override val tooltipPaddingVerticalSize: Int = (tooltipPaddingVerticalSizeRamp[sizeRamp] * 8).toInt()
        /**
         * Popover horizontal padding uses the same multipliers and base as
         * tooltipPaddingHorizontalSize, so the two always agree.
         */
        override val tooltipPopoverHorizontalPadding: Int = (tooltipPopoverHorizontalPaddingRamp[sizeRamp] * 12).toInt()
        override val tooltipPopoverLinkGap: Int = (tooltipPopoverLinkGapRamp[sizeRamp] * 8).toInt()
        override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipPopoverLinkWeight: Int = 600
        override val tooltipPopoverMaximumWidth: Int = (tooltipPopoverMaximumWidthRamp[sizeRamp] * 400).toInt()
        /**
         * Always 12, because every multiplier in its ramp is 1.0.
         */
        override val tooltipPopoverRadius: Int = (tooltipPopoverRadiusRamp[sizeRamp] * 12).toInt()
        override val tooltipPopoverTextLeading: Int = (tooltipPopoverTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipPopoverTextWeight: Int = 400
        override val tooltipPopoverVerticalPadding: Int = (tooltipPopoverVerticalPaddingRamp[sizeRamp] * 8).toInt()
        /**
         * A plain constant with no ramp involved.
         */
        override val tooltipRadius: Int = 12
        override val tooltipTextLeading: Int = (tooltipTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipTextSize: Int = (tooltipTextSizeRamp[sizeRamp] * 16).toInt()
        override val tooltipTextWeight: Int = 400
        /**
         * The icon size is fixed at 24 by 24 for every sizeRamp.
         */
        override val tooltipTriggerIconHeight: Int = 24
        override val tooltipTriggerIconWidth: Int = 24
        /**
         * Uses the same calculation as tooltipMinimumHeight: 32, 40 or 48, depending on the
         * selected entry.
         */
        override val tooltipTriggerMinimumHeight: Int = (tooltipTriggerMinimumHeightRamp[sizeRamp] * 40).toInt()
        override val tooltipTriggerMinimumWidth: Int = (tooltipTriggerMinimumWidthRamp[sizeRamp] * 40).toInt()
        override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp[sizeRamp] * 24).toInt()
        override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp[sizeRamp] * 16).toInt()
        /**
         * The underline thickness is a constant 1 and is not scaled.
         */
        override val tooltipTriggerTextUnderlineSize: Int = 1
        override val tooltipTriggerTextWeight: Int = 400
    }
}
