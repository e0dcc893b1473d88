/*
 * Supplies calculator design token values, with most sizes scaled by a size ramp. Each scalable
 * measurement is a base number multiplied by a factor that a MarketRamp returns for the given
 * SizeRamp, then converted to Int; the other measurements are fixed literals that ignore the ramp.
 * DimensionsImpl and TypographiesImpl are built separately, each from its own SizeRamp, and every
 * value is computed once at construction, so a different ramp needs a new instance. The outer
 * class itself holds only the color and animation members, each as an empty object.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only lightColors, darkColors and animations. The dimension and typography tokens live in
 * the nested classes, which this class does not create, and which take their SizeRamp from the
 * caller.
 */
class CalculatorMarketDesignTokensImpl : CalculatorDesignTokens {

  /**
   * Both color sets are anonymous objects with empty bodies, so anything they expose comes from
   * the CalculatorDesignTokens.Colors interface itself. Light and dark are built identically.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  /**
   * Built the same way as the colors: an empty anonymous object that overrides nothing from
   * Animations.
   */
  override val animations: CalculatorDesignTokens.Animations = object : CalculatorDesignTokens.Animations {}

  /**
   * Computes every calculator dimension once at construction. All properties are vals with
   * initializers, so nothing here is recomputed after the object is built.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {
    /**
     * Each ramp holds twelve factors, all 1f, so a lookup that returns one of them leaves the base
     * unchanged; for example, 16 × 1f gives 16 for calculatorBelowDisplaySpacing. The ramps must
     * stay declared above the Int properties that read them. Kotlin runs property initializers top
     * to bottom, so a ramp declared later would still be unset when read and would fail with a
     * NullPointerException.
     */
    override val calculatorBelowDisplaySpacingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonHorizontalSpacingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonIconLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonIconSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonLargeCalculatorHeightRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonSmallCalculatorHeightRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Tracking is a plain Float with no ramp and no base multiplier, so it stays 0f at every size.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f
    override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f
    override val calculatorButtonVerticalSpacingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayBorderStrokeWidthRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Written on one line but built like the others: twelve factors, all 1f.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * From here, each scalable value is its base times the factor from its own like-named ramp,
     * converted with toInt(). toInt() truncates toward zero rather than rounding: with a factor of
     * 1.1f, 16 gives 17.6 and becomes 17. Editing one ramp never shifts any other value.
     */
    override val calculatorBelowDisplaySpacing: Int = (16*calculatorBelowDisplaySpacingRamp.get(sizeRamp)).toInt()
    /**
     * Not multiplied by any ramp, so the radius is 6 at every size. The same holds for every other
     * plain literal in this class, such as the weights and the fixed heights.
     */
    override val calculatorButtonBorderRadiusSize: Int = 6
    override val calculatorButtonHorizontalSpacing: Int = (8*calculatorButtonHorizontalSpacingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconLargeCalculatorSize: Int = (32*calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonIconSmallCalculatorSize: Int = (24*calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    /**
     * Button heights start from 80 for the large calculator and 48 for the small one, and both
     * scale with their ramps.
     */
    override val calculatorButtonLargeCalculatorHeight: Int = (80*calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonSmallCalculatorHeight: Int = (48*calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorLeading: Int = (40*calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorSize: Int = (32*calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    /**
     * Weights are fixed numbers and never pass through a ramp; large button text uses 600, the
     * same as small button text.
     */
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600
    override val calculatorButtonTextSmallCalculatorLeading: Int = (32*calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorSize: Int = (25*calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorWeight: Int = 600
    override val calculatorButtonVerticalSpacing: Int = (8*calculatorButtonVerticalSpacingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayBorderCornerRadius: Int = 6
    /**
     * The base here is 1, so any factor below 1f truncates the stroke width to 0. Any factor from
     * 1f up to just under 2f keeps it at 1.
     */
    override val calculatorDisplayBorderStrokeWidth: Int = (1*calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp)).toInt()
    /**
     * These size-level paddings stay at 20 regardless of the ramp, unlike the per-calculator
     * paddings below, which scale.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding: Int = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int = 6
    /**
     * The fixed height and the scaled minimum height are independent values. With the factor at
     * 1f, the minimum is 112, below the height of 136. A minimum-height factor of 1.23f would give
     * 137.76, truncated to 137, which is above the fixed height.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int = (32*calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int = (48*calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int = (112*calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int = (48*calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int = (32*calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int = 6
    override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int = 80
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int = (24*calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int = (32*calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int = (88*calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int = (32*calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int = (24*calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600
    override val calculatorDisplayLargeSizeVerticalPadding: Int = 20
    override val calculatorDisplaySmallSizeHorizontalPadding: Int = 20
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int = 6
    override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int = 80
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int = (24*calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int = (32*calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int = (88*calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int = (32*calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int = (24*calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int = 6
    /**
     * Fixed at 48 and never scaled. It matches the base of calculatorButtonSmallCalculatorHeight,
     * but that value moves with its ramp and this one does not.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int = 48
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int = (16*calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Leading and size share the base 25 here, so at a factor of 1f the line height equals the
     * font size.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int = (25*calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int = (64*calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int = (25*calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int = (16*calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600
    /**
     * The small-size vertical padding is fixed at 0, while its horizontal counterpart above is
     * fixed at 20.
     */
    override val calculatorDisplaySmallSizeVerticalPadding: Int = 0
    /**
     * Spacing between buttons is fixed at 16 in both directions. It is separate from
     * calculatorButtonHorizontalSpacing and calculatorButtonVerticalSpacing, which start from 8
     * and scale with their ramps.
     */
    override val calculatorInterButtonHorizontalSpacing: Int = 16
    override val calculatorInterButtonVerticalSpacing: Int = 16

    }

  /**
   * Repeats the text tokens from DimensionsImpl, with the same ramps, bases, weights and tracking,
   * and adds a font family for each text role. The two classes share no storage. A base or ramp
   * changed in one must be changed in the other for the same-named values to keep matching.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CalculatorDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, these ramps are declared ahead of the Int values that read them,
     * because initializers run in declaration order. Each ramp holds twelve factors of 1f.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    /**
     * Tracking is 0f, matching the same-named value in DimensionsImpl, and never passes through a
     * ramp.
     */
    override val calculatorButtonTextLargeCalculatorTracking: Float = 0f
    override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorButtonTextSmallCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f,
      1f, 1f, 1f, 1f, 1f, 1f
    )
    override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0f
    /**
     * Uses the same derivation as DimensionsImpl: base × ramp factor, truncated by toInt(). For
     * example, 40 × 1f gives a leading of 40 for large button text, and a factor of 1.5f would
     * give 60.
     */
    override val calculatorButtonTextLargeCalculatorLeading: Int = (40*calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextLargeCalculatorSize: Int = (32*calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    /**
     * Weights are fixed literals: 600 for button text and most display text, and 500 only for the
     * large-size large-calculator display.
     */
    override val calculatorButtonTextLargeCalculatorWeight: Int = 600
    override val calculatorButtonTextSmallCalculatorLeading: Int = (32*calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorSize: Int = (25*calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorButtonTextSmallCalculatorWeight: Int = 600
    override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int = (48*calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize: Int = (48*calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500
    override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int = (32*calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize: Int = (32*calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int = (32*calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize: Int = (32*calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600
    override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int = (25*calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize: Int = (25*calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp)).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600
    /**
     * All six font-family tokens use the same FontFamilyToken constant, so every calculator text
     * role shares one family, and none of them depends on sizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
