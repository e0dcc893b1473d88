/*
 * Supplies one full set of accordion design tokens: text sizes, line heights, weights, letter
 * spacing and font families, plus spacing, padding, separator thickness, minimum heights and icon
 * sizes. Colors and animations are empty anonymous implementations. Typography and dimensions live
 * in two nested classes that take a SizeRamp when built. Most numeric tokens pair a fixed base
 * with a twelve-entry MarketRamp: the base is multiplied by the factor read with get(sizeRamp) and
 * the result is truncated to Int. All values are computed once during construction and no property
 * is reassigned, so a different size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are implemented directly on this class; typography and dimensions come
 * from the nested TypographiesImpl and DimensionsImpl classes, not from properties here. Those
 * classes are plain nested classes, not inner ones, so callers build them on their own with a size
 * ramp, and they keep no reference to an instance of this class.
 */
class AccordionCheckoutFlowLargeDesignTokensImpl : AccordionDesignTokens {
  /**
   * An anonymous object with an empty body compiles only because AccordionDesignTokens.Colors
   * leaves nothing abstract, so any color member a caller reads is whatever that interface itself
   * supplies.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * A second, separate empty object, so lightColors and darkColors are never the same instance
   * even though neither adds any values; a reference comparison between them gives false.
   */
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Same pattern for animations: an empty anonymous object, valid only because the Animations
   * interface requires no overrides.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  // Sizes are a base value scaled by the ramp entry selected by the current size ramp.
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccordionDesignTokens.Typographies {
    /**
     * Every MarketRamp in this file holds twelve factors, and the fourth factor is 1.0 in each of
     * them, so whichever size ramp selects that slot gets the base values unchanged. Kotlin runs
     * property initializers top to bottom, so each ramp is declared just above the value that
     * reads it. Moving a ramp below that value would break its initialization.
     */
    override val accordionHeading10VariantSideTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    /**
     * Multiplies in Float and then calls toInt(), which drops the fraction rather than rounding.
     * At the 0.889 entry, 22 × 0.889 = 19.558 becomes 19. At the 1.0 entry it is exactly 22, and
     * at the 2.556 entry 56.232 becomes 56.
     */
    override val accordionHeading10VariantSideTextLeading: Int = (22f * accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantSideTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    /**
     * Base 14: the lowest entry gives 14 × 0.917 = 12.838, truncated to 12, and the highest gives
     * 14 × 3.25 = 45.5, truncated to 45.
     */
    override val accordionHeading10VariantSideTextSize: Int = (14f * accordionHeading10VariantSideTextSizeRamp.get(sizeRamp)).toInt()
    /**
     * Weight 400 is the regular step of the usual 100–900 weight scale. Side text in every group
     * of this class uses 400, while the main text uses 600.
     */
    override val accordionHeading10VariantSideTextWeight: Int = 400
    /**
     * Tracking is 0f for every text style in this class and has no ramp, so no extra letter
     * spacing is added at any size ramp.
     */
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )
    /**
     * Base 24 with factors from 0.818 to 2.455: 24 × 0.818 = 19.632 gives 19, and 24 × 2.455 =
     * 58.92 gives 58, both truncated.
     */
    override val accordionHeading10VariantTextLeading: Int = (24f * accordionHeading10VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )
    /**
     * Base 16: 16 × 0.857 = 13.712 truncates to 13 at the lowest entry, 16 × 1.143 = 18.288 to 18
     * at the fifth, and 16 × 3.286 = 52.576 to 52 at the last.
     */
    override val accordionHeading10VariantTextSize: Int = (16f * accordionHeading10VariantTextSizeRamp.get(sizeRamp)).toInt()
    /**
     * Main heading text is weight 600, a step heavier than the 400 side text of the same variant.
     */
    override val accordionHeading10VariantTextWeight: Int = 600
    override val accordionHeading10VariantTextTracking: Float = 0f
    override val accordionHeading20VariantSideTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    /**
     * Holds the same ramp values as the medium size side-text leading further down. 24 × 1.091 =
     * 26.184 gives 26 at both the fifth and sixth entries, since both hold 1.091.
     */
    override val accordionHeading20VariantSideTextLeading: Int = (24f * accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantSideTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * Base 16 like the heading 10 main text, but its ramp differs from the ninth entry on, so the
     * two sizes part at large ramps: 16 × 1.929 = 30.864 gives 30 here, while 16 × 2.071 = 33.136
     * gives 33 there.
     */
    override val accordionHeading20VariantSideTextSize: Int = (16f * accordionHeading20VariantSideTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionHeading20VariantSideTextWeight: Int = 400
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantTextLeadingRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
    )
    /**
     * Base 28: 28 × 0.769 = 21.532 truncates to 21 and 28 × 2.308 = 64.624 to 64. Unlike most
     * ramps here, the first three factors all differ, so the three smallest entries give three
     * different leadings: 21, 23 and 25.
     */
    override val accordionHeading20VariantTextLeading: Int = (28f * accordionHeading20VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantTextSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )
    /**
     * Base 21: 21 × 0.842 = 17.682 gives 17, and the top factor 2.632 gives 55.272, truncated to
     * 55.
     */
    override val accordionHeading20VariantTextSize: Int = (21f * accordionHeading20VariantTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionHeading20VariantTextWeight: Int = 600
    override val accordionHeading20VariantTextTracking: Float = 0f
    /**
     * Heading 30 side text uses the same factors and bases as the large size side text below, so
     * the two compute equal values for any given size ramp.
     */
    override val accordionHeading30VariantSideTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    /**
     * 24 × 0.917 = 22.008 truncates to 22. The third through fifth entries are all 1.0, so three
     * size ramp slots share the base leading of 24.
     */
    override val accordionHeading30VariantSideTextLeading: Int = (24f * accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantSideTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    /**
     * Base 18 with factors from 0.813 to 3.0: 18 × 0.813 = 14.634 gives 14, and 18 × 3.0 gives
     * exactly 54.
     */
    override val accordionHeading30VariantSideTextSize: Int = (18f * accordionHeading30VariantSideTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionHeading30VariantSideTextWeight: Int = 400
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantTextLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )
    /**
     * 0.875 is exact in binary, so 32 × 0.875 yields exactly 28 at the first two entries. The top
     * entry gives 32 × 1.938 = 62.016, truncated to 62, and the fourth and fifth entries both keep
     * 32.
     */
    override val accordionHeading30VariantTextLeading: Int = (32f * accordionHeading30VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantTextSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )
    /**
     * Base 27, the largest text base in this class: 27 × 0.88 = 23.76 gives 23 and 27 × 2.08 =
     * 56.16 gives 56.
     */
    override val accordionHeading30VariantTextSize: Int = (27f * accordionHeading30VariantTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionHeading30VariantTextWeight: Int = 600
    override val accordionHeading30VariantTextTracking: Float = 0f
    /**
     * The large size group repeats heading 30 value for value: same bases, ramps, weights and font
     * families, so the two produce identical tokens. Each group has its own ramp objects, so
     * editing one group does not change the other.
     */
    override val accordionLargeSizeSideTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val accordionLargeSizeSideTextLeading: Int = (24f * accordionLargeSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeSideTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    override val accordionLargeSizeSideTextSize: Int = (18f * accordionLargeSizeSideTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeTextLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )
    override val accordionLargeSizeTextLeading: Int = (32f * accordionLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeTextSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )
    override val accordionLargeSizeTextSize: Int = (27f * accordionLargeSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionLargeSizeTextWeight: Int = 600
    override val accordionLargeSizeTextTracking: Float = 0f
    /**
     * The medium size group mirrors heading 20 entry for entry, including the base 24 side-text
     * leading and base 16 side-text size.
     */
    override val accordionMediumSizeSideTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val accordionMediumSizeSideTextLeading: Int = (24f * accordionMediumSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeSideTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val accordionMediumSizeSideTextSize: Int = (16f * accordionMediumSizeSideTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeSideTextTracking: Float = 0f
    override val accordionMediumSizeTextLeadingRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
    )
    override val accordionMediumSizeTextLeading: Int = (28f * accordionMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeTextSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )
    override val accordionMediumSizeTextSize: Int = (21f * accordionMediumSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionMediumSizeTextWeight: Int = 600
    override val accordionMediumSizeTextTracking: Float = 0f
    /**
     * The small size group mirrors heading 10: side text at base 14 with leading 22, main text at
     * base 16 with leading 24, and weights 400 and 600.
     */
    override val accordionSmallSizeSideTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val accordionSmallSizeSideTextLeading: Int = (22f * accordionSmallSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeSideTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    override val accordionSmallSizeSideTextSize: Int = (14f * accordionSmallSizeSideTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionSmallSizeSideTextWeight: Int = 400
    override val accordionSmallSizeSideTextTracking: Float = 0f
    override val accordionSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )
    override val accordionSmallSizeTextLeading: Int = (24f * accordionSmallSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )
    override val accordionSmallSizeTextSize: Int = (16f * accordionSmallSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accordionSmallSizeTextWeight: Int = 600
    override val accordionSmallSizeTextTracking: Float = 0f
    /**
     * Font families are fixed enum values with no ramp. Small size and heading 10 use
     * SQUARE_SANS_TEXT for the main text, while medium, large, heading 20 and heading 30 switch
     * their main text to SQUARE_SANS_DISPLAY.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Side text uses SQUARE_SANS_TEXT in all six groups, whichever family that group's main text
     * uses.
     */
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  // Sizes are a base value scaled by the ramp entry selected by the current size ramp.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {
    /**
     * The size ramp and both size classes are passed to the constructor and stay fixed for the
     * instance. This content-spacing ramp has only three distinct factors, so the spacing takes
     * only three values, all exact: 16 × 0.75 = 12, 16, and 16 × 1.25 = 20.
     */
    override val accordionHeading10VariantContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading10VariantContentSpacing: Int = (16f * accordionHeading10VariantContentSpacingRamp.get(sizeRamp)).toInt()

    /**
     * The text size, leading and side-text tokens in this class use the same bases and ramps as
     * their namesakes in TypographiesImpl, so for one size ramp both classes report the same
     * numbers. They are separate objects, so a change in one is not seen by the other.
     */
    override val accordionHeading10VariantTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val accordionHeading10VariantTextSize: Int = (16f * accordionHeading10VariantTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionHeading10VariantTextLeading: Int = (24f * accordionHeading10VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantSideTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    override val accordionHeading10VariantSideTextSize: Int = (14f * accordionHeading10VariantSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantSideTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val accordionHeading10VariantSideTextLeading: Int = (22f * accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * The ramp jumps from 0.667 to 1.0 at the fourth entry and holds 1.333 from the sixth entry
     * on, so only three padding levels exist.
     */
    override val accordionHeading10VariantVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    /**
     * Truncation matters here: 1.333f times 12 comes out just under 16 (15.996), so the upper
     * seven entries give 15, not 16. The lowest three give 12 × 0.667 = 8.004, truncated to 8.
     */
    override val accordionHeading10VariantVerticalPadding: Int = (12f * accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Horizontal padding is 0 in every group and has no ramp, so it never changes with the size
     * ramp.
     */
    override val accordionHeading10VariantHorizontalPadding: Int = 0
    override val accordionHeading10VariantSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    /**
     * With base 1, the separator is 1 for the first seven size ramp entries and 2 for the last
     * five; no other thickness is possible.
     */
    override val accordionHeading10VariantSeparatorSize: Int = (1f * accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantMinimumHeightRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * Base 48: 48 × 0.833 = 39.984 truncates to 39, 48 × 1.167 = 56.016 to 56, and the top factor
     * 2.167 gives 104.016, truncated to 104.
     */
    override val accordionHeading10VariantMinimumHeight: Int = (48f * accordionHeading10VariantMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantSideTextTracking: Float = 0.0f
    override val accordionHeading10VariantTextTracking: Float = 0.0f
    override val accordionHeading10VariantSideTextWeight: Int = 400
    override val accordionHeading10VariantTextWeight: Int = 600
    override val accordionHeading10VariantCollapsedPhaseIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * The collapsed icon is a fixed 16 by 16 at every size ramp; the value is a literal, not a
     * base times a factor.
     */
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16
    override val accordionHeading10VariantExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Base 8 with factors 0.75, 1.0 and 1.5 gives exactly 6, 8 or 12, since each product is whole.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing: Int = (8f * accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionHeading10VariantExpandedPhaseIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * The expanded icon is likewise a fixed 16 by 16 for heading 10, matching the collapsed icon.
     */
    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16
    override val accordionHeading20VariantContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Heading 20 uses the same content spacing as heading 10: 12, 16 or 20, depending on the
     * entry.
     */
    override val accordionHeading20VariantContentSpacing: Int = (16f * accordionHeading20VariantContentSpacingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * 21 × 1.105 = 23.205 gives 23 at the fifth entry. This uses the same base and ramp as the
     * heading 20 text size in TypographiesImpl.
     */
    override val accordionHeading20VariantTextSize: Int = (21f * accordionHeading20VariantTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionHeading20VariantTextLeading: Int = (28f * accordionHeading20VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantSideTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    override val accordionHeading20VariantSideTextSize: Int = (16f * accordionHeading20VariantSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantSideTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val accordionHeading20VariantSideTextLeading: Int = (24f * accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Vertical padding here uses base 16 with the 0.75/1.0/1.25 ramp, so the steps are exact: 12,
     * 16 and 20. Heading 10 instead steps through the truncated values 8, 12 and 15.
     */
    override val accordionHeading20VariantVerticalPadding: Int = (16f * accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantHorizontalPadding: Int = 0
    override val accordionHeading20VariantSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val accordionHeading20VariantSeparatorSize: Int = (1f * accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantMinimumHeightRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    /**
     * Base 64: 64 × 0.875 = 56 exactly, 64 × 0.938 = 60.032 gives 60, and the top factor 2.313
     * gives 148.032, truncated to 148.
     */
    override val accordionHeading20VariantMinimumHeight: Int = (64f * accordionHeading20VariantMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantSideTextTracking: Float = 0.0f
    override val accordionHeading20VariantTextTracking: Float = 0.0f
    override val accordionHeading20VariantSideTextWeight: Int = 400
    override val accordionHeading20VariantTextWeight: Int = 600
    override val accordionHeading20VariantCollapsedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    /**
     * Heading 20, heading 30, medium and large icons are a fixed 24 by 24; only heading 10 and
     * small use 16.
     */
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading20VariantExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Expanded-phase spacing is identical in all six groups: base 8 with the same ramp.
     */
    override val accordionHeading20VariantExpandedPhaseSpacing: Int = (8f * accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionHeading20VariantExpandedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Content spacing is also identical in all six groups, base 16 with the same three-level ramp.
     */
    override val accordionHeading30VariantContentSpacing: Int = (16f * accordionHeading30VariantContentSpacingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val accordionHeading30VariantTextSize: Int = (27f * accordionHeading30VariantTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionHeading30VariantTextLeading: Int = (32f * accordionHeading30VariantTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionHeading30VariantSideTextSize: Int = (18f * accordionHeading30VariantSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionHeading30VariantSideTextLeading: Int = (24f * accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantVerticalPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Base 24: 24 × 0.833 = 19.992 truncates to 19 at the first three entries, and 24 × 1.333 =
     * 31.992 truncates to 31 from the sixth on. The only whole products are the two 1.0 entries,
     * which give 24.
     */
    override val accordionHeading30VariantVerticalPadding: Int = (24f * accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantHorizontalPadding: Int = 0
    override val accordionHeading30VariantSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    /**
     * Separator thickness uses the same base-1 ramp in all six groups, so every accordion variant
     * switches from 1 to 2 at the same size ramp entry.
     */
    override val accordionHeading30VariantSeparatorSize: Int = (1f * accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantMinimumHeightRamp = MarketRamp(
      0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
    )
    /**
     * Base 80, the tallest minimum height in this class: the fourth entry gives 80 and the 1.75
     * entry exactly 140.
     */
    override val accordionHeading30VariantMinimumHeight: Int = (80f * accordionHeading30VariantMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantSideTextTracking: Float = 0.0f
    override val accordionHeading30VariantTextTracking: Float = 0.0f
    override val accordionHeading30VariantSideTextWeight: Int = 400
    override val accordionHeading30VariantTextWeight: Int = 600
    override val accordionHeading30VariantCollapsedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionHeading30VariantExpandedPhaseSpacing: Int = (8f * accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionHeading30VariantExpandedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24
    /**
     * The large size dimensions repeat heading 30 entry for entry, down to the icon sizes. Both
     * groups are computed separately from the same size ramp.
     */
    override val accordionLargeSizeContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionLargeSizeContentSpacing: Int = (16f * accordionLargeSizeContentSpacingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val accordionLargeSizeTextSize: Int = (27f * accordionLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionLargeSizeTextLeading: Int = (32f * accordionLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val accordionLargeSizeSideTextSize: Int = (18f * accordionLargeSizeSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionLargeSizeSideTextLeading: Int = (24f * accordionLargeSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeVerticalPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Same base 24 and ramp as the heading 30 vertical padding, so after truncation it is 19, 24
     * or 31.
     */
    override val accordionLargeSizeVerticalPadding: Int = (24f * accordionLargeSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeHorizontalPadding: Int = 0
    override val accordionLargeSizeSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val accordionLargeSizeSeparatorSize: Int = (1f * accordionLargeSizeSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeMinimumHeightRamp = MarketRamp(
      0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
    )
    /**
     * Same base 80 and ramp as the heading 30 minimum height, so both give the same height for any
     * size ramp.
     */
    override val accordionLargeSizeMinimumHeight: Int = (80f * accordionLargeSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeSideTextTracking: Float = 0.0f
    override val accordionLargeSizeTextTracking: Float = 0.0f
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeTextWeight: Int = 600
    override val accordionLargeSizeCollapsedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24

    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionLargeSizeExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionLargeSizeExpandedPhaseSpacing: Int = (8f * accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionLargeSizeExpandedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24

    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24
    /**
     * The medium size dimensions mirror heading 20: base 16 vertical padding, base 64 minimum
     * height and 24 by 24 icons.
     */
    override val accordionMediumSizeContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionMediumSizeContentSpacing: Int = (16f * accordionMediumSizeContentSpacingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeTextSizeRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val accordionMediumSizeTextSize: Int = (21f * accordionMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val accordionMediumSizeTextLeading: Int = (28f * accordionMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionMediumSizeSideTextSize: Int = (16f * accordionMediumSizeSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionMediumSizeSideTextLeading: Int = (24f * accordionMediumSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionMediumSizeVerticalPadding: Int = (16f * accordionMediumSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeHorizontalPadding: Int = 0
    override val accordionMediumSizeSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val accordionMediumSizeSeparatorSize: Int = (1f * accordionMediumSizeSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeMinimumHeightRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    /**
     * 64 × 1.938 = 124.032 truncates to 124 at the tenth entry.
     */
    override val accordionMediumSizeMinimumHeight: Int = (64f * accordionMediumSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeSideTextTracking: Float = 0.0f
    override val accordionMediumSizeTextTracking: Float = 0.0f
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeTextWeight: Int = 600
    override val accordionMediumSizeCollapsedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24

    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionMediumSizeExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionMediumSizeExpandedPhaseSpacing: Int = (8f * accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionMediumSizeExpandedPhaseIconRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24

    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24
    /**
     * The small size dimensions mirror heading 10: base 12 vertical padding, base 48 minimum
     * height and 16 by 16 icons.
     */
    override val accordionSmallSizeContentSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionSmallSizeContentSpacing: Int = (16f * accordionSmallSizeContentSpacingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val accordionSmallSizeTextSize: Int = (16f * accordionSmallSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionSmallSizeTextLeading: Int = (24f * accordionSmallSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)
    /**
     * 14 × 1.167 = 16.338 truncates to 16 at the fifth entry, matching the small side text size in
     * TypographiesImpl.
     */
    override val accordionSmallSizeSideTextSize: Int = (14f * accordionSmallSizeSideTextSizeRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)
    override val accordionSmallSizeSideTextLeading: Int = (22f * accordionSmallSizeSideTextLeadingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )
    /**
     * As with heading 10, 12 × 1.333f truncates to 15 at the upper entries, and 12 × 0.667
     * truncates to 8 at the lower ones.
     */
    override val accordionSmallSizeVerticalPadding: Int = (12f * accordionSmallSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeHorizontalPadding: Int = 0
    override val accordionSmallSizeSeparatorSizeRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )
    override val accordionSmallSizeSeparatorSize: Int = (1f * accordionSmallSizeSeparatorSizeRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeMinimumHeightRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * 48 × 1.5 is exactly 72 at the ninth entry, while the neighbouring 1.333 entries give 63.984,
     * truncated to 63.
     */
    override val accordionSmallSizeMinimumHeight: Int = (48f * accordionSmallSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeSideTextTracking: Float = 0.0f
    override val accordionSmallSizeTextTracking: Float = 0.0f
    override val accordionSmallSizeSideTextWeight: Int = 400
    override val accordionSmallSizeTextWeight: Int = 600
    override val accordionSmallSizeCollapsedPhaseIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * The small collapsed icon stays 16 by 16 at every size ramp.
     */
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16

    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16
    override val accordionSmallSizeExpandedPhaseSpacingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Base 8 gives 6 at the three smallest entries, 8 at the fourth and fifth, and 12 from the
     * sixth on.
     */
    override val accordionSmallSizeExpandedPhaseSpacing: Int = (8f * accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp)).toInt()

    override val accordionSmallSizeExpandedPhaseIconRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)
    /**
     * The small expanded icon is fixed at 16 by 16, the same as its collapsed icon.
     */
    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16

    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16
  }
}
