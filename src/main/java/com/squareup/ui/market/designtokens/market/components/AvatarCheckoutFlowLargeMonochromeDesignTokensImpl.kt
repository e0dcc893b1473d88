/*
 * Supplies the avatar component's size and text tokens for one variant. Colours and animations are
 * empty objects, while DimensionsImpl and TypographiesImpl each take a SizeRamp and turn it into
 * integers. Each scaled value is a twelve-entry MarketRamp of multipliers, indexed with the
 * sizeRamp, times a fixed base. The result is truncated to Int once, when the instance is built.
 * Weights, tracking and font families are fixed and ignore the ramp. The text ramps and bases
 * appear with identical numbers in both nested classes, so a change to one must be repeated in the
 * other to keep them equal.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The nested classes are not inner, so they are built on their own with a SizeRamp and share no
 * state with an instance of this class.
 */
class AvatarCheckoutFlowLargeMonochromeDesignTokensImpl : AvatarDesignTokens {
  /**
   * Anonymous objects with empty bodies override nothing, so every colour member, light or dark,
   * comes from the interface's own defaults.
   */
  override val lightColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}
  override val darkColors: AvatarDesignTokens.Colors = object : AvatarDesignTokens.Colors {}
  override val animations: AvatarDesignTokens.Animations = object : AvatarDesignTokens.Animations {}

  /**
   * Every value is fixed at construction from sizeRamp, so a different size needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AvatarDesignTokens.Dimensions {
    /**
     * MarketRamp's get operator picks one of these twelve multipliers using sizeRamp. The fourth
     * entry is 1, as in every ramp in this file, so at that step the height equals the base of 80.
     */
    override val avatarExtraLargeSizeHeightRamp: MarketRamp = MarketRamp(
        0.8F,
        0.8F,
        0.8F,
        1F,
        1F,
        1.2F,
        1.2F,
        1.6F,
        1.7F,
        1.8F,
        1.9F,
        2F,
    )
    /**
     * Example: a multiplier of 1.7 gives 1.7 × 80 = 136. Float times Int stays Float, and toInt
     * truncates toward zero rather than rounding.
     */
    override val avatarExtraLargeSizeHeight: Int =
        (avatarExtraLargeSizeHeightRamp[sizeRamp] * 80).toInt()
    /**
     * Text ramps grow more slowly than the box ramps at the top end (1.536 here against 2 for
     * height), so text fills less of the avatar at larger steps.
     */
    override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.946F,
        0.964F,
        0.982F,
        1F,
        1.036F,
        1.071F,
        1.107F,
        1.143F,
        1.25F,
        1.339F,
        1.446F,
        1.536F,
    )
    /**
     * With the smallest multiplier, 0.946 × 58 = 54.868, which is truncated to 54.
     */
    override val avatarExtraLargeSizeTextLeading: Int =
        (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 58).toInt()
    override val avatarExtraLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.938F,
        0.958F,
        0.979F,
        1F,
        1.042F,
        1.083F,
        1.125F,
        1.167F,
        1.25F,
        1.333F,
        1.417F,
        1.5F,
    )
    /**
     * 0.938 × 50 = 46.9 becomes 46, since the fraction is dropped.
     */
    override val avatarExtraLargeSizeTextSize: Int =
        (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 50).toInt()
    /**
     * Tracking and weight are plain constants, identical at every ramp step.
     */
    override val avatarExtraLargeSizeTextTracking: Float = 0F
    override val avatarExtraLargeSizeTextWeight: Int = 500
    /**
     * Uses the same multipliers and base as the height, so the extra-large avatar stays square at
     * every step as long as both are edited together.
     */
    override val avatarExtraLargeSizeWidthRamp: MarketRamp = MarketRamp(
        0.8F,
        0.8F,
        0.8F,
        1F,
        1F,
        1.2F,
        1.2F,
        1.6F,
        1.7F,
        1.8F,
        1.9F,
        2F,
    )
    override val avatarExtraLargeSizeWidth: Int =
        (avatarExtraLargeSizeWidthRamp[sizeRamp] * 80).toInt()
    override val avatarLargeSizeHeightRamp: MarketRamp = MarketRamp(
        0.714F,
        0.714F,
        0.714F,
        1F,
        1.143F,
        1.143F,
        1.143F,
        1.429F,
        1.571F,
        1.714F,
        1.857F,
        2F,
    )
    /**
     * 0.714 × 56 = 39.984 truncates to 39, not 40, so low ramp steps can lose almost a whole unit.
     */
    override val avatarLargeSizeHeight: Int = (avatarLargeSizeHeightRamp[sizeRamp] * 56).toInt()
    override val avatarLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925F,
        0.95F,
        0.975F,
        1F,
        1.05F,
        1.1F,
        1.15F,
        1.2F,
        1.3F,
        1.425F,
        1.55F,
        1.725F,
    )
    /**
     * Top step: 1.725 × 42 = 72.45, giving 72.
     */
    override val avatarLargeSizeTextLeading: Int =
        (avatarLargeSizeTextLeadingRamp[sizeRamp] * 42).toInt()
    override val avatarLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906F,
        0.938F,
        0.969F,
        1F,
        1.063F,
        1.125F,
        1.188F,
        1.25F,
        1.375F,
        1.5F,
        1.625F,
        1.75F,
    )
    /**
     * 1.063 × 34 = 36.142, giving 36.
     */
    override val avatarLargeSizeTextSize: Int = (avatarLargeSizeTextSizeRamp[sizeRamp] * 34).toInt()
    override val avatarLargeSizeTextTracking: Float = 0F
    override val avatarLargeSizeTextWeight: Int = 500
    /**
     * Mirrors the large height ramp and its base of 56, keeping width equal to height.
     */
    override val avatarLargeSizeWidthRamp: MarketRamp = MarketRamp(
        0.714F,
        0.714F,
        0.714F,
        1F,
        1.143F,
        1.143F,
        1.143F,
        1.429F,
        1.571F,
        1.714F,
        1.857F,
        2F,
    )
    override val avatarLargeSizeWidth: Int = (avatarLargeSizeWidthRamp[sizeRamp] * 56).toInt()
    /**
     * Entries five to seven are all 1.2, so those three steps produce the same 48 (1.2 × 40).
     */
    override val avatarMediumSizeHeightRamp: MarketRamp = MarketRamp(
        0.8F,
        0.8F,
        0.8F,
        1F,
        1.2F,
        1.2F,
        1.2F,
        1.4F,
        1.6F,
        1.8F,
        2F,
        2.2F,
    )
    override val avatarMediumSizeHeight: Int = (avatarMediumSizeHeightRamp[sizeRamp] * 40).toInt()
    /**
     * The first two entries are equal and entries three to five are all 1, so several steps share
     * one leading: 1 × 24 = 24.
     */
    override val avatarMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917F,
        0.917F,
        1F,
        1F,
        1F,
        1.167F,
        1.167F,
        1.333F,
        1.5F,
        1.75F,
        2.042F,
        2.375F,
    )
    override val avatarMediumSizeTextLeading: Int =
        (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val avatarMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813F,
        0.875F,
        0.938F,
        1F,
        1.125F,
        1.25F,
        1.375F,
        1.5F,
        1.813F,
        2.188F,
        2.625F,
        3F,
    )
    /**
     * Lowest step: 0.813 × 18 = 14.634, truncated to 14. Highest: 3 × 18 = 54.
     */
    override val avatarMediumSizeTextSize: Int =
        (avatarMediumSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val avatarMediumSizeTextTracking: Float = 0F
    /**
     * Medium and small text use weight 600, heavier than the 500 of large and extra-large.
     */
    override val avatarMediumSizeTextWeight: Int = 600
    override val avatarMediumSizeWidthRamp: MarketRamp = MarketRamp(
        0.8F,
        0.8F,
        0.8F,
        1F,
        1.2F,
        1.2F,
        1.2F,
        1.4F,
        1.6F,
        1.8F,
        2F,
        2.2F,
    )
    /**
     * Mirrors the medium height ramp and base of 40, so width and height stay equal.
     */
    override val avatarMediumSizeWidth: Int = (avatarMediumSizeWidthRamp[sizeRamp] * 40).toInt()
    /**
     * The spread is widest here: from 0.667 × 24 = 16.008, truncated to 16, up to 3 × 24 = 72.
     */
    override val avatarSmallSizeHeightRamp: MarketRamp = MarketRamp(
        0.667F,
        0.667F,
        0.667F,
        1F,
        1.333F,
        1.333F,
        1.333F,
        1.667F,
        2F,
        2.333F,
        2.667F,
        3F,
    )
    override val avatarSmallSizeHeight: Int = (avatarSmallSizeHeightRamp[sizeRamp] * 24).toInt()
    override val avatarSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.889F,
        0.889F,
        0.889F,
        1F,
        1.222F,
        1.333F,
        1.333F,
        1.556F,
        1.778F,
        2F,
        2.222F,
        2.556F,
    )
    /**
     * 0.889 × 22 = 19.558 gives 19.
     */
    override val avatarSmallSizeTextLeading: Int =
        (avatarSmallSizeTextLeadingRamp[sizeRamp] * 22).toInt()
    override val avatarSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.917F,
        0.917F,
        0.917F,
        1F,
        1.167F,
        1.333F,
        1.5F,
        1.667F,
        2F,
        2.417F,
        2.833F,
        3.25F,
    )
    /**
     * Top step: 3.25 × 14 = 45.5, which truncates to 45.
     */
    override val avatarSmallSizeTextSize: Int = (avatarSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()
    override val avatarSmallSizeTextTracking: Float = 0F
    override val avatarSmallSizeTextWeight: Int = 600
    override val avatarSmallSizeWidthRamp: MarketRamp = MarketRamp(
        0.667F,
        0.667F,
        0.667F,
        1F,
        1.333F,
        1.333F,
        1.333F,
        1.667F,
        2F,
        2.333F,
        2.667F,
        3F,
    )
    override val avatarSmallSizeWidth: Int = (avatarSmallSizeWidthRamp[sizeRamp] * 24).toInt()
  }

  /**
   * Repeats the text ramps, bases, tracking and weights of DimensionsImpl with the same numbers,
   * so for one sizeRamp both classes report the same text size and leading. It takes no size
   * classes and adds a font family per avatar size.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AvatarDesignTokens.Typographies {
    override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.946F,
        0.964F,
        0.982F,
        1F,
        1.036F,
        1.071F,
        1.107F,
        1.143F,
        1.25F,
        1.339F,
        1.446F,
        1.536F,
    )
    /**
     * Like every Int here, this is computed once from sizeRamp at construction. The ramp above
     * must stay declared first, because properties initialize in declaration order.
     */
    override val avatarExtraLargeSizeTextLeading: Int =
        (avatarExtraLargeSizeTextLeadingRamp[sizeRamp] * 58).toInt()
    override val avatarExtraLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.938F,
        0.958F,
        0.979F,
        1F,
        1.042F,
        1.083F,
        1.125F,
        1.167F,
        1.25F,
        1.333F,
        1.417F,
        1.5F,
    )
    override val avatarExtraLargeSizeTextSize: Int =
        (avatarExtraLargeSizeTextSizeRamp[sizeRamp] * 50).toInt()
    override val avatarExtraLargeSizeTextTracking: Float = 0F
    override val avatarExtraLargeSizeTextWeight: Int = 500
    override val avatarLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925F,
        0.95F,
        0.975F,
        1F,
        1.05F,
        1.1F,
        1.15F,
        1.2F,
        1.3F,
        1.425F,
        1.55F,
        1.725F,
    )
    override val avatarLargeSizeTextLeading: Int =
        (avatarLargeSizeTextLeadingRamp[sizeRamp] * 42).toInt()
    override val avatarLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906F,
        0.938F,
        0.969F,
        1F,
        1.063F,
        1.125F,
        1.188F,
        1.25F,
        1.375F,
        1.5F,
        1.625F,
        1.75F,
    )
    override val avatarLargeSizeTextSize: Int = (avatarLargeSizeTextSizeRamp[sizeRamp] * 34).toInt()
    override val avatarLargeSizeTextTracking: Float = 0F
    override val avatarLargeSizeTextWeight: Int = 500
    override val avatarMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917F,
        0.917F,
        1F,
        1F,
        1F,
        1.167F,
        1.167F,
        1.333F,
        1.5F,
        1.75F,
        2.042F,
        2.375F,
    )
    override val avatarMediumSizeTextLeading: Int =
        (avatarMediumSizeTextLeadingRamp[sizeRamp] * 24).toInt()
    override val avatarMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813F,
        0.875F,
        0.938F,
        1F,
        1.125F,
        1.25F,
        1.375F,
        1.5F,
        1.813F,
        2.188F,
        2.625F,
        3F,
    )
    override val avatarMediumSizeTextSize: Int =
        (avatarMediumSizeTextSizeRamp[sizeRamp] * 18).toInt()
    override val avatarMediumSizeTextTracking: Float = 0F
    override val avatarMediumSizeTextWeight: Int = 600
    override val avatarSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.889F,
        0.889F,
        0.889F,
        1F,
        1.222F,
        1.333F,
        1.333F,
        1.556F,
        1.778F,
        2F,
        2.222F,
        2.556F,
    )
    override val avatarSmallSizeTextLeading: Int =
        (avatarSmallSizeTextLeadingRamp[sizeRamp] * 22).toInt()
    override val avatarSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.917F,
        0.917F,
        0.917F,
        1F,
        1.167F,
        1.333F,
        1.5F,
        1.667F,
        2F,
        2.417F,
        2.833F,
        3.25F,
    )
    override val avatarSmallSizeTextSize: Int = (avatarSmallSizeTextSizeRamp[sizeRamp] * 14).toInt()
    override val avatarSmallSizeTextTracking: Float = 0F
    override val avatarSmallSizeTextWeight: Int = 600
    /**
     * Font families do not scale: small and medium use the text face, and large and extra-large
     * use the display face.
     */
    override val avatarSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val avatarExtraLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
