/*
 * Builds accordion design tokens by turning one SizeRamp into fixed integer sizes, while colours
 * and animations come from empty objects. DimensionsImpl and TypographiesImpl each pair a
 * twelve-factor MarketRamp with a base number. Each stores the factor times the base, truncated to
 * Int, once when the instance is built. Nothing is recomputed afterwards, so a different size ramp
 * needs a new instance. The heading 10, 20 and 30 variants repeat the small, medium and large
 * numbers value for value, and TypographiesImpl repeats the text numbers of DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Overrides only the colour and animation tokens. Neither nested class is created here, so a
 * caller constructs DimensionsImpl and TypographiesImpl itself and should pass both the same
 * SizeRamp so the text sizes agree.
 */
class AccordionCheckoutFlowLargeMonochromeDesignTokensImpl :
    AccordionDesignTokens {

  /**
   * An empty object body compiles only when the interface leaves no member abstract, so every
   * light colour comes from the interface's own definitions.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Built the same way as the light colours, so dark mode resolves to the same interface-supplied
   * values unless the interface itself tells the two apart.
   */
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * Empty for the same reason as the colour objects: every animation value is inherited from the
   * interface.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  // Scaled dimensions are the ramp factor for the current size ramp times the base size.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {

    /**
     * In every ramp here the fourth factor is 1, so the size-ramp entry that selects it returns
     * the base value unchanged. The icon height and width below stay 16 for any size ramp, because
     * this class never multiplies them by the icon ramp; the ramp is only exposed next to them.
     */
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16

    /**
     * The content spacing, expanded spacing and separator ramps and bases are identical in all six
     * groups of this class, so a change meant for one group must be copied to the others to keep
     * them aligned.
     */
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Kotlin runs property initialisers top to bottom, so each ramp must stay above the Int
     * derived from it. If this line moved above its ramp, construction would call get on an
     * uninitialised ramp and fail. Worked example: 0.75 × 16 gives 12, and 1.25 × 16 gives 20.
     */
    override val accordionHeading10VariantContentSpacing: Int =
      (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16

    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * The base here is 8, half of the content-spacing base. A factor of 0.75 gives 6, and from the
     * sixth factor on the value stays at 1.5 × 8 = 12.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing: Int =
      (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp =
      MarketRamp(.833f, .833f, .833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * toInt truncates toward zero instead of rounding. The first factor gives 0.833 × 48 = 39.984,
     * which becomes 39, not 40. The top factor gives 2.167 × 48 = 104.016, which becomes 104.
     */
    override val accordionHeading10VariantMinimumHeight: Int =
      (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48f).toInt()

    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * With a base of 1 the result is the factor itself: 1 for the first seven entries and 2 for
     * the last five, with nothing in between.
     */
    override val accordionHeading10VariantSeparatorSize: Int =
      (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f,
          2.222f, 2.556f)
    /**
     * Worked example: 0.889 × 22 = 19.558 becomes 19, and the top factor 2.556 × 22 = 56.232
     * becomes 56.
     */
    override val accordionHeading10VariantSideTextLeading: Int =
      (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f,
          2.833f, 3.25f)
    /**
     * Side text starts from 14 against 16 for the main text. 0.917 × 14 = 12.838 truncates to 12,
     * and 3.25 × 14 = 45.5 truncates to 45.
     */
    override val accordionHeading10VariantSideTextSize: Int =
      (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()

    /**
     * Tracking and weight are plain constants, so only sizes, leading and spacing follow the size
     * ramp; the side text keeps weight 400 at every size.
     */
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantSideTextWeight: Int = 400

    override val accordionHeading10VariantTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, .909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f,
          1.818f, 2.091f, 2.455f)
    /**
     * Worked example: 0.818 × 24 = 19.632 becomes 19, and 2.455 × 24 = 58.92 becomes 58, so
     * leading can sit just below the exact product.
     */
    override val accordionHeading10VariantTextLeading: Int =
      (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading10VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, .929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f,
          2.786f, 3.286f)
    /**
     * Worked example: 0.857 × 16 = 13.712 becomes 13. The top factor 3.286 × 16 = 52.576 becomes
     * 52.
     */
    override val accordionHeading10VariantTextSize: Int =
      (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading10VariantTextTracking: Float = 0f
    /**
     * Main text uses weight 600 against 400 for the side text, in every group of this file.
     */
    override val accordionHeading10VariantTextWeight: Int = 600

    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f)
    /**
     * Because of truncation, 1.333 × 12 = 15.996 gives 15. With 1.333 as the largest factor, this
     * padding never reaches 16 for any size ramp; 0.667 × 12 = 8.004 gives 8 at the low end.
     */
    override val accordionHeading10VariantVerticalPadding: Int =
      (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Horizontal padding is a plain 0 with no ramp, so it stays 0 whatever size ramp is passed in.
     */
    override val accordionHeading10VariantHorizontalPadding: Int = 0

    /**
     * Heading 20 icons start from 24 rather than 16. Their ramp starts at 0.917 and tops out at
     * 2.0, below the 2.5 used for the 16-sized icons.
     */
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24

    override val accordionHeading20VariantContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading20VariantContentSpacing: Int =
      (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24

    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionHeading20VariantExpandedPhaseSpacing: Int =
      (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    /**
     * A base of 64 with exact binary factors gives exact results: 0.875 × 64 = 56. Other factors
     * truncate, such as 2.313 × 64 = 148.032 becoming 148.
     */
    override val accordionHeading20VariantMinimumHeight: Int =
      (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64f).toInt()

    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val accordionHeading20VariantSeparatorSize: Int =
      (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Worked example: 0.818 × 24 = 19.632 gives 19 at the low end.
     */
    override val accordionHeading20VariantSideTextLeading: Int =
      (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Same ramp and base as the heading 10 main text, so this side text matches that title size at
     * each ramp entry: 0.857 × 16 gives 13.
     */
    override val accordionHeading20VariantSideTextSize: Int =
      (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading20VariantSideTextTracking: Float = 0f

    override val accordionHeading20VariantSideTextWeight: Int = 400

    override val accordionHeading20VariantTextLeadingRamp: MarketRamp =
      MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    /**
     * Worked example with base 28: 0.769 × 28 = 21.532 gives 21, 0.923 × 28 = 25.844 gives 25, and
     * 2.308 × 28 = 64.624 gives 64.
     */
    override val accordionHeading20VariantTextLeading: Int =
      (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 28f).toInt()

    override val accordionHeading20VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Worked example with base 21: 0.842 × 21 = 17.682 gives 17, and 2.632 × 21 = 55.272 gives 55.
     */
    override val accordionHeading20VariantTextSize: Int =
      (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 21f).toInt()

    override val accordionHeading20VariantTextTracking: Float = 0f

    override val accordionHeading20VariantTextWeight: Int = 600

    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * The padding ramp for this group uses quarter steps, so every result is an exact integer:
     * 0.75 × 16 = 12 and 1.25 × 16 = 20.
     */
    override val accordionHeading20VariantVerticalPadding: Int =
      (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading20VariantHorizontalPadding: Int = 0

    /**
     * Heading 30 icons reuse the heading 20 icon ramp and the 24 base, so the two variants differ
     * in text, height and padding but not in icon size.
     */
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24

    override val accordionHeading30VariantContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionHeading30VariantContentSpacing: Int =
      (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24

    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionHeading30VariantExpandedPhaseSpacing: Int =
      (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp =
      MarketRamp(0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
    /**
     * The largest base in this class is 80. 1.75 × 80 = 140 is exact, while the other factors may
     * fall a fraction short of a whole number and truncate down.
     */
    override val accordionHeading30VariantMinimumHeight: Int =
      (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80f).toInt()

    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val accordionHeading30VariantSeparatorSize: Int =
      (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * Worked example: 0.917 × 24 = 22.008 gives 22, and 2.375 × 24 = 57 exactly.
     */
    override val accordionHeading30VariantSideTextLeading: Int =
      (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.250f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.000f)
    /**
     * Side text here starts from 18. 0.813 × 18 = 14.634 gives 14, and the top factor 3.0 × 18 =
     * 54.
     */
    override val accordionHeading30VariantSideTextSize: Int =
      (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val accordionHeading30VariantSideTextTracking: Float = 0f

    override val accordionHeading30VariantSideTextWeight: Int = 400

    override val accordionHeading30VariantTextLeadingRamp: MarketRamp =
      MarketRamp(.875f, .875f, .938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * Worked example with base 32: 0.875 × 32 = 28 exactly, and 1.938 × 32 = 62.016 gives 62.
     */
    override val accordionHeading30VariantTextLeading: Int =
      (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val accordionHeading30VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Worked example with base 27: 0.88 × 27 = 23.76 gives 23, and 2.08 × 27 = 56.16 gives 56.
     */
    override val accordionHeading30VariantTextSize: Int =
      (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 27f).toInt()

    override val accordionHeading30VariantTextTracking: Float = 0f

    override val accordionHeading30VariantTextWeight: Int = 600

    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f)
    /**
     * Truncation costs almost a whole unit here: 0.833 × 24 = 19.992 gives 19, and 1.333 × 24 =
     * 31.992 gives 31.
     */
    override val accordionHeading30VariantVerticalPadding: Int =
      (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading30VariantHorizontalPadding: Int = 0

    /**
     * The large-size group repeats the heading 30 values ramp for ramp and base for base. The two
     * groups only stay identical as long as edits are made to both.
     */
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24

    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24

    override val accordionLargeSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionLargeSizeContentSpacing: Int =
      (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24

    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24

    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionLargeSizeExpandedPhaseSpacing: Int =
      (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionLargeSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.9f, 0.9f, 0.9f, 1f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)
    /**
     * Same ramp and 80 base as heading 30, so for example the ninth factor gives 1.75 × 80 = 140
     * for both.
     */
    override val accordionLargeSizeMinimumHeight: Int =
      (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80f).toInt()

    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val accordionLargeSizeSeparatorSize: Int =
      (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionLargeSizeSideTextLeading: Int =
      (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionLargeSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.250f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val accordionLargeSizeSideTextSize: Int =
      (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val accordionLargeSizeSideTextTracking: Float = 0f

    override val accordionLargeSizeSideTextWeight: Int = 400

    override val accordionLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(.875f, .875f, .938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionLargeSizeTextLeading: Int =
      (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val accordionLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Large main text uses base 27, the same as heading 30, whose ramp grows more slowly than the
     * side text ramp (2.08 against 3.0 at the top).
     */
    override val accordionLargeSizeTextSize: Int =
      (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 27f).toInt()

    override val accordionLargeSizeTextTracking: Float = 0f

    override val accordionLargeSizeTextWeight: Int = 600

    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f)
    /**
     * Worked example: 0.833 × 24 = 19.992 gives 19, matching heading 30 at that entry.
     */
    override val accordionLargeSizeVerticalPadding: Int =
      (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionLargeSizeHorizontalPadding: Int = 0

    /**
     * The medium-size group repeats the heading 20 values ramp for ramp and base for base.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24

    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24

    override val accordionMediumSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionMediumSizeContentSpacing: Int =
      (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f,
          1.833f, 2.0f)
    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24

    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24

    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionMediumSizeExpandedPhaseSpacing: Int =
      (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.250f, 1.250f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    /**
     * Worked example: 0.938 × 64 = 60.032 gives 60 at the third entry, the same as heading 20.
     */
    override val accordionMediumSizeMinimumHeight: Int =
      (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()

    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val accordionMediumSizeSeparatorSize: Int =
      (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionMediumSizeSideTextLeading: Int =
      (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionMediumSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionMediumSizeSideTextSize: Int =
      (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionMediumSizeSideTextTracking: Float = 0f

    override val accordionMediumSizeSideTextWeight: Int = 400

    override val accordionMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val accordionMediumSizeTextLeading: Int =
      (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 28f).toInt()

    override val accordionMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Worked example: 1.105 × 21 = 23.205 gives 23 at the fifth entry.
     */
    override val accordionMediumSizeTextSize: Int =
      (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 21f).toInt()

    override val accordionMediumSizeTextTracking: Float = 0f

    override val accordionMediumSizeTextWeight: Int = 600

    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionMediumSizeVerticalPadding: Int =
      (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionMediumSizeHorizontalPadding: Int = 0

    /**
     * The small-size group repeats the heading 10 values, including the 16 icon base and its ramp
     * topping out at 2.5.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16

    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16

    override val accordionSmallSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val accordionSmallSizeContentSpacing: Int =
      (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16

    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16

    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val accordionSmallSizeExpandedPhaseSpacing: Int =
      (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val accordionSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * Worked example: 1.167 × 48 = 56.016 gives 56 at the fifth entry; heading 10 gives the same.
     */
    override val accordionSmallSizeMinimumHeight: Int =
      (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()

    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val accordionSmallSizeSeparatorSize: Int =
      (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()

    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    override val accordionSmallSizeSideTextLeading: Int =
      (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val accordionSmallSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    /**
     * Worked example: 0.917 × 14 = 12.838 gives 12, the same as heading 10 side text.
     */
    override val accordionSmallSizeSideTextSize: Int =
      (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val accordionSmallSizeSideTextTracking: Float = 0f

    override val accordionSmallSizeSideTextWeight: Int = 400

    override val accordionSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionSmallSizeTextLeading: Int =
      (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val accordionSmallSizeTextSize: Int =
      (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionSmallSizeTextTracking: Float = 0f

    override val accordionSmallSizeTextWeight: Int = 600

    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f)
    /**
     * As with heading 10, 1.333 × 12 = 15.996 truncates to 15, so small-size padding stays at 15
     * from the sixth entry on.
     */
    override val accordionSmallSizeVerticalPadding: Int =
      (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Fixed at 0 like every other horizontal padding in this class.
     */
    override val accordionSmallSizeHorizontalPadding: Int = 0
  }

  /**
   * Takes only a SizeRamp and repeats the text leading, size, weight and tracking values found in
   * DimensionsImpl, then adds font families. Built with the same SizeRamp, the two classes yield
   * equal text numbers, but editing one copy without the other makes them disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccordionDesignTokens.Typographies {

    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    /**
     * Initialisation order matters here as in DimensionsImpl: each ramp must be declared above the
     * Int computed from it. 0.889 × 22 = 19.558 gives 19.
     */
    override val accordionHeading10VariantSideTextLeading: Int =
      (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    override val accordionHeading10VariantSideTextSize: Int =
      (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()

    /**
     * Weight is declared before tracking in this class, the reverse of DimensionsImpl. Both are
     * constants, so the order has no effect on results.
     */
    override val accordionHeading10VariantSideTextWeight: Int = 400

    override val accordionHeading10VariantSideTextTracking: Float = 0f

    override val accordionHeading10VariantTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, .909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
          2.091f, 2.455f)
    /**
     * The leading .909 is the same number as 0.909 in the matching DimensionsImpl ramp, so the two
     * classes produce equal leading.
     */
    override val accordionHeading10VariantTextLeading: Int =
      (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading10VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val accordionHeading10VariantTextSize: Int =
      (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading10VariantTextWeight: Int = 600

    override val accordionHeading10VariantTextTracking: Float = 0f

    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionHeading20VariantSideTextLeading: Int =
      (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Worked example: 0.857 × 16 = 13.712 gives 13.
     */
    override val accordionHeading20VariantSideTextSize: Int =
      (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionHeading20VariantSideTextWeight: Int = 400

    override val accordionHeading20VariantSideTextTracking: Float = 0f

    override val accordionHeading20VariantTextLeadingRamp: MarketRamp =
      MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val accordionHeading20VariantTextLeading: Int =
      (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 28f).toInt()

    override val accordionHeading20VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Worked example: 2.632 × 21 = 55.272 gives 55 at the top entry.
     */
    override val accordionHeading20VariantTextSize: Int =
      (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 21f).toInt()

    override val accordionHeading20VariantTextWeight: Int = 600

    override val accordionHeading20VariantTextTracking: Float = 0f

    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionHeading30VariantSideTextLeading: Int =
      (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.250f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val accordionHeading30VariantSideTextSize: Int =
      (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val accordionHeading30VariantSideTextWeight: Int = 400

    override val accordionHeading30VariantSideTextTracking: Float = 0f

    override val accordionHeading30VariantTextLeadingRamp: MarketRamp =
      MarketRamp(.875f, .875f, .938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * Worked example: 1.938 × 32 = 62.016 gives 62 at the top entry.
     */
    override val accordionHeading30VariantTextLeading: Int =
      (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val accordionHeading30VariantTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val accordionHeading30VariantTextSize: Int =
      (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 27f).toInt()

    override val accordionHeading30VariantTextWeight: Int = 600

    override val accordionHeading30VariantTextTracking: Float = 0f

    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val accordionLargeSizeSideTextLeading: Int =
      (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionLargeSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.250f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.000f)
    /**
     * Worked example: 0.813 × 18 = 14.634 gives 14.
     */
    override val accordionLargeSizeSideTextSize: Int =
      (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val accordionLargeSizeSideTextWeight: Int = 400

    override val accordionLargeSizeSideTextTracking: Float = 0f

    override val accordionLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(.875f, .875f, .938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val accordionLargeSizeTextLeading: Int =
      (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()

    override val accordionLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Worked example: 0.88 × 27 = 23.76 gives 23.
     */
    override val accordionLargeSizeTextSize: Int =
      (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 27f).toInt()

    override val accordionLargeSizeTextWeight: Int = 600

    override val accordionLargeSizeTextTracking: Float = 0f

    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val accordionMediumSizeSideTextLeading: Int =
      (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionMediumSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val accordionMediumSizeSideTextSize: Int =
      (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionMediumSizeSideTextWeight: Int = 400

    override val accordionMediumSizeSideTextTracking: Float = 0f

    override val accordionMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(.769f, .846f, .923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val accordionMediumSizeTextLeading: Int =
      (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 28f).toInt()

    override val accordionMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Worked example: 0.842 × 21 = 17.682 gives 17.
     */
    override val accordionMediumSizeTextSize: Int =
      (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 21f).toInt()

    override val accordionMediumSizeTextWeight: Int = 600

    override val accordionMediumSizeTextTracking: Float = 0f

    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp =
      MarketRamp(0.889f, 0.889f, 0.889f, 1f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2f, 2.222f, 2.556f)
    override val accordionSmallSizeSideTextLeading: Int =
      (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val accordionSmallSizeSideTextSizeRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 0.917f, 1f, 1.167f, 1.333f, 1.5f, 1.667f, 2f, 2.417f, 2.833f, 3.25f)
    override val accordionSmallSizeSideTextSize: Int =
      (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val accordionSmallSizeSideTextWeight: Int = 400

    override val accordionSmallSizeSideTextTracking: Float = 0f

    override val accordionSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val accordionSmallSizeTextLeading: Int =
      (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val accordionSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    /**
     * Worked example: 3.286 × 16 = 52.576 gives 52.
     */
    override val accordionSmallSizeTextSize: Int =
      (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val accordionSmallSizeTextWeight: Int = 600

    override val accordionSmallSizeTextTracking: Float = 0f

    /**
     * Font families are constants and do not depend on the size ramp. Main text uses
     * SQUARE_SANS_TEXT only for the small size and heading 10, and SQUARE_SANS_DISPLAY for the
     * other four groups.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Side text uses SQUARE_SANS_TEXT in all six groups, even where the main text uses the display
     * family.
     */
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Medium size and heading 20 both set their main text in SQUARE_SANS_DISPLAY, keeping the
     * paired groups consistent.
     */
    override val accordionMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Heading 30 matches the large size: display family for the main text and text family for the
     * side text.
     */
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
