/*
 * Declares the choice button styling contract: light and dark color sets, an animation set, and
 * nested Dimensions and Typographies for small, medium and large sizes. Colors gives every member
 * a default read from marketLightCoreColors: a label and a background color for each mix of
 * selected or unselected value and normal, hover, pressed or disabled state. Typographies holds
 * the parts of each text style: font family, size, leading, tracking, weight and two ramps. Its
 * six TextStyleToken getters assemble those parts on demand, so implementations supply only the
 * parts and callers can ask for a whole style.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The ChoiceButton tokens each theme implements (see the ChoiceButton*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ChoiceButtonDesignTokens {
  /**
   * Both color properties are typed Colors, whose members all have defaults, so an implementation
   * can return an object that overrides nothing.
   */
  val lightColors: Colors
  /**
   * Any member that darkColors doesn't override falls back to the same marketLightCoreColors value
   * the light set uses.
   */
  val darkColors: Colors
  /**
   * Animations declares no members, so any implementing object satisfies this property.
   */
  val animations: Animations

  /**
   * There are sixteen defaults: label colors first, then background colors, each running disabled,
   * pressed, hover and normal within the selected and then the unselected value. Each getter has
   * no backing field, so it reads marketLightCoreColors again on every access.
   */
  interface Colors {
    /**
     * In the disabled state, the label (coreText30Color) and the background (coreFill50Color) are
     * the same for selected and unselected values, so these tokens give the two no distinct colors
     * when disabled.
     */
    val choiceButtonSelectedValueDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * Selected labels use coreEmphasisTextColor for pressed, hover and normal alike, so for a
     * selected value only the background shows those states.
     */
    val choiceButtonSelectedValuePressedStateLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceButtonSelectedValueHoverStateLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceButtonSelectedValueNormalStateLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val choiceButtonUnselectedValueDisabledStateLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val choiceButtonUnselectedValuePressedStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val choiceButtonUnselectedValueHoverStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val choiceButtonUnselectedValueNormalStateLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val choiceButtonSelectedValueDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    /**
     * Selected backgrounds step through the emphasis colors by state: normal uses
     * coreEmphasis10Color, hover coreEmphasis20Color and pressed coreEmphasis30Color.
     */
    val choiceButtonSelectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis30Color
    val choiceButtonSelectedValueHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis20Color
    val choiceButtonSelectedValueNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasis10Color
    val choiceButtonUnselectedValueDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    /**
     * Unselected hover and normal share coreFill40Color, so among unselected states only pressed
     * (coreFill30Color) and disabled (coreFill50Color) differ.
     */
    val choiceButtonUnselectedValuePressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val choiceButtonUnselectedValueHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val choiceButtonUnselectedValueNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
  }

  /**
   * Each of small, medium and large has its own ramps for content spacing, horizontal and vertical
   * padding, icon, minimum height and text leading and size. Tracking is a plain Float with no
   * ramp.
   */
  interface Dimensions {
    val choiceButtonLargeSizeContentSpacingRamp: MarketRamp
    val choiceButtonLargeSizeHorizontalPaddingRamp: MarketRamp
    /**
     * The icon has one ramp per size, while its base values split into separate IconHeight and
     * IconWidth members below.
     */
    val choiceButtonLargeSizeIconRamp: MarketRamp
    val choiceButtonLargeSizeMinimumHeightRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimaryTracking: Float
    val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondaryTracking: Float
    val choiceButtonLargeSizeVerticalPaddingRamp: MarketRamp
    val choiceButtonMediumSizeContentSpacingRamp: MarketRamp
    val choiceButtonMediumSizeHorizontalPaddingRamp: MarketRamp
    val choiceButtonMediumSizeIconRamp: MarketRamp
    val choiceButtonMediumSizeMinimumHeightRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimaryTracking: Float
    val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondaryTracking: Float
    val choiceButtonMediumSizeVerticalPaddingRamp: MarketRamp
    val choiceButtonSmallSizeContentSpacingRamp: MarketRamp
    val choiceButtonSmallSizeHorizontalPaddingRamp: MarketRamp
    val choiceButtonSmallSizeIconRamp: MarketRamp
    val choiceButtonSmallSizeMinimumHeightRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimaryTracking: Float
    val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondaryTracking: Float
    val choiceButtonSmallSizeVerticalPaddingRamp: MarketRamp
    /**
     * Base values begin here. The border radius, the two focus ring sizes and the text weights
     * have no ramp partner.
     */
    val choiceButtonBorderRadius: Int
    val choiceButtonFocusRingBorderSize: Int
    val choiceButtonFocusRingBufferSize: Int
    val choiceButtonLargeSizeContentSpacing: Int
    val choiceButtonLargeSizeHorizontalPadding: Int
    val choiceButtonLargeSizeIconHeight: Int
    val choiceButtonLargeSizeIconWidth: Int
    val choiceButtonLargeSizeMinimumHeight: Int
    val choiceButtonLargeSizeTextPrimaryLeading: Int
    val choiceButtonLargeSizeTextPrimarySize: Int
    val choiceButtonLargeSizeTextPrimaryWeight: Int
    val choiceButtonLargeSizeTextSecondaryLeading: Int
    val choiceButtonLargeSizeTextSecondarySize: Int
    val choiceButtonLargeSizeTextSecondaryWeight: Int
    val choiceButtonLargeSizeVerticalPadding: Int
    val choiceButtonMediumSizeContentSpacing: Int
    val choiceButtonMediumSizeHorizontalPadding: Int
    val choiceButtonMediumSizeIconHeight: Int
    val choiceButtonMediumSizeIconWidth: Int
    val choiceButtonMediumSizeMinimumHeight: Int
    val choiceButtonMediumSizeTextPrimaryLeading: Int
    val choiceButtonMediumSizeTextPrimarySize: Int
    val choiceButtonMediumSizeTextPrimaryWeight: Int
    val choiceButtonMediumSizeTextSecondaryLeading: Int
    val choiceButtonMediumSizeTextSecondarySize: Int
    val choiceButtonMediumSizeTextSecondaryWeight: Int
    val choiceButtonMediumSizeVerticalPadding: Int
    /**
     * Two Float members with near-identical names, choiceButtonMinimumWidthMultipler and
     * choiceButtonMinimumWidthMultiplier, are both declared, so every implementation must supply
     * each of them.
     */
    val choiceButtonMinimumWidthMultipler: Float
    val choiceButtonMinimumWidthMultiplier: Float
    val choiceButtonSmallSizeContentSpacing: Int
    val choiceButtonSmallSizeHorizontalPadding: Int
    val choiceButtonSmallSizeIconHeight: Int
    val choiceButtonSmallSizeIconWidth: Int
    val choiceButtonSmallSizeMinimumHeight: Int
    val choiceButtonSmallSizeTextPrimaryLeading: Int
    val choiceButtonSmallSizeTextPrimarySize: Int
    val choiceButtonSmallSizeTextPrimaryWeight: Int
    val choiceButtonSmallSizeTextSecondaryLeading: Int
    val choiceButtonSmallSizeTextSecondarySize: Int
    val choiceButtonSmallSizeTextSecondaryWeight: Int
    val choiceButtonSmallSizeVerticalPadding: Int
  }

  interface Animations

  /**
   * Typographies repeats the text ramps, tracking, size, leading and weight of Dimensions under
   * identical names and types, so a class implementing both interfaces can satisfy each pair with
   * one property.
   */
  interface Typographies {
    val choiceButtonLargeSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextPrimaryTracking: Float
    val choiceButtonLargeSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonLargeSizeTextSecondaryTracking: Float
    val choiceButtonMediumSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextPrimaryTracking: Float
    val choiceButtonMediumSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonMediumSizeTextSecondaryTracking: Float
    val choiceButtonSmallSizeTextPrimaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextPrimaryTracking: Float
    val choiceButtonSmallSizeTextSecondaryLeadingRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondarySizeRamp: MarketRamp
    val choiceButtonSmallSizeTextSecondaryTracking: Float
    val choiceButtonLargeSizeTextPrimaryLeading: Int
    val choiceButtonLargeSizeTextPrimarySize: Int
    val choiceButtonLargeSizeTextPrimaryWeight: Int
    val choiceButtonLargeSizeTextSecondaryLeading: Int
    val choiceButtonLargeSizeTextSecondarySize: Int
    val choiceButtonLargeSizeTextSecondaryWeight: Int
    val choiceButtonMediumSizeTextPrimaryLeading: Int
    val choiceButtonMediumSizeTextPrimarySize: Int
    val choiceButtonMediumSizeTextPrimaryWeight: Int
    val choiceButtonMediumSizeTextSecondaryLeading: Int
    val choiceButtonMediumSizeTextSecondarySize: Int
    val choiceButtonMediumSizeTextSecondaryWeight: Int
    val choiceButtonSmallSizeTextPrimaryLeading: Int
    val choiceButtonSmallSizeTextPrimarySize: Int
    val choiceButtonSmallSizeTextPrimaryWeight: Int
    val choiceButtonSmallSizeTextSecondaryLeading: Int
    val choiceButtonSmallSizeTextSecondarySize: Int
    val choiceButtonSmallSizeTextSecondaryWeight: Int
    /**
     * Font families are declared only here. These six, together with the members above, are the
     * inputs read by the TextStyleToken getters below.
     */
    val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken
    val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken
    val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken
    val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken
    val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken
    val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken
    /**
     * A computed property with no backing field: each read calls TextStyleToken with the seven
     * large primary members. An overridden part, such as a different
     * choiceButtonLargeSizeTextPrimarySize, therefore shows up on the next read.
     */
    val choiceButtonLargeSizeTextPrimary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonLargeSizeTextPrimaryFontFamily,
        size = choiceButtonLargeSizeTextPrimarySize,
        leading = choiceButtonLargeSizeTextPrimaryLeading,
        tracking = choiceButtonLargeSizeTextPrimaryTracking,
        weight = choiceButtonLargeSizeTextPrimaryWeight,
        sizeRamp = choiceButtonLargeSizeTextPrimarySizeRamp,
        leadingRamp = choiceButtonLargeSizeTextPrimaryLeadingRamp,
      )
    /**
     * Same assembly as the large primary style, but reading the large secondary members; the two
     * differ only in which members feed the call.
     */
    val choiceButtonLargeSizeTextSecondary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonLargeSizeTextSecondaryFontFamily,
        size = choiceButtonLargeSizeTextSecondarySize,
        leading = choiceButtonLargeSizeTextSecondaryLeading,
        tracking = choiceButtonLargeSizeTextSecondaryTracking,
        weight = choiceButtonLargeSizeTextSecondaryWeight,
        sizeRamp = choiceButtonLargeSizeTextSecondarySizeRamp,
        leadingRamp = choiceButtonLargeSizeTextSecondaryLeadingRamp,
      )
    /**
     * Medium primary style, rebuilt from the medium primary members on every read.
     */
    val choiceButtonMediumSizeTextPrimary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonMediumSizeTextPrimaryFontFamily,
        size = choiceButtonMediumSizeTextPrimarySize,
        leading = choiceButtonMediumSizeTextPrimaryLeading,
        tracking = choiceButtonMediumSizeTextPrimaryTracking,
        weight = choiceButtonMediumSizeTextPrimaryWeight,
        sizeRamp = choiceButtonMediumSizeTextPrimarySizeRamp,
        leadingRamp = choiceButtonMediumSizeTextPrimaryLeadingRamp,
      )
    /**
     * Medium secondary style, rebuilt from the medium secondary members on every read.
     */
    val choiceButtonMediumSizeTextSecondary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonMediumSizeTextSecondaryFontFamily,
        size = choiceButtonMediumSizeTextSecondarySize,
        leading = choiceButtonMediumSizeTextSecondaryLeading,
        tracking = choiceButtonMediumSizeTextSecondaryTracking,
        weight = choiceButtonMediumSizeTextSecondaryWeight,
        sizeRamp = choiceButtonMediumSizeTextSecondarySizeRamp,
        leadingRamp = choiceButtonMediumSizeTextSecondaryLeadingRamp,
      )
    /**
     * Small primary style, rebuilt from the small primary members on every read.
     */
    val choiceButtonSmallSizeTextPrimary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonSmallSizeTextPrimaryFontFamily,
        size = choiceButtonSmallSizeTextPrimarySize,
        leading = choiceButtonSmallSizeTextPrimaryLeading,
        tracking = choiceButtonSmallSizeTextPrimaryTracking,
        weight = choiceButtonSmallSizeTextPrimaryWeight,
        sizeRamp = choiceButtonSmallSizeTextPrimarySizeRamp,
        leadingRamp = choiceButtonSmallSizeTextPrimaryLeadingRamp,
      )
    /**
     * Last of the six getters. In each one, all seven arguments come from one size and one text
     * role, and that consistency keeps a style's size, leading and ramps matched to each other.
     */
    val choiceButtonSmallSizeTextSecondary: TextStyleToken
      get() = TextStyleToken(
        fontFamily = choiceButtonSmallSizeTextSecondaryFontFamily,
        size = choiceButtonSmallSizeTextSecondarySize,
        leading = choiceButtonSmallSizeTextSecondaryLeading,
        tracking = choiceButtonSmallSizeTextSecondaryTracking,
        weight = choiceButtonSmallSizeTextSecondaryWeight,
        sizeRamp = choiceButtonSmallSizeTextSecondarySizeRamp,
        leadingRamp = choiceButtonSmallSizeTextSecondaryLeadingRamp,
      )
  }
}
