/*
 * Supplies the header component's design token values: fixed integer constants, twelve-step
 * scaling ramps, sizes made by multiplying one ramp factor by a base value, and values chosen
 * among compact, regular and wide candidates by size class. DimensionsImpl receives a SizeRamp and
 * both size classes at construction and computes every value once in its property initializers, so
 * an instance never changes afterwards. TypographiesImpl needs only the SizeRamp and repeats the
 * same ramps and formulas for text sizes and leadings, alongside font families and weights. Colors
 * and animations add no values of their own. Kotlin runs initializers in declaration order, so
 * ramps must precede the sizes that read them, and sizes must precede the tokens that choose among
 * them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

// ========== HeaderDesignTokens Impl ==========
class HeaderCheckoutFlowLargeDesignTokensImpl : HeaderDesignTokens {
    /**
     * Both color sets are empty object expressions, which compile only if
     * HeaderDesignTokens.Colors gives every member a default. Light and dark are therefore two
     * separate instances that resolve to the same interface defaults.
     */
    override val lightColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
    override val darkColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
    /**
     * Adds no animation values either, so every member comes from the Animations interface's own
     * defaults.
     */
    override val animations: HeaderDesignTokens.Animations = object : HeaderDesignTokens.Animations {}

    /**
     * Holds spacing, padding, ramp and size tokens for one combination of SizeRamp and size
     * classes. sizeRamp picks the factor used by every derived size. horizontalSizeClass and
     * verticalSizeClass are read only by the token-list properties at the end, to choose among
     * per-class sizes. Nothing is recomputed later, so different inputs need a new instance.
     */
    class DimensionsImpl(
        private val sizeRamp: SizeRamp,
        private val horizontalSizeClass: MarketHorizontalSizeClass,
        private val verticalSizeClass: MarketVerticalSizeClass
    ) : HeaderDesignTokens.Dimensions {
        // region: build time constants
        override val headerParagraphTracking: Float = 0f
        /**
         * Letter spacing is zero for every header text style. TypographiesImpl repeats these zeros
         * separately, so changing one class without the other makes the two disagree.
         */
        override val headerLargeContentStyleTitleTracking: Float = 0f
        override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f
        override val headerCompactContentStyleTitleTracking: Float = 0f
        override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f
        /**
         * These constants ignore sizeRamp and both size classes. Most are written as multiples of
         * 8, e.g. 2 * 8 = 16 and 3 * 8 = 24.
         */
        override val headerMainTextMinimumWidth: Int = 64
        override val headerMainTextHorizontalSpacing: Int = 2 * 8
        override val headerMainTextNormalPhaseSpacingTopSize: Int = 8
        override val headerSubTextSpacingBottomSize: Int = 8
        /**
         * Both properties below hold 3 * 8 = 24. Changing one does not carry over to the other.
         */
        override val headerNavIconButtonSpacingButtomSize: Int = 3 * 8
        override val headerNavIconButtonSpacingBottomSize: Int = 3 * 8
        /**
         * Per-class horizontal paddings are fixed here rather than chosen through a size-class
         * token: normal and wide give 24 and compact gives 16. The unqualified
         * headerHorizontalPaddingSize is 16 whichever class is active.
         */
        override val headerHorizontalPaddingNormalSizeClassSize: Int = 3 * 8
        override val headerHorizontalPaddingWideSizeClassSize: Int = 3 * 8
        override val headerHorizontalPaddingCompactSizeClassSize: Int = 2 * 8
        override val headerHorizontalPaddingSize: Int = 2 * 8
        /**
         * Top padding follows the same split, 24 for normal and wide and 16 for compact. The
         * unqualified top padding is 24, which matches normal rather than compact.
         */
        override val headerTopPaddingNormalSizeClassSize: Int = 3 * 8
        override val headerTopPaddingWideSizeClassSize: Int = 3 * 8
        override val headerTopPaddingCompactSizeClassSize: Int = 2 * 8
        override val headerTopPaddingSize: Int = 3 * 8
        /**
         * Bottom padding is 2 * 8 = 16 in every variant, so the size class makes no difference to
         * it.
         */
        override val headerBottomPaddingNormalSizeClassSize: Int = 2 * 8
        override val headerBottomPaddingWideSizeClassSize: Int = 2 * 8
        override val headerBottomPaddingCompactSizeClassSize: Int = 2 * 8
        override val headerBottomPaddingSize: Int = 2 * 8
        /**
         * Both title styles use weight 600, while the paragraph and both secondary titles use 400.
         * TypographiesImpl declares the same numbers separately.
         */
        override val headerParagraphWeight: Int = 400
        override val headerLargeContentStyleTitleWeight: Int = 600
        override val headerLargeContentStyleSecondaryTitleWeight: Int = 400
        override val headerCompactContentStyleTitleWeight: Int = 600
        override val headerCompactContentStyleSecondaryTitleWeight: Int = 400
        // endregion

        // region: ramp
        override val headerParagraphSizeRamp: MarketRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f,
            1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f
        )
        /**
         * Every ramp in this class holds twelve factors that never decrease from left to right and
         * has 1.000 in its fourth position. The SizeRamp passed in picks one factor, and the sizes
         * region multiplies it by a base value.
         */
        override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(
            0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f,
            1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f
        )
        /**
         * Large title factors span 0.880 to 2.080, narrower than the paragraph's 0.813 to 3.000.
         * With base 27 the title therefore runs from 23 to 56, while the paragraph with base 18
         * runs from 14 to 54.
         */
        override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
            0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f,
            1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f
        )
        override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
            0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f,
            1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f
        )
        override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        /**
         * The blade, full and partial modal context ramps are identical and are all later
         * multiplied by 24. All three end gaps therefore come out equal for any given SizeRamp.
         */
        override val headerModalBladeContextVerticalEndGapRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        override val headerModalFullContextVerticalEndGapRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        override val headerModalPartialContextVerticalEndGapRamp: MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        /**
         * The accessory gap ramps for the large and compact content styles and the large secondary
         * title vertical gap ramp all share the same 0.750, 1.000, 1.500 steps.
         */
        override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
            1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
        )
        override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
                1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
            )
        /**
         * The divider factor stays 1.000 for the first seven entries and becomes 2.000 for the
         * last five.
         */
        override val headerDividerSizeRamp: MarketRamp = MarketRamp(
            1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f,
            1.000f, 2.000f, 2.000f, 2.000f, 2.000f, 2.000f
        )
        /**
         * Compact title size has its own factors, from 0.842 to 2.632, which are later used with
         * base 21.
         */
        override val headerCompactContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
            0.842f, 0.895f, 0.947f, 1.000f, 1.105f, 1.211f,
            1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
        )
        override val headerCompactContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
            0.769f, 0.846f, 0.923f, 1.000f, 1.077f, 1.154f,
            1.231f, 1.308f, 1.500f, 1.769f, 2.000f, 2.308f
        )
        /**
         * The compact secondary title size and leading ramps carry the same factors as the large
         * secondary title ramps above. With the same bases of 16 and 24, both content styles yield
         * the same secondary title size and leading.
         */
        override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        /**
         * Every factor here is 1.000, and the matching size below multiplies by 0. That gap is
         * therefore 0 whatever SizeRamp is chosen.
         */
        override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
            MarketRamp(
                1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f,
                1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f
            )
        override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
                1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
            )
        /**
         * Computed here, just after the ramp it reads, rather than in the sizes region. It must
         * stay below that ramp: Kotlin initializes properties top to bottom, and reading the ramp
         * before its assignment would find it still null and throw.
         */
        override val headerCompactContentStyleTitleHorizontalAccessoryGap: Int =
            (headerCompactContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 1 * 8).toInt()
        /**
         * Minimum heading container height factors combine with base 48. For example, 0.833 * 48 =
         * 39.984 truncates to 39, and 1.167 * 48 = 56.016 truncates to 56.
         */
        override val headerCompactContentStyleHeadingContainerMinimumHeightRamp: MarketRamp =
            MarketRamp(
                0.833f, 0.833f, 0.833f, 1.000f, 1.167f, 1.333f,
                1.333f, 1.333f, 1.500f, 1.750f, 1.917f, 2.167f
            )
        /**
         * Compact horizontal class ramps step through 0.667, 1.000 and 1.333 and are later
         * multiplied by 12. Regular and wide ramps step through 0.750, 1.000 and 1.250 with base
         * 16. The compact result loses one unit to truncation at the top, since 1.333 * 12 =
         * 15.996 becomes 15.
         */
        override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
            )
        override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
                1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
            )
        override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
                1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
            )
        /**
         * The compact and regular vertical class paragraph start gap ramps differ only in their
         * top factor, 1.500 versus 1.250. Their bases differ as well, 8 versus 16.
         */
        override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
            1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
        )
        override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
            1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
        )
        override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
            1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
        )
        override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
            MarketRamp = MarketRamp(
            0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        /**
         * The divider start gap pairs the 0.667/1.333 pattern with base 12 for the compact
         * vertical class, giving 8 to 15. The regular class pairs 0.750/1.250 with base 16, giving
         * 12 to 20.
         */
        override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
            MarketRamp(
                0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f,
                1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
            )
        override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
                1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
            )
        /**
         * For the compact header style divider end gap, the compact vertical class uses
         * 0.750/1.500 with base 8, giving 6 to 12. The regular class uses 0.750/1.250 with base
         * 16, giving 12 to 20.
         */
        override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
            1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
        )
        override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
            1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
        )
        /**
         * The compact horizontal modal sheet ramp pairs 0.750/1.250 with base 16, giving 12 to 20.
         * Regular and wide share identical 0.833/1.333 factors with base 24.
         */
        override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
            1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
        )
        override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        /**
         * Trailing button gap ramps follow the same split: regular and wide are identical with
         * base 16, and compact uses the 0.667/1.333 pattern with base 12.
         */
        override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
                1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
            )
        override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp:
            MarketRamp = MarketRamp(
            0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f,
            1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
        )
        override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
            MarketRamp(
                0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
                1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
            )
        override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f,
            1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f
        )
        /**
         * The large header style divider end gap ramps are identical for the compact and regular
         * vertical classes and both use base 8. That gap therefore never depends on the vertical
         * class.
         */
        override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
            1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
        )
        override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp:
            MarketRamp = MarketRamp(
            0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f,
            1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f
        )
        // endregion

        // region: sizes
        override val headerParagraphSize: Int =
            (headerParagraphSizeRamp[sizeRamp] * 18).toInt()

        /**
         * Each size takes the factor chosen by sizeRamp, multiplies it by a fixed base and
         * converts the result with toInt, which truncates toward zero instead of rounding. For
         * example, 0.880 * 27 = 23.76 gives 23, and 1.080 * 27 = 29.16 gives 29.
         */
        override val headerLargeContentStyleTitleSize: Int =
            (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 27).toInt()

        override val headerLargeContentStyleSecondaryTitleSize: Int =
            (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 16).toInt()

        /**
         * Multiplying by 1 keeps the factor as it is, so the divider size is exactly 1 or 2.
         */
        override val headerDividerSize: Int =
            (headerDividerSizeRamp[sizeRamp] * 1).toInt()

        /**
         * At the low end, 0.842 * 21 = 17.682 gives 17; at the high end, 2.632 * 21 = 55.272 gives
         * 55.
         */
        override val headerCompactContentStyleTitleSize: Int =
            (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 21).toInt()

        /**
         * Compact title leading uses base 28: 0.769 * 28 = 21.532 gives 21, while the fourth
         * factor 1.000 gives exactly 28.
         */
        override val headerCompactContentStyleTitleLeading: Int =
            (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 28).toInt()

        /**
         * For example, 0.857 * 16 = 13.712 gives 13, and 1.143 * 16 = 18.288 gives 18.
         */
        override val headerCompactContentStyleSecondaryTitleSize: Int =
            (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 16).toInt()

        /**
         * For example, 0.818 * 24 = 19.632 gives 19, and 1.091 * 24 = 26.184 gives 26.
         */
        override val headerCompactContentStyleSecondaryTitleLeading: Int =
            (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * The highest factor gives 2.167 * 48 = 104.016, which truncates to 104.
         */
        override val headerCompactContentStyleHeadingContainerMinimumHeight: Int =
            (headerCompactContentStyleHeadingContainerMinimumHeightRamp[sizeRamp] * 48).toInt()

        override val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int =
            (headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 0).toInt()

        /**
         * The * 1 * 8 form is one step of 8, so factors 0.750, 1.000 and 1.500 give 6, 8 and 12.
         */
        override val headerLargeContentStyleTitleHorizontalAccessoryGap: Int =
            (headerLargeContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 1 * 8).toInt()

        /**
         * Gives 6, 8 or 12, unlike the compact secondary title vertical gap, which is always 0.
         */
        override val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int =
            (headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 1 * 8).toInt()

        /**
         * Large title leading uses base 32: 1.188 * 32 = 38.016 gives 38, and 0.875 * 32 gives 28.
         */
        override val headerLargeContentStyleTitleLeading: Int =
            (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 32).toInt()

        /**
         * Uses the same factors and base as headerCompactContentStyleSecondaryTitleLeading, so the
         * two values are always equal.
         */
        override val headerLargeContentStyleSecondaryTitleLeading: Int =
            (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * Paragraph leading uses base 24: 0.917 * 24 = 22.008 gives 22, and 2.375 * 24 gives 57.
         */
        override val headerParagraphLeading: Int =
            (headerParagraphLeadingRamp[sizeRamp] * 24).toInt()

        /**
         * Factor 0.833 times 24 comes to about 19.992 and truncates to 19. Factor 1.333 times 24
         * comes to about 31.992 and gives 31. Only factor 1.000 yields exactly 24.
         */
        override val headerModalFullContextVerticalEndGap: Int =
            (headerModalFullContextVerticalEndGapRamp[sizeRamp] * 24).toInt()

        /**
         * Same ramp values and base as the full context gap above, so the result matches it.
         */
        override val headerModalPartialContextVerticalEndGap: Int =
            (headerModalPartialContextVerticalEndGapRamp[sizeRamp] * 24).toInt()

        override val headerModalBladeContextVerticalEndGap: Int =
            (headerModalBladeContextVerticalEndGapRamp[sizeRamp] * 24).toInt()

        /**
         * Gives 8, 12 or 15: 0.667 * 12 = 8.004 truncates to 8.
         */
        override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int =
            (headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 12).toInt()

        /**
         * Regular and wide share ramp values and base 16, so these two results are always equal:
         * 12, 16 or 20.
         */
        override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int =
            (headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16).toInt()

        override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int =
            (headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16).toInt()

        /**
         * Wide large trailing accessory start gap uses base 16, giving 12, 16 or 20.
         */
        override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
            (headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16).toInt()

        /**
         * Compact vertical paragraph start gap uses base 8, giving 6, 8 or 12.
         */
        override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
            (headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 8).toInt()

        /**
         * Uses base 8 with the 0.750/1.500 steps, giving 6, 8 or 12.
         */
        override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
            (headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()

        /**
         * Compact vertical divider start gap uses base 12, giving 8, 12 or 15.
         */
        override val headerCompactVerticalSizeClassDividerVerticalStartGap: Int =
            (headerCompactVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 12).toInt()

        /**
         * Also uses base 8 with the 0.750/1.500 steps, giving 6, 8 or 12.
         */
        override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
            (headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()

        /**
         * Compact trailing buttons gap uses base 12, giving 8, 12 or 15.
         */
        override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
            (headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 12).toInt()

        /**
         * Wide trailing buttons gap uses base 16, giving 12, 16 or 20.
         */
        override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
            (headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 16).toInt()

        /**
         * Compact large trailing accessory start gap uses base 12, giving 8, 12 or 15.
         */
        override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
            (headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 12).toInt()

        /**
         * Compact modal sheet end gap uses base 16, giving 12, 16 or 20.
         */
        override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
            (headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 16).toInt()

        /**
         * Same ramp values and base as the wide trailing buttons gap, so the two are always equal.
         */
        override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
            (headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 16).toInt()

        /**
         * Equal to the wide large trailing accessory start gap for every SizeRamp.
         */
        override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
            (headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16).toInt()

        /**
         * Regular modal sheet end gap uses base 24, giving 19, 24 or 31 after truncation.
         */
        override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
            (headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24).toInt()

        /**
         * Regular vertical compact header style divider end gap uses base 16, giving 12, 16 or 20.
         */
        override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
            (headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 16).toInt()

        /**
         * Regular vertical divider start gap uses base 16, giving 12, 16 or 20.
         */
        override val headerRegularVerticalSizeClassDividerVerticalStartGap: Int =
            (headerRegularVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 16).toInt()

        /**
         * Uses base 8 with the same factors as its compact counterpart, so the two are always
         * equal.
         */
        override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
            (headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()

        /**
         * Regular vertical paragraph start gap uses base 16, giving 12, 16 or 20.
         */
        override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
            (headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 16).toInt()

        /**
         * Same as the regular modal sheet gap: 19, 24 or 31.
         */
        override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
            (headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
        // endregion

        // region: token list
        private val _headerHeadingContainerHorizontalGap: HorizontalSizeClassToken<Int> =
            HorizontalSizeClassToken<Int>(
                headerCompactHorizontalSizeClassHeadingContainerHorizontalGap,
                headerRegularHorizontalSizeClassHeadingContainerHorizontalGap,
                headerWideHorizontalSizeClassHeadingContainerHorizontalGap
            )
        /**
         * The token receives the compact, regular and wide candidates in that order and is
         * resolved against the horizontalSizeClass given to the constructor. The token and the
         * chosen value must come after the three sizes; placed earlier, the token would capture
         * zeros from initializers that have not yet run.
         */
        override val headerHeadingContainerHorizontalGap: Int =
            _headerHeadingContainerHorizontalGap.value(horizontalSizeClass)
        /**
         * The ramp is resolved the same way as the size, from candidates in the same compact,
         * regular, wide order. The chosen ramp and the chosen size therefore always belong to the
         * same class.
         */
        private val _headerHeadingContainerHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
            HorizontalSizeClassToken<MarketRamp>(
                headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp,
                headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp,
                headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp
            )
        override val headerHeadingContainerHorizontalGapRamp: MarketRamp =
            _headerHeadingContainerHorizontalGapRamp.value(horizontalSizeClass)
        private val _headerLargeTrailingAccessoryHorizontalStartGap:
            HorizontalSizeClassToken<Int> = HorizontalSizeClassToken<Int>(
                headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
                headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
                headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap
            )
        /**
         * Same pattern for the large trailing accessory start gap: compact gives 8, 12 or 15, and
         * regular and wide give 12, 16 or 20.
         */
        override val headerLargeTrailingAccessoryHorizontalStartGap: Int =
            _headerLargeTrailingAccessoryHorizontalStartGap.value(horizontalSizeClass)
        private val _headerLargeTrailingAccessoryHorizontalStartGapRamp:
            HorizontalSizeClassToken<MarketRamp> =
            HorizontalSizeClassToken<MarketRamp>(
                headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
                headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
                headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp
            )
        override val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
            _headerLargeTrailingAccessoryHorizontalStartGapRamp.value(horizontalSizeClass)
        private val _headerModalSheetContextVerticalEndGap: HorizontalSizeClassToken<Int> =
            HorizontalSizeClassToken<Int>(
                headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap,
                headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap,
                headerWideHorizontalSizeClassModalSheetContextVerticalEndGap
            )
        /**
         * Compact candidates give 12 to 20 from base 16, while regular and wide give 19 to 31 from
         * base 24.
         */
        override val headerModalSheetContextVerticalEndGap: Int =
            _headerModalSheetContextVerticalEndGap.value(horizontalSizeClass)
        private val _headerModalSheetContextVerticalEndGapRamp:
            HorizontalSizeClassToken<MarketRamp> =
            HorizontalSizeClassToken<MarketRamp>(
                headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
                headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
                headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp
            )
        override val headerModalSheetContextVerticalEndGapRamp: MarketRamp =
            _headerModalSheetContextVerticalEndGapRamp.value(horizontalSizeClass)
        private val _headerTrailingButtonsHorizontalGap: HorizontalSizeClassToken<Int> =
            HorizontalSizeClassToken<Int>(
                headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap,
                headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap,
                headerWideHorizontalSizeClassTrailingButtonsHorizontalGap
            )
        /**
         * Compact gives 8, 12 or 15; regular and wide both give 12, 16 or 20.
         */
        override val headerTrailingButtonsHorizontalGap: Int =
            _headerTrailingButtonsHorizontalGap.value(horizontalSizeClass)
        private val _headerTrailingButtonsHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
            HorizontalSizeClassToken<MarketRamp>(
                headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
                headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
                headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp
            )
        override val headerTrailingButtonsHorizontalGapRamp: MarketRamp =
            _headerTrailingButtonsHorizontalGapRamp.value(horizontalSizeClass)
        private val _headerCompactHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
            VerticalSizeClassToken<Int>(
                headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
                headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
                headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap
            )
        /**
         * VerticalSizeClassToken receives the compact value in both its first and third positions
         * and the regular value only in the second. Any vertical class that resolves to the third
         * slot therefore gets the compact gap.
         */
        override val headerCompactHeaderStyleDividerVerticalEndGap: Int =
            _headerCompactHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)
        private val _headerCompactHeaderStyleDividerVerticalEndGapRamp:
            VerticalSizeClassToken<MarketRamp> =
            VerticalSizeClassToken<MarketRamp>(
                headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
                headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
                headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp
            )
        /**
         * The ramp uses the same slot arrangement, so it always matches the Int value resolved
         * above.
         */
        override val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
            _headerCompactHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)
        private val _headerDividerVerticalStartGap: VerticalSizeClassToken<Int> =
            VerticalSizeClassToken<Int>(
                headerCompactVerticalSizeClassDividerVerticalStartGap,
                headerRegularVerticalSizeClassDividerVerticalStartGap,
                headerCompactVerticalSizeClassDividerVerticalStartGap
            )
        /**
         * The first and third slots give 8, 12 or 15 (base 12); the second gives 12, 16 or 20
         * (base 16).
         */
        override val headerDividerVerticalStartGap: Int =
            _headerDividerVerticalStartGap.value(verticalSizeClass)
        private val _headerDividerVerticalStartGapRamp: VerticalSizeClassToken<MarketRamp> =
            VerticalSizeClassToken<MarketRamp>(
                headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
                headerRegularVerticalSizeClassDividerVerticalStartGapRamp,
                headerCompactVerticalSizeClassDividerVerticalStartGapRamp
            )
        override val headerDividerVerticalStartGapRamp: MarketRamp =
            _headerDividerVerticalStartGapRamp.value(verticalSizeClass)
        private val _headerLargeHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
            VerticalSizeClassToken<Int>(
                headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
                headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
                headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap
            )
        /**
         * The compact and regular candidates come from identical ramps with base 8, so this value
         * is 6, 8 or 12 whichever slot is chosen.
         */
        override val headerLargeHeaderStyleDividerVerticalEndGap: Int =
            _headerLargeHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)
        private val _headerLargeHeaderStyleDividerVerticalEndGapRamp:
            VerticalSizeClassToken<MarketRamp> =
            VerticalSizeClassToken<MarketRamp>(
                headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
                headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
                headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp
            )
        override val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
            _headerLargeHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)
        private val _headerLargeHeaderStyleParagraphVerticalStartGap:
            VerticalSizeClassToken<Int> = VerticalSizeClassToken<Int>(
                headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
                headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
                headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap
            )
        /**
         * The first and third slots give 6, 8 or 12 (base 8); the second gives 12, 16 or 20 (base
         * 16).
         */
        override val headerLargeHeaderStyleParagraphVerticalStartGap: Int =
            _headerLargeHeaderStyleParagraphVerticalStartGap.value(verticalSizeClass)
        private val _headerLargeHeaderStyleParagraphVerticalStartGapRamp:
            VerticalSizeClassToken<MarketRamp> =
            VerticalSizeClassToken<MarketRamp>(
                headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
                headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
                headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp
            )
        /**
         * Resolved with the same slot arrangement, so this ramp always corresponds to the Int
         * above.
         */
        override val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
            _headerLargeHeaderStyleParagraphVerticalStartGapRamp.value(verticalSizeClass)
        // endregion
    }

    /**
     * Provides text tokens from sizeRamp alone, so nothing here varies with size class. Its ramps,
     * bases and weights copy those in DimensionsImpl, so both classes report identical sizes and
     * leadings for the same SizeRamp. An edit to one must be repeated in the other.
     */
    class TypographiesImpl(private val sizeRamp: SizeRamp) : HeaderDesignTokens.Typographies {
        // region: text style tracking
        override val headerParagraphTracking: Float = 0f
        /**
         * Zero tracking for all five text styles, matching DimensionsImpl.
         */
        override val headerLargeContentStyleTitleTracking: Float = 0f
        override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f
        override val headerCompactContentStyleTitleTracking: Float = 0f
        override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f
        // endregion

        // region: fonts
        override val headerCompactContentStyleTitleFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_DISPLAY
        /**
         * Both titles use the display family, while both secondary titles and the paragraph use
         * the text family.
         */
        override val headerCompactContentStyleSecondaryTitleFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val headerLargeContentStyleTitleFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_DISPLAY
        override val headerLargeContentStyleSecondaryTitleFontFamily: FontFamilyToken =
            FontFamilyToken.SQUARE_SANS_TEXT
        override val headerParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
        // endregion

        // region: text styles
        override val headerCompactContentStyleSecondaryTitle: TextStyleToken
            get() = super.headerCompactContentStyleSecondaryTitle
        /**
         * These getters run on every read and forward to the Typographies interface's default
         * implementation, so no text style is stored here. Overriding with super behaves the same
         * as not overriding at all.
         */
        override val headerCompactContentStyleTitle: TextStyleToken
            get() = super.headerCompactContentStyleTitle
        override val headerLargeContentStyleSecondaryTitle: TextStyleToken
            get() = super.headerLargeContentStyleSecondaryTitle
        override val headerLargeContentStyleTitle: TextStyleToken
            get() = super.headerLargeContentStyleTitle
        override val headerParagraph: TextStyleToken
            get() = super.headerParagraph
        // endregion

        // region: ramps
        override val headerCompactContentStyleSecondaryTitleLeadingRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        /**
         * These ramps repeat the DimensionsImpl factors exactly. They must stay above the sizes
         * that read them, since initializers run top to bottom.
         */
        override val headerCompactContentStyleSecondaryTitleSizeRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        override val headerCompactContentStyleTitleLeadingRamp = MarketRamp(
            0.769f, 0.846f, 0.923f, 1.000f, 1.077f, 1.154f,
            1.231f, 1.308f, 1.500f, 1.769f, 2.000f, 2.308f
        )
        override val headerCompactContentStyleTitleSizeRamp = MarketRamp(
            0.842f, 0.895f, 0.947f, 1.000f, 1.105f, 1.211f,
            1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
        )
        override val headerLargeContentStyleSecondaryTitleLeadingRamp = MarketRamp(
            0.818f, 0.818f, 0.909f, 1.000f, 1.091f, 1.091f,
            1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
        )
        override val headerLargeContentStyleSecondaryTitleSizeRamp = MarketRamp(
            0.857f, 0.857f, 0.929f, 1.000f, 1.143f, 1.286f,
            1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
        )
        override val headerLargeContentStyleTitleLeadingRamp = MarketRamp(
            0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f,
            1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f
        )
        override val headerLargeContentStyleTitleSizeRamp = MarketRamp(
            0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f,
            1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f
        )
        override val headerParagraphLeadingRamp = MarketRamp(
            0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f,
            1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f
        )
        override val headerParagraphSizeRamp = MarketRamp(
            0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f,
            1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f
        )
        // endregion

        // region: pixel and pdu
        override val headerCompactContentStyleSecondaryTitleLeading =
            (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 24).toInt()
        /**
         * Sizes use the same bases and toInt truncation as DimensionsImpl; for example, 3.214 * 16
         * = 51.424 gives 51.
         */
        override val headerCompactContentStyleSecondaryTitleSize =
            (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 16).toInt()
        /**
         * Weights are plain constants: 400 for secondary titles and the paragraph, 600 for titles.
         */
        override val headerCompactContentStyleSecondaryTitleWeight = 400
        override val headerCompactContentStyleTitleLeading =
            (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 28).toInt()
        override val headerCompactContentStyleTitleSize =
            (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 21).toInt()
        override val headerCompactContentStyleTitleWeight = 600
        override val headerLargeContentStyleSecondaryTitleLeading =
            (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 24).toInt()
        override val headerLargeContentStyleSecondaryTitleSize =
            (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 16).toInt()
        override val headerLargeContentStyleSecondaryTitleWeight = 400
        override val headerLargeContentStyleTitleLeading =
            (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 32).toInt()
        /**
         * Large title size uses base 27: factor 1.000 gives 27, while 1.240 gives 33.48, stored as
         * 33.
         */
        override val headerLargeContentStyleTitleSize =
            (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 27).toInt()
        override val headerLargeContentStyleTitleWeight = 600
        override val headerParagraphLeading =
            (headerParagraphLeadingRamp[sizeRamp] * 24).toInt()
        /**
         * Paragraph size uses base 18: factor 1.125 gives 20.25, stored as 20.
         */
        override val headerParagraphSize =
            (headerParagraphSizeRamp[sizeRamp] * 18).toInt()
        override val headerParagraphWeight = 400
        // endregion
    }
}
