/*
 * Supplies the inline section header tokens: colour and animation sets that add nothing beyond the
 * interface, plus two nested classes that turn a SizeRamp into concrete sizes. Each scaled token
 * pairs a MarketRamp of twelve factors with a base number: the factor that MarketRamp.get returns
 * for the given SizeRamp is multiplied by the base and truncated to an Int. Every value is a val
 * assigned once during construction, so a different SizeRamp needs a new instance. DimensionsImpl
 * covers text metrics, paddings, gaps, minimum heights and spacing for the 10, 20 and 30 groups.
 * TypographiesImpl repeats the text metrics and adds font families.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Takes no constructor arguments, and nothing in the outer class depends on SizeRamp;
 * size-dependent values exist only inside the nested classes, which receive a SizeRamp when they
 * are constructed.
 */
public class InlineSectionHeaderCheckoutFlowLargeDesignTokensImpl() :
  InlineSectionHeaderDesignTokens {

  /**
   * The anonymous object declares no members, so every colour it exposes comes from the Colors
   * interface itself.
   */
  public override val lightColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Built exactly like lightColors, so light and dark resolve to the same interface-provided
   * values.
   */
  public override val darkColors: InlineSectionHeaderDesignTokens.Colors =
    object : InlineSectionHeaderDesignTokens.Colors {}

  /**
   * Declares no members either, so every animation value comes from the Animations interface.
   */
  public override val animations: InlineSectionHeaderDesignTokens.Animations =
    object : InlineSectionHeaderDesignTokens.Animations {}

  // Dimensions implementation.
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : InlineSectionHeaderDesignTokens.Dimensions {


    /**
     * Every ramp in this class has twelve factors, and the fourth factor is 1.0 in each of them,
     * so that entry yields exactly the base. For this leading the base is 24, and a factor of
     * 1.091 gives 26.184.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    /**
     * toInt drops the fraction rather than rounding, so 0.818 * 24 = 19.632 becomes 19 and 1.091 *
     * 24 = 26.184 becomes 26.
     */
    override val inlineSectionHeader10HeadingLeading: Int =
      (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24f).toInt()


    /**
     * The 20 and 30 headings use this same minimum-height ramp and base of 40. A factor of 1.2
     * gives 48, and 1.6 gives 64.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val inlineSectionHeader10HeadingMinimumHeight: Int =
      (inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp) * 40f).toInt()


    /**
     * Over base 16, the smallest factor, 0.857, gives 13.712, truncated to 13. The largest, 3.286,
     * gives 52.576, truncated to 52.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val inlineSectionHeader10HeadingSize: Int =
      (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 16f).toInt()


    /**
     * The padding factors step by halves over base 4, so each result is 2, 4 or 6 and nothing is
     * lost to truncation. The 20 and 30 headings repeat this ramp and base.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader10HeadingVerticalPadding: Int =
      (inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()


    /**
     * Weights are fixed numbers that ignore sizeRamp. In all three groups headings use 600,
     * paragraphs 400 and text links 500.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600




    /**
     * Tracking is 0.0 for every text style in both nested classes, so it never scales with size.
     */
    override val inlineSectionHeader10HeadingTracking: Float = 0.0f







    /**
     * The 10 text link leading repeats this ramp and base exactly, so the two give equal values
     * for any SizeRamp. This ramp departs from the heading leading ramp from the seventh factor
     * on.
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10ParagraphLeading: Int =
      (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    /**
     * The 10 text link size shares this ramp. It matches the heading size ramp up to the eighth
     * factor, 1.571, then grows more slowly and ends at 3.214 instead of 3.286.
     */
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10ParagraphSize: Int =
      (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 16f).toInt()


    override val inlineSectionHeader10ParagraphWeight: Int = 400




    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f




    /**
     * A plain 0 with no ramp, so it stays 0 at every size. The 20 and 30 groups use 5 and 12
     * instead.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0










    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading: Int =
      (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10TextLinkTextSize: Int =
      (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 16f).toInt()


    /**
     * Text links sit between paragraph weight 400 and heading weight 600, the same as in the other
     * two groups.
     */
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500




    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f




    /**
     * The base of 0 makes the ramp irrelevant. Each factor here is 1.0, and any finite factor
     * times 0 still truncates to 0, so this padding is always 0.
     */
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader10TextLinkVerticalPadding: Int =
      (inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()


    /**
     * Like the padding above, this gap multiplies by 0 and is always 0. Only the 30 group gives
     * its vertical gap a non-zero base.
     */
    override val inlineSectionHeader10VerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader10VerticalGap: Int =
      (inlineSectionHeader10VerticalGapRamp.get(sizeRamp) * 0f).toInt()






    /**
     * The 20 heading leading uses base 28. Its first factor, 0.769, gives 21.532, truncated to 21,
     * and its last, 2.308, gives 64.624, truncated to 64.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val inlineSectionHeader20HeadingLeading: Int =
      (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 28f).toInt()


    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val inlineSectionHeader20HeadingMinimumHeight: Int =
      (inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp) * 40f).toInt()


    /**
     * Base 21 does not divide evenly by most factors: 0.842 gives 17.682, truncated to 17, and
     * 2.632 gives 55.272, truncated to 55.
     */
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val inlineSectionHeader20HeadingSize: Int =
      (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 21f).toInt()


    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader20HeadingVerticalPadding: Int =
      (inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()


    override val inlineSectionHeader20HeadingWeight: Int = 600




    override val inlineSectionHeader20HeadingTracking: Float = 0.0f







    /**
     * The paragraph and text link leadings of both the 20 and 30 groups share this ramp and base
     * of 24. A factor of 0.917 gives 22.008, truncated to 22, and 2.375 gives exactly 57.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20ParagraphLeading: Int =
      (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    /**
     * The paragraph and text link sizes of the 20 and 30 groups share this ramp on base 18. A
     * factor of 0.813 gives 14.634, truncated to 14, and 3.0 gives exactly 54.
     */
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20ParagraphSize: Int =
      (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader20ParagraphWeight: Int = 400




    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f




    /**
     * Fixed at 5 whatever the SizeRamp, while the leading and size around it scale.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5



    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading: Int =
      (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20TextLinkTextSize: Int =
      (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader20TextLinkTextWeight: Int = 500




    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f




    /**
     * The base of 0 keeps this padding at 0 for every SizeRamp, as in the 10 group.
     */
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader20TextLinkVerticalPadding: Int =
      (inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()


    override val inlineSectionHeader20VerticalGapRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader20VerticalGap: Int =
      (inlineSectionHeader20VerticalGapRamp.get(sizeRamp) * 0f).toInt()






    /**
     * The 30 heading leading uses base 32. Its fourth and fifth factors are both 1.0, so those
     * entries give the same 32, and 1.938 gives 62.016, truncated to 62.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val inlineSectionHeader30HeadingLeading: Int =
      (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32f).toInt()


    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val inlineSectionHeader30HeadingMinimumHeight: Int =
      (inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp) * 40f).toInt()


    /**
     * Base 27: 0.88 gives 23.76, truncated to 23, and 2.08 gives 56.16, truncated to 56.
     */
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val inlineSectionHeader30HeadingSize: Int =
      (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 27f).toInt()


    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader30HeadingVerticalPadding: Int =
      (inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()


    override val inlineSectionHeader30HeadingWeight: Int = 600




    override val inlineSectionHeader30HeadingTracking: Float = 0.0f







    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30ParagraphLeading: Int =
      (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30ParagraphSize: Int =
      (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader30ParagraphWeight: Int = 400




    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f




    /**
     * Fixed at 12 with no ramp, the largest of the three paragraph top paddings (0, 5 and 12).
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12



    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading: Int =
      (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30TextLinkTextSize: Int =
      (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader30TextLinkTextWeight: Int = 500




    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f




    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val inlineSectionHeader30TextLinkVerticalPadding: Int =
      (inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp) * 0f).toInt()


    /**
     * The only vertical gap with a non-zero base. The half-step ramp over 4 yields 2, 4 or 6, the
     * same values as the heading vertical paddings.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val inlineSectionHeader30VerticalGap: Int =
      (inlineSectionHeader30VerticalGapRamp.get(sizeRamp) * 4f).toInt()




    /**
     * One horizontal spacing serves all three groups. Its quarter-step factors over base 16 give
     * exactly 12, 16 or 20.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val inlineSectionHeaderHorizontalSpacing: Int =
      (inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp) * 16f).toInt()

  }

  // Typography implementation.
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : InlineSectionHeaderDesignTokens.Typographies {


    /**
     * Every ramp and base in this class repeats the matching text entry in DimensionsImpl value
     * for value. They are separate objects, though, so a change in one class does not carry over
     * to the other. Only sizeRamp is needed here, and there are no padding, gap, minimum-height or
     * spacing entries.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f, 2.091f, 2.455f)
    override val inlineSectionHeader10HeadingLeading: Int =
      (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f, 2.786f, 3.286f)
    override val inlineSectionHeader10HeadingSize: Int =
      (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 16f).toInt()


    /**
     * As in DimensionsImpl, weights and tracking are fixed numbers unaffected by sizeRamp.
     */
    override val inlineSectionHeader10HeadingWeight: Int = 600




    override val inlineSectionHeader10HeadingTracking: Float = 0.0f




    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10ParagraphLeading: Int =
      (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10ParagraphSize: Int =
      (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 16f).toInt()


    override val inlineSectionHeader10ParagraphWeight: Int = 400




    override val inlineSectionHeader10ParagraphTracking: Float = 0.0f




    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val inlineSectionHeader10TextLinkTextLeading: Int =
      (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val inlineSectionHeader10TextLinkTextSize: Int =
      (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 16f).toInt()


    override val inlineSectionHeader10TextLinkTextWeight: Int = 500




    override val inlineSectionHeader10TextLinkTextTracking: Float = 0.0f




    /**
     * Same ramp and base 28 as the 20 heading leading in DimensionsImpl, so both run the same
     * arithmetic for a given SizeRamp.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1.0f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2.0f, 2.308f)
    override val inlineSectionHeader20HeadingLeading: Int =
      (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 28f).toInt()


    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1.0f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    override val inlineSectionHeader20HeadingSize: Int =
      (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 21f).toInt()


    override val inlineSectionHeader20HeadingWeight: Int = 600




    override val inlineSectionHeader20HeadingTracking: Float = 0.0f




    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20ParagraphLeading: Int =
      (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20ParagraphSize: Int =
      (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader20ParagraphWeight: Int = 400




    override val inlineSectionHeader20ParagraphTracking: Float = 0.0f




    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader20TextLinkTextLeading: Int =
      (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader20TextLinkTextSize: Int =
      (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader20TextLinkTextWeight: Int = 500




    override val inlineSectionHeader20TextLinkTextTracking: Float = 0.0f




    /**
     * Same ramp and base 32 as in DimensionsImpl; for example, 0.875 * 32 gives exactly 28.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val inlineSectionHeader30HeadingLeading: Int =
      (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32f).toInt()


    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val inlineSectionHeader30HeadingSize: Int =
      (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 27f).toInt()


    override val inlineSectionHeader30HeadingWeight: Int = 600




    override val inlineSectionHeader30HeadingTracking: Float = 0.0f




    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30ParagraphLeading: Int =
      (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30ParagraphSize: Int =
      (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader30ParagraphWeight: Int = 400




    override val inlineSectionHeader30ParagraphTracking: Float = 0.0f




    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val inlineSectionHeader30TextLinkTextLeading: Int =
      (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24f).toInt()


    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val inlineSectionHeader30TextLinkTextSize: Int =
      (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 18f).toInt()


    override val inlineSectionHeader30TextLinkTextWeight: Int = 500




    override val inlineSectionHeader30TextLinkTextTracking: Float = 0.0f






    /**
     * Font families are constants chosen without sizeRamp. The 10 heading uses SQUARE_SANS_TEXT,
     * like every paragraph and text link style.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    /**
     * Headings in the 20 and 30 groups switch to SQUARE_SANS_DISPLAY, while paragraph and link
     * text in those groups stay on SQUARE_SANS_TEXT.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY


    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY


    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT


    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

  }
}
