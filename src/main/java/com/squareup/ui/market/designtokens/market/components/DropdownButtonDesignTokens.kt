/*
 * Declares the dropdown button's theme contract across three sizes (small, medium, large) and
 * three ranks (primary, secondary, tertiary). Colors holds only Float blend proportions with
 * defaults, so an implementation may override none of them. Dimensions gives each size its padding
 * per rank, icon and disclosure indicator sizes, minimum height, radius and width multiplier, and
 * pairs a MarketRamp with most scalable values. Typographies repeats the text members of
 * Dimensions with the same names and types and adds the font families, but declares no assembled
 * TextStyleToken, only its parts.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The DropdownButton tokens each theme implements (see the DropdownButton*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface DropdownButtonDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Every member is a Float with a default. For both the secondary and tertiary ranks, the hover
   * default (0.1f) is below the pressed default (0.15f).
   */
  interface Colors {
    /**
     * Only the secondary and tertiary ranks have hover and pressed proportions here; the primary
     * rank has none.
     */
    val dropdownButtonSecondaryRankHoverBlendProportion: Float get() = 0.1f
    val dropdownButtonSecondaryRankPressedBlendProportion: Float get() = 0.15f
    val dropdownButtonTertiaryRankHoverBlendProportion: Float get() = 0.1f
    val dropdownButtonTertiaryRankPressedBlendProportion: Float get() = 0.15f
    /**
     * The three disabled proportions carry no rank in their names: 0.3f for interaction, 0.5f for
     * main content and text, and 0.2f for overlay.
     */
    val dropdownButtonDisabledInteractionBlendProportion: Float get() = 0.3f
    val dropdownButtonDisabledMainContentAndTextBlendProportion: Float get() = 0.5f
    val dropdownButtonDisabledOverlayBlendProportion: Float get() = 0.2f
  }

  /**
   * Tracking for the medium and small sizes is declared here, apart from their other text members,
   * while large's tracking sits with its size block; each size still has exactly one tracking
   * member.
   */
  interface Dimensions {
    val dropdownButtonMediumSizeTextTracking: Float
    val dropdownButtonSmallSizeTextTracking: Float
    val dropdownButtonTertiaryRankUnderline: Int
    /**
     * The icon and disclosure indicator ramps are not split into width and height, while their Int
     * values below are.
     */
    val dropdownButtonFocusRingBorderSizeRamp: MarketRamp
    val dropdownButtonFocusRingBufferSizeRamp: MarketRamp
    val dropdownButtonLargeSizeContentSpacingRamp: MarketRamp
    val dropdownButtonLargeSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonLargeSizeIconRamp: MarketRamp
    val dropdownButtonLargeSizeMinimumHeightRamp: MarketRamp
    val dropdownButtonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp
    val dropdownButtonLargeSizeTextSizeRamp: MarketRamp
    val dropdownButtonMediumSizeContentSpacingRamp: MarketRamp
    val dropdownButtonMediumSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonMediumSizeIconRamp: MarketRamp
    val dropdownButtonMediumSizeMinimumHeightRamp: MarketRamp
    val dropdownButtonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp
    val dropdownButtonMediumSizeTextSizeRamp: MarketRamp
    val dropdownButtonSmallSizeContentSpacingRamp: MarketRamp
    val dropdownButtonSmallSizeDisclosureIndicatorIconRamp: MarketRamp
    val dropdownButtonSmallSizeIconRamp: MarketRamp
    val dropdownButtonSmallSizeMinimumHeightRamp: MarketRamp
    val dropdownButtonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp
    val dropdownButtonSmallSizeTextSizeRamp: MarketRamp
    /**
     * A general dropdownButtonBorderRadius and a radius for each size are declared side by side,
     * and each is supplied independently.
     */
    val dropdownButtonBorderRadius: Int
    val dropdownButtonFocusRingBorderSize: Int
    val dropdownButtonFocusRingBufferSize: Int
    val dropdownButtonLargeSizeBorderRadius: Int
    val dropdownButtonLargeSizeContentSpacing: Int
    val dropdownButtonLargeSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonLargeSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonLargeSizeIconHeight: Int
    val dropdownButtonLargeSizeIconWidth: Int
    val dropdownButtonLargeSizeMinimumHeight: Int
    /**
     * A Float multiplier with no ramp; each size has its own.
     */
    val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
    val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonLargeSizeTextLeading: Int
    val dropdownButtonLargeSizeTextSize: Int
    val dropdownButtonLargeSizeTextTracking: Float
    val dropdownButtonLargeSizeTextWeight: Int
    val dropdownButtonMediumSizeBorderRadius: Int
    val dropdownButtonMediumSizeContentSpacing: Int
    val dropdownButtonMediumSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonMediumSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonMediumSizeIconHeight: Int
    val dropdownButtonMediumSizeIconWidth: Int
    val dropdownButtonMediumSizeMinimumHeight: Int
    val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
    val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonMediumSizeTextLeading: Int
    val dropdownButtonMediumSizeTextSize: Int
    /**
     * The medium and small sizes list their weight here but their tracking at the top of the
     * interface.
     */
    val dropdownButtonMediumSizeTextWeight: Int
    val dropdownButtonSmallSizeBorderRadius: Int
    val dropdownButtonSmallSizeContentSpacing: Int
    val dropdownButtonSmallSizeDisclosureIndicatorIconHeight: Int
    val dropdownButtonSmallSizeDisclosureIndicatorIconWidth: Int
    val dropdownButtonSmallSizeIconHeight: Int
    val dropdownButtonSmallSizeIconWidth: Int
    val dropdownButtonSmallSizeMinimumHeight: Int
    val dropdownButtonSmallSizeMinimumWidthMultiplier: Float
    val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
    val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
    val dropdownButtonSmallSizeTextLeading: Int
    val dropdownButtonSmallSizeTextSize: Int
    val dropdownButtonSmallSizeTextWeight: Int
    /**
     * A tertiary-rank Int that is separate from dropdownButtonTertiaryRankUnderline near the top;
     * the implementation supplies both.
     */
    val dropdownButtonTertiaryRankBorderWidth: Int
  }

  interface Animations

  /**
   * Duplicates the text members of Dimensions by name and type, so a class implementing both
   * interfaces needs one override for each shared member.
   */
  interface Typographies {
    val dropdownButtonMediumSizeTextTracking: Float
    val dropdownButtonSmallSizeTextTracking: Float
    val dropdownButtonLargeSizeTextLeadingRamp: MarketRamp
    val dropdownButtonLargeSizeTextSizeRamp: MarketRamp
    val dropdownButtonMediumSizeTextLeadingRamp: MarketRamp
    val dropdownButtonMediumSizeTextSizeRamp: MarketRamp
    val dropdownButtonSmallSizeTextLeadingRamp: MarketRamp
    val dropdownButtonSmallSizeTextSizeRamp: MarketRamp
    val dropdownButtonLargeSizeTextLeading: Int
    val dropdownButtonLargeSizeTextSize: Int
    val dropdownButtonLargeSizeTextTracking: Float
    val dropdownButtonLargeSizeTextWeight: Int
    val dropdownButtonMediumSizeTextLeading: Int
    val dropdownButtonMediumSizeTextSize: Int
    val dropdownButtonMediumSizeTextWeight: Int
    val dropdownButtonSmallSizeTextLeading: Int
    val dropdownButtonSmallSizeTextSize: Int
    val dropdownButtonSmallSizeTextWeight: Int
    /**
     * Font families exist only in Typographies, so an implementation of Dimensions never supplies
     * them.
     */
    val dropdownButtonSmallSizeTextFontFamily: FontFamilyToken
    val dropdownButtonMediumSizeTextFontFamily: FontFamilyToken
    val dropdownButtonLargeSizeTextFontFamily: FontFamilyToken
  }
}
