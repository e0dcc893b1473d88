/*
 * Supplies sizing, spacing, radius and text settings for a segmented control, with empty color and
 * animation sets. DimensionsImpl and TypographiesImpl each take a SizeRamp and compute every Int
 * value once, when the holder is built. Each value is the factor for that step, read from a
 * twelve-entry MarketRamp, times a fixed base, truncated by toInt. TypographiesImpl repeats
 * DimensionsImpl's label ramps and bases and adds font families, so the two must be edited
 * together to keep matching.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Has no constructor state and builds neither nested holder. Callers construct DimensionsImpl or
 * TypographiesImpl themselves with the SizeRamp they want, and a different step needs a new
 * instance.
 */
public class SegmentedControlCheckoutFlowLargeMonochromeDesignTokensImpl() :
  SegmentedControlDesignTokens {
  /**
   * The object overrides no members, so any colors come from the Colors interface's own defaults;
   * lightColors and animations below work the same way.
   */
  override val darkColors: SegmentedControlDesignTokens.Colors =
      object : SegmentedControlDesignTokens.Colors {}

  override val lightColors: SegmentedControlDesignTokens.Colors =
      object : SegmentedControlDesignTokens.Colors {}

  override val animations: SegmentedControlDesignTokens.Animations =
      object : SegmentedControlDesignTokens.Animations {}

  // Each ramp holds one scale factor per size step; the selected factor scales the base value.
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : SegmentedControlDesignTokens.Dimensions {
    /**
     * Kotlin runs property initializers top to bottom, so each ramp must stay declared above the
     * Int that reads it. If an Int were moved above its ramp, it would read a ramp that is still
     * null during construction.
     */
    override val segmentedControlBackgroundRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * Every factor is 1.0, so the radius is 1000 at every size step; the same holds for the other
     * radius values in this class.
     */
    override val segmentedControlBackgroundRadius: Int =
        (segmentedControlBackgroundRadiusRamp[sizeRamp] * 1000).toInt()

    /**
     * A plain constant that ignores sizeRamp.
     */
    override val segmentedControlBorderWidth: Int =
    	0

    override val segmentedControlHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Base 4: factor 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6.
     */
    override val segmentedControlHorizontalPadding: Int =
        (segmentedControlHorizontalPaddingRamp[sizeRamp] * 4).toInt()

    override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    /**
     * toInt truncates toward zero. The smallest step gives 0.917 * 24 = 22.008, which becomes 22,
     * and the largest gives 2.375 * 24 = 57.
     */
    override val segmentedControlLargeSizeOptionLabelLeading: Int =
        (segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * Uses the same factors as the medium and plain label size ramps but base 24 instead of 18, so
     * 0.813 gives 19 and 3.0 gives 72.
     */
    override val segmentedControlLargeSizeOptionLabelSize: Int =
        (segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24).toInt()

    /**
     * Tracking and weight are constants that do not scale with sizeRamp; the medium and plain
     * label variants repeat 0f and 500.
     */
    override val segmentedControlLargeSizeOptionLabelTracking: Float =
    	0f

    override val segmentedControlLargeSizeOptionLabelWeight: Int =
    	500

    override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlMediumSizeOptionLabelLeading: Int =
        (segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * Base 18: 0.938 * 18 = 16.884, which becomes 16, and 3.0 gives 54.
     */
    override val segmentedControlMediumSizeOptionLabelSize: Int =
        (segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 18).toInt()

    override val segmentedControlMediumSizeOptionLabelTracking: Float =
    	0f

    override val segmentedControlMediumSizeOptionLabelWeight: Int =
    	500

    override val segmentedControlMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.0f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f,
    )

    /**
     * 0.833 * 56 = 46.648, which becomes 46; 2.167 * 56 = 121.352, which becomes 121.
     */
    override val segmentedControlMinimumHeight: Int =
        (segmentedControlMinimumHeightRamp[sizeRamp] * 56).toInt()

    override val segmentedControlOptionBackgroundRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val segmentedControlOptionBackgroundRadius: Int =
        (segmentedControlOptionBackgroundRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlOptionHorizontalGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Base 8: 0.75 gives 6 and 1.5 gives 12. The icon padding below uses the same ramp and base
     * and yields identical values.
     */
    override val segmentedControlOptionHorizontalGap: Int =
        (segmentedControlOptionHorizontalGapRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionHorizontalIconPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val segmentedControlOptionHorizontalIconPadding: Int =
        (segmentedControlOptionHorizontalIconPaddingRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    /**
     * segmentedControlOptionPaddingHorizontal further down has the same base 12 but uses 0.75
     * factors, so the two differ: 8 versus 9 at the smallest step. Here 1.333 * 12 = 15.996
     * becomes 15, not 16, because toInt truncates rather than rounds.
     */
    override val segmentedControlOptionHorizontalPadding: Int =
        (segmentedControlOptionHorizontalPaddingRamp[sizeRamp] * 12).toInt()

    /**
     * A fixed 24 at every step. It is not multiplied by segmentedControlOptionIconSizeRamp.
     */
    override val segmentedControlOptionIconSizeHeight: Int =
    	24

    override val segmentedControlOptionIconSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f,
    )

    /**
     * Like the height, a constant 24. Changing segmentedControlOptionIconSizeRamp leaves both icon
     * dimensions unchanged.
     */
    override val segmentedControlOptionIconSizeWidth: Int =
    	24

    override val segmentedControlOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlOptionLabelLeading: Int =
        (segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * Leading uses base 24 while size uses base 18. At a step where both factors are 1.0, the
     * label is 18 with 24 leading, and at the largest step it is 54 with 57.
     */
    override val segmentedControlOptionLabelSize: Int =
        (segmentedControlOptionLabelSizeRamp[sizeRamp] * 18).toInt()

    override val segmentedControlOptionLabelTracking: Float =
    	0f

    override val segmentedControlOptionLabelWeight: Int =
    	500

    override val segmentedControlOptionMinimumHeightRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f,
    )

    /**
     * Base 48: 1.2 * 48 = 57.6 becomes 57, and 2.3 * 48 = 110.4 becomes 110.
     */
    override val segmentedControlOptionMinimumHeight: Int =
        (segmentedControlOptionMinimumHeightRamp[sizeRamp] * 48).toInt()

    /**
     * A constant Float that is not ramped.
     */
    override val segmentedControlOptionMinimumWidthMultiplier: Float =
    	1f

    override val segmentedControlOptionPaddingHorizontalRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * 0.75 * 12 = 9, 1.0 gives 12 and 1.5 gives 18.
     */
    override val segmentedControlOptionPaddingHorizontal: Int =
        (segmentedControlOptionPaddingHorizontalRamp[sizeRamp] * 12).toInt()

    override val segmentedControlOptionPaddingVerticalRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Base 8 gives 6, 8 or 12, matching segmentedControlOptionVerticalPadding below, which has the
     * same ramp and base.
     */
    override val segmentedControlOptionPaddingVertical: Int =
        (segmentedControlOptionPaddingVerticalRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    override val segmentedControlOptionRadius: Int =
        (segmentedControlOptionRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlOptionVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val segmentedControlOptionVerticalPadding: Int =
        (segmentedControlOptionVerticalPaddingRamp[sizeRamp] * 8).toInt()

    override val segmentedControlPaddingHorizontalRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Base 4 gives 2, 4 or 6. The vertical padding values below use the same ramp shape and base,
     * as does segmentedControlHorizontalPadding above.
     */
    override val segmentedControlPaddingHorizontal: Int =
        (segmentedControlPaddingHorizontalRamp[sizeRamp] * 4).toInt()

    override val segmentedControlPaddingVerticalRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val segmentedControlPaddingVertical: Int =
        (segmentedControlPaddingVerticalRamp[sizeRamp] * 4).toInt()

    override val segmentedControlRadiusRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
    )

    /**
     * The ramp is all 1.0, so the result is always 1000.
     */
    override val segmentedControlRadius: Int =
        (segmentedControlRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Same ramp and base as segmentedControlPaddingVertical, so both give 2, 4 or 6 for the same
     * step.
     */
    override val segmentedControlVerticalPadding: Int =
        (segmentedControlVerticalPaddingRamp[sizeRamp] * 4).toInt()
  }

  /**
   * Needs only sizeRamp. Its label ramps, bases, tracking and weights copy those in
   * DimensionsImpl, so a change made in only one class makes the two report different label
   * values.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : SegmentedControlDesignTokens.Typographies {
    override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    /**
     * 0.917 * 24 gives 22 and 2.375 * 24 gives 57, as in DimensionsImpl.
     */
    override val segmentedControlLargeSizeOptionLabelLeading: Int =
        (segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * Base 24, while the medium and plain sizes below use 18 with the same factors, so 3.0 gives
     * 72 here and 54 there.
     */
    override val segmentedControlLargeSizeOptionLabelSize: Int =
        (segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelTracking: Float =
    	0f

    override val segmentedControlLargeSizeOptionLabelWeight: Int =
    	500

    override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlMediumSizeOptionLabelLeading: Int =
        (segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * 0.813 * 18 = 14.634, which becomes 14 at the smallest step.
     */
    override val segmentedControlMediumSizeOptionLabelSize: Int =
        (segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 18).toInt()

    override val segmentedControlMediumSizeOptionLabelTracking: Float =
    	0f

    override val segmentedControlMediumSizeOptionLabelWeight: Int =
    	500

    override val segmentedControlOptionLabelLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlOptionLabelLeading: Int =
        (segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlOptionLabelSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    /**
     * Same ramp and base as the medium label size, so the two always match.
     */
    override val segmentedControlOptionLabelSize: Int =
        (segmentedControlOptionLabelSizeRamp[sizeRamp] * 18).toInt()

    override val segmentedControlOptionLabelTracking: Float =
    	0f

    override val segmentedControlOptionLabelWeight: Int =
    	500

    /**
     * All three font families use the same token at every size step.
     */
    override val segmentedControlOptionLabelFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlMediumSizeOptionLabelFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlLargeSizeOptionLabelFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_TEXT
  }
}
