/*
 * Supplies the monochrome dropdown button's design tokens: a light and a dark colour set, an
 * animation set with no members of its own, and two classes that turn a SizeRamp into dimensions
 * and typography. The two colour classes hold fixed blend proportions and take every colour from
 * the same-named property of AppearanceDesignTokens.LightColors or
 * AppearanceDesignTokens.DarkColors. DimensionsImpl and TypographiesImpl work out each scaled
 * value once, while the object is being built: they take the factor that a MarketRamp's
 * get(sizeRamp) returns, multiply it by a fixed base number and truncate the result to Int.
 * Property initializers run top to bottom, so in each class every ramp is declared above the Int
 * that reads it, and that order has to be kept when fields are moved.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.ColorToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Each instance builds its three colour and animation objects once and keeps them. DimensionsImpl
 * and TypographiesImpl are nested classes that this class never creates, so each one needs its own
 * SizeRamp when it is constructed.
 */
class DropdownButtonMonochromeDesignTokensImpl : DropdownButtonDesignTokens {
    /**
     * LightColors is private, so callers reach it only through the
     * DropdownButtonDesignTokens.Colors type.
     */
    override val lightColors: DropdownButtonDesignTokens.Colors = LightColors()
    /**
     * Has the same shape as lightColors. The two sets differ only in which AppearanceDesignTokens
     * palette their colour properties read.
     */
    override val darkColors: DropdownButtonDesignTokens.Colors = DarkColors()
    /**
     * Gives callers a non-null Animations object even though that class adds no members.
     */
    override val animations: DropdownButtonDesignTokens.Animations = Animations()

    /**
     * Each colour is read once from AppearanceDesignTokens.LightColors when this object is created
     * and then stored in a backing field. Later reads return the stored token and do not look at
     * AppearanceDesignTokens again.
     */
    private class LightColors : DropdownButtonDesignTokens.Colors {
        // All seven blend proportions are fractions between 0 and 1. Hover is 0.1 and pressed is
        // 0.15 for both the secondary and the tertiary rank. DarkColors repeats these same seven
        // numbers.
        override val dropdownButtonSecondaryRankHoverBlendProportion: Float =
            0.1f
        override val dropdownButtonSecondaryRankPressedBlendProportion: Float =
            0.15f
        override val dropdownButtonTertiaryRankHoverBlendProportion: Float =
            0.1f
        override val dropdownButtonTertiaryRankPressedBlendProportion: Float =
            0.15f
        // The three disabled proportions are kept apart (0.3 for interaction, 0.5 for main content
        // and text, 0.2 for overlay), so each can be tuned without changing the others.
        override val dropdownButtonDisabledInteractionBlendProportion: Float =
            0.3f
        override val dropdownButtonDisabledMainContentAndTextBlendProportion: Float =
            0.5f
        override val dropdownButtonDisabledOverlayBlendProportion: Float =
            0.2f
        // From here to the end of the class, each ColorToken forwards to the property of the same
        // name on the light appearance palette, with nothing added or changed.
        override val textCriticalEmphasis: ColorToken =
            AppearanceDesignTokens.LightColors.textCriticalEmphasis
        override val textCriticalSubtle: ColorToken =
            AppearanceDesignTokens.LightColors.textCriticalSubtle
        override val textPrimary: ColorToken =
            AppearanceDesignTokens.LightColors.textPrimary
        override val textPrimaryInverse: ColorToken =
            AppearanceDesignTokens.LightColors.textPrimaryInverse
        override val textTertiary: ColorToken =
            AppearanceDesignTokens.LightColors.textTertiary
        override val surface1Alt: ColorToken =
            AppearanceDesignTokens.LightColors.surface1Alt
        override val surface2: ColorToken =
            AppearanceDesignTokens.LightColors.surface2
        override val surface2Alt: ColorToken =
            AppearanceDesignTokens.LightColors.surface2Alt
        override val accentSelected: ColorToken =
            AppearanceDesignTokens.LightColors.accentSelected
        override val backgroundPermanentInverse: ColorToken =
            AppearanceDesignTokens.LightColors.backgroundPermanentInverse
        override val backgroundPrimary: ColorToken =
            AppearanceDesignTokens.LightColors.backgroundPrimary
        override val backgroundPrimaryInverse: ColorToken =
            AppearanceDesignTokens.LightColors.backgroundPrimaryInverse
        override val backgroundPrimarySelected: ColorToken =
            AppearanceDesignTokens.LightColors.backgroundPrimarySelected
        override val backgroundSecondary: ColorToken =
            AppearanceDesignTokens.LightColors.backgroundSecondary
    }

    /**
     * Uses the same property names and blend numbers as LightColors, but takes every colour from
     * AppearanceDesignTokens.DarkColors. Both classes implement the same Colors type, so any
     * abstract member added to Colors must be overridden in both.
     */
    private class DarkColors : DropdownButtonDesignTokens.Colors {
        /**
         * These proportions equal the light set's, so switching between light and dark changes the
         * colours but not how strongly hover, pressed and disabled states blend.
         */
        override val dropdownButtonSecondaryRankHoverBlendProportion: Float =
            0.1f
        override val dropdownButtonSecondaryRankPressedBlendProportion: Float =
            0.15f
        override val dropdownButtonTertiaryRankHoverBlendProportion: Float =
            0.1f
        override val dropdownButtonTertiaryRankPressedBlendProportion: Float =
            0.15f
        override val dropdownButtonDisabledInteractionBlendProportion: Float =
            0.3f
        override val dropdownButtonDisabledMainContentAndTextBlendProportion: Float =
            0.5f
        override val dropdownButtonDisabledOverlayBlendProportion: Float =
            0.2f
        /**
         * Like the light set, each colour is read once at construction, here from the dark
         * appearance palette.
         */
        override val textCriticalEmphasis: ColorToken =
            AppearanceDesignTokens.DarkColors.textCriticalEmphasis
        override val textCriticalSubtle: ColorToken =
            AppearanceDesignTokens.DarkColors.textCriticalSubtle
        override val textPrimary: ColorToken =
            AppearanceDesignTokens.DarkColors.textPrimary
        override val textPrimaryInverse: ColorToken =
            AppearanceDesignTokens.DarkColors.textPrimaryInverse
        override val textTertiary: ColorToken =
            AppearanceDesignTokens.DarkColors.textTertiary
        override val surface1Alt: ColorToken =
            AppearanceDesignTokens.DarkColors.surface1Alt
        override val surface2: ColorToken =
            AppearanceDesignTokens.DarkColors.surface2
        override val surface2Alt: ColorToken =
            AppearanceDesignTokens.DarkColors.surface2Alt
        override val accentSelected: ColorToken =
            AppearanceDesignTokens.DarkColors.accentSelected
        override val backgroundPermanentInverse: ColorToken =
            AppearanceDesignTokens.DarkColors.backgroundPermanentInverse
        override val backgroundPrimary: ColorToken =
            AppearanceDesignTokens.DarkColors.backgroundPrimary
        override val backgroundPrimaryInverse: ColorToken =
            AppearanceDesignTokens.DarkColors.backgroundPrimaryInverse
        override val backgroundPrimarySelected: ColorToken =
            AppearanceDesignTokens.DarkColors.backgroundPrimarySelected
        override val backgroundSecondary: ColorToken =
            AppearanceDesignTokens.DarkColors.backgroundSecondary
    }

    /**
     * Has no body, so it compiles only while every member of DropdownButtonDesignTokens.Animations
     * has a default. Adding an abstract member there would require an override here.
     */
    private class Animations : DropdownButtonDesignTokens.Animations

    /**
     * Holds the dimension tokens for one SizeRamp. Every ramp-based Int is fixed at construction,
     * so a different SizeRamp needs a new instance. Every ramp in this class has compact10 = 1f.
     * When get returns that entry, each scaled value equals its base: 2 for focus ring sizes, 8
     * for content spacing, 64, 48 or 40 for minimum heights, and the padding and text bases noted
     * below.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : DropdownButtonDesignTokens.Dimensions {
        /**
         * This is a fixed Int and is not scaled by sizeRamp. It is larger than every minimum
         * height computed below; the largest of those is the large size at 2.313 × 64 = 148.
         */
        override val dropdownButtonBorderRadius: Int =
            1000
        /**
         * The base of 2 is applied in the next property. Entries of 0.5 give 1, entries of 1 give
         * 2, and entries of 2 give 4.
         */
        override val dropdownButtonFocusRingBorderSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.5f,
                compact01 = 0.5f,
                compact02 = 0.5f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1f,
                regular00 = 1f,
                regular01 = 2f,
                regular02 = 2f,
                regular10 = 2f,
                regular11 = 2f,
                regular12 = 2f
            )
        /**
         * Float times 2, then toInt, which drops any fractional part. For example, 0.5 × 2 = 1.0
         * becomes 1. Because every entry in this ramp is a multiple of 0.5, no rounding is lost
         * here.
         */
        override val dropdownButtonFocusRingBorderSize: Int =
            (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2f).toInt()
        /**
         * This ramp switches from 1 to 2 at compact12 rather than at regular01, which is where the
         * border ramp switches. Border and buffer sizes can therefore grow at different steps.
         */
        override val dropdownButtonFocusRingBufferSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 1f,
                compact01 = 1f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 2f,
                regular00 = 2f,
                regular01 = 2f,
                regular02 = 2f,
                regular10 = 2f,
                regular11 = 2f,
                regular12 = 2f
            )
        /**
         * Uses the same formula as the border size: an entry of 1 gives 2 and an entry of 2 gives
         * 4.
         */
        override val dropdownButtonFocusRingBufferSize: Int =
            (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2f).toInt()
        /**
         * The radii of 32, 24 and 20 for large, medium and small are fixed Ints. Unlike the
         * paddings and heights next to them, they are not scaled.
         */
        override val dropdownButtonLargeSizeBorderRadius: Int =
            32
        /**
         * The content spacing ramps are identical for large, medium and small, and each is
         * multiplied by a base of 8.
         */
        override val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * 0.75 × 8 = 6, 1 × 8 = 8 and 1.5 × 8 = 12. These are exact, so truncation changes
         * nothing.
         */
        override val dropdownButtonLargeSizeContentSpacing: Int =
            (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()
        /**
         * The disclosure indicator's width and height stay fixed at 16. The ramp declared between
         * them is exposed as a property, but this class does not multiply it into either one.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int =
            16
        /**
         * The factors rise from 1 to 2.5. The same ramp is repeated for the medium and small
         * sizes.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 1f,
                compact01 = 1f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.25f,
                regular00 = 1.25f,
                regular01 = 1.5f,
                regular02 = 1.75f,
                regular10 = 2f,
                regular11 = 2.25f,
                regular12 = 2.5f
            )
        override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int =
            16
        /**
         * The icon is fixed at 24 by 24. As with the disclosure indicator, the icon ramp is
         * exposed but not applied in this class.
         */
        override val dropdownButtonLargeSizeIconHeight: Int =
            24
        /**
         * This ramp's entries match the first ten entries of the large text leading ramp, but the
         * two ramps differ at regular10 through regular12 (1.667, 1.833, 2 here versus 1.75,
         * 2.042, 2.375 there).
         */
        override val dropdownButtonLargeSizeIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.667f,
                regular11 = 1.833f,
                regular12 = 2f
            )
        override val dropdownButtonLargeSizeIconWidth: Int =
            24
        /**
         * The base of 64 is written as an Int in the next property. Kotlin promotes it to Float,
         * so the product is the same as with 64f.
         */
        override val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.875f,
                compact01 = 0.875f,
                compact02 = 0.938f,
                compact10 = 1f,
                compact11 = 1.125f,
                compact12 = 1.25f,
                regular00 = 1.25f,
                regular01 = 1.5f,
                regular02 = 1.688f,
                regular10 = 1.938f,
                regular11 = 2.188f,
                regular12 = 2.313f
            )
        /**
         * Truncation can cost almost a whole unit: 0.938 × 64 = 60.03 gives 60, 0.875 × 64 = 56
         * exactly, and 2.313 × 64 = 148.03 gives 148.
         */
        override val dropdownButtonLargeSizeMinimumHeight: Int =
            (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()
        /**
         * A fixed Float of 1.75, the same for all three sizes. This class never multiplies it by a
         * height; it is exposed unchanged.
         */
        override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float =
            1.75f
        /**
         * For the large size, the primary, secondary and tertiary horizontal padding ramps are
         * identical, and so are their vertical ramps. Each rank is still declared on its own, so
         * one can change without affecting the others.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.833f,
                compact01 = 0.833f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1.333f,
                compact12 = 1.667f,
                regular00 = 1.667f,
                regular01 = 1.667f,
                regular02 = 1.667f,
                regular10 = 1.667f,
                regular11 = 1.667f,
                regular12 = 1.667f
            )
        /**
         * Base 24. 0.833 × 24 = 19.99 gives 19, not 20, because toInt truncates. 1.667 × 24 =
         * 40.01 gives 40.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * The vertical padding is multiplied by a base of 20 in the next property.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.8f,
                compact01 = 0.8f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * 0.8 × 20 = 16 and 1.2 × 20 = 24, so the vertical padding ranges from 16 to 24.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        /**
         * Same numbers as the primary rank's ramp.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.833f,
                compact01 = 0.833f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1.333f,
                compact12 = 1.667f,
                regular00 = 1.667f,
                regular01 = 1.667f,
                regular02 = 1.667f,
                regular10 = 1.667f,
                regular11 = 1.667f,
                regular12 = 1.667f
            )
        /**
         * Same arithmetic as the primary rank: a result of 19 at the 0.833 entries and 40 at the
         * 1.667 entries.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Same numbers as the primary rank's vertical ramp.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.8f,
                compact01 = 0.8f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * Base 20, giving results from 16 to 24.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        /**
         * Same numbers as the other two ranks.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.833f,
                compact01 = 0.833f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1.333f,
                compact12 = 1.667f,
                regular00 = 1.667f,
                regular01 = 1.667f,
                regular02 = 1.667f,
                regular10 = 1.667f,
                regular11 = 1.667f,
                regular12 = 1.667f
            )
        /**
         * Base 24, with the same truncation results as the primary rank.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
        override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.8f,
                compact01 = 0.8f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * Base 20, giving results from 16 to 24.
         */
        override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20f).toInt()
        /**
         * The same ramp and base of 24 appear in TypographiesImpl. Nothing links the two, so
         * editing one copy leaves the other unchanged.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.75f,
                regular11 = 2.042f,
                regular12 = 2.375f
            )
        /**
         * 0.917 × 24 = 22.01 gives 22. 1.333 × 24 = 31.99 gives 31. 2.375 × 24 = 57 exactly.
         */
        override val dropdownButtonLargeSizeTextLeading: Int =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Unlike most ramps in this class, the first three compact entries all differ (0.813,
         * 0.875, 0.938). The text size therefore changes at every step.
         */
        override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.813f,
                compact01 = 0.875f,
                compact02 = 0.938f,
                compact10 = 1f,
                compact11 = 1.125f,
                compact12 = 1.25f,
                regular00 = 1.375f,
                regular01 = 1.5f,
                regular02 = 1.813f,
                regular10 = 2.188f,
                regular11 = 2.625f,
                regular12 = 3f
            )
        /**
         * 0.813 × 16 = 13.01 gives 13. 1.375 × 16 = 22. 3 × 16 = 48.
         */
        override val dropdownButtonLargeSizeTextSize: Int =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        /**
         * The weight is a fixed 500 for every size and is not ramp-scaled.
         */
        override val dropdownButtonLargeSizeTextWeight: Int =
            500
        /**
         * The medium radius sits between the large (32) and small (20) values.
         */
        override val dropdownButtonMediumSizeBorderRadius: Int =
            24
        /**
         * Identical to the large content spacing ramp, and also multiplied by 8.
         */
        override val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * Gives 6, 8 or 12, the same results as the large size.
         */
        override val dropdownButtonMediumSizeContentSpacing: Int =
            (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()
        /**
         * The medium disclosure indicator has the same fixed 16 by 16 size and the same ramp as
         * the large one.
         */
        override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int =
            16
        override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 1f,
                compact01 = 1f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.25f,
                regular00 = 1.25f,
                regular01 = 1.5f,
                regular02 = 1.75f,
                regular10 = 2f,
                regular11 = 2.25f,
                regular12 = 2.5f
            )
        override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int =
            16
        /**
         * The medium icon has the same fixed 24 by 24 size and the same ramp as the large one.
         */
        override val dropdownButtonMediumSizeIconHeight: Int =
            24
        override val dropdownButtonMediumSizeIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.667f,
                regular11 = 1.833f,
                regular12 = 2f
            )
        override val dropdownButtonMediumSizeIconWidth: Int =
            24
        /**
         * The base of 48 is an Int in the next property and is promoted to Float.
         */
        override val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.833f,
                compact01 = 0.833f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1.167f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.75f,
                regular11 = 1.917f,
                regular12 = 2.167f
            )
        /**
         * 0.833 × 48 = 39.98 gives 39, one below 40. 1.333 × 48 = 63.98 gives 63. 2.167 × 48 =
         * 104.02 gives 104.
         */
        override val dropdownButtonMediumSizeMinimumHeight: Int =
            (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
        /**
         * The same 1.75 as the large and small sizes.
         */
        override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float =
            1.75f
        /**
         * For the medium size, the horizontal ramps of all three ranks are identical, and so are
         * the vertical ramps.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * Base 20. 0.667 × 20 = 13.34 gives 13. 0.833 × 20 = 16.66 gives 16. 1.333 × 20 = 26.66
         * gives 26.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 20f).toInt()
        /**
         * The vertical padding is multiplied by a base of 12.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.667f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * 0.667 × 12 = 8.004 gives 8. 1.333 × 12 = 15.996 gives 15, not 16.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * Base 20, giving the same 13, 16, 20 or 26 as the primary rank.
         */
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.667f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * Base 12, giving the same 8, 12 or 15 as the primary rank.
         */
        override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.833f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * Base 20, matching the other ranks.
         */
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 20f).toInt()
        override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.667f,
                compact01 = 0.667f,
                compact02 = 0.667f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.333f,
                regular00 = 1.333f,
                regular01 = 1.333f,
                regular02 = 1.333f,
                regular10 = 1.333f,
                regular11 = 1.333f,
                regular12 = 1.333f
            )
        /**
         * Base 12, matching the other ranks.
         */
        override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
        /**
         * The medium leading ramp and its base of 24 equal the large size's, so the two sizes give
         * the same leading for any SizeRamp.
         */
        override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.75f,
                regular11 = 2.042f,
                regular12 = 2.375f
            )
        override val dropdownButtonMediumSizeTextLeading: Int =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Equal to the large text size ramp, also with a base of 16.
         */
        override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.813f,
                compact01 = 0.875f,
                compact02 = 0.938f,
                compact10 = 1f,
                compact11 = 1.125f,
                compact12 = 1.25f,
                regular00 = 1.375f,
                regular01 = 1.5f,
                regular02 = 1.813f,
                regular10 = 2.188f,
                regular11 = 2.625f,
                regular12 = 3f
            )
        /**
         * Gives the same values as the large text size, from 13 up to 48.
         */
        override val dropdownButtonMediumSizeTextSize: Int =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonMediumSizeTextWeight: Int =
            500
        /**
         * The small radius is 20, the lowest of the three sizes.
         */
        override val dropdownButtonSmallSizeBorderRadius: Int =
            20
        /**
         * The same content spacing ramp and base of 8 as the other two sizes.
         */
        override val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * Gives 6, 8 or 12.
         */
        override val dropdownButtonSmallSizeContentSpacing: Int =
            (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()
        override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int =
            16
        /**
         * The same disclosure ramp as the other sizes, and it is not applied here either.
         */
        override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 1f,
                compact01 = 1f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.25f,
                regular00 = 1.25f,
                regular01 = 1.5f,
                regular02 = 1.75f,
                regular10 = 2f,
                regular11 = 2.25f,
                regular12 = 2.5f
            )
        override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int =
            16
        override val dropdownButtonSmallSizeIconHeight: Int =
            24
        /**
         * The same icon ramp as the other sizes, exposed without being applied.
         */
        override val dropdownButtonSmallSizeIconRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.667f,
                regular11 = 1.833f,
                regular12 = 2f
            )
        override val dropdownButtonSmallSizeIconWidth: Int =
            24
        /**
         * The base of 40 is an Int in the next property. Unlike the other minimum height ramps,
         * the first four compact entries here are all 1.
         */
        override val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                compact00 = 1f,
                compact01 = 1f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1.2f,
                compact12 = 1.4f,
                regular00 = 1.4f,
                regular01 = 1.4f,
                regular02 = 1.6f,
                regular10 = 1.8f,
                regular11 = 2.1f,
                regular12 = 2.3f
            )
        /**
         * 1 × 40 = 40, 1.4 × 40 = 56 and 2.3 × 40 = 92, the highest small minimum height.
         */
        override val dropdownButtonSmallSizeMinimumHeight: Int =
            (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
        /**
         * The same 1.75 as the large and medium sizes.
         */
        override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float =
            1.75f
        /**
         * For the small size, the three ranks share the same horizontal ramp and the same vertical
         * ramp.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.6f,
                compact01 = 0.6f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * Base 16. 0.6 × 16 = 9.6 gives 9. 0.8 × 16 = 12.8 gives 12. 1.2 × 16 = 19.2 gives 19.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
        /**
         * The vertical padding uses a base of 8.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * 0.75 × 8 = 6 and 1.5 × 8 = 12, both exact.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.6f,
                compact01 = 0.6f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * Base 16, giving 9, 12, 16 or 19 as for the primary rank.
         */
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * Base 8, giving 6, 8 or 12.
         */
        override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.6f,
                compact01 = 0.6f,
                compact02 = 0.8f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.2f,
                regular00 = 1.2f,
                regular01 = 1.2f,
                regular02 = 1.2f,
                regular10 = 1.2f,
                regular11 = 1.2f,
                regular12 = 1.2f
            )
        /**
         * Base 16, matching the other ranks.
         */
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.75f,
                compact01 = 0.75f,
                compact02 = 0.75f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.5f,
                regular00 = 1.5f,
                regular01 = 1.5f,
                regular02 = 1.5f,
                regular10 = 1.5f,
                regular11 = 1.5f,
                regular12 = 1.5f
            )
        /**
         * Base 8, matching the other ranks.
         */
        override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
        /**
         * The small leading uses a base of 22 and its own ramp. It is the only leading ramp in
         * which compact11 and compact12 are equal.
         */
        override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.818f,
                compact01 = 0.818f,
                compact02 = 0.909f,
                compact10 = 1f,
                compact11 = 1.091f,
                compact12 = 1.091f,
                regular00 = 1.273f,
                regular01 = 1.455f,
                regular02 = 1.636f,
                regular10 = 1.818f,
                regular11 = 2.045f,
                regular12 = 2.455f
            )
        /**
         * 0.818 × 22 = 17.996 gives 17. 1.091 × 22 = 24.002 gives 24. 2.455 × 22 = 54.01 gives 54.
         */
        override val dropdownButtonSmallSizeTextLeading: Int =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
        /**
         * The small text size uses a base of 14 and has its own factors. It is not a copy of the
         * large and medium ramp.
         */
        override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.857f,
                compact01 = 0.857f,
                compact02 = 0.929f,
                compact10 = 1f,
                compact11 = 1.143f,
                compact12 = 1.286f,
                regular00 = 1.429f,
                regular01 = 1.571f,
                regular02 = 1.929f,
                regular10 = 2.286f,
                regular11 = 2.714f,
                regular12 = 3.214f
            )
        /**
         * 0.857 × 14 = 11.998 gives 11. 1.143 × 14 = 16.002 gives 16. 3.214 × 14 = 44.996 gives
         * 44.
         */
        override val dropdownButtonSmallSizeTextSize: Int =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
        /**
         * A fixed weight of 500, the same as the other sizes.
         */
        override val dropdownButtonSmallSizeTextWeight: Int =
            500
        /**
         * The tertiary underline (1) and the tertiary border width (0) are fixed Ints that do not
         * depend on sizeRamp.
         */
        override val dropdownButtonTertiaryRankUnderline: Int =
            1
        override val dropdownButtonTertiaryRankBorderWidth: Int = 0
        /**
         * Text tracking is 0f for all three sizes and is never scaled.
         */
        override val dropdownButtonLargeSizeTextTracking: Float =
            0f
        override val dropdownButtonMediumSizeTextTracking: Float =
            0f
        override val dropdownButtonSmallSizeTextTracking: Float =
            0f
    }

    /**
     * Holds the typography tokens for one SizeRamp. Its leading and text size ramps, and their
     * bases of 24, 16, 24, 16, 22 and 14, repeat those in DimensionsImpl number for number. The
     * two classes share no code, so a change to one copy does not reach the other, and their Int
     * results can then differ for the same SizeRamp. This class takes only a SizeRamp.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : DropdownButtonDesignTokens.Typographies {
        /**
         * Each pair of ramps is declared above the Ints that read it, because property
         * initializers run in declaration order.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.75f,
                regular11 = 2.042f,
                regular12 = 2.375f
            )
        override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.813f,
                compact01 = 0.875f,
                compact02 = 0.938f,
                compact10 = 1f,
                compact11 = 1.125f,
                compact12 = 1.25f,
                regular00 = 1.375f,
                regular01 = 1.5f,
                regular02 = 1.813f,
                regular10 = 2.188f,
                regular11 = 2.625f,
                regular12 = 3f
            )
        /**
         * Same arithmetic as in DimensionsImpl: 0.917 × 24 gives 22 at the low end and 2.375 × 24
         * gives 57 at the high end.
         */
        override val dropdownButtonLargeSizeTextLeading: Int =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * 0.813 × 16 gives 13 and 3 × 16 gives 48, the same as the dimension copy.
         */
        override val dropdownButtonLargeSizeTextSize: Int =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        /**
         * A fixed weight that is not ramp-scaled.
         */
        override val dropdownButtonLargeSizeTextWeight: Int =
            500
        override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.917f,
                compact01 = 0.917f,
                compact02 = 1f,
                compact10 = 1f,
                compact11 = 1f,
                compact12 = 1.167f,
                regular00 = 1.167f,
                regular01 = 1.333f,
                regular02 = 1.5f,
                regular10 = 1.75f,
                regular11 = 2.042f,
                regular12 = 2.375f
            )
        override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.813f,
                compact01 = 0.875f,
                compact02 = 0.938f,
                compact10 = 1f,
                compact11 = 1.125f,
                compact12 = 1.25f,
                regular00 = 1.375f,
                regular01 = 1.5f,
                regular02 = 1.813f,
                regular10 = 2.188f,
                regular11 = 2.625f,
                regular12 = 3f
            )
        /**
         * Base 24, giving the same leading as the large size for any SizeRamp.
         */
        override val dropdownButtonMediumSizeTextLeading: Int =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
        /**
         * Base 16, giving the same text size as the large size.
         */
        override val dropdownButtonMediumSizeTextSize: Int =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
        override val dropdownButtonMediumSizeTextWeight: Int =
            500
        override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.818f,
                compact01 = 0.818f,
                compact02 = 0.909f,
                compact10 = 1f,
                compact11 = 1.091f,
                compact12 = 1.091f,
                regular00 = 1.273f,
                regular01 = 1.455f,
                regular02 = 1.636f,
                regular10 = 1.818f,
                regular11 = 2.045f,
                regular12 = 2.455f
            )
        override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                compact00 = 0.857f,
                compact01 = 0.857f,
                compact02 = 0.929f,
                compact10 = 1f,
                compact11 = 1.143f,
                compact12 = 1.286f,
                regular00 = 1.429f,
                regular01 = 1.571f,
                regular02 = 1.929f,
                regular10 = 2.286f,
                regular11 = 2.714f,
                regular12 = 3.214f
            )
        /**
         * 0.818 × 22 = 17.996 gives 17. 2.455 × 22 = 54.01 gives 54.
         */
        override val dropdownButtonSmallSizeTextLeading: Int =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
        /**
         * 0.857 × 14 gives 11 and 3.214 × 14 gives 44, matching the small text size in
         * DimensionsImpl.
         */
        override val dropdownButtonSmallSizeTextSize: Int =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
        override val dropdownButtonSmallSizeTextWeight: Int =
            500
        /**
         * All three sizes use FontFamilyToken.SQUARE_SANS_TEXT and zero tracking. Neither value
         * depends on sizeRamp.
         */
        override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val dropdownButtonLargeSizeTextTracking: Float =
            0f
        override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val dropdownButtonMediumSizeTextTracking: Float =
            0f
        override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val dropdownButtonSmallSizeTextTracking: Float =
            0f
    }
}
