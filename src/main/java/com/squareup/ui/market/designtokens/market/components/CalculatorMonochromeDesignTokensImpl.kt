/*
 * Supplies the token values for the monochrome calculator theme. Colours and animations are
 * anonymous objects with empty bodies. Two nested classes, TypographiesImpl and DimensionsImpl,
 * each take a SizeRamp when they are built. A scalable token comes as a pair: a MarketRamp of
 * twelve multipliers, and an Int made by passing sizeRamp to that ramp's get, multiplying by a
 * base number and truncating with toInt. Other tokens are fixed numbers or font families that
 * never read sizeRamp. Every value is computed once, top to bottom, when an instance is
 * constructed, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Token implementation for calculator monochrome.
 */
public class CalculatorMonochromeDesignTokensImpl : CalculatorDesignTokens {
  /**
   * An anonymous object with an empty body compiles only if CalculatorDesignTokens.Colors gives
   * every member a default, so this light palette is exactly those interface defaults.
   */
  public override val lightColors: CalculatorDesignTokens.Colors =
      object : CalculatorDesignTokens.Colors {}

  /**
   * This is a separate instance from lightColors but has the same empty body, so the dark and
   * light palettes resolve to the same interface defaults.
   */
  public override val darkColors: CalculatorDesignTokens.Colors =
      object : CalculatorDesignTokens.Colors {}

  /**
   * Like the colour objects, this empty object overrides nothing, so every animation token comes
   * from the defaults declared on CalculatorDesignTokens.Animations.
   */
  public override val animations: CalculatorDesignTokens.Animations =
      object : CalculatorDesignTokens.Animations {}

  /**
   * Holds the typography tokens, scaled by the SizeRamp given to the constructor. It is a nested
   * class, not an inner one, so it reads nothing from the outer object and callers construct it
   * directly. Every ramp below holds twelve entries of 1f. If get returns one of those entries,
   * each scaled value equals its base number, for example 1f * 40 = 40.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CalculatorDesignTokens.Typographies {
    /**
     * All ramps in this class are declared above the derived Ints that read them. Kotlin
     * initialises properties in declaration order, so moving a derived value above its ramp would
     * read the ramp before it has been assigned.
     */
    public override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Tracking and weight are fixed numbers. They do not pass through sizeRamp, so they stay the
     * same for every size.
     */
    public override val calculatorButtonTextLargeCalculatorTracking: Float = 0.0f

    public override val calculatorButtonTextLargeCalculatorWeight: Int = 600

    public override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextSmallCalculatorTracking: Float = 0.0f

    public override val calculatorButtonTextSmallCalculatorWeight: Int = 600

    /**
     * Each display token is named along two axes, display size and calculator size. The four
     * combinations each get their own leading, size, tracking and weight values.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0.0f

    /**
     * This is the only weight in this class that is not 600. DimensionsImpl repeats the same 500
     * for its token of the same name.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500

    public override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0.0f

    public override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600

    public override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0.0f

    public override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600

    public override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0.0f

    public override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600

    /**
     * get selects a multiplier from the ramp using sizeRamp, and the product is a Float. toInt
     * truncates toward zero rather than rounding. A multiplier of 1.1f gives 44 here, while 1.05f
     * on a base of 25 gives 26.25, which becomes 26.
     */
    public override val calculatorButtonTextLargeCalculatorLeading: Int =
        (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * (40)).toInt()

    public override val calculatorButtonTextLargeCalculatorSize: Int =
        (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    /**
     * Font families are enum constants and are not scaled. Every family in this class is
     * SQUARE_SANS_DISPLAY.
     */
    public override val calculatorButtonTextLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    public override val calculatorButtonTextSmallCalculatorLeading: Int =
        (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    /**
     * With the all-1f ramp this evaluates to 25. A fractional multiplier loses its remainder in
     * toInt, so 0.98f gives 24.5 and becomes 24.
     */
    public override val calculatorButtonTextSmallCalculatorSize: Int =
        (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorButtonTextSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Leading and size share the base 48 for this combination, so they stay equal whenever both
     * ramps return the same multiplier.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
        (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * (48)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
        (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * (48)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * The large-size display on the small calculator uses base 32 for both leading and size, which
     * is two thirds of the 48 used on the large calculator.
     */
    public override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
        (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
        (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    public override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
        (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
        (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Base 25 matches calculatorButtonTextSmallCalculatorSize, so this display text and the small
     * button text resolve to the same size when their ramps agree.
     */
    public override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
        (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
        (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
  }

  /**
   * Holds the spacing, radius, height and padding tokens. Ramped values follow the same get,
   * multiply and truncate pattern as TypographiesImpl, with each ramp declared directly above the
   * value that reads it. That order is required by Kotlin's top-to-bottom property initialisation.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {
    public override val calculatorBelowDisplaySpacingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * With an all-1f ramp this resolves to 16.
     */
    public override val calculatorBelowDisplaySpacing: Int =
        (calculatorBelowDisplaySpacingRamp.get(sizeRamp) * (16)).toInt()

    /**
     * This is a fixed value. Like every plain Int in this class, it does not vary with sizeRamp.
     */
    public override val calculatorButtonBorderRadiusSize: Int = 1000

    public override val calculatorButtonHorizontalSpacingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Horizontal and vertical button spacing share base 8 and use separate ramps, so the two axes
     * can diverge only if their ramp entries differ.
     */
    public override val calculatorButtonHorizontalSpacing: Int =
        (calculatorButtonHorizontalSpacingRamp.get(sizeRamp) * (8)).toInt()

    public override val calculatorButtonIconLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonIconLargeCalculatorSize: Int =
        (calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp) * (40)).toInt()

    public override val calculatorButtonIconSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonIconSmallCalculatorSize: Int =
        (calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorButtonLargeCalculatorHeightRamp: MarketRamp = MarketRamp(1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Resolves to 80 at 1f. The small calculator's button height further down uses base 48.
     */
    public override val calculatorButtonLargeCalculatorHeight: Int =
        (calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp) * (80)).toInt()

    public override val calculatorButtonSmallCalculatorHeightRamp: MarketRamp = MarketRamp(1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonSmallCalculatorHeight: Int =
        (calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp) * (48)).toInt()

    /**
     * These button-text tokens repeat the leading, size, tracking and weight numbers from
     * TypographiesImpl. Each class keeps its own copy, so editing one does not change the other.
     */
    public override val calculatorButtonTextLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextLargeCalculatorLeading: Int =
        (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * (40)).toInt()

    public override val calculatorButtonTextLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextLargeCalculatorSize: Int =
        (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    /**
     * A fixed tracking value, declared on Dimensions as well as on Typographies.
     */
    public override val calculatorButtonTextLargeCalculatorTracking: Float = 0.0f

    public override val calculatorButtonTextLargeCalculatorWeight: Int = 600

    public override val calculatorButtonTextSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextSmallCalculatorLeading: Int =
        (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorButtonTextSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonTextSmallCalculatorSize: Int =
        (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorButtonTextSmallCalculatorTracking: Float = 0.0f

    public override val calculatorButtonTextSmallCalculatorWeight: Int = 600

    public override val calculatorButtonVerticalSpacingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorButtonVerticalSpacing: Int =
        (calculatorButtonVerticalSpacingRamp.get(sizeRamp) * (8)).toInt()

    /**
     * This corner radius is fixed at 8, unlike the stroke width below, which is ramped.
     */
    public override val calculatorDisplayBorderCornerRadius: Int = 8

    public override val calculatorDisplayBorderStrokeWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The base is 1, so truncation matters most here. A multiplier of 0.9f gives 0.9, which toInt
     * turns into 0. Any ramp entry below 1f therefore yields a stroke width of zero.
     */
    public override val calculatorDisplayBorderStrokeWidth: Int =
        (calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp) * (1)).toInt()

    /**
     * This padding is fixed and not ramped, unlike the per-calculator horizontal paddings declared
     * further down.
     */
    public override val calculatorDisplayLargeSizeHorizontalPadding: Int = 20

    public override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius: Int = 24

    /**
     * The height is fixed at 136, while the minimum height below is ramped from base 112. At an
     * all-1f ramp the fixed height is 24 above the minimum.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int = 136

    public override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Resolves to 32 at 1f. The same display size on the small calculator uses base 24.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding: Int =
        (calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeLargeCalculatorLeading: Int =
        (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * (48)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Only this minimum height scales with sizeRamp. The fixed height above stays at 136, so a
     * multiplier above about 1.21f would push the minimum past it (112 * 1.22 = 136.64, which
     * truncates to 136).
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight: Int =
        (calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * (112)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeLargeCalculatorSize: Int =
        (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * (48)).toInt()

    public override val calculatorDisplayLargeSizeLargeCalculatorTracking: Float = 0.0f

    public override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding: Int =
        (calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * (32)).toInt()

    /**
     * This 500 matches the weight in TypographiesImpl for the same token. All other weights in
     * this class are 600.
     */
    public override val calculatorDisplayLargeSizeLargeCalculatorWeight: Int = 500

    public override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius: Int = 16

    /**
     * The height is fixed at 80, while its ramped minimum height resolves to 88 at 1f. The two are
     * independent values, and nothing in this class relates one to the other.
     */
    public override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int = 80

    public override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding: Int =
        (calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * (24)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeSmallCalculatorLeading: Int =
        (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Resolves to 88 at 1f. The small-size display on the large calculator uses the same base 88
     * with its own ramp.
     */
    public override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight: Int =
        (calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * (88)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplayLargeSizeSmallCalculatorSize: Int =
        (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorTracking: Float = 0.0f

    public override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * The vertical padding reuses base 24, matching this combination's horizontal padding.
     */
    public override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding: Int =
        (calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * (24)).toInt()

    public override val calculatorDisplayLargeSizeSmallCalculatorWeight: Int = 600

    /**
     * This is a fixed 20, the same as calculatorDisplayLargeSizeHorizontalPadding.
     */
    public override val calculatorDisplayLargeSizeVerticalPadding: Int = 20

    public override val calculatorDisplaySmallSizeHorizontalPadding: Int = 20

    public override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius: Int = 24

    /**
     * The height is fixed at 80, while the ramped minimum below resolves to 88 at 1f.
     */
    public override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int = 80

    public override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding: Int =
        (calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * (24)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorLeading: Int =
        (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight: Int =
        (calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * (88)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Base 32 here matches the large-size display on the small calculator, so those two
     * combinations share text size, leading and weight.
     */
    public override val calculatorDisplaySmallSizeLargeCalculatorSize: Int =
        (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * (32)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorTracking: Float = 0.0f

    public override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding: Int =
        (calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * (24)).toInt()

    public override val calculatorDisplaySmallSizeLargeCalculatorWeight: Int = 600

    public override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius: Int = 16

    /**
     * The height is fixed at 48, while the ramped minimum below resolves to 64 at 1f.
     */
    public override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int = 48

    public override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding: Int =
        (calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * (16)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Leading and size both use base 25 here, matching the values in TypographiesImpl.
     */
    public override val calculatorDisplaySmallSizeSmallCalculatorLeading: Int =
        (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Resolves to 64 at 1f, which is 16 above the fixed height of 48.
     */
    public override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight: Int =
        (calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * (64)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    public override val calculatorDisplaySmallSizeSmallCalculatorSize: Int =
        (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * (25)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorTracking: Float = 0.0f

    public override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Horizontal and vertical padding both use base 16, so at 1f both resolve to 16.
     */
    public override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding: Int =
        (calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * (16)).toInt()

    public override val calculatorDisplaySmallSizeSmallCalculatorWeight: Int = 600

    /**
     * This is fixed at 0, unlike the 20 used by the other three fixed display paddings.
     */
    public override val calculatorDisplaySmallSizeVerticalPadding: Int = 0

    /**
     * This spacing is fixed at 16, while calculatorButtonHorizontalSpacing and
     * calculatorButtonVerticalSpacing are ramped from base 8. Both kinds are exposed as separate
     * tokens.
     */
    public override val calculatorInterButtonHorizontalSpacing: Int = 16

    /**
     * This is fixed at 16, equal to the horizontal value above. Neither changes with sizeRamp.
     */
    public override val calculatorInterButtonVerticalSpacing: Int = 16
  }
}
