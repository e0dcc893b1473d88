/*
 * Supplies avatar dimension and text tokens for one appearance, scaling each base pixel value by a
 * twelve-entry multiplier table read through MarketRamp.get with the given SizeRamp. Colors and
 * animations are empty objects, so all values live in the two nested classes. Each nested class
 * takes its SizeRamp at construction and computes every Int token once, as base times factor cut
 * down to an Int. TypographiesImpl repeats the text leading, size, tracking and weight values of
 * DimensionsImpl and adds font families, so the two copies stay equal only if both are edited
 * together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class AvatarBuyerFacingDesignTokensImpl : AvatarDesignTokens {

  /**
   * The anonymous objects add no overrides, so whatever these expose comes from the
   * AvatarDesignTokens interfaces themselves; light and dark are separate but empty instances.
   */
  override val lightColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}

  override val darkColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}

  override val animations: AvatarDesignTokens.Animations = object : AvatarDesignTokens.Animations {}

  /**
   * Every Int token below is fixed when the instance is built, so a different SizeRamp needs a new
   * DimensionsImpl. The property initializers use the constructor parameter sizeRamp; the private
   * sizeRamp property is declared further down.
   */
  class DimensionsImpl(
    sizeRamp: SizeRamp,
    horizontalSizeClass: MarketHorizontalSizeClass,
    verticalSizeClass: MarketVerticalSizeClass,
  ) : AvatarDesignTokens.Dimensions {

    /**
     * The fourth entry of every ramp in this file is 1.000, so at that step each token equals its
     * base value; entries before it shrink and entries after it grow.
     */
    override val avatarExtraLargeSizeHeightRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.600f,
      1.700f,
      1.800f,
      1.900f,
      2.000f,
    )

    /**
     * Conversion to Int truncates toward zero. For example, 144 × 0.800 = 115.2 gives 115, and the
     * last entry, 2.000, gives 288.
     */
    override val avatarExtraLargeSizeHeight: Int = (
      144f * avatarExtraLargeSizeHeightRamp.get(sizeRamp)
      ).toInt()

    /**
     * Leading and text size share the same base of 72 but have separate ramps, so their ratio
     * shifts between steps.
     */
    override val avatarExtraLargeSizeTextLeadingRamp = MarketRamp(
      0.946f,
      0.964f,
      0.982f,
      1.000f,
      1.036f,
      1.071f,
      1.107f,
      1.143f,
      1.250f,
      1.339f,
      1.446f,
      1.536f,
    )

    /**
     * For the first entry, 72 × 0.946 = 68.112, which truncates to 68.
     */
    override val avatarExtraLargeSizeTextLeading: Int = (
      72f * avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarExtraLargeSizeTextSizeRamp = MarketRamp(
      0.938f,
      0.958f,
      0.979f,
      1.000f,
      1.042f,
      1.083f,
      1.125f,
      1.167f,
      1.250f,
      1.333f,
      1.417f,
      1.500f,
    )

    override val avatarExtraLargeSizeTextSize: Int = (
      72f * avatarExtraLargeSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    /**
     * Tracking and weight are plain constants, so they do not change with the SizeRamp.
     */
    override val avatarExtraLargeSizeTextTracking: Float = 0f

    override val avatarExtraLargeSizeTextWeight: Int = 500

    /**
     * Width uses the same ramp values and base as height, so the extra large avatar stays square
     * at every step; the same pairing holds for the large, medium and small sizes.
     */
    override val avatarExtraLargeSizeWidthRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.000f,
      1.200f,
      1.200f,
      1.600f,
      1.700f,
      1.800f,
      1.900f,
      2.000f,
    )

    override val avatarExtraLargeSizeWidth: Int = (
      144f * avatarExtraLargeSizeWidthRamp.get(sizeRamp)
      ).toInt()

    /**
     * Entries two to three and five to seven repeat, so nearby steps give the same size.
     */
    override val avatarLargeSizeHeightRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.000f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.000f,

    )

    /**
     * 72 × 0.714 = 51.408 gives 51; at the fifth entry, 72 × 1.143 = 82.296 gives 82.
     */
    override val avatarLargeSizeHeight: Int = (
      72f * avatarLargeSizeHeightRamp.get(sizeRamp)
      ).toInt()

    override val avatarLargeSizeTextLeadingRamp = MarketRamp(
      0.925f,
      0.950f,
      0.975f,
      1.000f,
      1.050f,
      1.100f,
      1.150f,
      1.200f,
      1.300f,
      1.425f,
      1.550f,
      1.725f,
    )

    /**
     * At the last entry, 36 × 1.725 = 62.1, which truncates to 62.
     */
    override val avatarLargeSizeTextLeading: Int = (
      36f * avatarLargeSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarLargeSizeTextSizeRamp = MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.000f,
      1.063f,
      1.125f,
      1.188f,
      1.250f,
      1.375f,
      1.500f,
      1.625f,
      1.750f,
    )

    /**
     * At the first entry, 36 × 0.906 = 32.616 gives 32.
     */
    override val avatarLargeSizeTextSize: Int = (
      36f * avatarLargeSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    /**
     * Only the large size has negative tracking; the extra large, medium and small sizes use 0.
     */
    override val avatarLargeSizeTextTracking: Float = -1.5f

    override val avatarLargeSizeTextWeight: Int = 500

    override val avatarLargeSizeWidthRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.000f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.000f,

    )

    override val avatarLargeSizeWidth: Int = (
      72f * avatarLargeSizeWidthRamp.get(sizeRamp)
      ).toInt()

    override val avatarMediumSizeHeightRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.400f,
      1.600f,
      1.800f,
      2.000f,
      2.200f,
    )

    /**
     * Truncation rather than rounding shows at the top of the ramp: 48 × 2.200 = 105.6 gives 105,
     * not 106.
     */
    override val avatarMediumSizeHeight: Int = (
      48f * avatarMediumSizeHeightRamp.get(sizeRamp)
      ).toInt()

    /**
     * Entries three through five are all 1.000, so medium leading holds at 24 across those steps.
     */
    override val avatarMediumSizeTextLeadingRamp = MarketRamp(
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

    override val avatarMediumSizeTextLeading: Int = (
      24f * avatarMediumSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarMediumSizeTextSizeRamp = MarketRamp(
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

    /**
     * 24 × 0.813 = 19.512 gives 19 at the first entry, and 24 × 3.000 = 72 at the last.
     */
    override val avatarMediumSizeTextSize: Int = (
      24f * avatarMediumSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    override val avatarMediumSizeTextTracking: Float = 0f

    override val avatarMediumSizeTextWeight: Int = 500

    override val avatarMediumSizeWidthRamp = MarketRamp(
      0.800f,
      0.800f,
      0.800f,
      1.000f,
      1.200f,
      1.200f,
      1.200f,
      1.400f,
      1.600f,
      1.800f,
      2.000f,
      2.200f,
    )

    override val avatarMediumSizeWidth: Int = (
      48f * avatarMediumSizeWidthRamp.get(sizeRamp)
      ).toInt()

    /**
     * The small ramps have the widest spread here, from 0.667 up to 3.000 times the base.
     */
    override val avatarSmallSizeHeightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.000f,
      2.333f,
      2.667f,
      3.000f,
    )

    /**
     * 36 × 0.667 = 24.012 gives 24, and the top entry gives 108.
     */
    override val avatarSmallSizeHeight: Int = (
      36f * avatarSmallSizeHeightRamp.get(sizeRamp)
      ).toInt()

    override val avatarSmallSizeTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.000f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.000f,
      2.222f,
      2.556f,
    )

    override val avatarSmallSizeTextLeading: Int = (
      18f * avatarSmallSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarSmallSizeTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.000f,
      1.167f,
      1.333f,
      1.500f,
      1.667f,
      2.000f,
      2.417f,
      2.833f,
      3.250f,
    )

    /**
     * 18 × 0.917 = 16.506 truncates to 16 for the first three entries.
     */
    override val avatarSmallSizeTextSize: Int = (
      18f * avatarSmallSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    override val avatarSmallSizeTextTracking: Float = 0f

    override val avatarSmallSizeTextWeight: Int = 500

    override val avatarSmallSizeWidthRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.000f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.000f,
      2.333f,
      2.667f,
      3.000f,
    )

    override val avatarSmallSizeWidth: Int = (
      36f * avatarSmallSizeWidthRamp.get(sizeRamp)
      ).toInt()

    /**
     * Keeps the constructor arguments as private properties; no token in this class reads them
     * after construction.
     */
    private val sizeRamp: SizeRamp = sizeRamp

    private val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClass

    private val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClass
  }

  /**
   * Takes only a SizeRamp, with no size classes, and builds its text tokens from the same bases
   * and ramps as DimensionsImpl. For this reason, an Avatar's text leading and size come out the
   * same from either class for the same SizeRamp.
   */
  class TypographiesImpl(
    sizeRamp: SizeRamp
  ) : AvatarDesignTokens.Typographies {

    override val avatarExtraLargeSizeTextLeadingRamp = MarketRamp(
      0.946f,
      0.964f,
      0.982f,
      1.000f,
      1.036f,
      1.071f,
      1.107f,
      1.143f,
      1.250f,
      1.339f,
      1.446f,
      1.536f,
    )

    /**
     * Same arithmetic as in DimensionsImpl: 72 × 0.946 truncates to 68 at the first entry.
     */
    override val avatarExtraLargeSizeTextLeading: Int = (
      72f * avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarExtraLargeSizeTextSizeRamp = MarketRamp(
      0.938f,
      0.958f,
      0.979f,
      1.000f,
      1.042f,
      1.083f,
      1.125f,
      1.167f,
      1.250f,
      1.333f,
      1.417f,
      1.500f,
    )

    override val avatarExtraLargeSizeTextSize: Int = (
      72f * avatarExtraLargeSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    override val avatarExtraLargeSizeTextTracking: Float = 0f

    override val avatarExtraLargeSizeTextWeight: Int = 500

    override val avatarLargeSizeTextLeadingRamp = MarketRamp(
      0.925f,
      0.950f,
      0.975f,
      1.000f,
      1.050f,
      1.100f,
      1.150f,
      1.200f,
      1.300f,
      1.425f,
      1.550f,
      1.725f,
    )

    override val avatarLargeSizeTextLeading: Int = (
      36f * avatarLargeSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarLargeSizeTextSizeRamp = MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.000f,
      1.063f,
      1.125f,
      1.188f,
      1.250f,
      1.375f,
      1.500f,
      1.625f,
      1.750f,
    )

    override val avatarLargeSizeTextSize: Int = (
      36f * avatarLargeSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    /**
     * Kept equal to the large tracking value in DimensionsImpl.
     */
    override val avatarLargeSizeTextTracking: Float = -1.5f

    override val avatarLargeSizeTextWeight: Int = 500

    override val avatarMediumSizeTextLeadingRamp = MarketRamp(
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

    override val avatarMediumSizeTextLeading: Int = (
      24f * avatarMediumSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarMediumSizeTextSizeRamp = MarketRamp(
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

    /**
     * At the fifth entry, 24 × 1.125 = 27.0, so medium text is 27.
     */
    override val avatarMediumSizeTextSize: Int = (
      24f * avatarMediumSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    override val avatarMediumSizeTextTracking: Float = 0f

    override val avatarMediumSizeTextWeight: Int = 500

    override val avatarSmallSizeTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.000f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.000f,
      2.222f,
      2.556f,
    )

    override val avatarSmallSizeTextLeading: Int = (
      18f * avatarSmallSizeTextLeadingRamp.get(sizeRamp)
      ).toInt()

    override val avatarSmallSizeTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.000f,
      1.167f,
      1.333f,
      1.500f,
      1.667f,
      2.000f,
      2.417f,
      2.833f,
      3.250f,
    )

    /**
     * At the last entry, 18 × 3.250 = 58.5, which truncates to 58.
     */
    override val avatarSmallSizeTextSize: Int = (
      18f * avatarSmallSizeTextSizeRamp.get(sizeRamp)
      ).toInt()

    override val avatarSmallSizeTextTracking: Float = 0f

    override val avatarSmallSizeTextWeight: Int = 500

    /**
     * The small and medium sizes use the text family, while the large and extra large sizes use
     * the display family. None of these depends on the SizeRamp.
     */
    override val avatarSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val avatarExtraLargeSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Stores the constructor argument; every token above reads the parameter during construction
     * instead.
     */
    private val sizeRamp: SizeRamp = sizeRamp
  }
}
