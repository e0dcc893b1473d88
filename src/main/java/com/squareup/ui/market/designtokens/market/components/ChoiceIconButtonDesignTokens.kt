/*
 * Supplies default color and dimension tokens for the ChoiceIconButton component as interface
 * default getters, so an implementer gets every value without overriding anything. Each color
 * default reads marketLightCoreColors, so both lightColors and darkColors resolve to the same
 * light core palette. Dimensions are fixed integers that do not change with a size ramp.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The ChoiceIconButton tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface ChoiceIconButtonDesignTokens {
  /**
   * Each read of these getters builds a new anonymous object, so two reads never return the same
   * instance and comparing them by identity fails.
   */
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  val animations: Animations get() = object : Animations {}

  interface Colors {
    /**
     * Selected and unselected values share the disabled icon color (coreText30Color) and the
     * disabled background (coreFill50Color), so a disabled button looks the same whatever its
     * value.
     */
    val choiceIconButtonSelectedValueDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val choiceIconButtonSelectedValuePressedStateIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceIconButtonSelectedValueHoverStateIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceIconButtonSelectedValueNormalStateIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceIconButtonUnselectedValueDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val choiceIconButtonUnselectedValuePressedStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val choiceIconButtonUnselectedValueHoverStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val choiceIconButtonUnselectedValueNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val choiceIconButtonSelectedValueDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    /**
     * Selected backgrounds step through the emphasis ramp: 10 for normal, 20 for hover, 30 for
     * pressed. Unselected ones use coreFill40Color for normal and hover and coreFill30Color when
     * pressed.
     */
    val choiceIconButtonSelectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis30Color
    val choiceIconButtonSelectedValueHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis20Color
    val choiceIconButtonSelectedValueNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val choiceIconButtonUnselectedValueDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val choiceIconButtonUnselectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val choiceIconButtonUnselectedValueHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val choiceIconButtonUnselectedValueNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
  }

  interface Dimensions {
    val choiceIconButtonBorderRadius: Int get() = 6
    val choiceIconButtonMinimumWidthMultiplier: Float get() = 1f
    /**
     * Across the three sizes, minimum height grows by 8 (32, 40, 48) while both paddings grow by 2
     * (8, 10, 12).
     */
    val choiceIconButtonSmallSizeMinimumHeight: Int get() = 32
    val choiceIconButtonMediumSizeMinimumHeight: Int get() = 40
    val choiceIconButtonLargeSizeMinimumHeight: Int get() = 48
    val choiceIconButtonSmallSizeHorizontalPadding: Int get() = 8
    val choiceIconButtonMediumSizeHorizontalPadding: Int get() = 10
    val choiceIconButtonLargeSizeHorizontalPadding: Int get() = 12
    val choiceIconButtonSmallSizeVerticalPadding: Int get() = 8
    val choiceIconButtonMediumSizeVerticalPadding: Int get() = 10
    val choiceIconButtonLargeSizeVerticalPadding: Int get() = 12
  }

  interface Animations

  interface Typographies
}
