/*
 * Gives every InlineStatus token a default and returns fresh anonymous objects from the top-level
 * getters, so no member needs an override.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The InlineStatus tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface InlineStatusDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  /**
   * Each variant's text and icon read the same core color; for example, error text and error icon
   * both return coreCriticalTextColor. The two stay matched unless one of them is overridden.
   */
  interface Colors {
    val inlineStatusInfoVariantTextColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val inlineStatusSuccessVariantTextColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val inlineStatusWarningVariantTextColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val inlineStatusErrorVariantTextColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val inlineStatusInfoVariantIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val inlineStatusSuccessVariantIconColor: Long get() = marketLightCoreColors.coreSuccessTextColor
    val inlineStatusWarningVariantIconColor: Long get() = marketLightCoreColors.coreWarningTextColor
    val inlineStatusErrorVariantIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
  }

  /**
   * These are fixed numbers for normal, the only size. No property of the outer interface returns
   * this type.
   */
  interface Dimensions {
    val inlineStatusNormalSizeTextSize: Int get() = 14
    val inlineStatusNormalSizeIconSize: Int get() = 24
    val inlineStatusNormalSizeSpacingHorizontal: Int get() = 12
  }

  interface Animations

  interface Typographies
}
