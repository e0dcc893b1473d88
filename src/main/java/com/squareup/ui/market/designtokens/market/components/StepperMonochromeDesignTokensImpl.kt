/*
 * Supplies the stepper's design tokens for one variant. Colors and animations are anonymous
 * objects that override nothing. The nested Dimensions and Typographies classes turn a SizeRamp
 * into integer sizes. Each scaled value pairs a twelve-entry MarketRamp of factors with a base
 * number: the ramp's get(sizeRamp) picks a factor, the factor is multiplied by the base, and toInt
 * truncates the result. Both nested classes compute every value once in their initializers from
 * the sizeRamp given to the constructor, so a different size needs a new instance, while constants
 * such as the 16 icon sizes and the 1_000 radii stay the same for every sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class StepperMonochromeDesignTokensImpl : StepperDesignTokens {

  /**
   * Both color sets are empty object expressions, so light and dark expose identical members,
   * whatever the interface itself defines.
   */
  override val lightColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val darkColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}

  override val animations: StepperDesignTokens.Animations = object : StepperDesignTokens.Animations {}

  /**
   * Holds layout sizes for one sizeRamp. Properties initialize top to bottom, which is why each
   * ramp is declared just above the Int derived from it. Moving a derived value above its ramp
   * would call get on a ramp that is still null during construction.
   */
  class DimensionsImpl internal constructor(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StepperDesignTokens.Dimensions {

    /**
     * 1_000 exceeds every height this class produces; the largest, 2.167 × 48, truncates to 104.
     */
    override val stepperBorderRadius: Int = 1_000
    override val stepperButtonBorderRadius: Int = 1_000
    override val stepperButtonDecrementHeight: Int = 16
    override val stepperButtonDecrementWidth: Int = 16
    override val stepperButtonIncrementHeight: Int = 16
    override val stepperButtonIncrementWidth: Int = 16
    override val stepperButtonMinimumHeight: Int = 24
    override val stepperButtonPaddingSize: Int = 4
    override val stepperButtonWidthMultiplier: Float = 1.0F
    override val stepperDisabledStateBorderSizeRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )
    /**
     * A base of 1 makes the border the ramp factor itself, truncated: 1.0 gives 1 and 2.0 gives 2.
     */
    override val stepperDisabledStateBorderSize: Int =
      stepperDisabledStateBorderSizeRamp.get(sizeRamp).times(1).toInt()
    override val stepperFocusStateBorderSizeRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )
    /**
     * Base 2 doubles the factor: 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4, so the focus border
     * never drops below one unit.
     */
    override val stepperFocusStateBorderSize: Int =
      stepperFocusStateBorderSizeRamp.get(sizeRamp).times(2).toInt()
    override val stepperHorizontalSpacing: Int = 12
    override val stepperHoverStateBorderSizeRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )
    override val stepperHoverStateBorderSize: Int =
      stepperHoverStateBorderSizeRamp.get(sizeRamp).times(1).toInt()
    /**
     * This ramp is exposed as is. The icon height and width below are fixed at 16 and do not pass
     * through it, and the same holds for the three other icon ramps.
     */
    override val stepperMediumSizeButtonDecrementIconRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.5F,
      1.75F,
      2.0F,
      2.25F,
      2.5F
    )
    override val stepperMediumSizeButtonDecrementIconHeight: Int = 16
    override val stepperMediumSizeButtonDecrementIconWidth: Int = 16
    override val stepperMediumSizeButtonIncrementIconRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.5F,
      1.75F,
      2.0F,
      2.25F,
      2.5F
    )
    override val stepperMediumSizeButtonIncrementIconHeight: Int = 16
    override val stepperMediumSizeButtonIncrementIconWidth: Int = 16
    override val stepperMediumSizeButtonMinimumHeightRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.667F,
      2.0F,
      2.333F,
      2.667F,
      3.0F
    )
    /**
     * Because toInt truncates rather than rounds, the three-digit factors matter: 1.333 × 24 =
     * 31.992 gives 31, while 1.667 × 24 = 40.008 gives 40.
     */
    override val stepperMediumSizeButtonMinimumHeight: Int =
      stepperMediumSizeButtonMinimumHeightRamp.get(sizeRamp).times(24).toInt()
    override val stepperMediumSizeButtonPaddingRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )
    /**
     * Base 4 turns the factors 0.5, 1.0 and 1.5 into 2, 4 and 6.
     */
    override val stepperMediumSizeButtonPadding: Int =
      stepperMediumSizeButtonPaddingRamp.get(sizeRamp).times(4).toInt()
    override val stepperMediumSizeHorizontalPaddingRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )
    /**
     * 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val stepperMediumSizeHorizontalPadding: Int =
      stepperMediumSizeHorizontalPaddingRamp.get(sizeRamp).times(12).toInt()
    override val stepperMediumSizeHorizontalSpacingRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )
    override val stepperMediumSizeHorizontalSpacing: Int =
      stepperMediumSizeHorizontalSpacingRamp.get(sizeRamp).times(12).toInt()
    override val stepperMediumSizeMinimumHeightRamp = MarketRamp(
      0.833F,
      0.833F,
      0.833F,
      1.0F,
      1.167F,
      1.333F,
      1.333F,
      1.333F,
      1.5F,
      1.75F,
      1.917F,
      2.167F
    )
    /**
     * Base 48: 0.833 × 48 = 39.984 truncates to 39, and 2.167 × 48 = 104.016 to 104.
     */
    override val stepperMediumSizeMinimumHeight: Int =
      stepperMediumSizeMinimumHeightRamp.get(sizeRamp).times(48).toInt()
    override val stepperMediumSizeVerticalPaddingRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )
    override val stepperMediumSizeVerticalPadding: Int =
      stepperMediumSizeVerticalPaddingRamp.get(sizeRamp).times(12).toInt()
    override val stepperNormalStateBorderSizeRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F,
      2.0F
    )
    override val stepperNormalStateBorderSize: Int =
      stepperNormalStateBorderSizeRamp.get(sizeRamp).times(1).toInt()
    override val stepperPaddingSize: Int = 12
    override val stepperQuantityInputFieldMinimumWidthMultiplier: Float = 1.66F
    override val stepperQuantityInputFieldValueTextLeadingRamp = MarketRamp(
      0.917F,
      0.917F,
      1.0F,
      1.0F,
      1.0F,
      1.167F,
      1.167F,
      1.333F,
      1.5F,
      1.75F,
      2.042F,
      2.375F
    )
    /**
     * Uses the same ramp and base 24 as the leading in TypographiesImpl: 0.917 × 24 = 22.008 gives
     * 22, and 2.375 × 24 gives 57.
     */
    override val stepperQuantityInputFieldValueTextLeading: Int =
      stepperQuantityInputFieldValueTextLeadingRamp.get(sizeRamp).times(24).toInt()
    override val stepperQuantityInputFieldValueTextSizeRamp = MarketRamp(
      0.813F,
      0.875F,
      0.938F,
      1.0F,
      1.125F,
      1.25F,
      1.375F,
      1.5F,
      1.813F,
      2.188F,
      2.625F,
      3.0F
    )
    /**
     * Base 16: 0.813 × 16 = 13.008 gives 13, 0.938 × 16 = 15.008 gives 15, and 3.0 × 16 gives 48.
     */
    override val stepperQuantityInputFieldValueTextSize: Int =
      stepperQuantityInputFieldValueTextSizeRamp.get(sizeRamp).times(16).toInt()
    override val stepperQuantityInputFieldValueTextTracking: Float = 0.0F
    override val stepperQuantityInputFieldValueTextWeight: Int = 400
    override val stepperSmallSizeButtonDecrementIconRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.5F,
      1.75F,
      2.0F,
      2.25F,
      2.5F
    )
    override val stepperSmallSizeButtonDecrementIconHeight: Int = 16
    override val stepperSmallSizeButtonDecrementIconWidth: Int = 16
    override val stepperSmallSizeButtonIncrementIconRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.5F,
      1.75F,
      2.0F,
      2.25F,
      2.5F
    )
    override val stepperSmallSizeButtonIncrementIconHeight: Int = 16
    override val stepperSmallSizeButtonIncrementIconWidth: Int = 16
    override val stepperSmallSizeButtonMinimumHeightRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.667F,
      2.0F,
      2.333F,
      2.667F,
      3.0F
    )
    override val stepperSmallSizeButtonMinimumHeight: Int =
      stepperSmallSizeButtonMinimumHeightRamp.get(sizeRamp).times(24).toInt()
    override val stepperSmallSizeButtonPaddingRamp = MarketRamp(
      0.5F,
      0.5F,
      0.5F,
      1.0F,
      1.0F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F,
      1.5F
    )
    override val stepperSmallSizeButtonPadding: Int =
      stepperSmallSizeButtonPaddingRamp.get(sizeRamp).times(4).toInt()
    override val stepperSmallSizeHorizontalPaddingRamp = MarketRamp(
      0.778F,
      0.778F,
      0.778F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.222F,
      1.222F,
      1.222F
    )
    /**
     * Base 9 with the factors 0.778, 1.0 and 1.222 gives 7.002 → 7, then 9, then 10.998 → 10,
     * since toInt drops the fraction.
     */
    override val stepperSmallSizeHorizontalPadding: Int =
      stepperSmallSizeHorizontalPaddingRamp.get(sizeRamp).times(9).toInt()
    override val stepperSmallSizeHorizontalSpacingRamp = MarketRamp(
      0.667F,
      0.667F,
      0.667F,
      1.0F,
      1.0F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F,
      1.333F
    )
    override val stepperSmallSizeHorizontalSpacing: Int =
      stepperSmallSizeHorizontalSpacingRamp.get(sizeRamp).times(12).toInt()
    override val stepperSmallSizeMinimumHeightRamp = MarketRamp(
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.2F,
      1.4F,
      1.4F,
      1.4F,
      1.6F,
      1.8F,
      2.1F,
      2.3F
    )
    /**
     * Base 40: the factors 1.0 and 1.4 give 40 and 56.
     */
    override val stepperSmallSizeMinimumHeight: Int =
      stepperSmallSizeMinimumHeightRamp.get(sizeRamp).times(40).toInt()
    override val stepperSmallSizeVerticalPaddingRamp = MarketRamp(
      0.75F,
      0.75F,
      0.75F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.0F,
      1.25F,
      1.25F,
      1.25F
    )
    /**
     * Base 8: 0.75 gives 6, 1.0 gives 8 and 1.25 gives 10.
     */
    override val stepperSmallSizeVerticalPadding: Int =
      stepperSmallSizeVerticalPaddingRamp.get(sizeRamp).times(8).toInt()
  }

  /**
   * Text metrics for the quantity field, built from a sizeRamp alone. Its leading and size repeat
   * the ramps and bases of the matching DimensionsImpl fields, so both classes yield equal numbers
   * for the same sizeRamp. Editing one copy without the other makes them disagree.
   */
  class TypographiesImpl internal constructor(
    private val sizeRamp: SizeRamp
  ) : StepperDesignTokens.Typographies {

    override val stepperQuantityInputFieldValueTextLeadingRamp = MarketRamp(
      0.917F,
      0.917F,
      1.0F,
      1.0F,
      1.0F,
      1.167F,
      1.167F,
      1.333F,
      1.5F,
      1.75F,
      2.042F,
      2.375F
    )

    override val stepperQuantityInputFieldValueTextLeading: Int =
      stepperQuantityInputFieldValueTextLeadingRamp.get(sizeRamp).times(24)
        .toInt()

    override val stepperQuantityInputFieldValueTextSizeRamp = MarketRamp(
      0.813F,
      0.875F,
      0.938F,
      1.0F,
      1.125F,
      1.25F,
      1.375F,
      1.5F,
      1.813F,
      2.188F,
      2.625F,
      3.0F
    )

    override val stepperQuantityInputFieldValueTextSize: Int =
      stepperQuantityInputFieldValueTextSizeRamp.get(sizeRamp).times(16)
        .toInt()

    override val stepperQuantityInputFieldValueTextTracking: Float = 0.0F
    override val stepperQuantityInputFieldValueTextWeight: Int = 400
    /**
     * The font family is fixed and does not depend on sizeRamp.
     */
    override val stepperQuantityInputFieldValueTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
