/*
 * Supplies the stepper's design tokens for one configuration: colors and animations carry no
 * overrides, while two nested classes compute dimensions and typography for a given sizeRamp. Each
 * scaled value follows one pattern: a twelve-entry MarketRamp of multipliers is indexed with
 * sizeRamp, the chosen multiplier is multiplied by a fixed base, and toInt() truncates the product
 * toward zero. Ramps are declared before the values that read them because Kotlin runs property
 * initializers in declaration order. Nothing here is mutable, so each instance yields fixed values
 * for the sizeRamp it was built with.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class StepperCheckoutFlowLargeDesignTokensImpl : StepperDesignTokens {
  /**
   * Colors and animations are empty anonymous objects, so whatever members they expose come from
   * the interface itself; the sized tokens live only in the nested classes below.
   */
  override val lightColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val darkColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val animations: StepperDesignTokens.Animations = object : StepperDesignTokens.Animations {}
/**
 * Nested, not inner, so it holds no reference to an outer tokens object and is constructed
 * directly with the sizeRamp it scales by.
 */
class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
): StepperDesignTokens.Dimensions {
  /**
   * Each ramp lists twelve multipliers, one per step of the size ramp. In every ramp in this class
   * the fourth entry is 1.0, so at that step the derived value equals its base. This border ramp
   * steps from 1.0 to 2.0 at the eighth entry.
   */
  override val stepperDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
  )

  /**
   * Paired with a base of 2 in stepperFocusStateBorderSize, so the focus border comes out 1 for
   * the first three entries, 2 for the next four and 4 from the eighth on.
   */
  override val stepperFocusStateBorderSizeRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
  )

  override val stepperHoverStateBorderSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
  )

  override val stepperMediumSizeButtonDecrementIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
  )

  override val stepperMediumSizeButtonIncrementIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
  )

  /**
   * Used with base 24: 0.667 × 24 = 16.008 truncates to 16, and 2.333 × 24 = 55.992 truncates to
   * 55, not 56.
   */
  override val stepperMediumSizeButtonMinimumHeightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
  )

  override val stepperMediumSizeButtonPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
  )

  override val stepperMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
  )

  override val stepperMediumSizeHorizontalSpacingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
  )

  /**
   * Scaled against 48: the first entry gives 0.833 × 48 = 39.98, which toInt() cuts to 39 rather
   * than rounding to 40.
   */
  override val stepperMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f,
  )

  override val stepperMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
  )

  override val stepperNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
  )

  override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
  )

  override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
  )

  override val stepperSmallSizeButtonDecrementIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
  )

  override val stepperSmallSizeButtonIncrementIconRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2.0f,
      2.25f,
      2.5f,
  )

  override val stepperSmallSizeButtonMinimumHeightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
  )

  override val stepperSmallSizeButtonPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
  )

  /**
   * Its base is 9, unlike the 12 used for the medium size: 0.778 × 9 = 7.002 gives 7, while 1.222
   * × 9 = 10.998 gives 10.
   */
  override val stepperSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.778f,
      0.778f,
      0.778f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.222f,
      1.222f,
      1.222f,
  )

  override val stepperSmallSizeHorizontalSpacingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
  )

  /**
   * Scaled against 40, giving 40 at the first four entries and 48 at 1.2.
   */
  override val stepperSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f,
  )

  /**
   * Scaled against 8: 0.75 × 8 gives 6 exactly, and 1.25 × 8 gives 10.
   */
  override val stepperSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
  )

  override val stepperBorderRadius: Int = 1000

  override val stepperButtonBorderRadius: Int = 1000

  override val stepperButtonDecrementHeight: Int = 16

  override val stepperButtonDecrementWidth: Int = 16

  override val stepperButtonIncrementHeight: Int = 16

  override val stepperButtonIncrementWidth: Int = 16

  override val stepperButtonMinimumHeight: Int = 24

  override val stepperButtonPaddingSize: Int = 4

  /**
   * Unlike the Int tokens, multipliers such as this one and
   * stepperQuantityInputFieldMinimumWidthMultiplier stay Float and are not scaled by any ramp.
   */
  override val stepperButtonWidthMultiplier: Float = 1.0f

  /**
   * Multiplying by 1.0 still passes the value through toInt(), so a ramp entry of 1.0 or 2.0
   * yields a border of 1 or 2.
   */
  override val stepperDisabledStateBorderSize: Int = (stepperDisabledStateBorderSizeRamp[sizeRamp]
      * 1.0f).toInt()

  override val stepperFocusStateBorderSize: Int = (stepperFocusStateBorderSizeRamp[sizeRamp] *
      2.0f).toInt()

  override val stepperHorizontalSpacing: Int = 12

  override val stepperHoverStateBorderSize: Int = (stepperHoverStateBorderSizeRamp[sizeRamp] *
      1.0f).toInt()

  /**
   * These icon dimensions are fixed at 16 and do not vary with sizeRamp.
   */
  override val stepperMediumSizeButtonDecrementIconHeight: Int = 16

  override val stepperMediumSizeButtonDecrementIconWidth: Int = 16

  override val stepperMediumSizeButtonIncrementIconHeight: Int = 16

  override val stepperMediumSizeButtonIncrementIconWidth: Int = 16

  override val stepperMediumSizeButtonMinimumHeight: Int =
      (stepperMediumSizeButtonMinimumHeightRamp[sizeRamp] * 24.0f).toInt()

  override val stepperMediumSizeButtonPadding: Int = (stepperMediumSizeButtonPaddingRamp[sizeRamp] *
      4.0f).toInt()

  override val stepperMediumSizeHorizontalPadding: Int =
      (stepperMediumSizeHorizontalPaddingRamp[sizeRamp] * 12.0f).toInt()

  override val stepperMediumSizeHorizontalSpacing: Int =
      (stepperMediumSizeHorizontalSpacingRamp[sizeRamp] * 12.0f).toInt()

  override val stepperMediumSizeMinimumHeight: Int =
      (stepperMediumSizeMinimumHeightRamp[sizeRamp] * 48.0f).toInt()

  override val stepperMediumSizeVerticalPadding: Int =
      (stepperMediumSizeVerticalPaddingRamp[sizeRamp] * 12.0f).toInt()

  override val stepperNormalStateBorderSize: Int = (stepperNormalStateBorderSizeRamp[sizeRamp] *
      1.0f).toInt()

  override val stepperPaddingSize: Int = 12

  override val stepperQuantityInputFieldMinimumWidthMultiplier: Float = 1.66f

  override val stepperQuantityInputFieldValueTextLeading: Int =
      (stepperQuantityInputFieldValueTextLeadingRamp[sizeRamp] * 24.0f).toInt()

  /**
   * At the fourth entry the text size equals the base 18; at the first, 0.813 × 18 = 14.634
   * becomes 14, and at the last, 3.0 × 18 gives 54.
   */
  override val stepperQuantityInputFieldValueTextSize: Int =
      (stepperQuantityInputFieldValueTextSizeRamp[sizeRamp] * 18.0f).toInt()

  override val stepperQuantityInputFieldValueTextTracking: Float = 0.0f

  override val stepperQuantityInputFieldValueTextWeight: Int = 400

  override val stepperSmallSizeButtonDecrementIconHeight: Int = 16

  override val stepperSmallSizeButtonDecrementIconWidth: Int = 16

  override val stepperSmallSizeButtonIncrementIconHeight: Int = 16

  override val stepperSmallSizeButtonIncrementIconWidth: Int = 16

  override val stepperSmallSizeButtonMinimumHeight: Int =
      (stepperSmallSizeButtonMinimumHeightRamp[sizeRamp] * 24.0f).toInt()

  override val stepperSmallSizeButtonPadding: Int = (stepperSmallSizeButtonPaddingRamp[sizeRamp] *
      4.0f).toInt()

  override val stepperSmallSizeHorizontalPadding: Int =
      (stepperSmallSizeHorizontalPaddingRamp[sizeRamp] * 9.0f).toInt()

  override val stepperSmallSizeHorizontalSpacing: Int =
      (stepperSmallSizeHorizontalSpacingRamp[sizeRamp] * 12.0f).toInt()

  override val stepperSmallSizeMinimumHeight: Int =
      (stepperSmallSizeMinimumHeightRamp[sizeRamp] * 40.0f).toInt()

  override val stepperSmallSizeVerticalPadding: Int =
      (stepperSmallSizeVerticalPaddingRamp[sizeRamp] * 8.0f).toInt()
}
/**
 * Also nested and built from sizeRamp alone. Its two ramps and its leading, size, tracking and
 * weight values repeat those in DimensionsImpl, so both classes report the same text metrics for a
 * given sizeRamp only while the numbers are kept alike.
 */
class TypographiesImpl(
    private val sizeRamp: SizeRamp,
) : StepperDesignTokens.Typographies {
  override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
  )

  override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
  )

  /**
   * With base 24, the first entry gives 0.917 × 24 = 22.008, truncated to 22, and the last gives
   * 2.375 × 24 = 57.
   */
  override val stepperQuantityInputFieldValueTextLeading: Int =
      (stepperQuantityInputFieldValueTextLeadingRamp[sizeRamp] * 24.0f).toInt()

  override val stepperQuantityInputFieldValueTextSize: Int =
      (stepperQuantityInputFieldValueTextSizeRamp[sizeRamp] * 18.0f).toInt()

  override val stepperQuantityInputFieldValueTextTracking: Float = 0.0f

  override val stepperQuantityInputFieldValueTextWeight: Int = 400

  /**
   * Only this class supplies a font family; DimensionsImpl has no counterpart.
   */
  override val stepperQuantityInputFieldValueTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
}
}
