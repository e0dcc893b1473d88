/*
 * Sets out the InlineSectionHeader token contract: colors partly default, and every dimension and
 * typography number is left abstract for implementers to supply. Colors mixes Long members, which
 * read marketLightCoreColors, with Compose Color members built from fixed literals. For each of
 * the steps 10, 20 and 30, the heading, paragraph and text-link text each get a size, leading,
 * tracking and weight, and most Int values have a MarketRamp beside them. Typographies folds each
 * group of seven raw members into one TextStyleToken through default getters. An implementer
 * therefore supplies the raw members and reads the composed styles.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The InlineSectionHeader tokens each theme implements (see the InlineSectionHeader*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface InlineSectionHeaderDesignTokens {
  /**
   * This property is abstract, unlike in the IconButton and InlineStatus contracts, so every
   * implementer must return its own Colors even if it overrides none of the defaults.
   */
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations has no members, so any object satisfies this property.
   */
  val animations: Animations

  /**
   * Two kinds of color live here: Long tokens tied to core colors and resolved on each read, and
   * Color values fixed by literals. Every member has a default, so an empty object : Colors {} is
   * a complete implementation.
   */
  interface Colors {
    val inlineSectionHeaderHeadingColor: Long get() = marketLightCoreColors.coreText10Color
    val inlineSectionHeaderParagraphColor: Long get() = marketLightCoreColors.coreText20Color
    val inlineSectionHeaderTextLinkColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    /**
     * The three text-link opacities are fractions between 0 and 1. They rise from disabled at 0.4,
     * through pressed at 0.7, to hover at 0.85. There is no opacity member for the normal state.
     */
    val inlineSectionHeaderTextLinkDisabledStateOpacity: Float get() = 0.4f
    val inlineSectionHeaderTextLinkPressedStateOpacity: Float get() = 0.7f
    val inlineSectionHeaderTextLinkHoverStateOpacity: Float get() = 0.85f
    /**
     * Color.Transparent has zero alpha.
     */
    val inlineSectionHeaderColor: Color get() = Color.Transparent
    /**
     * The text-link default, disabled and pressed colors are separate literals. They are not
     * derived from inlineSectionHeaderTextLinkColor or the opacities above, so changing one leaves
     * the other untouched.
     */
    val inlineSectionHeaderTextLinkDefaultTextColor: Color get() = Color(0xFF006AFF)
    val inlineSectionHeaderTextLinkDisabledTextColor: Color get() = Color(0xFF00122E)
    val inlineSectionHeaderTextLinkPressedTextColor: Color get() = Color(0xFF003399)
    /**
     * All three heading steps share one literal, as do the three paragraph steps below. To change
     * one step's color, override only that step's member.
     */
    val inlineSectionHeaderHeading10Color: Color get() = Color(0xFF35393E)
    val inlineSectionHeaderHeading20Color: Color get() = Color(0xFF35393E)
    val inlineSectionHeaderHeading30Color: Color get() = Color(0xFF35393E)
    val inlineSectionHeaderParagraph10Color: Color get() = Color(0xFF5E6064)
    val inlineSectionHeaderParagraph20Color: Color get() = Color(0xFF5E6064)
    val inlineSectionHeaderParagraph30Color: Color get() = Color(0xFF5E6064)
    /**
     * The primary and secondary backgrounds are literals with no link to a core color, so changes
     * to marketLightCoreColors leave them as they are.
     */
    val inlineSectionHeaderPrimaryBackgroundColor: Color get() = Color(0xFFFFFFFF)
    val inlineSectionHeaderSecondaryBackgroundColor: Color get() = Color(0xFFFFF0F0)
  }

  /**
   * Every member is abstract. Most layout values come as a MarketRamp plus an Int with the same
   * stem, for example inlineSectionHeader20HeadingSizeRamp with inlineSectionHeader20HeadingSize,
   * and nothing here ties the two together. Tracking, weight and paragraph top padding carry no
   * ramp.
   */
  interface Dimensions {
    /**
     * The heading, paragraph and text-link leading, size, tracking, weight and their ramps share
     * names and types with members of Typographies. A class implementing both interfaces therefore
     * satisfies each pair with a single override.
     */
    val inlineSectionHeader10HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader10HeadingLeading: Int
    val inlineSectionHeader10HeadingMinimumHeightRamp: MarketRamp
    /**
     * Heading minimum height and vertical padding exist only here; Typographies has no counterpart
     * for them.
     */
    val inlineSectionHeader10HeadingMinimumHeight: Int
    val inlineSectionHeader10HeadingSizeRamp: MarketRamp
    val inlineSectionHeader10HeadingSize: Int
    val inlineSectionHeader10HeadingTracking: Float
    val inlineSectionHeader10HeadingVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader10HeadingVerticalPadding: Int
    val inlineSectionHeader10HeadingWeight: Int
    val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader10ParagraphLeading: Int
    val inlineSectionHeader10ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader10ParagraphSize: Int
    /**
     * Paragraph top padding is the only step-specific spacing value without a companion ramp.
     */
    val inlineSectionHeader10ParagraphTopPadding: Int
    val inlineSectionHeader10ParagraphTracking: Float
    val inlineSectionHeader10ParagraphWeight: Int
    val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextLeading: Int
    val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextSize: Int
    val inlineSectionHeader10TextLinkTextTracking: Float
    val inlineSectionHeader10TextLinkTextWeight: Int
    val inlineSectionHeader10TextLinkVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader10TextLinkVerticalPadding: Int
    /**
     * The vertical gap is set per step, while the horizontal spacing at the end is one value for
     * all three steps.
     */
    val inlineSectionHeader10VerticalGapRamp: MarketRamp
    val inlineSectionHeader10VerticalGap: Int
    val inlineSectionHeader20HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader20HeadingLeading: Int
    val inlineSectionHeader20HeadingMinimumHeightRamp: MarketRamp
    val inlineSectionHeader20HeadingMinimumHeight: Int
    val inlineSectionHeader20HeadingSizeRamp: MarketRamp
    val inlineSectionHeader20HeadingSize: Int
    val inlineSectionHeader20HeadingTracking: Float
    val inlineSectionHeader20HeadingVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader20HeadingVerticalPadding: Int
    val inlineSectionHeader20HeadingWeight: Int
    val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader20ParagraphLeading: Int
    val inlineSectionHeader20ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader20ParagraphSize: Int
    val inlineSectionHeader20ParagraphTopPadding: Int
    val inlineSectionHeader20ParagraphTracking: Float
    val inlineSectionHeader20ParagraphWeight: Int
    val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextLeading: Int
    val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextSize: Int
    val inlineSectionHeader20TextLinkTextTracking: Float
    val inlineSectionHeader20TextLinkTextWeight: Int
    val inlineSectionHeader20TextLinkVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader20TextLinkVerticalPadding: Int
    val inlineSectionHeader20VerticalGapRamp: MarketRamp
    val inlineSectionHeader20VerticalGap: Int
    val inlineSectionHeader30HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader30HeadingLeading: Int
    val inlineSectionHeader30HeadingMinimumHeightRamp: MarketRamp
    val inlineSectionHeader30HeadingMinimumHeight: Int
    val inlineSectionHeader30HeadingSizeRamp: MarketRamp
    val inlineSectionHeader30HeadingSize: Int
    val inlineSectionHeader30HeadingTracking: Float
    val inlineSectionHeader30HeadingVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader30HeadingVerticalPadding: Int
    val inlineSectionHeader30HeadingWeight: Int
    val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader30ParagraphLeading: Int
    val inlineSectionHeader30ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader30ParagraphSize: Int
    val inlineSectionHeader30ParagraphTopPadding: Int
    val inlineSectionHeader30ParagraphTracking: Float
    val inlineSectionHeader30ParagraphWeight: Int
    val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextLeading: Int
    val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextSize: Int
    val inlineSectionHeader30TextLinkTextTracking: Float
    val inlineSectionHeader30TextLinkTextWeight: Int
    val inlineSectionHeader30TextLinkVerticalPaddingRamp: MarketRamp
    val inlineSectionHeader30TextLinkVerticalPadding: Int
    val inlineSectionHeader30VerticalGapRamp: MarketRamp
    val inlineSectionHeader30VerticalGap: Int
    /**
     * This is the only dimension without a step number, so steps 10, 20 and 30 share it.
     */
    val inlineSectionHeaderHorizontalSpacingRamp: MarketRamp
    val inlineSectionHeaderHorizontalSpacing: Int
  }

  interface Animations

  /**
   * There are twenty-one abstract members per step, and they feed nine composed getters: each of
   * the three text roles in each of the three steps reads exactly seven members.
   */
  interface Typographies {
    /**
     * Font family appears only in Typographies; Dimensions has no font members.
     */
    val inlineSectionHeader10HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader10HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader10HeadingLeading: Int
    val inlineSectionHeader10HeadingSizeRamp: MarketRamp
    val inlineSectionHeader10HeadingSize: Int
    val inlineSectionHeader10HeadingTracking: Float
    val inlineSectionHeader10HeadingWeight: Int
    val inlineSectionHeader10ParagraphFontFamily: FontFamilyToken
    val inlineSectionHeader10ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader10ParagraphLeading: Int
    val inlineSectionHeader10ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader10ParagraphSize: Int
    val inlineSectionHeader10ParagraphTracking: Float
    val inlineSectionHeader10ParagraphWeight: Int
    val inlineSectionHeader10TextLinkTextFontFamily: FontFamilyToken
    val inlineSectionHeader10TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextLeading: Int
    val inlineSectionHeader10TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader10TextLinkTextSize: Int
    val inlineSectionHeader10TextLinkTextTracking: Float
    val inlineSectionHeader10TextLinkTextWeight: Int
    val inlineSectionHeader20HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader20HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader20HeadingLeading: Int
    val inlineSectionHeader20HeadingSizeRamp: MarketRamp
    val inlineSectionHeader20HeadingSize: Int
    val inlineSectionHeader20HeadingTracking: Float
    val inlineSectionHeader20HeadingWeight: Int
    val inlineSectionHeader20ParagraphFontFamily: FontFamilyToken
    val inlineSectionHeader20ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader20ParagraphLeading: Int
    val inlineSectionHeader20ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader20ParagraphSize: Int
    val inlineSectionHeader20ParagraphTracking: Float
    val inlineSectionHeader20ParagraphWeight: Int
    val inlineSectionHeader20TextLinkTextFontFamily: FontFamilyToken
    val inlineSectionHeader20TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextLeading: Int
    val inlineSectionHeader20TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader20TextLinkTextSize: Int
    val inlineSectionHeader20TextLinkTextTracking: Float
    val inlineSectionHeader20TextLinkTextWeight: Int
    val inlineSectionHeader30HeadingFontFamily: FontFamilyToken
    val inlineSectionHeader30HeadingLeadingRamp: MarketRamp
    val inlineSectionHeader30HeadingLeading: Int
    val inlineSectionHeader30HeadingSizeRamp: MarketRamp
    val inlineSectionHeader30HeadingSize: Int
    val inlineSectionHeader30HeadingTracking: Float
    val inlineSectionHeader30HeadingWeight: Int
    val inlineSectionHeader30ParagraphFontFamily: FontFamilyToken
    val inlineSectionHeader30ParagraphLeadingRamp: MarketRamp
    val inlineSectionHeader30ParagraphLeading: Int
    val inlineSectionHeader30ParagraphSizeRamp: MarketRamp
    val inlineSectionHeader30ParagraphSize: Int
    val inlineSectionHeader30ParagraphTracking: Float
    val inlineSectionHeader30ParagraphWeight: Int
    val inlineSectionHeader30TextLinkTextFontFamily: FontFamilyToken
    val inlineSectionHeader30TextLinkTextLeadingRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextLeading: Int
    val inlineSectionHeader30TextLinkTextSizeRamp: MarketRamp
    val inlineSectionHeader30TextLinkTextSize: Int
    val inlineSectionHeader30TextLinkTextTracking: Float
    val inlineSectionHeader30TextLinkTextWeight: Int
    /**
     * Builds a new TextStyleToken from the seven step-10 heading members on every read, so an
     * override of any raw member shows up on the next read. The arguments are named, so their
     * order does not matter. A new TextStyleToken parameter without a default would need a value
     * in all nine getters.
     */
    val inlineSectionHeader10Heading: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader10HeadingFontFamily,
        size = inlineSectionHeader10HeadingSize,
        leading = inlineSectionHeader10HeadingLeading,
        tracking = inlineSectionHeader10HeadingTracking,
        weight = inlineSectionHeader10HeadingWeight,
        sizeRamp = inlineSectionHeader10HeadingSizeRamp,
        leadingRamp = inlineSectionHeader10HeadingLeadingRamp,
      )
    /**
     * The step-10 paragraph is assembled the same way. Paragraph top padding is not part of the
     * style and stays in Dimensions.
     */
    val inlineSectionHeader10Paragraph: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader10ParagraphFontFamily,
        size = inlineSectionHeader10ParagraphSize,
        leading = inlineSectionHeader10ParagraphLeading,
        tracking = inlineSectionHeader10ParagraphTracking,
        weight = inlineSectionHeader10ParagraphWeight,
        sizeRamp = inlineSectionHeader10ParagraphSizeRamp,
        leadingRamp = inlineSectionHeader10ParagraphLeadingRamp,
      )
    /**
     * This is the text-link text style for step 10. The link's vertical padding lives in
     * Dimensions, not here.
     */
    val inlineSectionHeader10TextLinkText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader10TextLinkTextFontFamily,
        size = inlineSectionHeader10TextLinkTextSize,
        leading = inlineSectionHeader10TextLinkTextLeading,
        tracking = inlineSectionHeader10TextLinkTextTracking,
        weight = inlineSectionHeader10TextLinkTextWeight,
        sizeRamp = inlineSectionHeader10TextLinkTextSizeRamp,
        leadingRamp = inlineSectionHeader10TextLinkTextLeadingRamp,
      )
    /**
     * For the step-20 heading, a read passes inlineSectionHeader20HeadingSize as size and
     * inlineSectionHeader20HeadingSizeRamp as sizeRamp. The other five arguments map by stem in
     * the same way.
     */
    val inlineSectionHeader20Heading: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader20HeadingFontFamily,
        size = inlineSectionHeader20HeadingSize,
        leading = inlineSectionHeader20HeadingLeading,
        tracking = inlineSectionHeader20HeadingTracking,
        weight = inlineSectionHeader20HeadingWeight,
        sizeRamp = inlineSectionHeader20HeadingSizeRamp,
        leadingRamp = inlineSectionHeader20HeadingLeadingRamp,
      )
    val inlineSectionHeader20Paragraph: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader20ParagraphFontFamily,
        size = inlineSectionHeader20ParagraphSize,
        leading = inlineSectionHeader20ParagraphLeading,
        tracking = inlineSectionHeader20ParagraphTracking,
        weight = inlineSectionHeader20ParagraphWeight,
        sizeRamp = inlineSectionHeader20ParagraphSizeRamp,
        leadingRamp = inlineSectionHeader20ParagraphLeadingRamp,
      )
    val inlineSectionHeader20TextLinkText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader20TextLinkTextFontFamily,
        size = inlineSectionHeader20TextLinkTextSize,
        leading = inlineSectionHeader20TextLinkTextLeading,
        tracking = inlineSectionHeader20TextLinkTextTracking,
        weight = inlineSectionHeader20TextLinkTextWeight,
        sizeRamp = inlineSectionHeader20TextLinkTextSizeRamp,
        leadingRamp = inlineSectionHeader20TextLinkTextLeadingRamp,
      )
    /**
     * This is the step-30 heading. Like the others, the getter reads only members that carry its
     * own step number and role.
     */
    val inlineSectionHeader30Heading: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader30HeadingFontFamily,
        size = inlineSectionHeader30HeadingSize,
        leading = inlineSectionHeader30HeadingLeading,
        tracking = inlineSectionHeader30HeadingTracking,
        weight = inlineSectionHeader30HeadingWeight,
        sizeRamp = inlineSectionHeader30HeadingSizeRamp,
        leadingRamp = inlineSectionHeader30HeadingLeadingRamp,
      )
    val inlineSectionHeader30Paragraph: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader30ParagraphFontFamily,
        size = inlineSectionHeader30ParagraphSize,
        leading = inlineSectionHeader30ParagraphLeading,
        tracking = inlineSectionHeader30ParagraphTracking,
        weight = inlineSectionHeader30ParagraphWeight,
        sizeRamp = inlineSectionHeader30ParagraphSizeRamp,
        leadingRamp = inlineSectionHeader30ParagraphLeadingRamp,
      )
    /**
     * This is the last composed style. Overriding this getter replaces the assembled token
     * outright, so the seven raw text-link members for step 30 are no longer read through it.
     */
    val inlineSectionHeader30TextLinkText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = inlineSectionHeader30TextLinkTextFontFamily,
        size = inlineSectionHeader30TextLinkTextSize,
        leading = inlineSectionHeader30TextLinkTextLeading,
        tracking = inlineSectionHeader30TextLinkTextTracking,
        weight = inlineSectionHeader30TextLinkTextWeight,
        sizeRamp = inlineSectionHeader30TextLinkTextSizeRamp,
        leadingRamp = inlineSectionHeader30TextLinkTextLeadingRamp,
      )
  }
}
