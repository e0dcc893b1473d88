/*
 * Supplies avatar button design tokens: colors and animations are empty objects, while typography
 * and dimensions are computed from a SizeRamp passed to the nested classes. Each scaled token
 * pairs a MarketRamp of twelve multipliers with an Int property. That property takes the ramp's
 * value for sizeRamp, multiplies it by a fixed base and truncates the result with toInt(). Every
 * value is a val set once during construction, so a different sizeRamp needs new TypographiesImpl
 * and DimensionsImpl instances. TypographiesImpl repeats the text ramps and bases found in
 * DimensionsImpl, so both report equal text values for the same sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Color and animation tokens take no SizeRamp, so they are plain properties here; only typography
 * and dimensions need the nested classes built with one.
 */
public class AvatarButtonCheckoutFlowLargeDesignTokensImpl : AvatarButtonDesignTokens {
  /**
   * The anonymous object overrides nothing, so anything Animations exposes comes from
   * AvatarButtonDesignTokens itself.
   */
  override val animations: AvatarButtonDesignTokens.Animations =
      object : AvatarButtonDesignTokens.Animations {}

  /**
   * Light and dark colors are separate instances with the same empty body, so anything they expose
   * comes from the Colors interface and is identical for both.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors =
      object : AvatarButtonDesignTokens.Colors {}

  override val darkColors: AvatarButtonDesignTokens.Colors =
      object : AvatarButtonDesignTokens.Colors {}

  /**
   * Only sizeRamp drives the values here; font families, tracking and weights are constants.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AvatarButtonDesignTokens.Typographies {
    /**
     * Kotlin runs property initializers in declaration order, so each ramp must stay above the Int
     * that reads it; if moved below, get would be called on a still-null field during
     * construction.
     */
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * The result is truncated, not rounded: a multiplier of 0.917 gives 22.008, stored as 22, and
     * 1.0 gives 24.
     */
    override val avatarButtonLargeSizeTextLeading: Int =
        (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * With 0.813 the size is 19.512, stored as 19; with 3.0 it is 72.
     */
    override val avatarButtonLargeSizeTextSize: Int =
        (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeTextTracking: Float = -0.5f

    override val avatarButtonLargeSizeTextWeight: Int = 400

    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * This is the same ramp as the large leading but with base 16, so 1.333 yields 21.328, stored
     * as 21.
     */
    override val avatarButtonMediumSizeTextLeading: Int =
        (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * The size base of 18 differs from the leading base of 16; a multiplier of 0.875 gives 15.75,
     * stored as 15.
     */
    override val avatarButtonMediumSizeTextSize: Int =
        (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val avatarButtonMediumSizeTextTracking: Float = 0.0f

    override val avatarButtonMediumSizeTextWeight: Int = 500

    /**
     * Small text uses its own ramps, with finer steps such as 0.818 and 1.091 instead of the large
     * and medium values.
     */
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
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
     * 0.818 × 16 = 13.088, stored as 13.
     */
    override val avatarButtonSmallSizeTextLeading: Int =
        (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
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
     * 3.214 × 16 = 51.424, stored as 51; a multiplier of 1.0 gives 16.
     */
    override val avatarButtonSmallSizeTextSize: Int =
        (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextTracking: Float = 0.0f

    override val avatarButtonSmallSizeTextWeight: Int = 500

    /**
     * All three sizes use the same family, and it does not vary with sizeRamp.
     */
    override val avatarButtonSmallSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Large, medium and small each get border, spacing, padding and text tokens. The text tokens
   * duplicate TypographiesImpl line for line, so editing a text ramp or base in only one class
   * leaves the other reporting the old value.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AvatarButtonDesignTokens.Dimensions {
    /**
     * The border radius is a fixed value that sizeRamp does not scale.
     */
    override val avatarButtonLargeSizeBorderRadius: Int = 1000

    override val avatarButtonLargeSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
      )

    /**
     * The base is 1, so the width is just the ramp value: 1 or 2, the only values this ramp holds.
     */
    override val avatarButtonLargeSizeBorderWidth: Int =
        (avatarButtonLargeSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
      )

    /**
     * With base 16, 0.75 gives 12 and 1.25 gives 20, the smallest and largest values this spacing
     * can take.
     */
    override val avatarButtonLargeSizeContentSpacing: Int =
        (avatarButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * Base 4 keeps end padding small: 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6.
     */
    override val avatarButtonLargeSizeHorizontalPaddingEnd: Int =
        (avatarButtonLargeSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
      )

    /**
     * Start padding uses base 32 against 4 for the end, so at a 1.0 multiplier the start is 32 and
     * the end is 4.
     */
    override val avatarButtonLargeSizeHorizontalPaddingStart: Int =
        (avatarButtonLargeSizeHorizontalPaddingStartRamp.get(sizeRamp) * 32f).toInt()

    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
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

    override val avatarButtonLargeSizeTextLeading: Int =
        (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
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

    override val avatarButtonLargeSizeTextSize: Int =
        (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonLargeSizeTextTracking: Float = -0.5f

    override val avatarButtonLargeSizeTextWeight: Int = 400

    override val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * Vertical padding has the same ramp and base as the end padding, so the two come out equal
     * for any sizeRamp.
     */
    override val avatarButtonLargeSizeVerticalPadding: Int =
        (avatarButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonMediumSizeBorderRadius: Int = 1000

    override val avatarButtonMediumSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
      )

    override val avatarButtonMediumSizeBorderWidth: Int =
        (avatarButtonMediumSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * Medium spacing has base 8 and tops out at 1.5, so it spans 6 to 12, against 12 to 20 for
     * large.
     */
    override val avatarButtonMediumSizeContentSpacing: Int =
        (avatarButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    override val avatarButtonMediumSizeHorizontalPaddingEnd: Int =
        (avatarButtonMediumSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1.0f,
        1.0f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
      )

    /**
     * 0.833 × 24 = 19.992 and 1.333 × 24 = 31.992; toInt() drops the fraction, giving 19 and 31
     * rather than 20 and 32.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStart: Int =
        (avatarButtonMediumSizeHorizontalPaddingStartRamp.get(sizeRamp) * 24f).toInt()

    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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

    override val avatarButtonMediumSizeTextLeading: Int =
        (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * This matches TypographiesImpl.avatarButtonMediumSizeTextSize, since the ramp and the base of
     * 18 are the same there.
     */
    override val avatarButtonMediumSizeTextSize: Int =
        (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18f).toInt()

    override val avatarButtonMediumSizeTextTracking: Float = 0.0f

    override val avatarButtonMediumSizeTextWeight: Int = 500

    override val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * This has the same ramp and base as the medium end padding, so the two are always equal.
     */
    override val avatarButtonMediumSizeVerticalPadding: Int =
        (avatarButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonSmallSizeBorderRadius: Int = 1000

    override val avatarButtonSmallSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
        2.0f,
      )

    override val avatarButtonSmallSizeBorderWidth: Int =
        (avatarButtonSmallSizeBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val avatarButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * The ramp and base are the same as for medium spacing, so small and medium content spacing
     * always match.
     */
    override val avatarButtonSmallSizeContentSpacing: Int =
        (avatarButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    override val avatarButtonSmallSizeHorizontalPaddingEnd: Int =
        (avatarButtonSmallSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4f).toInt()

    override val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1.0f,
        1.0f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
      )

    /**
     * This uses the same ramp as the large start padding but base 16 instead of 32, so before
     * truncation it is half the large value: 1.25 gives 20 here and 40 there.
     */
    override val avatarButtonSmallSizeHorizontalPaddingStart: Int =
        (avatarButtonSmallSizeHorizontalPaddingStartRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1.0f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
      )

    override val avatarButtonSmallSizeTextLeading: Int =
        (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1.0f,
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
     * This matches TypographiesImpl.avatarButtonSmallSizeTextSize for the same sizeRamp, e.g. 13
     * for a multiplier of 0.857 (13.712 truncated).
     */
    override val avatarButtonSmallSizeTextSize: Int =
        (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val avatarButtonSmallSizeTextTracking: Float = 0.0f

    override val avatarButtonSmallSizeTextWeight: Int = 500

    override val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1.0f,
        1.0f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
      )

    /**
     * This has the same ramp and base as the small end padding, so the two are equal for every
     * sizeRamp.
     */
    override val avatarButtonSmallSizeVerticalPadding: Int =
        (avatarButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 4f).toInt()
  }
}
