/*
 * Supplies the buyer-facing dropdown button's design tokens: empty color and animation token
 * objects, plus two nested classes that turn a SizeRamp into concrete dimension and typography
 * values. Each nested class pairs a twelve-factor MarketRamp with a base size for every scaled
 * token, multiplies the factor that MarketRamp.get returns for the SizeRamp given at construction
 * by that base, and truncates the product to Int. All values are computed once while an instance
 * is built, so a different SizeRamp needs a new DimensionsImpl or TypographiesImpl. Fixed tokens
 * such as weights, icon sizes, radii and tracking ignore the ramp. The text ramps and text base
 * sizes appear in both nested classes with identical values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the color and animation tokens itself; dimension and typography tokens come from the
 * nested classes, which are not created here and each need a SizeRamp of their own.
 */
class DropdownButtonBuyerFacingDesignTokensImpl : DropdownButtonDesignTokens {

    /**
     * An empty anonymous object compiles only if every member of DropdownButtonDesignTokens.Colors
     * has a default, so both the light and the dark palette take those defaults unchanged and are
     * identical.
     */
    override val lightColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}
    override val darkColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}
    /**
     * Same pattern as the colors: no animation member is overridden, so every animation token is
     * whatever the interface defines by default.
     */
    override val animations: DropdownButtonDesignTokens.Animations = object : DropdownButtonDesignTokens.Animations {}

    /**
     * sizeRamp picks one factor out of each ramp below; every scaled token is resolved from it
     * once, in the constructor, and never recomputed.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : DropdownButtonDesignTokens.Dimensions {

        /**
         * Medium and small tracking are flat zero, while large tracking further down is -0.5f;
         * none of the three goes through a ramp.
         */
        override val dropdownButtonMediumSizeTextTracking = 0f
        override val dropdownButtonSmallSizeTextTracking = 0f
        override val dropdownButtonTertiaryRankUnderline = 0
        /**
         * MarketRamp takes twelve factors in order, four per source line, and every ramp in this
         * file has 1f as its fourth factor, where the scaled token equals its base. Here the
         * factors run from 0.5 to 2, so with the base of 2 used below the border comes out between
         * 1 and 4.
         */
        override val dropdownButtonFocusRingBorderSizeRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1f,
            1f, 1f, 1f, 2f,
            2f, 2f, 2f, 2f
        )

        /**
         * Factors run from 1 to 2 against a base of 2, giving a buffer of 2 to 4.
         */
        override val dropdownButtonFocusRingBufferSizeRamp = MarketRamp(
            1f, 1f, 1f, 1f,
            1f, 2f, 2f, 2f,
            2f, 2f, 2f, 2f
        )
        /**
         * Multiplied by 12 below: 0.75 gives 9, 1.5 gives 18.
         */
        override val dropdownButtonLargeSizeContentSpacingRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1f,
            1f, 1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f, 1.5f
        )
        override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp = MarketRamp(
            1f, 1f, 1f, 1f,
            1f, 1.25f, 1.25f, 1.5f,
            1.75f, 2f, 2.25f, 2.5f
        )
        override val dropdownButtonLargeSizeIconRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.667f, 1.833f, 2f
        )
        /**
         * Multiplied by 72 below: 0.875 gives exactly 63, while the top factor 2.313 gives
         * 166.536, truncated to 166.
         */
        override val dropdownButtonLargeSizeMinimumHeightRamp = MarketRamp(
            0.875f, 0.875f, 0.938f, 1f,
            1.125f, 1.25f, 1.25f, 1.5f,
            1.688f, 1.938f, 2.188f, 2.313f
        )
        /**
         * The primary, secondary and tertiary large horizontal ramps hold the same factors, so all
         * three ranks get the same padding; editing one rank's ramp makes only that rank diverge.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1f,
            1.333f, 1.667f, 1.667f, 1.667f,
            1.667f, 1.667f, 1.667f, 1.667f
        )
        /**
         * Multiplied by 20: 0.8 gives 16 and 1.2 gives 24; the three large vertical rank ramps are
         * identical.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(
            0.8f, 0.8f, 0.8f, 1f,
            1f, 1.2f, 1.2f, 1.2f,
            1.2f, 1.2f, 1.2f, 1.2f
        )
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1f,
            1.333f, 1.667f, 1.667f, 1.667f,
            1.667f, 1.667f, 1.667f, 1.667f
        )
        override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
            0.8f, 0.8f, 0.8f, 1f,
            1f, 1.2f, 1.2f, 1.2f,
            1.2f, 1.2f, 1.2f, 1.2f
        )
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.833f, 0.833f, 0.833f, 1f,
                1.333f, 1.667f, 1.667f, 1.667f,
                1.667f, 1.667f, 1.667f, 1.667f
            )

        override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.8f, 0.8f, 0.8f, 1f,
                1f, 1.2f, 1.2f, 1.2f,
                1.2f, 1.2f, 1.2f, 1.2f
            )
        /**
         * Same factors as dropdownButtonLargeSizeTextLeadingRamp in TypographiesImpl; the two
         * classes give equal leading for one SizeRamp only while both copies match.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.75f, 2.042f, 2.375f
        )
        /**
         * Multiplied by 24: 0.813 gives 19.512, truncated to 19, and the top factor 3 gives 72.
         * TypographiesImpl holds an identical copy.
         */
        override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1f,
            1.125f, 1.25f, 1.375f, 1.5f,
            1.813f, 2.188f, 2.625f, 3f
        )
        override val dropdownButtonMediumSizeContentSpacingRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1f,
            1f, 1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f, 1.5f
        )
        override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp = MarketRamp(
            1f, 1f, 1f, 1f,
            1f, 1.25f, 1.25f, 1.5f,
            1.75f, 2f, 2.25f, 2.5f
        )
        override val dropdownButtonMediumSizeIconRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.667f, 1.833f, 2f
        )
        /**
         * Multiplied by 48: 0.833 gives 39.984, which truncates to 39 rather than rounding to 40.
         */
        override val dropdownButtonMediumSizeMinimumHeightRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1f,
            1.167f, 1.333f, 1.333f, 1.333f,
            1.5f, 1.75f, 1.917f, 2.167f
        )
        /**
         * Multiplied by 24: 1.333 gives 31.992, truncated to 31, so the upper sizes land one below
         * an even 32.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.833f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )

        /**
         * Multiplied by 12: 0.667 gives 8.004, truncated to 8, and 1.333 gives 15.996, truncated
         * to 15.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.667f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.833f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )

        override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.667f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.833f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )

        override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.667f, 0.667f, 0.667f, 1f,
                1f, 1.333f, 1.333f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f
            )
        override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.75f, 2.042f, 2.375f
        )
        override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1f,
            1.125f, 1.25f, 1.375f, 1.5f,
            1.813f, 2.188f, 2.625f, 3f
        )
        override val dropdownButtonSmallSizeContentSpacingRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1f,
            1f, 1.5f, 1.5f, 1.5f,
            1.5f, 1.5f, 1.5f, 1.5f
        )
        override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp = MarketRamp(
            1f, 1f, 1f, 1f,
            1f, 1.25f, 1.25f, 1.5f,
            1.75f, 2f, 2.25f, 2.5f
        )
        override val dropdownButtonSmallSizeIconRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.667f, 1.833f, 2f
        )
        /**
         * Multiplied by 40: 1.2 gives 48 and 1.6 gives 64.
         */
        override val dropdownButtonSmallSizeMinimumHeightRamp = MarketRamp(
            1f, 1f, 1f, 1f,
            1.2f, 1.4f, 1.4f, 1.4f,
            1.6f, 1.8f, 2.1f, 2.3f
        )
        /**
         * Multiplied by 16: 0.6 gives 9.6, truncated to 9, and 1.2 gives 19.2, truncated to 19;
         * all three small ranks share these factors.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f, 0.6f, 0.8f, 1f,
                1f, 1.2f, 1.2f, 1.2f,
                1.2f, 1.2f, 1.2f, 1.2f
            )

        /**
         * Multiplied by 8: 0.75 gives 6 and 1.5 gives 12, for every small rank.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f, 0.75f, 0.75f, 1f,
                1f, 1.5f, 1.5f, 1.5f,
                1.5f, 1.5f, 1.5f, 1.5f
            )
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f, 0.6f, 0.8f, 1f,
                1f, 1.2f, 1.2f, 1.2f,
                1.2f, 1.2f, 1.2f, 1.2f
            )

        override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f, 0.75f, 0.75f, 1f,
                1f, 1.5f, 1.5f, 1.5f,
                1.5f, 1.5f, 1.5f, 1.5f
            )
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp =
            MarketRamp(
                0.6f, 0.6f, 0.8f, 1f,
                1f, 1.2f, 1.2f, 1.2f,
                1.2f, 1.2f, 1.2f, 1.2f
            )

        override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp =
            MarketRamp(
                0.75f, 0.75f, 0.75f, 1f,
                1f, 1.5f, 1.5f, 1.5f,
                1.5f, 1.5f, 1.5f, 1.5f
            )
        /**
         * Multiplied by 16: 0.818 gives 13.088, truncated to 13, and 2.455 gives 39.28, truncated
         * to 39.
         */
        override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1f,
            1.091f, 1.091f, 1.273f, 1.455f,
            1.636f, 1.818f, 2.045f, 2.455f
        )
        /**
         * Multiplied by 14: 0.857 gives 11.998, which truncates to 11, so the smallest text size
         * is one below 12.
         */
        override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1f,
            1.143f, 1.286f, 1.429f, 1.571f,
            1.929f, 2.286f, 2.714f, 3.214f
        )

        // Scaled sizes are the ramp factor for the current size ramp times the base size.
        override val dropdownButtonBorderRadius = 1000
        /**
         * Kotlin runs property initializers in declaration order, so this and every other scaled
         * token must stay below the ramp it reads; moved above it, the initializer would
         * dereference a still-null ramp and construction would throw.
         */
        override val dropdownButtonFocusRingBorderSize =
            (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2f).toInt()
        override val dropdownButtonFocusRingBufferSize =
            (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2f).toInt()
        /**
         * Radii, icon sizes and width multipliers are fixed numbers that ignore sizeRamp entirely.
         */
        override val dropdownButtonLargeSizeBorderRadius = 32
        override val dropdownButtonLargeSizeContentSpacing =
            (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 12f).toInt()
        override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight = 16
        override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth = 16
        override val dropdownButtonLargeSizeIconHeight = 24
        override val dropdownButtonLargeSizeIconWidth = 24
        /**
         * The base here is the Int 72; multiplying a factor by an Int still yields a floating
         * product, so the result matches writing 72f.
         */
        override val dropdownButtonLargeSizeMinimumHeight =
            (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()
        /**
         * Kept as a Float multiplier rather than a pixel count, with no ramp or truncation.
         */
        override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.75f
        override val dropdownButtonLargeSizePrimaryRankHorizontalPadding =
            (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Vertical base is 20 against a horizontal base of 24, so at factor 1 the large padding is
         * 24 by 20.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPadding =
            (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding =
            (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeSecondaryRankVerticalPadding =
            (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding =
            (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTertiaryRankVerticalPadding =
            (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        /**
         * Leading and size share the base 24 but use different ramps, so at factor 1 both are 24
         * while the smallest factors give 22 and 19.
         */
        override val dropdownButtonLargeSizeTextLeading =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTextSize =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTextTracking = -0.5f
        /**
         * Large text uses weight 400, whereas medium and small text use 500.
         */
        override val dropdownButtonLargeSizeTextWeight = 400
        override val dropdownButtonMediumSizeBorderRadius = 24
        override val dropdownButtonMediumSizeContentSpacing =
            (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()
        override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight = 16
        override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth = 16
        override val dropdownButtonMediumSizeIconHeight = 24
        override val dropdownButtonMediumSizeIconWidth = 24
        /**
         * 48.toFloat() yields the same product as 48f or a bare Int base, so the mixed base styles
         * in this block all compute alike.
         */
        override val dropdownButtonMediumSizeMinimumHeight =
            (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48.toFloat()).toInt()
        override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.75f
        override val dropdownButtonMediumSizePrimaryRankHorizontalPadding =
            (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Medium vertical padding uses base 12 with the same factors as the horizontal base 24, so
         * it stays half the horizontal padding before truncation.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPadding =
            (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding =
            (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()
        override val dropdownButtonMediumSizeSecondaryRankVerticalPadding =
            (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding =
            (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()
        override val dropdownButtonMediumSizeTertiaryRankVerticalPadding =
            (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
        /**
         * Medium leading base 20 and size base 16 share their ramps with the large size, so only
         * the bases separate medium from large text.
         */
        override val dropdownButtonMediumSizeTextLeading =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonMediumSizeTextSize =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonMediumSizeTextWeight = 500
        override val dropdownButtonSmallSizeBorderRadius = 20
        /**
         * Small and medium content spacing both use base 8 with identical ramps, so they resolve
         * to the same value for any SizeRamp.
         */
        override val dropdownButtonSmallSizeContentSpacing =
            (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
        override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight = 16
        override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth = 16
        override val dropdownButtonSmallSizeIconHeight = 24
        override val dropdownButtonSmallSizeIconWidth = 24
        /**
         * Base 40 with the small ramp, whose first four factors are all 1, so the minimum height
         * never drops below 40 at those steps.
         */
        override val dropdownButtonSmallSizeMinimumHeight =
            (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
        override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.75f
        override val dropdownButtonSmallSizePrimaryRankHorizontalPadding =
            (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
        override val dropdownButtonSmallSizePrimaryRankVerticalPadding =
            (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding =
            (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
        override val dropdownButtonSmallSizeSecondaryRankVerticalPadding =
            (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding =
            (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
        override val dropdownButtonSmallSizeTertiaryRankVerticalPadding =
            (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
        /**
         * Base 16 for leading and 14 for size; the small ramps differ from the medium and large
         * ones, so small text does not scale in step with them.
         */
        override val dropdownButtonSmallSizeTextLeading =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
        override val dropdownButtonSmallSizeTextSize =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
        override val dropdownButtonSmallSizeTextWeight = 500
        /**
         * A fixed border width of 1, outside the ramp system.
         */
        override val dropdownButtonTertiaryRankBorderWidth = 1
    }

    /**
     * Resolves only the text tokens and takes just a SizeRamp; its ramps and bases repeat those in
     * DimensionsImpl, so for one SizeRamp the shared token names come out equal while both copies
     * stay identical.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : DropdownButtonDesignTokens.Typographies {

        /**
         * Tracking values match DimensionsImpl: zero for medium and small, -0.5f for large further
         * down.
         */
        override val dropdownButtonMediumSizeTextTracking = 0f
        override val dropdownButtonSmallSizeTextTracking = 0f
        override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.75f, 2.042f, 2.375f
        )
        override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1f,
            1.125f, 1.25f, 1.375f, 1.5f,
            1.813f, 2.188f, 2.625f, 3f
        )
        override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1f, 1f,
            1f, 1.167f, 1.167f, 1.333f,
            1.5f, 1.75f, 2.042f, 2.375f,
        )
        override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1f,
            1.125f, 1.25f, 1.375f, 1.5f,
            1.813f, 2.188f, 2.625f, 3f
        )
        override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1f,
            1.091f, 1.091f, 1.273f, 1.455f,
            1.636f, 1.818f, 2.045f, 2.455f
        )
        override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1f,
            1.143f, 1.286f, 1.429f, 1.571f,
            1.929f, 2.286f, 2.714f, 3.214f
        )
        /**
         * Declared after the ramps for the same initialization-order reason as in DimensionsImpl:
         * reading a ramp before its initializer runs would throw during construction.
         */
        override val dropdownButtonLargeSizeTextLeading =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTextSize =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTextTracking = -0.5f
        override val dropdownButtonLargeSizeTextWeight = 400
        override val dropdownButtonMediumSizeTextLeading =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonMediumSizeTextSize =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonMediumSizeTextWeight = 500
        /**
         * Small text keeps bases 16 and 14, so factor 0.857 again yields a size of 11 here.
         */
        override val dropdownButtonSmallSizeTextLeading =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
        override val dropdownButtonSmallSizeTextSize =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
        override val dropdownButtonSmallSizeTextWeight = 500
        /**
         * All three sizes use the same font family, set directly rather than through a ramp.
         */
        override val dropdownButtonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
        override val dropdownButtonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
        override val dropdownButtonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
}
