/*
 * Supplies stepper sizing and text tokens for one size ramp: DimensionsImpl and TypographiesImpl
 * each hold twelve-entry MarketRamp tables of multipliers, and turn them into whole-number sizes
 * by looking up the entry for the SizeRamp passed to their constructor, multiplying by a base size
 * and truncating. Every derived value is fixed once an instance is built, so a different SizeRamp
 * needs a new instance. The text size and leading ramps, and the values derived from them, appear
 * in both classes with identical numbers, so a change to one copy must be made in the other to
 * keep them in step.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Tidal implementations of Stepper design tokens.
 */
class StepperTidalDesignTokensImpl : StepperDesignTokens {

  /**
   * Both color objects and the animations object have empty bodies, so every value read from them
   * comes from what the StepperDesignTokens interfaces themselves supply.
   */
  override val lightColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val darkColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val animations: StepperDesignTokens.Animations = object : StepperDesignTokens.Animations {}

  /**
   * The SizeRamp picks one entry from every ramp below, and that entry scales a constant base such
   * as stepperHorizontalSpacing or stepperButtonMinimumHeight.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StepperDesignTokens.Dimensions {
    /**
     * 1000 exceeds every height derived below; the largest is stepperMediumSizeMinimumHeight at
     * 2.167 * 48, which truncates to 104.
     */
    override val stepperBorderRadius = 1000
    override val stepperButtonBorderRadius = 1000
    override val stepperButtonMinimumHeight = 24
    override val stepperButtonWidthMultiplier = 1f
    /**
     * Seven entries of 1 then five of 2, scaled below by a base of 1, so disabled, hover and
     * normal borders are 1 or 2 wide.
     */
    override val stepperDisabledStateBorderSizeRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f
      )
    /**
     * Entries are half those of the other states, but the base below is 2 instead of 1. So .5f * 2
     * = 1 matches the other borders for the first three entries, while 1f * 2 = 2 and 2f * 2 = 4
     * make focus twice as thick from the fourth entry on.
     */
    override val stepperFocusStateBorderSizeRamp =
      MarketRamp(
        .5f, .5f, .5f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f
      )
    override val stepperHoverStateBorderSizeRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f
      )
    override val stepperNormalStateBorderSizeRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f
      )
    override val stepperPaddingSize = 12
    override val stepperHorizontalSpacing = 12
    /**
     * Both horizontal spacing ramps hold the same values and share the base
     * stepperHorizontalSpacing, so small and medium spacing come out equal. For example, 1.333f *
     * 12 = 15.996, which toInt() truncates to 15, not 16.
     */
    override val stepperMediumSizeHorizontalSpacingRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    override val stepperSmallSizeHorizontalSpacingRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    /**
     * Scaled below against stepperButtonMinimumHeight * 2, that is 48, so .833f gives 39.984,
     * truncated to 39.
     */
    override val stepperMediumSizeMinimumHeightRamp =
      MarketRamp(
        .833f, .833f, .833f, 1f, 1.167f, 1.333f,
        1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
      )
    override val stepperMediumSizeHorizontalPaddingRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    override val stepperMediumSizeVerticalPaddingRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )
    /**
     * Scaled below against a fixed 40 rather than a named field, so entries of 1 give 40.
     */
    override val stepperSmallSizeMinimumHeightRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1.2f, 1.4f,
        1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
      )
    override val stepperSmallSizeHorizontalPaddingRamp =
      MarketRamp(
        .778f, .778f, .778f, 1f, 1f, 1f,
        1f, 1f, 1f, 1.222f, 1.222f, 1.222f
      )
    override val stepperSmallSizeVerticalPaddingRamp =
      MarketRamp(
        .75f, .75f, .75f, 1f, 1f, 1f,
        1f, 1f, 1f, 1.25f, 1.25f, 1.25f
      )
    /**
     * Both width multipliers are exposed raw; nothing in this class multiplies a size by them.
     */
    override val stepperQuantityInputFieldMinimumWidthMultiplier = 1.66f
    override val stepperQuantityInputFieldValueTextSizeRamp =
      MarketRamp(
        .813f, .875f, .938f, 1f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      )
    override val stepperQuantityInputFieldValueTextLeadingRamp =
      MarketRamp(
        .917f, .917f, 1f, 1f, 1f,
        1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )
    override val stepperQuantityInputFieldValueTextWeight = 400
    override val stepperQuantityInputFieldValueTextTracking = 0f
    override val stepperButtonIncrementHeight = 16
    override val stepperButtonIncrementWidth = 16
    /**
     * The icon ramps are exposed as-is; the 16-unit icon heights and widths are constants, and
     * nothing in this class multiplies them by these ramps.
     */
    override val stepperSmallSizeButtonIncrementIconRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1.25f,
        1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
      )
    override val stepperSmallSizeButtonPaddingRamp =
      MarketRamp(
        .5f, .5f, .5f, 1f, 1f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val stepperButtonDecrementHeight = 16
    override val stepperButtonDecrementWidth = 16
    override val stepperSmallSizeButtonMinimumHeightRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.667f, 2f, 2.333f, 2.667f, 3f
      )
    override val stepperSmallSizeButtonDecrementIconRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1.25f,
        1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
      )
    override val stepperSmallSizeButtonDecrementIconHeight = 16
    override val stepperSmallSizeButtonDecrementIconWidth = 16
    override val stepperSmallSizeButtonIncrementIconHeight = 16
    override val stepperSmallSizeButtonIncrementIconWidth = 16
    override val stepperButtonPaddingSize = 4
    override val stepperMediumSizeButtonDecrementIconRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1.25f,
        1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
      )
    override val stepperMediumSizeButtonDecrementIconHeight = 16
    override val stepperMediumSizeButtonDecrementIconWidth = 16
    override val stepperMediumSizeButtonIncrementIconHeight = 16
    override val stepperMediumSizeButtonIncrementIconWidth = 16
    override val stepperMediumSizeButtonIncrementIconRamp =
      MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1.25f,
        1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f
      )
    override val stepperMediumSizeButtonMinimumHeightRamp =
      MarketRamp(
        .667f, .667f, .667f, 1f, 1f, 1.333f,
        1.333f, 1.667f, 2f, 2.333f, 2.667f, 3f
      )
    override val stepperMediumSizeButtonPaddingRamp =
      MarketRamp(
        .5f, .5f, .5f, 1f, 1f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    /**
     * Derived values read the ramp properties above, and Kotlin runs property initializers in
     * declaration order. They must therefore stay below their ramps: moved above, a ramp would
     * still be null when read and construction would throw. For example, .813f * 16 = 13.008
     * truncates to 13.
     */
    override val stepperQuantityInputFieldValueTextSize = (stepperQuantityInputFieldValueTextSizeRamp[
      sizeRamp] * 16).toInt()
    override val stepperQuantityInputFieldValueTextLeading = (stepperQuantityInputFieldValueTextLeadingRamp[
      sizeRamp] * 24).toInt()
    override val stepperDisabledStateBorderSize = (stepperDisabledStateBorderSizeRamp[
      sizeRamp] * 1).toInt()
    override val stepperFocusStateBorderSize = (stepperFocusStateBorderSizeRamp[
      sizeRamp] * 2).toInt()
    override val stepperHoverStateBorderSize = (stepperHoverStateBorderSizeRamp[
      sizeRamp] * 1).toInt()
    override val stepperNormalStateBorderSize = (stepperNormalStateBorderSizeRamp[
      sizeRamp] * 1).toInt()
    /**
     * Small and medium button padding use identical ramps and the same base of 4, so they are
     * always equal: .5f * 4 = 2 and 1.5f * 4 = 6.
     */
    override val stepperSmallSizeButtonPadding = (stepperSmallSizeButtonPaddingRamp[sizeRamp] *
      stepperButtonPaddingSize).toInt()
    override val stepperSmallSizeButtonMinimumHeight = (stepperSmallSizeButtonMinimumHeightRamp[sizeRamp] *
      stepperButtonMinimumHeight).toInt()
    override val stepperMediumSizeButtonPadding = (stepperMediumSizeButtonPaddingRamp[sizeRamp] *
      stepperButtonPaddingSize).toInt()
    override val stepperMediumSizeButtonMinimumHeight = (stepperMediumSizeButtonMinimumHeightRamp[sizeRamp] *
      stepperButtonMinimumHeight).toInt()
    override val stepperSmallSizeHorizontalSpacing = (stepperSmallSizeHorizontalSpacingRamp[sizeRamp] *
      stepperHorizontalSpacing).toInt()
    override val stepperMediumSizeVerticalPadding = (stepperMediumSizeVerticalPaddingRamp[sizeRamp] *
      stepperPaddingSize).toInt()
    /**
     * Small vertical padding uses a literal base of 8, and horizontal padding below uses 9. So
     * .75f * 8 = 6, and .778f * 9 = 7.002 truncates to 7.
     */
    override val stepperSmallSizeVerticalPadding = (stepperSmallSizeVerticalPaddingRamp[sizeRamp] *
      8).toInt()
    override val stepperSmallSizeHorizontalPadding = (stepperSmallSizeHorizontalPaddingRamp[sizeRamp] *
      9).toInt()
    override val stepperMediumSizeHorizontalSpacing = (stepperMediumSizeHorizontalSpacingRamp[sizeRamp] *
      stepperHorizontalSpacing).toInt()
    /**
     * The base is stepperButtonMinimumHeight doubled, so changing the button minimum height also
     * changes this height. The small size does not follow it, because its base is the fixed 40
     * below.
     */
    override val stepperMediumSizeMinimumHeight = (stepperMediumSizeMinimumHeightRamp[sizeRamp] *
      stepperButtonMinimumHeight * 2).toInt()
    override val stepperMediumSizeHorizontalPadding = (stepperMediumSizeHorizontalPaddingRamp[sizeRamp] *
      stepperPaddingSize).toInt()
    override val stepperSmallSizeMinimumHeight = (stepperSmallSizeMinimumHeightRamp[sizeRamp] *
      40).toInt()
  }

  /**
   * Built from SizeRamp only. Its size and leading are derived exactly as in DimensionsImpl, so a
   * 1.5f leading entry gives 1.5f * 24 = 36 in both.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : StepperDesignTokens.Typographies {
    /**
     * The override only returns the interface's own implementation through super, so the text
     * style is whatever StepperDesignTokens.Typographies defines by default.
     */
    override val stepperQuantityInputFieldValueText: TextStyleToken
      get() = super.stepperQuantityInputFieldValueText
    override val stepperQuantityInputFieldValueTextTracking = 0f
    override val stepperQuantityInputFieldValueTextLeadingRamp =
      MarketRamp(
        .917f, .917f, 1f, 1f, 1f,
        1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )
    override val stepperQuantityInputFieldValueTextSizeRamp =
      MarketRamp(
        .813f, .875f, .938f, 1f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      )
    /**
     * The same declaration-order rule as in DimensionsImpl applies: these must stay after the two
     * ramps they index, or construction would read a null ramp.
     */
    override val stepperQuantityInputFieldValueTextSize = (stepperQuantityInputFieldValueTextSizeRamp[
      sizeRamp] * 16).toInt()
    override val stepperQuantityInputFieldValueTextLeading = (stepperQuantityInputFieldValueTextLeadingRamp[
      sizeRamp] * 24).toInt()
    override val stepperQuantityInputFieldValueTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val stepperQuantityInputFieldValueTextWeight = 400
  }
}
