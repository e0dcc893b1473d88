/*
 * Computes avatar dimensions and text tokens for a large checkout-flow style by scaling fixed base
 * sizes with twelve-entry multiplier tables. DimensionsImpl and TypographiesImpl each take a
 * SizeRamp and pass it to MarketRamp.get to pick one multiplier per table. They multiply a
 * hard-coded base by that multiplier and truncate the result to an Int, all once at construction.
 * Every token is an initialized val, so a different SizeRamp needs a new instance. The text tables
 * and bases are repeated in both classes, and editing one copy alone makes the dimension and
 * typography tokens disagree.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class itself overrides only the color and animation members, all as empty objects; the
 * sizing and text values live in the nested classes, which this class does not construct.
 */
class AvatarCheckoutFlowLargeDesignTokensImpl : AvatarDesignTokens {
    /**
     * Each Int here is a base size times the multiplier that sizeRamp selects from the table of
     * the same name, computed once when the instance is built.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass,
    ) : AvatarDesignTokens.Dimensions {
        /**
         * Twelve multipliers that never decrease from first to last; the fourth is 1.0, so a
         * SizeRamp that selects it leaves the 80 base unchanged.
         */
        override val avatarExtraLargeSizeHeightRamp: MarketRamp =
            MarketRamp(
                0.8F,
                0.8F,
                0.8F,
                1.0F,
                1.0F,
                1.2F,
                1.2F,
                1.6F,
                1.7F,
                1.8F,
                1.9F,
                2.0F
            )

        /**
         * Each text-leading, text-size and height/width table in this class has a fourth entry of
         * 1.0, so that step yields the bare base value.
         */
        override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.946F,
                0.964F,
                0.982F,
                1.0F,
                1.036F,
                1.071F,
                1.107F,
                1.143F,
                1.25F,
                1.339F,
                1.446F,
                1.536F
            )

        /**
         * Kotlin initializes properties in declaration order, so this must stay below its ramp;
         * moved above it, the ramp would still be null when read. Example: 58 × 0.946 = 54.868,
         * and toInt truncates it to 54.
         */
        override val avatarExtraLargeSizeTextLeading: Int =
            (58 *
                avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp)
                ).toInt()

        override val avatarExtraLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.938F,
                0.958F,
                0.979F,
                1.0F,
                1.042F,
                1.083F,
                1.125F,
                1.167F,
                1.25F,
                1.333F,
                1.417F,
                1.5F
            )

        /**
         * Int times Float gives a Float, and toInt truncates toward zero: 50 × 0.938 = 46.9
         * becomes 46, while the last entry gives exactly 75.
         */
        override val avatarExtraLargeSizeTextSize: Int =
            (50 *
                avatarExtraLargeSizeTextSizeRamp.get(sizeRamp)
                ).toInt()

        /**
         * A constant, not a ramped value, so tracking stays the same at every SizeRamp.
         */
        override val avatarExtraLargeSizeTextTracking: Float = 0.0F

        /**
         * Fixed weight that no ramp touches; the large size uses the same value, and medium and
         * small use 600.
         */
        override val avatarExtraLargeSizeTextWeight: Int = 500

        /**
         * Identical to the height table, so with the shared 80 base the extra large avatar stays
         * square at every step.
         */
        override val avatarExtraLargeSizeWidthRamp: MarketRamp =
            MarketRamp(
                0.8F,
                0.8F,
                0.8F,
                1.0F,
                1.0F,
                1.2F,
                1.2F,
                1.6F,
                1.7F,
                1.8F,
                1.9F,
                2.0F
            )

        /**
         * The first three entries are equal, so the three smallest steps give the same height. The
         * height and width ints truncate: 56 × 0.714 = 39.984 becomes 39, not 40.
         */
        override val avatarLargeSizeHeightRamp: MarketRamp =
            MarketRamp(
                0.714F,
                0.714F,
                0.714F,
                1.0F,
                1.143F,
                1.143F,
                1.143F,
                1.429F,
                1.571F,
                1.714F,
                1.857F,
                2.0F
            )

        /**
         * Values run from 0.925 to 1.725 against the 42 base used below.
         */
        override val avatarLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.925F,
                0.95F,
                0.975F,
                1.0F,
                1.05F,
                1.1F,
                1.15F,
                1.2F,
                1.3F,
                1.425F,
                1.55F,
                1.725F
            )

        /**
         * Example: 42 × 0.925 = 38.85 truncates to 38; the top entry gives 42 × 1.725 = 72.45,
         * truncated to 72.
         */
        override val avatarLargeSizeTextLeading: Int =
            (42 *
                avatarLargeSizeTextLeadingRamp.get(sizeRamp)
                ).toInt()

        override val avatarLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.906F,
                0.938F,
                0.969F,
                1.0F,
                1.063F,
                1.125F,
                1.188F,
                1.25F,
                1.375F,
                1.5F,
                1.625F,
                1.75F
            )

        /**
         * Example: 34 × 1.063 = 36.142 truncates to 36; at the 1.0 entry the size is exactly 34.
         */
        override val avatarLargeSizeTextSize: Int =
            (34 *
                avatarLargeSizeTextSizeRamp.get(sizeRamp)
                ).toInt()

        override val avatarLargeSizeTextTracking: Float = 0.0F

        /**
         * Same weight as the extra large size; the change to 600 happens at medium.
         */
        override val avatarLargeSizeTextWeight: Int = 500

        /**
         * Same entries as the large height table, so the 56 × 56 base stays square after scaling.
         */
        override val avatarLargeSizeWidthRamp: MarketRamp =
            MarketRamp(
                0.714F,
                0.714F,
                0.714F,
                1.0F,
                1.143F,
                1.143F,
                1.143F,
                1.429F,
                1.571F,
                1.714F,
                1.857F,
                2.0F
            )

        /**
         * Used with a 40 base: the ends give 40 × 0.8 = 32 and 40 × 2.2 = 88.
         */
        override val avatarMediumSizeHeightRamp: MarketRamp =
            MarketRamp(
              0.8F,
              0.8F,
              0.8F,
              1.0F,
              1.2F,
              1.2F,
              1.2F,
              1.4F,
              1.6F,
              1.8F,
              2.0F,
              2.2F
            )

        /**
         * Unlike the other tables, the 1.0 value fills the third through fifth entries, so leading
         * stays at the 24 base across those steps.
         */
        override val avatarMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1.0F,
                1.0F,
                1.0F,
                1.167F,
                1.167F,
                1.333F,
                1.5F,
                1.75F,
                2.042F,
                2.375F
            )

        /**
         * Example: 24 × 0.917 = 22.008 truncates to 22, and 24 × 2.375 = 57 at the top entry.
         */
        override val avatarMediumSizeTextLeading: Int =
            (24 *
                avatarMediumSizeTextLeadingRamp.get(sizeRamp)
                ).toInt()

        /**
         * The widest spread of the text-size tables besides small, from 0.813 to 3.0, so medium
         * text grows more than large text at high steps.
         */
        override val avatarMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1.0F,
                1.125F,
                1.25F,
                1.375F,
                1.5F,
                1.813F,
                2.188F,
                2.625F,
                3.0F
            )

        /**
         * Example: 18 × 0.813 = 14.634 becomes 14 after truncation; the top entry gives 54.
         */
        override val avatarMediumSizeTextSize: Int =
            (18 *
                avatarMediumSizeTextSizeRamp.get(sizeRamp)
                ).toInt()

        override val avatarMediumSizeTextTracking: Float = 0.0F

        /**
         * Medium and small use 600, heavier than the 500 used for large and extra large.
         */
        override val avatarMediumSizeTextWeight: Int = 600

        /**
         * Matches the medium height table, keeping the 40 × 40 base square.
         */
        override val avatarMediumSizeWidthRamp: MarketRamp =
            MarketRamp(
                0.8F,
                0.8F,
                0.8F,
                1.0F,
                1.2F,
                1.2F,
                1.2F,
                1.4F,
                1.6F,
                1.8F,
                2.0F,
                2.2F
            )

        /**
         * Paired with a 24 base: 24 × 0.667 = 16.008 truncates to 16, and 24 × 3.0 = 72.
         */
        override val avatarSmallSizeHeightRamp: MarketRamp =
            MarketRamp(
                0.667F,
                0.667F,
                0.667F,
                1.0F,
                1.333F,
                1.333F,
                1.333F,
                1.667F,
                2.0F,
                2.333F,
                2.667F,
                3.0F
            )

        /**
         * Multiplies the 22 base used below.
         */
        override val avatarSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.889F,
                0.889F,
                0.889F,
                1.0F,
                1.222F,
                1.333F,
                1.333F,
                1.556F,
                1.778F,
                2.0F,
                2.222F,
                2.556F
            )

        /**
         * Example: 22 × 0.889 = 19.558 truncates to 19; 22 × 2.556 = 56.232 becomes 56.
         */
        override val avatarSmallSizeTextLeading: Int =
            (22 *
                avatarSmallSizeTextLeadingRamp.get(sizeRamp)
                ).toInt()

        override val avatarSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                0.917F,
                1.0F,
                1.167F,
                1.333F,
                1.5F,
                1.667F,
                2.0F,
                2.417F,
                2.833F,
                3.25F
            )

        /**
         * Example: 14 × 3.25 = 45.5 truncates to 45, and 14 × 0.917 = 12.838 becomes 12.
         */
        override val avatarSmallSizeTextSize: Int =
            (14 *
                avatarSmallSizeTextSizeRamp.get(sizeRamp)
                ).toInt()

        override val avatarSmallSizeTextTracking: Float = 0.0F

        override val avatarSmallSizeTextWeight: Int = 600

        /**
         * Same entries as the small height table, so small avatars stay square.
         */
        override val avatarSmallSizeWidthRamp: MarketRamp =
            MarketRamp(
                0.667F,
                0.667F,
                0.667F,
                1.0F,
                1.333F,
                1.333F,
                1.333F,
                1.667F,
                2.0F,
                2.333F,
                2.667F,
                3.0F
            )

        /**
         * Declared after every ramp, so all tables are already set when these sizes are read.
         * Example: 80 × 1.2 = 96.
         */
        override val avatarExtraLargeSizeHeight: Int =
            (80 *
                avatarExtraLargeSizeHeightRamp.get(
                    sizeRamp
                )
                ).toInt()

        override val avatarExtraLargeSizeWidth: Int =
            (80 *
                avatarExtraLargeSizeWidthRamp.get(
                    sizeRamp
                )
                ).toInt()

        /**
         * Truncation can land one below the rounded value: 56 × 0.714 gives 39.
         */
        override val avatarLargeSizeHeight: Int =
            (56 *
                avatarLargeSizeHeightRamp.get(
                    sizeRamp
                )
                ).toInt()

        override val avatarLargeSizeWidth: Int =
            (56 *
                avatarLargeSizeWidthRamp.get(
                    sizeRamp
                )
                ).toInt()

        override val avatarMediumSizeHeight: Int =
            (40 *
                avatarMediumSizeHeightRamp.get(
                    sizeRamp
                )
                ).toInt()

        override val avatarMediumSizeWidth: Int =
            (40 *
                avatarMediumSizeWidthRamp.get(
                    sizeRamp
                )
                ).toInt()

        /**
         * At the 1.0 entry the small avatar is 24 × 24; the top entry gives 72 × 72.
         */
        override val avatarSmallSizeHeight: Int =
            (24 *
                avatarSmallSizeHeightRamp.get(
                    sizeRamp
                )
                ).toInt()

        override val avatarSmallSizeWidth: Int =
            (24 *
                avatarSmallSizeWidthRamp.get(
                    sizeRamp
                )
                ).toInt()
    }

    /**
     * An empty object, so these tokens define no animation values of their own.
     */
    override val animations: AvatarDesignTokens.Animations = object : AvatarDesignTokens.Animations {
    }
    /**
     * Dark and light colors are both empty objects, so these tokens add no color values.
     */
    override val darkColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {
    }

    override val lightColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {
    }

    /**
     * Repeats the text tables and bases of DimensionsImpl, so for the same SizeRamp its leading,
     * size, tracking and weight values equal those there. It also adds the font families and takes
     * only a SizeRamp.
     */
    class TypographiesImpl(
        private val sizeRamp: SizeRamp,
    ) : AvatarDesignTokens.Typographies {
        override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.946F,
                0.964F,
                0.982F,
                1.0F,
                1.036F,
                1.071F,
                1.107F,
                1.143F,
                1.25F,
                1.339F,
                1.446F,
                1.536F,
            )

        /**
         * Must stay below its ramp for the same declaration-order reason; 58 × 1.536 = 89.088
         * truncates to 89.
         */
        override val avatarExtraLargeSizeTextLeading: Int =
            (58 *
                avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp)
            ).toInt()

        override val avatarExtraLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.938F,
                0.958F,
                0.979F,
                1.0F,
                1.042F,
                1.083F,
                1.125F,
                1.167F,
                1.25F,
                1.333F,
                1.417F,
                1.5F,
            )

        /**
         * Example: 50 × 0.938 = 46.9 becomes 46.
         */
        override val avatarExtraLargeSizeTextSize: Int =
            (50 *
                avatarExtraLargeSizeTextSizeRamp.get(sizeRamp)
            ).toInt()

        override val avatarExtraLargeSizeTextTracking: Float = 0.0F

        override val avatarExtraLargeSizeTextWeight: Int = 500

        override val avatarLargeSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.925F,
                0.95F,
                0.975F,
                1.0F,
                1.05F,
                1.1F,
                1.15F,
                1.2F,
                1.3F,
                1.425F,
                1.55F,
                1.725F,
            )

        /**
         * Example: 42 × 1.725 = 72.45 truncates to 72.
         */
        override val avatarLargeSizeTextLeading: Int =
            (42 *
                avatarLargeSizeTextLeadingRamp.get(sizeRamp)
            ).toInt()

        override val avatarLargeSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.906F,
                0.938F,
                0.969F,
                1.0F,
                1.063F,
                1.125F,
                1.188F,
                1.25F,
                1.375F,
                1.5F,
                1.625F,
                1.75F,
            )

        /**
         * Example: 34 × 0.906 = 30.804 truncates to 30.
         */
        override val avatarLargeSizeTextSize: Int =
            (34 *
                avatarLargeSizeTextSizeRamp.get(sizeRamp)
            ).toInt()

        override val avatarLargeSizeTextTracking: Float = 0.0F

        override val avatarLargeSizeTextWeight: Int = 500

        override val avatarMediumSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                1.0F,
                1.0F,
                1.0F,
                1.167F,
                1.167F,
                1.333F,
                1.5F,
                1.75F,
                2.042F,
                2.375F,
            )

        /**
         * Because the third to fifth entries are all 1.0, leading stays at 24 across those steps.
         */
        override val avatarMediumSizeTextLeading: Int =
            (24 *
                avatarMediumSizeTextLeadingRamp.get(sizeRamp)
            ).toInt()

        override val avatarMediumSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.813F,
                0.875F,
                0.938F,
                1.0F,
                1.125F,
                1.25F,
                1.375F,
                1.5F,
                1.813F,
                2.188F,
                2.625F,
                3.0F,
            )

        /**
         * Example: 18 × 3.0 = 54 at the top entry.
         */
        override val avatarMediumSizeTextSize: Int =
            (18 *
                avatarMediumSizeTextSizeRamp.get(sizeRamp)
            ).toInt()

        override val avatarMediumSizeTextTracking: Float = 0.0F

        override val avatarMediumSizeTextWeight: Int = 600

        override val avatarSmallSizeTextLeadingRamp: MarketRamp =
            MarketRamp(
                0.889F,
                0.889F,
                0.889F,
                1.0F,
                1.222F,
                1.333F,
                1.333F,
                1.556F,
                1.778F,
                2.0F,
                2.222F,
                2.556F,
            )

        /**
         * Example: 22 × 0.889 = 19.558 truncates to 19.
         */
        override val avatarSmallSizeTextLeading: Int =
            (22 *
                avatarSmallSizeTextLeadingRamp.get(sizeRamp)
            ).toInt()

        override val avatarSmallSizeTextSizeRamp: MarketRamp =
            MarketRamp(
                0.917F,
                0.917F,
                0.917F,
                1.0F,
                1.167F,
                1.333F,
                1.5F,
                1.667F,
                2.0F,
                2.417F,
                2.833F,
                3.25F,
            )

        /**
         * Example: 14 × 0.917 = 12.838 truncates to 12.
         */
        override val avatarSmallSizeTextSize: Int =
            (14 *
                avatarSmallSizeTextSizeRamp.get(sizeRamp)
            ).toInt()

        override val avatarSmallSizeTextTracking: Float = 0.0F

        override val avatarSmallSizeTextWeight: Int = 600

        /**
         * Small and medium text use the TEXT family, while large and extra large switch to
         * DISPLAY.
         */
        override val avatarSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        override val avatarMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

        /**
         * Large and extra large avatar text uses the DISPLAY family.
         */
        override val avatarLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

        override val avatarExtraLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    }
}
