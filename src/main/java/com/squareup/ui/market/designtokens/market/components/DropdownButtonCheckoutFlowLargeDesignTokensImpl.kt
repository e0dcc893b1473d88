/*
 * Provides dropdown-button design values: colors and animations that add no overrides, and two
 * nested classes that each take a SizeRamp and compute integer sizes from it. Both nested classes
 * build each derived size the same way. A MarketRamp table of twelve multipliers is declared,
 * MarketRamp.get(sizeRamp) picks one multiplier, the result is scaled by a fixed base, and toInt()
 * cuts it to an Int. Every property is a val with an initializer, so its value is fixed at
 * construction and a different SizeRamp needs a new instance. Constants such as radii, icon bases,
 * tracking and weight skip the ramp entirely.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements DropdownButtonDesignTokens directly. It neither creates nor holds a DimensionsImpl or
 * TypographiesImpl. Those are nested classes, not inner ones, so they are built separately by
 * whatever supplies a SizeRamp.
 */
class DropdownButtonCheckoutFlowLargeDesignTokensImpl : DropdownButtonDesignTokens {
    /**
     * An anonymous object with an empty body compiles only when DropdownButtonDesignTokens.Colors
     * has no abstract members. Both color sets therefore rely entirely on what that interface
     * provides. Light and dark are separate instances and share no state.
     */
    override val lightColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}
    /**
     * Same rule as lightColors: if Colors gains an abstract member, this empty object expression
     * stops compiling until the member is overridden here.
     */
    override val darkColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}
    /**
     * Also empty, so animation values come only from the Animations interface's own members.
     */
    override val animations: DropdownButtonDesignTokens.Animations = object : DropdownButtonDesignTokens.Animations {}

    /**
     * Holds sizes for large, medium and small buttons and for the three ranks within each size.
     * Properties initialize from top to bottom, so each derived Int must stay below the ramp it
     * reads. Moved above its ramp, it would read the ramp before assignment and fail during
     * construction.
     */
    class DimensionsImpl (
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : DropdownButtonDesignTokens.Dimensions {
        /**
         * A plain constant that never passes through a ramp, so it stays 6 at every size step.
         */
        override val dropdownButtonBorderRadius: Int = 6

        /**
         * Twelve steps run from extraSmall to sextupleExtraLarge. The multiplier changes at only
         * two points: from 0.5 to 1 at extraMedium, and from 1 to 2 at tripleExtraLarge.
         */
        override val dropdownButtonFocusRingBorderSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.5f,
                small = 0.5f,
                medium = 0.5f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 1f,
                doubleExtraLarge = 1f,
                tripleExtraLarge = 2f,
                extraExtraLarge = 2f,
                quadrupleExtraLarge = 2f,
                quintupleExtraLarge = 2f,
                sextupleExtraLarge = 2f
            )
        /**
         * Scaled from a base of 2: an entry of 0.5 gives 1, 1 gives 2 and 2 gives 4. With these
         * entries every product is a whole number, so toInt() drops nothing.
         */
        override val dropdownButtonFocusRingBorderSize: Int =
            (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()

        /**
         * Entries are 1 up to large and 2 from extraLarge on, so the buffer only ever takes two
         * distinct values.
         */
        override val dropdownButtonFocusRingBufferSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 1f,
                small = 1f,
                medium = 1f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 2f,
                doubleExtraLarge = 2f,
                tripleExtraLarge = 2f,
                extraExtraLarge = 2f,
                quadrupleExtraLarge = 2f,
                quintupleExtraLarge = 2f,
                sextupleExtraLarge = 2f
            )
        /**
         * Also uses base 2, giving 2 for the lower five steps and 4 for the remaining seven.
         */
        override val dropdownButtonFocusRingBufferSize: Int =
            (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

        /**
         * Unramped, like the general border radius above. The two are separate fields, so changing
         * one leaves the other at 6.
         */
        override val dropdownButtonLargeSizeBorderRadius: Int = 6

        /**
         * The large, medium and small content-spacing ramps hold identical entries but are
         * separate instances. An edit here affects only the large spacing value.
         */
        override val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8: the entries 0.75, 1 and 1.5 give 6, 8 and 12. All three are exact, so truncation
         * has no effect.
         */
        override val dropdownButtonLargeSizeContentSpacing: Int =
            (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

        /**
         * A fixed 16 base for the disclosure indicator. Nothing in this class multiplies it by the
         * indicator ramp below.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16
        /**
         * Equal to the height, but an independent field, so the two can diverge if only one is
         * edited.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16

        /**
         * Exposed as a raw ramp with no derived Int in this class. Its entries stay at 1 through
         * large, then rise in quarter steps to 2.5.
         */
        override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 1f,
                small = 1f,
                medium = 1f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.25f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.75f,
                quadrupleExtraLarge = 2f,
                quintupleExtraLarge = 2.25f,
                sextupleExtraLarge = 2.5f
            )
        /**
         * The icon base is 24, separate from the 16 disclosure-indicator base. Like that base, it
         * is not scaled in this class.
         */
        override val dropdownButtonLargeSizeIconHeight: Int = 24
        override val dropdownButtonLargeSizeIconWidth: Int = 24

        /**
         * Another raw ramp with no derived value here. It matches the text leading ramp through
         * extraExtraLarge, then grows more slowly: 1.667 against 1.75 at quadrupleExtraLarge.
         */
        override val dropdownButtonLargeSizeIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.833f,
                sextupleExtraLarge = 2.0f
            )

        /**
         * Unlike most ramps here, this one has distinct values below extraMedium (0.875 and
         * 0.938), so the smaller steps lower the large button's minimum height.
         */
        override val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.875f,
                small = 0.875f,
                medium = 0.938f,
                extraMedium = 1.0f,
                large = 1.125f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.25f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.688f,
                quadrupleExtraLarge = 1.938f,
                quintupleExtraLarge = 2.188f,
                sextupleExtraLarge = 2.313f
            )
        /**
         * Base 72 with truncation. extraMedium gives 72. Medium gives 0.938 × 72 = 67.536, cut to
         * 67. sextupleExtraLarge gives 2.313 × 72 = 166.536, cut to 166. toInt() rounds toward
         * zero, never to the nearest whole number.
         */
        override val dropdownButtonLargeSizeMinimumHeight: Int =
            (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()

        /**
         * A Float kept as is: not ramped and not truncated. The same 1.5 appears for medium and
         * small.
         */
        override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float = 1.5f

        /**
         * The primary, secondary and tertiary horizontal padding ramps for large buttons carry the
         * same numbers. Each is its own instance, so one rank can be tuned without touching the
         * others.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.833f,
                small = 0.833f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.333f,
                extraLarge = 1.667f,
                doubleExtraLarge = 1.667f,
                tripleExtraLarge = 1.667f,
                extraExtraLarge = 1.667f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.667f,
                sextupleExtraLarge = 1.667f
            )
        /**
         * Base 24. 0.833 × 24 = 19.992, which toInt() truncates to 19, not 20. Large gives 1.333 ×
         * 24 = 31.992, cut to 31, while 1.667 × 24 = 40.008 gives 40. A multiplier whose product
         * lands just below a whole number loses nearly a full unit.
         */
        override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

        /**
         * Vertical entries step through 0.8, 1.0 and 1.2, a narrower spread than the horizontal
         * range of 0.833 to 1.667.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.8f,
                small = 0.8f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Base 20 gives 16, 20 and 24 for the three entries. 0.8 and 1.2 times 20 land on whole
         * numbers, so nothing is lost to truncation.
         */
        override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

        /**
         * Same numbers as the primary horizontal ramp above, but a separate object.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.833f,
                small = 0.833f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.333f,
                extraLarge = 1.667f,
                doubleExtraLarge = 1.667f,
                tripleExtraLarge = 1.667f,
                extraExtraLarge = 1.667f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.667f,
                sextupleExtraLarge = 1.667f
            )
        /**
         * Computed exactly as for the primary rank: 19 at the lower three steps, 24 at
         * extraMedium, 31 at large and 40 from extraLarge up.
         */
        override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

        /**
         * Secondary vertical ramp, numerically identical to the primary one.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.8f,
                small = 0.8f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Base 20, so 16 below extraMedium, 20 at extraMedium and large, and 24 from extraLarge
         * up.
         */
        override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

        /**
         * Tertiary horizontal ramp, again a separate instance with the shared large-size numbers.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.833f,
                small = 0.833f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.333f,
                extraLarge = 1.667f,
                doubleExtraLarge = 1.667f,
                tripleExtraLarge = 1.667f,
                extraExtraLarge = 1.667f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.667f,
                sextupleExtraLarge = 1.667f
            )
        /**
         * Base 24 and truncation as for the other ranks; for example, large yields 31 rather than
         * 32.
         */
        override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

        /**
         * Tertiary vertical ramp with the same 0.8, 1.0 and 1.2 entries.
         */
        override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.8f,
                small = 0.8f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Gives the same 16, 20 and 24 results as the other large ranks.
         */
        override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

        /**
         * Leading ramp for large text. TypographiesImpl declares an identical table of its own,
         * and an edit to one copy is not seen by the other.
         */
        override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.75f,
                quintupleExtraLarge = 2.042f,
                sextupleExtraLarge = 2.375f
            )
        /**
         * Base 24: 0.917 × 24 = 22.008 gives 22, 1.167 × 24 = 28.008 gives 28, and 2.375 × 24 = 57
         * exactly.
         */
        override val dropdownButtonLargeSizeTextLeading: Int =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        /**
         * The only large-size ramp with a different entry at each of its twelve steps, running
         * from 0.813 to 3.0.
         */
        override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.813f,
                small = 0.875f,
                medium = 0.938f,
                extraMedium = 1.0f,
                large = 1.125f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.375f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.813f,
                quadrupleExtraLarge = 2.188f,
                quintupleExtraLarge = 2.625f,
                sextupleExtraLarge = 3.0f
            )
        /**
         * Base 18. extraSmall gives 0.813 × 18 = 14.634, cut to 14. Small gives 15.75, cut to 15.
         * Medium gives 16.884, cut to 16. extraMedium gives 18, and sextupleExtraLarge gives 54.
         */
        override val dropdownButtonLargeSizeTextSize: Int =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

        /**
         * Tracking and weight are unramped and equal across all three sizes.
         */
        override val dropdownButtonLargeSizeTextTracking: Float = 0.0f
        override val dropdownButtonLargeSizeTextWeight: Int = 500
        /**
         * Medium-size values follow. Medium shares the large content-spacing, icon, leading and
         * text-size ramps and bases, but uses its own minimum-height and padding tables.
         */
        override val dropdownButtonMediumSizeBorderRadius: Int = 6

        /**
         * Same entries as the large spacing ramp, held in a separate instance.
         */
        override val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8, so 6, 8 or 12, as for large.
         */
        override val dropdownButtonMediumSizeContentSpacing: Int =
            (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

        /**
         * The same 16 base as for large, unscaled in this class.
         */
        override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16
        override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16

        /**
         * Same 1 to 2.5 entries as the large indicator ramp.
         */
        override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 1f,
                small = 1f,
                medium = 1f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.25f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.75f,
                quadrupleExtraLarge = 2f,
                quintupleExtraLarge = 2.25f,
                sextupleExtraLarge = 2.5f
            )
        override val dropdownButtonMediumSizeIconHeight: Int = 24
        override val dropdownButtonMediumSizeIconWidth: Int = 24

        /**
         * Matches the large icon ramp entry for entry.
         */
        override val dropdownButtonMediumSizeIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.833f,
                sextupleExtraLarge = 2.0f
            )

        /**
         * Flat at 0.833 for the three smallest steps, and flat again at 1.333 from extraLarge
         * through tripleExtraLarge.
         */
        override val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.833f,
                small = 0.833f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.167f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.75f,
                quintupleExtraLarge = 1.917f,
                sextupleExtraLarge = 2.167f
            )
        /**
         * Base 56 instead of 72: 0.833 × 56 = 46.648 → 46, 1.167 × 56 = 65.352 → 65, and 2.167 ×
         * 56 = 121.352 → 121. At extraMedium the medium minimum is 56, against 72 for large.
         */
        override val dropdownButtonMediumSizeMinimumHeight: Int =
            (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()

        /**
         * Same unramped 1.5 as for large.
         */
        override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float = 1.5f

        /**
         * Unlike the large padding ramps, medium's horizontal ramps differ between small (0.667)
         * and medium (0.833).
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Base 16: 0.667 × 16 = 10.672 → 10, 0.833 × 16 = 13.328 → 13, and 1.333 × 16 = 21.328 →
         * 21.
         */
        override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

        /**
         * The vertical ramp stays at 0.667 through the medium step, one step longer than the
         * horizontal ramp.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.667f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Base 12. 0.667 × 12 = 8.004 → 8 and extraMedium gives 12, but 1.333 × 12 = 15.996
         * truncates to 15, not 16. The result is sensitive to the third decimal: 1.334 would give
         * 16.008, or 16.
         */
        override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

        /**
         * Secondary-rank copy of the primary horizontal ramp.
         */
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Base 16, with the same results as the primary rank: 10, then 13 at medium, 16 at
         * extraMedium and large, and 21 above.
         */
        override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

        /**
         * Secondary vertical ramp, identical in numbers to the primary one.
         */
        override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.667f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Base 12: 8 below extraMedium, 12 at extraMedium and large, and 15 above.
         */
        override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

        /**
         * Tertiary horizontal ramp, a separate copy of the same numbers.
         */
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.833f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Same base and results as the other medium ranks.
         */
        override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

        /**
         * Tertiary vertical ramp with the shared 0.667, 1.0 and 1.333 entries.
         */
        override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.667f,
                small = 0.667f,
                medium = 0.667f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.333f,
                doubleExtraLarge = 1.333f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.333f,
                quadrupleExtraLarge = 1.333f,
                quintupleExtraLarge = 1.333f,
                sextupleExtraLarge = 1.333f
            )
        /**
         * Base 12, so 8, 12 or 15.
         */
        override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

        /**
         * Medium leading uses the same entries as large; TypographiesImpl keeps its own copy.
         */
        override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.75f,
                quintupleExtraLarge = 2.042f,
                sextupleExtraLarge = 2.375f
            )
        /**
         * Base 24; for example, quintupleExtraLarge gives 2.042 × 24 = 49.008 → 49.
         */
        override val dropdownButtonMediumSizeTextLeading: Int =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        /**
         * Text-size entries identical to the large ramp.
         */
        override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.813f,
                small = 0.875f,
                medium = 0.938f,
                extraMedium = 1.0f,
                large = 1.125f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.375f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.813f,
                quadrupleExtraLarge = 2.188f,
                quintupleExtraLarge = 2.625f,
                sextupleExtraLarge = 3.0f
            )
        /**
         * Base 18, so medium text matches large text at every step; for example, large gives 1.125
         * × 18 = 20.25 → 20.
         */
        override val dropdownButtonMediumSizeTextSize: Int =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

        /**
         * Unramped tracking and weight, the same as for large.
         */
        override val dropdownButtonMediumSizeTextTracking: Float = 0.0f
        override val dropdownButtonMediumSizeTextWeight: Int = 500
        /**
         * Small-size values follow. Small uses its own minimum-height, padding, leading and
         * text-size tables and changes some bases.
         */
        override val dropdownButtonSmallSizeBorderRadius: Int = 6

        /**
         * Spacing ramp identical to the large and medium ones.
         */
        override val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8 again, so small buttons get the same 6, 8 or 12 spacing.
         */
        override val dropdownButtonSmallSizeContentSpacing: Int =
            (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

        /**
         * The indicator and icon bases (16 and 24) are the same for small buttons as for the
         * larger sizes.
         */
        override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16
        override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16

        /**
         * The indicator ramp is the same across all three sizes.
         */
        override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 1f,
                small = 1f,
                medium = 1f,
                extraMedium = 1f,
                large = 1f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.25f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.75f,
                quadrupleExtraLarge = 2f,
                quintupleExtraLarge = 2.25f,
                sextupleExtraLarge = 2.5f
            )
        override val dropdownButtonSmallSizeIconHeight: Int = 24
        override val dropdownButtonSmallSizeIconWidth: Int = 24

        /**
         * Icon ramp identical to the one used by the other sizes.
         */
        override val dropdownButtonSmallSizeIconRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.667f,
                quintupleExtraLarge = 1.833f,
                sextupleExtraLarge = 2.0f
            )

        /**
         * Holds 1.0 for the four smallest steps and never drops below it, so small buttons never
         * get a minimum height under the 48 base.
         */
        override val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp =
            MarketRamp(
                extraSmall = 1.0f,
                small = 1.0f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.2f,
                extraLarge = 1.4f,
                doubleExtraLarge = 1.4f,
                tripleExtraLarge = 1.4f,
                extraExtraLarge = 1.6f,
                quadrupleExtraLarge = 1.8f,
                quintupleExtraLarge = 2.1f,
                sextupleExtraLarge = 2.3f
            )
        /**
         * Base 48: large gives 1.2 × 48 = 57.6 → 57, extraLarge 1.4 × 48 = 67.2 → 67,
         * quintupleExtraLarge 2.1 × 48 = 100.8 → 100, and sextupleExtraLarge 2.3 × 48 = 110.4 →
         * 110.
         */
        override val dropdownButtonSmallSizeMinimumHeight: Int =
            (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

        /**
         * Unramped 1.5, the same as for the other sizes.
         */
        override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float = 1.5f

        /**
         * Starts at 0.6, the lowest horizontal multiplier of any size, and tops out at 1.2.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.6f,
                small = 0.6f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Base 12: 0.6 × 12 = 7.2 → 7, 0.8 × 12 = 9.6 → 9, and 1.2 × 12 = 14.4 → 14. Only
         * extraMedium and large give an exact 12.
         */
        override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

        /**
         * The vertical entries 0.75, 1.0 and 1.5 follow the same shape as the spacing ramp.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8 gives 6, 8 and 12, all exact.
         */
        override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

        /**
         * Secondary horizontal ramp, a separate copy of the primary numbers.
         */
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.6f,
                small = 0.6f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Same base and results as the primary rank: 7, 9, 12 or 14.
         */
        override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

        override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8, giving 6, 8 or 12.
         */
        override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

        /**
         * Tertiary horizontal ramp with the shared small-size numbers.
         */
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.6f,
                small = 0.6f,
                medium = 0.8f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.2f,
                doubleExtraLarge = 1.2f,
                tripleExtraLarge = 1.2f,
                extraExtraLarge = 1.2f,
                quadrupleExtraLarge = 1.2f,
                quintupleExtraLarge = 1.2f,
                sextupleExtraLarge = 1.2f
            )
        /**
         * Computed like the other small ranks; medium gives 9.
         */
        override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
            (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

        override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.75f,
                small = 0.75f,
                medium = 0.75f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.5f,
                doubleExtraLarge = 1.5f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.5f,
                quintupleExtraLarge = 1.5f,
                sextupleExtraLarge = 1.5f
            )
        /**
         * Base 8, giving 6, 8 or 12, the same as the other ranks.
         */
        override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
            (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

        /**
         * Small leading uses its own table, where large and extraLarge share 1.091.
         */
        override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.818f,
                small = 0.818f,
                medium = 0.909f,
                extraMedium = 1.0f,
                large = 1.091f,
                extraLarge = 1.091f,
                doubleExtraLarge = 1.273f,
                tripleExtraLarge = 1.455f,
                extraExtraLarge = 1.636f,
                quadrupleExtraLarge = 1.818f,
                quintupleExtraLarge = 2.045f,
                sextupleExtraLarge = 2.455f
            )
        /**
         * Base 24, as for the other sizes: 0.818 × 24 = 19.632 → 19, 0.909 × 24 = 21.816 → 21,
         * 1.091 × 24 = 26.184 → 26, and 2.455 × 24 = 58.92 → 58.
         */
        override val dropdownButtonSmallSizeTextLeading: Int =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        /**
         * Entries differ from the large and medium text-size ramps; only extraSmall and small
         * repeat a value.
         */
        override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.857f,
                small = 0.857f,
                medium = 0.929f,
                extraMedium = 1.0f,
                large = 1.143f,
                extraLarge = 1.286f,
                doubleExtraLarge = 1.429f,
                tripleExtraLarge = 1.571f,
                extraExtraLarge = 1.929f,
                quadrupleExtraLarge = 2.286f,
                quintupleExtraLarge = 2.714f,
                sextupleExtraLarge = 3.214f
            )
        /**
         * Base 16 instead of 18: 0.857 × 16 = 13.712 → 13, 0.929 × 16 = 14.864 → 14, and 3.214 ×
         * 16 = 51.424 → 51.
         */
        override val dropdownButtonSmallSizeTextSize: Int =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

        /**
         * Tracking and weight match the other sizes.
         */
        override val dropdownButtonSmallSizeTextTracking: Float = 0.0f
        override val dropdownButtonSmallSizeTextWeight: Int = 500
        /**
         * Both tertiary-rank fields are constant zeros that take no ramp, so they stay 0 at every
         * size step.
         */
        override val dropdownButtonTertiaryRankBorderWidth: Int = 0
        override val dropdownButtonTertiaryRankUnderline: Int = 0
    }

    /**
     * Repeats the text-related values from DimensionsImpl, adds a font family for each size, and
     * needs only a SizeRamp. Its tables and bases are copies, so for the same sizeRamp each
     * derived size equals the matching DimensionsImpl value only while both copies hold the same
     * numbers. The top-to-bottom initialization rule applies here too.
     */
    class TypographiesImpl(private val sizeRamp: SizeRamp) : DropdownButtonDesignTokens.Typographies {

        /**
         * All three sizes use the same font family constant.
         */
        override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.75f,
                quintupleExtraLarge = 2.042f,
                sextupleExtraLarge = 2.375f
            )
        /**
         * Same computation as DimensionsImpl's large leading; for example, 22 at extraSmall.
         */
        override val dropdownButtonLargeSizeTextLeading: Int =
            (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.813f,
                small = 0.875f,
                medium = 0.938f,
                extraMedium = 1.0f,
                large = 1.125f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.375f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.813f,
                quadrupleExtraLarge = 2.188f,
                quintupleExtraLarge = 2.625f,
                sextupleExtraLarge = 3.0f
            )
        /**
         * Base 18, matching DimensionsImpl: 14 at extraSmall, up to 54 at sextupleExtraLarge.
         */
        override val dropdownButtonLargeSizeTextSize: Int =
            (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

        /**
         * Tracking 0.0f and weight 500, the same as in DimensionsImpl.
         */
        override val dropdownButtonLargeSizeTextTracking: Float = 0.0f
        override val dropdownButtonLargeSizeTextWeight: Int = 500
        override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.917f,
                small = 0.917f,
                medium = 1.0f,
                extraMedium = 1.0f,
                large = 1.0f,
                extraLarge = 1.167f,
                doubleExtraLarge = 1.167f,
                tripleExtraLarge = 1.333f,
                extraExtraLarge = 1.5f,
                quadrupleExtraLarge = 1.75f,
                quintupleExtraLarge = 2.042f,
                sextupleExtraLarge = 2.375f
            )
        /**
         * Base 24; for example, tripleExtraLarge gives 1.333 × 24 = 31.992 → 31.
         */
        override val dropdownButtonMediumSizeTextLeading: Int =
            (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.813f,
                small = 0.875f,
                medium = 0.938f,
                extraMedium = 1.0f,
                large = 1.125f,
                extraLarge = 1.25f,
                doubleExtraLarge = 1.375f,
                tripleExtraLarge = 1.5f,
                extraExtraLarge = 1.813f,
                quadrupleExtraLarge = 2.188f,
                quintupleExtraLarge = 2.625f,
                sextupleExtraLarge = 3.0f
            )
        /**
         * Base 18; for example, doubleExtraLarge gives 1.375 × 18 = 24.75 → 24.
         */
        override val dropdownButtonMediumSizeTextSize: Int =
            (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

        override val dropdownButtonMediumSizeTextTracking: Float = 0.0f
        override val dropdownButtonMediumSizeTextWeight: Int = 500
        /**
         * The same font family constant as for large and medium.
         */
        override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT

        override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.818f,
                small = 0.818f,
                medium = 0.909f,
                extraMedium = 1.0f,
                large = 1.091f,
                extraLarge = 1.091f,
                doubleExtraLarge = 1.273f,
                tripleExtraLarge = 1.455f,
                extraExtraLarge = 1.636f,
                quadrupleExtraLarge = 1.818f,
                quintupleExtraLarge = 2.045f,
                sextupleExtraLarge = 2.455f
            )
        /**
         * Base 24, the same as DimensionsImpl's small leading; for example, 26 at large.
         */
        override val dropdownButtonSmallSizeTextLeading: Int =
            (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

        override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                extraSmall = 0.857f,
                small = 0.857f,
                medium = 0.929f,
                extraMedium = 1.0f,
                large = 1.143f,
                extraLarge = 1.286f,
                doubleExtraLarge = 1.429f,
                tripleExtraLarge = 1.571f,
                extraExtraLarge = 1.929f,
                quadrupleExtraLarge = 2.286f,
                quintupleExtraLarge = 2.714f,
                sextupleExtraLarge = 3.214f
            )
        /**
         * Base 16, matching DimensionsImpl's small text size: 13 at extraSmall, up to 51 at
         * sextupleExtraLarge.
         */
        override val dropdownButtonSmallSizeTextSize: Int =
            (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

        override val dropdownButtonSmallSizeTextTracking: Float = 0.0f
        /**
         * Weight 500 and tracking 0.0f, the same as every other size.
         */
        override val dropdownButtonSmallSizeTextWeight: Int = 500
    }
}
