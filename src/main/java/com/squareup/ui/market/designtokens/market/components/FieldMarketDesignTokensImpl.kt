/*
 * Supplies the design token values for a field component: fixed dark and light color sets and
 * animations, plus typography and dimension tokens that scale with a SizeRamp. TypographiesImpl
 * and DimensionsImpl each hold twelve-entry MarketRamp multiplier tables. Each text leading or
 * size takes the ramp entry chosen by the given SizeRamp, multiplies it by a base value and
 * truncates the result with toInt(). Every value is computed once when the object is built, and
 * spacing, border and icon dimensions are fixed constants that do not scale.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The three properties below are created eagerly, so each instance builds one dark set, one light
 * set and one animations object, whichever of them is read.
 */
class FieldMarketDesignTokensImpl : FieldDesignTokens {
  override val darkColors: FieldDesignTokens.Colors = DarkColors()
  override val lightColors: FieldDesignTokens.Colors = LightColors()
  override val animations: FieldDesignTokens.Animations = AnimationsImpl()

  /**
   * Gives the text tokens for the given SizeRamp. The result is fixed at construction, so a
   * different ramp needs a new instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FieldDesignTokens.Typographies {
    // The action, error message, float label and helper texts share one pair of leading and size
    // ramps. The empty label and the input share the other pair, so changing a shared style means
    // editing every copy.
    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    // Kotlin runs property initializers in declaration order, so each ramp must stay declared
    // above the value that reads it. Moved below, it would still be null when read. toInt()
    // truncates, so an entry of 0.818 gives 0.818 × 22 = 17.996, which becomes 17, not 18.
    override val fieldActionTextLeading = (fieldActionTextLeadingRamp[sizeRamp] * 22f).toInt()
    // An entry of 0.857 gives 0.857 × 14 = 11.998, which truncates to 11, while an entry of 1.0
    // gives exactly 14.
    override val fieldActionTextSize = (fieldActionTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldActionTextWeight = 600
    override val fieldActionTextFontFamily =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldActionTextTracking = 0f
    // The empty label uses the larger 24 leading and 16 size bases, so 0.917 × 24 = 22.008
    // truncates to 22.
    override val fieldEmptyPhaseLabelTextLeading =
      (fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] * 24f).toInt()
    // The smallest entry, 0.813, gives 0.813 × 16 = 13.008, which becomes 13.
    override val fieldEmptyPhaseLabelTextSize =
      (fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] * 16f).toInt()
    override val fieldEmptyPhaseLabelTextWeight = 400
    override val fieldEmptyPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldEmptyPhaseLabelTextTracking = 0f
    override val fieldErrorMessageTextLeading =
      (fieldErrorMessageTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldErrorMessageTextSize = (fieldErrorMessageTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldErrorMessageTextWeight = 400
    override val fieldErrorMessageTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldErrorMessageTextTracking = 0f
    override val fieldFloatPhaseLabelTextLeading =
      (fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldFloatPhaseLabelTextSize = (fieldFloatPhaseLabelTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldFloatPhaseLabelTextWeight = 500
    // Reuses the empty label's family instead of naming one. That property is declared above, so
    // it is already set when read, and a change to it carries over to the float label.
    override val fieldFloatPhaseLabelTextFontFamily =
      fieldEmptyPhaseLabelTextFontFamily
    override val fieldFloatPhaseLabelTextTracking = 0f
    override val fieldHelperTextLeading = (fieldHelperTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldHelperTextSize = (fieldHelperTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldHelperTextWeight = 400
    // The helper and input families follow the error message family the same way, so all five text
    // styles share a single font source.
    override val fieldHelperTextFontFamily = fieldErrorMessageTextFontFamily
    override val fieldHelperTextTracking = 0f
    // The input shares its ramps and bases with the empty label, so both produce the same leading
    // and size for any SizeRamp.
    override val fieldInputLeading = (fieldInputLeadingRamp[sizeRamp] * 24f).toInt()
    override val fieldInputSize = (fieldInputSizeRamp[sizeRamp] * 16f).toInt()
    override val fieldInputWeight = 400
    override val fieldInputFontFamily = fieldErrorMessageTextFontFamily
    override val fieldInputTracking = 0f
  }

  /**
   * Repeats every ramp table and text leading, size, weight and tracking value of
   * TypographiesImpl. Those must be edited together to stay consistent. It also adds constant
   * padding, border, icon and accessory sizes, and none of those scale with sizeRamp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FieldDesignTokens.Dimensions {
    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * Same derivation as the typography values. An entry of 2.455 gives 2.455 × 22 = 54.01, which
     * becomes 54.
     */
    override val fieldActionTextLeading = (fieldActionTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldActionTextSize = (fieldActionTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldActionTextTracking = 0f
    override val fieldActionTextWeight = 600
    /**
     * The values from here on do not depend on sizeRamp, so they stay the same across all twelve
     * ramp steps while the text around them grows or shrinks.
     */
    override val fieldActionVerticalPaddingSize = 8
    override val fieldBorderRadius = 6
    override val fieldBorderSize = 1
    /**
     * The empty and float phases share a horizontal padding of 16 but differ vertically, with 20
     * for empty and 8 for float. That leaves room above for the float label's margins of 8 on top
     * and 2 below.
     */
    override val fieldEmptyPhaseHorizontalPaddingSize = 16
    override val fieldEmptyPhaseLabelTextLeading =
      (fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val fieldEmptyPhaseLabelTextSize =
      (fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] * 16f).toInt()
    override val fieldEmptyPhaseLabelTextTracking = 0f
    override val fieldEmptyPhaseLabelTextWeight = 400
    override val fieldEmptyPhaseVerticalPaddingSize = 20
    override val fieldErrorMessageIconBufferSize = 8
    override val fieldErrorMessageIconHeight = 8
    override val fieldErrorMessageIconVerticalSpacing = 8
    override val fieldErrorMessageIconWidth = 8
    override val fieldErrorMessageTextLeading =
      (fieldErrorMessageTextLeadingRamp[sizeRamp] * 22f).toInt()
    /**
     * An entry of 3.214 gives 3.214 × 14 = 44.996, which truncates to 44.
     */
    override val fieldErrorMessageTextSize = (fieldErrorMessageTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldErrorMessageTextTracking = 0f
    override val fieldErrorMessageTextVerticalSpacing = 8
    override val fieldErrorMessageTextWeight = 400
    override val fieldFloatPhaseHorizontalPaddingSize = 16
    override val fieldFloatPhaseLabelMarginBottomSize = 2
    override val fieldFloatPhaseLabelMarginTopSize = 8
    override val fieldFloatPhaseLabelTextLeading =
      (fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldFloatPhaseLabelTextSize = (fieldFloatPhaseLabelTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldFloatPhaseLabelTextTracking = 0f
    override val fieldFloatPhaseLabelTextWeight = 500
    override val fieldFloatPhaseVerticalPaddingSize = 8
    /**
     * Twice the resting border size of 1.
     */
    override val fieldFocusStateBorderSize = 2
    override val fieldHelperTextHorizontalSpacing = 0
    override val fieldHelperTextLeading = (fieldHelperTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val fieldHelperTextSize = (fieldHelperTextSizeRamp[sizeRamp] * 14f).toInt()
    override val fieldHelperTextTracking = 0f
    override val fieldHelperTextVerticalSpacing = 8
    override val fieldHelperTextWeight = 400
    /**
     * Icon width and height are equal at 24, with a buffer of 16. The error message icon is
     * smaller, at 8 by 8 with an 8 buffer.
     */
    override val fieldIconBufferSize = 16
    override val fieldIconHeight = 24
    override val fieldIconWidth = 24
    override val fieldImageAccessorySpacingLeftSize = 12
    override val fieldInputLeading = (fieldInputLeadingRamp[sizeRamp] * 24f).toInt()
    override val fieldInputSize = (fieldInputSizeRamp[sizeRamp] * 16f).toInt()
    override val fieldInputTracking = 0f
    override val fieldInputWeight = 400
    override val fieldTrailingAccessoryBufferSize = 16
    /**
     * The trailing accessory is a 48 by 48 box, sitting 8 from the bottom and 0 from the right. It
     * is twice the size of the 24 by 24 icon.
     */
    override val fieldTrailingAccessoryHeight = 48
    override val fieldTrailingAccessoryPositionBottomSize = 8
    override val fieldTrailingAccessoryPositionRightSize = 0
    override val fieldTrailingAccessoryWidth = 48
  }
}
