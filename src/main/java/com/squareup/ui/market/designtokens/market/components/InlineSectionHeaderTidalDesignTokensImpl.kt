/*
 * Supplies the inline section header design tokens for one theme: empty color and animation sets,
 * plus two nested classes that turn a size step into concrete numbers. Every scaled token follows
 * the same path. A twelve-step MarketRamp of factors is read with get(sizeRamp), the result is
 * multiplied by a base value, and toInt() truncates it toward zero. DimensionsImpl covers text
 * sizes, leading, heights, paddings, gaps and spacing for header levels 10, 20 and 30.
 * TypographiesImpl repeats the text ramps and bases and adds font families. All values are fixed
 * when an instance is constructed, so another size step needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Needs no constructor arguments; the size-dependent tokens are not built here, and each nested
 * class takes its own size input when constructed.
 */
internal class InlineSectionHeaderTidalDesignTokensImpl : InlineSectionHeaderDesignTokens {
  /**
   * The light and dark palettes are two separate anonymous objects with empty bodies, so any
   * member they expose comes from the Colors interface itself.
   */
  override val lightColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  override val darkColors: InlineSectionHeaderDesignTokens.Colors = object : InlineSectionHeaderDesignTokens.Colors {}
  /**
   * Empty anonymous object: any animation value comes from the Animations interface, not from this
   * class.
   */
  override val animations: InlineSectionHeaderDesignTokens.Animations = object : InlineSectionHeaderDesignTokens.Animations {}

  // Each ramp scales a base value across the twelve size steps.
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : InlineSectionHeaderDesignTokens.Dimensions {
    /**
     * Used by inlineSectionHeader10HeadingSize with base 14. xxSmall and xSmall share 0.857, so
     * the two smallest steps give the same size.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 2.071F,
      xxxxxLarge = 2.429F,
      xxxxxxLarge = 2.786F,
      xxxxxxxLarge = 3.286F
    )
    /**
     * Read by inlineSectionHeader10HeadingLeading with base 22. The two smallest steps share a
     * factor, as do large and xLarge (1.091), so leading is flat across those pairs.
     */
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.182F,
      xxxLarge = 1.273F,
      xxxxLarge = 1.591F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.091F,
      xxxxxxxLarge = 2.455F
    )
    /**
     * Base 40. No factor is below 1F, so the minimum height never drops below the medium value; it
     * only grows from large upward.
     */
    override val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1.2F,
      xLarge = 1.4F,
      xxLarge = 1.4F,
      xxxLarge = 1.4F,
      xxxxLarge = 1.6F,
      xxxxxLarge = 1.8F,
      xxxxxxLarge = 2.1F,
      xxxxxxxLarge = 2.3F
    )
    /**
     * Base 4. The factors are exact halves, so the padding is exactly 2 up to small, 4 at medium
     * and large, and 6 from xLarge up.
     */
    override val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F / 2,
      xSmall = 1F / 2,
      small = 1F / 2,
      medium = 1F,
      large = 1F,
      xLarge = 3F / 2,
      xxLarge = 3F / 2,
      xxxLarge = 3F / 2,
      xxxxLarge = 3F / 2,
      xxxxxLarge = 3F / 2,
      xxxxxxLarge = 3F / 2,
      xxxxxxxLarge = 3F / 2
    )
    /**
     * Same factors as inlineSectionHeader10TextLinkTextLeadingRamp. If one is changed and the
     * other is not, paragraph and link text on the same header get different line heights.
     */
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.273F,
      xxxLarge = 1.455F,
      xxxxLarge = 1.636F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.045F,
      xxxxxxxLarge = 2.455F
    )
    /**
     * Matches the heading size ramp up to xxxLarge, then grows more slowly: at xxxxLarge 1.929 ×
     * 14 = 27.006 gives 27, while the heading gives 2.071 × 14 = 28.994, truncated to 28.
     */
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 1.929F,
      xxxxxLarge = 2.286F,
      xxxxxxLarge = 2.714F,
      xxxxxxxLarge = 3.214F
    )
    /**
     * Constant, not scaled by any ramp; the same holds for every tracking and weight token in this
     * class.
     */
    override val inlineSectionHeader10ParagraphTracking: Float = 0F
    /**
     * Paragraph weight 400 sits below the text link's 500 and the heading's 600.
     */
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    /**
     * Same factors as the paragraph leading ramp.
     */
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.273F,
      xxxLarge = 1.455F,
      xxxxLarge = 1.636F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.045F,
      xxxxxxxLarge = 2.455F
    )
    /**
     * Same factors as the paragraph size ramp, so link text and paragraph text have the same size
     * at every step.
     */
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 1.929F,
      xxxxxLarge = 2.286F,
      xxxxxxLarge = 2.714F,
      xxxxxxxLarge = 3.214F
    )
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    /**
     * Every factor is 1F, but the derived padding multiplies by a base of 0F, so this ramp has no
     * effect on the result.
     */
    override val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1F,
      xxLarge = 1F,
      xxxLarge = 1F,
      xxxxLarge = 1F,
      xxxxxLarge = 1F,
      xxxxxxLarge = 1F,
      xxxxxxxLarge = 1F
    )
    /**
     * All factors are 1F and the derived gap uses a base of 0F, so level 10 has no vertical gap at
     * any step.
     */
    override val inlineSectionHeader10VerticalGapRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1F,
      xxLarge = 1F,
      xxxLarge = 1F,
      xxxxLarge = 1F,
      xxxxxLarge = 1F,
      xxxxxxLarge = 1F,
      xxxxxxxLarge = 1F
    )
    /**
     * Kotlin runs property initializers in declaration order, so every ramp must be declared above
     * the Int that reads it; if it sits below, the ramp is still null here and construction fails.
     * Truncation matters: at xxSmall 0.857 × 14 = 11.998, which toInt() cuts to 11, not 12; at
     * large 1.143 × 14 = 16.002 gives 16.
     */
    override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 14F).toInt()
    /**
     * Medium gives 22. At xxSmall 0.818 × 22 = 17.996 truncates to 17; at large 1.091 × 22 =
     * 24.002 gives 24.
     */
    override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 22F).toInt()
    /**
     * Medium gives 40; large gives at least 1.2 × 40, which is 48.
     */
    override val inlineSectionHeader10HeadingMinimumHeight: Int = (inlineSectionHeader10HeadingMinimumHeightRamp.get(sizeRamp) * 40F).toInt()
    /**
     * Gives 2, 4 or 6 depending on the step band described at the ramp.
     */
    override val inlineSectionHeader10HeadingVerticalPadding: Int = (inlineSectionHeader10HeadingVerticalPaddingRamp.get(sizeRamp) * 4F).toInt()
    override val inlineSectionHeader10HeadingWeight: Int = 600
    override val inlineSectionHeader10HeadingTracking: Float = 0F
    /**
     * Same ramp values and base as the heading size up to xxxLarge, so both sizes agree there;
     * they differ above it.
     */
    override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 14F).toInt()
    /**
     * Fixed at 0 and not ramped, unlike the level 20 and 30 values of 5 and 12.
     */
    override val inlineSectionHeader10ParagraphTopPadding: Int = 0
    override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 22F).toInt()
    /**
     * Mirrors inlineSectionHeader10ParagraphSize, since ramp and base are identical.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 14F).toInt()
    override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 22F).toInt()
    /**
     * The 0F base makes this 0 whatever the ramp returns for these all-1F factors.
     */
    override val inlineSectionHeader10TextLinkVerticalPadding: Int = (inlineSectionHeader10TextLinkVerticalPaddingRamp.get(sizeRamp) * 0F).toInt()
    /**
     * Always 0 for level 10, for the same reason as the padding above.
     */
    override val inlineSectionHeader10VerticalGap: Int = (inlineSectionHeader10VerticalGapRamp.get(sizeRamp) * 0F).toInt()
    /**
     * Level 20 heading ramp, base 19. Unlike level 10, every step has its own factor: at xxSmall
     * 0.842 × 19 = 15.998 truncates to 15.
     */
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.842F,
      xSmall = 0.895F,
      small = 0.947F,
      medium = 1F,
      large = 1.105F,
      xLarge = 1.211F,
      xxLarge = 1.316F,
      xxxLarge = 1.421F,
      xxxxLarge = 1.737F,
      xxxxxLarge = 2.053F,
      xxxxxxLarge = 2.316F,
      xxxxxxxLarge = 2.632F
    )
    /**
     * Base 26. The xxxxxxLarge entry 52F / 26 is exactly 2F, so it yields 52 with no truncation
     * loss.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.769F,
      xSmall = 0.846F,
      small = 0.923F,
      medium = 1F,
      large = 1.077F,
      xLarge = 1.154F,
      xxLarge = 1.231F,
      xxxLarge = 1.308F,
      xxxxLarge = 1.5F,
      xxxxxLarge = 1.769F,
      xxxxxxLarge = 52F / 26,
      xxxxxxxLarge = 2.308F
    )
    /**
     * Identical factors to the level 10 and level 30 minimum height ramps, all with base 40.
     */
    override val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1.2F,
      xLarge = 1.4F,
      xxLarge = 1.4F,
      xxxLarge = 1.4F,
      xxxxLarge = 1.6F,
      xxxxxLarge = 1.8F,
      xxxxxxLarge = 2.1F,
      xxxxxxxLarge = 2.3F
    )
    /**
     * Identical to the level 10 padding ramp: 2, 4 or 6 after the base of 4.
     */
    override val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F / 2,
      xSmall = 1F / 2,
      small = 1F / 2,
      medium = 1F,
      large = 1F,
      xLarge = 3F / 2,
      xxLarge = 3F / 2,
      xxxLarge = 3F / 2,
      xxxxLarge = 3F / 2,
      xxxxxLarge = 3F / 2,
      xxxxxxLarge = 3F / 2,
      xxxxxxxLarge = 3F / 2
    )
    /**
     * Base 24. Fractions such as 36F / 24 (1.5) and 42F / 24 (1.75) sit among rounded decimals;
     * small, medium and large all share 1F, giving 24.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 42F / 24,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    /**
     * Base 16. Fractions n/16 such as 14F / 16 = 0.875 are exact in binary, so they give n exactly
     * (14). The decimal entries land slightly above whole numbers: 0.813 × 16 = 13.008 gives 13.
     */
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    /**
     * Constant tracking and weight, as for level 10.
     */
    override val inlineSectionHeader20ParagraphTracking: Float = 0F
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    /**
     * Same values as the paragraph leading ramp above; 1.75F here equals 42F / 24 there.
     */
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    /**
     * Same factors as inlineSectionHeader20ParagraphSizeRamp.
     */
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    /**
     * All 1F, used with a 0F base, so it does not change the result.
     */
    override val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1F,
      xxLarge = 1F,
      xxxLarge = 1F,
      xxxxLarge = 1F,
      xxxxxLarge = 1F,
      xxxxxxLarge = 1F,
      xxxxxxxLarge = 1F
    )
    /**
     * All 1F with a 0F base, so level 20 also has no vertical gap.
     */
    override val inlineSectionHeader20VerticalGapRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1F,
      xxLarge = 1F,
      xxxLarge = 1F,
      xxxxLarge = 1F,
      xxxxxLarge = 1F,
      xxxxxxLarge = 1F,
      xxxxxxxLarge = 1F
    )
    /**
     * Medium gives 19; xxSmall gives 15 through truncation, as worked at the ramp.
     */
    override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 19F).toInt()
    /**
     * At xxSmall 0.769 × 26 = 19.994 truncates to 19; medium gives 26.
     */
    override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 26F).toInt()
    override val inlineSectionHeader20HeadingMinimumHeight: Int = (inlineSectionHeader20HeadingMinimumHeightRamp.get(sizeRamp) * 40F).toInt()
    override val inlineSectionHeader20HeadingVerticalPadding: Int = (inlineSectionHeader20HeadingVerticalPaddingRamp.get(sizeRamp) * 4F).toInt()
    override val inlineSectionHeader20HeadingWeight: Int = 600
    override val inlineSectionHeader20HeadingTracking: Float = 0F
    /**
     * Base 16 rather than level 10's 14, so medium paragraph text is 16.
     */
    override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 16F).toInt()
    /**
     * Fixed 5, not scaled with the size step.
     */
    override val inlineSectionHeader20ParagraphTopPadding: Int = 5
    /**
     * At xxxLarge 1.333 × 24 = 31.992 truncates to 31, not 32; at xxxxxxxLarge 2.375 is exact in
     * binary, giving 57.
     */
    override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()
    override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()
    /**
     * Always 0: the base is 0F.
     */
    override val inlineSectionHeader20TextLinkVerticalPadding: Int = (inlineSectionHeader20TextLinkVerticalPaddingRamp.get(sizeRamp) * 0F).toInt()
    /**
     * Always 0: the base is 0F.
     */
    override val inlineSectionHeader20VerticalGap: Int = (inlineSectionHeader20VerticalGapRamp.get(sizeRamp) * 0F).toInt()
    /**
     * Base 25. Factors are written as n/25, aiming at size n. A float quotient can land a hair
     * under its true value, and if the product then falls just below n, toInt() yields n - 1.
     */
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 22F / 25,
      xSmall = 23F / 25,
      small = 24F / 25,
      medium = 1F,
      large = 27F / 25,
      xLarge = 29F / 25,
      xxLarge = 31F / 25,
      xxxLarge = 33F / 25,
      xxxxLarge = 38F / 25,
      xxxxxLarge = 43F / 25,
      xxxxxxLarge = 47F / 25,
      xxxxxxxLarge = 52F / 25
    )
    /**
     * Base 32. 40F / 32 is exactly 1.25, giving 40; 1.406 × 32 = 44.992 truncates to 44.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.875F,
      xSmall = 0.875F,
      small = 0.938F,
      medium = 1F,
      large = 1F,
      xLarge = 1.125F,
      xxLarge = 1.188F,
      xxxLarge = 40F / 32,
      xxxxLarge = 1.406F,
      xxxxxLarge = 1.594F,
      xxxxxxLarge = 1.75F,
      xxxxxxxLarge = 1.938F
    )
    /**
     * Same factors as the other two minimum height ramps.
     */
    override val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1.2F,
      xLarge = 1.4F,
      xxLarge = 1.4F,
      xxxLarge = 1.4F,
      xxxxLarge = 1.6F,
      xxxxxLarge = 1.8F,
      xxxxxxLarge = 2.1F,
      xxxxxxxLarge = 2.3F
    )
    /**
     * Same half-step factors as the other padding ramps: 2, 4 or 6 with base 4.
     */
    override val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F / 2,
      xSmall = 1F / 2,
      small = 1F / 2,
      medium = 1F,
      large = 1F,
      xLarge = 3F / 2,
      xxLarge = 3F / 2,
      xxxLarge = 3F / 2,
      xxxxLarge = 3F / 2,
      xxxxxLarge = 3F / 2,
      xxxxxxLarge = 3F / 2,
      xxxxxxxLarge = 3F / 2
    )
    /**
     * Same factors as the level 20 paragraph leading ramp, with the same base of 24.
     */
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    /**
     * Same factors and base as level 20, so level 20 and 30 paragraph text is the same size.
     */
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader30ParagraphTracking: Float = 0F
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    /**
     * Same factors as inlineSectionHeader30ParagraphLeadingRamp.
     */
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    /**
     * Same factors as inlineSectionHeader30ParagraphSizeRamp.
     */
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    /**
     * All 1F with a 0F base, so it does not change the result.
     */
    override val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxSmall = 1F,
      xSmall = 1F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1F,
      xxLarge = 1F,
      xxxLarge = 1F,
      xxxxLarge = 1F,
      xxxxxLarge = 1F,
      xxxxxxLarge = 1F,
      xxxxxxxLarge = 1F
    )
    /**
     * Unlike levels 10 and 20, this gap ramp uses the half-step padding factors and a real base of
     * 4.
     */
    override val inlineSectionHeader30VerticalGapRamp: MarketRamp = MarketRamp(
      xxSmall = 1F / 2,
      xSmall = 1F / 2,
      small = 1F / 2,
      medium = 1F,
      large = 1F,
      xLarge = 3F / 2,
      xxLarge = 3F / 2,
      xxxLarge = 3F / 2,
      xxxxLarge = 3F / 2,
      xxxxxLarge = 3F / 2,
      xxxxxxLarge = 3F / 2,
      xxxxxxxLarge = 3F / 2
    )
    /**
     * Medium gives 25; the other steps follow the n/25 pattern noted at the ramp.
     */
    override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 25F).toInt()
    /**
     * At xxSmall 0.875 × 32 = 28 exactly; at small 0.938 × 32 = 30.016 gives 30.
     */
    override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32F).toInt()
    override val inlineSectionHeader30HeadingMinimumHeight: Int = (inlineSectionHeader30HeadingMinimumHeightRamp.get(sizeRamp) * 40F).toInt()
    override val inlineSectionHeader30HeadingVerticalPadding: Int = (inlineSectionHeader30HeadingVerticalPaddingRamp.get(sizeRamp) * 4F).toInt()
    override val inlineSectionHeader30HeadingWeight: Int = 600
    override val inlineSectionHeader30HeadingTracking: Float = 0F
    override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 16F).toInt()
    /**
     * Fixed 12, the largest of the three levels' paragraph top paddings, and not scaled.
     */
    override val inlineSectionHeader30ParagraphTopPadding: Int = 12
    override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()
    override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()
    /**
     * Always 0: the base is 0F.
     */
    override val inlineSectionHeader30TextLinkVerticalPadding: Int = (inlineSectionHeader30TextLinkVerticalPaddingRamp.get(sizeRamp) * 0F).toInt()
    /**
     * Gives 2 up to small, 4 at medium and large, and 6 from xLarge up, so only level 30 has a
     * nonzero vertical gap.
     */
    override val inlineSectionHeader30VerticalGap: Int = (inlineSectionHeader30VerticalGapRamp.get(sizeRamp) * 4F).toInt()
    /**
     * Shared by all three header levels: one horizontal spacing, not one per level.
     */
    override val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp = MarketRamp(
      xxSmall = 3F / 4,
      xSmall = 3F / 4,
      small = 3F / 4,
      medium = 1F,
      large = 1F,
      xLarge = 1.25F,
      xxLarge = 1.25F,
      xxxLarge = 1.25F,
      xxxxLarge = 1.25F,
      xxxxxLarge = 1.25F,
      xxxxxxLarge = 1.25F,
      xxxxxxxLarge = 1.25F
    )
    /**
     * The factors are exact in binary: 0.75 × 16 = 12 for the three smallest steps, 16 at medium
     * and large, and 1.25 × 16 = 20 above.
     */
    override val inlineSectionHeaderHorizontalSpacing: Int = (inlineSectionHeaderHorizontalSpacingRamp.get(sizeRamp) * 16F).toInt()
  }

  /**
   * Takes only sizeRamp. It repeats each text ramp and base from DimensionsImpl, so both classes
   * give the same size and leading for the same step, and it adds font family tokens. Ramps must
   * stay above the Ints that read them, for the same initialization-order reason as in
   * DimensionsImpl.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : InlineSectionHeaderDesignTokens.Typographies {
    /**
     * Must hold the same factors as DimensionsImpl's level 10 heading size ramp, or the two token
     * sets report different heading sizes.
     */
    override val inlineSectionHeader10HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 2.071F,
      xxxxxLarge = 2.429F,
      xxxxxxLarge = 2.786F,
      xxxxxxxLarge = 3.286F
    )
    override val inlineSectionHeader10HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.182F,
      xxxLarge = 1.273F,
      xxxxLarge = 1.591F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.091F,
      xxxxxxxLarge = 2.455F
    )
    /**
     * Same factors as DimensionsImpl's level 10 paragraph size ramp.
     */
    override val inlineSectionHeader10ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 1.929F,
      xxxxxLarge = 2.286F,
      xxxxxxLarge = 2.714F,
      xxxxxxxLarge = 3.214F
    )
    override val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.273F,
      xxxLarge = 1.455F,
      xxxxLarge = 1.636F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.045F,
      xxxxxxxLarge = 2.455F
    )
    /**
     * Same factors as the level 10 paragraph size ramp in this class.
     */
    override val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.857F,
      xSmall = 0.857F,
      small = 0.929F,
      medium = 1F,
      large = 1.143F,
      xLarge = 1.286F,
      xxLarge = 1.429F,
      xxxLarge = 1.571F,
      xxxxLarge = 1.929F,
      xxxxxLarge = 2.286F,
      xxxxxxLarge = 2.714F,
      xxxxxxxLarge = 3.214F
    )
    override val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.818F,
      xSmall = 0.818F,
      small = 0.909F,
      medium = 1F,
      large = 1.091F,
      xLarge = 1.091F,
      xxLarge = 1.273F,
      xxxLarge = 1.455F,
      xxxxLarge = 1.636F,
      xxxxxLarge = 1.818F,
      xxxxxxLarge = 2.045F,
      xxxxxxxLarge = 2.455F
    )
    override val inlineSectionHeader10HeadingTracking: Float = 0F
    /**
     * Level 10 headings use the text family, while levels 20 and 30 use the display family.
     */
    override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Same ramp and base 14 as in DimensionsImpl; xxSmall gives 11 through truncation.
     */
    override val inlineSectionHeader10HeadingSize: Int = (inlineSectionHeader10HeadingSizeRamp.get(sizeRamp) * 14F).toInt()
    override val inlineSectionHeader10HeadingWeight: Int = 600
    /**
     * Base 22, matching DimensionsImpl.
     */
    override val inlineSectionHeader10HeadingLeading: Int = (inlineSectionHeader10HeadingLeadingRamp.get(sizeRamp) * 22F).toInt()
    override val inlineSectionHeader10ParagraphTracking: Float = 0F
    override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Base 14, matching the heading size up to xxxLarge.
     */
    override val inlineSectionHeader10ParagraphSize: Int = (inlineSectionHeader10ParagraphSizeRamp.get(sizeRamp) * 14F).toInt()
    override val inlineSectionHeader10ParagraphWeight: Int = 400
    override val inlineSectionHeader10ParagraphLeading: Int = (inlineSectionHeader10ParagraphLeadingRamp.get(sizeRamp) * 22F).toInt()
    override val inlineSectionHeader10TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Same ramp and base as the paragraph size, so both sizes agree at every step.
     */
    override val inlineSectionHeader10TextLinkTextSize: Int = (inlineSectionHeader10TextLinkTextSizeRamp.get(sizeRamp) * 14F).toInt()
    override val inlineSectionHeader10TextLinkTextWeight: Int = 500
    override val inlineSectionHeader10TextLinkTextLeading: Int = (inlineSectionHeader10TextLinkTextLeadingRamp.get(sizeRamp) * 22F).toInt()
    /**
     * Same factors as DimensionsImpl's level 20 heading size ramp; base 19 below.
     */
    override val inlineSectionHeader20HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.842F,
      xSmall = 0.895F,
      small = 0.947F,
      medium = 1F,
      large = 1.105F,
      xLarge = 1.211F,
      xxLarge = 1.316F,
      xxxLarge = 1.421F,
      xxxxLarge = 1.737F,
      xxxxxLarge = 2.053F,
      xxxxxxLarge = 2.316F,
      xxxxxxxLarge = 2.632F
    )
    /**
     * Same factors as DimensionsImpl's level 20 heading leading ramp, including the exact 52F /
     * 26.
     */
    override val inlineSectionHeader20HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.769F,
      xSmall = 0.846F,
      small = 0.923F,
      medium = 1F,
      large = 1.077F,
      xLarge = 1.154F,
      xxLarge = 1.231F,
      xxxLarge = 1.308F,
      xxxxLarge = 1.5F,
      xxxxxLarge = 1.769F,
      xxxxxxLarge = 52F / 26,
      xxxxxxxLarge = 2.308F
    )
    /**
     * Same n/16 and decimal mix as DimensionsImpl's level 20 paragraph size ramp.
     */
    override val inlineSectionHeader20ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    /**
     * Uses 1.75F where DimensionsImpl writes 42F / 24; the values are equal.
     */
    override val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    override val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    override val inlineSectionHeader20HeadingTracking: Float = 0F
    /**
     * Level 20 and 30 headings switch to the display family; paragraphs and link text stay on the
     * text family.
     */
    override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    /**
     * Base 19 and ramp match DimensionsImpl.inlineSectionHeader20HeadingSize.
     */
    override val inlineSectionHeader20HeadingSize: Int = (inlineSectionHeader20HeadingSizeRamp.get(sizeRamp) * 19F).toInt()
    override val inlineSectionHeader20HeadingWeight: Int = 600
    /**
     * Base 26, as in DimensionsImpl.
     */
    override val inlineSectionHeader20HeadingLeading: Int = (inlineSectionHeader20HeadingLeadingRamp.get(sizeRamp) * 26F).toInt()
    override val inlineSectionHeader20ParagraphTracking: Float = 0F
    override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Base 16, as in DimensionsImpl.
     */
    override val inlineSectionHeader20ParagraphSize: Int = (inlineSectionHeader20ParagraphSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader20ParagraphWeight: Int = 400
    /**
     * Base 24; xxxLarge gives 31 by truncation, as in DimensionsImpl.
     */
    override val inlineSectionHeader20ParagraphLeading: Int = (inlineSectionHeader20ParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()
    override val inlineSectionHeader20TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader20TextLinkTextSize: Int = (inlineSectionHeader20TextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader20TextLinkTextWeight: Int = 500
    /**
     * Base 24, identical to the paragraph leading.
     */
    override val inlineSectionHeader20TextLinkTextLeading: Int = (inlineSectionHeader20TextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()
    /**
     * Same n/25 factors as DimensionsImpl's level 30 heading size ramp.
     */
    override val inlineSectionHeader30HeadingSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 22F / 25,
      xSmall = 23F / 25,
      small = 24F / 25,
      medium = 1F,
      large = 27F / 25,
      xLarge = 29F / 25,
      xxLarge = 31F / 25,
      xxxLarge = 33F / 25,
      xxxxLarge = 38F / 25,
      xxxxxLarge = 43F / 25,
      xxxxxxLarge = 47F / 25,
      xxxxxxxLarge = 52F / 25
    )
    /**
     * Same factors as DimensionsImpl's level 30 heading leading ramp.
     */
    override val inlineSectionHeader30HeadingLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.875F,
      xSmall = 0.875F,
      small = 0.938F,
      medium = 1F,
      large = 1F,
      xLarge = 1.125F,
      xxLarge = 1.188F,
      xxxLarge = 40F / 32,
      xxxxLarge = 1.406F,
      xxxxxLarge = 1.594F,
      xxxxxxLarge = 1.75F,
      xxxxxxxLarge = 1.938F
    )
    /**
     * Same factors as the level 20 paragraph size ramp, so level 20 and 30 paragraphs match.
     */
    override val inlineSectionHeader30ParagraphSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    override val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp = MarketRamp(
      xxSmall = 0.813F,
      xSmall = 14F / 16,
      small = 0.938F,
      medium = 1F,
      large = 18F / 16,
      xLarge = 20F / 16,
      xxLarge = 22F / 16,
      xxxLarge = 24F / 16,
      xxxxLarge = 1.813F,
      xxxxxLarge = 2.188F,
      xxxxxxLarge = 42F / 16,
      xxxxxxxLarge = 48F / 16
    )
    override val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      xxSmall = 0.917F,
      xSmall = 0.917F,
      small = 1F,
      medium = 1F,
      large = 1F,
      xLarge = 1.167F,
      xxLarge = 1.167F,
      xxxLarge = 1.333F,
      xxxxLarge = 36F / 24,
      xxxxxLarge = 1.75F,
      xxxxxxLarge = 2.042F,
      xxxxxxxLarge = 2.375F
    )
    override val inlineSectionHeader30HeadingTracking: Float = 0F
    /**
     * Display family, as for level 20 headings.
     */
    override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    /**
     * Base 25 and ramp match DimensionsImpl.inlineSectionHeader30HeadingSize.
     */
    override val inlineSectionHeader30HeadingSize: Int = (inlineSectionHeader30HeadingSizeRamp.get(sizeRamp) * 25F).toInt()
    override val inlineSectionHeader30HeadingWeight: Int = 600
    /**
     * Base 32, as in DimensionsImpl.
     */
    override val inlineSectionHeader30HeadingLeading: Int = (inlineSectionHeader30HeadingLeadingRamp.get(sizeRamp) * 32F).toInt()
    override val inlineSectionHeader30ParagraphTracking: Float = 0F
    override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Base 16, the same as level 20.
     */
    override val inlineSectionHeader30ParagraphSize: Int = (inlineSectionHeader30ParagraphSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader30ParagraphWeight: Int = 400
    /**
     * Base 24, the same as level 20.
     */
    override val inlineSectionHeader30ParagraphLeading: Int = (inlineSectionHeader30ParagraphLeadingRamp.get(sizeRamp) * 24F).toInt()
    override val inlineSectionHeader30TextLinkTextTracking: Float = 0F
    override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val inlineSectionHeader30TextLinkTextSize: Int = (inlineSectionHeader30TextLinkTextSizeRamp.get(sizeRamp) * 16F).toInt()
    override val inlineSectionHeader30TextLinkTextWeight: Int = 500
    /**
     * Base 24 and the same ramp values as the paragraph leading, so link text and paragraph text
     * share a line height at every step.
     */
    override val inlineSectionHeader30TextLinkTextLeading: Int = (inlineSectionHeader30TextLinkTextLeadingRamp.get(sizeRamp) * 24F).toInt()
  }
}
