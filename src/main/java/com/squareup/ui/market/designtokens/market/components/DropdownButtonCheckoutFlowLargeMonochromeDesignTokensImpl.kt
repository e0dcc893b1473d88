/*
 * Supplies the dropdown button's design-token values for one variant: empty color and animation
 * token objects, plus a Dimensions implementation and a Typographies implementation. Both nested
 * classes take a SizeRamp at construction and compute their scaled Int values once, as the ramp
 * factor for that SizeRamp times a fixed base, truncated by toInt(). The scale factors sit in
 * MarketRamp fields declared above the values that read them, because Kotlin runs property
 * initializers top to bottom. Values that are not scaled, such as border radii, icon sizes and
 * weights, are literal constants. TypographiesImpl repeats the text ramps, bases and weights of
 * DimensionsImpl and adds font families.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only colors and animations as properties; DimensionsImpl and TypographiesImpl are nested
 * classes that need a SizeRamp, so they are built with their own constructors rather than stored
 * here.
 */
public class DropdownButtonCheckoutFlowLargeMonochromeDesignTokensImpl : DropdownButtonDesignTokens {
  /**
   * Light and dark colors are both empty object expressions that add no members of their own, and
   * each outer instance creates its own objects.
   */
  override val lightColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}

  override val darkColors: DropdownButtonDesignTokens.Colors = object : DropdownButtonDesignTokens.Colors {}

  /**
   * Animations is likewise an empty object with no overrides.
   */
  override val animations: DropdownButtonDesignTokens.Animations =
      object : DropdownButtonDesignTokens.Animations {}

  /**
   * Every scaled value below is computed once in the constructor from sizeRamp, so a different
   * size needs a new DimensionsImpl. Keep the ramps above the Int properties that call get on
   * them: Kotlin initializes properties in source order, so a ramp moved below its user would
   * still be null when read and construction would throw.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DropdownButtonDesignTokens.Dimensions {
    /**
     * Each ramp gives a factor for the twelve size steps, xsmall through display5. The _large
     * entry is 1.0 in every ramp in this file, so the large step yields the unscaled base.
     */
    override val dropdownButtonFocusRingBorderSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.5f, _small = 0.5f, _medium = 0.5f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.0f, _xxxlarge = 1.0f, _display1 =
        2.0f, _display2 = 2.0f, _display3 = 2.0f, _display4 = 2.0f, _display5 =
        2.0f)

    /**
     * Buffer stays at 1.0 up to xlarge and doubles from xxlarge on; with the base of 2 used below,
     * this gives 2 or 4.
     */
    override val dropdownButtonFocusRingBufferSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 1.0f, _small = 1.0f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 2.0f, _xxxlarge = 2.0f, _display1 =
        2.0f, _display2 = 2.0f, _display3 = 2.0f, _display4 = 2.0f, _display5 =
        2.0f)

    /**
     * Content spacing factors are identical for large, medium and small, and all three use base 8:
     * 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp =
        MarketRamp(_xsmall = 1.0f, _small = 1.0f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.25f, _xxxlarge = 1.25f, _display1 =
        1.5f, _display2 = 1.75f, _display3 = 2.0f, _display4 = 2.25f, _display5
        = 2.5f)

    override val dropdownButtonLargeSizeIconRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.667f, _display4 = 1.833f,
        _display5 = 2.0f)

    /**
     * Large minimum-height factor; with base 72, medium gives 0.938 * 72 = 67.536, truncated to
     * 67, and display5 gives 166.
     */
    override val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(_xsmall = 0.875f, _small = 0.875f, _medium = 0.938f, _large =
        1.0f, _xlarge = 1.125f, _xxlarge = 1.25f, _xxxlarge = 1.25f, _display1
        = 1.5f, _display2 = 1.688f, _display3 = 1.938f, _display4 = 2.188f,
        _display5 = 2.313f)

    /**
     * For each size, the secondary and tertiary horizontal padding ramps repeat the primary one
     * exactly, and the same holds for the vertical ones; edit all three together to keep the ranks
     * alike.
     */
    override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.833f, _small = 0.833f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.333f, _xxlarge = 1.667f, _xxxlarge = 1.667f,
        _display1 = 1.667f, _display2 = 1.667f, _display3 = 1.667f, _display4 =
        1.667f, _display5 = 1.667f)

    override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.8f, _small = 0.8f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.833f, _small = 0.833f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.333f, _xxlarge = 1.667f, _xxxlarge = 1.667f,
        _display1 = 1.667f, _display2 = 1.667f, _display3 = 1.667f, _display4 =
        1.667f, _display5 = 1.667f)

    override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.8f, _small = 0.8f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.833f, _small = 0.833f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.333f, _xxlarge = 1.667f, _xxxlarge = 1.667f,
        _display1 = 1.667f, _display2 = 1.667f, _display3 = 1.667f, _display4 =
        1.667f, _display5 = 1.667f)

    override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.8f, _small = 0.8f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.75f, _display4 = 2.042f,
        _display5 = 2.375f)

    /**
     * Text-size factors differ at each of the twelve steps, so every step changes the size; with
     * base 18, xsmall gives 0.813 * 18 = 14.634, truncated to 14.
     */
    override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.813f, _small = 0.875f, _medium = 0.938f, _large
        = 1.0f, _xlarge = 1.125f, _xxlarge = 1.25f, _xxxlarge = 1.375f,
        _display1 = 1.5f, _display2 = 1.813f, _display3 = 2.188f, _display4 =
        2.625f, _display5 = 3.0f)

    override val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp =
        MarketRamp(_xsmall = 1.0f, _small = 1.0f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.25f, _xxxlarge = 1.25f, _display1 =
        1.5f, _display2 = 1.75f, _display3 = 2.0f, _display4 = 2.25f, _display5
        = 2.5f)

    override val dropdownButtonMediumSizeIconRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.667f, _display4 = 1.833f,
        _display5 = 2.0f)

    /**
     * Medium minimum height uses base 56: xsmall gives 0.833 * 56 = 46.648, truncated to 46, and
     * xlarge gives 65.
     */
    override val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(_xsmall = 0.833f, _small = 0.833f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.167f, _xxlarge = 1.333f, _xxxlarge = 1.333f,
        _display1 = 1.333f, _display2 = 1.5f, _display3 = 1.75f, _display4 =
        1.917f, _display5 = 2.167f)

    override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    /**
     * Medium vertical padding uses base 12, where truncation matters: 1.333 * 12 = 15.996, so
     * xxlarge and above give 15, not 16, while xsmall gives 0.667 * 12 = 8.004, so 8.
     */
    override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.667f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.667f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.833f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.667f, _small = 0.667f, _medium = 0.667f, _large
        = 1.0f, _xlarge = 1.0f, _xxlarge = 1.333f, _xxxlarge = 1.333f, _display1
        = 1.333f, _display2 = 1.333f, _display3 = 1.333f, _display4 = 1.333f,
        _display5 = 1.333f)

    override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.75f, _display4 = 2.042f,
        _display5 = 2.375f)

    override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.813f, _small = 0.875f, _medium = 0.938f, _large
        = 1.0f, _xlarge = 1.125f, _xxlarge = 1.25f, _xxxlarge = 1.375f,
        _display1 = 1.5f, _display2 = 1.813f, _display3 = 2.188f, _display4 =
        2.625f, _display5 = 3.0f)

    override val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp =
        MarketRamp(_xsmall = 1.0f, _small = 1.0f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.25f, _xxxlarge = 1.25f, _display1 =
        1.5f, _display2 = 1.75f, _display3 = 2.0f, _display4 = 2.25f, _display5
        = 2.5f)

    override val dropdownButtonSmallSizeIconRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.667f, _display4 = 1.833f,
        _display5 = 2.0f)

    /**
     * Small minimum height starts at 1.0 rather than below it, so xsmall through large all give
     * the base of 48; xlarge gives 1.2 * 48 = 57.6, truncated to 57.
     */
    override val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(_xsmall = 1.0f, _small = 1.0f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.2f, _xxlarge = 1.4f, _xxxlarge = 1.4f, _display1 =
        1.4f, _display2 = 1.6f, _display3 = 1.8f, _display4 = 2.1f, _display5 =
        2.3f)

    /**
     * Small horizontal padding with base 16: 0.6 gives 9.6, so 9; 0.8 gives 12.8, so 12; and 1.2
     * gives 19.2, so 19.
     */
    override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.6f, _small = 0.6f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.6f, _small = 0.6f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.6f, _small = 0.6f, _medium = 0.8f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.2f, _xxxlarge = 1.2f, _display1 =
        1.2f, _display2 = 1.2f, _display3 = 1.2f, _display4 = 1.2f, _display5 =
        1.2f)

    override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.75f, _small = 0.75f, _medium = 0.75f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.5f, _xxxlarge = 1.5f, _display1 =
        1.5f, _display2 = 1.5f, _display3 = 1.5f, _display4 = 1.5f, _display5 =
        1.5f)

    /**
     * Small leading has its own factors, while the large and medium leading ramps are identical to
     * each other; with base 24, xlarge and xxlarge both give 1.091 * 24 = 26.184, truncated to 26.
     */
    override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.818f, _small = 0.818f, _medium = 0.909f, _large
        = 1.0f, _xlarge = 1.091f, _xxlarge = 1.091f, _xxxlarge = 1.273f,
        _display1 = 1.455f, _display2 = 1.636f, _display3 = 1.818f, _display4 =
        2.045f, _display5 = 2.455f)

    /**
     * Small text size uses base 16 rather than 18; display5 gives 3.214 * 16 = 51.424, truncated
     * to 51.
     */
    override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.857f, _small = 0.857f, _medium = 0.929f, _large
        = 1.0f, _xlarge = 1.143f, _xxlarge = 1.286f, _xxxlarge = 1.429f,
        _display1 = 1.571f, _display2 = 1.929f, _display3 = 2.286f, _display4 =
        2.714f, _display5 = 3.214f)

    /**
     * Tracking is 0 for all three sizes and is not scaled by any ramp.
     */
    override val dropdownButtonLargeSizeTextTracking: Float = 0f

    override val dropdownButtonMediumSizeTextTracking: Float = 0f

    override val dropdownButtonSmallSizeTextTracking: Float = 0f

    /**
     * A constant shared by all sizes, separate from the per-size radii of 32, 24 and 20 below;
     * none of the radii change with sizeRamp.
     */
    override val dropdownButtonBorderRadius: Int = 1000

    /**
     * Focus-ring sizes use base 2: a 0.5 factor at xsmall through medium gives 1, and 2.0 at the
     * display steps gives 4. toInt() truncates toward zero, so any fraction is dropped rather than
     * rounded.
     */
    override val dropdownButtonFocusRingBorderSize: Int =
        (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()

    override val dropdownButtonFocusRingBufferSize: Int =
        (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

    override val dropdownButtonLargeSizeBorderRadius: Int = 32

    /**
     * Every scaled value follows one pattern: the ramp factor for sizeRamp times a base written
     * inline, then truncated. Changing a base here changes only this value, not the ramp.
     */
    override val dropdownButtonLargeSizeContentSpacing: Int =
        (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Icon and disclosure-indicator sizes are literals, so they stay the same at every sizeRamp.
     */
    override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16

    override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16

    override val dropdownButtonLargeSizeIconHeight: Int = 24

    override val dropdownButtonLargeSizeIconWidth: Int = 24

    /**
     * Large minimum height uses base 72; at the large step it is exactly 72.
     */
    override val dropdownButtonLargeSizeMinimumHeight: Int =
        (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()

    /**
     * A Float passed through as it is, neither multiplied by a ramp nor truncated like the Int
     * dimensions.
     */
    override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float =  1.75f

    /**
     * Horizontal padding with base 24 shows the truncation: xsmall gives 0.833 * 24 = 19.992,
     * which becomes 19, not 20.
     */
    override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 24).toInt()

    /**
     * Vertical padding uses base 20: 0.8 gives 16 and 1.2 gives 24.
     */
    override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) *
        20).toInt()

    override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 24).toInt()

    override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp)
        * 20).toInt()

    override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 24).toInt()

    override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) *
        20).toInt()

    /**
     * Text leading and size here must match the same-named values in TypographiesImpl, which
     * repeats these ramps and bases; large leading at xsmall is 0.917 * 24 = 22.008, so 22.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
        (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonLargeSizeTextSize: Int =
        (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    /**
     * Weight is the same literal for every size and is not scaled.
     */
    override val dropdownButtonLargeSizeTextWeight: Int = 500

    override val dropdownButtonMediumSizeBorderRadius: Int = 24

    override val dropdownButtonMediumSizeContentSpacing: Int =
        (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16

    override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16

    override val dropdownButtonMediumSizeIconHeight: Int = 24

    override val dropdownButtonMediumSizeIconWidth: Int = 24

    override val dropdownButtonMediumSizeMinimumHeight: Int =
        (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()

    override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float =  1.75f

    /**
     * Medium horizontal padding with base 20: 0.667 gives 13.34, truncated to 13, and 0.833 gives
     * 16.66, truncated to 16.
     */
    override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 20).toInt()

    override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) *
        12).toInt()

    override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 20).toInt()

    override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) *
        12).toInt()

    override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 20).toInt()

    override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) *
        12).toInt()

    override val dropdownButtonMediumSizeTextLeading: Int =
        (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonMediumSizeTextSize: Int =
        (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override val dropdownButtonMediumSizeTextWeight: Int = 500

    override val dropdownButtonSmallSizeBorderRadius: Int = 20

    override val dropdownButtonSmallSizeContentSpacing: Int =
        (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16

    override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16

    override val dropdownButtonSmallSizeIconHeight: Int = 24

    override val dropdownButtonSmallSizeIconWidth: Int = 24

    /**
     * Small minimum height uses base 48; display5 gives 2.3 * 48 = 110.4, truncated to 110.
     */
    override val dropdownButtonSmallSizeMinimumHeight: Int =
        (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float =  1.75f

    override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) *
        16).toInt()

    /**
     * Small vertical padding with base 8: 0.75 gives 6 and 1.5 gives 12.
     */
    override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp)
        * 16).toInt()

    override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) *
        8).toInt()

    override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) *
        16).toInt()

    override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * All three leadings share base 24, so the small leading differs from the others only through
     * its own ramp: xsmall gives 0.818 * 24 = 19.632, so 19.
     */
    override val dropdownButtonSmallSizeTextLeading: Int =
        (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonSmallSizeTextSize: Int =
        (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val dropdownButtonSmallSizeTextWeight: Int = 500

    /**
     * Tertiary-rank border width and underline are fixed integers with no ramp.
     */
    override val dropdownButtonTertiaryRankBorderWidth: Int = 0

    override val dropdownButtonTertiaryRankUnderline: Int = 1
  }

  /**
   * The text-only counterpart of DimensionsImpl, needing only sizeRamp. Its ramps, bases and
   * weights repeat those above, so a change to one class's text values must be copied to the
   * other, or the two will report different numbers for the same sizeRamp. As in DimensionsImpl,
   * the ramps come before the Ints that read them, because initializers run in source order.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DropdownButtonDesignTokens.Typographies {
    override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.75f, _display4 = 2.042f,
        _display5 = 2.375f)

    override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.813f, _small = 0.875f, _medium = 0.938f, _large
        = 1.0f, _xlarge = 1.125f, _xxlarge = 1.25f, _xxxlarge = 1.375f,
        _display1 = 1.5f, _display2 = 1.813f, _display3 = 2.188f, _display4 =
        2.625f, _display5 = 3.0f)

    override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.917f, _small = 0.917f, _medium = 1.0f, _large =
        1.0f, _xlarge = 1.0f, _xxlarge = 1.167f, _xxxlarge = 1.167f, _display1
        = 1.333f, _display2 = 1.5f, _display3 = 1.75f, _display4 = 2.042f,
        _display5 = 2.375f)

    override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.813f, _small = 0.875f, _medium = 0.938f, _large
        = 1.0f, _xlarge = 1.125f, _xxlarge = 1.25f, _xxxlarge = 1.375f,
        _display1 = 1.5f, _display2 = 1.813f, _display3 = 2.188f, _display4 =
        2.625f, _display5 = 3.0f)

    override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
        MarketRamp(_xsmall = 0.818f, _small = 0.818f, _medium = 0.909f, _large
        = 1.0f, _xlarge = 1.091f, _xxlarge = 1.091f, _xxxlarge = 1.273f,
        _display1 = 1.455f, _display2 = 1.636f, _display3 = 1.818f, _display4 =
        2.045f, _display5 = 2.455f)

    override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
        MarketRamp(_xsmall = 0.857f, _small = 0.857f, _medium = 0.929f, _large
        = 1.0f, _xlarge = 1.143f, _xxlarge = 1.286f, _xxxlarge = 1.429f,
        _display1 = 1.571f, _display2 = 1.929f, _display3 = 2.286f, _display4 =
        2.714f, _display5 = 3.214f)

    override val dropdownButtonLargeSizeTextTracking: Float = 0f

    override val dropdownButtonMediumSizeTextTracking: Float = 0f

    override val dropdownButtonSmallSizeTextTracking: Float = 0f

    /**
     * Computed once at construction: large leading at display5 is 2.375 * 24 = 57.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
        (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Large and medium text sizes use base 18 and small uses 16, matching DimensionsImpl; at the
     * large step they give 18 and 16.
     */
    override val dropdownButtonLargeSizeTextSize: Int =
        (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override val dropdownButtonLargeSizeTextWeight: Int = 500

    override val dropdownButtonMediumSizeTextLeading: Int =
        (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonMediumSizeTextSize: Int =
        (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    override val dropdownButtonMediumSizeTextWeight: Int = 500

    override val dropdownButtonSmallSizeTextLeading: Int =
        (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonSmallSizeTextSize: Int =
        (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val dropdownButtonSmallSizeTextWeight: Int = 500

    /**
     * All three sizes use the same font family; font families appear only in this class, not in
     * DimensionsImpl.
     */
    override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
