/*
 * Supplies the monochrome avatar tokens: light colors, dark colors and animations, plus two nested
 * classes that turn a SizeRamp into concrete avatar sizes and text metrics. Each ramp-based value
 * is a twelve-entry MarketRamp of multipliers. The entry picked by sizeRamp is multiplied by a
 * base number for that avatar size and truncated to an Int. DimensionsImpl covers height, width
 * and text metrics. TypographiesImpl repeats the same text ramps and bases, adds font families and
 * hands the composed text styles to the interface defaults. Every numeric value is computed once
 * at construction, so a different sizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/** Refer to the documentation of [AvatarDesignTokens]. */
class AvatarMonochromeDesignTokensImpl : AvatarDesignTokens {
  /**
   * Colors and animations are built here with no size input, unlike dimensions and typographies,
   * which need a SizeRamp and are constructed separately through the nested classes.
   */
  override val lightColors: AvatarDesignTokens.Colors = LightColors()

  override val darkColors: AvatarDesignTokens.Colors = DarkColors()

  override val animations: AvatarDesignTokens.Animations = Animations()

  /**
   * Converts the sizeRamp passed in into integer avatar heights, widths and text metrics, all
   * fixed when the instance is created.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarDesignTokens.Dimensions {
    // In every ramp here the fourth entry is 1f, so whichever sizeRamp selects that slot yields
    // the base value unchanged. Entries before it are at most 1f and entries after it at least 1f.
    // Height and width ramps share entries and bases at each avatar size, so avatars stay square
    // at every step.
    override val avatarExtraLargeSizeHeightRamp = MarketRamp(
      0.80f ,
      0.80f ,
      0.80f ,
      1f ,
      1f ,
      1.20f ,
      1.20f ,
      1.60f ,
      1.70f ,
      1.80f ,
      1.90f ,
      2f 
    )
      override val avatarExtraLargeSizeTextLeadingRamp = MarketRamp(
      0.946f ,
      0.964f ,
      0.982f ,
      1f ,
      1.036f ,
      1.071f ,
      1.107f ,
      1.143f ,
      1.25f ,
      1.339f ,
      1.446f ,
      1.536f 
    )
      override val avatarExtraLargeSizeTextSizeRamp = MarketRamp(
      0.938f ,
      0.958f ,
      0.979f ,
      1f ,
      1.042f ,
      1.083f ,
      1.125f ,
      1.167f ,
      1.25f ,
      1.333f ,
      1.417f ,
      1.5f 
    )
      override val avatarExtraLargeSizeWidthRamp = MarketRamp(
      0.80f ,
      0.80f ,
      0.80f ,
      1f ,
      1f ,
      1.20f ,
      1.20f ,
      1.60f ,
      1.70f ,
      1.80f ,
      1.90f ,
      2f 
    )
      override val avatarLargeSizeHeightRamp = MarketRamp(
      0.714f ,
      0.714f ,
      0.714f ,
      1f ,
      1.143f ,
      1.143f ,
      1.143f ,
      1.429f ,
      1.571f ,
      1.714f ,
      1.857f ,
      2f 
    )
      override val avatarLargeSizeTextLeadingRamp = MarketRamp(
      0.925f ,
      0.95f ,
      0.975f ,
      1f ,
      1.05f ,
      1.1f ,
      1.15f ,
      1.2f ,
      1.3f ,
      1.425f ,
      1.55f ,
      1.725f 
    )
      override val avatarLargeSizeTextSizeRamp = MarketRamp(
      0.906f ,
      0.938f ,
      0.969f ,
      1f ,
      1.063f ,
      1.125f ,
      1.188f ,
      1.25f ,
      1.375f ,
      1.5f ,
      1.625f ,
      1.75f 
    )
      override val avatarLargeSizeWidthRamp = MarketRamp(
      0.714f ,
      0.714f ,
      0.714f ,
      1f ,
      1.143f ,
      1.143f ,
      1.143f ,
      1.429f ,
      1.571f ,
      1.714f ,
      1.857f ,
      2f 
    )
      override val avatarMediumSizeHeightRamp = MarketRamp(
      0.80f ,
      0.80f ,
      0.80f ,
      1f ,
      1.20f ,
      1.20f ,
      1.20f ,
      1.40f ,
      1.60f ,
      1.80f ,
      2f ,
      2.20f 
    )
      // Neighbouring entries repeat, so several sizeRamp steps give the same leading: 0.917 × 24 =
      // 22.008 becomes 22, and the three 1f entries all give 24.
      override val avatarMediumSizeTextLeadingRamp = MarketRamp(
      0.917f ,
      0.917f ,
      1f ,
      1f ,
      1f ,
      1.167f ,
      1.167f ,
      1.333f ,
      1.5f ,
      1.75f ,
      2.042f ,
      2.375f 
    )
      // This ramp has the widest spread: 0.813 × 16 = 13.008 gives 13 at the first entry, and 3f ×
      // 16 gives 48 at the last.
      override val avatarMediumSizeTextSizeRamp = MarketRamp(
      0.813f ,
      0.875f ,
      0.938f ,
      1f ,
      1.125f ,
      1.25f ,
      1.375f ,
      1.5f ,
      1.813f ,
      2.188f ,
      2.625f ,
      3f 
    )
      override val avatarMediumSizeWidthRamp = MarketRamp(
      0.80f ,
      0.80f ,
      0.80f ,
      1f ,
      1.20f ,
      1.20f ,
      1.20f ,
      1.40f ,
      1.60f ,
      1.80f ,
      2f ,
      2.20f 
    )
      // Entries five to seven are equal, so the small avatar does not grow across those sizeRamp
      // positions.
      override val avatarSmallSizeHeightRamp = MarketRamp(
      0.667f ,
      0.667f ,
      0.667f ,
      1f ,
      1.333f ,
      1.333f ,
      1.333f ,
      1.667f ,
      2f ,
      2.333f ,
      2.667f ,
      3f 
    )
      override val avatarSmallSizeTextLeadingRamp = MarketRamp(
      0.889f ,
      0.889f ,
      0.889f ,
      1f ,
      1.222f ,
      1.333f ,
      1.333f ,
      1.556f ,
      1.778f ,
      2f ,
      2.222f ,
      2.556f 
    )
      override val avatarSmallSizeTextSizeRamp = MarketRamp(
      0.917f ,
      0.917f ,
      0.917f ,
      1f ,
      1.167f ,
      1.333f ,
      1.5f ,
      1.667f ,
      2f ,
      2.417f ,
      2.833f ,
      3.25f 
    )
      override val avatarSmallSizeWidthRamp = MarketRamp(
      0.667f ,
      0.667f ,
      0.667f ,
      1f ,
      1.333f ,
      1.333f ,
      1.333f ,
      1.667f ,
      2f ,
      2.333f ,
      2.667f ,
      3f 
    )

    // Kotlin initializes properties in declaration order, so the ramps above must stay declared
    // before these derived values; if they were moved below, the ramp would not yet be set when
    // read. Each value is ramp entry × base, truncated toward zero: 0.80 × 80 gives exactly 64.
    override val avatarExtraLargeSizeHeight = (avatarExtraLargeSizeHeightRamp[sizeRamp] * 80f).toInt()
    // 0.946 × 56 = 52.976 truncates to 52, not 53, because toInt drops the fraction instead of
    // rounding.
    override val avatarExtraLargeSizeTextLeading = (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 56f).toInt()
    override val avatarExtraLargeSizeTextSize = (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 48f).toInt()
    // Tracking is a constant 0f at every size and sizeRamp. Weights are fixed too: 500 for
    // extra-large and large text, 600 for medium and small.
    override val avatarExtraLargeSizeTextTracking = 0f
      override val avatarExtraLargeSizeTextWeight = 500
      
      override val avatarExtraLargeSizeWidth = (avatarExtraLargeSizeWidthRamp[sizeRamp] * 80f).toInt()
    // 0.714 × 56 = 39.984 becomes 39, so truncation can leave a value one unit below its rounded
    // size.
    override val avatarLargeSizeHeight = (avatarLargeSizeHeightRamp[sizeRamp] * 56f).toInt()
    override val avatarLargeSizeTextLeading = (avatarLargeSizeTextLeadingRamp[sizeRamp] * 40f).toInt()
    override val avatarLargeSizeTextSize = (avatarLargeSizeTextSizeRamp[sizeRamp] * 32f).toInt()
    override val avatarLargeSizeTextTracking = 0f
      override val avatarLargeSizeTextWeight = 500
      
      override val avatarLargeSizeWidth = (avatarLargeSizeWidthRamp[sizeRamp] * 56f).toInt()
    override val avatarMediumSizeHeight = (avatarMediumSizeHeightRamp[sizeRamp] * 40f).toInt()
    override val avatarMediumSizeTextLeading = (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val avatarMediumSizeTextSize = (avatarMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val avatarMediumSizeTextTracking = 0f
      override val avatarMediumSizeTextWeight = 600
      
      override val avatarMediumSizeWidth = (avatarMediumSizeWidthRamp[sizeRamp] * 40f).toInt()
    override val avatarSmallSizeHeight = (avatarSmallSizeHeightRamp[sizeRamp] * 24f).toInt()
    override val avatarSmallSizeTextLeading = (avatarSmallSizeTextLeadingRamp[sizeRamp] * 18f).toInt()
    override val avatarSmallSizeTextSize = (avatarSmallSizeTextSizeRamp[sizeRamp] * 12f).toInt()
    override val avatarSmallSizeTextTracking = 0f
      override val avatarSmallSizeTextWeight = 600
      
      // 1.333 × 24 = 31.992 truncates to 31, so entries five to seven give 31 rather than 32 for
      // both width and height.
      override val avatarSmallSizeWidth = (avatarSmallSizeWidthRamp[sizeRamp] * 24f).toInt()
  }

  /**
   * Produces the avatar text tokens for the sizeRamp passed in. Its leading and size ramps and
   * their bases match DimensionsImpl entry for entry, so for the same sizeRamp both classes report
   * equal leading and text size.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AvatarDesignTokens.Typographies {
    override val avatarExtraLargeSizeTextLeadingRamp = MarketRamp(
      0.946f ,
      0.964f ,
      0.982f ,
      1f ,
      1.036f ,
      1.071f ,
      1.107f ,
      1.143f ,
      1.25f ,
      1.339f ,
      1.446f ,
      1.536f 
    )
      override val avatarExtraLargeSizeTextSizeRamp = MarketRamp(
      0.938f ,
      0.958f ,
      0.979f ,
      1f ,
      1.042f ,
      1.083f ,
      1.125f ,
      1.167f ,
      1.25f ,
      1.333f ,
      1.417f ,
      1.5f 
    )
      override val avatarLargeSizeTextLeadingRamp = MarketRamp(
      0.925f ,
      0.95f ,
      0.975f ,
      1f ,
      1.05f ,
      1.1f ,
      1.15f ,
      1.2f ,
      1.3f ,
      1.425f ,
      1.55f ,
      1.725f 
    )
      override val avatarLargeSizeTextSizeRamp = MarketRamp(
      0.906f ,
      0.938f ,
      0.969f ,
      1f ,
      1.063f ,
      1.125f ,
      1.188f ,
      1.25f ,
      1.375f ,
      1.5f ,
      1.625f ,
      1.75f 
    )
      override val avatarMediumSizeTextLeadingRamp = MarketRamp(
      0.917f ,
      0.917f ,
      1f ,
      1f ,
      1f ,
      1.167f ,
      1.167f ,
      1.333f ,
      1.5f ,
      1.75f ,
      2.042f ,
      2.375f 
    )
      override val avatarMediumSizeTextSizeRamp = MarketRamp(
      0.813f ,
      0.875f ,
      0.938f ,
      1f ,
      1.125f ,
      1.25f ,
      1.375f ,
      1.5f ,
      1.813f ,
      2.188f ,
      2.625f ,
      3f 
    )
      override val avatarSmallSizeTextLeadingRamp = MarketRamp(
      0.889f ,
      0.889f ,
      0.889f ,
      1f ,
      1.222f ,
      1.333f ,
      1.333f ,
      1.556f ,
      1.778f ,
      2f ,
      2.222f ,
      2.556f 
    )
      override val avatarSmallSizeTextSizeRamp = MarketRamp(
      0.917f ,
      0.917f ,
      0.917f ,
      1f ,
      1.167f ,
      1.333f ,
      1.5f ,
      1.667f ,
      2f ,
      2.417f ,
      2.833f ,
      3.25f 
    )

    /**
     * The same declaration-order rule as in DimensionsImpl applies: these reads need the ramps
     * above to be initialized first.
     */
    override val avatarExtraLargeSizeTextLeading = (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 56f).toInt()
    /**
     * 0.938 × 48 = 45.024 gives 45 at the first ramp entry; the last entry, 1.5f, gives 72.
     */
    override val avatarExtraLargeSizeTextSize = (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 48f).toInt()
    override val avatarExtraLargeSizeTextTracking = 0f
      override val avatarExtraLargeSizeTextWeight = 500
      
      /**
       * This is a getter, not a stored value: each read calls the AvatarDesignTokens.Typographies
       * default, so this class keeps no text style of its own.
       */
      override val avatarExtraLargeSizeText: TextStyleToken
        get() = super.avatarExtraLargeSizeText
      /**
       * Extra-large and large text use the display font family token, while medium and small text
       * use the text family token.
       */
      override val avatarExtraLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      override val avatarLargeSizeTextLeading = (avatarLargeSizeTextLeadingRamp[sizeRamp] * 40f).toInt()
    override val avatarLargeSizeTextSize = (avatarLargeSizeTextSizeRamp[sizeRamp] * 32f).toInt()
    override val avatarLargeSizeTextTracking = 0f
      override val avatarLargeSizeTextWeight = 500
      
      override val avatarLargeSizeText: TextStyleToken
        get() = super.avatarLargeSizeText
      override val avatarLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      override val avatarMediumSizeTextLeading = (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val avatarMediumSizeTextSize = (avatarMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val avatarMediumSizeTextTracking = 0f
      override val avatarMediumSizeTextWeight = 600
      
      override val avatarMediumSizeText: TextStyleToken
        get() = super.avatarMediumSizeText
      override val avatarMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      /**
       * 1.222 × 18 = 21.996 truncates to 21, just below the 22 that rounding would give.
       */
      override val avatarSmallSizeTextLeading = (avatarSmallSizeTextLeadingRamp[sizeRamp] * 18f).toInt()
    override val avatarSmallSizeTextSize = (avatarSmallSizeTextSizeRamp[sizeRamp] * 12f).toInt()
    override val avatarSmallSizeTextTracking = 0f
      override val avatarSmallSizeTextWeight = 600
      
      override val avatarSmallSizeText: TextStyleToken
        get() = super.avatarSmallSizeText
      override val avatarSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      
  }
}
