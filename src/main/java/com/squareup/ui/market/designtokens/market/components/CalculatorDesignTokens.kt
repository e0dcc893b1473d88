/*
 * Declares the contract a theme fills in to supply calculator styling values: two color sets, one
 * animation set, and nested Dimensions and Typographies contracts. Most sizes come in pairs, a
 * MarketRamp member plus a plain Int or Float base value under the same name stem. The names cross
 * two axes: a large or small calculator, and a large or small display size. Typographies repeats
 * the text-related members of Dimensions and adds a font family for each of its six text groups.
 * Only the Animations members carry default values, so every other member must be supplied by each
 * implementation.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Calculator tokens each theme implements (see the Calculator*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface CalculatorDesignTokens {
  /**
   * Color set for the light theme. Colors declares no members, so any object implementing it
   * satisfies this property.
   */
  val lightColors: Colors
  /**
   * Typed as the same Colors contract as lightColors, and nothing here requires the two to be
   * distinct objects.
   */
  val darkColors: Colors
  /**
   * A single Animations instance serves both themes, while colors are split into light and dark
   * sets.
   */
  val animations: Animations

  /**
   * Empty contract: the calculator declares no color tokens, so lightColors and darkColors carry
   * only their type.
   */
  interface Colors

  /**
   * Nothing on CalculatorDesignTokens returns a Dimensions, so an implementation of this nested
   * contract is obtained apart from lightColors, darkColors and animations.
   */
  interface Dimensions {
    /**
     * The MarketRamp members come first, and each shares its stem with a base value below, for
     * example calculatorButtonVerticalSpacingRamp with calculatorButtonVerticalSpacing. Adding a
     * new ramped size therefore means adding two members, and every implementation must supply
     * both.
     */
    val calculatorBelowDisplaySpacingRamp: MarketRamp
    val calculatorButtonHorizontalSpacingRamp: MarketRamp
    val calculatorButtonIconLargeCalculatorSizeRamp: MarketRamp
    val calculatorButtonIconSmallCalculatorSizeRamp: MarketRamp
    val calculatorButtonLargeCalculatorHeightRamp: MarketRamp
    val calculatorButtonSmallCalculatorHeightRamp: MarketRamp
    val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp
    val calculatorButtonVerticalSpacingRamp: MarketRamp
    val calculatorDisplayBorderStrokeWidthRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp: MarketRamp
    /**
     * Plain base values start here. Several have no ramp partner above, so only a single value is
     * declared for them: calculatorButtonBorderRadiusSize, the corner radii, the Height members,
     * and the Tracking and Weight members.
     */
    val calculatorBelowDisplaySpacing: Int
    val calculatorButtonBorderRadiusSize: Int
    val calculatorButtonHorizontalSpacing: Int
    val calculatorButtonIconLargeCalculatorSize: Int
    val calculatorButtonIconSmallCalculatorSize: Int
    val calculatorButtonLargeCalculatorHeight: Int
    val calculatorButtonSmallCalculatorHeight: Int
    val calculatorButtonTextLargeCalculatorLeading: Int
    val calculatorButtonTextLargeCalculatorSize: Int
    /**
     * Tracking is the only Float-typed kind among these members; leading, size and weight are Int.
     */
    val calculatorButtonTextLargeCalculatorTracking: Float
    val calculatorButtonTextLargeCalculatorWeight: Int
    val calculatorButtonTextSmallCalculatorLeading: Int
    val calculatorButtonTextSmallCalculatorSize: Int
    val calculatorButtonTextSmallCalculatorTracking: Float
    val calculatorButtonTextSmallCalculatorWeight: Int
    val calculatorButtonVerticalSpacing: Int
    val calculatorDisplayBorderCornerRadius: Int
    val calculatorDisplayBorderStrokeWidth: Int
    /**
     * This padding and calculatorDisplayLargeSizeVerticalPadding omit the calculator-size
     * qualifier, yet LargeCalculator and SmallCalculator variants of the same paddings are also
     * declared, so implementations must provide both forms.
     */
    val calculatorDisplayLargeSizeHorizontalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int
    val calculatorDisplayLargeSizeLargeCalculatorHeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorLeading: Int
    val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorSize: Int
    val calculatorDisplayLargeSizeLargeCalculatorTracking: Float
    val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int
    val calculatorDisplayLargeSizeLargeCalculatorWeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int
    val calculatorDisplayLargeSizeSmallCalculatorHeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int
    val calculatorDisplayLargeSizeSmallCalculatorLeading: Int
    val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorSize: Int
    val calculatorDisplayLargeSizeSmallCalculatorTracking: Float
    val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int
    val calculatorDisplayLargeSizeSmallCalculatorWeight: Int
    val calculatorDisplayLargeSizeVerticalPadding: Int
    val calculatorDisplaySmallSizeHorizontalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int
    val calculatorDisplaySmallSizeLargeCalculatorHeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorLeading: Int
    val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorSize: Int
    val calculatorDisplaySmallSizeLargeCalculatorTracking: Float
    val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int
    val calculatorDisplaySmallSizeLargeCalculatorWeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int
    val calculatorDisplaySmallSizeSmallCalculatorHeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int
    val calculatorDisplaySmallSizeSmallCalculatorLeading: Int
    val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorSize: Int
    val calculatorDisplaySmallSizeSmallCalculatorTracking: Float
    val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int
    val calculatorDisplaySmallSizeSmallCalculatorWeight: Int
    val calculatorDisplaySmallSizeVerticalPadding: Int
    /**
     * The inter-button spacings are separate members beside calculatorButtonHorizontalSpacing and
     * calculatorButtonVerticalSpacing, and only that latter pair has ramp partners.
     */
    val calculatorInterButtonHorizontalSpacing: Int
    val calculatorInterButtonVerticalSpacing: Int
  }

  /**
   * Every member has a default getter returning -1.0f. An implementation therefore compiles
   * without overriding any of them, and callers then read -1.0f for each one it leaves alone.
   */
  interface Animations {
    /**
     * The eight members cover the pressed and released states, each with a stiffness and a damping
     * ratio for an X factor and a Y factor. Their declaration order is irregular, so find them by
     * name rather than by position.
     */
    val motionCustomPhysicsCalculatorAnimationPressedXFactorDampingRatio: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationReleasedXFactorStiffness: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationPressedXFactorStiffness: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationReleasedYFactorStiffness: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationReleasedYFactorDampingRatio: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationPressedYFactorDampingRatio: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationPressedYFactorStiffness: Float get() = -1.0f
    val motionCustomPhysicsCalculatorAnimationReleasedXFactorDampingRatio: Float get() = -1.0f
  }

  /**
   * Typographies restates the text members of Dimensions with the same names and types. In Kotlin,
   * a class implementing both interfaces can therefore satisfy each duplicated pair with one
   * property.
   */
  interface Typographies {
    val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp
    val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp
    val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp
    /**
     * The six text groups are the button text for a large and a small calculator and the four
     * display combinations. Each group has leading, size, tracking and weight here, and leading
     * and size ramps above, but no tracking or weight ramp.
     */
    val calculatorButtonTextLargeCalculatorLeading: Int
    val calculatorButtonTextLargeCalculatorSize: Int
    val calculatorButtonTextLargeCalculatorTracking: Float
    val calculatorButtonTextLargeCalculatorWeight: Int
    val calculatorButtonTextSmallCalculatorLeading: Int
    val calculatorButtonTextSmallCalculatorSize: Int
    val calculatorButtonTextSmallCalculatorTracking: Float
    val calculatorButtonTextSmallCalculatorWeight: Int
    val calculatorDisplayLargeSizeLargeCalculatorLeading: Int
    val calculatorDisplayLargeSizeLargeCalculatorSize: Int
    val calculatorDisplayLargeSizeLargeCalculatorTracking: Float
    val calculatorDisplayLargeSizeLargeCalculatorWeight: Int
    val calculatorDisplayLargeSizeSmallCalculatorLeading: Int
    val calculatorDisplayLargeSizeSmallCalculatorSize: Int
    val calculatorDisplayLargeSizeSmallCalculatorTracking: Float
    val calculatorDisplayLargeSizeSmallCalculatorWeight: Int
    val calculatorDisplaySmallSizeLargeCalculatorLeading: Int
    val calculatorDisplaySmallSizeLargeCalculatorSize: Int
    val calculatorDisplaySmallSizeLargeCalculatorTracking: Float
    val calculatorDisplaySmallSizeLargeCalculatorWeight: Int
    val calculatorDisplaySmallSizeSmallCalculatorLeading: Int
    val calculatorDisplaySmallSizeSmallCalculatorSize: Int
    val calculatorDisplaySmallSizeSmallCalculatorTracking: Float
    val calculatorDisplaySmallSizeSmallCalculatorWeight: Int
    /**
     * Font families exist only on Typographies, one per text group. Unlike the choice button
     * contract, this interface assembles no combined text style from the parts.
     */
    val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken
    val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken
    val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken
    val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken
    val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken
    val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken
  }
}
