/*
 * Builds the accordion's buyer-facing design tokens: empty light, dark and animation token
 * objects, plus two nested classes that turn a SizeRamp into concrete integer sizes.
 * DimensionsImpl and TypographiesImpl each take a SizeRamp when constructed and compute every
 * scaled value once, in their property initializers. Each value is a base number times the Float
 * that a twelve-entry MarketRamp returns for that SizeRamp, converted with toInt(). Six groups are
 * covered: three sizes and three heading variants, with heading 10 repeating the small numbers,
 * heading 20 the medium ones and heading 30 the large ones. TypographiesImpl repeats the text
 * figures of DimensionsImpl and adds font families, but the two classes share no state, so nothing
 * changes after construction and a different SizeRamp needs new instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements AccordionDesignTokens with no constructor arguments and builds only the color and
 * animation groups itself. The nested dimension and typography classes are not created anywhere in
 * this class; whoever constructs them has to supply the SizeRamp.
 */
internal class AccordionBuyerFacingDesignTokensImpl : AccordionDesignTokens {
  /**
   * Light and dark colors are two separate object expressions with empty bodies, so neither
   * overrides anything and both carry the same content. Any color read through them resolves to
   * what the interface itself declares.
   */
  override val lightColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  override val darkColors: AccordionDesignTokens.Colors = object : AccordionDesignTokens.Colors {}
  /**
   * This is also an empty object expression, so this class sets no animation value of its own.
   */
  override val animations: AccordionDesignTokens.Animations = object : AccordionDesignTokens.Animations {}

  /**
   * Holds every accordion dimension token for one SizeRamp. Each region declares its ramps, and
   * the integers derived from them follow. A ramp has to stay declared above any integer that
   * reads it, because Kotlin runs property initializers from top to bottom, and a ramp read before
   * its own initializer runs would not yet be set.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {

    // region Accordion size small dimension ramps
    override val accordionSmallSizeMinimumHeightRamp =
      MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f,
        1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
      )
    /**
     * Each ramp in this class lists twelve factors that never decrease from left to right, and
     * every ramp has 1.0 as its fourth entry. The derived value below multiplies its base by the
     * Float that get(sizeRamp) returns. Vertical padding stops growing at 1.333 from the sixth
     * entry on.
     */
    override val accordionSmallSizeVerticalPaddingRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    /**
     * Side text leading spans 0.889 to 2.556, which is a much wider range than the padding ramp
     * above, so line height keeps growing after padding has levelled off.
     */
    override val accordionSmallSizeSideTextLeadingRamp =
      MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
      )
    /**
     * At the top factor, side text size reaches 3.25 × 12 = 39, while the leading ramp's top
     * factor gives 2.556 × 16 = 40.896, truncated to 40. At that end the leading still sits just
     * above the size.
     */
    override val accordionSmallSizeSideTextSizeRamp =
      MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
      )
    /**
     * Content spacing and expanded-phase spacing share their first five factors and then split at
     * the sixth, which is 1.25 here and 1.5 in the next ramp. Both ramps stay flat after that
     * point.
     */
    override val accordionSmallSizeContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionSmallSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    /**
     * Only two factors occur in this ramp: 1.0 for the first seven entries and 2.0 from the eighth
     * on. With a base of 1, the separator therefore comes out as 1 or 2.
     */
    override val accordionSmallSizeSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    /**
     * Four ramps are repeated verbatim in TypographiesImpl: the text and side text leading ramps
     * and the text and side text size ramps. The minimum height, padding, spacing, separator and
     * icon ramps appear only in this class.
     */
    override val accordionSmallSizeTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
      )
    /**
     * The top factor 3.286 gives 3.286 × 20 = 65.72, truncated to 65. The leading ramp tops out at
     * 2.455 × 24 = 58.92, truncated to 58, so at that end the derived text size is larger than the
     * derived leading.
     */
    override val accordionSmallSizeTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
      )
    /**
     * Tracking is a plain Float with no ramp, so it stays -0.5 at every SizeRamp. The side text
     * tracking on the next line stays 0.
     */
    override val accordionSmallSizeTextTracking: Float = -0.5f
    override val accordionSmallSizeSideTextTracking: Float = 0f
    /**
     * The collapsed and expanded phase icon ramps hold identical factors, rising from 1.0 to 2.5.
     */
    override val accordionSmallSizeCollapsedPhaseIconRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
      )
    override val accordionSmallSizeExpandedPhaseIconRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
      )
    // endregion

    override val accordionSmallSizeMinimumHeight: Int =
      (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    /**
     * Every derived value follows one pattern: factor × base, then toInt(), which drops the
     * fractional part rather than rounding. The minimum height above shows this, since 0.833 × 48
     * = 39.984 gives 39 and not 40. For this padding, 0.667 × 12 = 8.004 gives 8.
     */
    override val accordionSmallSizeVerticalPadding: Int =
      (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Side text leading uses base 16. The lowest factor gives 0.889 × 16 = 14.224, so 14, and the
     * factor 1.0 gives exactly 16.
     */
    override val accordionSmallSizeSideTextLeading: Int =
      (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Side text size uses base 12, so 0.917 × 12 = 11.004 truncates to 11.
     */
    override val accordionSmallSizeSideTextSize: Int =
      (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Weights are fixed at 400 here and in every other group, and no ramp touches them.
     */
    override val accordionSmallSizeSideTextWeight: Int = 400
    /**
     * Content spacing uses base 16. Every factor in its ramp (0.75, 1.0 and 1.25) gives an exact
     * result (12, 16 and 20), so truncation never changes it.
     */
    override val accordionSmallSizeContentSpacing: Int =
      (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Expanded-phase spacing uses base 8, so its factors 0.75, 1.0 and 1.5 give 6, 8 and 12.
     */
    override val accordionSmallSizeExpandedPhaseSpacing: Int =
      (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Multiplying by 1 leaves the separator factor unchanged, so toInt() yields 1 or 2.
     */
    override val accordionSmallSizeSeparatorSize: Int =
      (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Main text size uses base 20, so the lowest factor gives 0.857 × 20 = 17.14, truncated to 17.
     */
    override val accordionSmallSizeTextSize: Int =
      (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionSmallSizeTextWeight: Int = 400
    /**
     * Leading uses base 24, so 0.818 × 24 = 19.632 gives 19, and 1.091 × 24 = 26.184 gives 26.
     */
    override val accordionSmallSizeTextLeading: Int =
      (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Icon width and height are fixed at 16 for both phases. The phase icon ramps above are not
     * multiplied in here, so these values stay 16 whatever the SizeRamp is.
     */
    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16
    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16
    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16
    /**
     * Horizontal padding is a constant 0 in all six groups and does not depend on SizeRamp.
     */
    override val accordionSmallSizeHorizontalPadding: Int = 0

    // region Accordion size medium dimension ramps
    override val accordionMediumSizeMinimumHeightRamp =
      MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
      )
    /**
     * This ramp matches the content spacing ramp of the same region factor for factor, unlike in
     * the small region, where the two differ.
     */
    override val accordionMediumSizeVerticalPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionMediumSizeSideTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
      )
    override val accordionMediumSizeSideTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
      )
    override val accordionMediumSizeContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionMediumSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val accordionMediumSizeSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    /**
     * The small text ramps repeat their first factor. These medium ramps have three distinct
     * factors among their first three entries: 0.769, 0.846 and 0.923 for leading, and 0.842,
     * 0.895 and 0.947 for size.
     */
    override val accordionMediumSizeTextLeadingRamp =
      MarketRamp(
        0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f,
        1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
      )
    override val accordionMediumSizeTextSizeRamp =
      MarketRamp(
        0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f,
        1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
      )
    /**
     * Medium main text tracking matches small at -0.5. Only the large and heading 30 groups use
     * -1.5.
     */
    override val accordionMediumSizeTextTracking: Float = -0.5f
    override val accordionMediumSizeSideTextTracking: Float = 0f
    /**
     * The medium and large icon ramps start at 0.917 instead of small's 1.0 and end at 2.0 instead
     * of 2.5.
     */
    override val accordionMediumSizeCollapsedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    override val accordionMediumSizeExpandedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    // endregion

    override val accordionMediumSizeMinimumHeight: Int =
      (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    /**
     * Medium vertical padding uses base 16, so 0.75 gives 12 and the factor 1.25 from the sixth
     * entry on gives 20. The minimum height above uses base 64, where 0.938 × 64 = 60.032 gives
     * 60.
     */
    override val accordionMediumSizeVerticalPadding: Int =
      (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Side text leading uses base 16, so 0.818 × 16 = 13.088 gives 13.
     */
    override val accordionMediumSizeSideTextLeading: Int =
      (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * Side text size uses base 14, so 0.857 × 14 = 11.998 gives 11, because toInt() drops even a
     * fraction as large as 0.998.
     */
    override val accordionMediumSizeSideTextSize: Int =
      (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeContentSpacing: Int =
      (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionMediumSizeExpandedPhaseSpacing: Int =
      (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val accordionMediumSizeSeparatorSize: Int =
      (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Text size uses base 24, and its factors run from 0.842 × 24 = 20.208, giving 20, to 2.632 ×
     * 24 = 63.168, giving 63.
     */
    override val accordionMediumSizeTextSize: Int =
      (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeTextWeight: Int = 400
    /**
     * Leading uses base 32, so 0.769 × 32 = 24.608 gives 24 and 2.308 × 32 = 73.856 gives 73.
     */
    override val accordionMediumSizeTextLeading: Int =
      (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Medium icons are fixed at 24, larger than small's 16, and they likewise do not apply the
     * icon ramps.
     */
    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24
    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24
    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24
    override val accordionMediumSizeHorizontalPadding: Int = 0

    // region Accordion size large dimension ramps
    override val accordionLargeSizeMinimumHeightRamp =
      MarketRamp(
        0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f,
        1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
      )
    /**
     * This ramp has the same shape as the small vertical padding ramp, flat at 1.333 from the
     * sixth entry, but it starts at 0.833 instead of 0.667.
     */
    override val accordionLargeSizeVerticalPaddingRamp =
      MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    /**
     * The factor 1.0 covers the third, fourth and fifth entries here, so three SizeRamp values can
     * yield the plain base.
     */
    override val accordionLargeSizeSideTextLeadingRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )
    /**
     * This is the only side text size ramp whose first three factors (0.813, 0.875 and 0.938) all
     * differ.
     */
    override val accordionLargeSizeSideTextSizeRamp =
      MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
      )
    override val accordionLargeSizeContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionLargeSizeExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val accordionLargeSizeSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    /**
     * Large text leading holds 1.0 at both the fourth and fifth entries, so both give exactly 36.
     */
    override val accordionLargeSizeTextLeadingRamp =
      MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f,
        1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
      )
    override val accordionLargeSizeTextSizeRamp =
      MarketRamp(
        0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f,
        1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
      )
    /**
     * Large main text uses tighter tracking than the small and medium groups, at -1.5, while its
     * side text stays at 0.
     */
    override val accordionLargeSizeTextTracking: Float = -1.5f
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeCollapsedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    override val accordionLargeSizeExpandedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    // endregion

    override val accordionLargeSizeMinimumHeight: Int =
      (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    /**
     * Vertical padding uses base 24, so 0.833 × 24 = 19.992 truncates to 19 and 1.333 × 24 =
     * 31.992 to 31. The minimum height above uses base 80, where 1.75 × 80 = 140 exactly.
     */
    override val accordionLargeSizeVerticalPadding: Int =
      (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Side text leading uses base 20, so 0.917 × 20 = 18.34 gives 18.
     */
    override val accordionLargeSizeSideTextLeading: Int =
      (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * Side text size uses base 16, so 0.813 × 16 = 13.008 gives 13.
     */
    override val accordionLargeSizeSideTextSize: Int =
      (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeContentSpacing: Int =
      (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeExpandedPhaseSpacing: Int =
      (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val accordionLargeSizeSeparatorSize: Int =
      (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Text size uses base 32, so 0.88 × 32 = 28.16 gives 28, and the top factor 2.08 gives 66.56,
     * so 66.
     */
    override val accordionLargeSizeTextSize: Int =
      (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextWeight: Int = 400
    /**
     * Leading uses base 36, so 0.875 × 36 = 31.5 gives 31 because the half is dropped, and 1.938 ×
     * 36 = 69.768 gives 69.
     */
    override val accordionLargeSizeTextLeading: Int =
      (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    /**
     * Large icons are fixed at 24, the same as medium.
     */
    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24
    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24
    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24
    override val accordionLargeSizeHorizontalPadding: Int = 0

    // region Accordion heading 10 variant dimension ramps
    override val accordionHeading10VariantMinimumHeightRamp =
      MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f,
        1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
      )
    /**
     * The heading 10 ramps repeat the small-size ramps entry for entry. The derived values below
     * also use the same bases (48, 12, 16, 12, 16, 8, 1, 20, 24), icon sizes, weights and
     * trackings, so every heading 10 token equals its small-size counterpart. They are separate
     * declarations, though, so an edit to one group does not carry over to the other.
     */
    override val accordionHeading10VariantVerticalPaddingRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    override val accordionHeading10VariantSideTextLeadingRamp =
      MarketRamp(
        0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
        1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
      )
    override val accordionHeading10VariantSideTextSizeRamp =
      MarketRamp(
        0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
        1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
      )
    override val accordionHeading10VariantContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionHeading10VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val accordionHeading10VariantSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    override val accordionHeading10VariantTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
      )
    override val accordionHeading10VariantTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
      )
    /**
     * The tracking matches small at -0.5, with 0 for the side text.
     */
    override val accordionHeading10VariantTextTracking: Float = -0.5f
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantCollapsedPhaseIconRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
      )
    override val accordionHeading10VariantExpandedPhaseIconRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f
      )
    // endregion

    override val accordionHeading10VariantMinimumHeight: Int =
      (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    /**
     * Uses base 12 as small does, so 1.333 × 12 = 15.996 truncates to 15 from the sixth entry on.
     */
    override val accordionHeading10VariantVerticalPadding: Int =
      (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val accordionHeading10VariantSideTextLeading: Int =
      (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.417 × 12 = 29.004 gives 29.
     */
    override val accordionHeading10VariantSideTextSize: Int =
      (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionHeading10VariantSideTextWeight: Int = 400
    override val accordionHeading10VariantContentSpacing: Int =
      (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading10VariantExpandedPhaseSpacing: Int =
      (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * The base is 1, so the result is the separator factor itself, either 1 or 2.
     */
    override val accordionHeading10VariantSeparatorSize: Int =
      (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    override val accordionHeading10VariantTextSize: Int =
      (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading10VariantTextWeight: Int = 400
    /**
     * 2.091 × 24 = 50.184 gives 50.
     */
    override val accordionHeading10VariantTextLeading: Int =
      (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Heading 10 icons are fixed at 16, matching small.
     */
    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16
    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16
    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16
    override val accordionHeading10VariantHorizontalPadding: Int = 0

    // region Accordion heading 20 variant dimension ramps
    override val accordionHeading20VariantMinimumHeightRamp =
      MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f
      )
    /**
     * Heading 20 repeats the medium-size ramps entry for entry and uses the same bases (64, 16,
     * 16, 14, 16, 8, 1, 24, 32), with icons fixed at 24, so its tokens equal the medium ones.
     */
    override val accordionHeading20VariantVerticalPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionHeading20VariantSideTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
        1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
      )
    override val accordionHeading20VariantSideTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
      )
    override val accordionHeading20VariantContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionHeading20VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val accordionHeading20VariantSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    override val accordionHeading20VariantTextLeadingRamp =
      MarketRamp(
        0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f,
        1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
      )
    override val accordionHeading20VariantTextSizeRamp =
      MarketRamp(
        0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f,
        1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
      )
    override val accordionHeading20VariantTextTracking: Float = -0.5f
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantCollapsedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    override val accordionHeading20VariantExpandedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    // endregion

    override val accordionHeading20VariantMinimumHeight: Int =
      (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    /**
     * 1.25 × 16 = 20 at the sixth factor and above.
     */
    override val accordionHeading20VariantVerticalPadding: Int =
      (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantSideTextLeading: Int =
      (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.286 × 14 = 32.004 gives 32.
     */
    override val accordionHeading20VariantSideTextSize: Int =
      (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionHeading20VariantSideTextWeight: Int = 400
    override val accordionHeading20VariantContentSpacing: Int =
      (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading20VariantExpandedPhaseSpacing: Int =
      (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val accordionHeading20VariantSeparatorSize: Int =
      (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * 1.316 × 24 = 31.584 gives 31.
     */
    override val accordionHeading20VariantTextSize: Int =
      (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantTextWeight: Int = 400
    /**
     * 1.5 × 32 = 48 exactly.
     */
    override val accordionHeading20VariantTextLeading: Int =
      (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Heading 20 icons are fixed at 24, matching medium.
     */
    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24
    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24
    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24
    override val accordionHeading20VariantHorizontalPadding: Int = 0

    // region Accordion heading 30 variant dimension ramps
    override val accordionHeading30VariantMinimumHeightRamp =
      MarketRamp(
        0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f,
        1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f
      )
    /**
     * Heading 30 repeats the large-size ramps entry for entry and uses the same bases (80, 24, 20,
     * 16, 16, 8, 1, 32, 36), along with -1.5 main text tracking and icons fixed at 24.
     */
    override val accordionHeading30VariantVerticalPaddingRamp =
      MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    override val accordionHeading30VariantSideTextLeadingRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )
    override val accordionHeading30VariantSideTextSizeRamp =
      MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
      )
    override val accordionHeading30VariantContentSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    override val accordionHeading30VariantExpandedPhaseSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val accordionHeading30VariantSeparatorSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    override val accordionHeading30VariantTextLeadingRamp =
      MarketRamp(
        0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f,
        1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
      )
    override val accordionHeading30VariantTextSizeRamp =
      MarketRamp(
        0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f,
        1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
      )
    override val accordionHeading30VariantTextTracking: Float = -1.5f
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantCollapsedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    override val accordionHeading30VariantExpandedPhaseIconRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f
      )
    // endregion

    override val accordionHeading30VariantMinimumHeight: Int =
      (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80f).toInt()
    /**
     * The factor 1.0 appears at the fourth and fifth entries and gives 24 for both.
     */
    override val accordionHeading30VariantVerticalPadding: Int =
      (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading30VariantSideTextLeading: Int =
      (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading30VariantSideTextSize: Int =
      (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantSideTextWeight: Int = 400
    override val accordionHeading30VariantContentSpacing: Int =
      (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantExpandedPhaseSpacing: Int =
      (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val accordionHeading30VariantSeparatorSize: Int =
      (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * 1.52 × 32 = 48.64 gives 48.
     */
    override val accordionHeading30VariantTextSize: Int =
      (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading30VariantTextWeight: Int = 400
    /**
     * 1.406 × 36 = 50.616 gives 50.
     */
    override val accordionHeading30VariantTextLeading: Int =
      (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    /**
     * Heading 30 icons are fixed at 24, matching large.
     */
    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24
    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24
    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24
    /**
     * Horizontal padding is 0 here as well, which closes the last dimension group.
     */
    override val accordionHeading30VariantHorizontalPadding: Int = 0
  }

  /**
   * Typography tokens for one SizeRamp. Each of the six groups gets a font family, text and side
   * text leading and size ramps with their derived integers, a weight and a tracking. These use
   * the same ramps, bases, weights and trackings as DimensionsImpl does for each group, so
   * instances of both classes built with the same SizeRamp report equal sizes. The top-to-bottom
   * initialization rule applies here too.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : AccordionDesignTokens.Typographies {

    /**
     * Small main text and small side text use the same font family token. Medium, large, heading
     * 20 and heading 30 switch their main text to a different token, while their side text keeps
     * the small one.
     */
    override val accordionSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * These ramps are declared before the leading and size values that read them, as Kotlin's
     * declaration-order initialization requires.
     */
    override val accordionSmallSizeTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )
    override val accordionSmallSizeTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )
    /**
     * Same derivation as in DimensionsImpl, so 0.818 × 24 = 19.632 gives 19 and the factor 1.0
     * gives 24.
     */
    override val accordionSmallSizeTextLeading = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * 0.857 × 20 = 17.14 gives 17, and the top factor 3.286 gives 65.72, so 65.
     */
    override val accordionSmallSizeTextSize = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionSmallSizeTextWeight = 400

    /**
     * Tracking is a Float that SizeRamp does not scale.
     */
    override val accordionSmallSizeTextTracking = -0.5f
    override val accordionSmallSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionSmallSizeSideTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val accordionSmallSizeSideTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
      1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    /**
     * 1.222 × 16 = 19.552 gives 19.
     */
    override val accordionSmallSizeSideTextLeading = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 1.167 × 12 = 14.004 gives 14.
     */
    override val accordionSmallSizeSideTextSize = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionSmallSizeSideTextWeight = 400

    override val accordionSmallSizeSideTextTracking = 0f
    /**
     * Medium main text uses a different family token from small, while its side text keeps small's
     * token.
     */
    override val accordionMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionMediumSizeTextLeadingRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
    )
    override val accordionMediumSizeTextSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )
    /**
     * 2.0 × 32 = 64 exactly at the eleventh factor.
     */
    override val accordionMediumSizeTextLeading = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * 0.947 × 24 = 22.728 gives 22.
     */
    override val accordionMediumSizeTextSize = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionMediumSizeTextWeight = 400

    override val accordionMediumSizeTextTracking = -0.5f
    override val accordionMediumSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionMediumSizeSideTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val accordionMediumSizeSideTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * 1.455 × 16 = 23.28 gives 23.
     */
    override val accordionMediumSizeSideTextLeading = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 0.857 × 14 = 11.998 gives 11 after truncation, as in DimensionsImpl.
     */
    override val accordionMediumSizeSideTextSize = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionMediumSizeSideTextWeight = 400

    override val accordionMediumSizeSideTextTracking = 0f
    /**
     * Large main text uses the same family token as medium's main text.
     */
    override val accordionLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionLargeSizeTextLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )
    override val accordionLargeSizeTextSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )
    /**
     * 1.125 × 36 = 40.5 gives 40.
     */
    override val accordionLargeSizeTextLeading = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    /**
     * 1.16 × 32 = 37.12 gives 37.
     */
    override val accordionLargeSizeTextSize = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionLargeSizeTextWeight = 400

    /**
     * The tracking is -1.5 here, matching the large group in DimensionsImpl.
     */
    override val accordionLargeSizeTextTracking = -1.5f
    override val accordionLargeSizeSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionLargeSizeSideTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val accordionLargeSizeSideTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    /**
     * 2.042 × 20 = 40.84 gives 40.
     */
    override val accordionLargeSizeSideTextLeading = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 1.125 × 16 = 18 exactly.
     */
    override val accordionLargeSizeSideTextSize = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionLargeSizeSideTextWeight = 400

    override val accordionLargeSizeSideTextTracking = 0f
    /**
     * Heading 10 typography mirrors small, with one family token for both texts and the same ramps
     * and bases.
     */
    override val accordionHeading10VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f
    )
    override val accordionHeading10VariantTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f
    )
    /**
     * 1.091 × 24 = 26.184 gives 26.
     */
    override val accordionHeading10VariantTextLeading = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    /**
     * 1.143 × 20 = 22.86 gives 22.
     */
    override val accordionHeading10VariantTextSize = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 20f).toInt()
    override val accordionHeading10VariantTextWeight = 400

    override val accordionHeading10VariantTextTracking = -0.5f
    override val accordionHeading10VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading10VariantSideTextLeadingRamp = MarketRamp(
      0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f,
      1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f
    )
    override val accordionHeading10VariantSideTextSizeRamp = MarketRamp(
      0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f,
      1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f
    )
    /**
     * 1.778 × 16 = 28.448 gives 28.
     */
    override val accordionHeading10VariantSideTextLeading = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 2.0 × 12 = 24 exactly.
     */
    override val accordionHeading10VariantSideTextSize = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val accordionHeading10VariantSideTextWeight = 400

    override val accordionHeading10VariantSideTextTracking = 0f
    /**
     * Heading 20 typography mirrors medium, including the switch of main text family.
     */
    override val accordionHeading20VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading20VariantTextLeadingRamp = MarketRamp(
      0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f,
      1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f
    )
    override val accordionHeading20VariantTextSizeRamp = MarketRamp(
      0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f,
      1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f
    )
    /**
     * 1.154 × 32 = 36.928 gives 36.
     */
    override val accordionHeading20VariantTextLeading = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * 2.053 × 24 = 49.272 gives 49.
     */
    override val accordionHeading20VariantTextSize = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 24f).toInt()
    override val accordionHeading20VariantTextWeight = 400

    override val accordionHeading20VariantTextTracking = -0.5f
    override val accordionHeading20VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading20VariantSideTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )
    override val accordionHeading20VariantSideTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )
    /**
     * 1.818 × 16 = 29.088 gives 29.
     */
    override val accordionHeading20VariantSideTextLeading = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * 1.571 × 14 = 21.994 gives 21.
     */
    override val accordionHeading20VariantSideTextSize = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val accordionHeading20VariantSideTextWeight = 400

    override val accordionHeading20VariantSideTextTracking = 0f
    /**
     * Heading 30 typography mirrors large.
     */
    override val accordionHeading30VariantTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accordionHeading30VariantTextLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f,
      1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )
    override val accordionHeading30VariantTextSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f,
      1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )
    /**
     * 1.75 × 36 = 63 exactly.
     */
    override val accordionHeading30VariantTextLeading = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 36f).toInt()
    /**
     * 1.88 × 32 = 60.16 gives 60.
     */
    override val accordionHeading30VariantTextSize = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val accordionHeading30VariantTextWeight = 400

    override val accordionHeading30VariantTextTracking = -1.5f
    override val accordionHeading30VariantSideTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val accordionHeading30VariantSideTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )
    override val accordionHeading30VariantSideTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
      1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
    )
    /**
     * 1.167 × 20 = 23.34 gives 23.
     */
    override val accordionHeading30VariantSideTextLeading = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    /**
     * 3.0 × 16 = 48 exactly at the top factor.
     */
    override val accordionHeading30VariantSideTextSize = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val accordionHeading30VariantSideTextWeight = 400

    /**
     * Side text tracking is 0 in all six groups of both classes.
     */
    override val accordionHeading30VariantSideTextTracking = 0f

  }
}
