/*
 * Supplies the design token values for the inline section header: fixed ARGB colors for a light
 * and a dark theme, plus dimensions and text styles that depend on a size ramp. The colors are
 * constants behind getters. DimensionsImpl and TypographiesImpl take a SizeRamp when they are
 * built. On each read they look up a scale factor in a twelve-entry MarketRamp, multiply it by a
 * base value and truncate the product to an Int. The typography class repeats the size and leading
 * ramps of the dimensions class, so the two must be edited together to stay in step. Neither class
 * reassigns its fields after construction, so reads may happen in any order.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Exposes both color sets side by side rather than one active set, so choosing light or dark is
 * left to whoever reads them. Each set and the animations object is created once, when this object
 * is built.
 */
public class InlineSectionHeaderMarketDesignTokensImpl : InlineSectionHeaderDesignTokens {
  public override val lightColors: InlineSectionHeaderDesignTokens.Colors = LightColors()

  public override val darkColors: InlineSectionHeaderDesignTokens.Colors = DarkColors()

  public override val animations: InlineSectionHeaderDesignTokens.Animations = Animations()


  /**
   * Overrides no members of the animations token interface.
   */
  private class Animations : InlineSectionHeaderDesignTokens.Animations {
  }

  /**
   * Light theme values. Every color except the transparent one is a 0xAARRGGBB literal with alpha
   * FF, so it is fully opaque. Each getter builds the same Color on every read.
   */
  private class LightColors : InlineSectionHeaderDesignTokens.Colors {
    /**
     * DarkColors has the same transparent value, so this token does not differ between themes.
     */
    override val inlineSectionHeaderColor: Color
      get() = Color.Transparent

    override val inlineSectionHeaderTextLinkDefaultTextColor: Color
      get() = Color(0xFF006AFF)

    override val inlineSectionHeaderTextLinkDisabledTextColor: Color
      get() = Color(0xFF00122E)

    override val inlineSectionHeaderTextLinkPressedTextColor: Color
      get() = Color(0xFF003399)

    /**
     * The three heading levels share one value, as do the three paragraph levels below. Changing
     * one level alone makes it differ from the other two.
     */
    override val inlineSectionHeaderHeading10Color: Color
      get() = Color(0xFF35393E)

    override val inlineSectionHeaderHeading20Color: Color
      get() = Color(0xFF35393E)

    override val inlineSectionHeaderHeading30Color: Color
      get() = Color(0xFF35393E)

    override val inlineSectionHeaderParagraph10Color: Color
      get() = Color(0xFF5E6064)

    override val inlineSectionHeaderParagraph20Color: Color
      get() = Color(0xFF5E6064)

    override val inlineSectionHeaderParagraph30Color: Color
      get() = Color(0xFF5E6064)

    override val inlineSectionHeaderPrimaryBackgroundColor: Color
      get() = Color(0xFFFFFFFF)

    override val inlineSectionHeaderSecondaryBackgroundColor: Color
      get() = Color(0xFFFFF0F0)
  }

  /**
   * Dark theme counterparts of LightColors, overriding the same properties. Here too, the heading
   * levels share one value and the paragraph levels share another.
   */
  private class DarkColors : InlineSectionHeaderDesignTokens.Colors {
    override val inlineSectionHeaderColor: Color
      get() = Color.Transparent

    override val inlineSectionHeaderTextLinkDefaultTextColor: Color
      get() = Color(0xFF40C6FF)

    override val inlineSectionHeaderTextLinkDisabledTextColor: Color
      get() = Color(0xFFEAF7FF)

    override val inlineSectionHeaderTextLinkPressedTextColor: Color
      get() = Color(0xFF80DFFF)

    override val inlineSectionHeaderHeading10Color: Color
      get() = Color(0xFFFFFFFF)

    override val inlineSectionHeaderHeading20Color: Color
      get() = Color(0xFFFFFFFF)

    override val inlineSectionHeaderHeading30Color: Color
      get() = Color(0xFFFFFFFF)

    override val inlineSectionHeaderParagraph10Color: Color
      get() = Color(0xFFAEAEAE)

    override val inlineSectionHeaderParagraph20Color: Color
      get() = Color(0xFFAEAEAE)

    override val inlineSectionHeaderParagraph30Color: Color
      get() = Color(0xFFAEAEAE)

    override val inlineSectionHeaderPrimaryBackgroundColor: Color
      get() = Color(0xFF221313)

    override val inlineSectionHeaderSecondaryBackgroundColor: Color
      get() = Color(0xFF2F1919)
  }



  /**
   * Every Int dimension here follows one pattern: look up the ramp entry for sizeRamp, multiply it
   * by a base, and call toInt, which truncates toward zero rather than rounding. Every ramp has 1f
   * as its fourth entry, so that entry gives the base unchanged. The getters recompute on every
   * read, while each ramp is stored once per instance.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : InlineSectionHeaderDesignTokens.Dimensions {
  /**
   * A 1.091 entry gives 1.091 * 22 = 24.002, truncated to 24. A 0.909 entry gives 19.998, which
   * truncates to 19 rather than rounding up to 20.
   */
  override val inlineSectionHeader10HeadingLeading: Int
    get() = (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()
  /**
   * Twelve scale factors, one of which is picked by sizeRamp; the trailing *1 on each entry leaves
   * the value unchanged. This property is initialized after the getter above is declared, which
   * works because that getter only runs on a later read, not during construction.
   */
  override val inlineSectionHeader10HeadingLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.182f*1,
    1.273f*1,
    1.591f*1,
    1.818f*1,
    2.091f*1,
    2.455f*1
  )
  /**
   * Base 40: entries 1f and 1.6f give 40 and 64. The first four entries are all 1f, so all four
   * give the same 40.
   */
  override val inlineSectionHeader10HeadingMinimumHeight: Int
    get() = (inlineSectionHeader10HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()
  /**
   * Shared unchanged by the level 20 and 30 minimum heights, so all three levels resolve to one
   * minimum height for a given sizeRamp.
   */
  override val inlineSectionHeader10HeadingMinimumHeightRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1.2f*1,
    1.4f*1,
    1.4f*1,
    1.4f*1,
    1.6f*1,
    1.8f*1,
    2.1f*1,
    2.3f*1
  )
  /**
   * Base 14. The first entry, 0.857, gives 11.998 and truncates to 11, one less than a rounded
   * result.
   */
  override val inlineSectionHeader10HeadingSize: Int
    get() = (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10HeadingSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    2.071f*1,
    2.429f*1,
    2.786f*1,
    3.286f*1
  )
  /**
   * Base 4 with entries of only 0.5, 1 and 1.5, so the padding can only be 2, 4 or 6.
   */
  override val inlineSectionHeader10HeadingVerticalPadding: Int
    get() = (inlineSectionHeader10HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()
  override val inlineSectionHeader10HeadingVerticalPaddingRamp = MarketRamp(
    0.5f*1,
    0.5f*1,
    0.5f*1,
    1f*1,
    1f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1
  )
  /**
   * Tracking and weight are constants with no ramp. Heading weight is 600 at every level,
   * paragraph weight 400 and text link weight 500.
   */
  override val inlineSectionHeader10HeadingTracking: Float
    get() = 0f
  override val inlineSectionHeader10HeadingWeight: Int
    get() = 600
  /**
   * Shares base 22 with the heading leading but uses its own ramp from the seventh entry on, for
   * example 1.273 here versus 1.182 for the heading.
   */
  override val inlineSectionHeader10ParagraphLeading: Int
    get() = (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()
  override val inlineSectionHeader10ParagraphLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.273f*1,
    1.455f*1,
    1.636f*1,
    1.818f*1,
    2.045f*1,
    2.455f*1
  )
  /**
   * Matches the heading size ramp through the eighth entry and then grows more slowly, for example
   * 1.929 versus 2.071 at the ninth.
   */
  override val inlineSectionHeader10ParagraphSize: Int
    get() = (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10ParagraphSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    1.929f*1,
    2.286f*1,
    2.714f*1,
    3.214f*1
  )
  /**
   * Paragraph top padding is a fixed number with no ramp, unlike the vertical paddings. It is 0
   * here, 5 for level 20 and 12 for level 30, the same for every sizeRamp.
   */
  override val inlineSectionHeader10ParagraphTopPadding: Int
    get() = 0
  override val inlineSectionHeader10ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader10ParagraphWeight: Int
    get() = 400
  override val inlineSectionHeader10TextLinkTextLeading: Int
    get() = (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
  override val inlineSectionHeader10TextLinkTextLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.273f*1,
    1.455f*1,
    1.636f*1,
    1.818f*1,
    2.045f*1,
    2.455f*1
  )
  override val inlineSectionHeader10TextLinkTextSize: Int
    get() = (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10TextLinkTextSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    1.929f*1,
    2.286f*1,
    2.714f*1,
    3.214f*1
  )
  override val inlineSectionHeader10TextLinkTextTracking: Float
    get() = 0f
  override val inlineSectionHeader10TextLinkTextWeight: Int
    get() = 500
  /**
   * The base is 0, so the result is 0 whichever entry sizeRamp picks, and the all-1f ramp below
   * does not change that. The level 20 and 30 text link paddings and the level 10 and 20 vertical
   * gaps have the same form.
   */
  override val inlineSectionHeader10TextLinkVerticalPadding: Int
    get() = (inlineSectionHeader10TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()
  override val inlineSectionHeader10TextLinkVerticalPaddingRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1
  )
  /**
   * Always 0 for the same reason as the text link padding above. Only level 30 gives its vertical
   * gap a nonzero base.
   */
  override val inlineSectionHeader10VerticalGap: Int
    get() = (inlineSectionHeader10VerticalGapRamp[sizeRamp] * 0).toInt()
  override val inlineSectionHeader10VerticalGapRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1
  )
  /**
   * Level 20 uses a larger base, 26, and lower entries that differ from level 10's. 0.769 * 26 =
   * 19.994, which truncates to 19.
   */
  override val inlineSectionHeader20HeadingLeading: Int
    get() = (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()
  override val inlineSectionHeader20HeadingLeadingRamp = MarketRamp(
    0.769f*1,
    0.846f*1,
    0.923f*1,
    1f*1,
    1.077f*1,
    1.154f*1,
    1.231f*1,
    1.308f*1,
    1.5f*1,
    1.769f*1,
    2f*1,
    2.308f*1
  )
  override val inlineSectionHeader20HeadingMinimumHeight: Int
    get() = (inlineSectionHeader20HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()
  override val inlineSectionHeader20HeadingMinimumHeightRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1.2f*1,
    1.4f*1,
    1.4f*1,
    1.4f*1,
    1.6f*1,
    1.8f*1,
    2.1f*1,
    2.3f*1
  )
  /**
   * Base 19. The 1.105 entry gives 20.995, which truncates to 20.
   */
  override val inlineSectionHeader20HeadingSize: Int
    get() = (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()
  override val inlineSectionHeader20HeadingSizeRamp = MarketRamp(
    0.842f*1,
    0.895f*1,
    0.947f*1,
    1f*1,
    1.105f*1,
    1.211f*1,
    1.316f*1,
    1.421f*1,
    1.737f*1,
    2.053f*1,
    2.316f*1,
    2.632f*1
  )
  override val inlineSectionHeader20HeadingVerticalPadding: Int
    get() = (inlineSectionHeader20HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()
  override val inlineSectionHeader20HeadingVerticalPaddingRamp = MarketRamp(
    0.5f*1,
    0.5f*1,
    0.5f*1,
    1f*1,
    1f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1
  )
  override val inlineSectionHeader20HeadingTracking: Float
    get() = 0f
  override val inlineSectionHeader20HeadingWeight: Int
    get() = 600
  /**
   * Base 24, used by the level 20 and 30 paragraph and text link leadings. 0.917 gives 22.008,
   * truncated to 22, and 1.333 gives 31.992, truncated to 31.
   */
  override val inlineSectionHeader20ParagraphLeading: Int
    get() = (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader20ParagraphLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  /**
   * Base 16 with entries written to three decimals: 0.938 gives 15.008 and 2.188 gives 35.008,
   * truncated to 15 and 35.
   */
  override val inlineSectionHeader20ParagraphSize: Int
    get() = (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader20ParagraphSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader20ParagraphTopPadding: Int
    get() = 5
  override val inlineSectionHeader20ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader20ParagraphWeight: Int
    get() = 400
  /**
   * The text link leading and size reuse the paragraph's base and ramp entries at this level, so
   * the two give equal values for any sizeRamp. Each is a separate ramp, so an edit to one does
   * not reach the other.
   */
  override val inlineSectionHeader20TextLinkTextLeading: Int
    get() = (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader20TextLinkTextLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader20TextLinkTextSize: Int
    get() = (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader20TextLinkTextSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader20TextLinkTextTracking: Float
    get() = 0f
  override val inlineSectionHeader20TextLinkTextWeight: Int
    get() = 500
  override val inlineSectionHeader20TextLinkVerticalPadding: Int
    get() = (inlineSectionHeader20TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()
  override val inlineSectionHeader20TextLinkVerticalPaddingRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1
  )
  override val inlineSectionHeader20VerticalGap: Int
    get() = (inlineSectionHeader20VerticalGapRamp[sizeRamp] * 0).toInt()
  override val inlineSectionHeader20VerticalGapRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1
  )
  /**
   * Base 32. The 0.875 entry gives exactly 28, and 0.938 gives 30.016, truncated to 30.
   */
  override val inlineSectionHeader30HeadingLeading: Int
    get() = (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()
  override val inlineSectionHeader30HeadingLeadingRamp = MarketRamp(
    0.875f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1f*1,
    1.125f*1,
    1.188f*1,
    1.25f*1,
    1.406f*1,
    1.594f*1,
    1.75f*1,
    1.938f*1
  )
  override val inlineSectionHeader30HeadingMinimumHeight: Int
    get() = (inlineSectionHeader30HeadingMinimumHeightRamp[sizeRamp] * 40).toInt()
  override val inlineSectionHeader30HeadingMinimumHeightRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1.2f*1,
    1.4f*1,
    1.4f*1,
    1.4f*1,
    1.6f*1,
    1.8f*1,
    2.1f*1,
    2.3f*1
  )
  /**
   * Base 25: entries 0.92 and 1.08 give 23 and 27.
   */
  override val inlineSectionHeader30HeadingSize: Int
    get() = (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()
  override val inlineSectionHeader30HeadingSizeRamp = MarketRamp(
    0.88f*1,
    0.92f*1,
    0.96f*1,
    1f*1,
    1.08f*1,
    1.16f*1,
    1.24f*1,
    1.32f*1,
    1.52f*1,
    1.72f*1,
    1.88f*1,
    2.08f*1
  )
  override val inlineSectionHeader30HeadingVerticalPadding: Int
    get() = (inlineSectionHeader30HeadingVerticalPaddingRamp[sizeRamp] * 4).toInt()
  override val inlineSectionHeader30HeadingVerticalPaddingRamp = MarketRamp(
    0.5f*1,
    0.5f*1,
    0.5f*1,
    1f*1,
    1f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1
  )
  override val inlineSectionHeader30HeadingTracking: Float
    get() = 0f
  override val inlineSectionHeader30HeadingWeight: Int
    get() = 600
  override val inlineSectionHeader30ParagraphLeading: Int
    get() = (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader30ParagraphLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader30ParagraphSize: Int
    get() = (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader30ParagraphSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader30ParagraphTopPadding: Int
    get() = 12
  override val inlineSectionHeader30ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader30ParagraphWeight: Int
    get() = 400
  override val inlineSectionHeader30TextLinkTextLeading: Int
    get() = (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader30TextLinkTextLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader30TextLinkTextSize: Int
    get() = (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader30TextLinkTextSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader30TextLinkTextTracking: Float
    get() = 0f
  override val inlineSectionHeader30TextLinkTextWeight: Int
    get() = 500
  override val inlineSectionHeader30TextLinkVerticalPadding: Int
    get() = (inlineSectionHeader30TextLinkVerticalPaddingRamp[sizeRamp] * 0).toInt()
  override val inlineSectionHeader30TextLinkVerticalPaddingRamp = MarketRamp(
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1,
    1f*1
  )
  /**
   * Unlike the level 10 and 20 gaps, this one has base 4 and the same 0.5/1/1.5 ramp as the
   * heading vertical paddings, so it is 2, 4 or 6.
   */
  override val inlineSectionHeader30VerticalGap: Int
    get() = (inlineSectionHeader30VerticalGapRamp[sizeRamp] * 4).toInt()
  override val inlineSectionHeader30VerticalGapRamp = MarketRamp(
    0.5f*1,
    0.5f*1,
    0.5f*1,
    1f*1,
    1f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1,
    1.5f*1
  )
  /**
   * Base 16 with entries 0.75, 1 and 1.25, giving 12, 16 or 20. It is the only dimension here not
   * tied to a heading level.
   */
  override val inlineSectionHeaderHorizontalSpacing: Int
    get() = (inlineSectionHeaderHorizontalSpacingRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeaderHorizontalSpacingRamp = MarketRamp(
    0.75f*1,
    0.75f*1,
    0.75f*1,
    1f*1,
    1f*1,
    1.25f*1,
    1.25f*1,
    1.25f*1,
    1.25f*1,
    1.25f*1,
    1.25f*1,
    1.25f*1
  )
  }

  /**
   * Text style tokens for each level's heading, paragraph and link text; only sizeRamp is needed.
   * Its size, leading, tracking and weight members repeat DimensionsImpl's ramps and constants
   * entry for entry, but as separate objects, so changing a value in one class leaves the other
   * unchanged.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : InlineSectionHeaderDesignTokens.Typographies {
  /**
   * Returns the interface's default implementation and adds nothing of its own. The same holds for
   * every other TextStyleToken member below.
   */
  override val inlineSectionHeader10Heading: TextStyleToken
    get() = super.inlineSectionHeader10Heading
  /**
   * Stored once at construction, unlike the getters around it. All three level 10 parts use the
   * text family; at levels 20 and 30 only the heading switches to the display family.
   */
  override val inlineSectionHeader10HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  /**
   * Computed exactly like the DimensionsImpl member of the same name: 0.818 * 22 = 17.996, which
   * truncates to 17.
   */
  override val inlineSectionHeader10HeadingLeading: Int
    get() = (inlineSectionHeader10HeadingLeadingRamp[sizeRamp] * 22).toInt()
  override val inlineSectionHeader10HeadingLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.182f*1,
    1.273f*1,
    1.591f*1,
    1.818f*1,
    2.091f*1,
    2.455f*1
  )
  override val inlineSectionHeader10HeadingSize: Int
    get() = (inlineSectionHeader10HeadingSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10HeadingSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    2.071f*1,
    2.429f*1,
    2.786f*1,
    3.286f*1
  )
  override val inlineSectionHeader10HeadingTracking: Float
    get() = 0f
  /**
   * Heading weight, like paragraph weight 400 and text link weight 500, matches DimensionsImpl at
   * every level.
   */
  override val inlineSectionHeader10HeadingWeight: Int
    get() = 600
  override val inlineSectionHeader10Paragraph: TextStyleToken
    get() = super.inlineSectionHeader10Paragraph
  override val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader10ParagraphLeading: Int
    get() = (inlineSectionHeader10ParagraphLeadingRamp[sizeRamp] * 22).toInt()
  override val inlineSectionHeader10ParagraphLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.273f*1,
    1.455f*1,
    1.636f*1,
    1.818f*1,
    2.045f*1,
    2.455f*1
  )
  override val inlineSectionHeader10ParagraphSize: Int
    get() = (inlineSectionHeader10ParagraphSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10ParagraphSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    1.929f*1,
    2.286f*1,
    2.714f*1,
    3.214f*1
  )
  override val inlineSectionHeader10ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader10ParagraphWeight: Int
    get() = 400
  override val inlineSectionHeader10TextLinkText: TextStyleToken
    get() = super.inlineSectionHeader10TextLinkText
  override val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader10TextLinkTextLeading: Int
    get() = (inlineSectionHeader10TextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
  override val inlineSectionHeader10TextLinkTextLeadingRamp = MarketRamp(
    0.818f*1,
    0.818f*1,
    0.909f*1,
    1f*1,
    1.091f*1,
    1.091f*1,
    1.273f*1,
    1.455f*1,
    1.636f*1,
    1.818f*1,
    2.045f*1,
    2.455f*1
  )
  override val inlineSectionHeader10TextLinkTextSize: Int
    get() = (inlineSectionHeader10TextLinkTextSizeRamp[sizeRamp] * 14).toInt()
  override val inlineSectionHeader10TextLinkTextSizeRamp = MarketRamp(
    0.857f*1,
    0.857f*1,
    0.929f*1,
    1f*1,
    1.143f*1,
    1.286f*1,
    1.429f*1,
    1.571f*1,
    1.929f*1,
    2.286f*1,
    2.714f*1,
    3.214f*1
  )
  override val inlineSectionHeader10TextLinkTextTracking: Float
    get() = 0f
  override val inlineSectionHeader10TextLinkTextWeight: Int
    get() = 500
  override val inlineSectionHeader20Heading: TextStyleToken
    get() = super.inlineSectionHeader20Heading
  /**
   * The first font family in this class to use the display face; the level 30 heading does the
   * same.
   */
  override val inlineSectionHeader20HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  override val inlineSectionHeader20HeadingLeading: Int
    get() = (inlineSectionHeader20HeadingLeadingRamp[sizeRamp] * 26).toInt()
  override val inlineSectionHeader20HeadingLeadingRamp = MarketRamp(
    0.769f*1,
    0.846f*1,
    0.923f*1,
    1f*1,
    1.077f*1,
    1.154f*1,
    1.231f*1,
    1.308f*1,
    1.5f*1,
    1.769f*1,
    2f*1,
    2.308f*1
  )
  /**
   * Base 19 as in DimensionsImpl. The first entry gives 0.842 * 19 = 15.998, truncated to 15.
   */
  override val inlineSectionHeader20HeadingSize: Int
    get() = (inlineSectionHeader20HeadingSizeRamp[sizeRamp] * 19).toInt()
  override val inlineSectionHeader20HeadingSizeRamp = MarketRamp(
    0.842f*1,
    0.895f*1,
    0.947f*1,
    1f*1,
    1.105f*1,
    1.211f*1,
    1.316f*1,
    1.421f*1,
    1.737f*1,
    2.053f*1,
    2.316f*1,
    2.632f*1
  )
  override val inlineSectionHeader20HeadingTracking: Float
    get() = 0f
  override val inlineSectionHeader20HeadingWeight: Int
    get() = 600
  override val inlineSectionHeader20Paragraph: TextStyleToken
    get() = super.inlineSectionHeader20Paragraph
  override val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader20ParagraphLeading: Int
    get() = (inlineSectionHeader20ParagraphLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader20ParagraphLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader20ParagraphSize: Int
    get() = (inlineSectionHeader20ParagraphSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader20ParagraphSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader20ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader20ParagraphWeight: Int
    get() = 400
  override val inlineSectionHeader20TextLinkText: TextStyleToken
    get() = super.inlineSectionHeader20TextLinkText
  override val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader20TextLinkTextLeading: Int
    get() = (inlineSectionHeader20TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader20TextLinkTextLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader20TextLinkTextSize: Int
    get() = (inlineSectionHeader20TextLinkTextSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader20TextLinkTextSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader20TextLinkTextTracking: Float
    get() = 0f
  override val inlineSectionHeader20TextLinkTextWeight: Int
    get() = 500
  override val inlineSectionHeader30Heading: TextStyleToken
    get() = super.inlineSectionHeader30Heading
  override val inlineSectionHeader30HeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  /**
   * Base 32. It equals DimensionsImpl's value for any sizeRamp only as long as both ramps stay
   * identical.
   */
  override val inlineSectionHeader30HeadingLeading: Int
    get() = (inlineSectionHeader30HeadingLeadingRamp[sizeRamp] * 32).toInt()
  override val inlineSectionHeader30HeadingLeadingRamp = MarketRamp(
    0.875f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1f*1,
    1.125f*1,
    1.188f*1,
    1.25f*1,
    1.406f*1,
    1.594f*1,
    1.75f*1,
    1.938f*1
  )
  /**
   * Base 25. The 1.32 entry gives 33.
   */
  override val inlineSectionHeader30HeadingSize: Int
    get() = (inlineSectionHeader30HeadingSizeRamp[sizeRamp] * 25).toInt()
  override val inlineSectionHeader30HeadingSizeRamp = MarketRamp(
    0.88f*1,
    0.92f*1,
    0.96f*1,
    1f*1,
    1.08f*1,
    1.16f*1,
    1.24f*1,
    1.32f*1,
    1.52f*1,
    1.72f*1,
    1.88f*1,
    2.08f*1
  )
  override val inlineSectionHeader30HeadingTracking: Float
    get() = 0f
  override val inlineSectionHeader30HeadingWeight: Int
    get() = 600
  /**
   * Keeps the text family and the same 24 and 16 bases as level 20, so level 20 and 30 paragraphs
   * resolve to identical size and leading.
   */
  override val inlineSectionHeader30Paragraph: TextStyleToken
    get() = super.inlineSectionHeader30Paragraph
  override val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader30ParagraphLeading: Int
    get() = (inlineSectionHeader30ParagraphLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader30ParagraphLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader30ParagraphSize: Int
    get() = (inlineSectionHeader30ParagraphSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader30ParagraphSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader30ParagraphTracking: Float
    get() = 0f
  override val inlineSectionHeader30ParagraphWeight: Int
    get() = 400
  /**
   * Same super delegation as the other text styles. Its leading and size ramps equal this level's
   * paragraph ramps entry for entry.
   */
  override val inlineSectionHeader30TextLinkText: TextStyleToken
    get() = super.inlineSectionHeader30TextLinkText
  override val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  override val inlineSectionHeader30TextLinkTextLeading: Int
    get() = (inlineSectionHeader30TextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
  override val inlineSectionHeader30TextLinkTextLeadingRamp = MarketRamp(
    0.917f*1,
    0.917f*1,
    1f*1,
    1f*1,
    1f*1,
    1.167f*1,
    1.167f*1,
    1.333f*1,
    1.5f*1,
    1.75f*1,
    2.042f*1,
    2.375f*1
  )
  override val inlineSectionHeader30TextLinkTextSize: Int
    get() = (inlineSectionHeader30TextLinkTextSizeRamp[sizeRamp] * 16).toInt()
  override val inlineSectionHeader30TextLinkTextSizeRamp = MarketRamp(
    0.813f*1,
    0.875f*1,
    0.938f*1,
    1f*1,
    1.125f*1,
    1.25f*1,
    1.375f*1,
    1.5f*1,
    1.813f*1,
    2.188f*1,
    2.625f*1,
    3f*1
  )
  override val inlineSectionHeader30TextLinkTextTracking: Float
    get() = 0f
  /**
   * Text link weight 500 sits between paragraph weight 400 and heading weight 600 at every level.
   */
  override val inlineSectionHeader30TextLinkTextWeight: Int
    get() = 500
  }
}
