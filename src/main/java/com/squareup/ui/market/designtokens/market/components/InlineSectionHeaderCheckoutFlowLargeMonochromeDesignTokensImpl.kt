/*
 * Supplies the inline section header's design tokens for one theme variant: empty color and
 * animation groups, plus two nested classes, one for typography and one for dimensions. Each
 * scaled value is computed the same way. A MarketRamp of twelve factors, keyed by size step, is
 * read with the instance's sizeRamp. The factor is multiplied by a fixed base, and the Float
 * product is truncated to Int. Those getters have no backing field, so each read repeats the
 * lookup, while ramps, weights, tracking and top paddings are stored once at construction. The
 * leading, size, weight and tracking values in DimensionsImpl repeat those in TypographiesImpl
 * value for value, so editing one class leaves the other unchanged.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Contributes only the three token groups below. The nested classes are not inner, so each one is
 * built on its own from its constructor arguments and holds no reference to an instance of this
 * class.
 */
class InlineSectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl : InlineSectionHeaderDesignTokens {
  /**
   * An anonymous object with an empty body compiles only when every member of Colors has a default
   * in the interface, so the light colors here are exactly those defaults. Adding an abstract
   * member to Colors stops this line from compiling until the member is overridden inside the
   * braces.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * Built the same way as the light colors. With an empty body, it resolves to the same interface
   * defaults, so any dark-only value has to be overridden inside these braces.
   */
  override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * Animations also take every member from the interface defaults, under the same compile rule as
   * the color objects above.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

  // The composed text styles come from the interface's default implementations.
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * The only state in TypographiesImpl is sizeRamp. Every Leading and Size getter reads it on
     * each access through ramp.get(sizeRamp = sizeRamp), multiplies the result by a base, and
     * calls toInt, which drops the fraction instead of rounding. Font family, tracking and weight
     * stay fixed whatever the sizeRamp.
     */
    override val inlineSectionHeader10HeadingFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10HeadingTracking = 0f
    /**
     * Level 10 heading leading factors run from 0.818 at the smallest steps, through 1 at default,
     * up to 2.455 at 6xl_up. The getter below applies them to a base of 24.
     */
    override val inlineSectionHeader10HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.182f,
      choice_2xl_up = 1.273f,
      choice_3xl_up = 1.591f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.091f,
      choice_6xl_up = 2.455f,
    )
    /**
     * Worked values: default 1 × 24 = 24; md_up 1.091 × 24 = 26.184 → 26; 2xs_down 0.818 × 24 =
     * 19.632 → 19; 6xl_up 2.455 × 24 = 58.92 → 58, each truncated.
     */
    override val inlineSectionHeader10HeadingLeading: Int
      get() = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * This ramp differs from the leading ramp above, so heading size and line height do not scale
     * in proportion. At lg_up, for example, the size factor is 1.286 while the leading factor is
     * 1.091.
     */
    override val inlineSectionHeader10HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 2.071f,
      choice_4xl_up = 2.429f,
      choice_5xl_up = 2.786f,
      choice_6xl_up = 3.286f,
    )
    /**
     * Base 16: 2xs_down 0.857 × 16 = 13.712 → 13; md_up 1.143 × 16 = 18.288 → 18; lg_up 1.286 × 16
     * = 20.576 → 20, against a leading of 26 at the same step; 6xl_up 3.286 × 16 = 52.576 → 52.
     */
    override val inlineSectionHeader10HeadingSize: Int
      get() = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()
    /**
     * At every level in this file the weights step down from heading 600 to text link 500 to
     * paragraph 400, and none of them depends on sizeRamp.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600

    /**
     * Paragraph and text link use SQUARE_SANS_TEXT at every level. Only the level 20 and 30
     * headings switch family.
     */
    override val inlineSectionHeader10ParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10ParagraphTracking = 0f
    /**
     * Matches the heading leading ramp through lg_up and departs from xl_up on (1.273 here against
     * 1.182 for the heading).
     */
    override val inlineSectionHeader10ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.273f,
      choice_2xl_up = 1.455f,
      choice_3xl_up = 1.636f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.045f,
      choice_6xl_up = 2.455f,
    )
    /**
     * At xl_up: 1.273 × 24 = 30.552 → 30, while the level 10 heading leading at the same step is
     * 1.182 × 24 = 28.368 → 28, so paragraph lines end up taller than heading lines there.
     */
    override val inlineSectionHeader10ParagraphLeading: Int
      get() = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Matches the heading size ramp up to 2xl_up. From 3xl_up on it is smaller, so the paragraph
     * grows more slowly at the largest steps.
     */
    override val inlineSectionHeader10ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 1.929f,
      choice_4xl_up = 2.286f,
      choice_5xl_up = 2.714f,
      choice_6xl_up = 3.214f,
    )
    /**
     * At 3xl_up: 1.929 × 16 = 30.864 → 30, against the heading's 2.071 × 16 = 33.136 → 33.
     */
    override val inlineSectionHeader10ParagraphSize: Int
      get() = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()

    /**
     * At level 10 the text link has the same family, tracking, leading ramp, size ramp and bases
     * as the paragraph. Only the weight differs, 500 against 400.
     */
    override val inlineSectionHeader10TextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader10TextLinkTextTracking = 0f
    /**
     * Identical factor for factor to the level 10 paragraph leading ramp. Changing one does not
     * change the other.
     */
    override val inlineSectionHeader10TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.273f,
      choice_2xl_up = 1.455f,
      choice_3xl_up = 1.636f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.045f,
      choice_6xl_up = 2.455f,
    )
    /**
     * Base 24, so the results are the same as the paragraph leading, for example 6xl_up 2.455 × 24
     * = 58.92 → 58.
     */
    override val inlineSectionHeader10TextLinkTextLeading: Int
      get() = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Identical to the level 10 paragraph size ramp.
     */
    override val inlineSectionHeader10TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 1.929f,
      choice_4xl_up = 2.286f,
      choice_5xl_up = 2.714f,
      choice_6xl_up = 3.214f,
    )
    /**
     * Base 16: default 16; 4xl_up 2.286 × 16 = 36.576 → 36.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int
      get() = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()

    /**
     * The level 20 heading switches to SQUARE_SANS_DISPLAY, and the level 30 heading does the
     * same. The level 10 heading stays on the text family.
     */
    override val inlineSectionHeader20HeadingFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader20HeadingTracking = 0f
    /**
     * Unlike level 10, the 2xs_down and xs_down steps carry different factors here (0.769 and
     * 0.846), so the two smallest steps give different leadings.
     */
    override val inlineSectionHeader20HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.769f,
      choice_xs_down = 0.846f,
      choice_sm_down = 0.923f,
      choice_default = 1f,
      choice_md_up = 1.077f,
      choice_lg_up = 1.154f,
      choice_xl_up = 1.231f,
      choice_2xl_up = 1.308f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.769f,
      choice_5xl_up = 2f,
      choice_6xl_up = 2.308f,
    )
    /**
     * Base 28: 2xs_down 0.769 × 28 = 21.532 → 21; xs_down 0.846 × 28 = 23.688 → 23; md_up 1.077 ×
     * 28 = 30.156 → 30; 3xl_up 1.5 × 28 = 42; 6xl_up 2.308 × 28 = 64.624 → 64.
     */
    override val inlineSectionHeader20HeadingLeading: Int
      get() = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 28).toInt()
    /**
     * Every step below default carries its own factor, so sizes change at each step instead of
     * holding flat at the low end.
     */
    override val inlineSectionHeader20HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.842f,
      choice_xs_down = 0.895f,
      choice_sm_down = 0.947f,
      choice_default = 1f,
      choice_md_up = 1.105f,
      choice_lg_up = 1.211f,
      choice_xl_up = 1.316f,
      choice_2xl_up = 1.421f,
      choice_3xl_up = 1.737f,
      choice_4xl_up = 2.053f,
      choice_5xl_up = 2.316f,
      choice_6xl_up = 2.632f,
    )
    /**
     * Base 21: 2xs_down 0.842 × 21 = 17.682 → 17; md_up 1.105 × 21 = 23.205 → 23; 3xl_up 1.737 ×
     * 21 = 36.477 → 36; 6xl_up 2.632 × 21 = 55.272 → 55.
     */
    override val inlineSectionHeader20HeadingSize: Int
      get() = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp = sizeRamp) * 21).toInt()
    override val inlineSectionHeader20HeadingWeight: Int = 600

    /**
     * From level 20 on, the paragraph moves to a leading base of 24 with a new ramp and a size
     * base of 18. Level 30 reuses both unchanged.
     */
    override val inlineSectionHeader20ParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    override val inlineSectionHeader20ParagraphTracking = 0f
    /**
     * Holds at 1 from sm_down through md_up, so those three steps give the same leading, and lg_up
     * and xl_up share 1.167.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )
    /**
     * Base 24: sm_down through md_up all give 24; lg_up 1.167 × 24 = 28.008 → 28; 2xl_up 1.333 ×
     * 24 = 31.992 → 31, where truncation drops nearly a whole unit; 6xl_up 2.375 × 24 = 57.
     */
    override val inlineSectionHeader20ParagraphLeading: Int
      get() = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Factors start at 0.813 and reach exactly 3 at 6xl_up.
     */
    override val inlineSectionHeader20ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )
    /**
     * Base 18: 2xs_down 0.813 × 18 = 14.634 → 14; md_up 1.125 × 18 = 20.25 → 20; 4xl_up 2.188 × 18
     * = 39.384 → 39; 6xl_up 3 × 18 = 54.
     */
    override val inlineSectionHeader20ParagraphSize: Int
      get() = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()

    /**
     * As at level 10, the text link repeats the paragraph's family, tracking, ramps and bases, and
     * only its weight differs.
     */
    override val inlineSectionHeader20TextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    override val inlineSectionHeader20TextLinkTextTracking = 0f
    /**
     * Same factors as the level 20 paragraph leading ramp.
     */
    override val inlineSectionHeader20TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )
    /**
     * Base 24: 5xl_up 2.042 × 24 = 49.008 → 49.
     */
    override val inlineSectionHeader20TextLinkTextLeading: Int
      get() = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Same factors as the level 20 paragraph size ramp.
     */
    override val inlineSectionHeader20TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )
    /**
     * Base 18: 5xl_up 2.625 × 18 = 47.25 → 47.
     */
    override val inlineSectionHeader20TextLinkTextSize: Int
      get() = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()

    /**
     * Level 30 is the only level whose heading base values (32 leading, 27 size) are larger than
     * level 20's (28 and 21).
     */
    override val inlineSectionHeader30HeadingFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val inlineSectionHeader30HeadingTracking = 0f
    /**
     * Default and md_up share a factor of 1, so those two steps give the same heading leading.
     */
    override val inlineSectionHeader30HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.875f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.125f,
      choice_xl_up = 1.188f,
      choice_2xl_up = 1.25f,
      choice_3xl_up = 1.406f,
      choice_4xl_up = 1.594f,
      choice_5xl_up = 1.75f,
      choice_6xl_up = 1.938f,
    )
    /**
     * Base 32: 2xs_down 0.875 × 32 = 28; lg_up 1.125 × 32 = 36; 3xl_up 1.406 × 32 = 44.992 → 44,
     * not 45, because of truncation; 6xl_up 1.938 × 32 = 62.016 → 62.
     */
    override val inlineSectionHeader30HeadingLeading: Int
      get() = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 32).toInt()
    /**
     * This ramp is the flattest heading size ramp in the file, reaching only 2.08 at 6xl_up.
     */
    override val inlineSectionHeader30HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.88f,
      choice_xs_down = 0.92f,
      choice_sm_down = 0.96f,
      choice_default = 1f,
      choice_md_up = 1.08f,
      choice_lg_up = 1.16f,
      choice_xl_up = 1.24f,
      choice_2xl_up = 1.32f,
      choice_3xl_up = 1.52f,
      choice_4xl_up = 1.72f,
      choice_5xl_up = 1.88f,
      choice_6xl_up = 2.08f,
    )
    /**
     * Base 27: 2xs_down 0.88 × 27 = 23.76 → 23; md_up 1.08 × 27 = 29.16 → 29; 6xl_up 2.08 × 27 =
     * 56.16 → 56.
     */
    override val inlineSectionHeader30HeadingSize: Int
      get() = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp = sizeRamp) * 27).toInt()
    override val inlineSectionHeader30HeadingWeight: Int = 600

    /**
     * Level 30 paragraph tokens are identical to level 20's in family, weight, tracking, ramps and
     * bases.
     */
    override val inlineSectionHeader30ParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    override val inlineSectionHeader30ParagraphTracking = 0f
    /**
     * Same factors as the level 20 paragraph leading ramp.
     */
    override val inlineSectionHeader30ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )
    /**
     * Base 24: 3xl_up 1.5 × 24 = 36; 4xl_up 1.75 × 24 = 42.
     */
    override val inlineSectionHeader30ParagraphLeading: Int
      get() = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Same factors as the level 20 paragraph size ramp.
     */
    override val inlineSectionHeader30ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )
    /**
     * Base 18: 3xl_up 1.813 × 18 = 32.634 → 32.
     */
    override val inlineSectionHeader30ParagraphSize: Int
      get() = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()

    /**
     * Level 30 text link also matches level 20 in every value shown here.
     */
    override val inlineSectionHeader30TextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    override val inlineSectionHeader30TextLinkTextTracking = 0f
    /**
     * Same factors as the level 30 paragraph leading ramp.
     */
    override val inlineSectionHeader30TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )
    /**
     * Base 24: 2xs_down 0.917 × 24 = 22.008 → 22.
     */
    override val inlineSectionHeader30TextLinkTextLeading: Int
      get() = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    /**
     * Same factors as the level 30 paragraph size ramp.
     */
    override val inlineSectionHeader30TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )
    /**
     * Base 18: xl_up 1.375 × 18 = 24.75 → 24.
     */
    override val inlineSectionHeader30TextLinkTextSize: Int
      get() = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()
  }

  /**
   * Every getter here is declared above the ramp it reads. That order works because a custom get()
   * runs only when the property is read, and by then construction has set every stored ramp.
   * Turning a getter into a stored initializer (= ...) above its ramp would make it read a ramp
   * that is not yet set, and it would fail during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * Same ramp and base 24 as the typography leading for level 10, so both classes give the same
     * number at each step, for example md_up → 26.
     */
    override val inlineSectionHeader10HeadingLeading: Int
      get() = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader10HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.182f,
      choice_2xl_up = 1.273f,
      choice_3xl_up = 1.591f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.091f,
      choice_6xl_up = 2.455f,
    )

    /**
     * Base 40. The four steps up to default all have factor 1 and give 40; md_up 1.2 × 40 = 48;
     * lg_up through 2xl_up 1.4 × 40 = 56.
     */
    override val inlineSectionHeader10HeadingMinimumHeight: Int
      get() = (inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp = sizeRamp) * 40).toInt()
    /**
     * Levels 10, 20 and 30 use the same minimum height ramp and base, so the minimum height does
     * not tell the levels apart.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1.2f,
      choice_lg_up = 1.4f,
      choice_xl_up = 1.4f,
      choice_2xl_up = 1.4f,
      choice_3xl_up = 1.6f,
      choice_4xl_up = 1.8f,
      choice_5xl_up = 2.1f,
      choice_6xl_up = 2.3f,
    )

    /**
     * Base 16, as in TypographiesImpl: default 16, lg_up 20.
     */
    override val inlineSectionHeader10HeadingSize: Int
      get() = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()
    override val inlineSectionHeader10HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 2.071f,
      choice_4xl_up = 2.429f,
      choice_5xl_up = 2.786f,
      choice_6xl_up = 3.286f,
    )

    /**
     * Weight and tracking repeat the typography values and are fixed ints and floats, not
     * ramp-scaled.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600
    override val inlineSectionHeader10HeadingTracking = 0f
    /**
     * Base 4: the three smallest steps 0.5 × 4 = 2; default and md_up 4; lg_up and every larger
     * step 1.5 × 4 = 6, so padding stops growing at lg_up.
     */
    override val inlineSectionHeader10HeadingVerticalPadding: Int
      get() = (inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 4).toInt()
    /**
     * Levels 10, 20 and 30 share this padding ramp, and the level 30 vertical gap below uses it
     * too.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 0.5f,
      choice_xs_down = 0.5f,
      choice_sm_down = 0.5f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.5f,
      choice_xl_up = 1.5f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.5f,
      choice_5xl_up = 1.5f,
      choice_6xl_up = 1.5f,
    )

    /**
     * Base 24: xl_up 1.273 × 24 = 30.552 → 30.
     */
    override val inlineSectionHeader10ParagraphLeading: Int
      get() = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader10ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.273f,
      choice_2xl_up = 1.455f,
      choice_3xl_up = 1.636f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.045f,
      choice_6xl_up = 2.455f,
    )

    /**
     * Base 16: 3xl_up 1.929 × 16 = 30.864 → 30.
     */
    override val inlineSectionHeader10ParagraphSize: Int
      get() = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()
    override val inlineSectionHeader10ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 1.929f,
      choice_4xl_up = 2.286f,
      choice_5xl_up = 2.714f,
      choice_6xl_up = 3.214f,
    )

    override val inlineSectionHeader10ParagraphTracking = 0f
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    /**
     * Top paddings are plain ints, not scaled by sizeRamp: 0 at level 10, 5 at level 20 and 12 at
     * level 30, the same at every size step.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0
    /**
     * Base 24 and the same ramp as the level 10 paragraph leading, so the results match it step
     * for step.
     */
    override val inlineSectionHeader10TextLinkTextLeading: Int
      get() = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader10TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.818f,
      choice_xs_down = 0.818f,
      choice_sm_down = 0.909f,
      choice_default = 1f,
      choice_md_up = 1.091f,
      choice_lg_up = 1.091f,
      choice_xl_up = 1.273f,
      choice_2xl_up = 1.455f,
      choice_3xl_up = 1.636f,
      choice_4xl_up = 1.818f,
      choice_5xl_up = 2.045f,
      choice_6xl_up = 2.455f,
    )

    /**
     * Base 16: 6xl_up 3.214 × 16 = 51.424 → 51.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int
      get() = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 16).toInt()
    override val inlineSectionHeader10TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.857f,
      choice_xs_down = 0.857f,
      choice_sm_down = 0.929f,
      choice_default = 1f,
      choice_md_up = 1.143f,
      choice_lg_up = 1.286f,
      choice_xl_up = 1.429f,
      choice_2xl_up = 1.571f,
      choice_3xl_up = 1.929f,
      choice_4xl_up = 2.286f,
      choice_5xl_up = 2.714f,
      choice_6xl_up = 3.214f,
    )

    override val inlineSectionHeader10TextLinkTextTracking = 0f
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    /**
     * The multiplier 0 makes the product 0 for every factor, so this returns 0 at every step, and
     * the all-1 ramp has no effect on the result. To get a non-zero value, the multiplier has to
     * change, not the ramp.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int
      get() = (inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 0).toInt()
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1f,
      choice_xl_up = 1f,
      choice_2xl_up = 1f,
      choice_3xl_up = 1f,
      choice_4xl_up = 1f,
      choice_5xl_up = 1f,
      choice_6xl_up = 1f,
    )

    /**
     * Also multiplied by 0, so the level 10 vertical gap is 0 at every step whatever the ramp
     * holds.
     */
    override val inlineSectionHeader10VerticalGap: Int
      get() = (inlineSectionHeader10VerticalGapRamp.get(sizeRamp = sizeRamp) * 0).toInt()
    override val inlineSectionHeader10VerticalGapRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1f,
      choice_xl_up = 1f,
      choice_2xl_up = 1f,
      choice_3xl_up = 1f,
      choice_4xl_up = 1f,
      choice_5xl_up = 1f,
      choice_6xl_up = 1f,
    )

    /**
     * Base 28, matching the typography value: md_up → 30.
     */
    override val inlineSectionHeader20HeadingLeading: Int
      get() = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 28).toInt()
    override val inlineSectionHeader20HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.769f,
      choice_xs_down = 0.846f,
      choice_sm_down = 0.923f,
      choice_default = 1f,
      choice_md_up = 1.077f,
      choice_lg_up = 1.154f,
      choice_xl_up = 1.231f,
      choice_2xl_up = 1.308f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.769f,
      choice_5xl_up = 2f,
      choice_6xl_up = 2.308f,
    )

    /**
     * Same minimum height ramp and base 40 as level 10: md_up → 48.
     */
    override val inlineSectionHeader20HeadingMinimumHeight: Int
      get() = (inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp = sizeRamp) * 40).toInt()
    override val inlineSectionHeader20HeadingMinimumHeightRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1.2f,
      choice_lg_up = 1.4f,
      choice_xl_up = 1.4f,
      choice_2xl_up = 1.4f,
      choice_3xl_up = 1.6f,
      choice_4xl_up = 1.8f,
      choice_5xl_up = 2.1f,
      choice_6xl_up = 2.3f,
    )

    /**
     * Base 21: 3xl_up 1.737 × 21 = 36.477 → 36.
     */
    override val inlineSectionHeader20HeadingSize: Int
      get() = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp = sizeRamp) * 21).toInt()
    override val inlineSectionHeader20HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.842f,
      choice_xs_down = 0.895f,
      choice_sm_down = 0.947f,
      choice_default = 1f,
      choice_md_up = 1.105f,
      choice_lg_up = 1.211f,
      choice_xl_up = 1.316f,
      choice_2xl_up = 1.421f,
      choice_3xl_up = 1.737f,
      choice_4xl_up = 2.053f,
      choice_5xl_up = 2.316f,
      choice_6xl_up = 2.632f,
    )

    /**
     * Weight 600 with zero tracking, as in the level 20 typography heading.
     */
    override val inlineSectionHeader20HeadingWeight: Int = 600
    override val inlineSectionHeader20HeadingTracking = 0f
    /**
     * Same ramp and base 4 as level 10, giving 2, 4 or 6.
     */
    override val inlineSectionHeader20HeadingVerticalPadding: Int
      get() = (inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 4).toInt()
    override val inlineSectionHeader20HeadingVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 0.5f,
      choice_xs_down = 0.5f,
      choice_sm_down = 0.5f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.5f,
      choice_xl_up = 1.5f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.5f,
      choice_5xl_up = 1.5f,
      choice_6xl_up = 1.5f,
    )

    /**
     * Base 24: lg_up 1.167 × 24 = 28.008 → 28.
     */
    override val inlineSectionHeader20ParagraphLeading: Int
      get() = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader20ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )

    /**
     * Base 18: md_up 1.125 × 18 = 20.25 → 20.
     */
    override val inlineSectionHeader20ParagraphSize: Int
      get() = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()
    override val inlineSectionHeader20ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )

    override val inlineSectionHeader20ParagraphTracking = 0f
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    /**
     * A fixed 5 at every size step, between level 10's 0 and level 30's 12.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5
    /**
     * Base 24, same ramp as the level 20 paragraph leading.
     */
    override val inlineSectionHeader20TextLinkTextLeading: Int
      get() = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader20TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )

    /**
     * Base 18: 6xl_up 3 × 18 = 54.
     */
    override val inlineSectionHeader20TextLinkTextSize: Int
      get() = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()
    override val inlineSectionHeader20TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )

    override val inlineSectionHeader20TextLinkTextTracking = 0f
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    /**
     * Multiplied by 0, so this is 0 at every step, as at level 10.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int
      get() = (inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 0).toInt()
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1f,
      choice_xl_up = 1f,
      choice_2xl_up = 1f,
      choice_3xl_up = 1f,
      choice_4xl_up = 1f,
      choice_5xl_up = 1f,
      choice_6xl_up = 1f,
    )

    /**
     * Multiplied by 0 as well, so levels 10 and 20 both have no vertical gap.
     */
    override val inlineSectionHeader20VerticalGap: Int
      get() = (inlineSectionHeader20VerticalGapRamp.get(sizeRamp = sizeRamp) * 0).toInt()
    override val inlineSectionHeader20VerticalGapRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1f,
      choice_xl_up = 1f,
      choice_2xl_up = 1f,
      choice_3xl_up = 1f,
      choice_4xl_up = 1f,
      choice_5xl_up = 1f,
      choice_6xl_up = 1f,
    )

    /**
     * Base 32: 3xl_up 1.406 × 32 = 44.992 → 44.
     */
    override val inlineSectionHeader30HeadingLeading: Int
      get() = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp = sizeRamp) * 32).toInt()
    override val inlineSectionHeader30HeadingLeadingRamp = MarketRamp(
      choice_2xs_down = 0.875f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.125f,
      choice_xl_up = 1.188f,
      choice_2xl_up = 1.25f,
      choice_3xl_up = 1.406f,
      choice_4xl_up = 1.594f,
      choice_5xl_up = 1.75f,
      choice_6xl_up = 1.938f,
    )

    /**
     * Same minimum height ramp and base as levels 10 and 20.
     */
    override val inlineSectionHeader30HeadingMinimumHeight: Int
      get() = (inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp = sizeRamp) * 40).toInt()
    override val inlineSectionHeader30HeadingMinimumHeightRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1.2f,
      choice_lg_up = 1.4f,
      choice_xl_up = 1.4f,
      choice_2xl_up = 1.4f,
      choice_3xl_up = 1.6f,
      choice_4xl_up = 1.8f,
      choice_5xl_up = 2.1f,
      choice_6xl_up = 2.3f,
    )

    /**
     * Base 27: md_up 1.08 × 27 = 29.16 → 29.
     */
    override val inlineSectionHeader30HeadingSize: Int
      get() = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp = sizeRamp) * 27).toInt()
    override val inlineSectionHeader30HeadingSizeRamp = MarketRamp(
      choice_2xs_down = 0.88f,
      choice_xs_down = 0.92f,
      choice_sm_down = 0.96f,
      choice_default = 1f,
      choice_md_up = 1.08f,
      choice_lg_up = 1.16f,
      choice_xl_up = 1.24f,
      choice_2xl_up = 1.32f,
      choice_3xl_up = 1.52f,
      choice_4xl_up = 1.72f,
      choice_5xl_up = 1.88f,
      choice_6xl_up = 2.08f,
    )

    override val inlineSectionHeader30HeadingWeight: Int = 600
    override val inlineSectionHeader30HeadingTracking = 0f
    /**
     * Base 4 with the shared padding ramp: 2, 4 or 6.
     */
    override val inlineSectionHeader30HeadingVerticalPadding: Int
      get() = (inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 4).toInt()
    override val inlineSectionHeader30HeadingVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 0.5f,
      choice_xs_down = 0.5f,
      choice_sm_down = 0.5f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.5f,
      choice_xl_up = 1.5f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.5f,
      choice_5xl_up = 1.5f,
      choice_6xl_up = 1.5f,
    )

    /**
     * Base 24: 2xl_up 1.333 × 24 = 31.992 → 31.
     */
    override val inlineSectionHeader30ParagraphLeading: Int
      get() = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader30ParagraphLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )

    /**
     * Base 18: 4xl_up 2.188 × 18 = 39.384 → 39.
     */
    override val inlineSectionHeader30ParagraphSize: Int
      get() = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()
    override val inlineSectionHeader30ParagraphSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )

    override val inlineSectionHeader30ParagraphTracking = 0f
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    /**
     * A fixed 12 at every step, the largest top padding of the three levels.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12
    /**
     * Base 24 and the same ramp as the level 30 paragraph leading.
     */
    override val inlineSectionHeader30TextLinkTextLeading: Int
      get() = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp = sizeRamp) * 24).toInt()
    override val inlineSectionHeader30TextLinkTextLeadingRamp = MarketRamp(
      choice_2xs_down = 0.917f,
      choice_xs_down = 0.917f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.167f,
      choice_xl_up = 1.167f,
      choice_2xl_up = 1.333f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.75f,
      choice_5xl_up = 2.042f,
      choice_6xl_up = 2.375f,
    )

    /**
     * Base 18: lg_up 1.25 × 18 = 22.5 → 22.
     */
    override val inlineSectionHeader30TextLinkTextSize: Int
      get() = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp = sizeRamp) * 18).toInt()
    override val inlineSectionHeader30TextLinkTextSizeRamp = MarketRamp(
      choice_2xs_down = 0.813f,
      choice_xs_down = 0.875f,
      choice_sm_down = 0.938f,
      choice_default = 1f,
      choice_md_up = 1.125f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.375f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.813f,
      choice_4xl_up = 2.188f,
      choice_5xl_up = 2.625f,
      choice_6xl_up = 3f,
    )

    override val inlineSectionHeader30TextLinkTextTracking = 0f
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    /**
     * Multiplied by 0, so the text link has no vertical padding at any level.
     */
    override val inlineSectionHeader30TextLinkVerticalPadding: Int
      get() = (inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp = sizeRamp) * 0).toInt()
    override val inlineSectionHeader30TextLinkVerticalPaddingRamp = MarketRamp(
      choice_2xs_down = 1f,
      choice_xs_down = 1f,
      choice_sm_down = 1f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1f,
      choice_xl_up = 1f,
      choice_2xl_up = 1f,
      choice_3xl_up = 1f,
      choice_4xl_up = 1f,
      choice_5xl_up = 1f,
      choice_6xl_up = 1f,
    )

    /**
     * Unlike levels 10 and 20, this gap has a non-zero base of 4 and reuses the padding ramp: 2 at
     * the smallest steps, 4 at default and md_up, 6 from lg_up on.
     */
    override val inlineSectionHeader30VerticalGap: Int
      get() = (inlineSectionHeader30VerticalGapRamp.get(sizeRamp = sizeRamp) * 4).toInt()
    override val inlineSectionHeader30VerticalGapRamp = MarketRamp(
      choice_2xs_down = 0.5f,
      choice_xs_down = 0.5f,
      choice_sm_down = 0.5f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.5f,
      choice_xl_up = 1.5f,
      choice_2xl_up = 1.5f,
      choice_3xl_up = 1.5f,
      choice_4xl_up = 1.5f,
      choice_5xl_up = 1.5f,
      choice_6xl_up = 1.5f,
    )

    /**
     * One value shared by all levels. Base 16: the three smallest steps 0.75 × 16 = 12; default
     * and md_up 16; lg_up and above 1.25 × 16 = 20, so only three distinct spacings appear.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int
      get() = (inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp = sizeRamp) * 16).toInt()
    override val inlineSectionHeaderHorizontalSpacingRamp = MarketRamp(
      choice_2xs_down = 0.75f,
      choice_xs_down = 0.75f,
      choice_sm_down = 0.75f,
      choice_default = 1f,
      choice_md_up = 1f,
      choice_lg_up = 1.25f,
      choice_xl_up = 1.25f,
      choice_2xl_up = 1.25f,
      choice_3xl_up = 1.25f,
      choice_4xl_up = 1.25f,
      choice_5xl_up = 1.25f,
      choice_6xl_up = 1.25f,
    )

  }
}
