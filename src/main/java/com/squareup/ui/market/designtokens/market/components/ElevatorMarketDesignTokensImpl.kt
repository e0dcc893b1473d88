/*
 * Supplies the Elevator component's design tokens: light and dark colors, animations, and
 * dimension and typography values that depend on a SizeRamp. DimensionsImpl and TypographiesImpl
 * work the same way. In init, each builds one twelve-entry MarketRamp of multipliers per token,
 * looks up the multiplier for the given sizeRamp, multiplies it by a fixed base value and
 * truncates the result to Int. Every value is computed once at construction, so a different
 * sizeRamp needs a new instance. The tab text leading and size tokens are defined in both classes
 * with identical ramps and bases, so edits must be made in both places.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Builds the color and animation token objects once, when it is constructed. Dimensions and
 * typographies are not held here; DimensionsImpl and TypographiesImpl are constructed separately
 * with a SizeRamp.
 */
class ElevatorMarketDesignTokensImpl : ElevatorDesignTokens {
  override val lightColors: ElevatorDesignTokens.Colors = LightColors()
  override val darkColors: ElevatorDesignTokens.Colors = DarkColors()
  override val animations: ElevatorDesignTokens.Animations = Animations()

  /**
   * Each Int token equals its ramp's multiplier at sizeRamp times a base value, converted with
   * toInt(). toInt() truncates toward zero instead of rounding, so fractional multipliers can land
   * one unit below the expected value.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    // These vals have no initializers, so the compiler requires each one to be assigned exactly
    // once in init. Adding a token therefore needs both a declaration and an assignment below.
    override val elevatorMediumSizeFadeWidth: Int
    override val elevatorMediumSizeHorizontalPadding: Int
    override val elevatorMediumSizeMinimumHeight: Int
    override val elevatorMediumSizeTabSpacing: Int
    override val elevatorMediumSizeVerticalPadding: Int
    override val elevatorSmallSizeFadeWidth: Int
    override val elevatorSmallSizeHorizontalPadding: Int
    override val elevatorSmallSizeMinimumHeight: Int
    override val elevatorSmallSizeTabSpacing: Int
    override val elevatorSmallSizeVerticalPadding: Int
    override val elevatorTabBadgeDotSize: Int
    override val elevatorTabBadgePaddingReduction: Int
    override val elevatorTabBadgeSpacing: Int
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int
    override val elevatorTabSelectedValueNormalStateBorderSize: Int
    override val elevatorTabSelectedValuePressedStateBorderSize: Int
    override val elevatorTabTextLeading: Int
    override val elevatorTabTextSize: Int
    override val elevatorTabTextWeight: Int
    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int
    override val elevatorTabUnselectedValueNormalStateBorderSize: Int
    override val elevatorTabUnselectedValuePressedStateBorderSize: Int

    // Tracking is the constant 0 and has no ramp, so it stays the same for every sizeRamp.
    override val elevatorTabTextTracking: Float = 0f
    // Ramp fields are assigned in init before the Int tokens that read them. Kotlin rejects
    // reading a val before it is assigned, so this order cannot be swapped.
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp
    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp
    override val elevatorMediumSizeTabSpacingRamp: MarketRamp
    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp
    override val elevatorSmallSizeFadeWidthRamp: MarketRamp
    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp
    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp
    override val elevatorSmallSizeTabSpacingRamp: MarketRamp
    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp
    override val elevatorTabBadgeDotSizeRamp: MarketRamp
    override val elevatorTabBadgePaddingReductionRamp: MarketRamp
    override val elevatorTabBadgeSpacingRamp: MarketRamp
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp
    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp
    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp
    override val elevatorTabTextLeadingRamp: MarketRamp
    override val elevatorTabTextSizeRamp: MarketRamp
    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp
    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp
    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp

    init {
      // The fourth multiplier is 1.0 in every ramp in this file, so at that step each token equals
      // its base value exactly. Entries before it shrink the token and entries after it grow it.
      elevatorMediumSizeFadeWidthRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      elevatorMediumSizeHorizontalPaddingRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
      elevatorMediumSizeMinimumHeightRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
      elevatorMediumSizeTabSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorMediumSizeVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      elevatorSmallSizeFadeWidthRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      elevatorSmallSizeHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      elevatorSmallSizeMinimumHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
      elevatorSmallSizeTabSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorSmallSizeVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorTabBadgeDotSizeRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorTabBadgePaddingReductionRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorTabBadgeSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      elevatorTabSelectedValueDisabledStateBorderSizeRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      elevatorTabSelectedValueNormalStateBorderSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      elevatorTabSelectedValuePressedStateBorderSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      elevatorTabTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      elevatorTabTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      elevatorTabUnselectedValueDisabledStateBorderSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      elevatorTabUnselectedValueNormalStateBorderSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      elevatorTabUnselectedValuePressedStateBorderSizeRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)
      // Worked example with base 32: a multiplier of 1.25 gives 40, and a multiplier of 0.75 gives
      // 24.
      elevatorMediumSizeFadeWidth = (elevatorMediumSizeFadeWidthRamp[sizeRamp] * 32).toInt()
      elevatorMediumSizeHorizontalPadding = (elevatorMediumSizeHorizontalPaddingRamp[sizeRamp] * 20).toInt()
      // Truncation shows up here: 0.833 × 48 = 39.984, which becomes 39 and not 40. At the top
      // entry, 2.167 × 48 = 104.016, which becomes 104.
      elevatorMediumSizeMinimumHeight = (elevatorMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()
      elevatorMediumSizeTabSpacing = (elevatorMediumSizeTabSpacingRamp[sizeRamp] * 8).toInt()
      elevatorMediumSizeVerticalPadding = (elevatorMediumSizeVerticalPaddingRamp[sizeRamp] * 12).toInt()
      elevatorSmallSizeFadeWidth = (elevatorSmallSizeFadeWidthRamp[sizeRamp] * 32).toInt()
      elevatorSmallSizeHorizontalPadding = (elevatorSmallSizeHorizontalPaddingRamp[sizeRamp] * 16).toInt()
      // The small ramp never drops below 1.0, so the small minimum height is never under its base
      // of 40. At 2.3 it becomes 92.
      elevatorSmallSizeMinimumHeight = (elevatorSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()
      elevatorSmallSizeTabSpacing = (elevatorSmallSizeTabSpacingRamp[sizeRamp] * 8).toInt()
      elevatorSmallSizeVerticalPadding = (elevatorSmallSizeVerticalPaddingRamp[sizeRamp] * 8).toInt()
      // The base 7.5 is a Double, so the product is a Double before truncation. Multipliers 0.75,
      // 1.0 and 1.5 give 5.625 → 5, 7.5 → 7 and 11.25 → 11.
      elevatorTabBadgeDotSize = (elevatorTabBadgeDotSizeRamp[sizeRamp] * 7.5).toInt()
      elevatorTabBadgePaddingReduction = (elevatorTabBadgePaddingReductionRamp[sizeRamp] * 4).toInt()
      elevatorTabBadgeSpacing = (elevatorTabBadgeSpacingRamp[sizeRamp] * 4).toInt()
      // Unlike the other border sizes, this one has a base of 2. Its multipliers 0.5, 1.0 and 2.0
      // give widths of 1, 2 and 4.
      elevatorTabSelectedValueDisabledStateBorderSize =
          (elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp] * 2).toInt()
      // A base of 1 only converts the multiplier to Int, so this width is 1 or 2 depending on
      // which ramp entry sizeRamp selects.
      elevatorTabSelectedValueNormalStateBorderSize =
          (elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()
      elevatorTabSelectedValuePressedStateBorderSize =
          (elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()
      // Both text values fall just short of whole numbers at the low end. 0.818 × 22 = 17.996
      // becomes 17, and 0.857 × 14 = 11.998 becomes 11.
      elevatorTabTextLeading = (elevatorTabTextLeadingRamp[sizeRamp] * 22).toInt()
      elevatorTabTextSize = (elevatorTabTextSizeRamp[sizeRamp] * 14).toInt()
      // Weight is fixed at 500 and is not scaled by sizeRamp.
      elevatorTabTextWeight = 500
      // The unselected borders all use base 1 and the same multipliers as the selected normal and
      // pressed borders, so they resolve to the same widths.
      elevatorTabUnselectedValueDisabledStateBorderSize =
          (elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp] * 1).toInt()
      elevatorTabUnselectedValueNormalStateBorderSize =
          (elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()
      elevatorTabUnselectedValuePressedStateBorderSize =
          (elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()
    }
  }

  /**
   * Exposes only the tab text tokens, using the same ramps and bases as DimensionsImpl. For an
   * equal sizeRamp, both classes therefore report identical leading and size values, until one of
   * them is edited without the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {
    override val elevatorTabTextLeading: Int
    override val elevatorTabTextSize: Int
    override val elevatorTabTextWeight: Int
    override val elevatorTabTextFontFamily: FontFamilyToken

    override val elevatorTabTextTracking: Float = 0f
    override val elevatorTabTextLeadingRamp: MarketRamp
    override val elevatorTabTextSizeRamp: MarketRamp

    init {
      elevatorTabTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      elevatorTabTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      // Same computation as in DimensionsImpl. At the top entry, 2.455 × 22 = 54.01 becomes 54,
      // and 3.214 × 14 = 44.996 becomes 44.
      elevatorTabTextLeading = (elevatorTabTextLeadingRamp[sizeRamp] * 22).toInt()
      elevatorTabTextSize = (elevatorTabTextSizeRamp[sizeRamp] * 14).toInt()
      elevatorTabTextWeight = 500
      // The font family is a fixed token and, like the weight, does not depend on sizeRamp.
      elevatorTabTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
