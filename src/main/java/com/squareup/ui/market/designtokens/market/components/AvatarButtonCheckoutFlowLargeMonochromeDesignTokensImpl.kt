/*
 * Supplies avatar button design tokens in which colors and animations are empty objects, while
 * DimensionsImpl and TypographiesImpl derive sizes from the SizeRamp they are built with. Each
 * scaled size follows one path: a twelve-entry MarketRamp of multipliers, the entry MarketRamp.get
 * picks for sizeRamp, a fixed base value, then toInt. All values are computed once, during
 * construction, so an instance reflects only the sizeRamp passed to it. TypographiesImpl repeats
 * the text ramps, bases, tracking and weights that DimensionsImpl also declares.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class creates no DimensionsImpl or TypographiesImpl itself; each of those is
 * constructed separately with its own SizeRamp.
 */
class AvatarButtonCheckoutFlowLargeMonochromeDesignTokensImpl :
  AvatarButtonDesignTokens {
  /**
   * An object with an empty body compiles only if every Colors member has a default in the
   * interface, so both palettes yield exactly those defaults.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors =
    object : AvatarButtonDesignTokens.Colors {}
  override val darkColors: AvatarButtonDesignTokens.Colors =
    object : AvatarButtonDesignTokens.Colors {}
  /**
   * Same as the colors: every animation value comes from the interface's defaults.
   */
  override val animations: AvatarButtonDesignTokens.Animations =
    object : AvatarButtonDesignTokens.Animations {}

  /**
   * Each ramp-derived Int is multiplier times base, and toInt truncates toward zero, so any
   * fractional part of these positive products is dropped rather than rounded.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarButtonDesignTokens.Dimensions {
    // Each ramp is declared before the value scaled from it, so it is set when read.
    override val avatarButtonLargeSizeBorderRadius: Int = 1000
    override val avatarButtonLargeSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    /**
     * With a base of 1 the width equals the chosen multiplier: 1 for the first seven ramp entries
     * and 2 for the last five.
     */
    override val avatarButtonLargeSizeBorderWidth: Int =
      (avatarButtonLargeSizeBorderWidthRamp.get(sizeRamp) * 1).toInt()
    override val avatarButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    /**
     * Example: a multiplier of 0.75 gives 0.75 × 16 = 12, and 1.25 gives 20.
     */
    override val avatarButtonLargeSizeContentSpacing: Int =
      (avatarButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonLargeSizeHorizontalPaddingEnd: Int =
      (avatarButtonLargeSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4).toInt()
    override val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    /**
     * Start and end padding use different ramps and bases, so the padding is asymmetric. At a
     * multiplier of 1.0, start is 32 while end is 4; at 1.25, start is 40.
     */
    override val avatarButtonLargeSizeHorizontalPaddingStart: Int =
      (avatarButtonLargeSizeHorizontalPaddingStartRamp.get(sizeRamp) * 32).toInt()
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
        2.375f
      )
    /**
     * Example: 0.917 × 24 = 22.008, truncated to 22.
     */
    override val avatarButtonLargeSizeTextLeading: Int =
      (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3.0f
      )
    /**
     * Example: 0.813 × 24 = 19.512 becomes 19, and the top entry 3.0 gives 72.
     */
    override val avatarButtonLargeSizeTextSize: Int =
      (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24).toInt()
    /**
     * Tracking and weight are fixed, not scaled by sizeRamp. The large size uses -0.5 and 400,
     * while medium and small use 0.0 and 500.
     */
    override val avatarButtonLargeSizeTextTracking: Float = -0.5f
    override val avatarButtonLargeSizeTextWeight: Int = 400
    override val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    /**
     * Example: 0.5 × 4 = 2 at the low end of the ramp and 1.5 × 4 = 6 at the high end.
     */
    override val avatarButtonLargeSizeVerticalPadding: Int =
      (avatarButtonLargeSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * The medium block keeps the large block's structure, but content spacing uses base 8 with a
     * ramp topping out at 1.5, and start padding uses base 24.
     */
    override val avatarButtonMediumSizeBorderRadius: Int = 1000
    override val avatarButtonMediumSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    override val avatarButtonMediumSizeBorderWidth: Int =
      (avatarButtonMediumSizeBorderWidthRamp.get(sizeRamp) * 1).toInt()
    override val avatarButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonMediumSizeContentSpacing: Int =
      (avatarButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonMediumSizeHorizontalPaddingEnd: Int =
      (avatarButtonMediumSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4).toInt()
    override val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.833f, 0.833f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f
      )
    /**
     * Example: 0.833 × 24 = 19.992, which toInt turns into 19, not 20.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStart: Int =
      (avatarButtonMediumSizeHorizontalPaddingStartRamp.get(sizeRamp) * 24).toInt()
    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
        2.375f
      )
    override val avatarButtonMediumSizeTextLeading: Int =
      (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3.0f
      )
    /**
     * Text size uses base 18 while leading uses base 16. Example: 0.938 × 18 = 16.884 becomes 16.
     */
    override val avatarButtonMediumSizeTextSize: Int =
      (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val avatarButtonMediumSizeTextTracking: Float = 0.0f
    override val avatarButtonMediumSizeTextWeight: Int = 500
    override val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonMediumSizeVerticalPadding: Int =
      (avatarButtonMediumSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * The small block matches the medium block in border, content spacing, end padding and
     * vertical padding. Start padding and both text ramps differ.
     */
    override val avatarButtonSmallSizeBorderRadius: Int = 1000
    override val avatarButtonSmallSizeBorderWidthRamp: MarketRamp = MarketRamp(
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
      )
    override val avatarButtonSmallSizeBorderWidth: Int =
      (avatarButtonSmallSizeBorderWidthRamp.get(sizeRamp) * 1).toInt()
    override val avatarButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonSmallSizeContentSpacing: Int =
      (avatarButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()
    override val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonSmallSizeHorizontalPaddingEnd: Int =
      (avatarButtonSmallSizeHorizontalPaddingEndRamp.get(sizeRamp) * 4).toInt()
    override val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )
    /**
     * Example: 0.75 × 16 = 12 and 1.25 × 16 = 20.
     */
    override val avatarButtonSmallSizeHorizontalPaddingStart: Int =
      (avatarButtonSmallSizeHorizontalPaddingStartRamp.get(sizeRamp) * 16).toInt()
    /**
     * This leading ramp has its own multipliers, unlike the shared large/medium one, and it
     * repeats 1.091 at two neighboring entries.
     */
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
        2.455f
      )
    /**
     * Example: 0.818 × 16 = 13.088, truncated to 13.
     */
    override val avatarButtonSmallSizeTextLeading: Int =
      (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
        3.214f
      )
    /**
     * Example: 0.857 × 16 = 13.712 becomes 13, and the top entry 3.214 gives 51.424, so 51.
     */
    override val avatarButtonSmallSizeTextSize: Int =
      (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonSmallSizeTextTracking: Float = 0.0f
    override val avatarButtonSmallSizeTextWeight: Int = 500
    override val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )
    override val avatarButtonSmallSizeVerticalPadding: Int =
      (avatarButtonSmallSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
  }

  /**
   * Holds the same text leading, size, tracking and weight values as DimensionsImpl, plus a font
   * family per size. The ramps and bases are literal copies, so editing one class leaves the other
   * unchanged and the two can drift apart.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AvatarButtonDesignTokens.Typographies {
    /**
     * All three sizes share this font family; only ramps, bases, tracking and weight tell them
     * apart.
     */
    override val avatarButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
        2.375f
      )
    override val avatarButtonLargeSizeTextLeading: Int =
      (avatarButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3.0f
      )
    /**
     * Must match avatarButtonLargeSizeTextSize in DimensionsImpl for both token sets to agree;
     * with multiplier 1.125 both give 27.
     */
    override val avatarButtonLargeSizeTextSize: Int =
      (avatarButtonLargeSizeTextSizeRamp.get(sizeRamp) * 24).toInt()
    override val avatarButtonLargeSizeTextTracking: Float = -0.5f
    override val avatarButtonLargeSizeTextWeight: Int = 400
    override val avatarButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f,
        2.375f
      )
    override val avatarButtonMediumSizeTextLeading: Int =
      (avatarButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3.0f
      )
    /**
     * Medium text size uses base 18 against a leading base of 16, as in DimensionsImpl.
     */
    override val avatarButtonMediumSizeTextSize: Int =
      (avatarButtonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val avatarButtonMediumSizeTextTracking: Float = 0.0f
    override val avatarButtonMediumSizeTextWeight: Int = 500
    override val avatarButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
        2.455f
      )
    override val avatarButtonSmallSizeTextLeading: Int =
      (avatarButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
        3.214f
      )
    /**
     * Example: at multiplier 1.0 small text is 16, the same as medium leading; at 3.214 it is 51.
     */
    override val avatarButtonSmallSizeTextSize: Int =
      (avatarButtonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val avatarButtonSmallSizeTextTracking: Float = 0.0f
    override val avatarButtonSmallSizeTextWeight: Int = 500
  }
}
