/*
 * Supplies the toast size, spacing and type values for a size ramp, using fixed palettes and
 * animations. Each scaled value is a base size multiplied by the factor its twelve-entry
 * MarketRamp gives for the chosen SizeRamp, then cut down to a whole number. TypographiesImpl and
 * DimensionsImpl each take the SizeRamp at construction and work it out again on every getter
 * call. DimensionsImpl also takes the vertical size class, which picks one of two bottom-padding
 * values built once when the object is created.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * The ramps, base sizes and weights here are written out again inside each nested class, so the
 * two classes agree for the same SizeRamp only while their copies match.
 */
class ToastCheckoutFlowLargeDesignTokensImpl : ToastDesignTokens {
  /**
   * These objects override nothing, so every member of Colors and Animations comes from the
   * interface itself, and the light and dark palettes cannot differ here.
   */
  override val lightColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  override val darkColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  override val animations: ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {}

  /**
   * Holds no state beyond the SizeRamp, so every Int property is worked out again on each read and
   * cannot go stale while the object is alive.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ToastDesignTokens.Typographies {
    /**
     * Hands back the interface's own style through super rather than building one from the
     * leading, size, weight and family values below.
     */
    override val toastButtonText: TextStyleToken
      get() = super.toastButtonText
    /**
     * Base 24 times the ramp factor, cut toward zero by toInt, so a factor of 0.917 gives 22.008
     * and then 22, while 2.375 gives 57.
     */
    override val toastButtonTextLeading: Int
      get() = toastButtonTextLeadingRamp.get(sizeRamp).times(24f).toInt()
    /**
     * The first two entries are equal and 1.000 repeats across three steps, so nearby ramp
     * positions can give the same leading.
     */
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
    0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    /**
     * Base 18 times the factor, cut down: 0.813 gives 14.634 and then 14, 1.125 gives 20.25 and
     * then 20, and 3.000 gives 54.
     */
    override val toastButtonTextSize: Int
      get() = toastButtonTextSizeRamp.get(sizeRamp).times(18f).toInt()
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
    0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val toastButtonTextTracking: Float = 0f
    /**
     * The button text is heavier than the body text, at 600 against 400, while both keep zero
     * tracking.
     */
    override val toastButtonTextWeight: Int = 600
    /**
     * Comes from the interface in the same way as toastButtonText, so the leading, size and weight
     * members here have no effect on it.
     */
    override val toastText: TextStyleToken
      get() = super.toastText
    override val toastTextLeading: Int
      get() = toastTextLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
    0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val toastTextSize: Int
      get() = toastTextSizeRamp.get(sizeRamp).times(18f).toInt()
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
    0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val toastTextTracking: Float = 0f
    override val toastTextWeight: Int = 400
    /**
     * Both text styles use the same family, so only weight tells button text and body text apart.
     */
    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Reads sizeRamp in every scaled getter and verticalSizeClass only to choose the outer bottom
   * padding values.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToastDesignTokens.Dimensions {
    /**
     * Base 12 with factors 0.667 and 1.333 lands just under whole numbers: 8.004 becomes 8, but
     * 15.996 becomes 15, not 16.
     */
    override val toastButtonGap: Int
      get() = toastButtonGapRamp.get(sizeRamp).times(12f).toInt()
    override val toastButtonGapRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastButtonSpacing: Int
      get() = toastButtonSpacingRamp.get(sizeRamp).times(12f).toInt()
    override val toastButtonSpacingRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastButtonTextLeading: Int
      get() = toastButtonTextLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
    0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    override val toastButtonTextSize: Int
      get() = toastButtonTextSizeRamp.get(sizeRamp).times(18f).toInt()
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
    0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val toastButtonTextTracking: Float = 0f
    override val toastButtonTextWeight: Int = 600
    /**
     * Base 16, so factor 0.750 gives 12 and factor 1.250 gives 20.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding: Int
      get() = toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp).times(16f).toInt()
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    override val toastContentGap: Int
      get() = toastContentGapRamp.get(sizeRamp).times(12f).toInt()
    override val toastContentGapRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastContentSpacing: Int
      get() = toastContentSpacingRamp.get(sizeRamp).times(12f).toInt()
    override val toastContentSpacingRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastHorizontalPadding: Int
      get() = toastHorizontalPaddingRamp.get(sizeRamp).times(16f).toInt()
    override val toastHorizontalPaddingRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    override val toastHorizontalPaddingSize: Int
      get() = toastHorizontalPaddingSizeRamp.get(sizeRamp).times(16f).toInt()
    override val toastHorizontalPaddingSizeRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    override val toastIconGap: Int
      get() = toastIconGapRamp.get(sizeRamp).times(12f).toInt()
    override val toastIconGapRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Fixed at 24 for every SizeRamp, since nothing in this class multiplies it by toastIconRamp.
     */
    override val toastIconHeight: Int = 24
    override val toastIconRamp: MarketRamp = MarketRamp(
    0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.667f, 1.833f, 2.000f)
    override val toastIconSpacing: Int
      get() = toastIconSpacingRamp.get(sizeRamp).times(12f).toInt()
    override val toastIconSpacingRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastIconWidth: Int = 24
    override val toastInterToastGap: Int
      get() = toastInterToastGapRamp.get(sizeRamp).times(16f).toInt()
    override val toastInterToastGapRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    /**
     * Every ramp entry is 1.000, so this stays 600 at every ramp position.
     */
    override val toastMaximumWidth: Int
      get() = toastMaximumWidthRamp.get(sizeRamp).times(600).toInt()
    override val toastMaximumWidthRamp: MarketRamp = MarketRamp(
    1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f)
    /**
     * The value is fixed when the object is built, because the VerticalSizeClassToken holds
     * numbers already worked out at that point; only the size-class lookup happens on each read.
     */
    override val toastOuterBottomPadding: Int
      get() = _toastOuterBottomPadding.value(verticalSizeClass)
    /**
     * Gives the ramp that matches toastOuterBottomPadding, so a caller that scales again from the
     * ramp reaches the same branch.
     */
    override val toastOuterBottomPaddingRamp: MarketRamp
      get() = _toastOuterBottomPaddingRamp.value(verticalSizeClass)
    override val toastOuterHorizontalPadding: Int
      get() = toastOuterHorizontalPaddingRamp.get(sizeRamp).times(16f).toInt()
    override val toastOuterHorizontalPaddingRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    override val toastOuterTopPadding: Int
      get() = toastOuterTopPaddingRamp.get(sizeRamp).times(16f).toInt()
    override val toastOuterTopPaddingRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    /**
     * Base 4 times the factor gives 2 at 0.5, 4 at 1.0 and 6 at 1.5.
     */
    override val toastProgressBarHeight: Int
      get() = toastProgressBarHeightRamp.get(sizeRamp).times(4).toInt()
    override val toastProgressBarHeightRamp: MarketRamp = MarketRamp(
    0.500f, 0.500f, 0.500f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    override val toastRadius: Int = 6
    /**
     * Base 24 times 0.833 is 19.992, which toInt turns into 19; it does not round up to 20.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding: Int
      get() = toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp).times(24f).toInt()
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp = MarketRamp(
    0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Base 8 gives 6 at 0.75 and 12 at 1.5, while toastSeparatorWidth below stays 1 at every step.
     */
    override val toastSeparatorHeight: Int
      get() = toastSeparatorHeightRamp.get(sizeRamp).times(8).toInt()
    override val toastSeparatorHeightRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)
    override val toastSeparatorWidth: Int = 1
    override val toastTextLeading: Int
      get() = toastTextLeadingRamp.get(sizeRamp).times(24f).toInt()
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
    0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)
    /**
     * Uses the same base and ramp as toastContentGap, so the two always give the same number for a
     * given SizeRamp.
     */
    override val toastTextMultilineGap: Int
      get() = toastTextMultilineGapRamp.get(sizeRamp).times(12f).toInt()
    override val toastTextMultilineGapRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastTextMultilineSpacing: Int
      get() = toastTextMultilineSpacingRamp.get(sizeRamp).times(12f).toInt()
    override val toastTextMultilineSpacingRamp: MarketRamp = MarketRamp(
    0.667f, 0.667f, 0.667f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastTextSize: Int
      get() = toastTextSizeRamp.get(sizeRamp).times(18f).toInt()
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
    0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)
    override val toastTextTracking: Float = 0f
    override val toastTextWeight: Int = 400
    /**
     * The padding and padding size pairs, both horizontal and vertical, share base 16 and the same
     * ramp, so each pair gives equal values.
     */
    override val toastVerticalPadding: Int
      get() = toastVerticalPaddingRamp.get(sizeRamp).times(16f).toInt()
    override val toastVerticalPaddingRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)
    override val toastVerticalPaddingSize: Int
      get() = toastVerticalPaddingSizeRamp.get(sizeRamp).times(16f).toInt()
    override val toastVerticalPaddingSizeRamp: MarketRamp = MarketRamp(
    0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)

    // Outer bottom padding uses the regular value only for the regular vertical size class.
    private val _toastOuterBottomPadding = VerticalSizeClassToken(
        compact = toastCompactVerticalSizeClassOuterBottomPadding,
        regular = toastRegularVerticalSizeClassOuterBottomPadding,
        small = toastCompactVerticalSizeClassOuterBottomPadding,
    )
    /**
     * Kotlin runs property initializers in the order they are declared, and both tokens read ramp
     * properties declared above them; if either token were moved above those ramps, building the
     * object would read them before they were set.
     */
    private val _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
        compact = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
        regular = toastRegularVerticalSizeClassOuterBottomPaddingRamp,
        small = toastCompactVerticalSizeClassOuterBottomPaddingRamp,
    )
  }
}
