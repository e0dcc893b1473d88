/*
 * Declares the badge token contract per theme. It covers light and dark Colors, an empty
 * Animations type, and nested Dimensions and Typographies for the label and numeric variants.
 * Color defaults read marketLightCoreColors on each access. Typographies builds a TextStyleToken
 * for each text variant out of abstract parts that the implementer provides.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Badge tokens each theme implements (see the Badge*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface BadgeDesignTokens {
  /**
   * Dark and light share the Colors type, whose defaults are all light core colors. A dark
   * implementation that overrides nothing reports light values.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * Only five colors have defaults, and none of them is a text color. The four style backgrounds
     * map one to one onto the emphasis, warning, critical and success core colors.
     */
    val badgeModalFullContextBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val badgeInfoStyleBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val badgeWarningStyleBackgroundColor: Long get() = marketLightCoreColors.coreWarning10Color
    val badgeCriticalStyleBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val badgeSuccessStyleBackgroundColor: Long get() = marketLightCoreColors.coreSuccess10Color
  }

  /**
   * Ramps are listed first and plain values after them. badgeAlertVariantIconHeight and
   * badgeAlertVariantIconWidth share the single badgeAlertVariantIconRamp. badgeBorderRadius,
   * badgeIndicatorVariantDotDiameterRatio and badgeNumericVariantMaximumCount have no ramp at all.
   */
  interface Dimensions {
    val badgeBorderRadius: Int
    val badgeAlertVariantIconRamp: MarketRamp
    val badgeBorderWidthRamp: MarketRamp
    val badgeLabelVariantHorizontalPaddingRamp: MarketRamp
    val badgeLabelVariantTextLeadingRamp: MarketRamp
    val badgeLabelVariantTextSizeRamp: MarketRamp
    val badgeMinimumHeightRamp: MarketRamp
    val badgeNumericVariantHorizontalPaddingRamp: MarketRamp
    val badgeNumericVariantTextLeadingRamp: MarketRamp
    val badgeNumericVariantTextSizeRamp: MarketRamp
    val badgeAlertVariantIconHeight: Int
    val badgeAlertVariantIconWidth: Int
    val badgeBorderWidth: Int
    val badgeIndicatorVariantDotDiameterRatio: Float
    val badgeLabelVariantHorizontalPadding: Int
    val badgeLabelVariantTextLeading: Int
    val badgeLabelVariantTextSize: Int
    val badgeLabelVariantTextTracking: Float
    val badgeLabelVariantTextWeight: Int
    val badgeMinimumHeight: Int
    val badgeNumericVariantHorizontalPadding: Int
    val badgeNumericVariantMaximumCount: Float
    val badgeNumericVariantTextLeading: Int
    val badgeNumericVariantTextSize: Int
    val badgeNumericVariantTextTracking: Float
    val badgeNumericVariantTextWeight: Int
  }

  /**
   * Has no members, so it constrains nothing an implementer provides.
   */
  interface Animations

  /**
   * Repeats the text members of Dimensions with identical names and types. One implementing class
   * can answer both interfaces with a single set of overrides.
   */
  interface Typographies {
    val badgeLabelVariantTextTracking: Float
    val badgeNumericVariantTextTracking: Float
    val badgeLabelVariantTextLeadingRamp: MarketRamp
    val badgeLabelVariantTextSizeRamp: MarketRamp
    val badgeNumericVariantTextLeadingRamp: MarketRamp
    val badgeNumericVariantTextSizeRamp: MarketRamp
    val badgeLabelVariantTextLeading: Int
    val badgeLabelVariantTextSize: Int
    val badgeLabelVariantTextWeight: Int
    val badgeNumericVariantTextLeading: Int
    val badgeNumericVariantTextSize: Int
    val badgeNumericVariantTextWeight: Int
    val badgeNumericVariantTextFontFamily: FontFamilyToken
    val badgeLabelVariantTextFontFamily: FontFamilyToken
    /**
     * Built anew on every read from the label parts. badgeNumericVariantText below does the same
     * with the numeric parts, so the two styles differ only where the implementer gives them
     * different parts.
     */
    val badgeLabelVariantText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = badgeLabelVariantTextFontFamily,
        size = badgeLabelVariantTextSize,
        leading = badgeLabelVariantTextLeading,
        tracking = badgeLabelVariantTextTracking,
        weight = badgeLabelVariantTextWeight,
        sizeRamp = badgeLabelVariantTextSizeRamp,
        leadingRamp = badgeLabelVariantTextLeadingRamp,
      )
    val badgeNumericVariantText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = badgeNumericVariantTextFontFamily,
        size = badgeNumericVariantTextSize,
        leading = badgeNumericVariantTextLeading,
        tracking = badgeNumericVariantTextTracking,
        weight = badgeNumericVariantTextWeight,
        sizeRamp = badgeNumericVariantTextSizeRamp,
        leadingRamp = badgeNumericVariantTextLeadingRamp,
      )
  }
}
