/*
 * Declares the elevator's theme contract: two sizes (small and medium) for padding, fade width,
 * tab spacing and minimum height, plus tab badge sizes and tab border sizes by selection and
 * state. Most Int dimensions have a MarketRamp partner. Typographies holds the tab text members
 * that are also listed in Dimensions and assembles them into one TextStyleToken. Colors and
 * Animations have no members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Elevator tokens each theme implements (see the Elevator*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ElevatorDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors

  interface Dimensions {
    /**
     * Tab text tracking is declared apart from the other tab text members and, like the weight,
     * has no ramp.
     */
    val elevatorTabTextTracking: Float
    val elevatorMediumSizeFadeWidthRamp: MarketRamp
    val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp
    val elevatorMediumSizeMinimumHeightRamp: MarketRamp
    val elevatorMediumSizeTabSpacingRamp: MarketRamp
    val elevatorMediumSizeVerticalPaddingRamp: MarketRamp
    val elevatorSmallSizeFadeWidthRamp: MarketRamp
    val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp
    val elevatorSmallSizeMinimumHeightRamp: MarketRamp
    val elevatorSmallSizeTabSpacingRamp: MarketRamp
    val elevatorSmallSizeVerticalPaddingRamp: MarketRamp
    val elevatorTabBadgeDotSizeRamp: MarketRamp
    val elevatorTabBadgePaddingReductionRamp: MarketRamp
    val elevatorTabBadgeSpacingRamp: MarketRamp
    /**
     * Border sizes are split by selected or unselected value and by disabled, normal or pressed
     * state, giving six ramp members here and six Int members below.
     */
    val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp
    val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp
    val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp
    val elevatorTabTextLeadingRamp: MarketRamp
    val elevatorTabTextSizeRamp: MarketRamp
    val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp
    val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp
    val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp
    val elevatorMediumSizeFadeWidth: Int
    val elevatorMediumSizeHorizontalPadding: Int
    val elevatorMediumSizeMinimumHeight: Int
    val elevatorMediumSizeTabSpacing: Int
    val elevatorMediumSizeVerticalPadding: Int
    val elevatorSmallSizeFadeWidth: Int
    val elevatorSmallSizeHorizontalPadding: Int
    val elevatorSmallSizeMinimumHeight: Int
    val elevatorSmallSizeTabSpacing: Int
    val elevatorSmallSizeVerticalPadding: Int
    val elevatorTabBadgeDotSize: Int
    /**
     * A padding reduction for the badge, supplied as an Int alongside its ramp like the other
     * badge sizes.
     */
    val elevatorTabBadgePaddingReduction: Int
    val elevatorTabBadgeSpacing: Int
    val elevatorTabSelectedValueDisabledStateBorderSize: Int
    val elevatorTabSelectedValueNormalStateBorderSize: Int
    val elevatorTabSelectedValuePressedStateBorderSize: Int
    val elevatorTabTextLeading: Int
    val elevatorTabTextSize: Int
    val elevatorTabTextWeight: Int
    val elevatorTabUnselectedValueDisabledStateBorderSize: Int
    val elevatorTabUnselectedValueNormalStateBorderSize: Int
    val elevatorTabUnselectedValuePressedStateBorderSize: Int
  }

  interface Animations

  /**
   * Every member except the font family and the assembled style repeats a Dimensions member with
   * the same name and type, so one class implementing both overrides each once.
   */
  interface Typographies {
    val elevatorTabTextTracking: Float
    val elevatorTabTextLeadingRamp: MarketRamp
    val elevatorTabTextSizeRamp: MarketRamp
    val elevatorTabTextLeading: Int
    val elevatorTabTextSize: Int
    val elevatorTabTextWeight: Int
    val elevatorTabTextFontFamily: FontFamilyToken
    /**
     * Recomputed on each read from the tab text members above plus the font family, so overriding
     * elevatorTabTextSize in an implementation also changes this style.
     */
    val elevatorTabText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = elevatorTabTextFontFamily,
        size = elevatorTabTextSize,
        leading = elevatorTabTextLeading,
        tracking = elevatorTabTextTracking,
        weight = elevatorTabTextWeight,
        sizeRamp = elevatorTabTextSizeRamp,
        leadingRamp = elevatorTabTextLeadingRamp,
      )
  }
}
