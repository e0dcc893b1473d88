/*
 * Declares the Tooltip token contract that themes implement: light and dark color sets, an empty
 * animation set, dimensions and typographies. The color defaults draw on light core colors for the
 * popover surface, its text and link, and the trigger icon and text in normal, active and disabled
 * states. Dimensions and Typographies list ramps and plain values separately. Typographies
 * assembles five TextStyleToken values from its font family, size, leading, tracking, weight and
 * ramp members: plain link, popover link, popover text, plain text and trigger text.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Tooltip tokens each theme implements (see the Tooltip*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface TooltipDesignTokens {
  /**
   * None of these has a default, so each implementer must supply all three sets. The Colors
   * defaults apply only where the chosen instances leave them unoverridden.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Every default reads marketLightCoreColors, so a dark set keeps the light values until they are
   * overridden.
   */
  interface Colors {
    val tooltipPopoverBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val tooltipPopoverLinkColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val tooltipTextColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Icon and text triggers share the active color (coreEmphasisTextColor) and the disabled color
     * (coreText30Color). They differ in the normal state, where the icon uses coreText20Color and
     * the text uses coreText10Color. There are no hover or pressed tokens.
     */
    val tooltipTriggerIconNormalStateColor: Long get() = marketLightCoreColors.coreText20Color
    val tooltipTriggerIconActiveStateColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val tooltipTriggerIconDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val tooltipTriggerTextActiveStateColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val tooltipTriggerTextNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val tooltipTriggerTextDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
  }

  interface Dimensions {
    /**
     * Each ramp here matches a value below whose name drops the Ramp suffix, except
     * tooltipTriggerIconRamp. The trigger icon's height and width have no ramp of their own.
     */
    val tooltipLinkGapRamp: MarketRamp
    val tooltipLinkLeadingRamp: MarketRamp
    val tooltipLinkSizeRamp: MarketRamp
    val tooltipMaximumWidthRamp: MarketRamp
    val tooltipMinimumHeightRamp: MarketRamp
    val tooltipMinimumWidthRamp: MarketRamp
    val tooltipPaddingHorizontalSizeRamp: MarketRamp
    val tooltipPaddingVerticalSizeRamp: MarketRamp
    val tooltipPopoverHorizontalPaddingRamp: MarketRamp
    val tooltipPopoverLinkGapRamp: MarketRamp
    val tooltipPopoverLinkLeadingRamp: MarketRamp
    val tooltipPopoverLinkSizeRamp: MarketRamp
    val tooltipPopoverMaximumWidthRamp: MarketRamp
    val tooltipPopoverRadiusRamp: MarketRamp
    val tooltipPopoverTextLeadingRamp: MarketRamp
    val tooltipPopoverTextSizeRamp: MarketRamp
    val tooltipPopoverVerticalPaddingRamp: MarketRamp
    val tooltipTextLeadingRamp: MarketRamp
    val tooltipTextSizeRamp: MarketRamp
    val tooltipTriggerIconRamp: MarketRamp
    val tooltipTriggerMinimumHeightRamp: MarketRamp
    val tooltipTriggerMinimumWidthRamp: MarketRamp
    val tooltipTriggerTextLeadingRamp: MarketRamp
    val tooltipTriggerTextSizeRamp: MarketRamp
    val tooltipLinkGap: Int
    val tooltipLinkLeading: Int
    val tooltipLinkSize: Int
    /**
     * Weight and tracking values carry no ramp, here and for the popover link, popover text, plain
     * text and trigger text. Neither do tooltipRadius, tooltipTriggerTextUnderlineSize or the
     * trigger icon sizes.
     */
    val tooltipLinkWeight: Int
    val tooltipLinkTracking: Float
    val tooltipMaximumWidth: Int
    val tooltipMinimumHeight: Int
    val tooltipMinimumWidth: Int
    val tooltipPaddingHorizontalSize: Int
    val tooltipPaddingVerticalSize: Int
    val tooltipPopoverHorizontalPadding: Int
    val tooltipPopoverLinkGap: Int
    val tooltipPopoverLinkLeading: Int
    val tooltipPopoverLinkSize: Int
    val tooltipPopoverLinkTracking: Float
    val tooltipPopoverLinkWeight: Int
    val tooltipPopoverMaximumWidth: Int
    val tooltipPopoverRadius: Int
    val tooltipPopoverTextLeading: Int
    val tooltipPopoverTextSize: Int
    val tooltipPopoverTextTracking: Float
    val tooltipPopoverTextWeight: Int
    val tooltipPopoverVerticalPadding: Int
    val tooltipRadius: Int
    val tooltipTextLeading: Int
    val tooltipTextSize: Int
    val tooltipTextTracking: Float
    val tooltipTextWeight: Int
    val tooltipTriggerIconHeight: Int
    val tooltipTriggerIconWidth: Int
    val tooltipTriggerMinimumHeight: Int
    val tooltipTriggerMinimumWidth: Int
    val tooltipTriggerTextLeading: Int
    val tooltipTriggerTextSize: Int
    val tooltipTriggerTextTracking: Float
    val tooltipTriggerTextUnderlineSize: Int
    val tooltipTriggerTextWeight: Int
  }

  interface Animations

  interface Typographies {
    /**
     * Size and leading here repeat same-named members of Dimensions. The getters below read only
     * these copies, and no gap token is included.
     */
    val tooltipLinkLeadingRamp: MarketRamp
    val tooltipLinkSizeRamp: MarketRamp
    val tooltipLinkWeight: Int
    val tooltipLinkTracking: Float
    val tooltipPopoverLinkLeadingRamp: MarketRamp
    val tooltipPopoverLinkSizeRamp: MarketRamp
    val tooltipPopoverLinkWeight: Int
    val tooltipPopoverLinkTracking: Float
    val tooltipPopoverTextLeadingRamp: MarketRamp
    val tooltipPopoverTextSizeRamp: MarketRamp
    val tooltipPopoverTextWeight: Int
    val tooltipPopoverTextTracking: Float
    val tooltipTextLeadingRamp: MarketRamp
    val tooltipTextSizeRamp: MarketRamp
    val tooltipTextWeight: Int
    val tooltipTextTracking: Float
    val tooltipTriggerTextLeadingRamp: MarketRamp
    val tooltipTriggerTextSizeRamp: MarketRamp
    val tooltipTriggerTextWeight: Int
    val tooltipTriggerTextTracking: Float
    /**
     * Each of the five styles below takes its own font family, so, for example, a link and a
     * popover link can use different fonts.
     */
    val tooltipPopoverTextFontFamily: FontFamilyToken
    val tooltipPopoverLinkFontFamily: FontFamilyToken
    val tooltipTriggerTextFontFamily: FontFamilyToken
    val tooltipTextFontFamily: FontFamilyToken
    val tooltipLinkFontFamily: FontFamilyToken
    val tooltipLinkLeading: Int
    val tooltipLinkSize: Int
    val tooltipPopoverLinkLeading: Int
    val tooltipPopoverLinkSize: Int
    val tooltipPopoverTextLeading: Int
    val tooltipPopoverTextSize: Int
    val tooltipTextLeading: Int
    val tooltipTextSize: Int
    val tooltipTriggerTextLeading: Int
    val tooltipTriggerTextSize: Int
    /**
     * Rebuilt from the plain link members on each read. Overriding tooltipLinkSize changes this
     * style but not tooltipPopoverLink, which has its own set of members.
     */
    val tooltipLink: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tooltipLinkFontFamily,
        size = tooltipLinkSize,
        leading = tooltipLinkLeading,
        tracking = tooltipLinkTracking,
        weight = tooltipLinkWeight,
        sizeRamp = tooltipLinkSizeRamp,
        leadingRamp = tooltipLinkLeadingRamp,
      )
    /**
     * Reads only the tooltipPopoverLink members, so popover links are styled independently of
     * plain links.
     */
    val tooltipPopoverLink: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tooltipPopoverLinkFontFamily,
        size = tooltipPopoverLinkSize,
        leading = tooltipPopoverLinkLeading,
        tracking = tooltipPopoverLinkTracking,
        weight = tooltipPopoverLinkWeight,
        sizeRamp = tooltipPopoverLinkSizeRamp,
        leadingRamp = tooltipPopoverLinkLeadingRamp,
      )
    /**
     * Draws on the popover text members. Tracking and weight are passed without a ramp, so only
     * size and leading get one.
     */
    val tooltipPopoverText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tooltipPopoverTextFontFamily,
        size = tooltipPopoverTextSize,
        leading = tooltipPopoverTextLeading,
        tracking = tooltipPopoverTextTracking,
        weight = tooltipPopoverTextWeight,
        sizeRamp = tooltipPopoverTextSizeRamp,
        leadingRamp = tooltipPopoverTextLeadingRamp,
      )
    /**
     * Uses the plain tooltipText members, which are separate from tooltipPopoverText, so a tooltip
     * and a popover can set different text sizes.
     */
    val tooltipText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tooltipTextFontFamily,
        size = tooltipTextSize,
        leading = tooltipTextLeading,
        tracking = tooltipTextTracking,
        weight = tooltipTextWeight,
        sizeRamp = tooltipTextSizeRamp,
        leadingRamp = tooltipTextLeadingRamp,
      )
    /**
     * Styles the trigger's text. Its underline size lives only in Dimensions and is not part of
     * this style.
     */
    val tooltipTriggerText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = tooltipTriggerTextFontFamily,
        size = tooltipTriggerTextSize,
        leading = tooltipTriggerTextLeading,
        tracking = tooltipTriggerTextTracking,
        weight = tooltipTriggerTextWeight,
        sizeRamp = tooltipTriggerTextSizeRamp,
        leadingRamp = tooltipTriggerTextLeadingRamp,
      )
  }
}
