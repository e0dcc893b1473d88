/*
 * Supplies the monochrome toast's design tokens: color and animation objects, plus two nested
 * classes that turn a chosen SizeRamp into concrete dimensions and text metrics. Each scaled value
 * comes from a twelve-entry MarketRamp indexed by the SizeRamp, multiplied by a base size and
 * truncated to Int once, at construction. DimensionsImpl also picks the outer bottom padding by
 * vertical size class. TypographiesImpl repeats the text ramps and leaves the composed text styles
 * to the interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

class ToastMonochromeDesignTokensImpl : ToastDesignTokens {
  /**
   * Each instance builds its own color and animation objects when it is constructed, one for light
   * and one for dark.
   */
  override val lightColors: ToastDesignTokens.Colors = ToastMonochromeLightColors()
  override val darkColors: ToastDesignTokens.Colors = ToastMonochromeDarkColors()
  override val animations: ToastDesignTokens.Animations = ToastMonochromeAnimations()

  /**
   * All values are computed once in the constructor from sizeRamp, so a different size needs a new
   * instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToastDesignTokens.Dimensions {
    // Each ramp holds twelve multipliers, and indexing it with sizeRamp selects one. Ramps must
    // stay declared above the Int values that read them, because Kotlin initializes properties in
    // declaration order and a ramp read before it is assigned would still be null.
    override val toastButtonGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastButtonSpacingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastButtonTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val toastButtonTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val toastContentGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastContentSpacingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastHorizontalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val toastHorizontalPaddingSizeRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val toastIconGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastIconRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val toastIconSpacingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastInterToastGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // Every entry is 1f, so toastMaximumWidth is 600 at every ramp size.
    override val toastMaximumWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val toastOuterHorizontalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val toastOuterTopPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // The multipliers 0.5, 1 and 1.5 times the base 4 give heights of 2, 4 or 6.
    override val toastProgressBarHeightRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastSeparatorHeightRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val toastTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val toastTextMultilineGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastTextMultilineSpacingRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val toastTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val toastVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val toastVerticalPaddingSizeRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // toInt truncates toward zero rather than rounding, so 1.333 × 12 = 15.996 becomes 15, not 16,
    // while 0.667 × 12 = 8.004 becomes 8.
    override val toastButtonGap = (toastButtonGapRamp[sizeRamp] * 12.0f).toInt()
    override val toastButtonSpacing = (toastButtonSpacingRamp[sizeRamp] * 12.0f).toInt()
    // For example, 0.917 × 24 = 22.008 gives 22, and 2.375 × 24 = 57.
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    override val toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 16.0f).toInt()
    // Tracking, weight, icon size, radius and separator width are fixed and do not follow
    // sizeRamp.
    override val toastButtonTextTracking = 0.0f
    override val toastButtonTextWeight = 600
    override val toastCompactVerticalSizeClassOuterBottomPadding = (toastCompactVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 16.0f).toInt()
    override val toastContentGap = (toastContentGapRamp[sizeRamp] * 12.0f).toInt()
    override val toastContentSpacing = (toastContentSpacingRamp[sizeRamp] * 12.0f).toInt()
    override val toastHorizontalPadding = (toastHorizontalPaddingRamp[sizeRamp] * 16.0f).toInt()
    override val toastHorizontalPaddingSize = (toastHorizontalPaddingSizeRamp[sizeRamp] * 16.0f).toInt()
    override val toastIconGap = (toastIconGapRamp[sizeRamp] * 12.0f).toInt()
    override val toastIconHeight = 24
    override val toastIconSpacing = (toastIconSpacingRamp[sizeRamp] * 12.0f).toInt()
    override val toastIconWidth = 24
    override val toastInterToastGap = (toastInterToastGapRamp[sizeRamp] * 16.0f).toInt()
    override val toastMaximumWidth = (toastMaximumWidthRamp[sizeRamp] * 600.0f).toInt()
    override val toastOuterHorizontalPadding = (toastOuterHorizontalPaddingRamp[sizeRamp] * 16.0f).toInt()
    override val toastOuterTopPadding = (toastOuterTopPaddingRamp[sizeRamp] * 16.0f).toInt()
    override val toastProgressBarHeight = (toastProgressBarHeightRamp[sizeRamp] * 4.0f).toInt()
    override val toastRadius = 12
    // Truncation matters here: 0.833 × 24 = 19.992 gives 19, and 1.333 × 24 = 31.992 gives 31.
    override val toastRegularVerticalSizeClassOuterBottomPadding = (toastRegularVerticalSizeClassOuterBottomPaddingRamp[sizeRamp] * 24.0f).toInt()
    override val toastSeparatorHeight = (toastSeparatorHeightRamp[sizeRamp] * 8.0f).toInt()
    override val toastSeparatorWidth = 1
    override val toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    override val toastTextMultilineGap = (toastTextMultilineGapRamp[sizeRamp] * 12.0f).toInt()
    override val toastTextMultilineSpacing = (toastTextMultilineSpacingRamp[sizeRamp] * 12.0f).toInt()
    override val toastTextSize = (toastTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val toastTextTracking = 0.0f
    override val toastTextWeight = 400
    override val toastVerticalPadding = (toastVerticalPaddingRamp[sizeRamp] * 16.0f).toInt()
    override val toastVerticalPaddingSize = (toastVerticalPaddingSizeRamp[sizeRamp] * 16.0f).toInt()
    // Declared after both padding Ints so that it captures their computed values. Placed above
    // them, it would read the Int fields before assignment and get 0. The compact value fills the
    // first and third arguments and the regular value the second.
    private val _toastOuterBottomPadding =
      VerticalSizeClassToken(
        toastCompactVerticalSizeClassOuterBottomPadding,
        toastRegularVerticalSizeClassOuterBottomPadding,
        toastCompactVerticalSizeClassOuterBottomPadding
      )
    // The padding is resolved once against the constructor's verticalSizeClass. A later change in
    // size class is not reflected without a new instance.
    override val toastOuterBottomPadding = _toastOuterBottomPadding.value(verticalSizeClass)
    // This is the same selection as above, but it keeps the ramp objects rather than the scaled
    // Ints. As a result, callers can apply another size themselves.
    private val _toastOuterBottomPaddingRamp =
      VerticalSizeClassToken(
        toastCompactVerticalSizeClassOuterBottomPaddingRamp,
        toastRegularVerticalSizeClassOuterBottomPaddingRamp,
        toastCompactVerticalSizeClassOuterBottomPaddingRamp
      )
    override val toastOuterBottomPaddingRamp = _toastOuterBottomPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Only text metrics depend on sizeRamp here. Font families and weights are fixed.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ToastDesignTokens.Typographies {
    /**
     * These four ramps repeat the values in DimensionsImpl exactly, so text sizes from the two
     * classes agree only while both copies are changed together.
     */
    override val toastButtonTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val toastButtonTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val toastTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val toastTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Same formula as DimensionsImpl: for example, 1.125 × 16 = 18 and 0.938 × 16 = 15.008, which
     * becomes 15.
     */
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    override val toastButtonTextSize = (toastButtonTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val toastButtonTextTracking = 0.0f
    override val toastButtonTextWeight = 600
    override val toastTextLeading = (toastTextLeadingRamp[sizeRamp] * 24.0f).toInt()
    override val toastTextSize = (toastTextSizeRamp[sizeRamp] * 16.0f).toInt()
    override val toastTextTracking = 0.0f
    override val toastTextWeight = 400
    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * This is a getter, so the interface default is evaluated on each access rather than stored at
     * construction. That default therefore sees the fully initialized properties of this object.
     */
    override val toastText: TextStyleToken
        get() = super.toastText
    override val toastButtonText: TextStyleToken
        get() = super.toastButtonText
    /**
     * Declared after the getters, but they only run on access, so this value is already set by the
     * time they read it.
     */
    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
