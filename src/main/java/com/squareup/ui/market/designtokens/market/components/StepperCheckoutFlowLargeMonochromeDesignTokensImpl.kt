/*
 * Supplies stepper design values for one theme. Colors and animations come entirely from the
 * interface defaults, while DimensionsImpl and TypographiesImpl turn a SizeRamp into integer
 * sizes. Each derived size multiplies a twelve-column MarketRamp factor, read with get(sizeRamp),
 * by a base built from a 4-unit button padding, then truncates the product with toInt. The ramps
 * are property initializers placed above each init block, so they already exist when init reads
 * them. TypographiesImpl repeats the value-text ramps and bases of DimensionsImpl, so the two stay
 * in step only if both are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds no state of its own beyond three token objects created once per instance; dimensions and
 * typographies are separate nested classes built from a SizeRamp.
 */
class StepperCheckoutFlowLargeMonochromeDesignTokensImpl : StepperDesignTokens {
  /**
   * An empty object body compiles only because every Colors member has a default in the interface,
   * so light and dark colors here are exactly those defaults.
   */
  override val lightColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val darkColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val animations: StepperDesignTokens.Animations = object : StepperDesignTokens.Animations {}

  /**
   * Computes every dimension once, in the constructor, for the given sizeRamp; changing the ramp
   * means building a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StepperDesignTokens.Dimensions {
    override val stepperButtonPaddingSize: Int
    override val stepperPaddingSize: Int
    override val stepperButtonMinimumHeight: Int
    override val stepperButtonIncrementWidth: Int
    override val stepperButtonIncrementHeight: Int
    override val stepperButtonDecrementWidth: Int
    override val stepperButtonDecrementHeight: Int
    override val stepperButtonBorderRadius: Int
    override val stepperBorderRadius: Int

    /**
     * Ramp properties must stay declared above the init block: Kotlin runs property initializers
     * and init blocks in source order, so a ramp moved below init would still be null when init
     * calls get on it.
     */
    override val stepperDisabledStateBorderSizeRamp: MarketRamp =
      //       1   2   3   4   5   6   7   8   9   10  11  12
      //       -------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    /**
     * Unlike the other border ramps, this one is multiplied by 2f in init, so its 0.5f columns
     * give a 1-pixel focus border and its 2f columns give 4.
     */
    override val stepperFocusStateBorderSizeRamp: MarketRamp =
      //       1   2   3   4   5   6   7   8   9   10  11  12
      //       -------------------------------------------
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val stepperHoverStateBorderSizeRamp: MarketRamp =
      //       1   2   3   4   5   6   7   8   9   10  11  12
      //       -------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val stepperMediumSizeButtonDecrementIconRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val stepperMediumSizeButtonIncrementIconRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    /**
     * Scaled against stepperButtonMinimumHeight (24), so 0.667f gives 16.008, truncated to 16, and
     * 3f gives 72.
     */
    override val stepperMediumSizeButtonMinimumHeightRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8     9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.667f, 2f, 2.333f, 2.667f, 3f)
    override val stepperMediumSizeButtonPaddingRamp: MarketRamp =
      //     1   2   3   4    5     6   7   8    9  10   11  12
      //     ----------------------------------------------
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val stepperMediumSizeHorizontalPaddingRamp: MarketRamp =
      //       1     2     3   4   5     6     7     8     9     10    11    12
      //       -------------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val stepperMediumSizeHorizontalSpacingRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9     10    11    12
      //       -------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Scaled against twice the button minimum height (48), so 1.167f gives 56.016, truncated to
     * 56.
     */
    override val stepperMediumSizeMinimumHeightRamp: MarketRamp =
      //       1     2     3   4      5     6     7   8    9    10    11    12
      //       -------------------------------------------------------
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    override val stepperMediumSizeVerticalPaddingRamp: MarketRamp =
      //       1     2     3   4   5     6     7  8     9    10    11    12
      //       -------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val stepperNormalStateBorderSizeRamp: MarketRamp =
      //       1   2   3   4   5   6   7   8   9   10  11  12
      //       -------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp =
      //       1     2     3   4     5   6     7     8    9   10    11    12
      //       ---------------------------------------------------------
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp =
      //       1       2       3   4      5       6       7       8   9       10      11      12
      //       -------------------------------------------------------------------
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val stepperSmallSizeButtonDecrementIconRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val stepperSmallSizeButtonIncrementIconRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)

    override val stepperSmallSizeButtonMinimumHeightRamp: MarketRamp =
      //       1     2     3   4   5    6     7   8    9   10    11  12
      //       -------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.667f, 2f, 2.333f, 2.667f, 3f)
    override val stepperSmallSizeButtonPaddingRamp: MarketRamp =
      //     1   2   3   4    5     6   7   8    9  10   11  12
      //     ----------------------------------------------
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val stepperSmallSizeHorizontalPaddingRamp: MarketRamp =
      //       1     2     3   4   5   6   7   8   9   10    11    12
      //       -----------------------------------------------
      MarketRamp(0.778f, 0.778f, 0.778f, 1f, 1f, 1f, 1f, 1f, 1f, 1.222f, 1.222f, 1.222f)
    override val stepperSmallSizeHorizontalSpacingRamp: MarketRamp =
      //       1     2     3   4   5     6     7   8    9     10    11    12
      //       -------------------------------------------------------
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Scaled against a literal 40 rather than a derived base, so 1.2f gives 48.
     */
    override val stepperSmallSizeMinimumHeightRamp: MarketRamp =
      //       1   2   3   4    5   6   7   8   9    10    11    12
      //       -----------------------------------------------
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val stepperSmallSizeVerticalPaddingRamp: MarketRamp =
      //       1     2     3   4    5    6    7     8     9     10    11    12
      //       -------------------------------------------------------
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.25f)

    override val stepperDisabledStateBorderSize: Int
    override val stepperFocusStateBorderSize: Int
    override val stepperHoverStateBorderSize: Int
    override val stepperMediumSizeButtonDecrementIconHeight: Int
    override val stepperMediumSizeButtonDecrementIconWidth: Int
    override val stepperMediumSizeButtonIncrementIconHeight: Int
    override val stepperMediumSizeButtonIncrementIconWidth: Int
    override val stepperMediumSizeButtonMinimumHeight: Int
    override val stepperMediumSizeButtonPadding: Int
    override val stepperMediumSizeHorizontalPadding: Int
    override val stepperMediumSizeHorizontalSpacing: Int
    override val stepperMediumSizeMinimumHeight: Int
    override val stepperMediumSizeVerticalPadding: Int
    override val stepperNormalStateBorderSize: Int

    override val stepperButtonWidthMultiplier: Float
    override val stepperHorizontalSpacing: Int
    override val stepperQuantityInputFieldMinimumWidthMultiplier: Float

    override val stepperQuantityInputFieldValueTextLeading: Int
    override val stepperQuantityInputFieldValueTextSize: Int
    /**
     * Tracking is a constant and is not scaled by any ramp.
     */
    override val stepperQuantityInputFieldValueTextTracking: Float = 0f
    override val stepperQuantityInputFieldValueTextWeight: Int

    override val stepperSmallSizeButtonDecrementIconHeight: Int
    override val stepperSmallSizeButtonDecrementIconWidth: Int
    override val stepperSmallSizeButtonIncrementIconHeight: Int
    override val stepperSmallSizeButtonIncrementIconWidth: Int
    override val stepperSmallSizeButtonMinimumHeight: Int
    override val stepperSmallSizeButtonPadding: Int
    override val stepperSmallSizeHorizontalPadding: Int
    override val stepperSmallSizeHorizontalSpacing: Int
    override val stepperSmallSizeMinimumHeight: Int
    override val stepperSmallSizeVerticalPadding: Int

    /**
     * Base sizes must be assigned before the ramp-derived values below, since each of those reads
     * a base; every val here is assigned exactly once, as Kotlin requires.
     */
    init {
      // Base sizes; increment button size and padding size are multiples of the button padding size.
      stepperButtonPaddingSize = 4
      // With padding 4, increment buttons are 16 by 16, matching the fixed 16 used for decrement
      // buttons.
      stepperButtonIncrementHeight = stepperButtonPaddingSize * 4
      stepperButtonIncrementWidth = stepperButtonIncrementHeight
      // 4 × 3 = 12, the base for horizontal padding, spacing and value text.
      stepperPaddingSize = stepperButtonPaddingSize * 3
      // 12 × 2 = 24, the base for the button and control minimum heights.
      stepperButtonMinimumHeight = stepperPaddingSize * 2
      stepperButtonDecrementWidth = 16
      stepperButtonDecrementHeight = stepperButtonDecrementWidth
      // A radius far larger than any size here, so corners round fully whatever the height.
      stepperButtonBorderRadius = 1000
      stepperBorderRadius = 1000

      // toInt truncates toward zero, so the 1f and 2f ramp columns give 1 and 2 pixels; disabled,
      // hover and normal borders use the same ramp values and so always match.
      stepperDisabledStateBorderSize = (stepperDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      stepperFocusStateBorderSize = (stepperFocusStateBorderSizeRamp.get(sizeRamp) * 2f).toInt()
      stepperHoverStateBorderSize = (stepperHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()

      // Medium size properties
      stepperMediumSizeButtonDecrementIconHeight = 16
      stepperMediumSizeButtonDecrementIconWidth = 16
      stepperMediumSizeButtonIncrementIconHeight = 16
      stepperMediumSizeButtonIncrementIconWidth = 16
      // 0.667f × 24 = 16.008, which becomes 16.
      stepperMediumSizeButtonMinimumHeight =
        (stepperMediumSizeButtonMinimumHeightRamp.get(sizeRamp) * stepperButtonMinimumHeight).toInt()
      stepperMediumSizeButtonPadding =
        (stepperMediumSizeButtonPaddingRamp.get(sizeRamp) * stepperButtonPaddingSize).toInt()
      // 1.333f × 12 = 15.996, which truncates to 15, not 16, because toInt never rounds up.
      stepperMediumSizeHorizontalPadding =
        (stepperMediumSizeHorizontalPaddingRamp.get(sizeRamp) * stepperPaddingSize).toInt()
      stepperMediumSizeHorizontalSpacing =
        (stepperMediumSizeHorizontalSpacingRamp.get(sizeRamp) * stepperPaddingSize).toInt()
      // At the 0.833f column, 0.833 × 24 × 2 = 39.984, which truncates to 39.
      stepperMediumSizeMinimumHeight =
        (stepperMediumSizeMinimumHeightRamp.get(sizeRamp) * stepperButtonMinimumHeight * 2).toInt()
      // Base is 4 × 3 = 12, so 0.667f gives 8.004, which becomes 8.
      stepperMediumSizeVerticalPadding =
        (stepperMediumSizeVerticalPaddingRamp.get(sizeRamp) * stepperButtonPaddingSize * 3).toInt()

      stepperNormalStateBorderSize = (stepperNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      stepperButtonWidthMultiplier = 1f
      // Plain spacing is not ramped; it stays at 12 at every size step.
      stepperHorizontalSpacing = stepperPaddingSize

      stepperQuantityInputFieldMinimumWidthMultiplier = 1.66f
      // Base is 12 × 2 = 24; 0.917f gives 22.008, which becomes 22.
      stepperQuantityInputFieldValueTextLeading =
        (stepperQuantityInputFieldValueTextLeadingRamp.get(sizeRamp) * stepperPaddingSize * 2).toInt()
      // Base is 12 × 1.5 = 18; 0.813f gives 14.634, which becomes 14.
      stepperQuantityInputFieldValueTextSize =
        (stepperQuantityInputFieldValueTextSizeRamp.get(sizeRamp) * stepperPaddingSize * 1.5f).toInt()
      stepperQuantityInputFieldValueTextWeight = 400

      // Small size properties
      stepperSmallSizeButtonDecrementIconHeight = 16
      stepperSmallSizeButtonDecrementIconWidth = 16

      stepperSmallSizeButtonIncrementIconHeight = 16
      stepperSmallSizeButtonIncrementIconWidth = 16

      // Shares the medium button's ramp values and base, so small and medium buttons get equal
      // minimum heights at every column.
      stepperSmallSizeButtonMinimumHeight =
        (stepperSmallSizeButtonMinimumHeightRamp.get(sizeRamp) * stepperButtonMinimumHeight).toInt()
      stepperSmallSizeButtonPadding =
        (stepperSmallSizeButtonPaddingRamp.get(sizeRamp) * stepperButtonPaddingSize).toInt()
      // The extra 0.75f shrinks the base to 9, so 0.778f gives 7.002, which becomes 7, and 1.222f
      // gives 10.998, which becomes 10.
      stepperSmallSizeHorizontalPadding =
        (stepperSmallSizeHorizontalPaddingRamp.get(sizeRamp) * stepperPaddingSize * 0.75f).toInt()
      stepperSmallSizeHorizontalSpacing =
        (stepperSmallSizeHorizontalSpacingRamp.get(sizeRamp) * stepperPaddingSize).toInt()
      // The 1f columns give 40 and 1.2f gives 48.
      stepperSmallSizeMinimumHeight =
        (stepperSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
      // Base is 4 × 2 = 8, so the 0.75f columns give 6 and the 1.25f columns give 10.
      stepperSmallSizeVerticalPadding =
        (stepperSmallSizeVerticalPaddingRamp.get(sizeRamp) * stepperButtonPaddingSize * 2).toInt()
    }
  }

  /**
   * Derives the quantity field's value-text metrics from sizeRamp once, at construction, and uses
   * the interface's default for the combined text style. Its ramps and bases, 24 for leading and
   * 18 for size, equal the ones DimensionsImpl reaches as 12 × 2 and 12 × 1.5.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : StepperDesignTokens.Typographies {
    /**
     * Returns the interface's default implementation through super, so the style is not built from
     * the fields computed in this class's init block.
     */
    override val stepperQuantityInputFieldValueText: TextStyleToken get() = super.stepperQuantityInputFieldValueText

    override val stepperQuantityInputFieldValueTextLeadingRamp: MarketRamp =
      //       1     2     3   4    5     6     7     8    9  10    11     12
      //       ---------------------------------------------------------
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val stepperQuantityInputFieldValueTextSizeRamp: MarketRamp =
      //       1       2       3   4      5       6       7       8   9       10      11      12
      //       -------------------------------------------------------------------
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val stepperQuantityInputFieldValueTextLeading: Int
    override val stepperQuantityInputFieldValueTextSize: Int
    override val stepperQuantityInputFieldValueTextTracking: Float = 0f
    override val stepperQuantityInputFieldValueTextWeight: Int
    override val stepperQuantityInputFieldValueTextFontFamily: FontFamilyToken

    init {
      // 0.917f × 24 = 22.008, which becomes 22; the 1f columns give 24.
      stepperQuantityInputFieldValueTextLeading =
        (stepperQuantityInputFieldValueTextLeadingRamp.get(sizeRamp) * 24).toInt()
      // The 1f column gives 18, and 3f gives 54.
      stepperQuantityInputFieldValueTextSize =
        (stepperQuantityInputFieldValueTextSizeRamp.get(sizeRamp) * 18).toInt()
      stepperQuantityInputFieldValueTextWeight = 400
      // The family is fixed and does not vary with sizeRamp.
      stepperQuantityInputFieldValueTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
