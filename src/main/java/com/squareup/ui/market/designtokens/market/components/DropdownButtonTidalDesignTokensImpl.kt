/*
 * Supplies dropdown button design tokens for the Tidal theme. The outer object hands out color and
 * animation token objects, while DimensionsImpl and TypographiesImpl turn a SizeRamp into concrete
 * sizes. Each scaled size has a twelve-entry MarketRamp. The Int beside it takes the Float from
 * get(sizeRamp), multiplies it by a base number and truncates it with toInt(). All values are
 * computed once, at construction, in declaration order, so a different SizeRamp needs a new
 * instance. TypographiesImpl repeats the text tokens of DimensionsImpl and adds font families.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Top-level token set. It carries only the colors and animations. Sizes and typography come from
 * the nested classes, which must be built separately with a SizeRamp.
 */
public class DropdownButtonTidalDesignTokensImpl : DropdownButtonDesignTokens {

  /**
   * Each instance builds its own light, dark and animation objects once, at construction. None of
   * the three depends on any SizeRamp.
   */
  public override val lightColors: DropdownButtonDesignTokens.Colors =
    DropdownButtonTidalLightColors()

  public override val darkColors: DropdownButtonDesignTokens.Colors =
    DropdownButtonTidalDarkColors()

  public override val animations: DropdownButtonDesignTokens.Animations =
    DropdownButtonTidalAnimations()

  /**
   * Computes every dimension in its initializers, so each value is fixed for the sizeRamp given at
   * construction. Kotlin runs property initializers top to bottom. Each derived Int must stay
   * below the ramp it reads; otherwise that ramp is still unset when get(sizeRamp) is called.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DropdownButtonDesignTokens.Dimensions {
    // Fixed radius, independent of sizeRamp. It is far larger than any minimum height computed
    // below, whose largest value is 148.
    public override val dropdownButtonBorderRadius: Int = 1000

    // The fourth entry is 1 in every ramp of this file, so at that position the base number comes
    // through unchanged.
    public override val dropdownButtonFocusRingBorderSizeRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f,
          1f, 1f, 1f, 2f,
          2f, 2f, 2f, 2f)

    // The base is 2, so this ramp can only produce 1, 2 or 4 (0.5, 1 and 2 each times 2).
    public override val dropdownButtonFocusRingBorderSize: Int =
        (dropdownButtonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()

    public override val dropdownButtonFocusRingBufferSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f,
          1f, 2f, 2f, 2f,
          2f, 2f, 2f, 2f)

    // The buffer ramp holds only 1 and 2, so the buffer is either 2 or 4.
    public override val dropdownButtonFocusRingBufferSize: Int =
        (dropdownButtonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

    // Stays 32 at every sizeRamp, while the large minimum height scales from 56 to 148. The
    // corners therefore get relatively smaller as the ramp grows.
    public override val dropdownButtonLargeSizeBorderRadius: Int = 32

    public override val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    // The base is 8: 0.75 gives 6, 1 gives 8 and 1.5 gives 12. The medium and small sizes use the
    // same ramp and base.
    public override val dropdownButtonLargeSizeContentSpacing: Int =
        (dropdownButtonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    public override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f,
          1f, 1.25f, 1.25f, 1.5f,
          1.75f, 2f, 2.25f, 2.5f)

    // The disclosure indicator height and width are plain 16s that do not read the ramp above. The
    // ramp is handed out as is, for whoever scales the icon.
    public override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonLargeSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.667f, 1.833f, 2f)

    // The same applies here: the icon is fixed at 24 by 24, and the icon ramp is exposed
    // unapplied.
    public override val dropdownButtonLargeSizeIconHeight: Int = 24

    public override val dropdownButtonLargeSizeIconWidth: Int = 24

    public override val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f,
          1.125f, 1.25f, 1.25f, 1.5f,
          1.688f, 1.938f, 2.188f, 2.313f)

    // toInt() truncates rather than rounds. For example, 2.313 × 64 = 148.032 gives 148, and 0.875
    // × 64 = 56.
    public override val dropdownButtonLargeSizeMinimumHeight: Int =
        (dropdownButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    // Kept as a Float and not multiplied by anything here. Its use against the height is left to
    // the caller.
    public override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float = 1.75f

    public override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f,
          1.333f, 1.667f, 1.667f, 1.667f,
          1.667f, 1.667f, 1.667f, 1.667f)

    // 0.833 × 24 = 19.992, which truncates to 19, not 20. Small ramp factors can therefore land
    // one unit below the rounded value.
    public override val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    // The base is 20: 0.8 gives 16 and 1.2 gives 24.
    public override val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f,
          1.333f, 1.667f, 1.667f, 1.667f,
          1.667f, 1.667f, 1.667f, 1.667f)

    // The primary, secondary and tertiary ranks use identical ramps and bases in every size. They
    // are still separate values, so a change to one rank must be repeated where the ranks are
    // meant to match.
    public override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    public override val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f,
          1.333f, 1.667f, 1.667f, 1.667f,
          1.667f, 1.667f, 1.667f, 1.667f)

    // This is the same calculation as the primary rank above, giving 19 at the smallest positions
    // and 40 (1.667 × 24 = 40.008) at the top.
    public override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    public override val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.75f, 2.042f, 2.375f)

    // Leading uses a base of 24: 0.917 gives 22.008, so 22, and the last entry 2.375 gives 57.
    // TypographiesImpl holds the same ramp and base.
    override val dropdownButtonLargeSizeTextLeading: Int =
        (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f,
          1.125f, 1.25f, 1.375f, 1.5f,
          1.813f, 2.188f, 2.625f, 3f)

    // The base is 16: 0.813 gives 13.008, so 13, and the last entry 3 gives 48. The medium size
    // uses the same ramp and base.
    override val dropdownButtonLargeSizeTextSize: Int =
        (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    // Tracking and weight are constants. Unlike the text size and leading, they do not change with
    // sizeRamp.
    public override val dropdownButtonLargeSizeTextTracking: Float = 0f

    override val dropdownButtonLargeSizeTextWeight: Int = 500

    // This is a fixed medium corner radius, between the large value of 32 and the small value of
    // 20.
    public override val dropdownButtonMediumSizeBorderRadius: Int = 24

    public override val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    public override val dropdownButtonMediumSizeContentSpacing: Int =
        (dropdownButtonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    public override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f,
          1f, 1.25f, 1.25f, 1.5f,
          1.75f, 2f, 2.25f, 2.5f)

    public override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonMediumSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.667f, 1.833f, 2f)

    public override val dropdownButtonMediumSizeIconHeight: Int = 24

    public override val dropdownButtonMediumSizeIconWidth: Int = 24

    public override val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f,
          1.167f, 1.333f, 1.333f, 1.333f,
          1.5f, 1.75f, 1.917f, 2.167f)

    // The base is 48: 0.833 gives 39.984, so 39, and 2.167 gives 104.016, so 104.
    public override val dropdownButtonMediumSizeMinimumHeight: Int =
        (dropdownButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float = 1.75f

    public override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    // The base is 20: 0.667 gives 13.34, so 13, and 0.833 gives 16.66, so 16. Only the third
    // position differs from the vertical ramp below.
    public override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    // The base is 12: 0.667 gives 8.004, so 8, and 1.333 gives 15.996, so 15 after truncation.
    public override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    public override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    public override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    public override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f,
          1f, 1.333f, 1.333f, 1.333f,
          1.333f, 1.333f, 1.333f, 1.333f)

    public override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.75f, 2.042f, 2.375f)

    // This is identical to the large text leading. Medium and large text scale the same way, and
    // only their padding, height and radius differ.
    override val dropdownButtonMediumSizeTextLeading: Int =
        (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f,
          1.125f, 1.25f, 1.375f, 1.5f,
          1.813f, 2.188f, 2.625f, 3f)

    override val dropdownButtonMediumSizeTextSize: Int =
        (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonMediumSizeTextTracking: Float = 0f

    override val dropdownButtonMediumSizeTextWeight: Int = 500

    // This is the fixed small corner radius. The small minimum height starts at 40, so 20 is half
    // of it at the first four positions.
    public override val dropdownButtonSmallSizeBorderRadius: Int = 20

    public override val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    public override val dropdownButtonSmallSizeContentSpacing: Int =
        (dropdownButtonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    public override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f,
          1f, 1.25f, 1.25f, 1.5f,
          1.75f, 2f, 2.25f, 2.5f)

    public override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int = 16

    public override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int = 16

    public override val dropdownButtonSmallSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.667f, 1.833f, 2f)

    public override val dropdownButtonSmallSizeIconHeight: Int = 24

    public override val dropdownButtonSmallSizeIconWidth: Int = 24

    public override val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f,
          1.2f, 1.4f, 1.4f, 1.4f,
          1.6f, 1.8f, 2.1f, 2.3f)

    // The base is 40, and the first four entries are 1, so the height stays 40 up to the fourth
    // position. The entry 1.6 gives 64.
    public override val dropdownButtonSmallSizeMinimumHeight: Int =
        (dropdownButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    public override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float = 1.75f

    public override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    // The base is 16: 0.6 gives 9.6, so 9, and 1.2 gives 19.2, so 19.
    public override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    // The base is 8: 0.75 gives 6 and 1.5 gives 12. This matches the content spacing ramp of every
    // size.
    public override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    public override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    public override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.6f, 0.6f, 0.8f, 1f,
          1f, 1.2f, 1.2f, 1.2f,
          1.2f, 1.2f, 1.2f, 1.2f)

    public override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int =
        (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f,
          1f, 1.5f, 1.5f, 1.5f,
          1.5f, 1.5f, 1.5f, 1.5f)

    public override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int =
        (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f,
          1.091f, 1.091f, 1.273f, 1.455f,
          1.636f, 1.818f, 2.045f, 2.455f)

    // Small text has its own leading ramp with a base of 22. Here 0.818 gives 17.996, which
    // truncates to 17, a full unit below the rounded value.
    override val dropdownButtonSmallSizeTextLeading: Int =
        (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f,
          1.143f, 1.286f, 1.429f, 1.571f,
          1.929f, 2.286f, 2.714f, 3.214f)

    // The base is 14: 0.857 gives 11.998, so 11, and 3.214 gives 44.996, so 44. Near-integer
    // products here all fall just short and lose one.
    override val dropdownButtonSmallSizeTextSize: Int =
        (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    public override val dropdownButtonSmallSizeTextTracking: Float = 0f

    override val dropdownButtonSmallSizeTextWeight: Int = 500

    // Both are fixed at 0 Ints for the tertiary rank, with no ramp, so they do not vary with
    // sizeRamp.
    public override val dropdownButtonTertiaryRankBorderWidth: Int = 0

    public override val dropdownButtonTertiaryRankUnderline: Int = 0
  }

  /**
   * Needs only sizeRamp and repeats the text leading, size, tracking and weight of DimensionsImpl
   * with the same ramps and bases. An edit to a text token in one class must be copied to the
   * other, or the two will report different sizes for the same SizeRamp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : DropdownButtonDesignTokens.Typographies {
    /**
     * The same rule as in DimensionsImpl applies: each derived Int here reads a ramp declared just
     * above it, so the declaration order must be kept.
     */
    override val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * For example, 0.917 × 24 gives 22.008, so 22. This matches DimensionsImpl for the same
     * sizeRamp.
     */
    override val dropdownButtonLargeSizeTextLeading: Int =
        (dropdownButtonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f,
          1.125f, 1.25f, 1.375f, 1.5f,
          1.813f, 2.188f, 2.625f, 3f)

    /**
     * For example, 0.813 × 16 gives 13.008, so 13, which must equal the large text size reported
     * by DimensionsImpl.
     */
    override val dropdownButtonLargeSizeTextSize: Int =
        (dropdownButtonLargeSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonLargeSizeTextTracking: Float = 0f

    override val dropdownButtonLargeSizeTextWeight: Int = 500

    override val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f,
          1f, 1.167f, 1.167f, 1.333f,
          1.5f, 1.75f, 2.042f, 2.375f)

    override val dropdownButtonMediumSizeTextLeading: Int =
        (dropdownButtonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val dropdownButtonMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f,
          1.125f, 1.25f, 1.375f, 1.5f,
          1.813f, 2.188f, 2.625f, 3f)

    override val dropdownButtonMediumSizeTextSize: Int =
        (dropdownButtonMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val dropdownButtonMediumSizeTextTracking: Float = 0f

    override val dropdownButtonMediumSizeTextWeight: Int = 500

    override val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f,
          1.091f, 1.091f, 1.273f, 1.455f,
          1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * 0.818 × 22 gives 17.996, which truncates to 17, the same as the small leading in
     * DimensionsImpl.
     */
    override val dropdownButtonSmallSizeTextLeading: Int =
        (dropdownButtonSmallSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val dropdownButtonSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f,
          1.143f, 1.286f, 1.429f, 1.571f,
          1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * 0.857 × 14 gives 11.998, so 11. This agrees with DimensionsImpl only while both ramps stay
     * identical.
     */
    override val dropdownButtonSmallSizeTextSize: Int =
        (dropdownButtonSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    public override val dropdownButtonSmallSizeTextTracking: Float = 0f

    override val dropdownButtonSmallSizeTextWeight: Int = 500

    /**
     * All three sizes use the same font family constant. Only this class carries font families;
     * DimensionsImpl has none.
     */
    override val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
