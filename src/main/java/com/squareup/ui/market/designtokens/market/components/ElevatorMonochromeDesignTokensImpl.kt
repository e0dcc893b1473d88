/*
 * Supplies the monochrome variant of the elevator component's design tokens. Light colors, dark
 * colors and animations are anonymous objects with empty bodies, so they carry only what their
 * interfaces define. Dimensions and typographies are built for one SizeRamp given at construction:
 * each value looks up that ramp's factor in a twelve-entry MarketRamp and scales a fixed base into
 * an integer. All of these values are computed once when an instance is created, so a different
 * size ramp needs a new instance. Tab text leading, size and weight appear in both nested classes
 * with identical factors and bases, so any change must be made in both places.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class ElevatorMonochromeDesignTokensImpl : ElevatorDesignTokens {

  /**
   * Light and dark are separate objects, but both have empty bodies, so they resolve to the same
   * interface-defined values.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}

  // Each size is its ramp's factor for the given size ramp times the base value, truncated.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    /**
     * Starts at zero and has a private setter, and nothing in this class assigns it, so readers
     * get 0 from every instance.
     */
    override var elevatorTabTextTracking: Float = 0f
      private set

    /**
     * A fixed weight that is not scaled by the size ramp, unlike the integer sizes below.
     */
    override val elevatorTabTextWeight = 500

    override val elevatorTabBadgeDotSizeRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    /**
     * The base here is the Double 7.5, so the product is a Double before truncation. A factor of
     * 0.75 gives 5.625, which becomes 5, and a factor of 1.5 gives 11.25, which becomes 11.
     */
    override val elevatorTabBadgeDotSize =
      (elevatorTabBadgeDotSizeRamp[sizeRamp] * 7.5).toInt()

    override val elevatorTabTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
        2.455f
      )

    /**
     * toInt truncates toward zero, so rounding error in a factor can lose a whole unit. For
     * example, 0.818 × 22 = 17.996, which becomes 17 rather than 18, while 1.091 × 22 = 24.002
     * becomes 24.
     */
    override val elevatorTabTextLeading =
      (elevatorTabTextLeadingRamp[sizeRamp] * 22.0f).toInt()

    override val elevatorMediumSizeFadeWidthRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )

    override val elevatorMediumSizeFadeWidth =
      (elevatorMediumSizeFadeWidthRamp[sizeRamp] * 32.0f).toInt()

    override val elevatorMediumSizeMinimumHeightRamp =
      MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f
      )

    /**
     * Truncation applies here too: 0.833 × 48 = 39.984 gives 39, and 1.167 × 48 = 56.016 gives 56.
     */
    override val elevatorMediumSizeMinimumHeight =
      (elevatorMediumSizeMinimumHeightRamp[sizeRamp] * 48.0f).toInt()

    override val elevatorSmallSizeFadeWidthRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )

    override val elevatorSmallSizeFadeWidth =
      (elevatorSmallSizeFadeWidthRamp[sizeRamp] * 32.0f).toInt()

    override val elevatorSmallSizeMinimumHeightRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
      )

    override val elevatorSmallSizeMinimumHeight =
      (elevatorSmallSizeMinimumHeightRamp[sizeRamp] * 40.0f).toInt()

    override val elevatorTabBadgePaddingReductionRamp =
      MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val elevatorTabBadgePaddingReduction =
      (elevatorTabBadgePaddingReductionRamp[sizeRamp] * 4.0f).toInt()

    override val elevatorTabBadgeSpacingRamp =
      MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val elevatorTabBadgeSpacing =
      (elevatorTabBadgeSpacingRamp[sizeRamp] * 4.0f).toInt()

    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp =
      MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    /**
     * This is the only border size with a base of 2. Its factors of 0.5, 1 and 2 give 1, 2 and 4,
     * while the other border sizes below, with base 1, give only 1 or 2.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize =
      (elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp] * 2.0f).toInt()

    override val elevatorTabSelectedValueNormalStateBorderSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    /**
     * With a base of 1, the result is the factor itself truncated, so the whole ramp yields only 1
     * or 2.
     */
    override val elevatorTabSelectedValueNormalStateBorderSize =
      (elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp] * 1.0f).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    override val elevatorTabSelectedValuePressedStateBorderSize =
      (elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp] * 1.0f).toInt()

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    override val elevatorTabUnselectedValueDisabledStateBorderSize =
      (elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp] * 1.0f).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    override val elevatorTabUnselectedValueNormalStateBorderSize =
      (elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp] * 1.0f).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp =
      MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )

    override val elevatorTabUnselectedValuePressedStateBorderSize =
      (elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp] * 1.0f).toInt()

    override val elevatorMediumSizeHorizontalPaddingRamp =
      MarketRamp(
        0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
      )

    override val elevatorMediumSizeHorizontalPadding =
      (elevatorMediumSizeHorizontalPaddingRamp[sizeRamp] * 20.0f).toInt()

    override val elevatorMediumSizeTabSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val elevatorMediumSizeTabSpacing =
      (elevatorMediumSizeTabSpacingRamp[sizeRamp] * 8.0f).toInt()

    override val elevatorMediumSizeVerticalPaddingRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    /**
     * 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val elevatorMediumSizeVerticalPadding =
      (elevatorMediumSizeVerticalPaddingRamp[sizeRamp] * 12.0f).toInt()

    override val elevatorSmallSizeHorizontalPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )

    override val elevatorSmallSizeHorizontalPadding =
      (elevatorSmallSizeHorizontalPaddingRamp[sizeRamp] * 16.0f).toInt()

    override val elevatorSmallSizeTabSpacingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val elevatorSmallSizeTabSpacing =
      (elevatorSmallSizeTabSpacingRamp[sizeRamp] * 8.0f).toInt()

    override val elevatorSmallSizeVerticalPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val elevatorSmallSizeVerticalPadding =
      (elevatorSmallSizeVerticalPaddingRamp[sizeRamp] * 8.0f).toInt()

    override val elevatorTabTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
      )

    /**
     * At the smallest factor, 0.857 × 14 = 11.998 truncates to 11. At 0.929, the product is
     * 13.006, which gives 13.
     */
    override val elevatorTabTextSize =
      (elevatorTabTextSizeRamp[sizeRamp] * 14.0f).toInt()
  }

  /**
   * Depends only on the size ramp. For the same SizeRamp, its leading and text size must equal the
   * ones in DimensionsImpl, because both classes use the same factors and bases.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {
    /**
     * Like the tracking in DimensionsImpl, this starts at zero and is never assigned within the
     * class.
     */
    override var elevatorTabTextTracking: Float = 0f
      private set

    /**
     * The font family is fixed and does not vary with the size ramp.
     */
    override val elevatorTabTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val elevatorTabTextLeadingRamp =
      MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
        2.455f
      )

    /**
     * Uses the same 22 base as DimensionsImpl, so a factor of 0.818 also truncates to 17 here.
     */
    override val elevatorTabTextLeading =
      (elevatorTabTextLeadingRamp[sizeRamp] * 22.0f).toInt()

    override val elevatorTabTextSizeRamp =
      MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
      )

    /**
     * Mirrors the DimensionsImpl text size, so a factor of 1.0 gives 14 and the largest factor,
     * 3.214, gives 44.996, which truncates to 44.
     */
    override val elevatorTabTextSize =
      (elevatorTabTextSizeRamp[sizeRamp] * 14.0f).toInt()

    override val elevatorTabTextWeight = 500
  }
}
