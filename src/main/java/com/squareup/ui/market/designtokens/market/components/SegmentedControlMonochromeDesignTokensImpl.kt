/*
 * Supplies the sizing and typography values for a segmented control in its monochrome style. Each
 * scalable value is a MarketRamp of twelve multipliers, from xxs to xxxxxxxl. The chosen SizeRamp
 * picks one multiplier, which is multiplied by a fixed base and truncated to an Int, so each value
 * is fixed once its object is built. The outer class exposes colour and animation objects, while
 * DimensionsImpl and TypographiesImpl are each built separately with the size ramp to use. The
 * label ramps and bases appear in both nested classes with identical values, so both give the same
 * label numbers for the same SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colour and animation tokens are created once per instance and take no size ramp. Dimension and
 * typography tokens come from the nested classes, which callers construct themselves.
 */
class SegmentedControlMonochromeDesignTokensImpl: SegmentedControlDesignTokens {
  override val lightColors = LightColors()
  override val darkColors = DarkColors()
  override val animations = Animations()

  /**
   * Every derived property is computed once during construction from sizeRamp, so a different size
   * step needs a new instance. Float.toInt() truncates toward zero, so a result can land one below
   * the rounded product: 0.833 × 48 = 39.984 gives 39.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ): SegmentedControlDesignTokens.Dimensions{
    // Every step is 1, so the radius below does not change with sizeRamp.
    override val segmentedControlBackgroundRadiusRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
    )

    // 1 × 1000 = 1000 at every step. That is larger than any height this class computes; the
    // largest is 2.167 × 48 = 104.016 → 104 for the control minimum height at xxxxxxxl.
    override val segmentedControlBackgroundRadius = ((segmentedControlBackgroundRadiusRamp[sizeRamp] * 1000)).toInt()

    override val segmentedControlHorizontalPaddingRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      sm = 0.5f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Base 4: xxs–sm give 0.5 × 4 = 2, md–lg give 4, and xl and above give 6.
    override val segmentedControlHorizontalPadding = ((segmentedControlHorizontalPaddingRamp[sizeRamp] * 4)).toInt()

    override val segmentedControlLargeSizeOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    // Base 24: xxs 0.917 × 24 = 22.008 → 22, md 24, xl 1.167 × 24 = 28.008 → 28, xxxxxxxl 2.375 ×
    // 24 = 57.
    override val segmentedControlLargeSizeOptionLabelLeading = ((segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    // Large label size also uses base 24, so md gives 24. At sm, 0.938 × 24 = 22.512 truncates to
    // 22 rather than rounding to 23.
    override val segmentedControlLargeSizeOptionLabelSize = ((segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24)).toInt()

    // Weight is a constant 500 and is not scaled by any ramp.
    override val segmentedControlLargeSizeOptionLabelWeight: Int = 500

    // Same multipliers and the same base 24 as the large leading ramp, so medium leading equals
    // large leading at every step even though the medium size base is smaller.
    override val segmentedControlMediumSizeOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    override val segmentedControlMediumSizeOptionLabelLeading = ((segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    // Same multipliers as the large size ramp but base 16: xxs 0.813 × 16 = 13.008 → 13, md 16,
    // xxxxxxxl 48.
    override val segmentedControlMediumSizeOptionLabelSize = ((segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 16)).toInt()

    override val segmentedControlMediumSizeOptionLabelWeight: Int = 500

    override val segmentedControlMinimumHeightRamp = MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      sm = 0.833f,
      md = 1f,
      lg = 1.167f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 1.917f,
      xxxxxxxl = 2.167f,
    )

    // Base 48: xxs–sm give 0.833 × 48 = 39.984 → 39, md 48, lg 56, and xl–xxxl give 1.333 × 48 =
    // 63.984 → 63.
    override val segmentedControlMinimumHeight = ((segmentedControlMinimumHeightRamp[sizeRamp] * 48)).toInt()

    override val segmentedControlOptionBackgroundRadiusRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
    )

    // 1000 at every step, the same value as the container radii.
    override val segmentedControlOptionBackgroundRadius = ((segmentedControlOptionBackgroundRadiusRamp[sizeRamp] * 1000)).toInt()

    override val segmentedControlOptionHorizontalGapRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      sm = 0.75f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Base 8: 6 for xxs–sm, 8 for md–lg, 12 from xl up.
    override val segmentedControlOptionHorizontalGap = ((segmentedControlOptionHorizontalGapRamp[sizeRamp] * 8)).toInt()

    override val segmentedControlOptionHorizontalIconPaddingRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      sm = 0.75f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Same ramp and base as the option gap, so icon padding equals the gap at every step.
    override val segmentedControlOptionHorizontalIconPadding = ((segmentedControlOptionHorizontalIconPaddingRamp[sizeRamp] * 8)).toInt()

    override val segmentedControlOptionHorizontalPaddingRamp = MarketRamp(
      xxs = 0.667f,
      xs = 0.667f,
      sm = 0.667f,
      md = 1f,
      lg = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.333f,
      xxxxxl = 1.333f,
      xxxxxxl = 1.333f,
      xxxxxxxl = 1.333f,
    )

    // Base 12: xxs–sm give 0.667 × 12 = 8.004 → 8, md–lg give 12, and xl and above give 1.333 × 12
    // = 15.996 → 15.
    override val segmentedControlOptionHorizontalPadding = ((segmentedControlOptionHorizontalPaddingRamp[sizeRamp] * 12)).toInt()

    override val segmentedControlOptionIconSizeRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.667f,
      xxxxxxl = 1.833f,
      xxxxxxxl = 2f,
    )

    // Fixed at 24 and not multiplied by any ramp entry, so the icon keeps this height and the
    // width below at every sizeRamp step.
    override val segmentedControlOptionIconSizeHeight: Int = 24

    override val segmentedControlOptionIconSizeWidth: Int = 24

    override val segmentedControlOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    // Base 24 with the same multipliers as the other leading ramps: 22 at xxs, 24 at md.
    override val segmentedControlOptionLabelLeading = ((segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    // Identical to the medium label size: 16 at md, 13 at xxs.
    override val segmentedControlOptionLabelSize = ((segmentedControlOptionLabelSizeRamp[sizeRamp] * 16)).toInt()

    override val segmentedControlOptionLabelWeight: Int = 500

    override val segmentedControlOptionMinimumHeightRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1.2f,
      xl = 1.4f,
      xxl = 1.4f,
      xxxl = 1.4f,
      xxxxl = 1.6f,
      xxxxxl = 1.8f,
      xxxxxxl = 2.1f,
      xxxxxxxl = 2.3f,
    )

    // Base 40: 40 up to md, lg 48, xl–xxxl 56, xxxxl 64. At xxs–sm this option minimum of 40 is
    // above the control minimum height of 39.
    override val segmentedControlOptionMinimumHeight = ((segmentedControlOptionMinimumHeightRamp[sizeRamp] * 40)).toInt()

    // A plain multiplier, not a pixel value, and not taken from a ramp; 1.0 leaves whatever it
    // scales unchanged.
    override val segmentedControlOptionMinimumWidthMultiplier = 1.0f

    override val segmentedControlOptionPaddingHorizontalRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      sm = 0.75f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Same multipliers as the gap ramp but base 12: 9 for xxs–sm, 12 for md–lg, 18 from xl up. It
    // agrees with segmentedControlOptionHorizontalPadding (8, 12, 15) only for md–lg.
    override val segmentedControlOptionPaddingHorizontal = ((segmentedControlOptionPaddingHorizontalRamp[sizeRamp] * 12)).toInt()

    override val segmentedControlOptionPaddingVerticalRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      sm = 0.75f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Base 8: 6 for xxs–sm, 8 for md–lg, 12 from xl up.
    override val segmentedControlOptionPaddingVertical = ((segmentedControlOptionPaddingVerticalRamp[sizeRamp] * 8)).toInt()

    override val segmentedControlOptionRadiusRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
    )

    // 1000 at every step, like the other radii.
    override val segmentedControlOptionRadius = ((segmentedControlOptionRadiusRamp[sizeRamp] * 1000)).toInt()

    override val segmentedControlOptionVerticalPaddingRamp = MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      sm = 0.75f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Identical ramp and base to segmentedControlOptionPaddingVertical, so both give 6, 8 or 12.
    override val segmentedControlOptionVerticalPadding = ((segmentedControlOptionVerticalPaddingRamp[sizeRamp] * 8)).toInt()

    override val segmentedControlPaddingHorizontalRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      sm = 0.5f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Same multipliers and base 4 as segmentedControlHorizontalPadding, giving 2, 4 or 6.
    override val segmentedControlPaddingHorizontal = ((segmentedControlPaddingHorizontalRamp[sizeRamp] * 4)).toInt()

    override val segmentedControlPaddingVerticalRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      sm = 0.5f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Base 4: 2 for xxs–sm, 4 for md–lg, 6 from xl up.
    override val segmentedControlPaddingVertical = ((segmentedControlPaddingVerticalRamp[sizeRamp] * 4)).toInt()

    override val segmentedControlRadiusRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
    )

    // 1000 at every step.
    override val segmentedControlRadius = ((segmentedControlRadiusRamp[sizeRamp] * 1000)).toInt()

    override val segmentedControlVerticalPaddingRamp = MarketRamp(
      xxs = 0.5f,
      xs = 0.5f,
      sm = 0.5f,
      md = 1f,
      lg = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    // Identical ramp and base to segmentedControlPaddingVertical, so both give 2, 4 or 6.
    override val segmentedControlVerticalPadding = ((segmentedControlVerticalPaddingRamp[sizeRamp] * 4)).toInt()

    // Letter spacing is 0 for all three label styles and is not ramped.
    override val segmentedControlLargeSizeOptionLabelTracking: Float = 0f



    override val segmentedControlMediumSizeOptionLabelTracking: Float = 0f



    override val segmentedControlOptionLabelTracking: Float = 0f



    // Zero width; it is not ramped, so it stays 0 at every size step.
    override val segmentedControlBorderWidth: Int = 0


  }

  /**
   * Repeats the label leading, size and weight values of DimensionsImpl with the same ramps and
   * bases, and adds font families. A change to a label ramp or base in one class has to be made in
   * the other too, or the two will report different values for the same SizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ): SegmentedControlDesignTokens.Typographies{
    override val segmentedControlLargeSizeOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    /**
     * Base 24: 22 at xxs, 24 at md, 57 at xxxxxxxl.
     */
    override val segmentedControlLargeSizeOptionLabelLeading = ((segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    /**
     * Base 24: md 24, sm 0.938 × 24 = 22.512 → 22.
     */
    override val segmentedControlLargeSizeOptionLabelSize = ((segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlLargeSizeOptionLabelWeight: Int = 500

    override val segmentedControlMediumSizeOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    /**
     * Base 24, like the large leading, so medium and large labels share line height at each step.
     */
    override val segmentedControlMediumSizeOptionLabelLeading = ((segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    /**
     * Base 16: md 16, xxxxl 1.813 × 16 = 29.008 → 29.
     */
    override val segmentedControlMediumSizeOptionLabelSize = ((segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 16)).toInt()

    override val segmentedControlMediumSizeOptionLabelWeight: Int = 500

    override val segmentedControlOptionLabelLeadingRamp = MarketRamp(
      xxs = 0.917f,
      xs = 0.917f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1.167f,
      xxl = 1.167f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 2.042f,
      xxxxxxxl = 2.375f,
    )

    /**
     * Base 24: 24 at md.
     */
    override val segmentedControlOptionLabelLeading = ((segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24)).toInt()

    override val segmentedControlOptionLabelSizeRamp = MarketRamp(
      xxs = 0.813f,
      xs = 0.875f,
      sm = 0.938f,
      md = 1f,
      lg = 1.125f,
      xl = 1.25f,
      xxl = 1.375f,
      xxxl = 1.5f,
      xxxxl = 1.813f,
      xxxxxl = 2.188f,
      xxxxxxl = 2.625f,
      xxxxxxxl = 3f,
    )

    /**
     * Base 16, matching the medium label size at every step.
     */
    override val segmentedControlOptionLabelSize = ((segmentedControlOptionLabelSizeRamp[sizeRamp] * 16)).toInt()

    override val segmentedControlOptionLabelWeight: Int = 500

    /**
     * All three label styles share one font family and weight 500, so large labels differ from
     * medium and option labels only by size base, 24 against 16.
     */
    override val segmentedControlOptionLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val segmentedControlMediumSizeOptionLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val segmentedControlLargeSizeOptionLabelFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlLargeSizeOptionLabelTracking: Float = 0f



    override val segmentedControlMediumSizeOptionLabelTracking: Float = 0f



    /**
     * Letter spacing is 0 for all three label styles, matching the tracking values in
     * DimensionsImpl.
     */
    override val segmentedControlOptionLabelTracking: Float = 0f

  }
}
