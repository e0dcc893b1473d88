/*
 * Builds the monochrome inline section header tokens for three tiers labelled 10, 20 and 30, each
 * with heading, paragraph and text-link values, plus one horizontal spacing. DimensionsImpl and
 * TypographiesImpl each hold twelve-entry MarketRamp tables. They derive every scaled integer as a
 * fixed base times the multiplier that the ramp's get returns for the SizeRamp given to their
 * constructor, then cut it to an Int with toInt. All values are vals with initializers, so they
 * are computed once, top to bottom, when an instance is built; a different SizeRamp needs a new
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the color and animation objects. The nested classes are not inner, so they are
 * constructed on their own with a SizeRamp and need no instance of this class.
 */
class InlineSectionHeaderMonochromeDesignTokensImpl : InlineSectionHeaderDesignTokens {
  /**
   * Both color objects have empty bodies, which compiles only if every member of
   * InlineSectionHeaderDesignTokens.Colors has a default or there are none. Each object expression
   * creates its own instance, so light and dark are distinct objects with identical content.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * Empty for the same reason as the color objects: anything Animations declares is taken from the
   * interface unchanged.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

  /**
   * Each scaled property reads sizeRamp exactly once, during construction, through its ramp's get.
   * Later changes to anything the ramp depends on are not reflected in an existing instance.
   */
  class DimensionsImpl (
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * Every ramp in this class lists twelve multipliers, and the fourth is 1.0 in each, so if get
     * yields that entry the base passes through unchanged. Kotlin runs property initializers top
     * to bottom. The ramps are declared above the run blocks that read them; moving a computed
     * value above its ramp would read the ramp while it is still null and fail.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.182f,
        1.273f,
        1.591f,
        1.818f,
        2.091f,
        2.455f,
    )

    /**
     * The tier 20 and tier 30 minimum-height ramps hold the same numbers. With base 40, the first
     * four entries give 40 and the 1.2 entry gives 48.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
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
        2.3f,
    )

    /**
     * Paired with base 14. The lowest entry gives 14 * 0.857 = 11.998, which truncates to 11
     * rather than rounding to 12. The highest gives 14 * 3.286 = 46.004, so 46.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        2.071f,
        2.429f,
        2.786f,
        3.286f,
    )

    /**
     * The tier 20 and tier 30 heading vertical padding ramps repeat this table. It holds only 0.5,
     * 1.0 and 1.5, so with base 4 the padding can only be 2, 4 or 6.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.5f,
    )

    /**
     * Identical to the tier 10 text-link leading ramp and read with the same base 22, so paragraph
     * and text-link lines of this tier get equal leading for a given step.
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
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
        2.455f,
    )

    /**
     * Matches the tier 10 text-link size ramp entry for entry. It differs from the heading size
     * ramp only from the ninth entry on, for example 1.929 here against 2.071 there.
     */
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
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
        3.214f,
    )

    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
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
        2.455f,
    )

    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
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
        3.214f,
    )

    /**
     * All twelve entries are 1.0, and the property that reads this ramp has base 0. The tier 10
     * text-link vertical padding is therefore 0 at every step. The same holds for the gap ramp
     * below and for the tier 20 pair.
     */
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.0f,
    )

    override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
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
        1.0f,
    )

    /**
     * Unlike the tier 10 leading ramp, its first two entries differ. With base 26, the entry 0.769
     * gives 19.994, truncated to 19, and the last entry 2.308 gives 60.008, so 60.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.769f,
        0.846f,
        0.923f,
        1.0f,
        1.077f,
        1.154f,
        1.231f,
        1.308f,
        1.5f,
        1.769f,
        2.0f,
        2.308f,
    )

    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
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
        2.3f,
    )

    /**
     * Read with base 19. The entry 0.842 gives 15.998, which becomes 15, and 1.105 gives 20.995,
     * which becomes 20. In both cases the result is one unit below what rounding would give.
     */
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        0.842f,
        0.895f,
        0.947f,
        1.0f,
        1.105f,
        1.211f,
        1.316f,
        1.421f,
        1.737f,
        2.053f,
        2.316f,
        2.632f,
    )

    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.5f,
    )

    /**
     * The third to fifth entries are all 1.0, so three neighbouring steps give the same leading.
     * With base 24, the first entry 0.917 gives 22.008, truncated to 22, and the last entry 2.375
     * gives exactly 57. The tier 30 paragraph and text-link leading ramps repeat these numbers.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    /**
     * With base 16, 0.813 gives 13.008, so 13, and 0.938 gives 15.008, so 15; the final 3.0 gives
     * exactly 48. The tier 20 text-link size ramp and both tier 30 paragraph and text-link size
     * ramps repeat these values.
     */
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.0f,
    )

    override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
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
        1.0f,
    )

    /**
     * The fourth and fifth entries are both 1.0. With base 32, the first entry 0.875 gives exactly
     * 28, and 1.406 gives 44.992, which truncates to 44.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.0f,
        1.125f,
        1.188f,
        1.25f,
        1.406f,
        1.594f,
        1.75f,
        1.938f,
    )

    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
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
        2.3f,
    )

    /**
     * Read with base 25, and each decimal product is a whole number, for example 25 * 0.88 = 22
     * and 25 * 2.08 = 52. Because toInt truncates, a floating-point product that lands even
     * slightly below such a whole number yields one less.
     */
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        0.88f,
        0.92f,
        0.96f,
        1.0f,
        1.08f,
        1.16f,
        1.24f,
        1.32f,
        1.52f,
        1.72f,
        1.88f,
        2.08f,
    )

    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.5f,
    )

    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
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
        1.0f,
    )

    /**
     * Unlike the tier 10 and tier 20 gap ramps, this one varies. The first three entries are 0.5,
     * the next two are 1.0, and the rest are 1.5.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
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
        1.5f,
    )

    /**
     * With base 16, the entries 0.75, 1.0 and 1.25 give exactly 12, 16 and 20, the only spacings
     * this property can take.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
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
        1.25f,
    )

    /**
     * Every scaled property follows this pattern: an Int base, the ramp's multiplier for sizeRamp,
     * a floating-point product, and toInt dropping the fraction toward zero. Here 22 * 0.818 =
     * 17.996 becomes 17, and 22 * 1.091 = 24.002 becomes 24.
     */
    override val inlineSectionHeader10HeadingLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * The ramp starts with four entries of 1.0, so the four smallest steps all keep the base 40
     * and only larger steps raise it.
     */
    override val inlineSectionHeader10HeadingMinimumHeight: Int = run {
      val base = 40
      val scale = inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * The seventh multiplier of this ramp is 1.429, so that step gives 14 * 1.429, about 20.006,
     * which truncates to 20.
     */
    override val inlineSectionHeader10HeadingSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Base 4 with multipliers of one half, one and one and a half, so the padding is 2, 4 or 6 and
     * never anything in between.
     */
    override val inlineSectionHeader10HeadingVerticalPadding: Int = run {
      val base = 4
      val scale = inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Tracking, weight and the fixed paragraph top padding are plain constants that do not depend
     * on sizeRamp.
     */
    override val inlineSectionHeader10HeadingTracking: Float = 0.0f

    /**
     * Weights follow the same scheme in every tier: 600 for headings, 400 for paragraphs and 500
     * for text links.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600

    /**
     * Uses the same base and ramp values as the text-link leading below. For example, 22 * 1.273 =
     * 28.006 gives 28 for both when get returns that entry.
     */
    override val inlineSectionHeader10ParagraphLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * With base 14, the last entry 3.214 gives 44.996, which truncates to 44, not 45.
     */
    override val inlineSectionHeader10ParagraphSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f

    /**
     * The fixed top padding grows by tier, 0 here, then 5 and 12, and the ramp does not scale it.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0

    override val inlineSectionHeader10ParagraphWeight: Int = 400

    override val inlineSectionHeader10TextLinkTextLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10TextLinkTextSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader10TextLinkTextWeight: Int = 500

    /**
     * A zero base makes the multiplier irrelevant: 0 times any entry of these ramps is 0, so
     * changing this ramp alone has no effect.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int = run {
      val base = 0
      val scale = inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Zero for the same reason; only the tier 30 gap has a nonzero base.
     */
    override val inlineSectionHeader10VerticalGap: Int = run {
      val base = 0
      val scale = inlineSectionHeader10VerticalGapRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Tier 20 heading leading starts from 26, above the tier 10 base of 22, and uses its own ramp.
     */
    override val inlineSectionHeader20HeadingLeading: Int = run {
      val base = 26
      val scale = inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Uses the same base 40 and the same ramp values as tiers 10 and 30, so the minimum heading
     * height is equal across tiers for a given step.
     */
    override val inlineSectionHeader20HeadingMinimumHeight: Int = run {
      val base = 40
      val scale = inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Base 19 with the tier 20 size ramp: the fourth entry gives 19, and the last gives 19 * 2.632
     * = 50.008, so 50.
     */
    override val inlineSectionHeader20HeadingSize: Int = run {
      val base = 19
      val scale = inlineSectionHeader20HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20HeadingTracking: Float = 0.0f

    /**
     * Declared after tracking here, unlike tier 10. The order among these is harmless because each
     * initializer reads only ramps declared above.
     */
    override val inlineSectionHeader20HeadingVerticalPadding: Int = run {
      val base = 4
      val scale = inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20HeadingWeight: Int = 600

    /**
     * Paragraph leading in tiers 20 and 30 shares base 24 and identical ramp values, so the two
     * tiers give the same result for the same step.
     */
    override val inlineSectionHeader20ParagraphLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20ParagraphSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Fixed at 5 for every sizeRamp.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5

    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f

    override val inlineSectionHeader20ParagraphWeight: Int = 400

    override val inlineSectionHeader20TextLinkTextLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20TextLinkTextSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader20TextLinkTextWeight: Int = 500

    /**
     * Zero base, so 0 at every step, as in tier 10.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int = run {
      val base = 0
      val scale = inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20VerticalGap: Int = run {
      val base = 0
      val scale = inlineSectionHeader20VerticalGapRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Largest heading leading base, 32; with the first ramp entry it is exactly 28.
     */
    override val inlineSectionHeader30HeadingLeading: Int = run {
      val base = 32
      val scale = inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30HeadingMinimumHeight: Int = run {
      val base = 40
      val scale = inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Base 25; see the note on its ramp about products that land on whole numbers.
     */
    override val inlineSectionHeader30HeadingSize: Int = run {
      val base = 25
      val scale = inlineSectionHeader30HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30HeadingTracking: Float = 0.0f

    override val inlineSectionHeader30HeadingVerticalPadding: Int = run {
      val base = 4
      val scale = inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30HeadingWeight: Int = 600

    /**
     * Shares base 24 and the same ramp numbers with tier 20, so both tiers report the same
     * paragraph leading.
     */
    override val inlineSectionHeader30ParagraphLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30ParagraphSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * The largest of the fixed paragraph top paddings, 12, and unscaled.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12

    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f

    override val inlineSectionHeader30ParagraphWeight: Int = 400

    override val inlineSectionHeader30TextLinkTextLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30TextLinkTextSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader30TextLinkTextWeight: Int = 500

    override val inlineSectionHeader30TextLinkVerticalPadding: Int = run {
      val base = 0
      val scale = inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * The only vertical gap with a nonzero base. 4 * 0.5 gives 2 at the three smallest steps, 4 at
     * the fourth and fifth, and 4 * 1.5 gives 6 from the sixth step on.
     */
    override val inlineSectionHeader30VerticalGap: Int = run {
      val base = 4
      val scale = inlineSectionHeader30VerticalGapRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * One spacing shared by all tiers: 16 scaled by 0.75, 1.0 or 1.25 gives 12, 16 or 20.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int = run {
      val base = 16
      val scale = inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp)
      (base * scale).toInt()
    }
  }

  /**
   * Takes only sizeRamp and repeats the text ramps, bases and weights of DimensionsImpl value for
   * value, so both classes report the same sizes and leadings for the same SizeRamp. A change to a
   * base or ramp in one needs the same change in the other to keep them matching. This class adds
   * a font family for each text role and has no padding, gap, minimum height or spacing.
   */
  class TypographiesImpl (
      private val sizeRamp: SizeRamp
  ) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, every ramp is declared before the computed values that read it, so
     * construction never reads a ramp that is not yet set.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.182f,
        1.273f,
        1.591f,
        1.818f,
        2.091f,
        2.455f,
    )

    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        2.071f,
        2.429f,
        2.786f,
        3.286f,
    )

    override val inlineSectionHeader10HeadingTracking: Float = 0.0f

    /**
     * Tier 10 uses SQUARE_SANS_TEXT for all three roles.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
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
        2.455f,
    )

    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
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
        3.214f,
    )

    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f

    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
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
        2.455f,
    )

    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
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
        3.214f,
    )

    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.769f,
        0.846f,
        0.923f,
        1.0f,
        1.077f,
        1.154f,
        1.231f,
        1.308f,
        1.5f,
        1.769f,
        2.0f,
        2.308f,
    )

    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
        0.842f,
        0.895f,
        0.947f,
        1.0f,
        1.105f,
        1.211f,
        1.316f,
        1.421f,
        1.737f,
        2.053f,
        2.316f,
        2.632f,
    )

    override val inlineSectionHeader20HeadingTracking: Float = 0.0f

    /**
     * Tier 20 and tier 30 headings use SQUARE_SANS_DISPLAY, while their paragraph and text-link
     * roles stay on SQUARE_SANS_TEXT.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f

    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.0f,
        1.125f,
        1.188f,
        1.25f,
        1.406f,
        1.594f,
        1.75f,
        1.938f,
    )

    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
        0.88f,
        0.92f,
        0.96f,
        1.0f,
        1.08f,
        1.16f,
        1.24f,
        1.32f,
        1.52f,
        1.72f,
        1.88f,
        2.08f,
    )

    override val inlineSectionHeader30HeadingTracking: Float = 0.0f

    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f

    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f,
    )

    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f

    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * From here on the scaled values are computed as in DimensionsImpl: base times the ramp's
     * multiplier for sizeRamp, truncated by toInt. So 22 * 0.818 again gives 17.
     */
    override val inlineSectionHeader10HeadingLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10HeadingSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10HeadingWeight: Int = 600

    override val inlineSectionHeader10ParagraphLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10ParagraphSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10ParagraphWeight: Int = 400

    override val inlineSectionHeader10TextLinkTextLeading: Int = run {
      val base = 22
      val scale = inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10TextLinkTextSize: Int = run {
      val base = 14
      val scale = inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader10TextLinkTextWeight: Int = 500

    /**
     * Base 26 with the tier 20 heading leading ramp gives 26 at the fourth entry and 19 at the
     * first.
     */
    override val inlineSectionHeader20HeadingLeading: Int = run {
      val base = 26
      val scale = inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20HeadingSize: Int = run {
      val base = 19
      val scale = inlineSectionHeader20HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20HeadingWeight: Int = 600

    override val inlineSectionHeader20ParagraphLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20ParagraphSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20ParagraphWeight: Int = 400

    override val inlineSectionHeader20TextLinkTextLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20TextLinkTextSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader20TextLinkTextWeight: Int = 500

    override val inlineSectionHeader30HeadingLeading: Int = run {
      val base = 32
      val scale = inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * Same base 25 as the matching dimension value; keep the two in step if either changes.
     */
    override val inlineSectionHeader30HeadingSize: Int = run {
      val base = 25
      val scale = inlineSectionHeader30HeadingSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30HeadingWeight: Int = 600

    override val inlineSectionHeader30ParagraphLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30ParagraphSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30ParagraphWeight: Int = 400

    override val inlineSectionHeader30TextLinkTextLeading: Int = run {
      val base = 24
      val scale = inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    override val inlineSectionHeader30TextLinkTextSize: Int = run {
      val base = 16
      val scale = inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp)
      (base * scale).toInt()
    }

    /**
     * The weight constants are unscaled and match the dimension class: 600, 400 and 500 for
     * heading, paragraph and text link in each tier.
     */
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
  }
}
