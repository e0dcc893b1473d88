/*
 * Supplies the inline section header tokens for one variant. It holds fixed font families,
 * tracking values and weights, plus sizes, leading, minimum heights, paddings and gaps that scale
 * with a SizeRamp. Each scaled token pairs a MarketRamp of per-step multipliers with an Int
 * computed from it: the ramp's multiplier for the sizeRamp, times a base value, truncated by
 * toInt(). TypographiesImpl and DimensionsImpl each take the sizeRamp at construction and compute
 * every value once in their initializers, so a different size step needs a new instance. Both
 * classes repeat the same leading and size ramps, bases, tracking and weights for levels 10, 20
 * and 30, so for one sizeRamp they report equal values for those tokens.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementations of the inline section header token interfaces, used by the
 * BuyerFacing variant of the token set.
 */
internal class InlineSectionHeaderBuyerFacingDesignTokensImpl() : InlineSectionHeaderDesignTokens {
  /**
   * Both color sets are anonymous objects that override no member, so this class gives light and
   * dark no color values of their own.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Like the colors, animations is an anonymous object with an empty body, so no timing is set for
   * this variant here.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * Holds the text styles for levels 10, 20 and 30, each split into heading, paragraph and link
   * text. sizeRamp is its only input, and every derived Int reads it during construction, so the
   * values stay fixed for the lifetime of the instance.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * Level 10 uses the text family for all three parts, heading included. Levels 20 and 30 switch
     * only their heading to the display family.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Multipliers per size step. base is 1.0, so the base step yields the base value unchanged.
     * The derived Int below reads this ramp, so the ramp has to stay declared above it because
     * initializers run top to bottom.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.182f,
        xxxl = 1.273f,
        huge = 1.591f,
        massive = 1.818f,
        h0 = 2.091f,
        h1 = 2.455f,
    )
    /**
     * Leading with base 24, truncated toward zero: xs gives 0.818 × 24 = 19.632, so 19. base gives
     * 24, and h1 gives 2.455 × 24 = 58.92, so 58.
     */
    override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 24.0f).toInt()
    /**
     * Uses the same steps as the leading ramp but its own multipliers. xs and s share 0.857, so
     * those two steps produce the same size.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 2.071f,
        massive = 2.429f,
        h0 = 2.786f,
        h1 = 3.286f,
    )
    /**
     * Base 20: xs gives 0.857 × 20 = 17.14, so 17. base gives 20, and h1 gives 3.286 × 20 = 65.72,
     * so 65.
     */
    override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 20.0f).toInt()
    /**
     * Tracking and weight are plain constants. No ramp scales them, so they are the same at every
     * size step.
     */
    override val inlineSectionHeader10HeadingTracking: Float = -0.5f
    override val inlineSectionHeader10HeadingWeight: Int = 400
    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Matches the heading leading ramp from xs through xl, then differs from xxl upward (1.273
     * here against 1.182 for the heading).
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.273f,
        xxxl = 1.455f,
        huge = 1.636f,
        massive = 1.818f,
        h0 = 2.045f,
        h1 = 2.455f,
    )
    /**
     * Base 16: xs gives 0.818 × 16 = 13.088, so 13. base gives 16, and h1 gives 2.455 × 16 =
     * 39.28, so 39.
     */
    override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 1.929f,
        massive = 2.286f,
        h0 = 2.714f,
        h1 = 3.214f,
    )
    /**
     * Base 14, where truncation matters: xs gives 0.857 × 14 = 11.998, which becomes 11, not 12,
     * because toInt() drops the fraction instead of rounding.
     */
    override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Same multipliers as the level 10 paragraph leading ramp, so link text and paragraph share
     * line height at every step.
     */
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.273f,
        xxxl = 1.455f,
        huge = 1.636f,
        massive = 1.818f,
        h0 = 2.045f,
        h1 = 2.455f,
    )
    override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 1.929f,
        massive = 2.286f,
        h0 = 2.714f,
        h1 = 3.214f,
    )
    /**
     * Same ramp and base 14 as the paragraph size, so at level 10 the link text matches the
     * paragraph size. Only the weight differs: 500 here against 400.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14.0f).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    /**
     * Unlike level 10, xs and s differ here (0.769 and 0.846), so every step from xs to xxxl gives
     * its own leading.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.769f,
        s = 0.846f,
        m = 0.923f,
        base = 1.0f,
        l = 1.077f,
        xl = 1.154f,
        xxl = 1.231f,
        xxxl = 1.308f,
        huge = 1.5f,
        massive = 1.769f,
        h0 = 2.0f,
        h1 = 2.308f,
    )
    /**
     * Base 24: xs gives 0.769 × 24 = 18.456, so 18. base gives 24, and massive gives 1.769 × 24 =
     * 42.456, so 42.
     */
    override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 24.0f).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.842f,
        s = 0.895f,
        m = 0.947f,
        base = 1.0f,
        l = 1.105f,
        xl = 1.211f,
        xxl = 1.316f,
        xxxl = 1.421f,
        huge = 1.737f,
        massive = 2.053f,
        h0 = 2.316f,
        h1 = 2.632f,
    )
    /**
     * Same base 20 as level 10 but a shallower ramp: h1 gives 2.632 × 20 = 52.64, so 52, against
     * 65 at level 10.
     */
    override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20HeadingTracking: Float = -0.5f
    override val inlineSectionHeader20HeadingWeight: Int = 400
    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Flat at 1.0 from m through l, so those three steps share the base leading.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    /**
     * Base 20: xs gives 0.917 × 20 = 18.34, so 18. m, base and l all give 20.
     */
    override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    /**
     * Base 14: xs gives 0.813 × 14 = 11.382, so 11. base gives 14, and h1 gives 3.0 × 14 = 42.
     */
    override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Same multipliers as the level 20 paragraph leading ramp, with the same base 20 below, so the
     * link and paragraph line heights match.
     */
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    /**
     * Same ramp as the paragraph size but base 16 instead of 14, so at level 20 the link text is
     * larger than the paragraph. base gives 16 against 14, and h1 gives 48 against 42.
     */
    override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    /**
     * Display family, like level 20, but level 30 uses a larger base of 32 for both leading and
     * size.
     */
    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.875f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.125f,
        xxl = 1.188f,
        xxxl = 1.25f,
        huge = 1.406f,
        massive = 1.594f,
        h0 = 1.75f,
        h1 = 1.938f,
    )
    /**
     * Base 32: xs gives 0.875 × 32 = 28 exactly. base gives 32, and h1 gives 1.938 × 32 = 62.016,
     * so 62.
     */
    override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32.0f).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.88f,
        s = 0.92f,
        m = 0.96f,
        base = 1.0f,
        l = 1.08f,
        xl = 1.16f,
        xxl = 1.24f,
        xxxl = 1.32f,
        huge = 1.52f,
        massive = 1.72f,
        h0 = 1.88f,
        h1 = 2.08f,
    )
    /**
     * Also base 32, so at the base step heading size and leading are both 32. xs gives 0.88 × 32 =
     * 28.16, so 28.
     */
    override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 32.0f).toInt()
    /**
     * Tracking is −1.5 here, against −0.5 for the level 10 and 20 headings, and like them it is
     * not scaled.
     */
    override val inlineSectionHeader30HeadingTracking: Float = -1.5f
    override val inlineSectionHeader30HeadingWeight: Int = 400
    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Level 30 paragraph and link text reuse level 20's ramps, bases and weights exactly, so these
     * tokens give the same values as level 20 for any sizeRamp.
     */
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    /**
     * Base 16 as at level 20, so the link text again comes out larger than the 14-based paragraph.
     */
    override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
  }

  /**
   * Holds the layout measurements: minimum heights, vertical paddings, gaps and horizontal
   * spacing, plus copies of the text metrics. Every derived Int is computed once from sizeRamp at
   * construction, just as in TypographiesImpl.
   */
  class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass,
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * The leading and size ramps in this class repeat TypographiesImpl's with the same bases, so
     * both report the same numbers. A change to one set has to be copied to the other to keep them
     * equal.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.182f,
        xxxl = 1.273f,
        huge = 1.591f,
        massive = 1.818f,
        h0 = 2.091f,
        h1 = 2.455f,
    )
    override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 24.0f).toInt()
    /**
     * Every step from xs to base is 1.0, so the minimum height never drops below its base. It only
     * grows from l upward.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.2f,
        xl = 1.4f,
        xxl = 1.4f,
        xxxl = 1.4f,
        huge = 1.6f,
        massive = 1.8f,
        h0 = 2.1f,
        h1 = 2.3f,
    )
    /**
     * Base 40: xs through base give 40, l gives 1.2 × 40 = 48, and xl to xxxl give 1.4 × 40 = 56.
     */
    override val inlineSectionHeader10HeadingMinimumHeight: Int = (inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp] * 40.0f).toInt()
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 2.071f,
        massive = 2.429f,
        h0 = 2.786f,
        h1 = 3.286f,
    )
    override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader10HeadingTracking: Float = -0.5f
    /**
     * Holds three values only: 0.5 for xs to m, 1.0 for base and l, and 1.5 from xl upward.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 0.5f,
        s = 0.5f,
        m = 0.5f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        huge = 1.5f,
        massive = 1.5f,
        h0 = 1.5f,
        h1 = 1.5f,
    )
    /**
     * Base 4 gives 2, 4 or 6 across those three bands.
     */
    override val inlineSectionHeader10HeadingVerticalPadding: Int = (inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp] * 4.0f).toInt()
    override val inlineSectionHeader10HeadingWeight: Int = 400
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.273f,
        xxxl = 1.455f,
        huge = 1.636f,
        massive = 1.818f,
        h0 = 2.045f,
        h1 = 2.455f,
    )
    override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 1.929f,
        massive = 2.286f,
        h0 = 2.714f,
        h1 = 3.214f,
    )
    override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    /**
     * A fixed number with no ramp. Level 10 has 0 here, while levels 20 and 30 use 5 and 12, also
     * unscaled.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0
    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.818f,
        s = 0.818f,
        m = 0.909f,
        base = 1.0f,
        l = 1.091f,
        xl = 1.091f,
        xxl = 1.273f,
        xxxl = 1.455f,
        huge = 1.636f,
        massive = 1.818f,
        h0 = 2.045f,
        h1 = 2.455f,
    )
    override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.857f,
        s = 0.857f,
        m = 0.929f,
        base = 1.0f,
        l = 1.143f,
        xl = 1.286f,
        xxl = 1.429f,
        xxxl = 1.571f,
        huge = 1.929f,
        massive = 2.286f,
        h0 = 2.714f,
        h1 = 3.214f,
    )
    override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14.0f).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    /**
     * Every step is 1.0, so the result depends on the base value alone.
     */
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.0f,
        xxl = 1.0f,
        xxxl = 1.0f,
        huge = 1.0f,
        massive = 1.0f,
        h0 = 1.0f,
        h1 = 1.0f,
    )
    /**
     * The base is 0.0, so this is 0 at every size step. The ramp has no effect unless the base is
     * changed.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int = (inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp] * 0.0f).toInt()
    override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.0f,
        xxl = 1.0f,
        xxxl = 1.0f,
        huge = 1.0f,
        massive = 1.0f,
        h0 = 1.0f,
        h1 = 1.0f,
    )
    /**
     * Also 0 at every step. Of the three levels, only level 30 has a nonzero vertical gap.
     */
    override val inlineSectionHeader10VerticalGap: Int = (inlineSectionHeader10VerticalGapRamp[sizeRamp] * 0.0f).toInt()
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.769f,
        s = 0.846f,
        m = 0.923f,
        base = 1.0f,
        l = 1.077f,
        xl = 1.154f,
        xxl = 1.231f,
        xxxl = 1.308f,
        huge = 1.5f,
        massive = 1.769f,
        h0 = 2.0f,
        h1 = 2.308f,
    )
    override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 24.0f).toInt()
    /**
     * Same ramp and base 40 as level 10, so levels 10, 20 and 30 share their minimum heights at
     * every step.
     */
    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.2f,
        xl = 1.4f,
        xxl = 1.4f,
        xxxl = 1.4f,
        huge = 1.6f,
        massive = 1.8f,
        h0 = 2.1f,
        h1 = 2.3f,
    )
    override val inlineSectionHeader20HeadingMinimumHeight: Int = (inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp] * 40.0f).toInt()
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.842f,
        s = 0.895f,
        m = 0.947f,
        base = 1.0f,
        l = 1.105f,
        xl = 1.211f,
        xxl = 1.316f,
        xxxl = 1.421f,
        huge = 1.737f,
        massive = 2.053f,
        h0 = 2.316f,
        h1 = 2.632f,
    )
    override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20HeadingTracking: Float = -0.5f
    /**
     * Same three-band ramp and base 4 as level 10, giving 2, 4 or 6.
     */
    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 0.5f,
        s = 0.5f,
        m = 0.5f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        huge = 1.5f,
        massive = 1.5f,
        h0 = 1.5f,
        h1 = 1.5f,
    )
    override val inlineSectionHeader20HeadingVerticalPadding: Int = (inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp] * 4.0f).toInt()
    override val inlineSectionHeader20HeadingWeight: Int = 400
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    /**
     * Fixed at 5 at every size step, unlike the leading and size around it.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5
    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.0f,
        xxl = 1.0f,
        xxxl = 1.0f,
        huge = 1.0f,
        massive = 1.0f,
        h0 = 1.0f,
        h1 = 1.0f,
    )
    /**
     * Base 0.0, so 0 at every step, as at level 10.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int = (inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp] * 0.0f).toInt()
    override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.0f,
        xxl = 1.0f,
        xxxl = 1.0f,
        huge = 1.0f,
        massive = 1.0f,
        h0 = 1.0f,
        h1 = 1.0f,
    )
    /**
     * Base 0.0 again, so level 20 has no vertical gap at any size step.
     */
    override val inlineSectionHeader20VerticalGap: Int = (inlineSectionHeader20VerticalGapRamp[sizeRamp] * 0.0f).toInt()
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.875f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.125f,
        xxl = 1.188f,
        xxxl = 1.25f,
        huge = 1.406f,
        massive = 1.594f,
        h0 = 1.75f,
        h1 = 1.938f,
    )
    override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32.0f).toInt()
    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.2f,
        xl = 1.4f,
        xxl = 1.4f,
        xxxl = 1.4f,
        huge = 1.6f,
        massive = 1.8f,
        h0 = 2.1f,
        h1 = 2.3f,
    )
    override val inlineSectionHeader30HeadingMinimumHeight: Int = (inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp] * 40.0f).toInt()
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.88f,
        s = 0.92f,
        m = 0.96f,
        base = 1.0f,
        l = 1.08f,
        xl = 1.16f,
        xxl = 1.24f,
        xxxl = 1.32f,
        huge = 1.52f,
        massive = 1.72f,
        h0 = 1.88f,
        h1 = 2.08f,
    )
    override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 32.0f).toInt()
    override val inlineSectionHeader30HeadingTracking: Float = -1.5f
    /**
     * Same ramp and base as the padding of the other two levels, so all three heading paddings are
     * equal.
     */
    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 0.5f,
        s = 0.5f,
        m = 0.5f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        huge = 1.5f,
        massive = 1.5f,
        h0 = 1.5f,
        h1 = 1.5f,
    )
    override val inlineSectionHeader30HeadingVerticalPadding: Int = (inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp] * 4.0f).toInt()
    override val inlineSectionHeader30HeadingWeight: Int = 400
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 14.0f).toInt()
    /**
     * Fixed at 12, the largest of the three paragraph top paddings, and not scaled by sizeRamp.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12
    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
        s = 0.917f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.167f,
        xxl = 1.167f,
        xxxl = 1.333f,
        huge = 1.5f,
        massive = 1.75f,
        h0 = 2.042f,
        h1 = 2.375f,
    )
    override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.813f,
        s = 0.875f,
        m = 0.938f,
        base = 1.0f,
        l = 1.125f,
        xl = 1.25f,
        xxl = 1.375f,
        xxxl = 1.5f,
        huge = 1.813f,
        massive = 2.188f,
        h0 = 2.625f,
        h1 = 3.0f,
    )
    override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
        s = 1.0f,
        m = 1.0f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.0f,
        xxl = 1.0f,
        xxxl = 1.0f,
        huge = 1.0f,
        massive = 1.0f,
        h0 = 1.0f,
        h1 = 1.0f,
    )
    /**
     * Base 0.0, so 0 at every step, as at the other two levels.
     */
    override val inlineSectionHeader30TextLinkVerticalPadding: Int = (inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp] * 0.0f).toInt()
    /**
     * The only nonzero gap, and it reuses the three-band ramp of the heading vertical padding.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
        xs = 0.5f,
        s = 0.5f,
        m = 0.5f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.5f,
        xxl = 1.5f,
        xxxl = 1.5f,
        huge = 1.5f,
        massive = 1.5f,
        h0 = 1.5f,
        h1 = 1.5f,
    )
    /**
     * Base 4: xs to m give 2, base and l give 4, and xl upward give 6.
     */
    override val inlineSectionHeader30VerticalGap: Int = (inlineSectionHeader30VerticalGapRamp[sizeRamp] * 4.0f).toInt()
    /**
     * A single spacing value, not split by level like the tokens above it.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
        s = 0.75f,
        m = 0.75f,
        base = 1.0f,
        l = 1.0f,
        xl = 1.25f,
        xxl = 1.25f,
        xxxl = 1.25f,
        huge = 1.25f,
        massive = 1.25f,
        h0 = 1.25f,
        h1 = 1.25f,
    )
    /**
     * The base is the Int 12. A Float times an Int gives a Float in Kotlin, so toInt() still
     * truncates: xs to m give 0.75 × 12 = 9, base and l give 12, and xl upward give 1.25 × 12 =
     * 15.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int = (inlineSectionHeaderHorizontalSpacingRamp[sizeRamp] * 12).toInt()
  }
}
