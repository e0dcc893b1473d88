/*
 * Supplies the coachmark component's design tokens: color and animation groups with no members of
 * their own, plus two classes that compute typography and dimension values once, at construction,
 * from the size ramp they are given. Almost every scaled token is a pair. The first part is a
 * MarketRamp of twelve factors from xs to 6xl. The second is an Int made by taking the factor that
 * get returns for sizeRamp, multiplying it by a base and truncating with toInt. Fixed tokens such
 * as weights, tracking and some radii ignore sizeRamp. DimensionsImpl ends by choosing compact,
 * regular or wide width limits through HorizontalSizeClassToken and the horizontalSizeClass it was
 * given. Properties initialize in declaration order, so each derived value must stay below the
 * ramp and the values it reads.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements CoachmarkDesignTokens with three groups fixed at construction. The nested typography
 * and dimension classes are not created by this class; each is built on its own from its own
 * constructor arguments.
 */
internal class CoachmarkMarketDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * An object expression with an empty body compiles only when every member of
   * CoachmarkDesignTokens.Colors has a body on the interface, so any light color values come from
   * there and none are set here.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}
  /**
   * Has the same empty shape as lightColors but is a separate instance, so the two groups are not
   * identical objects even though neither adds a member.
   */
  override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}
  /**
   * Also an empty object expression; any animation values come from bodies on the Animations
   * interface, and none are tuned in this class.
   */
  override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {}
  /**
   * Computes every text token once from the sizeRamp passed to the constructor, and nothing is
   * recomputed later, so a different size ramp needs a new instance. Each style pairs a leading
   * ramp with a base of 22 (18 for the compact pill) and a size ramp with a base of 14 (12 for the
   * compact pill).
   */
  class TypographiesImpl(sizeRamp: SizeRamp) : CoachmarkDesignTokens.Typographies {
    /**
     * Keeps the constructor argument as a private field; the ramp lookups below read sizeRamp
     * while the instance is being initialized.
     */
    private val sizeRamp = sizeRamp
    /**
     * Leading factors per size step. md is 1.0, so the md result equals the base. The values step
     * unevenly: s repeats xs and l repeats mdl, so each of those pairs produces the same leading.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * Worked values with base 22, truncated by toInt: xs 0.818 × 22 = 17.996 gives 17, md gives
     * 22, xl 1.273 × 22 = 28.006 gives 28, and 6xl 2.455 × 22 = 54.01 gives 54. Truncation drops
     * the fraction, so a product just under a whole number loses almost a full unit.
     */
    override val coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Size factors rise faster than the leading factors at the top end (3.214 against 2.455 at
     * 6xl). The ratio of leading to size therefore shrinks as the ramp grows: 22 to 14 at md, 54
     * to 44 at 6xl.
     */
    override val coachmarkHeadingSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * With base 14: xs 0.857 × 14 = 11.998 truncates to 11, not 12. smd 0.929 × 14 = 13.006 gives
     * 13, xl 1.429 × 14 = 20.006 gives 20, and 6xl 3.214 × 14 = 44.996 gives 44. Switching toInt
     * to rounding would move several of these results by one.
     */
    override val coachmarkHeadingSize = (coachmarkHeadingSizeRamp.get(sizeRamp) * 14f).toInt()
    /**
     * Weight, tracking and family are plain constants; the size step has no effect on them.
     */
    override val coachmarkHeadingWeight = 500
    override val coachmarkHeadingTracking = 0f
    /**
     * Every text style in this class repeats this same family token, each as its own property.
     */
    override val coachmarkHeadingFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Paragraph leading reuses the heading's factors entry for entry. The two are separate
     * objects, so editing one table leaves the other unchanged.
     */
    override val coachmarkParagraphLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * Shares base 22 with the heading, so paragraph and heading leading match at every size step
     * for as long as both tables stay identical.
     */
    override val coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Holds the same twelve factors as coachmarkHeadingSizeRamp.
     */
    override val coachmarkParagraphSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * Uses the same arithmetic as coachmarkHeadingSize; for example, 2xl 1.571 × 14 = 21.994
     * truncates to 21.
     */
    override val coachmarkParagraphSize = (coachmarkParagraphSizeRamp.get(sizeRamp) * 14f).toInt()
    /**
     * Weight is the only difference between paragraph and heading: 400 here against 500 there.
     * Size, leading, tracking and family are computed the same way.
     */
    override val coachmarkParagraphWeight = 400
    override val coachmarkParagraphTracking = 0f
    override val coachmarkParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Normal-size pill text scales with the same leading table as the heading.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * At 3xl, 1.636 × 22 = 35.992 truncates to 35.
     */
    override val coachmarkPillNormalSizeTextLeading = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Uses the heading's size factors again, from 0.857 up to 3.214.
     */
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * At l, 1.286 × 14 = 18.004 gives 18; at 5xl, 2.714 × 14 = 37.996 truncates to 37.
     */
    override val coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkPillNormalSizeTextWeight = 500
    override val coachmarkPillNormalSizeTextTracking = 0f
    override val coachmarkPillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * The compact pill has its own leading table. xs, s and smd share 0.889, so the three smallest
     * steps give the same result, and the table climbs to 2.556 at 6xl.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
        xs = 0.889.toFloat(),
        s = 0.889.toFloat(),
        smd = 0.889.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.222.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.556.toFloat(),
        `3xl` = 1.778.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.222.toFloat(),
        `6xl` = 2.556.toFloat()
    )
    /**
     * Uses base 18 instead of 22: xs 0.889 × 18 = 16.002 gives 16, mdl 1.222 × 18 = 21.996 gives
     * 21, l 1.333 × 18 = 23.994 gives 23, and 4xl gives exactly 36.
     */
    override val coachmarkPillCompactSizeTextLeading = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()
    /**
     * Compact text size factors stay flat at 0.917 across xs, s and smd. The xl, 3xl and 6xl
     * entries (1.5, 2.0 and 3.25) multiply base 12 to whole numbers with no fraction to lose.
     */
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 0.917.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.167.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.667.toFloat(),
        `3xl` = 2.0.toFloat(),
        `4xl` = 2.417.toFloat(),
        `5xl` = 2.833.toFloat(),
        `6xl` = 3.25.toFloat()
    )
    /**
     * With base 12: xs 0.917 × 12 = 11.004 gives 11, l 1.333 × 12 = 15.996 gives 15, xl gives 18,
     * and 6xl 3.25 × 12 gives 39 exactly.
     */
    override val coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val coachmarkPillCompactSizeTextWeight = 500
    /**
     * Tracking of 0 and the shared family token, like every other style here.
     */
    override val coachmarkPillCompactSizeTextTracking = 0f
    override val coachmarkPillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Step indicator leading repeats the heading's table.
     */
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * Gives the same results as coachmarkHeadingLeading; for example, 4xl 1.818 × 22 = 39.996
     * truncates to 39.
     */
    override val coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Repeats the heading's size factors.
     */
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * Matches the paragraph's size. With weight 400 below, the step indicator and the paragraph
     * agree on every computed text value in this class.
     */
    override val coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkStepIndicatorWeight = 400
    override val coachmarkStepIndicatorTracking = 0f
    override val coachmarkStepIndicatorFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Text link leading uses the heading's factors once more.
     */
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * At 5xl, 2.045 × 22 = 44.99 truncates to 44.
     */
    override val coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Uses the same size factors as the heading and paragraph.
     */
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * At 4xl, 2.286 × 14 = 32.004 gives 32.
     */
    override val coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 14f).toInt()
    /**
     * Weight 500 makes every text link value here equal to the heading's and the normal pill
     * text's.
     */
    override val coachmarkTextLinkTextWeight = 500
    override val coachmarkTextLinkTextTracking = 0f
    override val coachmarkTextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
  /**
   * Computes every spacing, sizing, radius and width token for a coachmark once, from its
   * constructor arguments. Most values follow ramp factor × base, then toInt. Fixed Ints and Float
   * multipliers ignore sizeRamp. The last block resolves width limits from horizontalSizeClass.
   * The class also repeats the text tokens of TypographiesImpl with the same tables and bases, as
   * independent copies.
   */
  class DimensionsImpl(
    sizeRamp: SizeRamp,
    horizontalSizeClass: MarketHorizontalSizeClass,
    verticalSizeClass: MarketVerticalSizeClass
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * Read by every ramp lookup in this class during construction.
     */
    private val sizeRamp = sizeRamp
    /**
     * Read only by the four HorizontalSizeClassToken lookups at the end of the class.
     */
    private val horizontalSizeClass = horizontalSizeClass
    private val verticalSizeClass = verticalSizeClass
    /**
     * Every factor is 1.0, so the radius does not change with the size step.
     */
    override val coachmarkBorderRadiusRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * 1.0 × 6 gives 6 at every step.
     */
    override val coachmarkBorderRadius = (coachmarkBorderRadiusRamp.get(sizeRamp) * 6f).toInt()
    /**
     * This table is flat, so the compact maximum width does not scale with sizeRamp. Both the
     * value and the ramp feed the width selection at the end of the class.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 300 with the flat table. This is the compact value passed to _coachmarkMaximumWidth,
     * which therefore has to be declared below it.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 300f).toInt()
    /**
     * Another flat table; the minimum width stays fixed across size steps.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 250, the compact entry for coachmarkMinimumWidth. With the 300 maximum above, the
     * compact range is 250 to 300 at every size step.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 250f).toInt()
    /**
     * Content gap factors change only twice: 0.833 from xs to smd, 1.0 for md and mdl, and 1.333
     * from l upward.
     */
    override val coachmarkContentGapRamp = MarketRamp(
        xs = 0.833.toFloat(),
        s = 0.833.toFloat(),
        smd = 0.833.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * With base 24: xs 0.833 × 24 = 19.992 gives 19, md gives 24, and from l 1.333 × 24 = 31.992
     * gives 31 rather than 32.
     */
    override val coachmarkContentGap = (coachmarkContentGapRamp.get(sizeRamp) * 24f).toInt()
    /**
     * Footer gap factors step 0.667, 1.0 and 1.333 at the same boundaries as the content gap.
     */
    override val coachmarkFooterGapRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * With base 12: 0.667 × 12 = 8.004 gives 8, md gives 12, and from l 1.333 × 12 = 15.996 gives
     * 15.
     */
    override val coachmarkFooterGap = (coachmarkFooterGapRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Three-level table: 0.75 up to smd, 1.0 for md and mdl, and 1.5 from l.
     */
    override val coachmarkHeadingAccessoryGapRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives whole results at every level: 6, 8 or 12.
     */
    override val coachmarkHeadingAccessoryGap = (coachmarkHeadingAccessoryGapRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Second copy of the heading leading table from TypographiesImpl. A change must be made in
     * both places for the two groups to report the same leading.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * Uses the same base 22 as the typography copy, so both return the same Int for one sizeRamp;
     * for example, smd 0.909 × 22 = 19.998 gives 19.
     */
    override val coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 22f).toInt()
    /**
     * Has the same three-level shape and factors as the footer gap.
     */
    override val coachmarkHeadingParagraphGapRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Base 12 with the footer gap's factors, so these two gaps are equal at every size step: 8, 12
     * or 15.
     */
    override val coachmarkHeadingParagraphGap = (coachmarkHeadingParagraphGapRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Another copy of the heading size table from TypographiesImpl.
     */
    override val coachmarkHeadingSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * At mdl, 1.143 × 14 = 16.002 gives 16, the same as the typography copy.
     */
    override val coachmarkHeadingSize = (coachmarkHeadingSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkHeadingTracking = 0f
    override val coachmarkHeadingWeight = 500
    /**
     * Horizontal padding tops out at 1.25, lower than the 1.5 used by several gaps.
     */
    override val coachmarkHorizontalPaddingRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.25.toFloat(),
        `3xl` = 1.25.toFloat(),
        `4xl` = 1.25.toFloat(),
        `5xl` = 1.25.toFloat(),
        `6xl` = 1.25.toFloat()
    )
    /**
     * With base 16, the result is 12, 16 or 20 with nothing lost to truncation, since 0.75 and
     * 1.25 times 16 are whole.
     */
    override val coachmarkHorizontalPadding = (coachmarkHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * These are fixed values, not multiplied by any ramp. The icon button radius of 6 equals
     * coachmarkBorderRadius at every step only because that property's ramp is flat.
     */
    override val coachmarkIconButtonBorderRadius = 6
    /**
     * The focus ring border and buffer sizes are both fixed at 2, whatever sizeRamp is.
     */
    override val coachmarkIconButtonFocusRingBorderSize = 2
    override val coachmarkIconButtonFocusRingBufferSize = 2
    /**
     * This ramp is exposed as it stands. The large-size icon height and width below are fixed at
     * 24 and are not multiplied by it in this class.
     */
    override val coachmarkIconButtonLargeSizeIconRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.167.toFloat(),
        xl = 1.167.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.667.toFloat(),
        `5xl` = 1.833.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    override val coachmarkIconButtonLargeSizeIconHeight = 24
    override val coachmarkIconButtonLargeSizeIconWidth = 24
    /**
     * Large icon button minimum height factors. Several carry three decimals, such as 0.938 and
     * 1.688, which leave small fractions for toInt to drop.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp = MarketRamp(
        xs = 0.875.toFloat(),
        s = 0.875.toFloat(),
        smd = 0.938.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.125.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.688.toFloat(),
        `4xl` = 1.938.toFloat(),
        `5xl` = 2.188.toFloat(),
        `6xl` = 2.313.toFloat()
    )
    /**
     * With base 64: xs gives 56, smd 0.938 × 64 = 60.032 gives 60, md gives 64, l gives 80, 3xl
     * 1.688 × 64 = 108.032 gives 108, and 6xl 2.313 × 64 = 148.032 gives 148.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight = (coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    /**
     * Padding factors are 0.8, 1.0 and 1.2 over the usual three-level grouping, switching at md
     * and at l.
     */
    override val coachmarkIconButtonLargeSizePaddingSizeRamp = MarketRamp(
        xs = 0.8.toFloat(),
        s = 0.8.toFloat(),
        smd = 0.8.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.2.toFloat(),
        xl = 1.2.toFloat(),
        `2xl` = 1.2.toFloat(),
        `3xl` = 1.2.toFloat(),
        `4xl` = 1.2.toFloat(),
        `5xl` = 1.2.toFloat(),
        `6xl` = 1.2.toFloat()
    )
    /**
     * Base 20 gives 16, 20 or 24.
     */
    override val coachmarkIconButtonLargeSizePaddingSize = (coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20f).toInt()
    /**
     * A Float multiplier of 1.0; no ramp is applied to it here.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier = 1.0.toFloat()
    /**
     * Three-level table: 0.75, 1.0 and 1.5.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Has the same factors as the large-size icon ramp. Like that ramp, it is not applied to the
     * fixed 24 height and width below.
     */
    override val coachmarkIconButtonMediumSizeIconRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.167.toFloat(),
        xl = 1.167.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.667.toFloat(),
        `5xl` = 1.833.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    override val coachmarkIconButtonMediumSizeIconHeight = 24
    override val coachmarkIconButtonMediumSizeIconWidth = 24
    /**
     * Medium minimum height factors, shaped differently from the large ones: flat at 0.833 up to
     * smd and equal at l, xl and 2xl.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp = MarketRamp(
        xs = 0.833.toFloat(),
        s = 0.833.toFloat(),
        smd = 0.833.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.167.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.75.toFloat(),
        `5xl` = 1.917.toFloat(),
        `6xl` = 2.167.toFloat()
    )
    /**
     * With base 48: xs 0.833 × 48 = 39.984 gives 39, mdl 1.167 × 48 = 56.016 gives 56, l 1.333 ×
     * 48 = 63.984 gives 63, and 5xl 1.917 × 48 = 92.016 gives 92.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight = (coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    override val coachmarkIconButtonMediumSizePaddingSizeRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Base 12 gives 8, 12 or 15; the last comes from 1.333 × 12 = 15.996.
     */
    override val coachmarkIconButtonMediumSizePaddingSize = (coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12f).toInt()
    /**
     * A fixed Float multiplier of 1.0, the same as the large size's.
     */
    override val coachmarkIconButtonMediumSizeWidthMultiplier = 1.0.toFloat()
    /**
     * The small-size icon ramp repeats the large and medium icon factors.
     */
    override val coachmarkIconButtonSmallSizeIconRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.167.toFloat(),
        xl = 1.167.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.667.toFloat(),
        `5xl` = 1.833.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    override val coachmarkIconButtonSmallSizeIconHeight = 24
    override val coachmarkIconButtonSmallSizeIconWidth = 24
    /**
     * Small minimum height factors: flat at 1.0 through md, then rising from 1.2 to 2.3.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.2.toFloat(),
        l = 1.4.toFloat(),
        xl = 1.4.toFloat(),
        `2xl` = 1.4.toFloat(),
        `3xl` = 1.6.toFloat(),
        `4xl` = 1.8.toFloat(),
        `5xl` = 2.1.toFloat(),
        `6xl` = 2.3.toFloat()
    )
    /**
     * With base 40: 40 from xs through md, 48 at mdl and 64 at 3xl.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight = (coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40f).toInt()
    override val coachmarkIconButtonSmallSizePaddingSizeRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12, the same as the medium size's horizontal spacing.
     */
    override val coachmarkIconButtonSmallSizePaddingSize = (coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8f).toInt()
    /**
     * A fixed multiplier of 1.0, matching the large and medium sizes.
     */
    override val coachmarkIconButtonSmallSizeWidthMultiplier = 1.0.toFloat()
    /**
     * The coachmark icon height and width are fixed at 24; coachmarkIconRamp beside them is
     * exposed but not applied to them here.
     */
    override val coachmarkIconHeight = 24
    override val coachmarkIconRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.167.toFloat(),
        xl = 1.167.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.667.toFloat(),
        `5xl` = 1.833.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    override val coachmarkIconWidth = 24
    /**
     * A flat table, so the image radius is 12 at every step, twice coachmarkBorderRadius.
     */
    override val coachmarkImageBorderRadiusRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    override val coachmarkImageBorderRadius = (coachmarkImageBorderRadiusRamp.get(sizeRamp) * 12f).toInt()
    /**
     * A flat table; the maximum height does not change with size.
     */
    override val coachmarkMaximumHeightRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 464, because every factor is 1.0.
     */
    override val coachmarkMaximumHeight = (coachmarkMaximumHeightRamp.get(sizeRamp) * 464f).toInt()
    /**
     * Paragraph leading, copied from TypographiesImpl with the same base of 22.
     */
    override val coachmarkParagraphLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    override val coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val coachmarkParagraphSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * Paragraph size, computed exactly as in TypographiesImpl; the weight of 400 two lines down
     * also matches.
     */
    override val coachmarkParagraphSize = (coachmarkParagraphSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkParagraphTracking = 0f
    override val coachmarkParagraphWeight = 400
    /**
     * Border width factors are 0.5 up to smd, 1.0 from md to xl, and 2.0 from 2xl. This grouping
     * differs from the other three-level tables, which switch at l.
     */
    override val coachmarkPillBorderWidthRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 2.0.toFloat(),
        `3xl` = 2.0.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.0.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    /**
     * Base 2 gives 1, 2 or 4.
     */
    override val coachmarkPillBorderWidth = (coachmarkPillBorderWidthRamp.get(sizeRamp) * 2f).toInt()
    /**
     * Both pill sizes use the same fixed radius and corner values, which do not depend on
     * sizeRamp.
     */
    override val coachmarkPillCompactSizeBorderRadius = 1000
    override val coachmarkPillCompactSizeCornerRadius = 1000
    /**
     * Compact pill horizontal padding uses the 0.75 / 1.0 / 1.5 table.
     */
    override val coachmarkPillCompactSizeHorizontalPaddingRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12. coachmarkPillCompactSizePaddingHorizontalSize further down has the
     * same table and base, so it gives the same value, but it is a separate property.
     */
    override val coachmarkPillCompactSizeHorizontalPadding = (coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * A factor of 0.5 halves the value at the three smallest steps.
     */
    override val coachmarkPillCompactSizeIconDotRadiusRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconDotRadius = (coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillCompactSizeIconLeftPaddingRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    override val coachmarkPillCompactSizeIconLeftPadding = (coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4f).toInt()
    /**
     * Icon size factors are 1.0 through mdl, then rise by 0.25 per step, except that l and xl
     * share 1.25.
     */
    override val coachmarkPillCompactSizeIconSizeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.75.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.25.toFloat(),
        `6xl` = 2.5.toFloat()
    )
    /**
     * With base 16: 16 through mdl, 20 at l and xl, 24 at 2xl, and up to 40 at 6xl.
     */
    override val coachmarkPillCompactSizeIconSize = (coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()
    override val coachmarkPillCompactSizeIconToTextSpacingRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconToTextSpacing = (coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()
    /**
     * The compact pill's left and right indicator dot paddings use identical tables and bases, so
     * they are equal at every step.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6; the right-side value below always equals it.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()
    /**
     * The compact pill's dot radius comes from a ramp, unlike the normal pill's fixed 5.
     */
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6, the same as coachmarkPillCompactSizeIconDotRadius.
     */
    override val coachmarkPillCompactSizeIndicatorDotRadius = (coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Gives the same 2, 4 or 6 as the compact dot paddings.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Equal to the left value above at every step.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()
    /**
     * The same table as coachmarkPillCompactSizeIconSizeRamp.
     */
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.75.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.25.toFloat(),
        `6xl` = 2.5.toFloat()
    )
    /**
     * Gives the same results as the compact icon size, from 16 up to 40.
     */
    override val coachmarkPillCompactSizeIndicatorIconSize = (coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Always equal to coachmarkPillCompactSizeHorizontalPadding: 6, 8 or 12.
     */
    override val coachmarkPillCompactSizePaddingHorizontalSize = (coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Vertical padding factors jump straight from 1.0 to 2.0 at l.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 2.0.toFloat(),
        xl = 2.0.toFloat(),
        `2xl` = 2.0.toFloat(),
        `3xl` = 2.0.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.0.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    /**
     * Base 2 gives 2 through mdl and 4 from l.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize = (coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2f).toInt()
    override val coachmarkPillCompactSizeSpacingHorizontalRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeSpacingHorizontal = (coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()
    /**
     * Text edge padding uses the 0.75 / 1.0 / 1.5 table.
     */
    override val coachmarkPillCompactSizeTextEdgePaddingRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12, the same as the compact text's left padding below.
     */
    override val coachmarkPillCompactSizeTextEdgePadding = (coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8f).toInt()
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Compact text leading, copied from TypographiesImpl along with its base of 18.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
        xs = 0.889.toFloat(),
        s = 0.889.toFloat(),
        smd = 0.889.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.222.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.556.toFloat(),
        `3xl` = 1.778.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.222.toFloat(),
        `6xl` = 2.556.toFloat()
    )
    /**
     * At 2xl, 1.556 × 18 = 28.008 gives 28; at 6xl, 2.556 × 18 = 46.008 gives 46.
     */
    override val coachmarkPillCompactSizeTextLeading = (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
        xs = 0.917.toFloat(),
        s = 0.917.toFloat(),
        smd = 0.917.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.167.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.667.toFloat(),
        `3xl` = 2.0.toFloat(),
        `4xl` = 2.417.toFloat(),
        `5xl` = 2.833.toFloat(),
        `6xl` = 3.25.toFloat()
    )
    /**
     * Compact text size; for example, 5xl 2.833 × 12 = 33.996 truncates to 33.
     */
    override val coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()
    override val coachmarkPillCompactSizeTextWeight = 500
    /**
     * The same table as coachmarkPillCompactSizePaddingVerticalSizeRamp.
     */
    override val coachmarkPillCompactSizeVerticalPaddingRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 2.0.toFloat(),
        xl = 2.0.toFloat(),
        `2xl` = 2.0.toFloat(),
        `3xl` = 2.0.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.0.toFloat(),
        `6xl` = 2.0.toFloat()
    )
    /**
     * Base 2 gives 2 or 4, matching coachmarkPillCompactSizePaddingVerticalSize.
     */
    override val coachmarkPillCompactSizeVerticalPadding = (coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2f).toInt()
    override val coachmarkPillNormalSizeBorderRadius = 1000
    override val coachmarkPillNormalSizeCornerRadius = 1000
    /**
     * Normal pill horizontal padding uses the 0.667 / 1.0 / 1.333 table.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Base 12 gives 8, 12 or 15.
     */
    override val coachmarkPillNormalSizeHorizontalPadding = (coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Fixed at 5 for every step, while the compact pill's icon dot radius scales from 2 to 6.
     */
    override val coachmarkPillNormalSizeIconDotRadius = 5
    /**
     * Normal pill icon left padding uses 0.75, 1.0 and 1.5.
     */
    override val coachmarkPillNormalSizeIconLeftPaddingRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12.
     */
    override val coachmarkPillNormalSizeIconLeftPadding = (coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8f).toInt()
    override val coachmarkPillNormalSizeIconSizeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.75.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.25.toFloat(),
        `6xl` = 2.5.toFloat()
    )
    /**
     * Gives the same 16-to-40 results as the compact pill's icon size.
     */
    override val coachmarkPillNormalSizeIconSize = (coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp) * 16f).toInt()
    override val coachmarkPillNormalSizeIconToTextSpacingRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeIconToTextSpacing = (coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4f).toInt()
    /**
     * Unlike the compact pill, the normal pill's left and right indicator dot paddings differ: the
     * left uses the 0.75 table with base 8, and the right uses the 0.5 table with base 4.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * The left padding is 6, 8 or 12.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * The right padding is 2, 4 or 6, so at the same step it is always smaller than the left.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()
    /**
     * Fixed at 5, equal to coachmarkPillNormalSizeIconDotRadius.
     */
    override val coachmarkPillNormalSizeIndicatorDotRadius = 5
    /**
     * The indicator icon paddings repeat the dot paddings' tables and bases, for both left and
     * right.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * The left padding is 6, 8 or 12.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8f).toInt()
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * The right padding is 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.75.toFloat(),
        `4xl` = 2.0.toFloat(),
        `5xl` = 2.25.toFloat(),
        `6xl` = 2.5.toFloat()
    )
    /**
     * Indicator icon size: 16 through mdl, rising to 40 at 6xl.
     */
    override val coachmarkPillNormalSizeIndicatorIconSize = (coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16f).toInt()
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Base 12 gives 8, 12 or 15, always equal to coachmarkPillNormalSizeHorizontalPadding.
     */
    override val coachmarkPillNormalSizePaddingHorizontalSize = (coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Normal pill vertical padding factors are 0.5, 1.0 and 1.5, unlike the compact pill's 1.0 and
     * 2.0.
     */
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 4 gives 2, 4 or 6. At xs this equals the compact pill's vertical padding of 2; at md it
     * is 4 against 2, and from l it is 6 against 4.
     */
    override val coachmarkPillNormalSizePaddingVerticalSize = (coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillNormalSizeSpacingHorizontalRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    override val coachmarkPillNormalSizeSpacingHorizontal = (coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4f).toInt()
    override val coachmarkPillNormalSizeTextEdgePaddingRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Base 12 gives 8, 12 or 15.
     */
    override val coachmarkPillNormalSizeTextEdgePadding = (coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12f).toInt()
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        xs = 0.667.toFloat(),
        s = 0.667.toFloat(),
        smd = 0.667.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.333.toFloat(),
        xl = 1.333.toFloat(),
        `2xl` = 1.333.toFloat(),
        `3xl` = 1.333.toFloat(),
        `4xl` = 1.333.toFloat(),
        `5xl` = 1.333.toFloat(),
        `6xl` = 1.333.toFloat()
    )
    /**
     * Equal to coachmarkPillNormalSizeTextEdgePadding at every step.
     */
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Normal pill text leading copy. For the same sizeRamp it equals
     * coachmarkPillNormalSizeTextLeading in TypographiesImpl.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    override val coachmarkPillNormalSizeTextLeading = (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * At l, 1.286 × 14 = 18.004 gives 18.
     */
    override val coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkPillNormalSizeTextWeight = 500
    /**
     * The same table as coachmarkPillNormalSizePaddingVerticalSizeRamp.
     */
    override val coachmarkPillNormalSizeVerticalPaddingRamp = MarketRamp(
        xs = 0.5.toFloat(),
        s = 0.5.toFloat(),
        smd = 0.5.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Gives 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeVerticalPadding = (coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()
    /**
     * A flat table; the pointer altitude does not scale.
     */
    override val coachmarkPointerAltitudeRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 12.
     */
    override val coachmarkPointerAltitude = (coachmarkPointerAltitudeRamp.get(sizeRamp) * 12f).toInt()
    /**
     * Anchor inset factors are 0.75, 1.0 and 1.5.
     */
    override val coachmarkPointerAnchorInsetRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.5.toFloat(),
        xl = 1.5.toFloat(),
        `2xl` = 1.5.toFloat(),
        `3xl` = 1.5.toFloat(),
        `4xl` = 1.5.toFloat(),
        `5xl` = 1.5.toFloat(),
        `6xl` = 1.5.toFloat()
    )
    /**
     * Base 8 gives 6, 8 or 12. This is the only pointer value here that moves with sizeRamp.
     */
    override val coachmarkPointerAnchorInset = (coachmarkPointerAnchorInsetRamp.get(sizeRamp) * 8f).toInt()
    override val coachmarkPointerInsetRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 16, because the table above is flat.
     */
    override val coachmarkPointerInset = (coachmarkPointerInsetRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The regular maximum width table is flat.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 400, the regular entry of _coachmarkMaximumWidth.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400f).toInt()
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 300, so regular widths run from 300 to 400.
     */
    override val coachmarkRegularHorizontalSizeClassMinimumWidth = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300f).toInt()
    /**
     * Step indicator leading, copied from TypographiesImpl.
     */
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * At xl, 1.273 × 22 = 28.006 gives 28.
     */
    override val coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * Step indicator size, computed as in TypographiesImpl.
     */
    override val coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkStepIndicatorTracking = 0f
    override val coachmarkStepIndicatorWeight = 400
    /**
     * Text link leading, another copy of the heading table.
     */
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
        xs = 0.818.toFloat(),
        s = 0.818.toFloat(),
        smd = 0.909.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.091.toFloat(),
        l = 1.091.toFloat(),
        xl = 1.273.toFloat(),
        `2xl` = 1.455.toFloat(),
        `3xl` = 1.636.toFloat(),
        `4xl` = 1.818.toFloat(),
        `5xl` = 2.045.toFloat(),
        `6xl` = 2.455.toFloat()
    )
    /**
     * At 3xl, 1.636 × 22 = 35.992 truncates to 35.
     */
    override val coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 22f).toInt()
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
        xs = 0.857.toFloat(),
        s = 0.857.toFloat(),
        smd = 0.929.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.143.toFloat(),
        l = 1.286.toFloat(),
        xl = 1.429.toFloat(),
        `2xl` = 1.571.toFloat(),
        `3xl` = 1.929.toFloat(),
        `4xl` = 2.286.toFloat(),
        `5xl` = 2.714.toFloat(),
        `6xl` = 3.214.toFloat()
    )
    /**
     * Text link size; for example, xs gives 11.
     */
    override val coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val coachmarkTextLinkTextTracking = 0f
    override val coachmarkTextLinkTextWeight = 500
    /**
     * Fixed at 0, whatever sizeRamp is.
     */
    override val coachmarkTextLinkVerticalPadding = 0
    /**
     * Vertical padding uses the same 0.75 / 1.0 / 1.25 table and base 16 as
     * coachmarkHorizontalPadding.
     */
    override val coachmarkVerticalPaddingRamp = MarketRamp(
        xs = 0.75.toFloat(),
        s = 0.75.toFloat(),
        smd = 0.75.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.25.toFloat(),
        xl = 1.25.toFloat(),
        `2xl` = 1.25.toFloat(),
        `3xl` = 1.25.toFloat(),
        `4xl` = 1.25.toFloat(),
        `5xl` = 1.25.toFloat(),
        `6xl` = 1.25.toFloat()
    )
    /**
     * Gives 12, 16 or 20, equal to the horizontal padding at every step.
     */
    override val coachmarkVerticalPadding = (coachmarkVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 400, the same as the regular maximum.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidth = (coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400f).toInt()
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        xs = 1.0.toFloat(),
        s = 1.0.toFloat(),
        smd = 1.0.toFloat(),
        md = 1.0.toFloat(),
        mdl = 1.0.toFloat(),
        l = 1.0.toFloat(),
        xl = 1.0.toFloat(),
        `2xl` = 1.0.toFloat(),
        `3xl` = 1.0.toFloat(),
        `4xl` = 1.0.toFloat(),
        `5xl` = 1.0.toFloat(),
        `6xl` = 1.0.toFloat()
    )
    /**
     * Always 300, the same as the regular minimum. With the values shown, regular and wide resolve
     * to identical widths.
     */
    override val coachmarkWideHorizontalSizeClassMinimumWidth = (coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300f).toInt()
    /**
     * Bundles the three class-specific maximum widths. Kotlin runs property initializers top to
     * bottom, so the compact, regular and wide values above are already set when this is built.
     * Declaring it higher would capture their unset value of 0.
     */
    private val _coachmarkMaximumWidth = HorizontalSizeClassToken(
        compactValue = coachmarkCompactHorizontalSizeClassMaximumWidth,
        regularValue = coachmarkRegularHorizontalSizeClassMaximumWidth,
        wideValue = coachmarkWideHorizontalSizeClassMaximumWidth
    )
    /**
     * Resolved once through value(horizontalSizeClass), choosing among 300, 400 and 400; the
     * result does not follow later changes to the size class.
     */
    override val coachmarkMaximumWidth = _coachmarkMaximumWidth.value(horizontalSizeClass)
    /**
     * The ramps are selected the same way, so the exposed ramp comes from the same size class as
     * coachmarkMaximumWidth. All three candidates are flat tables.
     */
    private val _coachmarkMaximumWidthRamp = HorizontalSizeClassToken(
        compactValue = coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
        regularValue = coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
        wideValue = coachmarkWideHorizontalSizeClassMaximumWidthRamp
    )
    override val coachmarkMaximumWidthRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * Holds the minimum widths per class: 250, 300 and 300.
     */
    private val _coachmarkMinimumWidth = HorizontalSizeClassToken(
        compactValue = coachmarkCompactHorizontalSizeClassMinimumWidth,
        regularValue = coachmarkRegularHorizontalSizeClassMinimumWidth,
        wideValue = coachmarkWideHorizontalSizeClassMinimumWidth
    )
    /**
     * For each class, the minimum picked here is below the maximum picked for
     * coachmarkMaximumWidth: 250 against 300, and 300 against 400.
     */
    override val coachmarkMinimumWidth = _coachmarkMinimumWidth.value(horizontalSizeClass)
    /**
     * The minimum-width ramp is chosen the same way. It must stay below the three ramp properties
     * it reads, for the same initialization-order reason.
     */
    private val _coachmarkMinimumWidthRamp = HorizontalSizeClassToken(
        compactValue = coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
        regularValue = coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
        wideValue = coachmarkWideHorizontalSizeClassMinimumWidthRamp
    )
    override val coachmarkMinimumWidthRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }
}
