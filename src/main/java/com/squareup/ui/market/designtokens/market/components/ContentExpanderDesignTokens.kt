/*
 * Supplies default color and dimension tokens for the ContentExpander component through interface
 * default getters. These read the Market light core palette for the dark set as well as the light
 * one.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The ContentExpander tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ContentExpanderDesignTokens {
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    /**
     * Expanded and collapsed displays resolve to identical colors: coreText10Color for normal,
     * pressed and hover, and coreText30Color when disabled.
     */
    val contentExpanderExpandedDisplayNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val contentExpanderExpandedDisplayPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    val contentExpanderExpandedDisplayDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val contentExpanderExpandedDisplayHoverStateColor: Long get() = marketLightCoreColors.coreText10Color
    val contentExpanderCollapsedDisplayNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val contentExpanderCollapsedDisplayPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    val contentExpanderCollapsedDisplayDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val contentExpanderCollapsedDisplayHoverStateColor: Long get() = marketLightCoreColors.coreText10Color
  }

  interface Dimensions {
    /**
     * These sizes are fixed and do not follow the font scale; the icon stays square at 24 by 24.
     */
    val contentExpanderTextSize: Int get() = 14
    val contentExpanderSpacing: Int get() = 12
    val contentExpanderIconWidth: Int get() = 24
    val contentExpanderIconHeight: Int get() = 24
  }

  interface Animations

  interface Typographies
}
