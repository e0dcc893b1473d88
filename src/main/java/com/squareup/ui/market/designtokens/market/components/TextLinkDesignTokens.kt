/*
 * Supplies TextLink styling defaults through interface default getters, so an implementer
 * overrides only what differs. The colors cover the normal, destructive and inverted variants
 * across four interaction states, and the dimensions cover two size steps. The lightColors,
 * darkColors and animations properties each return a fresh anonymous object that carries these
 * defaults.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The TextLink tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface TextLinkDesignTokens {
  /**
   * Each read builds a new object, so two reads are never the same instance. Every Colors default
   * reads marketLightCoreColors, so this and darkColors give equal values unless a subclass
   * overrides one.
   */
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    /**
     * The normal and inverted variants use coreEmphasisFillColor for the normal, pressed and hover
     * states, and the destructive variant uses coreCriticalFillColor. Every disabled state falls
     * back to coreText30Color.
     */
    val textLinkNormalVariantNormalStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val textLinkNormalVariantPressedStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val textLinkNormalVariantDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val textLinkNormalVariantHoverStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val textLinkDestructiveVariantNormalStateColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val textLinkDestructiveVariantPressedStateColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val textLinkDestructiveVariantDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val textLinkDestructiveVariantHoverStateColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val textLinkInvertedVariantNormalStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val textLinkInvertedVariantPressedStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val textLinkInvertedVariantDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * This is the only opacity token here, and it applies to the inverted variant's disabled state
     * alongside that state's color.
     */
    val textLinkInvertedVariantDisabledStateOpacity: Float get() = 0.4f
    val textLinkInvertedVariantHoverStateColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
  }

  interface Dimensions {
    /**
     * Medium text is 14 with leading 22 and padding 12, and small text is 12 with leading 18 and
     * padding 8, so leading exceeds size by 8 and 6.
     */
    val textLinkMediumSizeTextLeading: Int get() = 22
    val textLinkStandaloneStyleNormalStateUnderlineSize: Int get() = 1
    val textLinkSmallSizeTextSize: Int get() = 12
    val textLinkSmallSizeTextLeading: Int get() = 18
    val textLinkSmallSizeVerticalPadding: Int get() = 8
    val textLinkMediumSizeTextSize: Int get() = 14
    val textLinkMediumSizeVerticalPadding: Int get() = 12
    val textLinkStandaloneStyleHoverStateUnderlineSize: Int get() = 1
    val textLinkStandaloneStylePressedStateUnderlineSize: Int get() = 1
    val textLinkStandaloneStyleDisabledStateUnderlineSize: Int get() = 1
  }

  interface Animations

  interface Typographies
}
