/*
 * Declares the vertical tracker's token contract. Each theme supplies a light and a dark Colors
 * set and one Animations set as properties. In the Monochrome style dictionary, implementations
 * also build Dimensions from a size ramp and two size classes, and Typographies from a size ramp
 * alone. Colors and Animations declare no members here, so every vertical tracker value lives in
 * Dimensions and Typographies. Typographies does more than hold raw values: its default getters
 * combine each label's seven fields for one size into a TextStyleToken. Implementations supply
 * only the primitive fields and inherit the composite styles.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.TextStyleToken
import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The VerticalTracker tokens each theme implements (see the VerticalTracker*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface VerticalTrackerDesignTokens {
  /**
   * Light-mode color set. Colors declares no members, so a caller can read nothing through this
   * type alone. The Monochrome style dictionary picks this set whenever the mode is not DARK.
   */
  val lightColors: Colors
  /**
   * Dark-mode color set, which the Monochrome style dictionary picks only for ColorMode.DARK.
   */
  val darkColors: Colors
  /**
   * A single animation set with no light or dark variant, so a dictionary reads it the same way in
   * either mode.
   */
  val animations: Animations

  /**
   * Has no members, so an anonymous object with an empty body already satisfies it.
   */
  interface Colors

  /**
   * Three blocks of the same 38 names in the same order, one each for Large, Medium and Small.
   * Nothing here switches between blocks, so a caller chooses the block for the tracker's size by
   * name. Most Int values are preceded by a MarketRamp with the same name plus Ramp.
   */
  interface Dimensions {
    /**
     * Bar radius has no Ramp partner, unlike the padding and width values that follow it.
     */
    val verticalTrackerLargeSizeBarRadius: Int
    /**
     * A ramp and its plain value are separate members, so an implementation must set both. Only
     * the shared name links them; nothing else in this interface does.
     */
    val verticalTrackerLargeSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeBarVerticalPadding: Int
    val verticalTrackerLargeSizeBarWidthRamp: MarketRamp
    val verticalTrackerLargeSizeBarWidth: Int
    val verticalTrackerLargeSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeContentBottomPadding: Int
    val verticalTrackerLargeSizeContentGapRamp: MarketRamp
    val verticalTrackerLargeSizeContentGap: Int
    val verticalTrackerLargeSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorContentGap: Int
    val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int
    /**
     * One ramp serves both the height and the width that follow. Every other rampable value here
     * has its own ramp.
     */
    val verticalTrackerLargeSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorSizeHeight: Int
    val verticalTrackerLargeSizeIndicatorSizeWidth: Int
    val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerLargeSizeIndicatorVerticalPadding: Int
    /**
     * The step label's leading, size, weight and tracking also appear in Typographies under
     * identical names, but without a font family. The TextStyleToken getters in Typographies read
     * only that interface's copies, so these fields do not feed them.
     */
    val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepLabelLeading: Int
    val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepLabelSize: Int
    /**
     * Weight and tracking have no ramp. Tracking is the only Float kind among the label fields.
     */
    val verticalTrackerLargeSizeStepLabelWeight: Int
    val verticalTrackerLargeSizeStepLabelTracking: Float
    /**
     * Paragraph label fields use the same six-member layout as the step label above, with leading
     * and size each preceded by its ramp.
     */
    val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
    val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelSize: Int
    val verticalTrackerLargeSizeStepParagraphLabelWeight: Int
    val verticalTrackerLargeSizeStepParagraphLabelTracking: Float
    /**
     * Secondary label fields, again in the same six-member layout.
     */
    val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
    val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
    val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int
    val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float
    /**
     * Last pair of the Large block; the Medium block starts right after with bar radius.
     */
    val verticalTrackerLargeSizeTitlePillGapRamp: MarketRamp
    val verticalTrackerLargeSizeTitlePillGap: Int
    /**
     * Medium block: the same names as Large with Medium in place of Large, in the same order. A
     * change to the shape of one block belongs in all three.
     */
    val verticalTrackerMediumSizeBarRadius: Int
    val verticalTrackerMediumSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeBarVerticalPadding: Int
    val verticalTrackerMediumSizeBarWidthRamp: MarketRamp
    val verticalTrackerMediumSizeBarWidth: Int
    val verticalTrackerMediumSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeContentBottomPadding: Int
    val verticalTrackerMediumSizeContentGapRamp: MarketRamp
    val verticalTrackerMediumSizeContentGap: Int
    val verticalTrackerMediumSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorContentGap: Int
    val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int
    val verticalTrackerMediumSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorSizeHeight: Int
    val verticalTrackerMediumSizeIndicatorSizeWidth: Int
    val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerMediumSizeIndicatorVerticalPadding: Int
    val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelLeading: Int
    val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelSize: Int
    val verticalTrackerMediumSizeStepLabelWeight: Int
    val verticalTrackerMediumSizeStepLabelTracking: Float
    val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
    val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelSize: Int
    val verticalTrackerMediumSizeStepParagraphLabelWeight: Int
    val verticalTrackerMediumSizeStepParagraphLabelTracking: Float
    val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
    val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
    val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int
    val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float
    val verticalTrackerMediumSizeTitlePillGapRamp: MarketRamp
    val verticalTrackerMediumSizeTitlePillGap: Int
    /**
     * Small block, the last of the three; none of its members refers to Large or Medium values.
     */
    val verticalTrackerSmallSizeBarRadius: Int
    val verticalTrackerSmallSizeBarVerticalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeBarVerticalPadding: Int
    val verticalTrackerSmallSizeBarWidthRamp: MarketRamp
    val verticalTrackerSmallSizeBarWidth: Int
    val verticalTrackerSmallSizeContentBottomPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeContentBottomPadding: Int
    val verticalTrackerSmallSizeContentGapRamp: MarketRamp
    val verticalTrackerSmallSizeContentGap: Int
    val verticalTrackerSmallSizeIndicatorContentGapRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorContentGap: Int
    val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int
    val verticalTrackerSmallSizeIndicatorSizeRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorSizeHeight: Int
    val verticalTrackerSmallSizeIndicatorSizeWidth: Int
    val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp: MarketRamp
    val verticalTrackerSmallSizeIndicatorVerticalPadding: Int
    val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelLeading: Int
    val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelSize: Int
    val verticalTrackerSmallSizeStepLabelWeight: Int
    val verticalTrackerSmallSizeStepLabelTracking: Float
    val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
    val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelSize: Int
    val verticalTrackerSmallSizeStepParagraphLabelWeight: Int
    val verticalTrackerSmallSizeStepParagraphLabelTracking: Float
    val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
    val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
    val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int
    val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float
    val verticalTrackerSmallSizeTitlePillGapRamp: MarketRamp
    val verticalTrackerSmallSizeTitlePillGap: Int
  }

  /**
   * Declares no members, matching Colors, so the vertical tracker has no animation values at this
   * level.
   */
  interface Animations

  /**
   * Holds seven fields per label kind: leading ramp, leading, size ramp, size, weight, font family
   * and tracking. These cover the step, paragraph and secondary labels in each of Large, Medium
   * and Small. Nine TextStyleToken getters then combine them. The Monochrome dictionary builds an
   * implementation from a size ramp only.
   */
  interface Typographies {
    val verticalTrackerLargeSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepLabelLeading: Int
    val verticalTrackerLargeSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepLabelSize: Int
    val verticalTrackerLargeSizeStepLabelWeight: Int
    /**
     * The font family is declared only in Typographies, never in Dimensions, so a complete
     * TextStyleToken can only be assembled here.
     */
    val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerLargeSizeStepLabelTracking: Float
    val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelLeading: Int
    val verticalTrackerLargeSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepParagraphLabelSize: Int
    val verticalTrackerLargeSizeStepParagraphLabelWeight: Int
    val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerLargeSizeStepParagraphLabelTracking: Float
    val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int
    val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerLargeSizeStepSecondaryLabelSize: Int
    val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int
    val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken
    val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float
    /**
     * Medium fields, laid out exactly like the Large ones above.
     */
    val verticalTrackerMediumSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelLeading: Int
    val verticalTrackerMediumSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepLabelSize: Int
    val verticalTrackerMediumSizeStepLabelWeight: Int
    val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepLabelTracking: Float
    val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelLeading: Int
    val verticalTrackerMediumSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepParagraphLabelSize: Int
    val verticalTrackerMediumSizeStepParagraphLabelWeight: Int
    val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepParagraphLabelTracking: Float
    val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int
    val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerMediumSizeStepSecondaryLabelSize: Int
    val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int
    val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken
    val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float
    /**
     * Small fields, laid out like the Large ones; the last of them feeds the final getter.
     */
    val verticalTrackerSmallSizeStepLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelLeading: Int
    val verticalTrackerSmallSizeStepLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepLabelSize: Int
    val verticalTrackerSmallSizeStepLabelWeight: Int
    val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepLabelTracking: Float
    val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelLeading: Int
    val verticalTrackerSmallSizeStepParagraphLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepParagraphLabelSize: Int
    val verticalTrackerSmallSizeStepParagraphLabelWeight: Int
    val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepParagraphLabelTracking: Float
    val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int
    val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp: MarketRamp
    val verticalTrackerSmallSizeStepSecondaryLabelSize: Int
    val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int
    val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken
    val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float
    /**
     * A custom getter with no backing field, so each read builds a new TextStyleToken from the
     * current field values. FontFamily maps to fontFamily, Size to size, Leading to leading,
     * Tracking to tracking, Weight to weight, SizeRamp to sizeRamp and LeadingRamp to leadingRamp.
     * For example, an implementation with size 16 and leading 24 yields a token with size = 16 and
     * leading = 24, carrying both ramps alongside.
     */
    val verticalTrackerLargeSizeStepLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerLargeSizeStepLabelFontFamily,
        size = verticalTrackerLargeSizeStepLabelSize,
        leading = verticalTrackerLargeSizeStepLabelLeading,
        tracking = verticalTrackerLargeSizeStepLabelTracking,
        weight = verticalTrackerLargeSizeStepLabelWeight,
        sizeRamp = verticalTrackerLargeSizeStepLabelSizeRamp,
        leadingRamp = verticalTrackerLargeSizeStepLabelLeadingRamp,
      )
    /**
     * Same construction for the Large paragraph label. An implementation may override these
     * getters, but one that sets only the fields gets this assembly.
     */
    val verticalTrackerLargeSizeStepParagraphLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerLargeSizeStepParagraphLabelFontFamily,
        size = verticalTrackerLargeSizeStepParagraphLabelSize,
        leading = verticalTrackerLargeSizeStepParagraphLabelLeading,
        tracking = verticalTrackerLargeSizeStepParagraphLabelTracking,
        weight = verticalTrackerLargeSizeStepParagraphLabelWeight,
        sizeRamp = verticalTrackerLargeSizeStepParagraphLabelSizeRamp,
        leadingRamp = verticalTrackerLargeSizeStepParagraphLabelLeadingRamp,
      )
    /**
     * Large secondary label. The arguments are named, so their order does not matter. Each must
     * still take the field of the same label and size, or the style would mix values from
     * different labels.
     */
    val verticalTrackerLargeSizeStepSecondaryLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerLargeSizeStepSecondaryLabelFontFamily,
        size = verticalTrackerLargeSizeStepSecondaryLabelSize,
        leading = verticalTrackerLargeSizeStepSecondaryLabelLeading,
        tracking = verticalTrackerLargeSizeStepSecondaryLabelTracking,
        weight = verticalTrackerLargeSizeStepSecondaryLabelWeight,
        sizeRamp = verticalTrackerLargeSizeStepSecondaryLabelSizeRamp,
        leadingRamp = verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp,
      )
    /**
     * Medium step label, which reads only Medium step fields.
     */
    val verticalTrackerMediumSizeStepLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerMediumSizeStepLabelFontFamily,
        size = verticalTrackerMediumSizeStepLabelSize,
        leading = verticalTrackerMediumSizeStepLabelLeading,
        tracking = verticalTrackerMediumSizeStepLabelTracking,
        weight = verticalTrackerMediumSizeStepLabelWeight,
        sizeRamp = verticalTrackerMediumSizeStepLabelSizeRamp,
        leadingRamp = verticalTrackerMediumSizeStepLabelLeadingRamp,
      )
    /**
     * Medium paragraph label. Because it is rebuilt on every access, repeated reads produce
     * separate token objects.
     */
    val verticalTrackerMediumSizeStepParagraphLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerMediumSizeStepParagraphLabelFontFamily,
        size = verticalTrackerMediumSizeStepParagraphLabelSize,
        leading = verticalTrackerMediumSizeStepParagraphLabelLeading,
        tracking = verticalTrackerMediumSizeStepParagraphLabelTracking,
        weight = verticalTrackerMediumSizeStepParagraphLabelWeight,
        sizeRamp = verticalTrackerMediumSizeStepParagraphLabelSizeRamp,
        leadingRamp = verticalTrackerMediumSizeStepParagraphLabelLeadingRamp,
      )
    /**
     * Medium secondary label, built from the Medium secondary fields.
     */
    val verticalTrackerMediumSizeStepSecondaryLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerMediumSizeStepSecondaryLabelFontFamily,
        size = verticalTrackerMediumSizeStepSecondaryLabelSize,
        leading = verticalTrackerMediumSizeStepSecondaryLabelLeading,
        tracking = verticalTrackerMediumSizeStepSecondaryLabelTracking,
        weight = verticalTrackerMediumSizeStepSecondaryLabelWeight,
        sizeRamp = verticalTrackerMediumSizeStepSecondaryLabelSizeRamp,
        leadingRamp = verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp,
      )
    /**
     * Small step label, which reads only Small step fields.
     */
    val verticalTrackerSmallSizeStepLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerSmallSizeStepLabelFontFamily,
        size = verticalTrackerSmallSizeStepLabelSize,
        leading = verticalTrackerSmallSizeStepLabelLeading,
        tracking = verticalTrackerSmallSizeStepLabelTracking,
        weight = verticalTrackerSmallSizeStepLabelWeight,
        sizeRamp = verticalTrackerSmallSizeStepLabelSizeRamp,
        leadingRamp = verticalTrackerSmallSizeStepLabelLeadingRamp,
      )
    /**
     * Small paragraph label, built from the Small paragraph fields.
     */
    val verticalTrackerSmallSizeStepParagraphLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerSmallSizeStepParagraphLabelFontFamily,
        size = verticalTrackerSmallSizeStepParagraphLabelSize,
        leading = verticalTrackerSmallSizeStepParagraphLabelLeading,
        tracking = verticalTrackerSmallSizeStepParagraphLabelTracking,
        weight = verticalTrackerSmallSizeStepParagraphLabelWeight,
        sizeRamp = verticalTrackerSmallSizeStepParagraphLabelSizeRamp,
        leadingRamp = verticalTrackerSmallSizeStepParagraphLabelLeadingRamp,
      )
    /**
     * Small secondary label, the last of the nine. A new label kind needs its seven fields above
     * plus a getter like this one for each size.
     */
    val verticalTrackerSmallSizeStepSecondaryLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = verticalTrackerSmallSizeStepSecondaryLabelFontFamily,
        size = verticalTrackerSmallSizeStepSecondaryLabelSize,
        leading = verticalTrackerSmallSizeStepSecondaryLabelLeading,
        tracking = verticalTrackerSmallSizeStepSecondaryLabelTracking,
        weight = verticalTrackerSmallSizeStepSecondaryLabelWeight,
        sizeRamp = verticalTrackerSmallSizeStepSecondaryLabelSizeRamp,
        leadingRamp = verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp,
      )
  }
}
