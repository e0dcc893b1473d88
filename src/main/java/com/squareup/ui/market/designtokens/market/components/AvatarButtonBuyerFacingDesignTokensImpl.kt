/*
 * Supplies the size-dependent measurements and text styles of an avatar button in large, medium
 * and small variants. Each scaled value is a fixed base multiplied by the factor that a
 * twelve-entry MarketRamp returns for the SizeRamp given to the constructor, then truncated to
 * Int. Property initializers run in declaration order, so every ramp is declared above the Int
 * that reads it; moving a derived value above its ramp would make it read a ramp that is not yet
 * initialized. TypographiesImpl repeats the text tokens of DimensionsImpl with the same ramps and
 * bases and adds font families.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are fixed, while dimensions and typographies are separate classes that
 * must be constructed with a SizeRamp.
 */
public class AvatarButtonBuyerFacingDesignTokensImpl : AvatarButtonDesignTokens {
  /**
   * Both color sets are empty anonymous objects, so light and dark mode get only what the Colors
   * interface itself provides and do not differ here.
   */
  override val lightColors: AvatarButtonDesignTokens.Colors = object : AvatarButtonDesignTokens.Colors {}
  override val darkColors: AvatarButtonDesignTokens.Colors = object : AvatarButtonDesignTokens.Colors {}
  /**
   * Empty as well, so animation values come only from the interface.
   */
  override val animations: AvatarButtonDesignTokens.Animations = object : AvatarButtonDesignTokens.Animations {}

  /**
   * Only sizeRamp affects any value; the two size-class parameters are stored but never read,
   * which the suppressions acknowledge.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    @Suppress("UNUSED") private val horizontalSizeClass: MarketHorizontalSizeClass,
    @Suppress("UNUSED") private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AvatarButtonDesignTokens.Dimensions {
    /**
     * Not multiplied by a ramp, so it stays 1000 at every size; the medium and small variants use
     * the same value.
     */
    override val avatarButtonLargeSizeBorderRadius: Int = 1000
    /**
     * Twelve factors, one of which is picked by sizeRamp. In every ramp of this file the fourth
     * entry is 1f, where the derived value equals its base.
     */
    override val avatarButtonLargeSizeBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    /**
     * With a base of 1 the width is 1 for the first seven ramp entries and 2 for the last five.
     */
    override val avatarButtonLargeSizeBorderWidth: Int =
      (1 * avatarButtonLargeSizeBorderWidthRamp[sizeRamp]).toInt()
    /**
     * The large variant tops out at 1.25, while the medium and small content spacing ramps go to
     * 1.5.
     */
    override val avatarButtonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * 16 * 0.75 = 12 at the low end, 16 at factor 1 and 16 * 1.25 = 20 at the high end.
     */
    override val avatarButtonLargeSizeContentSpacing: Int =
      (16 * avatarButtonLargeSizeContentSpacingRamp[sizeRamp]).toInt()
    override val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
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
     * 4 * 0.5 = 2, 4 * 1 = 4 and 4 * 1.5 = 6 are the only three results this ramp can give.
     */
    override val avatarButtonLargeSizeHorizontalPaddingEnd: Int =
      (4 * avatarButtonLargeSizeHorizontalPaddingEndRamp[sizeRamp]).toInt()
    override val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * The start padding base is eight times the end padding base: 32 * 0.75 = 24, 32 and 32 * 1.25
     * = 40.
     */
    override val avatarButtonLargeSizeHorizontalPaddingStart: Int =
      (32 * avatarButtonLargeSizeHorizontalPaddingStartRamp[sizeRamp]).toInt()
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * toInt truncates instead of rounding: 20 * 0.917 = 18.34 gives 18, and 20 * 2.375 = 47.5
     * gives 47.
     */
    override val avatarButtonLargeSizeTextLeading: Int =
      (20 * avatarButtonLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * 24 * 0.813 = 19.512 truncates to 19; the last entry gives 24 * 3 = 72.
     */
    override val avatarButtonLargeSizeTextSize: Int =
      (24 * avatarButtonLargeSizeTextSizeRamp[sizeRamp]).toInt()

    /**
     * Tracking and weight are plain constants and do not change with sizeRamp.
     */
    override val avatarButtonLargeSizeTextTracking: Float = -0.5f
    /**
     * The large text uses weight 400, whereas medium and small use 500.
     */
    override val avatarButtonLargeSizeTextWeight: Int =
      400
    override val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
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
     * Same ramp and base as the large end padding, so vertical and end padding are equal at every
     * size.
     */
    override val avatarButtonLargeSizeVerticalPadding: Int =
      (4 * avatarButtonLargeSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The medium border tokens match the large ones exactly; only spacing, padding and text bases
     * differ.
     */
    override val avatarButtonMediumSizeBorderRadius: Int = 1000
    override val avatarButtonMediumSizeBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    override val avatarButtonMediumSizeBorderWidth: Int =
      (1 * avatarButtonMediumSizeBorderWidthRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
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
     * This ramp reaches 1.5, so spacing runs from 8 * 0.75 = 6 up to 8 * 1.5 = 12.
     */
    override val avatarButtonMediumSizeContentSpacing: Int =
      (8 * avatarButtonMediumSizeContentSpacingRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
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
    override val avatarButtonMediumSizeHorizontalPaddingEnd: Int =
      (4 * avatarButtonMediumSizeHorizontalPaddingEndRamp[sizeRamp]).toInt()
    /**
     * Factors of 0.833 and 1.333 do not land on whole numbers when multiplied by the base of 24.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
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
     * Truncation drops almost a whole unit here: 24 * 0.833 = 19.992 becomes 19, and 24 * 1.333 =
     * 31.992 becomes 31.
     */
    override val avatarButtonMediumSizeHorizontalPaddingStart: Int =
      (24 * avatarButtonMediumSizeHorizontalPaddingStartRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * Same ramp as the large leading but a base of 16: 16 * 0.917 = 14.672 truncates to 14.
     */
    override val avatarButtonMediumSizeTextLeading: Int =
      (16 * avatarButtonMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * 16 * 0.813 = 13.008 truncates to 13, and the top entry gives 48.
     */
    override val avatarButtonMediumSizeTextSize: Int =
      (16 * avatarButtonMediumSizeTextSizeRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeTextTracking: Float = 0f
    override val avatarButtonMediumSizeTextWeight: Int =
      500
    override val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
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
    override val avatarButtonMediumSizeVerticalPadding: Int =
      (4 * avatarButtonMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Small keeps the same radius and border ramp as the larger variants.
     */
    override val avatarButtonSmallSizeBorderRadius: Int = 1000
    override val avatarButtonSmallSizeBorderWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    override val avatarButtonSmallSizeBorderWidth: Int =
      (1 * avatarButtonSmallSizeBorderWidthRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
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
     * Identical to the medium content spacing: 6, 8 or 12 depending on the ramp entry.
     */
    override val avatarButtonSmallSizeContentSpacing: Int =
      (8 * avatarButtonSmallSizeContentSpacingRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp = MarketRamp(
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
    override val avatarButtonSmallSizeHorizontalPaddingEnd: Int =
      (4 * avatarButtonSmallSizeHorizontalPaddingEndRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )
    /**
     * Half the large start base: 16 * 0.75 = 12, 16 and 16 * 1.25 = 20.
     */
    override val avatarButtonSmallSizeHorizontalPaddingStart: Int =
      (16 * avatarButtonSmallSizeHorizontalPaddingStartRamp[sizeRamp]).toInt()
    /**
     * Unlike the other leading ramps, the small one steps differently, for example 0.909 at the
     * third entry and 1.091 at the fifth.
     */
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * 16 * 0.818 = 13.088 gives 13, and 16 * 2.455 = 39.28 gives 39.
     */
    override val avatarButtonSmallSizeTextLeading: Int =
      (16 * avatarButtonSmallSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * 14 * 0.857 = 11.998 truncates to 11 rather than 12, and 14 * 3.214 = 44.996 truncates to 44.
     */
    override val avatarButtonSmallSizeTextSize: Int =
      (14 * avatarButtonSmallSizeTextSizeRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeTextTracking: Float = 0f
    override val avatarButtonSmallSizeTextWeight: Int =
      500
    override val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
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
     * Vertical padding is 2, 4 or 6 for every size variant in this class.
     */
    override val avatarButtonSmallSizeVerticalPadding: Int =
      (4 * avatarButtonSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()
  }

  /**
   * Takes only sizeRamp. Its leading, text size, tracking and weight tokens copy the ramps and
   * bases of DimensionsImpl, so both classes give equal values for the same SizeRamp; editing one
   * without the other makes them disagree.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AvatarButtonDesignTokens.Typographies {
    override val avatarButtonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * Gives the same 18 to 47 range as the large leading in DimensionsImpl.
     */
    override val avatarButtonLargeSizeTextLeading: Int =
      (20 * avatarButtonLargeSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * Same as the large text size in DimensionsImpl: 19 at the first entry, 24 at the fourth and
     * 72 at the last.
     */
    override val avatarButtonLargeSizeTextSize: Int =
      (24 * avatarButtonLargeSizeTextSizeRamp[sizeRamp]).toInt()

    override val avatarButtonLargeSizeTextTracking: Float = -0.5f
    override val avatarButtonLargeSizeTextWeight: Int =
      400
    override val avatarButtonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * 14 at the first entry, 16 at the fourth.
     */
    override val avatarButtonMediumSizeTextLeading: Int =
      (16 * avatarButtonMediumSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * 13 at the first entry, 16 at the fourth.
     */
    override val avatarButtonMediumSizeTextSize: Int =
      (16 * avatarButtonMediumSizeTextSizeRamp[sizeRamp]).toInt()

    override val avatarButtonMediumSizeTextTracking: Float = 0f
    override val avatarButtonMediumSizeTextWeight: Int =
      500
    override val avatarButtonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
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
     * 13 at the first entry, 16 at the fourth, 39 at the last.
     */
    override val avatarButtonSmallSizeTextLeading: Int =
      (16 * avatarButtonSmallSizeTextLeadingRamp[sizeRamp]).toInt()
    override val avatarButtonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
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
     * The first entry truncates 11.998 to 11, matching DimensionsImpl.
     */
    override val avatarButtonSmallSizeTextSize: Int =
      (14 * avatarButtonSmallSizeTextSizeRamp[sizeRamp]).toInt()

    override val avatarButtonSmallSizeTextTracking: Float = 0f
    override val avatarButtonSmallSizeTextWeight: Int =
      500
    /**
     * Font families exist only in this class and are the same for all three sizes, with no ramp.
     */
    override val avatarButtonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val avatarButtonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
