/*
 * Supplies the buyer-facing coachmark design tokens as twelve-step multiplier ramps plus the
 * integer sizes derived from them. TypographiesImpl and DimensionsImpl each take a SizeRamp at
 * construction. Most of their Int getters index a ramp with that SizeRamp, multiply by a fixed
 * base and truncate with toInt(). DimensionsImpl also takes a horizontal size class and uses it to
 * choose between its compact, regular and wide width tokens. Colors and animations are empty
 * object implementations, so they add nothing beyond what their interfaces already provide.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class directly implements only colors and animations. TypographiesImpl and
 * DimensionsImpl are nested rather than inner classes, so they hold no reference to an outer
 * instance. Callers construct them separately with their own SizeRamp.
 */
class CoachmarkBuyerFacingDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * The object body is empty, which Kotlin accepts only if CoachmarkDesignTokens.Colors has no
   * abstract members. Every color therefore comes from the interface's own default
   * implementations.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * This is an empty body like lightColors, so dark mode gets the same interface defaults as light
   * mode. Any dark-specific color has to be overridden here explicitly.
   */
  override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * The SizeRamp is private and fixed for the life of the instance, so every derived getter
   * returns the same value on each read. Choosing another size step means constructing a new
   * TypographiesImpl.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * Each ramp lists twelve multipliers. In every ramp in this file the fourth entry is 1.0, so
     * whichever SizeRamp step selects it yields the plain base value. This leading ramp is
     * multiplied by 16 in coachmarkHeadingLeading. For example, the first entry gives 0.818 × 16 =
     * 13.088, which truncates to 13.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    /**
     * The heading size multiplies this ramp by 14, and toInt() truncates instead of rounding. The
     * first entry gives 0.857 × 14 = 11.998, which becomes 11, not 12. The last entry gives 3.214
     * × 14 ≈ 44.996, which becomes 44.
     */
    override val coachmarkHeadingSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    /**
     * These paragraph ramps repeat the heading values but are independent vals. Changing the
     * heading ramps does not change paragraph text, and the same holds for step indicator and text
     * link below.
     */
    override val coachmarkParagraphLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkParagraphSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    /**
     * The compact pill text has its own leading ramp. 0.889 × 16 = 14.224 gives 14, and the top
     * entry 2.556 × 16 = 40.896 gives 40.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    /**
     * With a base of 14, the first entry gives 0.917 × 14 = 12.838, which truncates to 12. The
     * fourth entry gives exactly 14.
     */
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    /**
     * These are the same multipliers as the heading size ramp, but coachmarkPillNormalSizeTextSize
     * multiplies them by 16 rather than 14. At the 1.0 entry this text is 16 where heading text is
     * 14, and at the first entry it is 0.857 × 16 = 13.712, which gives 13.
     */
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * All five text styles in this class use the same font family. Only their ramps, bases and
     * weights differ.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This getter recomputes on every read from the stored ramp and the constructor's SizeRamp. It
     * holds no cache, so nothing goes stale, and results can differ between instances only through
     * sizeRamp.
     */
    override val coachmarkHeadingLeading: Int
      get() = (coachmarkHeadingLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkHeadingSize: Int
      get() = (coachmarkHeadingSizeRamp[sizeRamp] * 14f).toInt()

    /**
     * Tracking values are plain Floats that are not taken through any ramp, so they stay at 0 for
     * every SizeRamp step.
     */
    override val coachmarkHeadingTracking: Float = 0f

    /**
     * Weights are fixed Ints that do not scale. Heading and text link use 500, while paragraph,
     * both pill sizes and step indicator use 400.
     */
    override val coachmarkHeadingWeight: Int = 500

    override val coachmarkParagraphFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkParagraphLeading: Int
      get() = (coachmarkParagraphLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkParagraphSize: Int
      get() = (coachmarkParagraphSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkParagraphTracking: Float = 0f

    override val coachmarkParagraphWeight: Int = 400

    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillCompactSizeTextLeading: Int
      get() = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillCompactSizeTextSize: Int
      get() = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkPillCompactSizeTextTracking: Float = 0f

    override val coachmarkPillCompactSizeTextWeight: Int = 400

    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillNormalSizeTextLeading: Int
      get() = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 16f).toInt()

    /**
     * The normal pill text size uses a base of 16. The compact pill size getter above uses 14, as
     * do heading, paragraph, step indicator and text link.
     */
    override val coachmarkPillNormalSizeTextSize: Int
      get() = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillNormalSizeTextTracking: Float = 0f

    override val coachmarkPillNormalSizeTextWeight: Int = 400

    override val coachmarkStepIndicatorFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkStepIndicatorLeading: Int
      get() = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkStepIndicatorSize: Int
      get() = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkStepIndicatorTracking: Float = 0f

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkTextLinkTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkTextLinkTextLeading: Int
      get() = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkTextLinkTextSize: Int
      get() = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkTextLinkTextTracking: Float = 0f

    override val coachmarkTextLinkTextWeight: Int = 500
  }

  /**
   * The SizeRamp scales every ramp-derived getter, and horizontalSizeClass is read only by the
   * four width getters that go through HorizontalSizeClassToken. All three arguments are private
   * and fixed per instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * Every entry is 1.0, so coachmarkBorderRadius is 16 at every SizeRamp step. The lookup still
     * happens, so editing any entry here takes effect at that step without touching the getter.
     */
    override val coachmarkBorderRadiusRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    /**
     * The compact-class width ramps are all 1.0, so the compact maximum and minimum widths stay at
     * their bases of 300 and 250 for every SizeRamp step.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    /**
     * The content gap multiplies this ramp by 24. Because of truncation, 0.833 × 24 = 19.992 gives
     * 19 and 1.333 × 24 ≈ 31.992 gives 31, not 20 and 32.
     */
    override val coachmarkContentGapRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    /**
     * The footer gap uses a base of 12. 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 ≈ 15.996 gives
     * 15, so the upper steps come out one below 16.
     */
    override val coachmarkFooterGapRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    /**
     * The heading accessory gap uses a base of 8, giving 6 at 0.75, 8 at 1.0 and 12 at 1.5. These
     * values are exact because all three multipliers are exact in binary.
     */
    override val coachmarkHeadingAccessoryGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * DimensionsImpl repeats the heading, paragraph, pill text, step indicator and text link ramps
     * with the same numbers as TypographiesImpl. The two copies are separate, so an edit must be
     * made in both to keep text metrics and layout dimensions in step.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkHeadingParagraphGapRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val coachmarkHeadingSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    /**
     * The horizontal padding uses a base of 16, giving 12 at 0.75, 16 at 1.0 and 20 at 1.25.
     * coachmarkVerticalPaddingRamp has identical values and the same base.
     */
    override val coachmarkHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val coachmarkIconButtonLargeSizeIconRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    /**
     * The large icon button minimum height uses a base of 64. 0.875 gives 56, 0.938 × 64 ≈ 60.03
     * gives 60, and the top entry 2.313 × 64 ≈ 148.03 gives 148.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.25f,
      1.5f,
      1.688f,
      1.938f,
      2.188f,
      2.313f
    )
    override val coachmarkIconButtonLargeSizePaddingSizeRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f
    )
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkIconButtonMediumSizeIconRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    /**
     * The medium minimum height uses a base of 48. 0.833 × 48 ≈ 39.98 truncates to 39, while 1.167
     * × 48 ≈ 56.02 gives 56.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f
    )
    override val coachmarkIconButtonMediumSizePaddingSizeRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val coachmarkIconButtonSmallSizeIconRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    /**
     * The small minimum height uses a base of 40, so the 1.0 entries give 40 and 1.6 gives 64.
     * Unlike the medium and large ramps, its first four entries are all 1.0, so the lowest steps
     * do not shrink.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f
    )
    override val coachmarkIconButtonSmallSizePaddingSizeRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkIconRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    override val coachmarkImageBorderRadiusRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkMaximumHeightRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )

    // Per-size-class tokens, resolved against the current horizontal size class below.
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int>
      get() = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMaximumWidth,
        coachmarkRegularHorizontalSizeClassMaximumWidth,
        coachmarkWideHorizontalSizeClassMaximumWidth
      )
    /**
     * Like the Int width token above, this getter builds a new HorizontalSizeClassToken on each
     * read, passing the ramps in the same compact, regular, wide order. The three slots must stay
     * in that order for the resolved value to match the size class.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp>
      get() = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
        coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
        coachmarkWideHorizontalSizeClassMaximumWidthRamp
      )
    /**
     * Each read constructs the token by evaluating all three minimum-width getters, so the cost
     * includes three ramp lookups even though only one value is used after resolution.
     */
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int>
      get() = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMinimumWidth,
        coachmarkRegularHorizontalSizeClassMinimumWidth,
        coachmarkWideHorizontalSizeClassMinimumWidth
      )
    /**
     * This getter pairs with _coachmarkMinimumWidth and exposes the ramp behind the chosen minimum
     * width rather than the computed Int.
     */
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp>
      get() = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
        coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
        coachmarkWideHorizontalSizeClassMinimumWidthRamp
      )
    override val coachmarkParagraphLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkParagraphSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    /**
     * The pill border width uses a base of 2: 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4. Any
     * multiplier below 0.5 would truncate to 0.
     */
    override val coachmarkPillBorderWidthRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val coachmarkPillCompactSizeHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * Compact pill dots scale with a base of 4, giving 2 at 0.5 and 6 at 1.5. The normal-size dot
     * radii further down are fixed at 5 and ignore sizeRamp.
     */
    override val coachmarkPillCompactSizeIconDotRadiusRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIconLeftPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * Icon sizes use a base of 16: 1.25 gives 20 and 2.5 gives 40. Compact and normal pills,
     * including their indicator icons, share these multipliers.
     */
    override val coachmarkPillCompactSizeIconSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )
    override val coachmarkPillCompactSizeIconToTextSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * The compact vertical padding uses a base of 2, so it only takes the values 2 and 4.
     * coachmarkPillCompactSizeVerticalPaddingRamp repeats these numbers with the same base.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val coachmarkPillCompactSizeSpacingHorizontalRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeTextEdgePaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * These duplicate TypographiesImpl's compact pill text ramps, and both classes use bases of 16
     * and 14 for them.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val coachmarkPillCompactSizeVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * The normal pill horizontal padding uses a base of 16. 0.667 × 16 ≈ 10.67 gives 10 and 1.333
     * × 16 ≈ 21.33 gives 21. coachmarkPillNormalSizePaddingHorizontalSizeRamp has the same values
     * and base.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val coachmarkPillNormalSizeIconLeftPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIconSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )
    override val coachmarkPillNormalSizeIconToTextSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f
    )
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    /**
     * The normal vertical padding uses a base of 4, giving 2, 4 and 6 at 0.5, 1.0 and 1.5. The
     * compact equivalent uses a base of 2 instead.
     */
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPillNormalSizeSpacingHorizontalRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * The text edge padding uses a base of 12. 0.667 × 12 ≈ 8.004 gives 8, and 1.333 × 12 ≈ 15.996
     * gives 15, not 16.
     */
    override val coachmarkPillNormalSizeTextEdgePaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val coachmarkPillNormalSizeVerticalPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * Both pointer ramps that are all 1.0 fix their results: altitude at 12 and inset at 16. The
     * anchor inset ramp between them still varies, giving 6, 8 or 12 with a base of 8.
     */
    override val coachmarkPointerAltitudeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkPointerAnchorInsetRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val coachmarkPointerInsetRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    /**
     * The regular and wide width ramps are all 1.0 and use the same bases, 400 for maximum and 300
     * for minimum. Those two size classes therefore resolve to equal widths.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val coachmarkVerticalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )

    /**
     * Because its ramp is all 1.0, this evaluates to 16 for every SizeRamp step.
     */
    override val coachmarkBorderRadius: Int
      get() = (coachmarkBorderRadiusRamp[sizeRamp] * 16f).toInt()

    /**
     * This is 300 at every step, since the compact maximum-width ramp is all 1.0. It feeds the
     * compact slot of _coachmarkMaximumWidth.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int
      get() = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 300f).toInt()

    /**
     * This is 250 at every step and feeds the compact slot of _coachmarkMinimumWidth.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int
      get() = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 250f).toInt()

    /**
     * Evaluated at the fourth ramp entry this is exactly 24. At the outer entries truncation gives
     * 19 and 31, as traced at the ramp.
     */
    override val coachmarkContentGap: Int
      get() = (coachmarkContentGapRamp[sizeRamp] * 24f).toInt()

    override val coachmarkFooterGap: Int
      get() = (coachmarkFooterGapRamp[sizeRamp] * 12f).toInt()

    override val coachmarkHeadingAccessoryGap: Int
      get() = (coachmarkHeadingAccessoryGapRamp[sizeRamp] * 8f).toInt()

    override val coachmarkHeadingLeading: Int
      get() = (coachmarkHeadingLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkHeadingParagraphGap: Int
      get() = (coachmarkHeadingParagraphGapRamp[sizeRamp] * 12f).toInt()

    override val coachmarkHeadingSize: Int
      get() = (coachmarkHeadingSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkHeadingTracking: Float = 0f

    override val coachmarkHeadingWeight: Int = 500

    override val coachmarkHorizontalPadding: Int
      get() = (coachmarkHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

    /**
     * This is fixed like the focus ring border and buffer sizes below. None of these go through
     * sizeRamp, so they do not grow with the size step.
     */
    override val coachmarkIconButtonBorderRadius: Int = 1000

    override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    /**
     * The icon heights and widths for all three button sizes, and for the coachmark icon, are
     * fixed at 24. They are not computed from the icon ramps.
     */
    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    override val coachmarkIconButtonLargeSizeMinimumHeight: Int
      get() = (coachmarkIconButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64f).toInt()

    override val coachmarkIconButtonLargeSizePaddingSize: Int
      get() = (coachmarkIconButtonLargeSizePaddingSizeRamp[sizeRamp] * 20f).toInt()

    /**
     * Width multipliers stay Floats at 1.0 for all three button sizes and are not passed through
     * toInt().
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int
      get() = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp] * 8f).toInt()

    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    override val coachmarkIconButtonMediumSizeMinimumHeight: Int
      get() = (coachmarkIconButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48f).toInt()

    override val coachmarkIconButtonMediumSizePaddingSize: Int
      get() = (coachmarkIconButtonMediumSizePaddingSizeRamp[sizeRamp] * 12f).toInt()

    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    override val coachmarkIconButtonSmallSizeMinimumHeight: Int
      get() = (coachmarkIconButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40f).toInt()

    override val coachmarkIconButtonSmallSizePaddingSize: Int
      get() = (coachmarkIconButtonSmallSizePaddingSizeRamp[sizeRamp] * 8f).toInt()

    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1.0f

    override val coachmarkIconHeight: Int = 24

    override val coachmarkIconWidth: Int = 24

    override val coachmarkImageBorderRadius: Int
      get() = (coachmarkImageBorderRadiusRamp[sizeRamp] * 12f).toInt()

    /**
     * The maximum height is 464 at every step because the height ramp is all 1.0.
     */
    override val coachmarkMaximumHeight: Int
      get() = (coachmarkMaximumHeightRamp[sizeRamp] * 464f).toInt()

    /**
     * The result depends only on horizontalSizeClass. If the token returns its compact slot the
     * value is 300, and for either of the other two slots it is 400.
     */
    override val coachmarkMaximumWidth: Int
      get() = _coachmarkMaximumWidth.value(horizontalSizeClass)

    /**
     * This returns the MarketRamp chosen for the size class rather than an Int, so callers can
     * index it with their own SizeRamp.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp
      get() = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    /**
     * This resolves to 250 for the compact slot and 300 for the regular or wide slot, always below
     * the matching maximum width.
     */
    override val coachmarkMinimumWidth: Int
      get() = _coachmarkMinimumWidth.value(horizontalSizeClass)

    override val coachmarkMinimumWidthRamp: MarketRamp
      get() = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)

    override val coachmarkParagraphLeading: Int
      get() = (coachmarkParagraphLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkParagraphSize: Int
      get() = (coachmarkParagraphSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkParagraphTracking: Float = 0f

    override val coachmarkParagraphWeight: Int = 400

    /**
     * With a base of 2 this gives 1, 2 or 4 depending on the step, as traced at the ramp.
     */
    override val coachmarkPillBorderWidth: Int
      get() = (coachmarkPillBorderWidthRamp[sizeRamp] * 2f).toInt()

    /**
     * Both border radius and corner radius are fixed at 1000 for each pill size and do not scale.
     */
    override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    override val coachmarkPillCompactSizeHorizontalPadding: Int
      get() = (coachmarkPillCompactSizeHorizontalPaddingRamp[sizeRamp] * 12f).toInt()

    /**
     * With a base of 4, multipliers 0.5, 1.0 and 1.5 give 2, 4 and 6.
     */
    override val coachmarkPillCompactSizeIconDotRadius: Int
      get() = (coachmarkPillCompactSizeIconDotRadiusRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeIconLeftPadding: Int
      get() = (coachmarkPillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeIconSize: Int
      get() = (coachmarkPillCompactSizeIconSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillCompactSizeIconToTextSpacing: Int
      get() = (coachmarkPillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
      get() = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int
      get() = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeIndicatorDotRadius: Int
      get() = (coachmarkPillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4f).toInt()

    /**
     * The getter is wrapped over several lines but computes the same ramp × 4 truncation as the
     * single-line getters.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
      get() = (
        coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] *
          4f
        ).toInt()

    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int
      get() = (
        coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] *
          4f
        ).toInt()

    override val coachmarkPillCompactSizeIndicatorIconSize: Int
      get() = (coachmarkPillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillCompactSizePaddingHorizontalSize: Int
      get() = (coachmarkPillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 12f).toInt()

    /**
     * With a base of 2, only the values 2 and 4 are possible.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int
      get() = (coachmarkPillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2f).toInt()

    override val coachmarkPillCompactSizeSpacingHorizontal: Int
      get() = (coachmarkPillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillCompactSizeTextEdgePadding: Int
      get() = (coachmarkPillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8f).toInt()

    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int
      get() = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8f).toInt()

    override val coachmarkPillCompactSizeTextLeading: Int
      get() = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillCompactSizeTextSize: Int
      get() = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkPillCompactSizeTextTracking: Float = 0f

    override val coachmarkPillCompactSizeTextWeight: Int = 400

    override val coachmarkPillCompactSizeVerticalPadding: Int
      get() = (coachmarkPillCompactSizeVerticalPaddingRamp[sizeRamp] * 2f).toInt()

    override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    override val coachmarkPillNormalSizeHorizontalPadding: Int
      get() = (coachmarkPillNormalSizeHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

    /**
     * This is fixed at 5 for normal pills, whereas the compact icon dot radius scales with its
     * ramp.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    override val coachmarkPillNormalSizeIconLeftPadding: Int
      get() = (coachmarkPillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8f).toInt()

    override val coachmarkPillNormalSizeIconSize: Int
      get() = (coachmarkPillNormalSizeIconSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillNormalSizeIconToTextSpacing: Int
      get() = (coachmarkPillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4f).toInt()

    /**
     * The left padding uses a base of 8 while the right padding uses 4, and their ramps start at
     * 0.75 and 0.5. The lowest steps therefore give 6 on the left and 2 on the right.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
      get() = (
        coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] *
          8f
        ).toInt()

    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int
      get() = (
        coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] *
          4f
        ).toInt()

    override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
      get() = (
        coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] *
          8f
        ).toInt()

    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int
      get() = (
        coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] *
          4f
        ).toInt()

    override val coachmarkPillNormalSizeIndicatorIconSize: Int
      get() = (coachmarkPillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillNormalSizePaddingHorizontalSize: Int
      get() = (coachmarkPillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillNormalSizePaddingVerticalSize: Int
      get() = (coachmarkPillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillNormalSizeSpacingHorizontal: Int
      get() = (coachmarkPillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4f).toInt()

    override val coachmarkPillNormalSizeTextEdgePadding: Int
      get() = (coachmarkPillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12f).toInt()

    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int
      get() = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12f).toInt()

    override val coachmarkPillNormalSizeTextLeading: Int
      get() = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 16f).toInt()

    /**
     * This uses the same base of 16 as the matching getter in TypographiesImpl, unlike the base of
     * 14 used for the other text sizes.
     */
    override val coachmarkPillNormalSizeTextSize: Int
      get() = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 16f).toInt()

    override val coachmarkPillNormalSizeTextTracking: Float = 0f

    override val coachmarkPillNormalSizeTextWeight: Int = 400

    override val coachmarkPillNormalSizeVerticalPadding: Int
      get() = (coachmarkPillNormalSizeVerticalPaddingRamp[sizeRamp] * 4f).toInt()

    /**
     * This is always 12, because the altitude ramp is all 1.0.
     */
    override val coachmarkPointerAltitude: Int
      get() = (coachmarkPointerAltitudeRamp[sizeRamp] * 12f).toInt()

    override val coachmarkPointerAnchorInset: Int
      get() = (coachmarkPointerAnchorInsetRamp[sizeRamp] * 8f).toInt()

    override val coachmarkPointerInset: Int
      get() = (coachmarkPointerInsetRamp[sizeRamp] * 16f).toInt()

    /**
     * Regular and wide use the same 400 and 300 bases, so they produce identical widths.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int
      get() = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400f).toInt()

    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int
      get() = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300f).toInt()

    override val coachmarkStepIndicatorLeading: Int
      get() = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkStepIndicatorSize: Int
      get() = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkStepIndicatorTracking: Float = 0f

    override val coachmarkStepIndicatorWeight: Int = 400

    override val coachmarkTextLinkTextLeading: Int
      get() = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 16f).toInt()

    override val coachmarkTextLinkTextSize: Int
      get() = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14f).toInt()

    override val coachmarkTextLinkTextTracking: Float = 0f

    override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * This is fixed at 0 with no ramp, so it does not change with the size step.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0

    override val coachmarkVerticalPadding: Int
      get() = (coachmarkVerticalPaddingRamp[sizeRamp] * 16f).toInt()

    /**
     * This has the same ramp and base as the regular maximum width, so it returns 400 as well.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int
      get() = (coachmarkWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400f).toInt()

    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int
      get() = (coachmarkWideHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300f).toInt()
  }

  /**
   * The body is empty like the color objects, so every animation token comes from the interface
   * defaults.
   */
  override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {}
}
