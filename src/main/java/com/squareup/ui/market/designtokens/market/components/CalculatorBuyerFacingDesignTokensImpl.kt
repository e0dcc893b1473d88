/*
 * Supplies the buyer-facing calculator's design tokens: sizes, spacing, corner radii and text
 * settings as plain numbers, plus font families. The outer class gives colors and animations as
 * empty objects. DimensionsImpl and TypographiesImpl are each built for one SizeRamp. Each scaled
 * token multiplies a base number by the factor that the SizeRamp picks from a twelve-factor
 * MarketRamp, then truncates the result to Int. Every factor shown is 1f, so each scaled token
 * currently equals its base number. TypographiesImpl repeats the text tokens of DimensionsImpl
 * with the same bases and its own ramps rather than reading them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Every token value below is written as an inline literal number, which is what the MagicNumber
 * suppression covers.
 */
@Suppress(
  "MagicNumber",
  "MatchingDeclarationName"
)
/**
 * Has no constructor parameters and no size-dependent state. The nested DimensionsImpl and
 * TypographiesImpl are not created here; each is constructed on its own with a SizeRamp.
 */
class CalculatorBuyerFacingDesignTokensImpl : CalculatorDesignTokens {
  /**
   * Light and dark colors are separate anonymous objects that override nothing. That compiles only
   * if every member of CalculatorDesignTokens.Colors has a default, and those defaults are what
   * callers get in either theme.
   */
  override val lightColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  override val darkColors: CalculatorDesignTokens.Colors = object : CalculatorDesignTokens.Colors {}
  /**
   * Like the colors, this object overrides nothing, so every animation value comes from the
   * defaults of CalculatorDesignTokens.Animations.
   */
  override val animations: CalculatorDesignTokens.Animations = object : CalculatorDesignTokens.Animations {}

  /**
   * Every token is computed once, when the instance is constructed, from the sizeRamp passed in.
   * Getting values for another SizeRamp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CalculatorDesignTokens.Dimensions {
    /**
     * Each ramp must stay declared above the token that indexes it. Kotlin initializes properties
     * top to bottom, so a scaled token moved above its ramp would find that ramp still null and
     * throw during construction.
     */
    override val calculatorBelowDisplaySpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * Only the per-button spacing tokens read this ramp and its vertical twin.
     * calculatorInterButtonHorizontalSpacing and calculatorInterButtonVerticalSpacing further down
     * are fixed and read no ramp.
     */
    override val calculatorButtonHorizontalSpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonIconLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonIconSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonLargeCalculatorHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonSmallCalculatorHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonVerticalSpacingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * This ramp feeds a base of 1. Any factor below 1f therefore truncates the stroke width to 0,
     * and the width only reaches 2 once the factor reaches 2f.
     */
    override val calculatorDisplayBorderStrokeWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * Only the minimum height follows this ramp; the matching
     * calculatorDisplayLargeSizeLargeCalculatorHeight is a fixed 136. At a factor of 1.25f the
     * minimum would become 140 while the height stayed at 136.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * Float.toInt truncates toward zero rather than rounding. With the current factor, 16 * 1f
     * gives 16. A factor of 1.1f would give about 17.6, which becomes 17, and a factor of 0.95f
     * would give 15.2, which becomes 15.
     */
    override val calculatorBelowDisplaySpacing = (16 *
      calculatorBelowDisplaySpacingRamp[sizeRamp]).toInt()
    /**
     * A fixed value that ignores sizeRamp. At 1000 it is larger than every button height in this
     * class, the biggest being 80.
     */
    override val calculatorButtonBorderRadiusSize = 1000
    override val calculatorButtonHorizontalSpacing = (8 *
      calculatorButtonHorizontalSpacingRamp[sizeRamp]).toInt()
    /**
     * The large and small calculator variants use separate ramps and separate bases, 40 and 32.
     * Changing one variant's factors leaves the other unchanged.
     */
    override val calculatorButtonIconLargeCalculatorSize = (40 *
      calculatorButtonIconLargeCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorButtonIconSmallCalculatorSize = (32 *
      calculatorButtonIconSmallCalculatorSizeRamp[sizeRamp]).toInt()
    /**
     * With factor 1f the large button height is 80 and the small one below is 48. Both are
     * truncated to Int after scaling, like every ramp-based token.
     */
    override val calculatorButtonLargeCalculatorHeight = (80 *
      calculatorButtonLargeCalculatorHeightRamp[sizeRamp]).toInt()
    override val calculatorButtonSmallCalculatorHeight = (48 *
      calculatorButtonSmallCalculatorHeightRamp[sizeRamp]).toInt()
    /**
     * Leading and size share the base 36 for large-calculator button text, but they read different
     * ramps. Editing only one ramp's factors would make leading and size differ.
     */
    override val calculatorButtonTextLargeCalculatorLeading = (36 *
      calculatorButtonTextLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorButtonTextLargeCalculatorSize = (36 *
      calculatorButtonTextLargeCalculatorSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking values are negative Floats that are neither scaled nor truncated, so they stay
     * -1.5f or -2f for every SizeRamp.
     */
    override val calculatorButtonTextLargeCalculatorTracking = -1.5f
    /**
     * Weights are fixed Ints that read no ramp.
     */
    override val calculatorButtonTextLargeCalculatorWeight = 400
    /**
     * For small-calculator button text, the leading base is 36 while the size base is 32. The two
     * values already differ at factor 1f.
     */
    override val calculatorButtonTextSmallCalculatorLeading = (36 *
      calculatorButtonTextSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorButtonTextSmallCalculatorSize = (32 *
      calculatorButtonTextSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorButtonTextSmallCalculatorTracking = -1.5f
    override val calculatorButtonTextSmallCalculatorWeight = 400
    override val calculatorButtonVerticalSpacing = (8 *
      calculatorButtonVerticalSpacingRamp[sizeRamp]).toInt()
    /**
     * The display border corner radius is fixed at 8 and does not follow sizeRamp, while the
     * stroke width on the next line does.
     */
    override val calculatorDisplayBorderCornerRadius = 8
    override val calculatorDisplayBorderStrokeWidth = (1 *
      calculatorDisplayBorderStrokeWidthRamp[sizeRamp]).toInt()
    /**
     * These size-level paddings are fixed at 20. The per-calculator paddings below are scaled from
     * bases of 32, 24 and 16, so the two sets move apart when a factor differs from 1f.
     */
    override val calculatorDisplayLargeSizeHorizontalPadding = 20
    override val calculatorDisplayLargeSizeLargeCalculatorCornerRadius = 24
    /**
     * The fixed height of 136 reads no ramp, unlike the minimum height on the following lines.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorHeight = 136
    override val calculatorDisplayLargeSizeLargeCalculatorHorizontalPadding = (32 *
      calculatorDisplayLargeSizeLargeCalculatorHorizontalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorLeading = (48 *
      calculatorDisplayLargeSizeLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    /**
     * 112 * factor, truncated; this equals 112 while the factor is 1f.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorMinimumHeight = (112 *
      calculatorDisplayLargeSizeLargeCalculatorMinimumHeightRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize = (48 *
      calculatorDisplayLargeSizeLargeCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = -2f
    override val calculatorDisplayLargeSizeLargeCalculatorVerticalPadding = (32 *
      calculatorDisplayLargeSizeLargeCalculatorVerticalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 400
    /**
     * The small-calculator corner radius and height are fixed at 16 and 80. Only the paddings,
     * leading, minimum height and size that follow are scaled.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorCornerRadius = 16
    override val calculatorDisplayLargeSizeSmallCalculatorHeight = 80
    override val calculatorDisplayLargeSizeSmallCalculatorHorizontalPadding = (24 *
      calculatorDisplayLargeSizeSmallCalculatorHorizontalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorLeading = (36 *
      calculatorDisplayLargeSizeSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    /**
     * With factor 1f this gives 88, which is larger than the fixed
     * calculatorDisplayLargeSizeSmallCalculatorHeight of 80 above.
     */
    override val calculatorDisplayLargeSizeSmallCalculatorMinimumHeight = (88 *
      calculatorDisplayLargeSizeSmallCalculatorMinimumHeightRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize = (36 *
      calculatorDisplayLargeSizeSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = -1.5f
    override val calculatorDisplayLargeSizeSmallCalculatorVerticalPadding = (24 *
      calculatorDisplayLargeSizeSmallCalculatorVerticalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 400
    /**
     * The vertical padding for the large display size is fixed at 20, the same as the horizontal
     * padding above.
     */
    override val calculatorDisplayLargeSizeVerticalPadding = 20
    override val calculatorDisplaySmallSizeHorizontalPadding = 20
    /**
     * The small display size reuses the large size's corner radii, 24 and 16, but sets its own
     * fixed heights and scaled bases.
     */
    override val calculatorDisplaySmallSizeLargeCalculatorCornerRadius = 24
    override val calculatorDisplaySmallSizeLargeCalculatorHeight = 80
    override val calculatorDisplaySmallSizeLargeCalculatorHorizontalPadding = (24 *
      calculatorDisplaySmallSizeLargeCalculatorHorizontalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorLeading = (36 *
      calculatorDisplaySmallSizeLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorMinimumHeight = (88 *
      calculatorDisplaySmallSizeLargeCalculatorMinimumHeightRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize = (36 *
      calculatorDisplaySmallSizeLargeCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = -1.5f
    override val calculatorDisplaySmallSizeLargeCalculatorVerticalPadding = (24 *
      calculatorDisplaySmallSizeLargeCalculatorVerticalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 400
    override val calculatorDisplaySmallSizeSmallCalculatorCornerRadius = 16
    /**
     * At 48, this is the smallest fixed display height in the class. Its scaled minimum height
     * below starts from 64.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorHeight = 48
    override val calculatorDisplaySmallSizeSmallCalculatorHorizontalPadding = (16 *
      calculatorDisplaySmallSizeSmallCalculatorHorizontalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorLeading = (32 *
      calculatorDisplaySmallSizeSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorMinimumHeight = (64 *
      calculatorDisplaySmallSizeSmallCalculatorMinimumHeightRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize = (32 *
      calculatorDisplaySmallSizeSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = -1.5f
    override val calculatorDisplaySmallSizeSmallCalculatorVerticalPadding = (16 *
      calculatorDisplaySmallSizeSmallCalculatorVerticalPaddingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 400
    /**
     * This vertical padding is fixed at zero for every SizeRamp, while the horizontal padding
     * above is 20.
     */
    override val calculatorDisplaySmallSizeVerticalPadding = 0
    /**
     * These inter-button spacings are fixed at 16. The calculatorButton*Spacing tokens above are a
     * separate pair scaled from a base of 8.
     */
    override val calculatorInterButtonHorizontalSpacing = 16
    override val calculatorInterButtonVerticalSpacing = 16
  }

  /**
   * Takes only a SizeRamp and computes every token at construction. Its ramps are new MarketRamp
   * objects, separate from those in DimensionsImpl, so changing factors in one class does not
   * change the other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CalculatorDesignTokens.Typographies {
    /**
     * As in DimensionsImpl, each ramp must stay above the token that indexes it, because
     * properties are initialized in declaration order.
     */
    override val calculatorButtonTextLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorButtonTextSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplayLargeSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeLargeCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorLeadingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val calculatorDisplaySmallSizeSmallCalculatorSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * The bases here match DimensionsImpl: 36 for large button text and 32 for the small size.
     * With factor 1f, 36 * 1f truncates to 36.
     */
    override val calculatorButtonTextLargeCalculatorLeading = (36 *
      calculatorButtonTextLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorButtonTextLargeCalculatorSize = (36 *
      calculatorButtonTextLargeCalculatorSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking and weight are fixed here, as they are in DimensionsImpl.
     */
    override val calculatorButtonTextLargeCalculatorTracking = -1.5f
    override val calculatorButtonTextLargeCalculatorWeight = 400
    override val calculatorButtonTextSmallCalculatorLeading = (36 *
      calculatorButtonTextSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorButtonTextSmallCalculatorSize = (32 *
      calculatorButtonTextSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorButtonTextSmallCalculatorTracking = -1.5f
    override val calculatorButtonTextSmallCalculatorWeight = 400
    /**
     * The large display on the large calculator uses the base 48 for both leading and size. That
     * gives 48 at factor 1f and is the only text token here with tracking -2f.
     */
    override val calculatorDisplayLargeSizeLargeCalculatorLeading = (48 *
      calculatorDisplayLargeSizeLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorSize = (48 *
      calculatorDisplayLargeSizeLargeCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeLargeCalculatorTracking = -2f
    override val calculatorDisplayLargeSizeLargeCalculatorWeight = 400
    override val calculatorDisplayLargeSizeSmallCalculatorLeading = (36 *
      calculatorDisplayLargeSizeSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorSize = (36 *
      calculatorDisplayLargeSizeSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplayLargeSizeSmallCalculatorTracking = -1.5f
    override val calculatorDisplayLargeSizeSmallCalculatorWeight = 400
    override val calculatorDisplaySmallSizeLargeCalculatorLeading = (36 *
      calculatorDisplaySmallSizeLargeCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorSize = (36 *
      calculatorDisplaySmallSizeLargeCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeLargeCalculatorTracking = -1.5f
    override val calculatorDisplaySmallSizeLargeCalculatorWeight = 400
    /**
     * The small display on the small calculator has the smallest bases, 32, which give 32 at
     * factor 1f.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorLeading = (32 *
      calculatorDisplaySmallSizeSmallCalculatorLeadingRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorSize = (32 *
      calculatorDisplaySmallSizeSmallCalculatorSizeRamp[sizeRamp]).toInt()
    override val calculatorDisplaySmallSizeSmallCalculatorTracking = -1.5f
    override val calculatorDisplaySmallSizeSmallCalculatorWeight = 400
    /**
     * All six font family tokens are the same FontFamilyToken value, and none of them depends on
     * sizeRamp.
     */
    override val calculatorDisplaySmallSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplaySmallSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorDisplayLargeSizeLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextSmallCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val calculatorButtonTextLargeCalculatorFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
