/*
 * Turns the twelve-step `MarketRamp` multipliers into concrete integer dimensions and typography
 * values for the dropdown button, scaled by the `SizeRamp` passed to each nested class. The outer
 * class only hands out the light and dark colour sets and the animations, each built once per
 * instance. `DimensionsImpl` and `TypographiesImpl` compute every derived value once, at
 * construction, as the value looked up from a ramp for the given `sizeRamp` times a fixed base,
 * then truncated by `toInt()`. Both classes use identical ramps and bases for text leading, size,
 * tracking and weight, so for the same `sizeRamp` they report equal text values.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the colour and animation tokens; the size-dependent tokens live in the nested
 * classes, which callers construct separately with a `SizeRamp`.
 */
class DropdownButtonMarketDesignTokensImpl : DropdownButtonDesignTokens {
  override val lightColors: DropdownButtonDesignTokens.Colors = DropdownButtonLightColors()
  override val darkColors: DropdownButtonDesignTokens.Colors = DropdownButtonDarkColors()
  override val animations: DropdownButtonDesignTokens.Animations = DropdownButtonAnimations()

  /**
   * Kotlin runs these property initializers top to bottom, so each derived value must be declared
   * below the ramp or constant it reads. Moving one above its source would make it read an
   * uninitialized property during construction. All values are fixed once constructed, so a
   * different `sizeRamp` needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DropdownButtonDesignTokens.Dimensions {
    // Shared corner radius; the large, medium and small border radii below copy this value, so
    // they must stay declared after it.
    override val dropdownButtonBorderRadius = 6
    override val dropdownButtonFocusRingBorderSizeRamp = MarketRamp(.5f, .5f, .5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    // Base of 2: a lookup of .5 gives 1, and a lookup of 2 gives 4.
    override val dropdownButtonFocusRingBorderSize = (dropdownButtonFocusRingBorderSizeRamp[sizeRamp] * 2f).toInt()
    override val dropdownButtonFocusRingBufferSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    // Also base 2, so the buffer is 2 for a lookup of 1 and 4 for a lookup of 2.
    override val dropdownButtonFocusRingBufferSize = (dropdownButtonFocusRingBufferSizeRamp[sizeRamp] * 2f).toInt()
    override val dropdownButtonLargeSizeContentSpacingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonLargeSizeBorderRadius = dropdownButtonBorderRadius
    // Base of 8: .75 gives 6, 1 gives 8, and 1.5 gives 12. Medium and small content spacing use
    // the same ramp and base.
    override val dropdownButtonLargeSizeContentSpacing = (dropdownButtonLargeSizeContentSpacingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonLargeSizeDisclosureIndicatorIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    // Fixed at 16 whatever the `sizeRamp`; the disclosure indicator ramp above is exposed as its
    // own property and is not applied here.
    override val dropdownButtonLargeSizeDisclosureIndicatorIconHeight = 16
    override val dropdownButtonLargeSizeDisclosureIndicatorIconWidth = 16
    override val dropdownButtonLargeSizeIconRamp = MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    // Fixed at 24 regardless of `sizeRamp`; the icon ramp above is not applied to this height or
    // to the width.
    override val dropdownButtonLargeSizeIconHeight = 24
    override val dropdownButtonLargeSizeIconWidth = 24
    override val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp = MarketRamp(.833f, .833f, .833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    // Base of 24: 1.333 gives 31.992, which `toInt()` truncates to 31, while 1.667 gives 40.008,
    // which becomes 40. Secondary and tertiary ranks repeat this ramp and base.
    override val dropdownButtonLargeSizePrimaryRankHorizontalPadding = (dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(.8f, .8f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    // Base of 20: .8 gives 16, and 1.2 gives 24.
    override val dropdownButtonLargeSizePrimaryRankVerticalPadding = (dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(.833f, .833f, .833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding = (dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(.8f, .8f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonLargeSizeSecondaryRankVerticalPadding = (dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(.833f, .833f, .833f, 1f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f)
    override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding = (dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(.8f, .8f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonLargeSizeTertiaryRankVerticalPadding = (dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 20f).toInt()
    override val dropdownButtonLargeSizeTextLeadingRamp = MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    // Base of 24: .917 gives 22.008, which becomes 22, and 2.375 gives 57.
    override val dropdownButtonLargeSizeTextLeading = (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonLargeSizeTextSizeRamp = MarketRamp(.813f, .875f, .938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    // Base of 16: .813 gives 13.008, which becomes 13, and 3 gives 48.
    override val dropdownButtonLargeSizeTextSize = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonLargeSizeTextTracking = 0f
    // A numeric weight in the usual 100–900 scale, where 500 sits one step above regular. It is
    // the same for all three sizes.
    override val dropdownButtonLargeSizeTextWeight = 500
    override val dropdownButtonLargeSizeMinimumHeightRamp = MarketRamp(.875f, .875f, .938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    // Base of 64: .938 gives 60.032, which becomes 60, and 2.313 gives 148.032, which becomes 148.
    override val dropdownButtonLargeSizeMinimumHeight = (dropdownButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64f).toInt()
    // Stored as a plain factor, not scaled by `sizeRamp`.
    override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonMediumSizeContentSpacingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonMediumSizeBorderRadius = dropdownButtonBorderRadius
    override val dropdownButtonMediumSizeContentSpacing = (dropdownButtonMediumSizeContentSpacingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonMediumSizeDisclosureIndicatorIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val dropdownButtonMediumSizeDisclosureIndicatorIconHeight = 16
    override val dropdownButtonMediumSizeDisclosureIndicatorIconWidth = 16
    override val dropdownButtonMediumSizeIconRamp = MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val dropdownButtonMediumSizeIconHeight = 24
    override val dropdownButtonMediumSizeIconWidth = 24
    override val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp = MarketRamp(.667f, .667f, .833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    // Base of 16: .667 gives 10.672, which truncates to 10, and .833 gives 13.328, which becomes
    // 13.
    override val dropdownButtonMediumSizePrimaryRankHorizontalPadding = (dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(.667f, .667f, .667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    // Base of 12: .667 gives 8.004, which becomes 8, but 1.333 gives 15.996, which truncates to
    // 15, not 16.
    override val dropdownButtonMediumSizePrimaryRankVerticalPadding = (dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(.667f, .667f, .833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding = (dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(.667f, .667f, .667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeSecondaryRankVerticalPadding = (dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(.667f, .667f, .833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding = (dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(.667f, .667f, .667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val dropdownButtonMediumSizeTertiaryRankVerticalPadding = (dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonMediumSizeTextLeadingRamp = MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val dropdownButtonMediumSizeTextLeading = (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonMediumSizeTextSizeRamp = MarketRamp(.813f, .875f, .938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val dropdownButtonMediumSizeTextSize = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonMediumSizeTextTracking = 0f
    override val dropdownButtonMediumSizeTextWeight = 500
    override val dropdownButtonMediumSizeMinimumHeightRamp = MarketRamp(.833f, .833f, .833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    // Base of 48: .833 gives 39.984, so truncation yields 39 rather than 40, while 2.167 gives
    // 104.016, which becomes 104.
    override val dropdownButtonMediumSizeMinimumHeight = (dropdownButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48f).toInt()
    override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.5f
    override val dropdownButtonSmallSizeContentSpacingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonSmallSizeBorderRadius = dropdownButtonBorderRadius
    override val dropdownButtonSmallSizeContentSpacing = (dropdownButtonSmallSizeContentSpacingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonSmallSizeDisclosureIndicatorIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f, 2.5f)
    override val dropdownButtonSmallSizeDisclosureIndicatorIconHeight = 16
    override val dropdownButtonSmallSizeDisclosureIndicatorIconWidth = 16
    override val dropdownButtonSmallSizeIconRamp = MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val dropdownButtonSmallSizeIconHeight = 24
    override val dropdownButtonSmallSizeIconWidth = 24
    override val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp = MarketRamp(.6f, .6f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    // Base of 12: .6 gives 7.2, which becomes 7, .8 gives 9.6, which becomes 9, and 1.2 gives
    // 14.4, which becomes 14.
    override val dropdownButtonSmallSizePrimaryRankHorizontalPadding = (dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    // Base of 8: .75 gives 6, and 1.5 gives 12.
    override val dropdownButtonSmallSizePrimaryRankVerticalPadding = (dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp = MarketRamp(.6f, .6f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding = (dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonSmallSizeSecondaryRankVerticalPadding = (dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp = MarketRamp(.6f, .6f, .8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding = (dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 12f).toInt()
    override val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp = MarketRamp(.75f, .75f, .75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val dropdownButtonSmallSizeTertiaryRankVerticalPadding = (dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 8f).toInt()
    override val dropdownButtonSmallSizeTextLeadingRamp = MarketRamp(.818f, .818f, .909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    // Base of 22, unlike the 24 used for medium and large: .818 gives 17.996, which truncates to
    // 17, and 2.455 gives 54.01, which becomes 54.
    override val dropdownButtonSmallSizeTextLeading = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val dropdownButtonSmallSizeTextSizeRamp = MarketRamp(.857f, .857f, .929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    // Base of 14: at .857 the product is 11.998, and `toInt()` drops the fraction to 11. At 1 it
    // is 14, and at 3.214 it is 44.996, which becomes 44.
    override val dropdownButtonSmallSizeTextSize = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()
    override val dropdownButtonSmallSizeTextTracking = 0f
    override val dropdownButtonSmallSizeTextWeight = 500
    override val dropdownButtonSmallSizeMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    // Base of 40: the first four steps give 40, and 2.3 gives 92.
    override val dropdownButtonSmallSizeMinimumHeight = (dropdownButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40f).toInt()
    override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.5f
    // Plain zero constants for the tertiary rank, not read from any ramp.
    override val dropdownButtonTertiaryRankBorderWidth = 0
    override val dropdownButtonTertiaryRankUnderline = 0
  }

  /**
   * Repeats the text values of `DimensionsImpl` and adds the font family. A change to a text ramp
   * or base here must be mirrored there, or the two classes will disagree for the same `sizeRamp`.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DropdownButtonDesignTokens.Typographies {
    override val dropdownButtonLargeSizeTextLeadingRamp =
      MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * Same ramp and base of 24 as the dimensions version, so a lookup of 1.167 gives 28.008, which
     * becomes 28, in both places.
     */
    override val dropdownButtonLargeSizeTextLeading =
      (dropdownButtonLargeSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonLargeSizeTextSizeRamp =
      MarketRamp(.813f, .875f, .938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Base of 16, truncated: 1.813 gives 29.008, which becomes 29.
     */
    override val dropdownButtonLargeSizeTextSize = (dropdownButtonLargeSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonLargeSizeTextTracking = 0f
    override val dropdownButtonLargeSizeTextWeight = 500
    override val dropdownButtonMediumSizeTextLeadingRamp =
      MarketRamp(.917f, .917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val dropdownButtonMediumSizeTextLeading =
      (dropdownButtonMediumSizeTextLeadingRamp[sizeRamp] * 24f).toInt()
    override val dropdownButtonMediumSizeTextSizeRamp =
      MarketRamp(.813f, .875f, .938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    override val dropdownButtonMediumSizeTextSize = (dropdownButtonMediumSizeTextSizeRamp[sizeRamp] * 16f).toInt()
    override val dropdownButtonMediumSizeTextTracking = 0f
    override val dropdownButtonMediumSizeTextWeight = 500
    override val dropdownButtonSmallSizeTextLeadingRamp =
      MarketRamp(.818f, .818f, .909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Base of 22: a lookup of 1.091 gives 24.002, which becomes 24.
     */
    override val dropdownButtonSmallSizeTextLeading = (dropdownButtonSmallSizeTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val dropdownButtonSmallSizeTextSizeRamp =
      MarketRamp(.857f, .857f, .929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * As in `DimensionsImpl`, a lookup of .857 gives 11.998 and truncates to 11.
     */
    override val dropdownButtonSmallSizeTextSize = (dropdownButtonSmallSizeTextSizeRamp[sizeRamp] * 14f).toInt()
    override val dropdownButtonSmallSizeTextTracking = 0f
    override val dropdownButtonSmallSizeTextWeight = 500
    /**
     * All three sizes name the same `FontFamilyToken` constant, so only leading, size and weight
     * differ between them.
     */
    override val dropdownButtonSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val dropdownButtonLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
