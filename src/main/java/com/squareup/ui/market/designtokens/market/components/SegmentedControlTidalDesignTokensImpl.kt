/*
 * Supplies the segmented control's design tokens: colors and animations come entirely from the
 * interface's default members, while typography and dimension values are fixed at construction
 * from a caller-supplied SizeRamp. Each scaled value pairs a twelve-entry MarketRamp of
 * multipliers with a property that looks up the entry for sizeRamp, multiplies it by a base size
 * and truncates the product to Int. The ramp is always declared before the value that reads it,
 * because property initializers run top to bottom. TypographiesImpl and DimensionsImpl are
 * separate classes that the caller builds. Neither one reads the other's values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

class SegmentedControlTidalDesignTokensImpl : SegmentedControlDesignTokens {
  /**
   * An empty anonymous object, so every color is the default declared on
   * SegmentedControlDesignTokens.Colors. The light and dark sets are distinct instances but
   * resolve to the same defaults.
   */
  override val lightColors: SegmentedControlDesignTokens.Colors =
    object : SegmentedControlDesignTokens.Colors {}

  override val darkColors: SegmentedControlDesignTokens.Colors =
    object : SegmentedControlDesignTokens.Colors {}

  /**
   * Also empty, so all animation values are the interface defaults.
   */
  override val animations: SegmentedControlDesignTokens.Animations =
    object : SegmentedControlDesignTokens.Animations {}

  /**
   * Computes every typography value once, in the constructor, from sizeRamp. A new instance is
   * needed to reflect a different size step.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : SegmentedControlDesignTokens.Typographies {
    /**
     * Multipliers for line height, one per size step. MarketRamp's indexing by SizeRamp picks the
     * entry that the next property uses.
     */
    override val segmentedControlLargeSizeOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    /**
     * An entry of 0.917 gives 0.917 × 24 = 22.008, which truncates to 22. An entry of 2.375 gives
     * exactly 57.
     */
    override val segmentedControlLargeSizeOptionLabelLeading =
      (segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    /**
     * Truncation, not rounding: 0.813 × 24 = 19.512 becomes 19, and 3 × 24 = 72.
     */
    override val segmentedControlLargeSizeOptionLabelSize =
      (segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelWeight = 500

    override val segmentedControlLargeSizeOptionLabelFontFamily =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * A getter override rather than a stored value, so each read returns the interface's default
     * text style for this label. That default is expected to combine the size, leading, weight,
     * family and tracking above.
     */
    override val segmentedControlLargeSizeOptionLabel: TextStyleToken
      get() = super.segmentedControlLargeSizeOptionLabel

    override val segmentedControlLargeSizeOptionLabelTracking = 0f

    override val segmentedControlMediumSizeOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    /**
     * Line height uses a base of 24 while the label size below uses 16. At an entry of 1 this
     * gives leading 24 over a 16-sized label.
     */
    override val segmentedControlMediumSizeOptionLabelLeading =
      (segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    /**
     * 0.813 × 16 = 13.008 truncates to 13. The top entry gives 3 × 16 = 48.
     */
    override val segmentedControlMediumSizeOptionLabelSize =
      (segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 16).toInt()

    override val segmentedControlMediumSizeOptionLabelWeight = 500

    override val segmentedControlMediumSizeOptionLabelFontFamily =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlMediumSizeOptionLabel: TextStyleToken
      get() = super.segmentedControlMediumSizeOptionLabel

    override val segmentedControlMediumSizeOptionLabelTracking = 0f

    override val segmentedControlOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    /**
     * The unqualified option label repeats the medium label's ramps and bases. Its values
     * therefore match the medium ones at every size step.
     */
    override val segmentedControlOptionLabelLeading =
      (segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    override val segmentedControlOptionLabelSize =
      (segmentedControlOptionLabelSizeRamp[sizeRamp] * 16).toInt()

    override val segmentedControlOptionLabelWeight = 500

    override val segmentedControlOptionLabelFontFamily =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlOptionLabel: TextStyleToken
      get() = super.segmentedControlOptionLabel

    override val segmentedControlOptionLabelTracking = 0f
  }

  /**
   * Computes every dimension once, in the constructor, from sizeRamp. The two size-class
   * parameters are kept as fields, but no initializer in this class reads them.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : SegmentedControlDesignTokens.Dimensions {
    /**
     * Every entry is 1, so the radius below does not vary with the size step.
     */
    override val segmentedControlBackgroundRadiusRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )

    /**
     * 1 × 1000 gives 1000 at every step.
     */
    override val segmentedControlBackgroundRadius =
      (segmentedControlBackgroundRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlBorderWidth = 0

    override val segmentedControlHorizontalPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * The entries give 0.5 × 4 = 2 at the small steps and 1.5 × 4 = 6 at the large ones.
     */
    override val segmentedControlHorizontalPadding =
      (segmentedControlHorizontalPaddingRamp[sizeRamp] * 4).toInt()

    /**
     * These label ramps and bases repeat the ones in TypographiesImpl, but nothing links the two.
     * Editing one set leaves the other unchanged.
     */
    override val segmentedControlLargeSizeOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlLargeSizeOptionLabelLeading =
      (segmentedControlLargeSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    /**
     * Same arithmetic as the typography copy: 0.813 × 24 truncates to 19.
     */
    override val segmentedControlLargeSizeOptionLabelSize =
      (segmentedControlLargeSizeOptionLabelSizeRamp[sizeRamp] * 24).toInt()

    override val segmentedControlLargeSizeOptionLabelWeight = 500

    override val segmentedControlLargeSizeOptionLabelTracking = 0f

    override val segmentedControlMediumSizeOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlMediumSizeOptionLabelLeading =
      (segmentedControlMediumSizeOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlMediumSizeOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    override val segmentedControlMediumSizeOptionLabelSize =
      (segmentedControlMediumSizeOptionLabelSizeRamp[sizeRamp] * 16).toInt()

    override val segmentedControlMediumSizeOptionLabelWeight = 500

    override val segmentedControlMediumSizeOptionLabelTracking = 0f

    override val segmentedControlMinimumHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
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
     * 1.333 × 48 = 63.984 truncates to 63. An entry of 2.167 gives 104.016, which truncates to
     * 104.
     */
    override val segmentedControlMinimumHeight =
      (segmentedControlMinimumHeightRamp[sizeRamp] * 48).toInt()

    override val segmentedControlOptionBackgroundRadiusRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )

    /**
     * Constant 1000, as every ramp entry is 1.
     */
    override val segmentedControlOptionBackgroundRadius =
      (segmentedControlOptionBackgroundRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlOptionHorizontalGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * 0.75 × 8 = 6 at the small steps, 8 at entries of 1 and 12 at 1.5.
     */
    override val segmentedControlOptionHorizontalGap =
      (segmentedControlOptionHorizontalGapRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionHorizontalIconPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Uses the same ramp values and base as the horizontal gap, so the two are always equal.
     */
    override val segmentedControlOptionHorizontalIconPadding =
      (segmentedControlOptionHorizontalIconPaddingRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    /**
     * Truncation shows here: 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val segmentedControlOptionHorizontalPadding =
      (segmentedControlOptionHorizontalPaddingRamp[sizeRamp] * 12).toInt()

    /**
     * These multipliers are not applied. The icon height and width below are fixed at 24 for every
     * size step.
     */
    override val segmentedControlOptionIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )

    override val segmentedControlOptionIconSizeHeight = 24

    override val segmentedControlOptionIconSizeWidth = 24

    override val segmentedControlOptionLabelLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val segmentedControlOptionLabelLeading =
      (segmentedControlOptionLabelLeadingRamp[sizeRamp] * 24).toInt()

    override val segmentedControlOptionLabelSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3f,
    )

    override val segmentedControlOptionLabelSize =
      (segmentedControlOptionLabelSizeRamp[sizeRamp] * 16).toInt()

    override val segmentedControlOptionLabelWeight = 500

    override val segmentedControlOptionLabelTracking = 0f

    override val segmentedControlOptionMinimumHeightRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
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
     * 1.2 × 40 gives 48 and 1.4 × 40 gives 56. Entries of 1 keep the base 40.
     */
    override val segmentedControlOptionMinimumHeight =
      (segmentedControlOptionMinimumHeightRamp[sizeRamp] * 40).toInt()

    /**
     * An unscaled factor of 1, the same at every size step.
     */
    override val segmentedControlOptionMinimumWidthMultiplier = 1f

    override val segmentedControlOptionPaddingHorizontalRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * 0.75 × 12 = 9 at the small steps and 1.5 × 12 = 18 at the large ones.
     */
    override val segmentedControlOptionPaddingHorizontal =
      (segmentedControlOptionPaddingHorizontalRamp[sizeRamp] * 12).toInt()

    override val segmentedControlOptionPaddingVerticalRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Same ramp as the horizontal option padding but on a base of 8, giving 6, 8 or 12.
     */
    override val segmentedControlOptionPaddingVertical =
      (segmentedControlOptionPaddingVerticalRamp[sizeRamp] * 8).toInt()

    override val segmentedControlOptionRadiusRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )

    /**
     * Constant 1000, like the other radius tokens in this class.
     */
    override val segmentedControlOptionRadius =
      (segmentedControlOptionRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlOptionVerticalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Same ramp and base as the vertical option padding above, so both always agree.
     */
    override val segmentedControlOptionVerticalPadding =
      (segmentedControlOptionVerticalPaddingRamp[sizeRamp] * 8).toInt()

    override val segmentedControlPaddingHorizontalRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Same ramp and base as the horizontal padding, so both always agree: 2, 4 or 6.
     */
    override val segmentedControlPaddingHorizontal =
      (segmentedControlPaddingHorizontalRamp[sizeRamp] * 4).toInt()

    override val segmentedControlPaddingVerticalRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Also 2, 4 or 6, from a base of 4.
     */
    override val segmentedControlPaddingVertical =
      (segmentedControlPaddingVerticalRamp[sizeRamp] * 4).toInt()

    override val segmentedControlRadiusRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
    )

    /**
     * Every entry is 1, so this is always 1000.
     */
    override val segmentedControlRadius = (segmentedControlRadiusRamp[sizeRamp] * 1000).toInt()

    override val segmentedControlVerticalPaddingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Same values as the vertical padding above for every size step.
     */
    override val segmentedControlVerticalPadding =
      (segmentedControlVerticalPaddingRamp[sizeRamp] * 4).toInt()
  }
}
