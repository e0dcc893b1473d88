/*
 * Declares the Stepper token contract. Every Colors member has a default Long, most read from
 * marketLightCoreColors, so a theme overrides only the colors it changes. Dimensions holds border
 * sizes per interaction state and parallel Small and Medium size sets, each fixed Int paired with
 * a ramp. Typographies builds the quantity field's value text as one TextStyleToken from seven
 * parts. Animations is empty, but each theme must still supply it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Stepper tokens each theme implements (see the Stepper*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface StepperDesignTokens {
  /**
   * Both properties use the same Colors type, whose defaults read marketLightCoreColors, so
   * darkColors also returns those values for any member its implementation does not override.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * The normal and pressed icon colors default to the same core value, while the two backgrounds
     * differ, so by default pressing changes only the background.
     */
    val stepperButtonNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val stepperButtonPressedStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val stepperButtonDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * This default is a literal rather than a core-color reference, and
     * stepperNormalStateBackgroundColor shares it.
     */
    val stepperButtonNormalStateBackgroundColor: Long get() = 0x00000000
    val stepperButtonPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val stepperButtonDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val stepperNormalStateBackgroundColor: Long get() = 0x00000000
    val stepperNormalStateNormalValidityColor: Long get() = marketLightCoreColors.coreText10Color
    val stepperDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val stepperDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val stepperFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    /**
     * Validity splits only the focus state into normal and invalid colors; the normal state has
     * just a normal-validity color.
     */
    val stepperFocusStateNormalValidityColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val stepperFocusStateInvalidValidityColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val stepperQuantityInputFieldValueTextNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val stepperQuantityInputFieldValueTextDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
  }

  interface Dimensions {
    val stepperBorderRadius: Int
    /**
     * Each of the four states (normal, hover, focus, disabled) pairs a ramp with its fixed border
     * size, while stepperBorderRadius has no ramp.
     */
    val stepperNormalStateBorderSizeRamp: MarketRamp
    val stepperNormalStateBorderSize: Int
    val stepperHoverStateBorderSizeRamp: MarketRamp
    val stepperHoverStateBorderSize: Int
    val stepperFocusStateBorderSizeRamp: MarketRamp
    val stepperFocusStateBorderSize: Int
    val stepperDisabledStateBorderSizeRamp: MarketRamp
    val stepperDisabledStateBorderSize: Int
    val stepperButtonBorderRadius: Int
    /**
     * The button, padding and spacing values down to
     * stepperQuantityInputFieldMinimumWidthMultiplier have no ramps, and the two multipliers are
     * Float.
     */
    val stepperButtonDecrementHeight: Int
    val stepperButtonDecrementWidth: Int
    val stepperButtonIncrementHeight: Int
    val stepperButtonIncrementWidth: Int
    val stepperButtonMinimumHeight: Int
    val stepperButtonPaddingSize: Int
    val stepperHorizontalSpacing: Int
    val stepperPaddingSize: Int
    val stepperButtonWidthMultiplier: Float
    val stepperQuantityInputFieldMinimumWidthMultiplier: Float
    /**
     * These value-text members repeat in Typographies under the same names. Both sets are
     * abstract, so each theme provides both, and nothing shown keeps them equal.
     */
    val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp
    val stepperQuantityInputFieldValueTextLeading: Int
    val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp
    val stepperQuantityInputFieldValueTextSize: Int
    val stepperQuantityInputFieldValueTextWeight: Int
    val stepperQuantityInputFieldValueTextTracking: Float
    /**
     * One ramp serves each icon's height and width pair, and the Medium block below mirrors this
     * Small block member for member.
     */
    val stepperSmallSizeButtonIncrementIconRamp: MarketRamp
    val stepperSmallSizeButtonIncrementIconHeight: Int
    val stepperSmallSizeButtonIncrementIconWidth: Int
    val stepperSmallSizeButtonDecrementIconRamp: MarketRamp
    val stepperSmallSizeButtonDecrementIconHeight: Int
    val stepperSmallSizeButtonDecrementIconWidth: Int
    val stepperSmallSizeButtonMinimumHeightRamp: MarketRamp
    val stepperSmallSizeButtonMinimumHeight: Int
    val stepperSmallSizeButtonPaddingRamp: MarketRamp
    val stepperSmallSizeButtonPadding: Int
    val stepperSmallSizeHorizontalSpacingRamp: MarketRamp
    val stepperSmallSizeHorizontalSpacing: Int
    val stepperSmallSizeHorizontalPaddingRamp: MarketRamp
    val stepperSmallSizeHorizontalPadding: Int
    val stepperSmallSizeVerticalPaddingRamp: MarketRamp
    val stepperSmallSizeVerticalPadding: Int
    val stepperSmallSizeMinimumHeightRamp: MarketRamp
    val stepperSmallSizeMinimumHeight: Int
    /**
     * This block has the same layout as the Small block, with Medium in each name.
     */
    val stepperMediumSizeButtonIncrementIconRamp: MarketRamp
    val stepperMediumSizeButtonIncrementIconHeight: Int
    val stepperMediumSizeButtonIncrementIconWidth: Int
    val stepperMediumSizeButtonDecrementIconRamp: MarketRamp
    val stepperMediumSizeButtonDecrementIconHeight: Int
    val stepperMediumSizeButtonDecrementIconWidth: Int
    val stepperMediumSizeButtonMinimumHeightRamp: MarketRamp
    val stepperMediumSizeButtonMinimumHeight: Int
    val stepperMediumSizeButtonPaddingRamp: MarketRamp
    val stepperMediumSizeButtonPadding: Int
    val stepperMediumSizeHorizontalSpacingRamp: MarketRamp
    val stepperMediumSizeHorizontalSpacing: Int
    val stepperMediumSizeHorizontalPaddingRamp: MarketRamp
    val stepperMediumSizeHorizontalPadding: Int
    val stepperMediumSizeVerticalPaddingRamp: MarketRamp
    val stepperMediumSizeVerticalPadding: Int
    val stepperMediumSizeMinimumHeightRamp: MarketRamp
    val stepperMediumSizeMinimumHeight: Int
  }

  interface Animations

  interface Typographies {
    val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp
    val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp
    val stepperQuantityInputFieldValueTextFontFamily: FontFamilyToken
    val stepperQuantityInputFieldValueTextWeight: Int
    val stepperQuantityInputFieldValueTextLeading: Int
    val stepperQuantityInputFieldValueTextSize: Int
    val stepperQuantityInputFieldValueTextTracking: Float
    /**
     * The style is rebuilt on each read from the seven members above, so an implementation
     * overrides the parts and this composite follows. The font family is declared only in
     * Typographies.
     */
    val stepperQuantityInputFieldValueText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = stepperQuantityInputFieldValueTextFontFamily,
        size = stepperQuantityInputFieldValueTextSize,
        leading = stepperQuantityInputFieldValueTextLeading,
        tracking = stepperQuantityInputFieldValueTextTracking,
        weight = stepperQuantityInputFieldValueTextWeight,
        sizeRamp = stepperQuantityInputFieldValueTextSizeRamp,
        leadingRamp = stepperQuantityInputFieldValueTextLeadingRamp,
      )
  }
}
