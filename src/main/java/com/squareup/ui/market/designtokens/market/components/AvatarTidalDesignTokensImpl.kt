/*
 * Supplies avatar sizing and text-style values: colors and animations are empty objects, while the
 * nested DimensionsImpl and TypographiesImpl classes turn a SizeRamp into concrete integers. Each
 * scaled value pairs a twelve-entry MarketRamp of multipliers with a fixed base; the factor picked
 * for the given SizeRamp is multiplied by the base and truncated with toInt. Every value is
 * computed once, when the object is built, so a new SizeRamp needs a new instance.
 * TypographiesImpl repeats the text ramps and bases of DimensionsImpl, so the two stay in step
 * only if both are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Suppresses the IDE inspection that flags property names breaking the usual naming convention.
 */
@Suppress("PropertyName")
public class AvatarTidalDesignTokensImpl : AvatarDesignTokens {
  /**
   * An empty object body compiles only if the interface has no abstract members, so whatever these
   * objects expose comes from the interface itself.
   */
  override val animations: AvatarDesignTokens.Animations = object : AvatarDesignTokens.Animations {}
  override val darkColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}
  /**
   * Light and dark colors are separate instances but have identical, empty content.
   */
  override val lightColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}

  /**
   * All properties are plain vals with initializers, which Kotlin runs in declaration order, so
   * each ramp must stay above the Int derived from it or the lookup would see an uninitialized
   * ramp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AvatarDesignTokens.Dimensions {
    /**
     * Width uses the same multipliers and the same base of 80, so extra large avatars are square
     * at every SizeRamp.
     */
    override val avatarExtraLargeSizeHeightRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.6f,
      1.7f,
      1.8f,
      1.9f,
      2.0f,
    )
    /**
     * A factor of 1.0 gives 80 and 1.2 gives 96; 0.8 gives 64.
     */
    override val avatarExtraLargeSizeHeight: Int =
        (avatarExtraLargeSizeHeightRamp[sizeRamp] * 80).toInt()
    /**
     * The multipliers rise steadily rather than in the flat steps the size ramps use, so text
     * scales more finely than the avatar box.
     */
    override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.946f,
      0.964f,
      0.982f,
      1.0f,
      1.036f,
      1.071f,
      1.107f,
      1.143f,
      1.25f,
      1.339f,
      1.446f,
      1.536f,
    )
    /**
     * toInt truncates rather than rounds: 0.946 × 56 = 52.976 becomes 52.
     */
    override val avatarExtraLargeSizeTextLeading: Int =
        (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 56).toInt()
    override val avatarExtraLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.938f,
      0.958f,
      0.979f,
      1.0f,
      1.042f,
      1.083f,
      1.125f,
      1.167f,
      1.25f,
      1.333f,
      1.417f,
      1.5f,
    )
    override val avatarExtraLargeSizeTextSize: Int =
        (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 48).toInt()
    override val avatarExtraLargeSizeTextTracking: Float = 0.0f
    override val avatarExtraLargeSizeTextWeight: Int = 500
    /**
     * Must stay equal to avatarExtraLargeSizeHeightRamp for the avatar to remain square.
     */
    override val avatarExtraLargeSizeWidthRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.6f,
      1.7f,
      1.8f,
      1.9f,
      2.0f,
    )
    override val avatarExtraLargeSizeWidth: Int =
        (avatarExtraLargeSizeWidthRamp[sizeRamp] * 80).toInt()
    /**
     * The first three entries repeat 0.714, so the smallest settings all share one size.
     */
    override val avatarLargeSizeHeightRamp: MarketRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.0f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.0f,
    )
    /**
     * Truncation can drop a pixel: 0.714 × 56 = 39.984 gives 39, not 40, while 1.143 × 56 = 64.008
     * gives 64.
     */
    override val avatarLargeSizeHeight: Int =
        (avatarLargeSizeHeightRamp[sizeRamp] * 56).toInt()
    override val avatarLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.925f,
      0.95f,
      0.975f,
      1.0f,
      1.05f,
      1.1f,
      1.15f,
      1.2f,
      1.3f,
      1.425f,
      1.55f,
      1.725f,
    )
    /**
     * With base 40, a factor of 1.05 gives 42.
     */
    override val avatarLargeSizeTextLeading: Int =
        (avatarLargeSizeTextLeadingRamp[sizeRamp] * 40).toInt()
    override val avatarLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.0f,
      1.063f,
      1.125f,
      1.188f,
      1.25f,
      1.375f,
      1.5f,
      1.625f,
      1.75f,
    )
    /**
     * 0.906 × 32 = 28.992, which truncates to 28.
     */
    override val avatarLargeSizeTextSize: Int =
        (avatarLargeSizeTextSizeRamp[sizeRamp] * 32).toInt()
    override val avatarLargeSizeTextTracking: Float = 0.0f
    override val avatarLargeSizeTextWeight: Int = 500
    override val avatarLargeSizeWidthRamp: MarketRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.0f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.0f,
    )
    override val avatarLargeSizeWidth: Int =
        (avatarLargeSizeWidthRamp[sizeRamp] * 56).toInt()
    /**
     * Shares its multipliers with avatarMediumSizeWidthRamp, and both use base 40, keeping medium
     * avatars square.
     */
    override val avatarMediumSizeHeightRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.4f,
      1.6f,
      1.8f,
      2.0f,
      2.2f,
    )
    /**
     * 1.2 × 40 gives 48; the largest factor, 2.2, gives 88.
     */
    override val avatarMediumSizeHeight: Int =
        (avatarMediumSizeHeightRamp[sizeRamp] * 40).toInt()
    /**
     * Unlike the other leading ramps, the value holds at 1.0 across three adjacent entries.
     */
    override val avatarMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * 0.917 × 24 = 22.008, which truncates to 22.
     */
    override val avatarMediumSizeTextLeading: Int =
        (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val avatarMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * The top factor of 3.0 triples the base, giving 48.
     */
    override val avatarMediumSizeTextSize: Int =
        (avatarMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()
    override val avatarMediumSizeTextTracking: Float = 0.0f
    override val avatarMediumSizeTextWeight: Int = 600
    override val avatarMediumSizeWidthRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.4f,
      1.6f,
      1.8f,
      2.0f,
      2.2f,
    )
    override val avatarMediumSizeWidth: Int =
        (avatarMediumSizeWidthRamp[sizeRamp] * 40).toInt()
    /**
     * Base 24 with a top factor of 3.0 lets small avatars reach 72, the same height medium reaches
     * only at 1.8.
     */
    override val avatarSmallSizeHeightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
    )
    /**
     * 0.667 × 24 = 16.008 gives 16.
     */
    override val avatarSmallSizeHeight: Int =
        (avatarSmallSizeHeightRamp[sizeRamp] * 24).toInt()
    override val avatarSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    /**
     * 1.222 × 18 = 21.996 truncates to 21, so rounding error always lowers the result.
     */
    override val avatarSmallSizeTextLeading: Int =
        (avatarSmallSizeTextLeadingRamp[sizeRamp] * 18).toInt()
    override val avatarSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * 0.917 × 12 = 11.004 gives 11, and the top factor 3.25 gives 39.
     */
    override val avatarSmallSizeTextSize: Int =
        (avatarSmallSizeTextSizeRamp[sizeRamp] * 12).toInt()
    override val avatarSmallSizeTextTracking: Float = 0.0f
    override val avatarSmallSizeTextWeight: Int = 600
    override val avatarSmallSizeWidthRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
    )
    /**
     * Matches the height calculation exactly, so small avatars stay square.
     */
    override val avatarSmallSizeWidth: Int =
        (avatarSmallSizeWidthRamp[sizeRamp] * 24).toInt()
  }

  /**
   * Takes only a SizeRamp; it adds a font family for each avatar size alongside leading, size,
   * tracking and weight values copied from DimensionsImpl.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AvatarDesignTokens.Typographies {
    /**
     * Extra large and large text use the display family, while medium and small use the text
     * family.
     */
    override val avatarExtraLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
    override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.946f,
      0.964f,
      0.982f,
      1.0f,
      1.036f,
      1.071f,
      1.107f,
      1.143f,
      1.25f,
      1.339f,
      1.446f,
      1.536f,
    )
    /**
     * Same ramp and base 56 as in DimensionsImpl, so both classes report the same leading for a
     * given SizeRamp.
     */
    override val avatarExtraLargeSizeTextLeading: Int =
        (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 56).toInt()
    override val avatarExtraLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.938f,
      0.958f,
      0.979f,
      1.0f,
      1.042f,
      1.083f,
      1.125f,
      1.167f,
      1.25f,
      1.333f,
      1.417f,
      1.5f,
    )
    /**
     * A factor of 1.5 gives 72.
     */
    override val avatarExtraLargeSizeTextSize: Int =
        (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 48).toInt()
    override val avatarExtraLargeSizeTextTracking: Float = 0.0f
    override val avatarExtraLargeSizeTextWeight: Int = 500
    override val avatarLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val avatarLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.925f,
      0.95f,
      0.975f,
      1.0f,
      1.05f,
      1.1f,
      1.15f,
      1.2f,
      1.3f,
      1.425f,
      1.55f,
      1.725f,
    )
    /**
     * Base 40, as in DimensionsImpl; 1.725 gives 69.
     */
    override val avatarLargeSizeTextLeading: Int =
        (avatarLargeSizeTextLeadingRamp[sizeRamp] * 40).toInt()
    override val avatarLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.0f,
      1.063f,
      1.125f,
      1.188f,
      1.25f,
      1.375f,
      1.5f,
      1.625f,
      1.75f,
    )
    /**
     * 1.25 × 32 gives 40.
     */
    override val avatarLargeSizeTextSize: Int =
        (avatarLargeSizeTextSizeRamp[sizeRamp] * 32).toInt()
    override val avatarLargeSizeTextTracking: Float = 0.0f
    override val avatarLargeSizeTextWeight: Int = 500
    override val avatarMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * 2.375 × 24 = 57.0 in exact arithmetic, but float rounding could make it 56.999…, and toInt
     * would then give 56.
     */
    override val avatarMediumSizeTextLeading: Int =
        (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val avatarMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * 1.813 × 16 = 29.008 gives 29.
     */
    override val avatarMediumSizeTextSize: Int =
        (avatarMediumSizeTextSizeRamp[sizeRamp] * 16).toInt()
    override val avatarMediumSizeTextTracking: Float = 0.0f
    override val avatarMediumSizeTextWeight: Int = 600
    override val avatarSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )
    /**
     * 0.889 × 18 = 16.002 gives 16.
     */
    override val avatarSmallSizeTextLeading: Int =
        (avatarSmallSizeTextLeadingRamp[sizeRamp] * 18).toInt()
    override val avatarSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )
    /**
     * Same base 12 and ramp as DimensionsImpl, so the small text size matches there as well.
     */
    override val avatarSmallSizeTextSize: Int =
        (avatarSmallSizeTextSizeRamp[sizeRamp] * 12).toInt()
    override val avatarSmallSizeTextTracking: Float = 0.0f
    override val avatarSmallSizeTextWeight: Int = 600
  }
}
