/*
 * Produces the avatar button's size, spacing and text values for the sizeRamp it is built with.
 * Each dimension comes from a twelve-entry MarketRamp of multipliers, where the fourth entry is
 * 1.0. The multiplier that get(sizeRamp) returns is scaled by a fixed base and truncated to an
 * Int. DimensionsImpl and TypographiesImpl each compute their values once, at construction.
 * Tracking, weight, border radius and font family are constants that sizeRamp does not affect.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are anonymous objects that override nothing, so this class supplies values
 * only through the nested DimensionsImpl and TypographiesImpl.
 */
internal class AvatarButtonTidalDesignTokensImpl : AvatarButtonDesignTokens {
  /**
   * The light and dark variants are separate empty instances rather than one shared object.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors = object : AvatarButtonDesignTokens.Colors {}
  override val darkColors: AvatarButtonDesignTokens.Colors = object : AvatarButtonDesignTokens.Colors {}

  /**
   * Like the color tokens, this object overrides no members.
   */
  override val animations: AvatarButtonDesignTokens.Animations = object : AvatarButtonDesignTokens.Animations {}

  /**
   * Every value is fixed when the object is constructed. A different sizeRamp needs a new
   * instance, because nothing here recomputes on change.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarButtonDesignTokens.Dimensions {
    /**
     * Kotlin runs property initializers in declaration order. The ramps must stay above the Int
     * values that read them, or those initializers would see an unset ramp and fail.
     */
    override val avatarButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * The large and medium sizes share the same text size and leading ramps, but apply them to
     * different bases, 24 and 16.
     */
    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val avatarButtonLargeSizeBorderWidthRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val avatarButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val avatarButtonMediumSizeBorderWidthRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * This ramp steps by thirds (0.833, 1.0, 1.333) rather than by quarters, matching its base of
     * 24 below.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val avatarButtonSmallSizeBorderWidthRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val avatarButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Small-size text uses its own ramps, whose steps are tuned to the 16 leading and 14 size
     * bases instead of the 24 and 16 bases used by the larger sizes.
     */
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * The entries are near multiples of 1/14. For example, 0.857 × 14 is about 12, before
     * truncation.
     */
    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * toInt() truncates toward zero and does not round. A multiplier of 0.75 gives 0.75 × 16 = 12,
     * and 1.25 gives 20.
     */
    override val avatarButtonLargeSizeContentSpacing: Int = (avatarButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonLargeSizeTextLeading: Int = (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Truncation can drop most of a unit. 0.813 × 24 = 19.512 becomes 19, and 3.0 × 24 gives 72.
     */
    override val avatarButtonLargeSizeTextSize: Int = (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeVerticalPadding: Int = (avatarButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonLargeSizeBorderWidth: Int = (avatarButtonLargeSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonLargeSizeHorizontalPaddingEnd: Int = (avatarButtonLargeSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    /**
     * With a base of 32, the start padding runs from 0.75 × 32 = 24 up to 1.25 × 32 = 40.
     */
    override val avatarButtonLargeSizeHorizontalPaddingStart: Int = (avatarButtonLargeSizeHorizontalPaddingStartRamp.get(sizeRamp) * 32f).toInt()

    override val avatarButtonMediumSizeContentSpacing: Int = (avatarButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val avatarButtonMediumSizeTextLeading: Int = (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonMediumSizeTextSize: Int = (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonMediumSizeVerticalPadding: Int = (avatarButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonMediumSizeBorderWidth: Int = (avatarButtonMediumSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonMediumSizeHorizontalPaddingEnd: Int = (avatarButtonMediumSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Here truncation loses almost a whole unit. 0.833 × 24 = 19.992 yields 19, and 1.333 × 24 =
     * 31.992 yields 31.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStart: Int = (avatarButtonMediumSizeHorizontalPaddingStartRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonSmallSizeContentSpacing: Int = (avatarButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val avatarButtonSmallSizeBorderWidth: Int = (avatarButtonSmallSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonSmallSizeTextLeading: Int = (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The Int base 14 promotes to Float, so the product is still a Float before toInt(). For
     * example, 0.857 × 14 = 11.998 truncates to 11, not 12.
     */
    override val avatarButtonSmallSizeTextSize: Int = (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val avatarButtonSmallSizeVerticalPadding: Int = (avatarButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonSmallSizeHorizontalPaddingEnd: Int = (avatarButtonSmallSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonSmallSizeHorizontalPaddingStart: Int = (avatarButtonSmallSizeHorizontalPaddingStartRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Tracking, border radius and weight below are constants, so they stay the same whatever
     * sizeRamp is passed in.
     */
    override val avatarButtonLargeSizeTextTracking: Float = (-0.5f)

    override val avatarButtonMediumSizeTextTracking: Float = 0.0f

    override val avatarButtonSmallSizeTextTracking: Float = 0.0f

    /**
     * This value is fixed and, unlike the values above, is not multiplied by any ramp entry.
     */
    override val avatarButtonLargeSizeBorderRadius: Int = 1000

    override val avatarButtonLargeSizeTextWeight: Int = 400

    override val avatarButtonMediumSizeBorderRadius: Int = 1000

    override val avatarButtonMediumSizeTextWeight: Int = 500

    override val avatarButtonSmallSizeBorderRadius: Int = 1000

    override val avatarButtonSmallSizeTextWeight: Int = 500
  }

  /**
   * This class takes only sizeRamp. It repeats the text ramps and bases used in DimensionsImpl, so
   * both classes report the same text sizes only while both copies are kept identical.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AvatarButtonDesignTokens.Typographies {
    /**
     * These ramps must stay declared before the Int values below, for the same
     * initialization-order reason as in DimensionsImpl.
     */
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * For example, a multiplier of 1.167 gives 1.167 × 24 = 28.008, which truncates to 28.
     */
    override val avatarButtonLargeSizeTextLeading: Int = (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeTextSize: Int = (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonMediumSizeTextLeading: Int = (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonMediumSizeTextSize: Int = (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextLeading: Int = (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * This uses the same 14 base and truncation as the small text size in DimensionsImpl. For
     * example, 0.929 × 14 = 13.006 gives 13.
     */
    override val avatarButtonSmallSizeTextSize: Int = (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val avatarButtonLargeSizeTextTracking: Float = (-0.5f)

    override val avatarButtonMediumSizeTextTracking: Float = 0.0f

    override val avatarButtonSmallSizeTextTracking: Float = 0.0f

    override val avatarButtonLargeSizeTextWeight: Int = 400

    override val avatarButtonMediumSizeTextWeight: Int = 500

    override val avatarButtonSmallSizeTextWeight: Int = 500

    /**
     * All three sizes use the same font family constant. Only size, leading, tracking and weight
     * differ between them.
     */
    override val avatarButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
