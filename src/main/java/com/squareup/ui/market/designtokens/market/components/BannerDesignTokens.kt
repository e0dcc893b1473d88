/*
 * Declares the banner token contract per theme. It covers five message variants (info, success,
 * warning, critical, insight) with their backgrounds, borders, icons, text and text-link states,
 * plus button separators and a dismiss button. Long color defaults come from marketLightCoreColors
 * and are recomputed on each read, so a theme overrides only what it changes. Dimensions pairs
 * most measures with a MarketRamp. Typographies turns its abstract parts into four TextStyleToken
 * values for button text, body text, link text and title.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Banner tokens each theme implements (see the Banner*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface BannerDesignTokens {
  /**
   * Both palettes have the Colors type, so dark inherits the light core defaults for any member it
   * does not override.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * The per-variant groups keep a fixed order of info, success, warning, critical and insight,
   * with five members per role. A getter without a backing field returns the current core color
   * each time it is read.
   */
  interface Colors {
    val bannerInfoVariantBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val bannerSuccessVariantBackgroundColor: Long get() = marketLightCoreColors.coreSuccess10Color
    val bannerWarningVariantBackgroundColor: Long get() = marketLightCoreColors.coreWarning10Color
    val bannerCriticalVariantBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val bannerInsightVariantBackgroundColor: Long get() = marketLightCoreColors.corePurple10Color
    /**
     * All five border defaults are the same coreDivider10Color. Variants therefore differ by
     * background, icon and text, but not by border, until an implementer overrides.
     */
    val bannerInfoVariantBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val bannerSuccessVariantBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val bannerWarningVariantBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val bannerCriticalVariantBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val bannerInsightVariantBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    /**
     * Each variant's high-contrast and normal-contrast icon defaults point at the same core text
     * color. For example, info uses coreEmphasisTextColor for both and insight uses
     * corePurpleTextColor for both, so the contrast choice changes nothing unless overridden.
     */
    val bannerInfoVariantIconHighContrastColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerInfoVariantIconNormalContrastColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantIconHighContrastColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerSuccessVariantIconNormalContrastColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantIconHighContrastColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerWarningVariantIconNormalContrastColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantIconHighContrastColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerCriticalVariantIconNormalContrastColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantIconHighContrastColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val bannerInsightVariantIconNormalContrastColor: Long get() = marketLightCoreColors.corePurpleTextColor
    /**
     * Each variant's text default equals its icon default: info reads coreEmphasisTextColor for
     * both text and icon.
     */
    val bannerInfoVariantTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    /**
     * The normal, pressed, hover and focused link colors all reuse the variant's text color. State
     * changes therefore show no color shift by default. Only the disabled group below departs from
     * this.
     */
    val bannerInfoVariantNormalStateTextLinkTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantNormalStateTextLinkTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantNormalStateTextLinkTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantNormalStateTextLinkTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantNormalStateTextLinkTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val bannerInfoVariantPressedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantPressedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantPressedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantPressedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantPressedStateTextLinkTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val bannerInfoVariantHoverStateTextLinkTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantHoverStateTextLinkTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantHoverStateTextLinkTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantHoverStateTextLinkTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantHoverStateTextLinkTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val bannerInfoVariantFocusedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val bannerSuccessVariantFocusedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val bannerWarningVariantFocusedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val bannerCriticalVariantFocusedStateTextLinkTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val bannerInsightVariantFocusedStateTextLinkTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    /**
     * Disabled links ignore the variant and share coreText30Color, so a disabled link has the same
     * color on all five backgrounds.
     */
    val bannerInfoVariantDisabledStateTextLinkTextColor: Long get() = marketLightCoreColors.coreText30Color
    val bannerSuccessVariantDisabledStateTextLinkTextColor: Long get() = marketLightCoreColors.coreText30Color
    val bannerWarningVariantDisabledStateTextLinkTextColor: Long get() = marketLightCoreColors.coreText30Color
    val bannerCriticalVariantDisabledStateTextLinkTextColor: Long get() = marketLightCoreColors.coreText30Color
    val bannerInsightVariantDisabledStateTextLinkTextColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * The separator color and its opacity are separate members. The opacity can change without
     * touching the Long color value, and its default is 1f.
     */
    val bannerButtonSeparatorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val bannerButtonSeparatorOpacity: Float get() = 1f
    /**
     * Pressed and normal dismiss colors both default to coreText10Color, so pressing causes no
     * color change unless a theme overrides one of them.
     */
    val bannerDismissButtonPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    val bannerDismissButtonNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val bannerContainerColor: Color get() = Color(0xFFFF0000)
    val bannerDividerColor: Color get() = Color(0xFFFF0000)
    val bannerIconColor: Color get() = Color(0xFFFF0000)
    val bannerSeparatorColor: Color get() = Color(0xFFFF0000)
    val bannerTextColor: Color get() = Color(0xFFFF0000)
    val bannerTextLinkIconColor: Color get() = Color(0xFFFF0000)
    val bannerTextLinkTextColor: Color get() = Color(0xFFFF0000)
    val bannerTextLinkTextDisabledColor: Color get() = Color(0xFFFF0000)
    val bannerTextLinkTextPressedColor: Color get() = Color(0xFFFF0000)
    val bannerTitleColor: Color get() = Color(0xFFFF0000)
  }

  /**
   * Nearly every measure has a Ramp sibling with the same stem. Tracking and weight have none, and
   * bannerIconRamp serves both bannerIconHeight and bannerIconWidth. Gap and spacing are separate
   * members for content, icon and multiline layout. An implementer keeps each value consistent
   * with its ramp, because nothing here links them.
   */
  interface Dimensions {
    val bannerBorderRadiusRamp: MarketRamp
    val bannerBorderRadius: Int
    val bannerBorderWidthRamp: MarketRamp
    val bannerBorderWidth: Int
    val bannerButtonSeparatorHeightRamp: MarketRamp
    val bannerButtonSeparatorHeight: Int
    val bannerButtonSeparatorWidthRamp: MarketRamp
    val bannerButtonSeparatorWidth: Int
    val bannerButtonSpacingRamp: MarketRamp
    val bannerButtonSpacing: Int
    val bannerButtonTextLeadingRamp: MarketRamp
    val bannerButtonTextLeading: Int
    val bannerButtonTextSizeRamp: MarketRamp
    val bannerButtonTextSize: Int
    val bannerButtonTextTracking: Float
    val bannerButtonTextWeight: Int
    val bannerContentGapRamp: MarketRamp
    val bannerContentGap: Int
    val bannerContentSpacingRamp: MarketRamp
    val bannerContentSpacing: Int
    val bannerHorizontalPaddingRamp: MarketRamp
    val bannerHorizontalPadding: Int
    val bannerIconGapRamp: MarketRamp
    val bannerIconGap: Int
    val bannerIconHeight: Int
    val bannerIconRamp: MarketRamp
    val bannerIconSpacingRamp: MarketRamp
    val bannerIconSpacing: Int
    val bannerIconWidth: Int
    val bannerMultilineGapRamp: MarketRamp
    val bannerMultilineGap: Int
    val bannerMultilineSpacingRamp: MarketRamp
    val bannerMultilineSpacing: Int
    val bannerTextLeadingRamp: MarketRamp
    val bannerTextLeading: Int
    val bannerTextLinkGroupGapRamp: MarketRamp
    val bannerTextLinkGroupGap: Int
    /**
     * The link-group separator has its own height and width, each with its own ramp. These are
     * independent of the button separator measures above.
     */
    val bannerTextLinkGroupSeparatorHeightRamp: MarketRamp
    val bannerTextLinkGroupSeparatorHeight: Int
    val bannerTextLinkGroupSeparatorWidthRamp: MarketRamp
    val bannerTextLinkGroupSeparatorWidth: Int
    val bannerTextLinkTextLeadingRamp: MarketRamp
    val bannerTextLinkTextLeading: Int
    val bannerTextLinkTextSizeRamp: MarketRamp
    val bannerTextLinkTextSize: Int
    val bannerTextLinkTextTracking: Float
    val bannerTextLinkTextWeight: Int
    val bannerTextSizeRamp: MarketRamp
    val bannerTextSize: Int
    val bannerTextTracking: Float
    val bannerTextWeight: Int
    val bannerTitleLeadingRamp: MarketRamp
    val bannerTitleLeading: Int
    val bannerTitleSizeRamp: MarketRamp
    val bannerTitleSize: Int
    val bannerTitleTracking: Float
    val bannerTitleWeight: Int
    val bannerVerticalPaddingRamp: MarketRamp
    val bannerVerticalPadding: Int
  }

  /**
   * An empty type with no members, so any implementation satisfies it.
   */
  interface Animations

  /**
   * Redeclares the Dimensions text members with matching names and types, so one class can
   * implement both with a single override per name. The four font families are declared only here.
   */
  interface Typographies {
    val bannerButtonTextLeadingRamp: MarketRamp
    val bannerButtonTextLeading: Int
    val bannerButtonTextSizeRamp: MarketRamp
    val bannerButtonTextSize: Int
    val bannerButtonTextTracking: Float
    val bannerButtonTextWeight: Int
    val bannerTextLeadingRamp: MarketRamp
    val bannerTextLeading: Int
    val bannerTextLinkTextLeadingRamp: MarketRamp
    val bannerTextLinkTextLeading: Int
    val bannerTextLinkTextSizeRamp: MarketRamp
    val bannerTextLinkTextSize: Int
    val bannerTextLinkTextTracking: Float
    val bannerTextLinkTextWeight: Int
    val bannerTextSizeRamp: MarketRamp
    val bannerTextSize: Int
    val bannerTextTracking: Float
    val bannerTextWeight: Int
    val bannerTitleLeadingRamp: MarketRamp
    val bannerTitleLeading: Int
    val bannerTitleSizeRamp: MarketRamp
    val bannerTitleSize: Int
    val bannerTitleTracking: Float
    val bannerTitleWeight: Int
    val bannerButtonTextFontFamily: FontFamilyToken
    val bannerTextLinkTextFontFamily: FontFamilyToken
    val bannerTitleFontFamily: FontFamilyToken
    val bannerTextFontFamily: FontFamilyToken
    /**
     * Built afresh on each read from the button text parts. Overriding a part such as
     * bannerButtonTextSize changes the result without overriding this getter.
     */
    val bannerButtonText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = bannerButtonTextFontFamily,
        size = bannerButtonTextSize,
        leading = bannerButtonTextLeading,
        tracking = bannerButtonTextTracking,
        weight = bannerButtonTextWeight,
        sizeRamp = bannerButtonTextSizeRamp,
        leadingRamp = bannerButtonTextLeadingRamp,
      )
    /**
     * Uses the members without an infix, such as bannerTextSize and bannerTextLeading. Link text
     * draws on its own LinkText parts, so changing bannerTextSize does not affect
     * bannerTextLinkText.
     */
    val bannerText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = bannerTextFontFamily,
        size = bannerTextSize,
        leading = bannerTextLeading,
        tracking = bannerTextTracking,
        weight = bannerTextWeight,
        sizeRamp = bannerTextSizeRamp,
        leadingRamp = bannerTextLeadingRamp,
      )
    val bannerTextLinkText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = bannerTextLinkTextFontFamily,
        size = bannerTextLinkTextSize,
        leading = bannerTextLinkTextLeading,
        tracking = bannerTextLinkTextTracking,
        weight = bannerTextLinkTextWeight,
        sizeRamp = bannerTextLinkTextSizeRamp,
        leadingRamp = bannerTextLinkTextLeadingRamp,
      )
    /**
     * The title parts drop the word Text, as in bannerTitleSize and bannerTitleLeading, which
     * keeps them apart from bannerTextSize and bannerTextLeading.
     */
    val bannerTitle: TextStyleToken
      get() = TextStyleToken(
        fontFamily = bannerTitleFontFamily,
        size = bannerTitleSize,
        leading = bannerTitleLeading,
        tracking = bannerTitleTracking,
        weight = bannerTitleWeight,
        sizeRamp = bannerTitleSizeRamp,
        leadingRamp = bannerTitleLeadingRamp,
      )
  }
}
