/*
 * Declares the Toast token contract that each theme fills in: light and dark color sets and an
 * animation set, all abstract here, plus dimension and typography sets. Colors defaults two tokens
 * to light core colors. Animations is empty, and its companion object is a ready instance. Most
 * dimension and typography values come paired with a MarketRamp. Typographies turns its separate
 * scalars into TextStyleToken values on each read, so an implementer supplies the family, size,
 * leading, tracking, weight and two ramps, not the style itself.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Toast tokens each theme implements (see the Toast*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ToastDesignTokens {
  /**
   * None of the three has a default here, so each implementer must provide its own light, dark and
   * animation instances.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * Both defaults read marketLightCoreColors, so a dark set that does not override them shows
     * the light values.
     */
    val toastInfoVariantIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val toastInfoVariantProgressBarColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
  }

  interface Dimensions {
    /**
     * Most sizes come as a value plus its Ramp. Tracking, weight, toastIconWidth, toastRadius and
     * toastSeparatorWidth have no ramp, and the only icon ramp is toastIconRamp.
     */
    val toastButtonGap: Int
    val toastButtonGapRamp: MarketRamp
    val toastButtonSpacing: Int
    val toastButtonSpacingRamp: MarketRamp
    /**
     * These button and body text scalars repeat members of Typographies, and only the Typographies
     * copies feed toastButtonText and toastText.
     */
    val toastButtonTextLeading: Int
    val toastButtonTextLeadingRamp: MarketRamp
    val toastButtonTextSize: Int
    val toastButtonTextSizeRamp: MarketRamp
    val toastButtonTextTracking: Float
    val toastButtonTextWeight: Int
    val toastCompactVerticalSizeClassOuterBottomPadding: Int
    val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp
    val toastContentGap: Int
    val toastContentGapRamp: MarketRamp
    val toastContentSpacing: Int
    val toastContentSpacingRamp: MarketRamp
    val toastHorizontalPadding: Int
    val toastHorizontalPaddingRamp: MarketRamp
    val toastHorizontalPaddingSize: Int
    val toastHorizontalPaddingSizeRamp: MarketRamp
    val toastIconGap: Int
    val toastIconGapRamp: MarketRamp
    val toastIconHeight: Int
    val toastIconRamp: MarketRamp
    val toastIconSpacing: Int
    val toastIconSpacingRamp: MarketRamp
    val toastIconWidth: Int
    val toastInterToastGap: Int
    val toastInterToastGapRamp: MarketRamp
    val toastMaximumWidth: Int
    val toastMaximumWidthRamp: MarketRamp
    val toastOuterBottomPadding: Int
    val toastOuterBottomPaddingRamp: MarketRamp
    val toastOuterHorizontalPadding: Int
    val toastOuterHorizontalPaddingRamp: MarketRamp
    val toastOuterTopPadding: Int
    val toastOuterTopPaddingRamp: MarketRamp
    val toastProgressBarHeight: Int
    val toastProgressBarHeightRamp: MarketRamp
    val toastRadius: Int
    val toastRegularVerticalSizeClassOuterBottomPadding: Int
    val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp
    val toastSeparatorHeight: Int
    val toastSeparatorHeightRamp: MarketRamp
    val toastSeparatorWidth: Int
    val toastTextLeading: Int
    val toastTextLeadingRamp: MarketRamp
    val toastTextMultilineGap: Int
    val toastTextMultilineGapRamp: MarketRamp
    val toastTextMultilineSpacing: Int
    val toastTextMultilineSpacingRamp: MarketRamp
    val toastTextSize: Int
    val toastTextSizeRamp: MarketRamp
    val toastTextTracking: Float
    val toastTextWeight: Int
    val toastVerticalPadding: Int
    val toastVerticalPaddingRamp: MarketRamp
    val toastVerticalPaddingSize: Int
    val toastVerticalPaddingSizeRamp: MarketRamp
  }

  /**
   * This type has no members, so any implementation, including its companion, behaves the same.
   */
  interface Animations {
    /** The Toast animations at their defaults, which the Toast tokens name as this object. */
    companion object : Animations
  }

  interface Typographies {
    val toastButtonTextLeading: Int
    val toastButtonTextLeadingRamp: MarketRamp
    val toastButtonTextSize: Int
    val toastButtonTextSizeRamp: MarketRamp
    val toastButtonTextTracking: Float
    val toastButtonTextWeight: Int
    val toastTextLeading: Int
    val toastTextLeadingRamp: MarketRamp
    val toastTextSize: Int
    val toastTextSizeRamp: MarketRamp
    val toastTextTracking: Float
    val toastTextWeight: Int
    val toastTextFontFamily: FontFamilyToken
    val toastButtonTextFontFamily: FontFamilyToken
    /**
     * This style is recomputed on each read from the seven button-text members, so overriding one
     * of them changes the style at once. Tracking and weight carry no ramp.
     */
    val toastButtonText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = toastButtonTextFontFamily,
        size = toastButtonTextSize,
        leading = toastButtonTextLeading,
        tracking = toastButtonTextTracking,
        weight = toastButtonTextWeight,
        sizeRamp = toastButtonTextSizeRamp,
        leadingRamp = toastButtonTextLeadingRamp,
      )
    /**
     * Built the same way as toastButtonText but from the toastText members, so the two styles can
     * differ in every field.
     */
    val toastText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = toastTextFontFamily,
        size = toastTextSize,
        leading = toastTextLeading,
        tracking = toastTextTracking,
        weight = toastTextWeight,
        sizeRamp = toastTextSizeRamp,
        leadingRamp = toastTextLeadingRamp,
      )
  }
}
