/*
 * Supplies one theme's design tokens for an elevator component: color and animation sets that are
 * empty objects, plus two nested classes that turn a SizeRamp into concrete integer sizes. Each
 * nested class pairs every scalable size with a MarketRamp of twelve scale factors. Its init block
 * looks up the factor for the given SizeRamp, multiplies it by a fixed base value and truncates
 * the result to Int. All values are computed once at construction, so a different size ramp needs
 * a new instance. TypographiesImpl repeats the text leading and size ramps and bases from
 * DimensionsImpl, so both give the same numbers for the same size ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class ElevatorTidalDesignTokensImpl : ElevatorDesignTokens {

    /**
     * Both palettes are anonymous objects that override nothing, so every color is whatever the
     * Colors interface itself provides; light and dark are separate instances with identical
     * content.
     */
    override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}
    override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

    /**
     * Like the colors, this object overrides nothing and relies entirely on the Animations
     * interface.
     */
    override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}

    /**
     * The sizes are computed only from sizeRamp; the two size classes are stored as constructor
     * properties but do not enter any formula here.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ): ElevatorDesignTokens.Dimensions {
        /**
         * This is declared without an initializer and is assigned exactly once in init; base 32
         * turns a factor of 0.75 into 24 and 1.25 into 40.
         */
        override val elevatorMediumSizeFadeWidth: Int
        /**
         * Twelve factors follow; MarketRamp.get picks one for the SizeRamp passed to the
         * constructor.
         */
        override val elevatorMediumSizeFadeWidthRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )
        /**
         * The base is 20, so factors 0.8, 1.0 and 1.2 give 16, 20 and 24.
         */
        override val elevatorMediumSizeHorizontalPadding: Int
        override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
        )
        /**
         * The base is 48, and truncation matters here: 0.833 × 48 is 39.984, which becomes 39
         * rather than 40, while 1.167 × 48 is 56.016, which becomes 56.
         */
        override val elevatorMediumSizeMinimumHeight: Int
        override val elevatorMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
        )
        override val elevatorMediumSizeTabSpacing: Int
        override val elevatorMediumSizeTabSpacingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        override val elevatorMediumSizeVerticalPadding: Int
        override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        /**
         * The ramp and base are the same as for the medium fade width, so small and medium fade
         * widths are always equal.
         */
        override val elevatorSmallSizeFadeWidth: Int
        override val elevatorSmallSizeFadeWidthRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )
        /**
         * The base is 16, so factors 0.75 and 1.25 give 12 and 20.
         */
        override val elevatorSmallSizeHorizontalPadding: Int
        override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
        )
        /**
         * The base is 40. Unlike most ramps here, the smallest factors stay at 1.0, so the small
         * minimum height never drops below 40.
         */
        override val elevatorSmallSizeMinimumHeight: Int
        override val elevatorSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
        )
        override val elevatorSmallSizeTabSpacing: Int
        override val elevatorSmallSizeTabSpacingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        override val elevatorSmallSizeVerticalPadding: Int
        override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        /**
         * The base is the Double 7.5, so the product is a Double before truncation: factor 0.75
         * gives 5.625 → 5, 1.0 gives 7.5 → 7 and 1.5 gives 11.25 → 11.
         */
        override val elevatorTabBadgeDotSize: Int
        override val elevatorTabBadgeDotSizeRamp: MarketRamp = MarketRamp(
            0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        /**
         * The base is 4, so factors 0.5, 1.0 and 1.5 give 2, 4 and 6.
         */
        override val elevatorTabBadgePaddingReduction: Int
        override val elevatorTabBadgePaddingReductionRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        override val elevatorTabBadgeSpacing: Int
        override val elevatorTabBadgeSpacingRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
        )
        /**
         * This is the only border with base 2 and a 0.5 low factor: the results are 1, 2 or 4,
         * whereas the other borders give 1 or 2.
         */
        override val elevatorTabSelectedValueDisabledStateBorderSize: Int
        override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
            0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )
        /**
         * The base is 1, so the border is 1 for the first seven factors and 2 for the last five.
         */
        override val elevatorTabSelectedValueNormalStateBorderSize: Int
        override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )
        override val elevatorTabSelectedValuePressedStateBorderSize: Int
        override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )
        /**
         * The base is 22, and truncation can cut almost a full unit: 0.818 × 22 is 17.996, which
         * becomes 17, and 0.909 × 22 is 19.998, which becomes 19.
         */
        override val elevatorTabTextLeading: Int
        override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        /**
         * The base is 14: 0.857 × 14 is 11.998, which truncates to 11, and 1.143 × 14 is 16.002,
         * which truncates to 16.
         */
        override val elevatorTabTextSize: Int
        override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        /**
         * Tracking and weight are fixed constants with no ramp, so they do not change with the
         * size ramp.
         */
        override val elevatorTabTextTracking: Float = 0.0F
        override val elevatorTabTextWeight: Int = 500
        /**
         * All three unselected border states share the selected normal-state ramp and base, so
         * they match it at every step.
         */
        override val elevatorTabUnselectedValueDisabledStateBorderSize: Int
        override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )
        override val elevatorTabUnselectedValueNormalStateBorderSize: Int
        override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )
        override val elevatorTabUnselectedValuePressedStateBorderSize: Int
        override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
        )

        // Each size is its ramp's scale for the current size ramp times the base value, truncated.
        init {
            // The init block sits after every ramp property because Kotlin runs initializers in
            // declaration order; moved above them, the ramps would still be null when read here.
            this.elevatorMediumSizeFadeWidth = (elevatorMediumSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()
            this.elevatorMediumSizeHorizontalPadding = (elevatorMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()
            this.elevatorMediumSizeMinimumHeight = (elevatorMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
            this.elevatorMediumSizeTabSpacing = (elevatorMediumSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()
            this.elevatorMediumSizeVerticalPadding = (elevatorMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
            this.elevatorSmallSizeFadeWidth = (elevatorSmallSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()
            this.elevatorSmallSizeHorizontalPadding = (elevatorSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
            this.elevatorSmallSizeMinimumHeight = (elevatorSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
            this.elevatorSmallSizeTabSpacing = (elevatorSmallSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()
            this.elevatorSmallSizeVerticalPadding = (elevatorSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
            // This line has the only non-integer base, so Float × Double promotes to Double before
            // toInt.
            this.elevatorTabBadgeDotSize = (elevatorTabBadgeDotSizeRamp.get(sizeRamp) * 7.5).toInt()
            this.elevatorTabBadgePaddingReduction = (elevatorTabBadgePaddingReductionRamp.get(sizeRamp) * 4).toInt()
            this.elevatorTabBadgeSpacing = (elevatorTabBadgeSpacingRamp.get(sizeRamp) * 4).toInt()
            this.elevatorTabSelectedValueDisabledStateBorderSize = (elevatorTabSelectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 2).toInt()
            this.elevatorTabSelectedValueNormalStateBorderSize = (elevatorTabSelectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
            this.elevatorTabSelectedValuePressedStateBorderSize = (elevatorTabSelectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
            this.elevatorTabTextLeading = (elevatorTabTextLeadingRamp.get(sizeRamp) * 22).toInt()
            this.elevatorTabTextSize = (elevatorTabTextSizeRamp.get(sizeRamp) * 14).toInt()
            this.elevatorTabUnselectedValueDisabledStateBorderSize = (elevatorTabUnselectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
            this.elevatorTabUnselectedValueNormalStateBorderSize = (elevatorTabUnselectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
            this.elevatorTabUnselectedValuePressedStateBorderSize = (elevatorTabUnselectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()
        }
    }

    /**
     * Holds only the text tokens, computed with the same ramps and bases as the matching fields of
     * DimensionsImpl.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ): ElevatorDesignTokens.Typographies {
        /**
         * The font family is a fixed token and does not vary with sizeRamp.
         */
        override val elevatorTabTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
        override val elevatorTabTextLeading: Int
        override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        override val elevatorTabTextSize: Int
        override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        override val elevatorTabTextTracking: Float = 0.0F
        override val elevatorTabTextWeight: Int = 500

        init {
            // As in DimensionsImpl, this init must follow the ramp declarations so that the ramps
            // are set before they are read.
            this.elevatorTabTextLeading = (elevatorTabTextLeadingRamp.get(sizeRamp) * 22).toInt()
            this.elevatorTabTextSize = (elevatorTabTextSizeRamp.get(sizeRamp) * 14).toInt()
        }
    }
}
