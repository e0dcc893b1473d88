/*
 * Supplies button design tokens. Colors and animations fall back to the interface's defaults,
 * while typography and dimensions are computed in two nested classes from a SizeRamp given at
 * construction. Every scaled value follows one pattern: a twelve-entry MarketRamp of factors, the
 * result of get(sizeRamp) multiplied by a fixed base, then toInt(), which truncates rather than
 * rounds. All values are vals set once in declaration order, so each ramp must come before the
 * value that reads it, and a different SizeRamp needs a new instance. The text metrics appear in
 * both nested classes with identical numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The typography and dimension classes are nested, not inner, so they hold no reference to this
 * class and are constructed on their own with a SizeRamp.
 */
internal class ButtonTidalDesignTokensImpl : ButtonDesignTokens {
  /**
   * An empty object expression compiles only if ButtonDesignTokens.Colors has no abstract members,
   * so every light color comes from the interface's defaults; adding an abstract member there
   * stops this line compiling.
   */
  override val lightColors: ButtonDesignTokens.Colors =
      object : ButtonDesignTokens.Colors {}
  /**
   * Dark colors are also an empty implementation, so light and dark currently resolve to the same
   * interface defaults.
   */
  override val darkColors: ButtonDesignTokens.Colors =
      object : ButtonDesignTokens.Colors {}
  /**
   * No animation members are overridden, so all timings come from the interface.
   */
  override val animations: ButtonDesignTokens.Animations =
      object : ButtonDesignTokens.Animations {}

  /**
   * Text metrics for the large, medium and small sizes. They are fixed when the instance is built.
   * These numbers also appear in DimensionsImpl, so a change to any text ramp or base here must be
   * repeated there to keep the two in step.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ButtonDesignTokens.Typographies {
    /**
     * Tracking is zero for every size, and DimensionsImpl repeats the same three zeros.
     */
    override val buttonLargeSizeTextTracking: Float = 0f
    override val buttonMediumSizeTextTracking: Float = 0f
    override val buttonSmallSizeTextTracking: Float = 0f

    // Large
    override val buttonLargeSizeTextLeadingRamp = MarketRamp(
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
     * Leading is the ramp factor times a base of 24, truncated: 0.917 gives 22.008, which becomes
     * 22, and 2.375 gives exactly 57. The ramp must be declared above this line, because an
     * initializer that reads a property declared later sees it still null.
     */
    override val buttonLargeSizeTextLeading = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val buttonLargeSizeTextSizeRamp = MarketRamp(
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
     * Text size uses a base of 16: a factor of 0.813 gives 13.008, which truncates to 13, and 3
     * gives 48.
     */
    override val buttonLargeSizeTextSize = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Weight is a fixed 500 and does not go through any ramp.
     */
    override val buttonLargeSizeTextWeight = 500


    // Medium
    override val buttonMediumSizeTextLeadingRamp = MarketRamp(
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
     * Medium uses exactly the large leading ramp and base, so at any sizeRamp the two leadings are
     * equal.
     */
    override val buttonMediumSizeTextLeading = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val buttonMediumSizeTextSizeRamp = MarketRamp(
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
     * Medium text size also matches large, with the same ramp and the same base of 16.
     */
    override val buttonMediumSizeTextSize = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val buttonMediumSizeTextWeight = 500


    // Small
    override val buttonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Small leading uses a base of 22, and truncation can lose almost a whole unit: 0.818 × 22 =
     * 17.996 becomes 17, and 0.909 × 22 = 19.998 becomes 19.
     */
    override val buttonSmallSizeTextLeading = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val buttonSmallSizeTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Base 14: 0.857 × 14 = 11.998, which truncates to 11, not 12. The first two entries are both
     * 0.857, so they produce the same size.
     */
    override val buttonSmallSizeTextSize = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val buttonSmallSizeTextWeight = 500

    /**
     * Every size uses the same family and the same weight of 500, so the ramps and bases alone set
     * the sizes apart.
     */
    override val buttonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val buttonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val buttonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Content spacing, minimum heights, padding by rank, corner radii and focus-ring metrics, all
   * scaled from sizeRamp. The text leading and size blocks repeat the values in TypographiesImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ButtonDesignTokens.Dimensions {
    /**
     * Every rank's border width and the tertiary underline are zero, so the ranks differ only in
     * padding.
     */
    override val buttonPrimaryRankBorderWidth = 0
    override val buttonSecondaryRankBorderWidth = 0
    override val buttonTertiaryRankUnderline = 0
    override val buttonTertiaryRankBorderWidth = 0

    /**
     * These duplicate the zero tracking values in TypographiesImpl.
     */
    override val buttonLargeSizeTextTracking: Float = 0f
    override val buttonMediumSizeTextTracking: Float = 0f
    override val buttonSmallSizeTextTracking: Float = 0f

    override val buttonBorderRadius = 1000

    /**
     * The focus-ring border uses a base of 2 with factors of 0.5, 1 and 2. These give exactly 1, 2
     * and 4, so truncation never changes the result.
     */
    override val buttonFocusRingBorderSizeRamp = MarketRamp(
      0.500f,
      0.500f,
      0.500f,
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
    )
    override val buttonFocusRingBorderSize = (buttonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()

    /**
     * The buffer ramp holds only 1 and 2, giving 2 or 4, and it steps up at the sixth entry. The
     * border ramp steps at the fourth and the eighth, so the two do not grow together.
     */
    override val buttonFocusRingBufferSizeRamp = MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
      2.000f,
    )
    override val buttonFocusRingBufferSize = (buttonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

    // Large
    override val buttonLargeSizeContentSpacingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    /**
     * Base 8 with factors of 0.75, 1 and 1.5 gives exactly 6, 8 or 12. Medium and small use the
     * identical ramp, so content spacing never differs by button size.
     */
    override val buttonLargeSizeContentSpacing = (buttonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val buttonLargeSizeMinimumHeightRamp = MarketRamp(
      0.875f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.250f,
      1.500f,
      1.688f,
      1.938f,
      2.188f,
      2.313f,
    )
    /**
     * Base 64: 0.875 gives 56, 0.938 gives 60.032, which truncates to 60, and 2.313 gives 148.032,
     * which becomes 148.
     */
    override val buttonLargeSizeMinimumHeight = (buttonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    /**
     * The width multiplier is the same 1.75 for every size and is not scaled by the ramp.
     */
    override val buttonLargeSizeMinimumWidthMultiplier = 1.75f

    override val buttonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.000f,
      1.333f,
      1.667f,
      1.667f,
      1.667f,
      1.667f,
      1.667f,
      1.667f,
      1.667f,
    )
    /**
     * Only the large primary rank uses this 0.833 to 1.667 ramp: 0.833 × 24 = 19.992 truncates to
     * 19, and 1.667 × 24 = 40.008 gives 40. Large secondary and tertiary use a flatter 0.8 to 1.2
     * ramp on the same base, which gives 19 to 28.
     */
    override val buttonLargeSizePrimaryRankHorizontalPadding = (buttonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    override val buttonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    /**
     * Base 20 with factors of 0.8, 1 and 1.2 gives 16, 20 and 24.
     */
    override val buttonLargeSizePrimaryRankVerticalPadding = (buttonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    override val buttonLargeSizeSecondaryRankHorizontalPadding = (buttonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    override val buttonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    /**
     * Secondary and tertiary vertical padding repeat the primary ramp and base exactly.
     */
    override val buttonLargeSizeSecondaryRankVerticalPadding = (buttonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    override val buttonLargeSizeTertiaryRankHorizontalPadding = (buttonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    override val buttonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    override val buttonLargeSizeTertiaryRankVerticalPadding = (buttonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonLargeSizeTextLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f,
    )
    /**
     * These lines have the same numbers as the large leading and text size in TypographiesImpl.
     */
    override val buttonLargeSizeTextLeading = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val buttonLargeSizeTextSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f,
    )
    override val buttonLargeSizeTextSize = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val buttonLargeSizeTextWeight = 500

    /**
     * Corner radius is fixed for each size (32, 24 and 20 for large, medium and small) and is not
     * passed through the ramp.
     */
    override val buttonLargeSizeBorderRadius = 32

    // Medium
    override val buttonMediumSizeContentSpacingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    override val buttonMediumSizeContentSpacing = (buttonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val buttonMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1.000f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.500f,
      1.750f,
      1.917f,
      2.167f,
    )
    /**
     * Base 48: 0.833 × 48 = 39.984 truncates to 39, not 40, and 2.167 × 48 = 104.016 gives 104.
     */
    override val buttonMediumSizeMinimumHeight = (buttonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val buttonMediumSizeMinimumWidthMultiplier = 1.75f

    override val buttonMediumSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.833f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Medium horizontal padding uses a base of 20: 0.667 gives 13.34, which becomes 13, 0.833
     * gives 16.66, which becomes 16, and 1.333 gives 26.66, which becomes 26. Unlike the large
     * size, all three ranks share this ramp.
     */
    override val buttonMediumSizePrimaryRankHorizontalPadding = (buttonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    /**
     * Base 12: 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 truncates to 15.
     */
    override val buttonMediumSizePrimaryRankVerticalPadding = (buttonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.833f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val buttonMediumSizeSecondaryRankHorizontalPadding = (buttonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val buttonMediumSizeSecondaryRankVerticalPadding = (buttonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.833f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val buttonMediumSizeTertiaryRankHorizontalPadding = (buttonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val buttonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.000f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val buttonMediumSizeTertiaryRankVerticalPadding = (buttonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val buttonMediumSizeTextLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f,
    )
    /**
     * These match the large values above and the medium entries in TypographiesImpl.
     */
    override val buttonMediumSizeTextLeading = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val buttonMediumSizeTextSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f,
    )
    override val buttonMediumSizeTextSize = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val buttonMediumSizeTextWeight = 500

    override val buttonMediumSizeBorderRadius = 24

    // Small
    override val buttonSmallSizeContentSpacingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    /**
     * Small spacing produces the same 6, 8 or 12 as the other sizes.
     */
    override val buttonSmallSizeContentSpacing = (buttonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    override val buttonSmallSizeMinimumHeightRamp = MarketRamp(
      1.000f,
      1.000f,
      1.000f,
      1.000f,
      1.200f,
      1.400f,
      1.400f,
      1.400f,
      1.600f,
      1.800f,
      2.100f,
      2.300f,
    )
    /**
     * Base 40. The first four entries are all 1.0, so they give the same height of 40.
     */
    override val buttonSmallSizeMinimumHeight = (buttonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    override val buttonSmallSizeMinimumWidthMultiplier = 1.75f

    override val buttonSmallSizePrimaryRankHorizontalPaddingRamp = MarketRamp(
      0.600f,
      0.600f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    /**
     * Base 16: 0.6 gives 9.6, which becomes 9, 0.8 gives 12.8, which becomes 12, and 1.2 gives
     * 19.2, which becomes 19. All three small ranks share this ramp.
     */
    override val buttonSmallSizePrimaryRankHorizontalPadding = (buttonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val buttonSmallSizePrimaryRankVerticalPaddingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    /**
     * Base 8 with factors of 0.75, 1 and 1.5 gives 6, 8 or 12, the same values as small content
     * spacing.
     */
    override val buttonSmallSizePrimaryRankVerticalPadding = (buttonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(
      0.600f,
      0.600f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    override val buttonSmallSizeSecondaryRankHorizontalPadding = (buttonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val buttonSmallSizeSecondaryRankVerticalPaddingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    override val buttonSmallSizeSecondaryRankVerticalPadding = (buttonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(
      0.600f,
      0.600f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
      1.200f,
    )
    override val buttonSmallSizeTertiaryRankHorizontalPadding = (buttonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val buttonSmallSizeTertiaryRankVerticalPaddingRamp = MarketRamp(
      0.750f,
      0.750f,
      0.750f,
      1.000f,
      1.000f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
      1.500f,
    )
    override val buttonSmallSizeTertiaryRankVerticalPadding = (buttonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val buttonSmallSizeTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    /**
     * Same ramp and base as the small leading in TypographiesImpl.
     */
    override val buttonSmallSizeTextLeading = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val buttonSmallSizeTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * Same ramp and base as the small text size in TypographiesImpl, including the truncation of
     * 11.998 to 11.
     */
    override val buttonSmallSizeTextSize = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val buttonSmallSizeTextWeight = 500

    override val buttonSmallSizeBorderRadius = 20
  }
}
