/*
 * Declares the button token contract per theme. It sets colors for two variants, normal and
 * destructive, across three ranks and five interaction states. It also holds spacing and padding
 * for three sizes, timing values for transitions and loading, and text styles per size. Color
 * defaults read marketLightCoreColors on every access, and a dark palette that overrides nothing
 * matches the light one. Unlike the other components' typographies, the three default text styles
 * here come straight from marketCoreTypography. The per-size text parts in Typographies do not
 * feed them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.TextStyleToken

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Button tokens each theme implements (see the Button*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ButtonDesignTokens {
  /**
   * Both palettes use the Colors type below, so each defaults to the same light core colors.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Member names nest as variant, rank, state and role. Two variants times three ranks times five
   * states times three roles (label, background, border) give the ninety Long defaults, listed in
   * that order.
   */
  interface Colors {
    /**
     * On the primary rank the label defaults to coreTextWhiteColor in every state except disabled.
     */
    val buttonNormalVariantPrimaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    /**
     * Every disabled state, in both variants and all ranks, falls back to the same trio. That trio
     * is a coreText30Color label, a coreFill50Color background and a coreDivider20Color border, so
     * disabled buttons look alike unless a theme overrides them.
     */
    val buttonNormalVariantPrimaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonNormalVariantPrimaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val buttonNormalVariantPrimaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val buttonNormalVariantPrimaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    /**
     * The primary normal-variant background steps from coreFill10Color at rest to coreFill20Color
     * on hover and coreFill30Color when pressed. Focus jumps to coreEmphasisFillColor.
     */
    val buttonNormalVariantPrimaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill10Color
    val buttonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonNormalVariantPrimaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val buttonNormalVariantPrimaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val buttonNormalVariantPrimaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill20Color
    /**
     * Every border in the normal, pressed and hover states, in both variants and all ranks,
     * defaults to coreDivider10Color. Only focus and disabled change the border.
     */
    val buttonNormalVariantPrimaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantPrimaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonNormalVariantPrimaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    /**
     * Focus borders use coreEmphasisFillColor in all three normal-variant ranks. The destructive
     * ranks use coreCriticalFillColor instead.
     */
    val buttonNormalVariantPrimaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val buttonNormalVariantPrimaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantSecondaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreText20Color
    val buttonNormalVariantSecondaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonNormalVariantSecondaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * The secondary label keeps coreText20Color at rest, pressed and hover, and switches to
     * coreEmphasisTextColor only on focus.
     */
    val buttonNormalVariantSecondaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val buttonNormalVariantSecondaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * The secondary background is coreFill40Color at rest, on focus and on hover, and only
     * pressing moves it to coreFill30Color. Hover therefore gives no background change by default.
     */
    val buttonNormalVariantSecondaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonNormalVariantSecondaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val buttonNormalVariantSecondaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonNormalVariantSecondaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonNormalVariantSecondaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantSecondaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonNormalVariantSecondaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantSecondaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val buttonNormalVariantSecondaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantTertiaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val buttonNormalVariantTertiaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonNormalVariantTertiaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val buttonNormalVariantTertiaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val buttonNormalVariantTertiaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * This is the only member in Colors whose default is a literal, 0x00000000, rather than a core
     * color. It stays fixed whatever marketLightCoreColors returns.
     */
    val buttonNormalVariantTertiaryRankNormalStateBackgroundColor: Long get() = 0x00000000
    val buttonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonNormalVariantTertiaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    /**
     * Tertiary focus uses coreEmphasis10Color as its background, not the coreEmphasisFillColor
     * that the primary rank uses.
     */
    val buttonNormalVariantTertiaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val buttonNormalVariantTertiaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonNormalVariantTertiaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantTertiaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonNormalVariantTertiaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonNormalVariantTertiaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val buttonNormalVariantTertiaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantPrimaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val buttonDestructiveVariantPrimaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonDestructiveVariantPrimaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val buttonDestructiveVariantPrimaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val buttonDestructiveVariantPrimaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    /**
     * Destructive primary backgrounds use the critical ramp: coreCriticalFillColor at rest and on
     * focus, coreCritical30Color on hover and coreCritical40Color when pressed.
     */
    val buttonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val buttonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical40Color
    val buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val buttonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical30Color
    val buttonDestructiveVariantPrimaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantPrimaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonDestructiveVariantPrimaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantPrimaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val buttonDestructiveVariantPrimaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    /**
     * The destructive secondary label is coreCriticalTextColor in all four non-disabled states.
     * Its backgrounds match the normal-variant secondary rank: fill 40, 30, 40 and 40 for rest,
     * pressed, focus and hover.
     */
    val buttonDestructiveVariantSecondaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantSecondaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonDestructiveVariantSecondaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantSecondaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantSecondaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonDestructiveVariantSecondaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantSecondaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonDestructiveVariantSecondaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantSecondaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val buttonDestructiveVariantSecondaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantTertiaryRankNormalStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantTertiaryRankDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val buttonDestructiveVariantTertiaryRankPressedStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantTertiaryRankFocusStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val buttonDestructiveVariantTertiaryRankHoverStateLabelColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * The destructive tertiary rank rests and focuses on coreCritical10Color, where the normal
     * tertiary rank uses the zero literal and coreEmphasis10Color.
     */
    val buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val buttonDestructiveVariantTertiaryRankNormalStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantTertiaryRankDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    val buttonDestructiveVariantTertiaryRankPressedStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonDestructiveVariantTertiaryRankFocusStateBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val buttonDestructiveVariantTertiaryRankHoverStateBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    val buttonSecondaryRankBackgroundColorDefault: Int? get() = 4096
    val buttonSecondaryRankBackgroundColorDisabled: Int? get() = 4096
    val buttonAccentSecondaryRankBackgroundColorDisabled: Int? get() = 4096
  }

  /**
   * The 32 ramps come first and the plain values after them. Per size, the content spacing,
   * minimum height, six rank paddings, text leading and text size each have a ramp. The border
   * radius, minimum width multiplier, tracking and weight do not.
   */
  interface Dimensions {
    val buttonFocusRingBorderSizeRamp: MarketRamp
    val buttonFocusRingBufferSizeRamp: MarketRamp
    val buttonLargeSizeContentSpacingRamp: MarketRamp
    val buttonLargeSizeMinimumHeightRamp: MarketRamp
    val buttonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonLargeSizeTextLeadingRamp: MarketRamp
    val buttonLargeSizeTextSizeRamp: MarketRamp
    val buttonMediumSizeContentSpacingRamp: MarketRamp
    val buttonMediumSizeMinimumHeightRamp: MarketRamp
    val buttonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonMediumSizeTextLeadingRamp: MarketRamp
    val buttonMediumSizeTextSizeRamp: MarketRamp
    val buttonSmallSizeContentSpacingRamp: MarketRamp
    val buttonSmallSizeMinimumHeightRamp: MarketRamp
    val buttonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp
    val buttonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp
    val buttonSmallSizeTextLeadingRamp: MarketRamp
    val buttonSmallSizeTextSizeRamp: MarketRamp
    /**
     * A size-independent buttonBorderRadius sits beside one radius per size. Nothing here relates
     * them, so an implementer sets each one.
     */
    val buttonBorderRadius: Int
    val buttonFocusRingBorderSize: Int
    val buttonFocusRingBufferSize: Int
    val buttonLargeSizeBorderRadius: Int
    val buttonLargeSizeContentSpacing: Int
    val buttonLargeSizeMinimumHeight: Int
    /**
     * The minimum width multiplier is a Float with no ramp, declared once per size.
     */
    val buttonLargeSizeMinimumWidthMultiplier: Float
    val buttonLargeSizePrimaryRankHorizontalPadding: Int
    val buttonLargeSizePrimaryRankVerticalPadding: Int
    val buttonLargeSizeSecondaryRankHorizontalPadding: Int
    val buttonLargeSizeSecondaryRankVerticalPadding: Int
    val buttonLargeSizeTertiaryRankHorizontalPadding: Int
    val buttonLargeSizeTertiaryRankVerticalPadding: Int
    val buttonLargeSizeTextLeading: Int
    val buttonLargeSizeTextSize: Int
    val buttonLargeSizeTextTracking: Float
    val buttonLargeSizeTextWeight: Int
    val buttonMediumSizeBorderRadius: Int
    val buttonMediumSizeContentSpacing: Int
    val buttonMediumSizeMinimumHeight: Int
    val buttonMediumSizeMinimumWidthMultiplier: Float
    val buttonMediumSizePrimaryRankHorizontalPadding: Int
    val buttonMediumSizePrimaryRankVerticalPadding: Int
    val buttonMediumSizeSecondaryRankHorizontalPadding: Int
    val buttonMediumSizeSecondaryRankVerticalPadding: Int
    val buttonMediumSizeTertiaryRankHorizontalPadding: Int
    val buttonMediumSizeTertiaryRankVerticalPadding: Int
    val buttonMediumSizeTextLeading: Int
    val buttonMediumSizeTextSize: Int
    val buttonMediumSizeTextTracking: Float
    val buttonMediumSizeTextWeight: Int
    /**
     * Border widths vary by rank, not by size. buttonTertiaryRankUnderline is a separate Int for
     * the tertiary rank alone.
     */
    val buttonPrimaryRankBorderWidth: Int
    val buttonSecondaryRankBorderWidth: Int
    val buttonSmallSizeBorderRadius: Int
    val buttonSmallSizeContentSpacing: Int
    val buttonSmallSizeMinimumHeight: Int
    val buttonSmallSizeMinimumWidthMultiplier: Float
    val buttonSmallSizePrimaryRankHorizontalPadding: Int
    val buttonSmallSizePrimaryRankVerticalPadding: Int
    val buttonSmallSizeSecondaryRankHorizontalPadding: Int
    val buttonSmallSizeSecondaryRankVerticalPadding: Int
    val buttonSmallSizeTertiaryRankHorizontalPadding: Int
    val buttonSmallSizeTertiaryRankVerticalPadding: Int
    val buttonSmallSizeTextLeading: Int
    val buttonSmallSizeTextSize: Int
    val buttonSmallSizeTextTracking: Float
    val buttonSmallSizeTextWeight: Int
    val buttonTertiaryRankBorderWidth: Int
    val buttonTertiaryRankUnderline: Int
  }

  /**
   * Every member has a default, so an implementation may be empty. Both transition durations
   * default to 0 and name no unit. The three loading members carry Millis in their names and
   * default to 300, 500 and 200.
   */
  interface Animations {
    val buttonFocusRingTransitionDuration: Int get() = 0
    val buttonTransitionDuration: Int get() = 0
    val buttonMinimumLoadingDelayMillis: Int get() = 300
    val buttonMinimumLoadingDisplayTimeMillis: Int get() = 500
    val buttonLoadingFadeOutDurationMillis: Int get() = 200
  }

  /**
   * The three styles default to fixed marketCoreTypography entries, not to a TextStyleToken built
   * from the members below. Overriding buttonLargeSizeTextSize or a font family therefore leaves
   * buttonLargeSizeText unchanged unless that getter is overridden too.
   */
  interface Typographies {
    val buttonSmallSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium20
    val buttonMediumSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium30
    /**
     * Medium and large both default to coreTypeMedium30, so those two sizes share a text style
     * until one is overridden. Small alone uses coreTypeMedium20.
     */
    val buttonLargeSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium30
    /**
     * Redeclares the Dimensions text members with the same names and types. A class implementing
     * both interfaces covers each name with one override.
     */
    val buttonLargeSizeTextLeadingRamp: MarketRamp
    val buttonLargeSizeTextSizeRamp: MarketRamp
    val buttonMediumSizeTextLeadingRamp: MarketRamp
    val buttonMediumSizeTextSizeRamp: MarketRamp
    val buttonSmallSizeTextLeadingRamp: MarketRamp
    val buttonSmallSizeTextSizeRamp: MarketRamp
    val buttonLargeSizeTextLeading: Int
    val buttonLargeSizeTextSize: Int
    val buttonLargeSizeTextTracking: Float
    val buttonLargeSizeTextWeight: Int
    val buttonMediumSizeTextLeading: Int
    val buttonMediumSizeTextSize: Int
    val buttonMediumSizeTextTracking: Float
    val buttonMediumSizeTextWeight: Int
    val buttonSmallSizeTextLeading: Int
    val buttonSmallSizeTextSize: Int
    val buttonSmallSizeTextTracking: Float
    val buttonSmallSizeTextWeight: Int
    /**
     * None of the three default styles above references these font families, so they take effect
     * only where other code reads them directly.
     */
    val buttonSmallSizeTextFontFamily: FontFamilyToken
    val buttonMediumSizeTextFontFamily: FontFamilyToken
    val buttonLargeSizeTextFontFamily: FontFamilyToken
  }
}
