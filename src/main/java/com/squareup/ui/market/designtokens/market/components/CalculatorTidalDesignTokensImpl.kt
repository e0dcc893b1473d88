/*
 * Supplies one concrete set of calculator design tokens. Colors and animations are empty object
 * implementations, and two nested classes turn a SizeRamp into integer sizes for layout and text.
 * Each nested class keeps one MarketRamp per scalable token. It derives that token by taking the
 * ramp's entry for the given sizeRamp, multiplying it by a fixed base number and truncating the
 * result to Int. Weights, corner radii, fixed heights, paddings and tracking are plain constants
 * that do not change with sizeRamp. The typography class repeats the text bases of the dimension
 * class, so for one sizeRamp both yield matching text numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements CalculatorDesignTokens with three ready-made token groups held as properties.
 * Dimensions and typographies come from the nested classes, which callers construct themselves
 * with a SizeRamp.
 */
class CalculatorTidalDesignTokensImpl : CalculatorDesignTokens {
  /**
   * Object expressions that override nothing, so light and dark colors expose only what the
   * CalculatorDesignTokens.Colors interface defines itself. They are two separate instances with
   * the same behaviour.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  /**
   * Follows the same empty pattern as the colors: no animation member is overridden here.
   */
  override val animations: CalculatorDesignTokens.Animations = object : CalculatorDesignTokens.Animations {}

  /**
   * Every derived value below reads sizeRamp once, while the instance is being constructed.
   * Because these are plain vals computed at construction, a different SizeRamp needs a new
   * DimensionsImpl rather than a mutation of this one.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {

    /**
     * Each ramp lists twelve scale factors, all 1f here, and feeds exactly one derived token
     * further down. Ramps must stay declared above the derived vals, because Kotlin runs property
     * initializers top to bottom. A derived val moved above its ramp would read the ramp while it
     * is still null and throw on construction.
     */
    override val calculatorBelowDisplaySpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonHorizontalSpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonIconLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonIconSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonLargeCalculatorHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonSmallCalculatorHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonVerticalSpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    /**
     * The stroke-width ramp feeds a token whose base is only 1, so any change to these factors
     * directly decides whether the border comes out 0 or 1 wide.
     */
    override val calculatorDisplayBorderStrokeWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    /**
     * From here on, ramps come in matching groups for large-size and small-size displays, each
     * split by large and small calculator. Each group covers horizontal padding, leading, minimum
     * height, text size and vertical padding, and each ramp feeds the derived token of the same
     * name without the Ramp suffix.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )
    /**
     * The ramp entry chosen by sizeRamp is multiplied by a base and truncated with toInt. With an
     * entry of 1f this gives 16. A factor of 1.1 would give 17.6, which toInt truncates to 17
     * rather than rounding to 18.
     */
    override val calculatorBelowDisplaySpacing = (calculatorBelowDisplaySpacingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * A fixed value not read from any ramp, so it stays 1000 for every sizeRamp.
     */
    override val calculatorButtonBorderRadiusSize = 1000
    /**
     * Horizontal and vertical button spacing both scale from a base of 8, giving 8 each at a
     * factor of 1f.
     */
    override val calculatorButtonHorizontalSpacing = (calculatorButtonHorizontalSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val calculatorButtonIconLargeCalculatorSize = (calculatorButtonIconLargeCalculatorSizeRamp.get(sizeRamp) * 40f).toInt()
    override val calculatorButtonIconSmallCalculatorSize = (calculatorButtonIconSmallCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    /**
     * The large-calculator button height scales from a base of 80 and the small one from 48. At a
     * factor of 1f these give 80 and 48.
     */
    override val calculatorButtonLargeCalculatorHeight = (calculatorButtonLargeCalculatorHeightRamp.get(sizeRamp) * 80f).toInt()
    override val calculatorButtonSmallCalculatorHeight = (calculatorButtonSmallCalculatorHeightRamp.get(sizeRamp) * 48f).toInt()
    override val calculatorButtonTextLargeCalculatorLeading = (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * 40f).toInt()
    override val calculatorButtonTextLargeCalculatorSize = (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Weights are fixed integers shared with TypographiesImpl and never pass through a ramp.
     */
    override val calculatorButtonTextLargeCalculatorWeight = 600
    override val calculatorButtonTextSmallCalculatorLeading = (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    /**
     * Uses a base of 25, so fractional results appear quickly. A factor of 1.2 gives 30.0, which
     * becomes 30. A factor of 1.1 gives 27.5, which becomes 27.
     */
    override val calculatorButtonTextSmallCalculatorSize = (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorButtonTextSmallCalculatorWeight = 600
    override val calculatorButtonVerticalSpacing = (calculatorButtonVerticalSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val calculatorDisplayBorderCornerRadius = 8
    /**
     * With a base of 1, truncation dominates. Any factor below 1f, for example 0.9, yields 0. Any
     * factor from 1f up to just under 2f yields 1.
     */
    override val calculatorDisplayBorderStrokeWidth = (calculatorDisplayBorderStrokeWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * Has no large or small calculator suffix and is a constant 20, independent of sizeRamp.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius = 24
    /**
     * The fixed height of 136 sits beside a separately scaled minimum height from base 112. At a
     * factor of 1f the two are 136 and 112, and only the second moves with sizeRamp.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding = (calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorLeading = (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 48f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight = (calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * 112f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize = (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 48f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding = (calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 500
    /**
     * Small-calculator displays use a corner radius of 16 and large-calculator displays 24. These
     * constants are the same for the large-size and small-size display variants.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius = 16
    override val calculatorDisplayLargeSizeSmallCalculatorHeight = 80
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding = (calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading = (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight = (calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * 88f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize = (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding = (calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 600
    /**
     * A constant 20, whereas the small-size display's vertical padding further down is 0.
     */
    override val calculatorDisplayLargeSizeVerticalPadding = 20
    override val calculatorDisplaySmallSizeHorizontalPadding = 20
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius = 24
    /**
     * Fixed display heights run 136, 80, 80 and 48 across the four display and calculator
     * combinations. None of them is scaled.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorHeight = 80
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding = (calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading = (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight = (calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp.get(sizeRamp) * 88f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize = (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding = (calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 600
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius = 16
    override val calculatorDisplaySmallSizeSmallCalculatorHeight = 48
    /**
     * The small-size, small-calculator display has the smallest bases in this class: 16 for
     * padding, 25 for leading and size, and 64 for minimum height.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding = (calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeading = (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight = (calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp.get(sizeRamp) * 64f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize = (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding = (calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 600
    /**
     * Tracking values are Float constants of 0f and, like the other constants, ignore sizeRamp.
     */
    override val calculatorButtonTextLargeCalculatorTracking = 0f
    override val calculatorButtonTextSmallCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = 0f
    /**
     * This is 0, unlike the large-size display vertical padding of 20.
     */
    override val calculatorDisplaySmallSizeVerticalPadding = 0
    /**
     * A fixed 16 between buttons, separate from the ramp-scaled button spacing that starts from
     * base 8.
     */
    override val calculatorInterButtonHorizontalSpacing = 16
    override val calculatorInterButtonVerticalSpacing = 16
  }

  /**
   * Takes only sizeRamp and carries the text-related subset of the dimension tokens. Its ramps and
   * bases equal those in DimensionsImpl, so a base changed in one class must be changed in the
   * other for the two to stay consistent.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CalculatorDesignTokens.Typographies {

    /**
     * The same ordering rule applies here: these ramps must stay above the derived vals that read
     * them during construction.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )
    /**
     * The same multiply-and-truncate step as in DimensionsImpl. At a factor of 1f, button text
     * leading is 40 and size is 32 for the large calculator, and 32 and 25 for the small one.
     */
    override val calculatorButtonTextLargeCalculatorLeading = (calculatorButtonTextLargeCalculatorLeadingRamp.get(sizeRamp) * 40f).toInt()
    override val calculatorButtonTextLargeCalculatorSize = (calculatorButtonTextLargeCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorButtonTextLargeCalculatorWeight = 600
    override val calculatorButtonTextSmallCalculatorLeading = (calculatorButtonTextSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorButtonTextSmallCalculatorSize = (calculatorButtonTextSmallCalculatorSizeRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorButtonTextSmallCalculatorWeight = 600
    /**
     * The large-size, large-calculator display uses 48 for both leading and size, so the two stay
     * equal whenever their ramps agree. This combination has weight 500, while every other display
     * and button text has 600.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading = (calculatorDisplayLargeSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 48f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize = (calculatorDisplayLargeSizeLargeCalculatorSizeRamp.get(sizeRamp) * 48f).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 500
    override val calculatorDisplayLargeSizeSmallCalculatorLeading = (calculatorDisplayLargeSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize = (calculatorDisplayLargeSizeSmallCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 600
    override val calculatorDisplaySmallSizeLargeCalculatorLeading = (calculatorDisplaySmallSizeLargeCalculatorLeadingRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize = (calculatorDisplaySmallSizeLargeCalculatorSizeRamp.get(sizeRamp) * 32f).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 600
    /**
     * Leading and size both use a base of 25. With equal ramp factors they always truncate to the
     * same integer, for example 25 and 25 at 1f.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading = (calculatorDisplaySmallSizeSmallCalculatorLeadingRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize = (calculatorDisplaySmallSizeSmallCalculatorSizeRamp.get(sizeRamp) * 25f).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 600
    override val calculatorButtonTextLargeCalculatorTracking = 0f
    override val calculatorButtonTextSmallCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = 0f
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = 0f
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = 0f
    /**
     * All six font family tokens use the same FontFamilyToken value. These are the only tokens in
     * the file that choose a font, and they do not depend on sizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
