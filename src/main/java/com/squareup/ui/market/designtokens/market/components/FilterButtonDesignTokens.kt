/*
 * Declares, as interfaces only, the values a FilterButton theme must supply, in nested Colors,
 * Dimensions, Animations and Typographies contracts. Colors has a default getter for every entry:
 * sixteen read marketLightCoreColors and two return a literal. An implementation therefore
 * overrides only the entries it wants to change. Dimensions and Typographies are abstract, except
 * for six Typographies getters that each bundle seven primitive fields into a TextStyleToken on
 * every read. The outer interface returns only the two Colors sets and Animations, never a
 * Dimensions or Typographies object.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The FilterButton tokens each theme implements (see the FilterButton*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface FilterButtonDesignTokens {
  /**
   * lightColors and darkColors share the Colors type. Any default an implementation leaves in
   * place therefore reads marketLightCoreColors in both sets, and a dark value that should differ
   * has to override its getter.
   */
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations declares no members, so any object implementing it satisfies this property.
   */
  val animations: Animations

  /**
   * Each entry is a getter with a body, not a stored value, so it is re-evaluated on every read.
   * Overriding one entry in an implementing object leaves all the other defaults in place.
   */
  interface Colors {
    /**
     * Only the disabled label defaults to coreText30Color; pressed, hover and normal all default
     * to coreText10Color.
     */
    val filterButtonDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val filterButtonPressedStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val filterButtonHoverStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val filterButtonNormalStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Feedback and background defaults pair up by state: disabled uses coreFill50Color, pressed
     * coreFill30Color and hover coreFill40Color for both. They are separate getters, so changing
     * one of a pair does not move the other.
     */
    val filterButtonDisabledStateFeedbackColor: Long get() = marketLightCoreColors.coreFill50Color
    val filterButtonPressedStateFeedbackColor: Long get() = marketLightCoreColors.coreFill30Color
    val filterButtonHoverStateFeedbackColor: Long get() = marketLightCoreColors.coreFill40Color
    /**
     * Normal-state feedback, and normal-state background below, are a literal rather than a core
     * color reference, so they do not follow changes to marketLightCoreColors.
     */
    val filterButtonNormalStateFeedbackColor: Long get() = 0x00000000
    val filterButtonDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val filterButtonPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val filterButtonHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val filterButtonNormalStateBackgroundColor: Long get() = 0x00000000
    /**
     * Disabled border uses coreDivider20Color. Pressed, hover and all three normal-state border
     * entries share coreDivider10Color.
     */
    val filterButtonDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val filterButtonPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val filterButtonHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    /**
     * The high-contrast, normal-contrast and plain normal-state border colors are three getters
     * with the same default. Nothing in this interface chooses among them, so changing one leaves
     * the other two as they were.
     */
    val filterButtonNormalStateBorderHighContrastColor: Long get() = marketLightCoreColors.coreDivider10Color
    val filterButtonNormalStateBorderNormalContrastColor: Long get() = marketLightCoreColors.coreDivider10Color
    val filterButtonNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
  }

  /**
   * Each measure here comes in a Medium and a Small variant, and most also have a MarketRamp twin
   * named with a Ramp suffix. Nothing links a value to its ramp, so updating one leaves the other
   * unchanged.
   */
  interface Dimensions {
    val filterButtonBorderSize: Int
    val filterButtonBorderRadius: Int
    /**
     * The per-state border sizes, each with its own ramp, sit beside the state-free
     * filterButtonBorderSize above; none is derived from another here.
     */
    val filterButtonDisabledStateBorderSizeRamp: MarketRamp
    val filterButtonDisabledStateBorderSize: Int
    val filterButtonFeedbackMaximum: Float
    val filterButtonHoverStateBorderSizeRamp: MarketRamp
    val filterButtonHoverStateBorderSize: Int
    val filterButtonIconContentSpacingRamp: MarketRamp
    val filterButtonIconContentSpacing: Int
    val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp
    val filterButtonIconFeedbackTrailingPadding: Int
    val filterButtonLabelContentSpacingRamp: MarketRamp
    val filterButtonLabelContentSpacing: Int
    /**
     * These Feedback, Icon and Label text metrics repeat names and types declared in Typographies.
     * A class implementing both interfaces therefore satisfies each pair with a single property
     * override.
     */
    val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextLeading: Int
    val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextSize: Int
    val filterButtonMediumSizeFeedbackTextWeight: Int
    val filterButtonMediumSizeFeedbackTextTracking: Float
    /**
     * Icon height and width have separate Int values but share a single ramp,
     * filterButtonMediumSizeIconRamp; the Small block uses the same shape.
     */
    val filterButtonMediumSizeIconHeight: Int
    val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp
    val filterButtonMediumSizeIconHorizontalPadding: Int
    val filterButtonMediumSizeIconRamp: MarketRamp
    val filterButtonMediumSizeIconWidth: Int
    val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeIconTextLeading: Int
    val filterButtonMediumSizeIconTextSizeRamp: MarketRamp
    val filterButtonMediumSizeIconTextSize: Int
    val filterButtonMediumSizeIconTextWeight: Int
    val filterButtonMediumSizeIconTextTracking: Float
    val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp
    val filterButtonMediumSizeIconVerticalPadding: Int
    val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp
    val filterButtonMediumSizeLabelHorizontalPadding: Int
    val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeLabelTextLeading: Int
    val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp
    val filterButtonMediumSizeLabelTextSize: Int
    val filterButtonMediumSizeLabelTextWeight: Int
    val filterButtonMediumSizeLabelTextTracking: Float
    val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp
    val filterButtonMediumSizeLabelVerticalPadding: Int
    val filterButtonMediumSizeMinimumHeightRamp: MarketRamp
    val filterButtonMediumSizeMinimumHeight: Int
    /**
     * The minimum width multiplier is a Float with no ramp, unlike the minimum height just above
     * it.
     */
    val filterButtonMediumSizeMinimumWidthMultiplier: Float
    val filterButtonNormalStateBorderSizeRamp: MarketRamp
    val filterButtonNormalStateBorderSize: Int
    val filterButtonPressedStateBorderSizeRamp: MarketRamp
    val filterButtonPressedStateBorderSize: Int
    /**
     * The Small entries mirror the Medium block above one for one, with the same suffixes and
     * types.
     */
    val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextLeading: Int
    val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextSize: Int
    val filterButtonSmallSizeFeedbackTextWeight: Int
    val filterButtonSmallSizeFeedbackTextTracking: Float
    val filterButtonSmallSizeIconHeight: Int
    val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp
    val filterButtonSmallSizeIconHorizontalPadding: Int
    val filterButtonSmallSizeIconRamp: MarketRamp
    val filterButtonSmallSizeIconWidth: Int
    val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeIconTextLeading: Int
    val filterButtonSmallSizeIconTextSizeRamp: MarketRamp
    val filterButtonSmallSizeIconTextSize: Int
    val filterButtonSmallSizeIconTextWeight: Int
    val filterButtonSmallSizeIconTextTracking: Float
    val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp
    val filterButtonSmallSizeIconVerticalPadding: Int
    val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp
    val filterButtonSmallSizeLabelHorizontalPadding: Int
    val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeLabelTextLeading: Int
    val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp
    val filterButtonSmallSizeLabelTextSize: Int
    val filterButtonSmallSizeLabelTextWeight: Int
    val filterButtonSmallSizeLabelTextTracking: Float
    val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp
    val filterButtonSmallSizeLabelVerticalPadding: Int
    val filterButtonSmallSizeMinimumHeightRamp: MarketRamp
    val filterButtonSmallSizeMinimumHeight: Int
    val filterButtonSmallSizeMinimumWidthMultiplier: Float
  }

  interface Animations

  /**
   * Each of the six styles (Medium and Small, for Feedback, Icon and Label text) takes seven
   * fields: a font family, size, leading, tracking, weight and two ramps. The getters at the end
   * are the only concrete members.
   */
  interface Typographies {
    val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
    val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextLeading: Int
    val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonMediumSizeFeedbackTextSize: Int
    val filterButtonMediumSizeFeedbackTextWeight: Int
    val filterButtonMediumSizeFeedbackTextTracking: Float
    val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken
    val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeIconTextLeading: Int
    val filterButtonMediumSizeIconTextSizeRamp: MarketRamp
    val filterButtonMediumSizeIconTextSize: Int
    val filterButtonMediumSizeIconTextWeight: Int
    val filterButtonMediumSizeIconTextTracking: Float
    val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
    val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonMediumSizeLabelTextLeading: Int
    val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp
    val filterButtonMediumSizeLabelTextSize: Int
    val filterButtonMediumSizeLabelTextWeight: Int
    val filterButtonMediumSizeLabelTextTracking: Float
    val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
    val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextLeading: Int
    val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp
    val filterButtonSmallSizeFeedbackTextSize: Int
    val filterButtonSmallSizeFeedbackTextWeight: Int
    val filterButtonSmallSizeFeedbackTextTracking: Float
    val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
    val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeIconTextLeading: Int
    val filterButtonSmallSizeIconTextSizeRamp: MarketRamp
    val filterButtonSmallSizeIconTextSize: Int
    val filterButtonSmallSizeIconTextWeight: Int
    val filterButtonSmallSizeIconTextTracking: Float
    val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
    val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp
    val filterButtonSmallSizeLabelTextLeading: Int
    val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp
    val filterButtonSmallSizeLabelTextSize: Int
    val filterButtonSmallSizeLabelTextWeight: Int
    val filterButtonSmallSizeLabelTextTracking: Float
    /**
     * Every read calls TextStyleToken anew with the seven Medium feedback fields, passed by name,
     * and nothing is cached, so a change to any of them shows on the next read. If an implementing
     * class overrides this getter, its override replaces the assembly and no longer reflects those
     * fields.
     */
    val filterButtonMediumSizeFeedbackText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonMediumSizeFeedbackTextFontFamily,
        size = filterButtonMediumSizeFeedbackTextSize,
        leading = filterButtonMediumSizeFeedbackTextLeading,
        tracking = filterButtonMediumSizeFeedbackTextTracking,
        weight = filterButtonMediumSizeFeedbackTextWeight,
        sizeRamp = filterButtonMediumSizeFeedbackTextSizeRamp,
        leadingRamp = filterButtonMediumSizeFeedbackTextLeadingRamp,
      )
    /**
     * Assembled only from the Medium icon-text fields; none of the Label or Feedback values feed
     * into it.
     */
    val filterButtonMediumSizeIconText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonMediumSizeIconTextFontFamily,
        size = filterButtonMediumSizeIconTextSize,
        leading = filterButtonMediumSizeIconTextLeading,
        tracking = filterButtonMediumSizeIconTextTracking,
        weight = filterButtonMediumSizeIconTextWeight,
        sizeRamp = filterButtonMediumSizeIconTextSizeRamp,
        leadingRamp = filterButtonMediumSizeIconTextLeadingRamp,
      )
    val filterButtonMediumSizeLabelText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonMediumSizeLabelTextFontFamily,
        size = filterButtonMediumSizeLabelTextSize,
        leading = filterButtonMediumSizeLabelTextLeading,
        tracking = filterButtonMediumSizeLabelTextTracking,
        weight = filterButtonMediumSizeLabelTextWeight,
        sizeRamp = filterButtonMediumSizeLabelTextSizeRamp,
        leadingRamp = filterButtonMediumSizeLabelTextLeadingRamp,
      )
    /**
     * Built the same way as the Medium feedback style, but reading only the Small feedback fields.
     */
    val filterButtonSmallSizeFeedbackText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonSmallSizeFeedbackTextFontFamily,
        size = filterButtonSmallSizeFeedbackTextSize,
        leading = filterButtonSmallSizeFeedbackTextLeading,
        tracking = filterButtonSmallSizeFeedbackTextTracking,
        weight = filterButtonSmallSizeFeedbackTextWeight,
        sizeRamp = filterButtonSmallSizeFeedbackTextSizeRamp,
        leadingRamp = filterButtonSmallSizeFeedbackTextLeadingRamp,
      )
    val filterButtonSmallSizeIconText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonSmallSizeIconTextFontFamily,
        size = filterButtonSmallSizeIconTextSize,
        leading = filterButtonSmallSizeIconTextLeading,
        tracking = filterButtonSmallSizeIconTextTracking,
        weight = filterButtonSmallSizeIconTextWeight,
        sizeRamp = filterButtonSmallSizeIconTextSizeRamp,
        leadingRamp = filterButtonSmallSizeIconTextLeadingRamp,
      )
    /**
     * Last of the six assemblies, reading only the seven Small label fields.
     */
    val filterButtonSmallSizeLabelText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = filterButtonSmallSizeLabelTextFontFamily,
        size = filterButtonSmallSizeLabelTextSize,
        leading = filterButtonSmallSizeLabelTextLeading,
        tracking = filterButtonSmallSizeLabelTextTracking,
        weight = filterButtonSmallSizeLabelTextWeight,
        sizeRamp = filterButtonSmallSizeLabelTextSizeRamp,
        leadingRamp = filterButtonSmallSizeLabelTextLeadingRamp,
      )
  }
}
