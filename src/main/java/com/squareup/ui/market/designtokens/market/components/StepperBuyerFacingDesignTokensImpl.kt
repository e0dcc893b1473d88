/*
 * Supplies the buyer-facing stepper's typography and dimension tokens, with empty color and
 * animation token objects. TypographiesImpl and DimensionsImpl each take a SizeRamp at
 * construction. Scaled values come from the value MarketRamp.get returns for that SizeRamp,
 * multiplied by a fixed base and truncated with toInt(). All of these are vals set once in
 * property initializers, so a different SizeRamp needs a new instance. Other sizes, radii and
 * multipliers are constants that ignore the SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class StepperBuyerFacingDesignTokensImpl : StepperDesignTokens {
  /**
   * The light and dark color tokens are separate anonymous objects that override nothing, so both
   * expose only what StepperDesignTokens.Colors itself supplies.
   */
  override val lightColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val darkColors: StepperDesignTokens.Colors = object : StepperDesignTokens.Colors {}
  override val animations: StepperDesignTokens.Animations = object : StepperDesignTokens.Animations {}
  /**
   * Every derived property reads its ramp while the instance is being built, so the ramp must be
   * declared above it. Kotlin runs initializers in declaration order, and reading a ramp declared
   * later would find it still unset.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : StepperDesignTokens.Typographies {
    override val stepperQuantityInputFieldValueTextLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )
    override val stepperQuantityInputFieldValueTextSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f
    )
    override val stepperQuantityInputFieldValueTextFontFamily =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val stepperQuantityInputFieldValueTextWeight = 400
    /**
     * The chosen ramp value is scaled against a base of 20 and truncated. The lowest entry gives
     * 0.917 × 20 = 18.34, which becomes 18. The highest gives 2.375 × 20 = 47.5, which becomes 47.
     */
    override val stepperQuantityInputFieldValueTextLeading = (stepperQuantityInputFieldValueTextLeadingRamp.get(
        sizeRamp
      ) * 20).toInt()
    /**
     * The base here is 16. The entry 0.938 gives 15.008, truncated to 15, and the top entry 3
     * gives 48.
     */
    override val stepperQuantityInputFieldValueTextSize = (stepperQuantityInputFieldValueTextSizeRamp.get(
        sizeRamp
      ) * 16).toInt()
    override val stepperQuantityInputFieldValueTextTracking = 0f
  }

  /**
   * Built from a SizeRamp plus horizontal and vertical size classes. Each derived value below uses
   * sizeRamp only.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StepperDesignTokens.Dimensions {
    /**
     * A radius of 1000 goes far beyond half the height of any size defined here, so the corners
     * come out fully rounded.
     */
    override val stepperBorderRadius = 1000
    override val stepperNormalStateBorderSizeRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f
    )
    /**
     * The normal, hover and disabled border ramps are identical and use a base of 1f. Each of them
     * yields 1 for the first seven entries and 2 for the last five.
     */
    override val stepperNormalStateBorderSize = (stepperNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val stepperHoverStateBorderSizeRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f
    )
    override val stepperHoverStateBorderSize = (stepperHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val stepperFocusStateBorderSizeRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f
    )
    /**
     * The focus border uses a base of 2, so it runs from 0.5 × 2 = 1 up to 2 × 2 = 4. It always
     * comes out at least as thick as the other border states, entry for entry.
     */
    override val stepperFocusStateBorderSize = (stepperFocusStateBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val stepperDisabledStateBorderSizeRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f
    )
    override val stepperDisabledStateBorderSize = (stepperDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val stepperButtonBorderRadius = 1000
    override val stepperButtonDecrementHeight = 16
    override val stepperButtonDecrementWidth = 16
    override val stepperButtonIncrementHeight = 16
    override val stepperButtonIncrementWidth = 16
    override val stepperButtonMinimumHeight = 24
    override val stepperButtonPaddingSize = 4
    override val stepperHorizontalSpacing = 12
    override val stepperPaddingSize = 12
    /**
     * This is a plain factor with no SizeRamp lookup; consumers apply it.
     */
    override val stepperButtonWidthMultiplier = 1f
    override val stepperQuantityInputFieldMinimumWidthMultiplier = 1.66f
    /**
     * This ramp and the text ones below repeat the values in TypographiesImpl with the same bases.
     * For a given SizeRamp, both classes therefore report equal leading, size, weight and
     * tracking.
     */
    override val stepperQuantityInputFieldValueTextLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )
    override val stepperQuantityInputFieldValueTextLeading = (stepperQuantityInputFieldValueTextLeadingRamp.get(
        sizeRamp
      ) * 20).toInt()
    override val stepperQuantityInputFieldValueTextSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f
    )
    override val stepperQuantityInputFieldValueTextSize = (stepperQuantityInputFieldValueTextSizeRamp.get(
        sizeRamp
      ) * 16).toInt()
    override val stepperQuantityInputFieldValueTextWeight = 400
    override val stepperQuantityInputFieldValueTextTracking = 0f
    /**
     * The increment and decrement icon ramps are stored as they stand. The icon heights and widths
     * next to them are fixed at 16 and do not read them.
     */
    override val stepperSmallSizeButtonIncrementIconRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2f,
      2.25f,
      2.5f
    )
    override val stepperSmallSizeButtonIncrementIconHeight = 16
    override val stepperSmallSizeButtonIncrementIconWidth = 16
    override val stepperSmallSizeButtonDecrementIconRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2f,
      2.25f,
      2.5f
    )
    override val stepperSmallSizeButtonDecrementIconHeight = 16
    override val stepperSmallSizeButtonDecrementIconWidth = 16
    override val stepperSmallSizeButtonMinimumHeightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.667f,
      2f,
      2.333f,
      2.667f,
      3f
    )
    /**
     * Truncation can drop nearly a whole unit. Entry 0.667 × 24 = 16.008 gives 16, but entry 1.333
     * × 24 = 31.992 gives 31, not 32.
     */
    override val stepperSmallSizeButtonMinimumHeight =
      (stepperSmallSizeButtonMinimumHeightRamp.get(sizeRamp) * 24).toInt()
    override val stepperSmallSizeButtonPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * The base is 4, so padding runs 0.5 × 4 = 2, then 4, then 6 from the sixth entry on.
     */
    override val stepperSmallSizeButtonPadding = (stepperSmallSizeButtonPaddingRamp.get(
        sizeRamp
      ) * 4).toInt()
    override val stepperSmallSizeHorizontalSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    /**
     * The base is 12. Entry 0.667 gives 8.004, truncated to 8, and entry 1.333 gives 15.996,
     * truncated to 15.
     */
    override val stepperSmallSizeHorizontalSpacing =
      (stepperSmallSizeHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
    override val stepperSmallSizeHorizontalPaddingRamp = MarketRamp(
      0.778f,
      0.778f,
      0.778f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1.222f,
      1.222f,
      1.222f
    )
    /**
     * The base is 9. Entry 0.778 gives 7.002, truncated to 7, entry 1 gives 9, and entry 1.222
     * gives 10.998, truncated to 10.
     */
    override val stepperSmallSizeHorizontalPadding =
      (stepperSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 9).toInt()
    override val stepperSmallSizeVerticalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f
    )
    /**
     * The base is 8, giving 6, 8 or 10.
     */
    override val stepperSmallSizeVerticalPadding =
      (stepperSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val stepperSmallSizeMinimumHeightRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f
    )
    /**
     * The base is 40, so the middle entries of 1 yield 40. This is the small stepper's overall
     * minimum height, separate from its button height above.
     */
    override val stepperSmallSizeMinimumHeight =
      (stepperSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val stepperMediumSizeButtonIncrementIconRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2f,
      2.25f,
      2.5f
    )
    override val stepperMediumSizeButtonIncrementIconHeight = 16
    override val stepperMediumSizeButtonIncrementIconWidth = 16
    override val stepperMediumSizeButtonDecrementIconRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.5f,
      1.75f,
      2f,
      2.25f,
      2.5f
    )
    override val stepperMediumSizeButtonDecrementIconHeight = 16
    override val stepperMediumSizeButtonDecrementIconWidth = 16
    override val stepperMediumSizeButtonMinimumHeightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.667f,
      2f,
      2.333f,
      2.667f,
      3f
    )
    /**
     * This matches the small button minimum height in both ramp and base of 24, so both sizes get
     * identical button heights for any SizeRamp.
     */
    override val stepperMediumSizeButtonMinimumHeight =
      (stepperMediumSizeButtonMinimumHeightRamp.get(sizeRamp) * 24).toInt()
    override val stepperMediumSizeButtonPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    override val stepperMediumSizeButtonPadding = (stepperMediumSizeButtonPaddingRamp.get(
        sizeRamp
      ) * 4).toInt()
    override val stepperMediumSizeHorizontalSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val stepperMediumSizeHorizontalSpacing =
      (stepperMediumSizeHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Unlike the small size, the medium horizontal and vertical padding share the spacing ramp and
     * the base of 12. All three resolve to 8, 12 or 15.
     */
    override val stepperMediumSizeHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val stepperMediumSizeHorizontalPadding =
      (stepperMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val stepperMediumSizeVerticalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val stepperMediumSizeVerticalPadding =
      (stepperMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val stepperMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f
    )
    /**
     * The base is 48. Entry 0.833 gives 39.984, truncated to 39, and entry 1.167 gives 56.016,
     * truncated to 56.
     */
    override val stepperMediumSizeMinimumHeight =
      (stepperMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
  }
}
