/*
 * Supplies one theme's accordion tokens: two colour sets, an animation set with no members of its
 * own, and two nested classes that turn a SizeRamp into concrete numbers. Each scaled token takes
 * the factor that its twelve-entry MarketRamp returns from get(sizeRamp), multiplies it by a fixed
 * base, and truncates the product to Int. Icon sizes, font weights, tracking and horizontal
 * padding are constants that ignore the sizeRamp. All of this runs once, in property initializers
 * at construction, so a different sizeRamp needs a new Dimensions or Typographies instance.
 * Typographies repeats the text ramps, bases and weights of Dimensions, and each heading variant
 * reuses the numbers of one size: 10 matches small, 20 matches medium and 30 matches large.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Dimensions and Typographies are nested classes, not inner ones, so they hold no reference to
 * this outer object and are built separately, each from its own SizeRamp.
 */
class AccordionTidalDesignTokensImpl : AccordionDesignTokens {
  /**
   * Both colour sets are created eagerly when the outer object is constructed, not on first read,
   * and each read returns the same instance.
   */
  override val lightColors: AccordionDesignTokens.Colors =
    AccordionTidalLightColors()
  override val darkColors: AccordionDesignTokens.Colors =
    AccordionTidalDarkColors()

  /**
   * The anonymous object overrides nothing, so every animation token comes from whatever
   * AccordionDesignTokens.Animations itself supplies.
   */
  override val animations: AccordionDesignTokens.Animations =
    object : AccordionDesignTokens.Animations {}

  /**
   * Every token here is a val with an initializer, so its value is fixed during construction;
   * reading it later does no work and never reflects a different sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccordionDesignTokens.Dimensions {
    // Horizontal padding and tracking are not set by this theme and stay at zero.
    override val accordionHeading10VariantHorizontalPadding: Int = 0
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    override val accordionHeading10VariantTextTracking: Float = 0f
    /**
     * Each of the six groups gets the same zero padding and zero tracking pair, so these eighteen
     * tokens are identical for every sizeRamp.
     */
    override val accordionHeading20VariantHorizontalPadding: Int = 0
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantTextTracking: Float = 0f
    override val accordionHeading30VariantHorizontalPadding: Int = 0
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantTextTracking: Float = 0f
    /**
     * The three size groups keep the same zero values as the three heading variants above, not
     * derived numbers.
     */
    override val accordionLargeSizeHorizontalPadding: Int = 0
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeTextTracking: Float = 0f
    override val accordionMediumSizeHorizontalPadding: Int = 0
    override val accordionMediumSizeSideTextTracking: Float = 0f
    override val accordionMediumSizeTextTracking: Float = 0f
    override val accordionSmallSizeHorizontalPadding: Int = 0
    override val accordionSmallSizeSideTextTracking: Float = 0f
    override val accordionSmallSizeTextTracking: Float = 0f

    // Ramp definitions for heading 10 variant.
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    /**
     * Like every ramp in both classes, this one has twelve factors with 1.0 in the fourth place.
     * With the content-spacing base of 16, a factor of 0.75 gives 12, 1.0 gives 16 and 1.25 gives
     * 20.
     */
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Holds the same twelve factors as the collapsed-phase icon ramp above, so the two phases
     * scale alike wherever these ramps are read.
     */
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    /**
     * Matches the content-spacing ramp up to the fifth entry and then holds 1.5 instead of 1.25.
     * Against the base of 8, 1.5 yields 12 and 0.75 yields 6.
     */
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Factors such as 0.833 and 1.167 land just below whole numbers against the base of 48: 0.833
     * × 48 = 39.984, which toInt truncates to 39, not 40.
     */
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    /**
     * Only 1.0 and 2.0 appear and the separator base is 1, so whichever entry get returns, the
     * separator size comes out as exactly 1 or 2.
     */
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Scales the side-text leading base of 18. For example, 1.222 × 18 = 21.996, truncated to 21.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    /**
     * Scales the side-text size base of 12. The top factor 3.25 gives exactly 39, and the bottom
     * factor 0.917 gives 11.004, truncated to 11.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * Scales the text leading base of 22. For example, 0.818 × 22 = 17.996, truncated to 17.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)

    /**
     * Scales the text size base of 14. 1.143 × 14 = 16.002 becomes 16, but 0.857 × 14 = 11.998
     * becomes 11, so truncation can cost almost a whole unit.
     */
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)

    /**
     * Scales the vertical padding base of 12. 0.667 × 12 = 8.004 gives 8, while 1.333 × 12 =
     * 15.996 gives 15.
     */
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)


    // Ramp definitions for heading 20 variant.
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    /**
     * Every content-spacing ramp in Dimensions carries these same factors, and so does every
     * expanded-phase spacing ramp with its own set, so a change meant for all groups has to be
     * repeated six times.
     */
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * The heading 20 icon ramps start at 0.917 and top out at 2.0, where heading 10's start at 1.0
     * and reach 2.5.
     */
    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Scales the minimum height base of 64. 0.938 × 64 = 60.032 gives 60, and 2.313 × 64 = 148.032
     * gives 148.
     */
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)

    /**
     * All six separator ramps are identical, so separator thickness does not depend on the variant
     * or size.
     */
    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Scales the side-text leading base of 22. 1.091 × 22 = 24.002 gives 24, and 0.818 × 22 =
     * 17.996 gives 17.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * Scales the side-text size base of 14. For example, 1.929 × 14 = 27.006, truncated to 27.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Scales the text leading base of 26. 0.769 × 26 = 19.994 truncates to 19, not 20.
     */
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    /**
     * Scales the text size base of 19. 0.842 × 19 = 15.998 gives 15, and 1.105 × 19 = 20.995 gives
     * 20.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    /**
     * Peaks at 1.25, where heading 10's padding ramp peaks at 1.333. Against the base of 16, 0.75
     * gives 12 and 1.25 gives 20.
     */
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)


    // Ramp definitions for heading 30 variant.
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    /**
     * The heading 30 content-spacing and icon ramps repeat heading 20's, so the variants differ
     * only in their bases and in the height, text and padding ramps.
     */
    override val accordionHeading30VariantContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Uses tenth-based factors against the base of 80. For example, 1.75 × 80 gives exactly 140.
     */
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp = MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)

    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    /**
     * Scales the side-text leading base of 24. For example, 2.042 × 24 = 49.008, truncated to 49.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Scales the side-text size base of 16. 0.813 × 16 = 13.008 gives 13, and 1.813 × 16 = 29.008
     * gives 29.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    /**
     * Scales the text leading base of 32. 0.938 × 32 = 30.016 gives 30, and 1.406 × 32 = 44.992
     * gives 44.
     */
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    /**
     * Two-decimal factors against the base of 25 can give products that are whole in decimal, but
     * the Float product may fall a hair below, and toInt would then drop a full unit.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    /**
     * Scales the vertical padding base of 24. 0.833 × 24 = 19.992 gives 19, and 1.333 × 24 =
     * 31.992 gives 31.
     */
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)


    // Ramp definitions for large size.
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    /**
     * The large-size ramps repeat heading 30's factor for factor, and the large values below use
     * the same bases, so the two groups resolve to equal numbers for any sizeRamp.
     */
    override val accordionLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The same factors as the heading 30 minimum-height ramp, read against the same base of 80.
     */
    override val accordionLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.9f, 0.9f, 0.9f, 1.0f, 1.3f, 1.4f, 1.4f, 1.6f, 1.75f, 1.85f, 1.95f, 2.05f)

    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Matches the heading 30 side-text size ramp, so large side text and heading 30 side text
     * resolve to the same size.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    /**
     * Matches heading 30's text size ramp; a change to one leaves the pair out of step unless both
     * are edited.
     */
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)


    // Ramp definitions for medium size.
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    /**
     * The medium-size ramps repeat heading 20's, and the medium values use the same bases of 64,
     * 22, 14, 26, 19 and 16.
     */
    override val accordionMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)

    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The same factors as the heading 20 minimum-height ramp, read against the same base of 64.
     */
    override val accordionMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)

    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Matches heading 20's text leading ramp, including its early 0.769 and 0.846 steps, which
     * most other ramps lack.
     */
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    /**
     * Peaks at 1.25, like heading 20, rather than at 1.333 as the small and large padding ramps
     * do.
     */
    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)


    // Ramp definitions for small size.
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    /**
     * The small-size ramps repeat heading 10's, and the small values use the same bases of 48, 18,
     * 12, 22, 14 and 12.
     */
    override val accordionSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The same factors as heading 10's minimum-height ramp, so a factor of 1.333 gives 63.984,
     * truncated to 63, for both.
     */
    override val accordionSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    /**
     * Matches heading 10's side-text size ramp; its largest factor 3.25 against base 12 gives 39.
     */
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)

    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)

    /**
     * Matches heading 10's padding ramp, whose 0.667 floor gives 8 against the base of 12.
     */
    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)


    // Values for heading 10 variant.
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int = 16

    /**
     * Icon width and height are plain constants, so the 16-unit icon keeps its size for every
     * sizeRamp.
     */
    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int = 16

    /**
     * Reads a ramp declared earlier in the class. Kotlin runs initializers top to bottom, so
     * moving the ramp below this line would call get on a property not yet assigned and fail
     * during construction.
     */
    override val accordionHeading10VariantContentSpacing: Int = (accordionHeading10VariantContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionHeading10VariantExpandedPhaseIconHeight: Int = 16

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int = 16

    /**
     * The expanded-phase spacing base is 8, half the content-spacing base, so at a factor of 1.0
     * this gives 8 where content spacing gives 16.
     */
    override val accordionHeading10VariantExpandedPhaseSpacing: Int = (accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Any reordering of ramp and value declarations must keep each ramp above the value that reads
     * it.
     */
    override val accordionHeading10VariantMinimumHeight: Int = (accordionHeading10VariantMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    /**
     * Multiplying by a base of 1 leaves the ramp factor as the result, so the separator is 1 or 2
     * after truncation.
     */
    override val accordionHeading10VariantSeparatorSize: Int = (accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    /**
     * Side text uses smaller bases than the main text (18 and 12 against 22 and 14), so the two
     * lines scale from different starting points.
     */
    override val accordionHeading10VariantSideTextLeading: Int = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val accordionHeading10VariantSideTextSize: Int = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12).toInt()

    /**
     * Weights do not go through a ramp, so side text stays at 400 and main text at 600 for every
     * sizeRamp.
     */
    override val accordionHeading10VariantSideTextWeight: Int = 400

    override val accordionHeading10VariantTextLeading: Int = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * For example, a factor of 1.286 gives 14 × 1.286 = 18.004, truncated to 18.
     */
    override val accordionHeading10VariantTextSize: Int = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val accordionHeading10VariantTextWeight: Int = 600

    /**
     * With the ramp's 1.333 ceiling, the padding never rises above 15 here, since 12 × 1.333 =
     * 15.996.
     */
    override val accordionHeading10VariantVerticalPadding: Int = (accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    // Values for heading 20 variant.
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int = 24

    /**
     * Heading 20 icons are fixed at 24, the same as heading 30, large and medium; only heading 10
     * and small use 16.
     */
    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int = 24

    override val accordionHeading20VariantContentSpacing: Int = (accordionHeading20VariantContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionHeading20VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int = 24

    override val accordionHeading20VariantExpandedPhaseSpacing: Int = (accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * The minimum height base steps from 48 to 64 to 80 across headings 10, 20 and 30, matching
     * small, medium and large.
     */
    override val accordionHeading20VariantMinimumHeight: Int = (accordionHeading20VariantMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    override val accordionHeading20VariantSeparatorSize: Int = (accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    override val accordionHeading20VariantSideTextLeading: Int = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val accordionHeading20VariantSideTextSize: Int = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val accordionHeading20VariantSideTextWeight: Int = 400

    override val accordionHeading20VariantTextLeading: Int = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 26).toInt()

    /**
     * For example, a factor of 1.421 gives 19 × 1.421 = 26.999, truncated to 26.
     */
    override val accordionHeading20VariantTextSize: Int = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 19).toInt()

    override val accordionHeading20VariantTextWeight: Int = 600

    /**
     * Uses the base of 16 with a ramp that peaks at 1.25, so this padding tops out at 20.
     */
    override val accordionHeading20VariantVerticalPadding: Int = (accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    // Values for heading 30 variant.
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int = 24

    /**
     * Heading 30 shares heading 20's 24-unit icons and differs mainly in larger text, height and
     * padding bases.
     */
    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int = 24

    override val accordionHeading30VariantContentSpacing: Int = (accordionHeading30VariantContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionHeading30VariantExpandedPhaseIconHeight: Int = 24

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int = 24

    override val accordionHeading30VariantExpandedPhaseSpacing: Int = (accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * For example, a factor of 1.4 gives 80 × 1.4, which lands at or just below 112 in Float, so
     * toInt can return 111 or 112.
     */
    override val accordionHeading30VariantMinimumHeight: Int = (accordionHeading30VariantMinimumHeightRamp.get(sizeRamp) * 80).toInt()

    override val accordionHeading30VariantSeparatorSize: Int = (accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    override val accordionHeading30VariantSideTextLeading: Int = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val accordionHeading30VariantSideTextSize: Int = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val accordionHeading30VariantSideTextWeight: Int = 400

    /**
     * Leading uses the base of 32 against a text size base of 25, so the leading stays above the
     * size whenever both ramps return factors near 1.
     */
    override val accordionHeading30VariantTextLeading: Int = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32).toInt()

    override val accordionHeading30VariantTextSize: Int = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 25).toInt()

    override val accordionHeading30VariantTextWeight: Int = 600

    /**
     * With the 24 base and the 1.333 ceiling, the padding tops out at 31.
     */
    override val accordionHeading30VariantVerticalPadding: Int = (accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp) * 24).toInt()

    // Values for large size.
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int = 24

    /**
     * The large-size values below use the same bases as heading 30 (80, 24, 16, 32, 25 and 24), so
     * with equal ramps the two groups produce identical numbers.
     */
    override val accordionLargeSizeCollapsedPhaseIconWidth: Int = 24

    override val accordionLargeSizeContentSpacing: Int = (accordionLargeSizeContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionLargeSizeExpandedPhaseIconHeight: Int = 24

    override val accordionLargeSizeExpandedPhaseIconWidth: Int = 24

    override val accordionLargeSizeExpandedPhaseSpacing: Int = (accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * For example, a factor of 1.6 gives about 128, subject to the same Float truncation as any
     * other scaled value.
     */
    override val accordionLargeSizeMinimumHeight: Int = (accordionLargeSizeMinimumHeightRamp.get(sizeRamp) * 80).toInt()

    override val accordionLargeSizeSeparatorSize: Int = (accordionLargeSizeSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    override val accordionLargeSizeSideTextLeading: Int = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val accordionLargeSizeSideTextSize: Int = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val accordionLargeSizeSideTextWeight: Int = 400

    override val accordionLargeSizeTextLeading: Int = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * For example, 25 × 1.08 sits at or near 27, and toInt keeps only the whole part of whatever
     * Float results.
     */
    override val accordionLargeSizeTextSize: Int = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 25).toInt()

    override val accordionLargeSizeTextWeight: Int = 600

    override val accordionLargeSizeVerticalPadding: Int = (accordionLargeSizeVerticalPaddingRamp.get(sizeRamp) * 24).toInt()

    // Values for medium size.
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int = 24

    /**
     * The medium-size values below use the same bases as heading 20 (64, 22, 14, 26, 19 and 16).
     */
    override val accordionMediumSizeCollapsedPhaseIconWidth: Int = 24

    override val accordionMediumSizeContentSpacing: Int = (accordionMediumSizeContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionMediumSizeExpandedPhaseIconHeight: Int = 24

    override val accordionMediumSizeExpandedPhaseIconWidth: Int = 24

    override val accordionMediumSizeExpandedPhaseSpacing: Int = (accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * For example, a factor of 1.125 gives 64 × 1.125, exactly 72.
     */
    override val accordionMediumSizeMinimumHeight: Int = (accordionMediumSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    override val accordionMediumSizeSeparatorSize: Int = (accordionMediumSizeSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    override val accordionMediumSizeSideTextLeading: Int = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val accordionMediumSizeSideTextSize: Int = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val accordionMediumSizeSideTextWeight: Int = 400

    override val accordionMediumSizeTextLeading: Int = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 26).toInt()

    /**
     * For example, 19 × 1.316 = 25.004, truncated to 25.
     */
    override val accordionMediumSizeTextSize: Int = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 19).toInt()

    override val accordionMediumSizeTextWeight: Int = 600

    override val accordionMediumSizeVerticalPadding: Int = (accordionMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    // Values for small size.
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int = 16

    /**
     * The small-size values below use the same bases as heading 10, including the 16-unit icons.
     */
    override val accordionSmallSizeCollapsedPhaseIconWidth: Int = 16

    override val accordionSmallSizeContentSpacing: Int = (accordionSmallSizeContentSpacingRamp.get(sizeRamp) * 16).toInt()

    override val accordionSmallSizeExpandedPhaseIconHeight: Int = 16

    override val accordionSmallSizeExpandedPhaseIconWidth: Int = 16

    override val accordionSmallSizeExpandedPhaseSpacing: Int = (accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * For example, a factor of 1.917 gives 48 × 1.917 = 92.016, truncated to 92.
     */
    override val accordionSmallSizeMinimumHeight: Int = (accordionSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val accordionSmallSizeSeparatorSize: Int = (accordionSmallSizeSeparatorSizeRamp.get(sizeRamp) * 1).toInt()

    override val accordionSmallSizeSideTextLeading: Int = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 18).toInt()

    override val accordionSmallSizeSideTextSize: Int = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12).toInt()

    override val accordionSmallSizeSideTextWeight: Int = 400

    override val accordionSmallSizeTextLeading: Int = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * For example, 14 × 2.071 = 28.994, truncated to 28.
     */
    override val accordionSmallSizeTextSize: Int = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val accordionSmallSizeTextWeight: Int = 600

    override val accordionSmallSizeVerticalPadding: Int = (accordionSmallSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

  }

  /**
   * Takes only a sizeRamp and repeats the text part of Dimensions: the same ramps, bases and
   * weights. Built from the same sizeRamp, both classes report equal text sizes and leadings.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccordionDesignTokens.Typographies {
    // Tracking is not set by this theme and stays at zero.
    override val accordionHeading10VariantSideTextTracking: Float = 0f
    /**
     * Tracking here matches the zeros in Dimensions; neither class derives tracking from a ramp.
     */
    override val accordionHeading10VariantTextTracking: Float = 0f
    override val accordionHeading20VariantSideTextTracking: Float = 0f
    override val accordionHeading20VariantTextTracking: Float = 0f
    override val accordionHeading30VariantSideTextTracking: Float = 0f
    override val accordionHeading30VariantTextTracking: Float = 0f
    override val accordionLargeSizeSideTextTracking: Float = 0f
    override val accordionLargeSizeTextTracking: Float = 0f
    override val accordionMediumSizeSideTextTracking: Float = 0f
    override val accordionMediumSizeTextTracking: Float = 0f
    override val accordionSmallSizeSideTextTracking: Float = 0f
    override val accordionSmallSizeTextTracking: Float = 0f

    // Ramp definitions for heading 10 variant.
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    /**
     * Identical to Dimensions' heading 10 side-text size ramp; the two copies are separate
     * objects, so an edit to one must be repeated in the other to keep the classes in agreement.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    /**
     * The same factors as Dimensions' heading 10 text leading ramp.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)

    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)


    // Ramp definitions for heading 20 variant.
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * Mirrors Dimensions' heading 20 side-text size ramp and, like it, equals the medium-size ramp
     * further down.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    /**
     * The same factors as Dimensions' heading 20 text size ramp.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)


    // Ramp definitions for heading 30 variant.
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Mirrors the heading 30 side-text size ramp in Dimensions and equals the large-size one
     * below.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    /**
     * The same factors as the heading 30 text size ramp in Dimensions.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)


    // Ramp definitions for large size.
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * The large-size ramps here repeat heading 30's, as they do in Dimensions.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)


    // Ramp definitions for medium size.
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * The medium-size ramps here repeat heading 20's, as they do in Dimensions.
     */
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)

    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)


    // Ramp definitions for small size.
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    /**
     * The small-size ramps here repeat heading 10's, as they do in Dimensions.
     */
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)

    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)


    // Values for heading 10 variant.
    override val accordionHeading10VariantSideTextLeading: Int = (accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp) * 18).toInt()
    /**
     * The ramps above must stay declared before these values for the same initialization-order
     * reason as in Dimensions; the bases 18, 12, 22 and 14 match the Dimensions heading 10 values.
     */
    override val accordionHeading10VariantSideTextSize: Int = (accordionHeading10VariantSideTextSizeRamp.get(sizeRamp) * 12).toInt()
    override val accordionHeading10VariantSideTextWeight: Int = 400
    override val accordionHeading10VariantTextLeading: Int = (accordionHeading10VariantTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val accordionHeading10VariantTextSize: Int = (accordionHeading10VariantTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * The weights match Dimensions: 600 for main text and 400 for side text.
     */
    override val accordionHeading10VariantTextWeight: Int = 600

    // Values for heading 20 variant.
    override val accordionHeading20VariantSideTextLeading: Int = (accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * For example, 14 × 1.571 = 21.994, truncated to 21.
     */
    override val accordionHeading20VariantSideTextSize: Int = (accordionHeading20VariantSideTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val accordionHeading20VariantSideTextWeight: Int = 400
    override val accordionHeading20VariantTextLeading: Int = (accordionHeading20VariantTextLeadingRamp.get(sizeRamp) * 26).toInt()
    /**
     * Uses the same base of 19 as Dimensions, so 0.842 gives 15 in both classes.
     */
    override val accordionHeading20VariantTextSize: Int = (accordionHeading20VariantTextSizeRamp.get(sizeRamp) * 19).toInt()
    override val accordionHeading20VariantTextWeight: Int = 600

    // Values for heading 30 variant.
    override val accordionHeading30VariantSideTextLeading: Int = (accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * For example, 16 × 2.188 = 35.008, truncated to 35.
     */
    override val accordionHeading30VariantSideTextSize: Int = (accordionHeading30VariantSideTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accordionHeading30VariantSideTextWeight: Int = 400
    override val accordionHeading30VariantTextLeading: Int = (accordionHeading30VariantTextLeadingRamp.get(sizeRamp) * 32).toInt()
    /**
     * Uses the base of 25, as in Dimensions' heading 30 text size.
     */
    override val accordionHeading30VariantTextSize: Int = (accordionHeading30VariantTextSizeRamp.get(sizeRamp) * 25).toInt()
    override val accordionHeading30VariantTextWeight: Int = 600

    // Values for large size.
    override val accordionLargeSizeSideTextLeading: Int = (accordionLargeSizeSideTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Same bases as heading 30 (24, 16, 32 and 25), so the large and heading 30 text tokens
     * resolve alike.
     */
    override val accordionLargeSizeSideTextSize: Int = (accordionLargeSizeSideTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val accordionLargeSizeSideTextWeight: Int = 400
    override val accordionLargeSizeTextLeading: Int = (accordionLargeSizeTextLeadingRamp.get(sizeRamp) * 32).toInt()
    override val accordionLargeSizeTextSize: Int = (accordionLargeSizeTextSizeRamp.get(sizeRamp) * 25).toInt()
    override val accordionLargeSizeTextWeight: Int = 600

    // Values for medium size.
    override val accordionMediumSizeSideTextLeading: Int = (accordionMediumSizeSideTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * Same bases as heading 20 (22, 14, 26 and 19).
     */
    override val accordionMediumSizeSideTextSize: Int = (accordionMediumSizeSideTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val accordionMediumSizeSideTextWeight: Int = 400
    override val accordionMediumSizeTextLeading: Int = (accordionMediumSizeTextLeadingRamp.get(sizeRamp) * 26).toInt()
    override val accordionMediumSizeTextSize: Int = (accordionMediumSizeTextSizeRamp.get(sizeRamp) * 19).toInt()
    override val accordionMediumSizeTextWeight: Int = 600

    // Values for small size.
    override val accordionSmallSizeSideTextLeading: Int = (accordionSmallSizeSideTextLeadingRamp.get(sizeRamp) * 18).toInt()
    /**
     * Same bases as heading 10 (18, 12, 22 and 14).
     */
    override val accordionSmallSizeSideTextSize: Int = (accordionSmallSizeSideTextSizeRamp.get(sizeRamp) * 12).toInt()
    override val accordionSmallSizeSideTextWeight: Int = 400
    override val accordionSmallSizeTextLeading: Int = (accordionSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val accordionSmallSizeTextSize: Int = (accordionSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val accordionSmallSizeTextWeight: Int = 600

    // Font families.
    override val accordionSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Side text uses the _TEXT family token in all six groups. The main text uses _TEXT only for
     * small and heading 10 and the _DISPLAY token for the other four.
     */
    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Medium main text switches to the _DISPLAY token while medium side text stays on _TEXT.
     */
    override val accordionMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading 10 follows the small size and keeps the _TEXT token for its main text.
     */
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading 20 follows the medium size with the _DISPLAY token for main text.
     */
    override val accordionHeading20VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading 30 follows the large size with the _DISPLAY token for main text.
     */
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

  }
}
