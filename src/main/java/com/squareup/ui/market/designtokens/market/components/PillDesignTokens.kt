/*
 * Defines the token contract for the Pill component. The outer interface exposes one light Colors
 * object, one dark Colors object and one Animations object, all abstract. Dimensions and
 * Typographies are nested interfaces that have no matching property on the outer one. Colors and
 * Animations give every member a default getter, so an implementing object overrides only what
 * differs. Dimensions gives no defaults, so any implementation must supply every member. Each
 * default is a custom getter with no backing field, so it is evaluated again on every read rather
 * than stored.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.TextStyleToken

import android.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The Pill tokens each theme implements (see the Pill*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface PillDesignTokens {
  /**
   * These have no default, so every implementation must supply both objects. The Colors defaults
   * read only marketLightCoreColors, so a dark object reports the light value for any member it
   * does not override.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Members come in blocks of four per variant: text, icon, pressed background and normal
   * background. The variant colors are Long core-color references, while the later Int members are
   * Color.parseColor results. Kotlin does not convert Long to Int implicitly, so the two groups
   * cannot be mixed without an explicit conversion.
   */
  interface Colors {
    val pillNormalVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val pillNormalVariantIconColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * Every variant's pressed background defaults to coreFill30Color, except Alpha, which uses
     * coreEmphasis20Color.
     */
    val pillNormalVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    /**
     * This is a literal rather than a core-color reference, so it does not follow
     * marketLightCoreColors. The Beta variant uses the same literal in the same position.
     */
    val pillNormalVariantNormalStateBackgroundColor: Long get() = 0x00000000
    /**
     * In Emphasis, Success, Warning, Critical and Insight, text and icon default to one shared
     * text color. Normal and Beta split text (coreText10Color) from icon (coreText20Color).
     */
    val pillEmphasisVariantTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val pillEmphasisVariantIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val pillEmphasisVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillEmphasisVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val pillSuccessVariantTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val pillSuccessVariantIconColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val pillSuccessVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillSuccessVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreSuccess10Color
    val pillWarningVariantTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val pillWarningVariantIconColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val pillWarningVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillWarningVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreWarning10Color
    val pillCriticalVariantTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val pillCriticalVariantIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val pillCriticalVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillCriticalVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val pillAlphaVariantTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    /**
     * Alpha is the only variant whose icon defaults to a fill color rather than a text color.
     */
    val pillAlphaVariantIconColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val pillAlphaVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis20Color
    val pillAlphaVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    /**
     * Beta's defaults match Normal's member for member. They are separate getters, so overriding
     * one variant leaves the other unchanged.
     */
    val pillBetaVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val pillBetaVariantIconColor: Long get() = marketLightCoreColors.coreText20Color
    val pillBetaVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillBetaVariantNormalStateBackgroundColor: Long get() = 0x00000000
    val pillInsightVariantTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val pillInsightVariantIconColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val pillInsightVariantPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val pillInsightVariantNormalStateBackgroundColor: Long get() = marketLightCoreColors.corePurple10Color
    /**
     * Color.parseColor returns an ARGB Int and throws IllegalArgumentException for a string it
     * cannot parse. Since the getter has no backing field, parsing happens again on each read, so
     * a malformed override fails at first access rather than at construction.
     */
    val pillColorContentAuthorization: Int get() = Color.parseColor("#007AFF")
    val pillColorContentError: Int get() = Color.parseColor("#D5593E")
    val pillColorFillAuthorization: Int get() = Color.parseColor("#F0F7FF")
    val pillColorFillError: Int get() = Color.parseColor("#FDF1EE")
    /**
     * Color.parseColor reads an eight-digit string as alpha followed by red, green and blue. It
     * gives a six-digit string, such as those above, full alpha. Every default in this group
     * therefore has full alpha.
     */
    val pillCompactSizeContentColor: Int get() = Color.parseColor("#FF140D39")
    val pillNormalSizeContentColor: Int get() = Color.parseColor("#FF140D39")
    /**
     * Compact background and border default to one string, and normal background and border to
     * another. They are independent getters, so an override must set both to keep them equal.
     */
    val pillCompactSizeBackgroundColor: Int get() = Color.parseColor("#FFFFF9E5")
    val pillNormalSizeBackgroundColor: Int get() = Color.parseColor("#FFF6EDC9")
    val pillCompactSizeBorderColor: Int get() = Color.parseColor("#FFFFF9E5")
    val pillNormalSizeBorderColor: Int get() = Color.parseColor("#FFF6EDC9")
  }

  /**
   * Most Int members follow a MarketRamp member of the same name with a Ramp suffix. Radius,
   * weight and tracking members have no ramp. pillNormalSizeIconDotRadius and
   * pillNormalSizeIndicatorDotRadius also lack the ramp that their compact counterparts declare.
   */
  interface Dimensions {
    val pillBorderWidthRamp: MarketRamp
    val pillBorderWidth: Int
    val pillCompactSizeBorderRadius: Int
    val pillCompactSizeCornerRadius: Int
    val pillCompactSizeHorizontalPaddingRamp: MarketRamp
    val pillCompactSizeHorizontalPadding: Int
    val pillCompactSizeIconDotRadiusRamp: MarketRamp
    val pillCompactSizeIconDotRadius: Int
    val pillCompactSizeIconLeftPaddingRamp: MarketRamp
    val pillCompactSizeIconLeftPadding: Int
    val pillCompactSizeIconSizeRamp: MarketRamp
    val pillCompactSizeIconSize: Int
    val pillCompactSizeIconToTextSpacingRamp: MarketRamp
    val pillCompactSizeIconToTextSpacing: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp
    val pillCompactSizeIndicatorDotRadius: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int
    val pillCompactSizeIndicatorIconSizeRamp: MarketRamp
    val pillCompactSizeIndicatorIconSize: Int
    val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp
    val pillCompactSizePaddingHorizontalSize: Int
    val pillCompactSizePaddingVerticalSizeRamp: MarketRamp
    val pillCompactSizePaddingVerticalSize: Int
    val pillCompactSizeSpacingHorizontalRamp: MarketRamp
    val pillCompactSizeSpacingHorizontal: Int
    val pillCompactSizeTextEdgePaddingRamp: MarketRamp
    val pillCompactSizeTextEdgePadding: Int
    val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillCompactSizeTextHorizontalPaddingLeft: Int
    /**
     * These text metrics, and the weight and tracking that follow, are declared again under the
     * same names and types in Typographies. An object implementing both interfaces satisfies each
     * pair with a single property.
     */
    val pillCompactSizeTextLeadingRamp: MarketRamp
    val pillCompactSizeTextLeading: Int
    val pillCompactSizeTextSizeRamp: MarketRamp
    val pillCompactSizeTextSize: Int
    val pillCompactSizeTextWeight: Int
    val pillCompactSizeTextTracking: Float
    val pillCompactSizeVerticalPaddingRamp: MarketRamp
    val pillCompactSizeVerticalPadding: Int
    val pillNormalSizeBorderRadius: Int
    val pillNormalSizeCornerRadius: Int
    val pillNormalSizeHorizontalPaddingRamp: MarketRamp
    val pillNormalSizeHorizontalPadding: Int
    val pillNormalSizeIconDotRadius: Int
    val pillNormalSizeIconLeftPaddingRamp: MarketRamp
    val pillNormalSizeIconLeftPadding: Int
    val pillNormalSizeIconSizeRamp: MarketRamp
    val pillNormalSizeIconSize: Int
    val pillNormalSizeIconToTextSpacingRamp: MarketRamp
    val pillNormalSizeIconToTextSpacing: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorDotRadius: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int
    val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp
    val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int
    val pillNormalSizeIndicatorIconSizeRamp: MarketRamp
    val pillNormalSizeIndicatorIconSize: Int
    val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp
    val pillNormalSizePaddingHorizontalSize: Int
    val pillNormalSizePaddingVerticalSizeRamp: MarketRamp
    val pillNormalSizePaddingVerticalSize: Int
    val pillNormalSizeSpacingHorizontalRamp: MarketRamp
    val pillNormalSizeSpacingHorizontal: Int
    val pillNormalSizeTextEdgePaddingRamp: MarketRamp
    val pillNormalSizeTextEdgePadding: Int
    val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp
    val pillNormalSizeTextHorizontalPaddingLeft: Int
    val pillNormalSizeTextLeadingRamp: MarketRamp
    val pillNormalSizeTextLeading: Int
    val pillNormalSizeTextSizeRamp: MarketRamp
    val pillNormalSizeTextSize: Int
    val pillNormalSizeTextWeight: Int
    val pillNormalSizeTextTracking: Float
    val pillNormalSizeVerticalPaddingRamp: MarketRamp
    val pillNormalSizeVerticalPadding: Int
  }

  /**
   * Every default is a plain constant. Both spinner sizes are 16, and every delay, duration and
   * scale is 0, so an implementation that overrides nothing reads 0 for all timing and scale
   * members.
   */
  interface Animations {
    val pillCompactSpinnerSize: Int get() = 16
    val pillNormalSpinnerSize: Int get() = 16
    val pillActionFadeInDelayMs: Int get() = 0
    val pillActionFadeInDurationMs: Int get() = 0
    val pillActionFadeOutDelayMs: Int get() = 0
    val pillActionFadeOutDurationMs: Int get() = 0
    val pillActionScaleDurationMs: Int get() = 0
    val pillActionScaleMinScale: Float get() = 0f
    val pillActionTapFadeDurationMs: Int get() = 0
    val pillActionTapFadeScale: Float get() = 0f
  }

  interface Typographies {
    /**
     * This default reads a fixed core style and uses none of the pillCompactSize* parts below.
     * Overriding those parts leaves this token unchanged unless the token itself is overridden
     * too; RowDesignTokens.Typographies instead builds its tokens from its parts.
     */
    val pillCompactSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium20
    val pillNormalSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium30
    /**
     * These share names and types with the Dimensions members, so one property can serve both
     * interfaces.
     */
    val pillCompactSizeTextLeadingRamp: MarketRamp
    val pillCompactSizeTextLeading: Int
    val pillCompactSizeTextSizeRamp: MarketRamp
    val pillCompactSizeTextSize: Int
    val pillCompactSizeTextWeight: Int
    val pillCompactSizeTextTracking: Float
    val pillNormalSizeTextLeadingRamp: MarketRamp
    val pillNormalSizeTextLeading: Int
    val pillNormalSizeTextSizeRamp: MarketRamp
    val pillNormalSizeTextSize: Int
    val pillNormalSizeTextWeight: Int
    val pillNormalSizeTextTracking: Float
    /**
     * Font families are declared only in Typographies, not in Dimensions, and have no defaults.
     */
    val pillNormalSizeTextFontFamily: FontFamilyToken
    val pillCompactSizeTextFontFamily: FontFamilyToken
  }
}
