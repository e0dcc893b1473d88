/*
 * Declares the SegmentedControl token contract: empty Colors and Animations types that each theme
 * must still supply, a Dimensions type of sizes paired with MarketRamp members, and a Typographies
 * type that builds three label styles. Each TextStyleToken getter gathers the font family, size,
 * leading, tracking, weight and the size and leading ramps of one label variant. The default,
 * medium and large labels therefore differ only in which members feed them. Nothing shown links
 * the Dimensions label members to the like-named Typographies ones.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The SegmentedControl tokens each theme implements (see the SegmentedControl*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface SegmentedControlDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Colors has no members, so any object implementing it satisfies lightColors and darkColors.
   * Unlike in SwipeActionDesignTokens, those properties have no default and each implementation
   * must provide them.
   */
  interface Colors

  interface Dimensions {
    val segmentedControlBackgroundRadiusRamp: MarketRamp
    val segmentedControlHorizontalPaddingRamp: MarketRamp
    val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp
    val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp
    val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp
    val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp
    val segmentedControlMinimumHeightRamp: MarketRamp
    val segmentedControlOptionBackgroundRadiusRamp: MarketRamp
    val segmentedControlOptionHorizontalGapRamp: MarketRamp
    val segmentedControlOptionHorizontalIconPaddingRamp: MarketRamp
    val segmentedControlOptionHorizontalPaddingRamp: MarketRamp
    /**
     * One ramp serves the icon, while its fixed size is split into
     * segmentedControlOptionIconSizeHeight and segmentedControlOptionIconSizeWidth below.
     */
    val segmentedControlOptionIconSizeRamp: MarketRamp
    val segmentedControlOptionLabelLeadingRamp: MarketRamp
    val segmentedControlOptionLabelSizeRamp: MarketRamp
    val segmentedControlOptionMinimumHeightRamp: MarketRamp
    val segmentedControlOptionPaddingHorizontalRamp: MarketRamp
    val segmentedControlOptionPaddingVerticalRamp: MarketRamp
    val segmentedControlOptionRadiusRamp: MarketRamp
    val segmentedControlOptionVerticalPaddingRamp: MarketRamp
    val segmentedControlPaddingHorizontalRamp: MarketRamp
    val segmentedControlPaddingVerticalRamp: MarketRamp
    val segmentedControlRadiusRamp: MarketRamp
    val segmentedControlVerticalPaddingRamp: MarketRamp
    /**
     * The fixed values follow, mostly Int. The tracking members and
     * segmentedControlOptionMinimumWidthMultiplier are Float, and segmentedControlBorderWidth and
     * the three label weights have no ramp of their own.
     */
    val segmentedControlBackgroundRadius: Int
    val segmentedControlBorderWidth: Int
    /**
     * Both segmentedControlHorizontalPadding and segmentedControlPaddingHorizontal exist, each
     * with its own ramp, and so do the vertical and option-level pairs. They are separate members,
     * and nothing here derives one from another.
     */
    val segmentedControlHorizontalPadding: Int
    val segmentedControlLargeSizeOptionLabelLeading: Int
    val segmentedControlLargeSizeOptionLabelSize: Int
    val segmentedControlLargeSizeOptionLabelTracking: Float
    val segmentedControlLargeSizeOptionLabelWeight: Int
    val segmentedControlMediumSizeOptionLabelLeading: Int
    val segmentedControlMediumSizeOptionLabelSize: Int
    val segmentedControlMediumSizeOptionLabelTracking: Float
    val segmentedControlMediumSizeOptionLabelWeight: Int
    val segmentedControlMinimumHeight: Int
    val segmentedControlOptionBackgroundRadius: Int
    val segmentedControlOptionHorizontalGap: Int
    val segmentedControlOptionHorizontalIconPadding: Int
    val segmentedControlOptionHorizontalPadding: Int
    val segmentedControlOptionIconSizeHeight: Int
    val segmentedControlOptionIconSizeWidth: Int
    val segmentedControlOptionLabelLeading: Int
    val segmentedControlOptionLabelSize: Int
    val segmentedControlOptionLabelTracking: Float
    val segmentedControlOptionLabelWeight: Int
    val segmentedControlOptionMinimumHeight: Int
    /**
     * This member is a Float, unlike the Int sizes around it, and it has no ramp.
     */
    val segmentedControlOptionMinimumWidthMultiplier: Float
    val segmentedControlOptionPaddingHorizontal: Int
    val segmentedControlOptionPaddingVertical: Int
    val segmentedControlOptionRadius: Int
    val segmentedControlOptionVerticalPadding: Int
    val segmentedControlPaddingHorizontal: Int
    val segmentedControlPaddingVertical: Int
    val segmentedControlRadius: Int
    val segmentedControlVerticalPadding: Int
  }

  interface Animations

  interface Typographies {
    /**
     * Ramps come first, then the fixed values, then the font families, which appear only here and
     * not in Dimensions.
     */
    val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp
    val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp
    val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp
    val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp
    val segmentedControlOptionLabelLeadingRamp: MarketRamp
    val segmentedControlOptionLabelSizeRamp: MarketRamp
    val segmentedControlLargeSizeOptionLabelLeading: Int
    val segmentedControlLargeSizeOptionLabelSize: Int
    val segmentedControlLargeSizeOptionLabelTracking: Float
    val segmentedControlLargeSizeOptionLabelWeight: Int
    val segmentedControlMediumSizeOptionLabelLeading: Int
    val segmentedControlMediumSizeOptionLabelSize: Int
    val segmentedControlMediumSizeOptionLabelTracking: Float
    val segmentedControlMediumSizeOptionLabelWeight: Int
    val segmentedControlOptionLabelLeading: Int
    val segmentedControlOptionLabelSize: Int
    val segmentedControlOptionLabelTracking: Float
    val segmentedControlOptionLabelWeight: Int
    val segmentedControlOptionLabelFontFamily: FontFamilyToken
    val segmentedControlMediumSizeOptionLabelFontFamily: FontFamilyToken
    val segmentedControlLargeSizeOptionLabelFontFamily: FontFamilyToken
    /**
     * The style is built fresh on each read from the unprefixed OptionLabel members. The medium
     * and large getters below repeat the same field mapping with their own prefixed members, so a
     * change to the mapping has to be made in all three to keep them alike.
     */
    val segmentedControlOptionLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = segmentedControlOptionLabelFontFamily,
        size = segmentedControlOptionLabelSize,
        leading = segmentedControlOptionLabelLeading,
        tracking = segmentedControlOptionLabelTracking,
        weight = segmentedControlOptionLabelWeight,
        sizeRamp = segmentedControlOptionLabelSizeRamp,
        leadingRamp = segmentedControlOptionLabelLeadingRamp,
      )
    val segmentedControlMediumSizeOptionLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = segmentedControlMediumSizeOptionLabelFontFamily,
        size = segmentedControlMediumSizeOptionLabelSize,
        leading = segmentedControlMediumSizeOptionLabelLeading,
        tracking = segmentedControlMediumSizeOptionLabelTracking,
        weight = segmentedControlMediumSizeOptionLabelWeight,
        sizeRamp = segmentedControlMediumSizeOptionLabelSizeRamp,
        leadingRamp = segmentedControlMediumSizeOptionLabelLeadingRamp,
      )
    /**
     * Each getter reads only its own prefix. For example, a theme that changes
     * segmentedControlLargeSizeOptionLabelSize alters this style but leaves
     * segmentedControlOptionLabel and segmentedControlMediumSizeOptionLabel as they were.
     */
    val segmentedControlLargeSizeOptionLabel: TextStyleToken
      get() = TextStyleToken(
        fontFamily = segmentedControlLargeSizeOptionLabelFontFamily,
        size = segmentedControlLargeSizeOptionLabelSize,
        leading = segmentedControlLargeSizeOptionLabelLeading,
        tracking = segmentedControlLargeSizeOptionLabelTracking,
        weight = segmentedControlLargeSizeOptionLabelWeight,
        sizeRamp = segmentedControlLargeSizeOptionLabelSizeRamp,
        leadingRamp = segmentedControlLargeSizeOptionLabelLeadingRamp,
      )
  }
}
