/*
 * Declares the paging tabs' tokens: text and indicator colors by selection and state, spacing and
 * text metrics for the Large, Medium and Small sizes, and text styles assembled from those
 * metrics. The color defaults come from the light core palette. All Dimensions and Typographies
 * members are abstract except the three style getters. Each style getter gathers seven
 * Typographies members into one TextStyleToken. Dimensions repeats the Typographies size, leading,
 * tracking and weight members, so the two sets can differ unless one class implements both.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The PagingTabs tokens each theme implements (see the PagingTabs*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface PagingTabsDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Selected text and the indicator use the same palette entries by state: coreText10Color for
   * normal and pressed, and coreText30Color for disabled; unselected text has only a normal-state
   * token.
   */
  interface Colors {
    /**
     * Each default is read from marketLightCoreColors on access, so an object returned for
     * darkColors keeps the light values unless it overrides them.
     */
    val pagingTabsTabSelectedValueNormalStateTextColor: Long get() = marketLightCoreColors.coreText10Color
    val pagingTabsTabSelectedValuePressedStateTextColor: Long get() = marketLightCoreColors.coreText10Color
    val pagingTabsTabSelectedValueDisabledStateTextColor: Long get() = marketLightCoreColors.coreText30Color
    val pagingTabsTabUnselectedValueNormalStateTextColor: Long get() = marketLightCoreColors.coreText20Color
    val pagingTabsIndicatorNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val pagingTabsIndicatorPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    val pagingTabsIndicatorDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * The background reads a surface entry, while every other member here reads a text entry.
     */
    val pagingTabsBackgroundColor: Long get() = marketLightCoreColors.coreSurface5Color
  }

  /**
   * Members come in Large, Medium and Small groups of the same shape. Overflow gradient width, row
   * spacing, tab content spacing, top and bottom padding, and text leading and size each come as
   * an Int plus a ramp; text tracking and weight have no ramp.
   */
  interface Dimensions {
    /**
     * The divider size, indicator height and badge spacing apply to all sizes, each with its own
     * ramp.
     */
    val pagingTabsDividerSizeRamp: MarketRamp
    val pagingTabsDividerSize: Int
    val pagingTabsIndicatorHeightRamp: MarketRamp
    val pagingTabsIndicatorHeight: Int
    val pagingTabsLargeSizeOverflowGradientWidthRamp: MarketRamp
    val pagingTabsLargeSizeOverflowGradientWidth: Int
    val pagingTabsLargeSizeRowSpacingRamp: MarketRamp
    val pagingTabsLargeSizeRowSpacing: Int
    val pagingTabsLargeSizeTabContentSpacingRamp: MarketRamp
    val pagingTabsLargeSizeTabContentSpacing: Int
    val pagingTabsLargeSizeTabPaddingBottomRamp: MarketRamp
    val pagingTabsLargeSizeTabPaddingBottom: Int
    val pagingTabsLargeSizeTabPaddingTopRamp: MarketRamp
    val pagingTabsLargeSizeTabPaddingTop: Int
    val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsLargeSizeTabTextLeading: Int
    val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp
    val pagingTabsLargeSizeTabTextSize: Int
    /**
     * Tracking is the only Float. A class implementing both Dimensions and Typographies satisfies
     * both declarations with one override, since the names and types match.
     */
    val pagingTabsLargeSizeTabTextTracking: Float
    val pagingTabsLargeSizeTabTextWeight: Int
    val pagingTabsMediumSizeOverflowGradientWidthRamp: MarketRamp
    val pagingTabsMediumSizeOverflowGradientWidth: Int
    val pagingTabsMediumSizeRowSpacingRamp: MarketRamp
    val pagingTabsMediumSizeRowSpacing: Int
    val pagingTabsMediumSizeTabContentSpacingRamp: MarketRamp
    val pagingTabsMediumSizeTabContentSpacing: Int
    val pagingTabsMediumSizeTabPaddingBottomRamp: MarketRamp
    val pagingTabsMediumSizeTabPaddingBottom: Int
    val pagingTabsMediumSizeTabPaddingTopRamp: MarketRamp
    val pagingTabsMediumSizeTabPaddingTop: Int
    val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsMediumSizeTabTextLeading: Int
    val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp
    val pagingTabsMediumSizeTabTextSize: Int
    val pagingTabsMediumSizeTabTextTracking: Float
    val pagingTabsMediumSizeTabTextWeight: Int
    val pagingTabsSmallSizeOverflowGradientWidthRamp: MarketRamp
    val pagingTabsSmallSizeOverflowGradientWidth: Int
    val pagingTabsSmallSizeRowSpacingRamp: MarketRamp
    val pagingTabsSmallSizeRowSpacing: Int
    val pagingTabsSmallSizeTabContentSpacingRamp: MarketRamp
    val pagingTabsSmallSizeTabContentSpacing: Int
    val pagingTabsSmallSizeTabPaddingBottomRamp: MarketRamp
    val pagingTabsSmallSizeTabPaddingBottom: Int
    val pagingTabsSmallSizeTabPaddingTopRamp: MarketRamp
    val pagingTabsSmallSizeTabPaddingTop: Int
    val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsSmallSizeTabTextLeading: Int
    val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp
    val pagingTabsSmallSizeTabTextSize: Int
    val pagingTabsSmallSizeTabTextTracking: Float
    val pagingTabsSmallSizeTabTextWeight: Int
    val pagingTabsTabBadgeSpacingRamp: MarketRamp
    val pagingTabsTabBadgeSpacing: Int
  }

  interface Animations

  /**
   * Font families appear only here, so a TextStyleToken can be built from a Typographies object
   * alone.
   */
  interface Typographies {
    val pagingTabsLargeSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsLargeSizeTabTextSizeRamp: MarketRamp
    val pagingTabsMediumSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsMediumSizeTabTextSizeRamp: MarketRamp
    val pagingTabsSmallSizeTabTextLeadingRamp: MarketRamp
    val pagingTabsSmallSizeTabTextSizeRamp: MarketRamp
    val pagingTabsLargeSizeTabTextLeading: Int
    val pagingTabsLargeSizeTabTextSize: Int
    val pagingTabsLargeSizeTabTextTracking: Float
    val pagingTabsLargeSizeTabTextWeight: Int
    val pagingTabsMediumSizeTabTextLeading: Int
    val pagingTabsMediumSizeTabTextSize: Int
    val pagingTabsMediumSizeTabTextTracking: Float
    val pagingTabsMediumSizeTabTextWeight: Int
    val pagingTabsSmallSizeTabTextLeading: Int
    val pagingTabsSmallSizeTabTextSize: Int
    val pagingTabsSmallSizeTabTextTracking: Float
    val pagingTabsSmallSizeTabTextWeight: Int
    val pagingTabsLargeSizeTabTextFontFamily: FontFamilyToken
    val pagingTabsMediumSizeTabTextFontFamily: FontFamilyToken
    val pagingTabsSmallSizeTabTextFontFamily: FontFamilyToken
    /**
     * The style is built anew on every read from the Large members, so a change to any of them
     * shows in the next read, and two reads give separate TextStyleToken objects.
     */
    val pagingTabsLargeSizeTabText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = pagingTabsLargeSizeTabTextFontFamily,
        size = pagingTabsLargeSizeTabTextSize,
        leading = pagingTabsLargeSizeTabTextLeading,
        tracking = pagingTabsLargeSizeTabTextTracking,
        weight = pagingTabsLargeSizeTabTextWeight,
        sizeRamp = pagingTabsLargeSizeTabTextSizeRamp,
        leadingRamp = pagingTabsLargeSizeTabTextLeadingRamp,
      )
    /**
     * This is the Medium counterpart of the Large style. Each of the seven arguments must name a
     * Medium member, because the types alone would accept any size group.
     */
    val pagingTabsMediumSizeTabText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = pagingTabsMediumSizeTabTextFontFamily,
        size = pagingTabsMediumSizeTabTextSize,
        leading = pagingTabsMediumSizeTabTextLeading,
        tracking = pagingTabsMediumSizeTabTextTracking,
        weight = pagingTabsMediumSizeTabTextWeight,
        sizeRamp = pagingTabsMediumSizeTabTextSizeRamp,
        leadingRamp = pagingTabsMediumSizeTabTextLeadingRamp,
      )
    /**
     * The Small style is built the same way. Only size and leading come with ramps; tracking and
     * weight are passed as single values.
     */
    val pagingTabsSmallSizeTabText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = pagingTabsSmallSizeTabTextFontFamily,
        size = pagingTabsSmallSizeTabTextSize,
        leading = pagingTabsSmallSizeTabTextLeading,
        tracking = pagingTabsSmallSizeTabTextTracking,
        weight = pagingTabsSmallSizeTabTextWeight,
        sizeRamp = pagingTabsSmallSizeTabTextSizeRamp,
        leadingRamp = pagingTabsSmallSizeTabTextLeadingRamp,
      )
  }
}
