/*
 * Supplies stepper design tokens. The outer class holds the light and dark color sets and the
 * animation set. Two nested classes turn a SizeRamp into concrete typography and dimension values.
 * Each scaled token pairs a MarketRamp of twelve factors with a base number: the factor that the
 * ramp gives for sizeRamp multiplies the base, and toInt truncates the product to an Int. All
 * values are computed once, when an instance is built, so a different sizeRamp needs a new
 * instance, while fixed tokens such as icon sizes and weights ignore the ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Exposes colors and animations directly; typography and dimensions are not properties here but
 * nested classes that a caller builds with its own SizeRamp.
 */
class StepperMarketDesignTokensImpl : StepperDesignTokens {
  override val lightColors: StepperDesignTokens.Colors = LightColors()

  override val darkColors: StepperDesignTokens.Colors = DarkColors()

  override val animations: StepperDesignTokens.Animations = Animations()

  /**
   * The leading and text size are fixed at construction from their ramps, using bases of 24 and
   * 16.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : StepperDesignTokens.Typographies {

    override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f,
      1.167f, 1.167f, 1.333f, 1.5f,
      1.75f, 2.042f, 2.375f)
    override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f,
      1.125f, 1.25f, 1.375f, 1.5f,
      1.813f, 2.188f, 2.625f,
      3f)

    // Example: with a factor of 1.167, 24 * 1.167 gives about 28.008, which toInt truncates to 28.
    override val stepperQuantityInputFieldValueTextLeading: Int =
      (24 * stepperQuantityInputFieldValueTextLeadingRamp[sizeRamp]).toInt()
    // With a factor of 0.813, 16 * 0.813 gives about 13.008, so 13; with the top factor of 3, it
    // gives 48.
    override val stepperQuantityInputFieldValueTextSize: Int =
      (16 * stepperQuantityInputFieldValueTextSizeRamp[sizeRamp]).toInt()
    override val stepperQuantityInputFieldValueTextWeight: Int = 400
    override val stepperQuantityInputFieldValueTextTracking: Float = 0f
    override val stepperQuantityInputFieldValueTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Every ramped dimension below is computed from sizeRamp alone, once, during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StepperDesignTokens.Dimensions {

    override val stepperBorderRadius: Int = 1000
    override val stepperButtonBorderRadius: Int = 1000
    override val stepperButtonDecrementHeight: Int = 16
    override val stepperButtonDecrementWidth: Int = 16
    override val stepperButtonIncrementHeight: Int = 16
    override val stepperButtonIncrementWidth: Int = 16
    override val stepperButtonMinimumHeight: Int = 24
    override val stepperButtonPaddingSize: Int = 4
    override val stepperButtonWidthMultiplier: Float = 1f
    /**
     * Each ramp must stay above the value derived from it, because Kotlin runs property
     * initializers in declaration order and a ramp declared later would still be unset when read.
     */
    override val stepperDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1f, 1f, 2f, 2f, 2f,
      2f, 2f)
    /**
     * With a base of 1 and only whole factors in this ramp, the border comes out as either 1 or 2.
     */
    override val stepperDisabledStateBorderSize: Int =
      (1f * stepperDisabledStateBorderSizeRamp[sizeRamp]).toInt()
    override val stepperFocusStateBorderSizeRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f,
      1f, 1f, 2f, 2f, 2f,
      2f, 2f)
    /**
     * The factors 0.5, 1 and 2 give borders of exactly 1, 2 or 4, so with these ramp values the
     * focus border never drops below 1.
     */
    override val stepperFocusStateBorderSize: Int =
      (2 * stepperFocusStateBorderSizeRamp[sizeRamp]).toInt()
    override val stepperHorizontalSpacing: Int = 12
    override val stepperHoverStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1f, 1f, 2f, 2f, 2f,
      2f, 2f)
    override val stepperHoverStateBorderSize: Int =
      (1f * stepperHoverStateBorderSizeRamp[sizeRamp]).toInt()
    override val stepperMediumSizeButtonDecrementIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1.25f, 1.25f, 1.5f, 1.75f, 2f,
      2.25f, 2.5f)
    override val stepperMediumSizeButtonIncrementIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1.25f, 1.25f, 1.5f, 1.75f, 2f,
      2.25f, 2.5f)
    override val stepperMediumSizeButtonDecrementIconHeight: Int = 16
    override val stepperMediumSizeButtonDecrementIconWidth: Int = 16
    override val stepperMediumSizeButtonIncrementIconHeight: Int = 16
    override val stepperMediumSizeButtonIncrementIconWidth: Int = 16
    override val stepperMediumSizeButtonMinimumHeightRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f,
      1f, 1.333f, 1.333f, 1.667f,
      2f, 2.333f, 2.667f,
      3f)
    /**
     * Example: factor 0.667 gives 24 * 0.667, about 16.008, truncated to 16; factor 1.333 gives
     * about 31.992, truncated to 31 rather than 32.
     */
    override val stepperMediumSizeButtonMinimumHeight: Int =
      (24F * stepperMediumSizeButtonMinimumHeightRamp[sizeRamp]).toInt()
    override val stepperMediumSizeButtonPaddingRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f,
      1.5f, 1.5f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f)
    /**
     * The factors 0.5, 1 and 1.5 multiply the base of 4 exactly, so this padding only takes the
     * values 2, 4 and 6.
     */
    override val stepperMediumSizeButtonPadding: Int =
      (4F * stepperMediumSizeButtonPaddingRamp[sizeRamp]).toInt()
    override val stepperMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f,
      1.333f, 1.333f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f)
    /**
     * Truncation drops the fraction here: 12 * 1.333 gives about 15.996, which becomes 15, and 12
     * * 0.667 gives about 8.004, which becomes 8.
     */
    override val stepperMediumSizeHorizontalPadding: Int =
      (12F * stepperMediumSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val stepperMediumSizeHorizontalSpacingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f,
      1.333f, 1.333f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f)
    override val stepperMediumSizeHorizontalSpacing: Int =
      (12F * stepperMediumSizeHorizontalSpacingRamp[sizeRamp]).toInt()
    override val stepperMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1.167f, 1.333f, 1.333f, 1.333f,
      1.5f, 1.75f, 1.917f,
      2.167f)
    /**
     * With the top factor, 48 * 2.167 gives about 104.016, so 104.
     */
    override val stepperMediumSizeMinimumHeight: Int =
      (48 * stepperMediumSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val stepperMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f,
      1.333f, 1.333f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f)
    override val stepperMediumSizeVerticalPadding: Int =
      (12F * stepperMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * This ramp holds the same factors as the disabled and hover border ramps, so the three
     * borders match at every size.
     */
    override val stepperNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f,
      2f)
    override val stepperNormalStateBorderSize: Int =
      (1f * stepperNormalStateBorderSizeRamp[sizeRamp]).toInt()
    override val stepperPaddingSize: Int = 12
    override val stepperQuantityInputFieldMinimumWidthMultiplier: Float = 1.66f
    /**
     * These two ramps and their bases repeat the numbers in TypographiesImpl, and editing one set
     * does not update the other.
     */
    override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f,
      1.167f, 1.167f, 1.333f, 1.5f,
      1.75f, 2.042f, 2.375f)
    override val stepperQuantityInputFieldValueTextLeading: Int =
      (24F * stepperQuantityInputFieldValueTextLeadingRamp[sizeRamp]).toInt()
    override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f,
      1.25f, 1.375f, 1.5f, 1.813f,
      2.188f, 2.625f, 3f)
    override val stepperQuantityInputFieldValueTextSize: Int =
      (16 * stepperQuantityInputFieldValueTextSizeRamp[sizeRamp]).toInt()
    override val stepperQuantityInputFieldValueTextWeight: Int = 400
    override val stepperQuantityInputFieldValueTextTracking: Float = 0f
    /**
     * The icon height and width tokens below are fixed at 16 and do not read these icon ramps.
     */
    override val stepperSmallSizeButtonDecrementIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1.25f, 1.25f, 1.5f, 1.75f, 2f,
      2.25f, 2.5f)
    override val stepperSmallSizeButtonIncrementIconRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f,
      1.25f, 1.25f, 1.5f, 1.75f, 2f,
      2.25f, 2.5f)
    override val stepperSmallSizeButtonDecrementIconHeight: Int = 16
    override val stepperSmallSizeButtonDecrementIconWidth: Int = 16
    override val stepperSmallSizeButtonIncrementIconHeight: Int = 16
    override val stepperSmallSizeButtonIncrementIconWidth: Int = 16
    override val stepperSmallSizeButtonMinimumHeightRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f,
      1f, 1.333f, 1.333f, 1.667f,
      2f, 2.333f, 2.667f,
      3f)
    override val stepperSmallSizeButtonMinimumHeight: Int =
      (24F * stepperSmallSizeButtonMinimumHeightRamp[sizeRamp]).toInt()
    override val stepperSmallSizeButtonPaddingRamp: MarketRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f,
      1.5f, 1.5f, 1.5f, 1.5f,
      1.5f, 1.5f, 1.5f)
    override val stepperSmallSizeButtonPadding: Int =
      (4F * stepperSmallSizeButtonPaddingRamp[sizeRamp]).toInt()
    override val stepperSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.778f, 0.778f, 0.778f, 1f, 1f,
      1f, 1f, 1f, 1f, 1.222f,
      1.222f, 1.222f)
    /**
     * Base 9 with factor 0.778 gives about 7.002, so 7; with factor 1.222 it gives about 10.998,
     * truncated to 10 rather than 11.
     */
    override val stepperSmallSizeHorizontalPadding: Int =
      (9 * stepperSmallSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val stepperSmallSizeHorizontalSpacingRamp: MarketRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f,
      1.333f, 1.333f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f)
    override val stepperSmallSizeHorizontalSpacing: Int =
      (12F * stepperSmallSizeHorizontalSpacingRamp[sizeRamp]).toInt()
    override val stepperSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f,
      1.4f, 1.4f, 1.4f, 1.6f, 1.8f,
      2.1f, 2.3f)
    /**
     * The base of 40 with factors from 1 to 2.3 spans roughly 40 to 92.
     */
    override val stepperSmallSizeMinimumHeight: Int =
      (40 * stepperSmallSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val stepperSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f,
      1f, 1f, 1f, 1f, 1.25f,
      1.25f, 1.25f)
    /**
     * Base 8 with factor 0.75 gives exactly 6, and with 1.25 it gives exactly 10.
     */
    override val stepperSmallSizeVerticalPadding: Int =
      (8 * stepperSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()
  }
}
