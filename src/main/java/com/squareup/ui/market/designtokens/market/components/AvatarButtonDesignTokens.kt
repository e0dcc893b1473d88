/*
 * Declares the avatar button's token contract in three sizes. The outer properties supply two
 * Colors objects and one Animations object, while Dimensions and Typographies are implemented
 * separately. Their text members overlap by name and type, so one class implementing both
 * satisfies each with a single property. Colors defaults read marketLightCoreColors. The three
 * TextStyleToken getters in Typographies default to marketCoreTypography entries rather than being
 * built from the per-size text members, so those members and the getters can disagree unless an
 * implementation ties them together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.TextStyleToken

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The AvatarButton tokens each theme implements (see the AvatarButton*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface AvatarButtonDesignTokens {
  /**
   * All three outer properties are abstract here, so each implementation returns its own Colors
   * for light and dark along with an Animations object.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Colors are defined per state. Text, icon and border each have normal, disabled, pressed,
   * focused and hovered members, but background has only pressed, focused and hovered. The member
   * names end in ColorColor as they stand.
   */
  interface Colors {
    val avatarButtonNormalStateTextColorColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarButtonDisabledStateTextColorColor: Long get() = marketLightCoreColors.coreText30Color
    val avatarButtonPressedStateTextColorColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Focused is the state whose text, icon and border defaults use the emphasis colors; the other
     * states take text, divider or fill levels.
     */
    val avatarButtonFocusedStateTextColorColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val avatarButtonHoveredStateTextColorColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarButtonNormalStateIconColorColor: Long get() = marketLightCoreColors.coreText20Color
    val avatarButtonDisabledStateIconColorColor: Long get() = marketLightCoreColors.coreText30Color
    val avatarButtonPressedStateIconColorColor: Long get() = marketLightCoreColors.coreText20Color
    val avatarButtonFocusedStateIconColorColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val avatarButtonHoveredStateIconColorColor: Long get() = marketLightCoreColors.coreText20Color
    /**
     * No normal or disabled background member exists, so those two states have no background token
     * here.
     */
    val avatarButtonPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val avatarButtonFocusedStateBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarButtonHoveredStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val avatarButtonNormalStateBorderColorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val avatarButtonDisabledStateBorderColorColor: Long get() = marketLightCoreColors.coreDivider20Color
    val avatarButtonPressedStateBorderColorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val avatarButtonFocusedStateBorderColorColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val avatarButtonHoveredStateBorderColorColor: Long get() = marketLightCoreColors.coreDivider10Color
  }

  /**
   * Each size has a border radius with no ramp. Border width, content spacing, start and end
   * horizontal padding, text leading, text size and vertical padding each come as a MarketRamp
   * beside an Int. Each size also has a Float tracking and an Int weight, and none of these
   * members has a default.
   */
  interface Dimensions {
    val avatarButtonLargeSizeBorderRadius: Int
    val avatarButtonLargeSizeBorderWidthRamp: MarketRamp
    val avatarButtonLargeSizeBorderWidth: Int
    val avatarButtonLargeSizeContentSpacingRamp: MarketRamp
    val avatarButtonLargeSizeContentSpacing: Int
    val avatarButtonLargeSizeHorizontalPaddingEndRamp: MarketRamp
    val avatarButtonLargeSizeHorizontalPaddingEnd: Int
    val avatarButtonLargeSizeHorizontalPaddingStartRamp: MarketRamp
    val avatarButtonLargeSizeHorizontalPaddingStart: Int
    val avatarButtonLargeSizeTextLeadingRamp: MarketRamp
    val avatarButtonLargeSizeTextLeading: Int
    val avatarButtonLargeSizeTextSizeRamp: MarketRamp
    val avatarButtonLargeSizeTextSize: Int
    val avatarButtonLargeSizeTextTracking: Float
    val avatarButtonLargeSizeTextWeight: Int
    val avatarButtonLargeSizeVerticalPaddingRamp: MarketRamp
    val avatarButtonLargeSizeVerticalPadding: Int
    val avatarButtonMediumSizeBorderRadius: Int
    val avatarButtonMediumSizeBorderWidthRamp: MarketRamp
    val avatarButtonMediumSizeBorderWidth: Int
    val avatarButtonMediumSizeContentSpacingRamp: MarketRamp
    val avatarButtonMediumSizeContentSpacing: Int
    val avatarButtonMediumSizeHorizontalPaddingEndRamp: MarketRamp
    val avatarButtonMediumSizeHorizontalPaddingEnd: Int
    val avatarButtonMediumSizeHorizontalPaddingStartRamp: MarketRamp
    val avatarButtonMediumSizeHorizontalPaddingStart: Int
    val avatarButtonMediumSizeTextLeadingRamp: MarketRamp
    val avatarButtonMediumSizeTextLeading: Int
    val avatarButtonMediumSizeTextSizeRamp: MarketRamp
    val avatarButtonMediumSizeTextSize: Int
    val avatarButtonMediumSizeTextTracking: Float
    val avatarButtonMediumSizeTextWeight: Int
    val avatarButtonMediumSizeVerticalPaddingRamp: MarketRamp
    val avatarButtonMediumSizeVerticalPadding: Int
    val avatarButtonSmallSizeBorderRadius: Int
    val avatarButtonSmallSizeBorderWidthRamp: MarketRamp
    val avatarButtonSmallSizeBorderWidth: Int
    val avatarButtonSmallSizeContentSpacingRamp: MarketRamp
    val avatarButtonSmallSizeContentSpacing: Int
    val avatarButtonSmallSizeHorizontalPaddingEndRamp: MarketRamp
    val avatarButtonSmallSizeHorizontalPaddingEnd: Int
    val avatarButtonSmallSizeHorizontalPaddingStartRamp: MarketRamp
    val avatarButtonSmallSizeHorizontalPaddingStart: Int
    val avatarButtonSmallSizeTextLeadingRamp: MarketRamp
    val avatarButtonSmallSizeTextLeading: Int
    val avatarButtonSmallSizeTextSizeRamp: MarketRamp
    val avatarButtonSmallSizeTextSize: Int
    val avatarButtonSmallSizeTextTracking: Float
    val avatarButtonSmallSizeTextWeight: Int
    val avatarButtonSmallSizeVerticalPaddingRamp: MarketRamp
    val avatarButtonSmallSizeVerticalPadding: Int
  }

  /**
   * Animations is empty, so any object satisfies it.
   */
  interface Animations

  interface Typographies {
    /**
     * The defaults point to core typography. Small uses coreTypeMedium20, while medium and large
     * both use coreTypeMedium30, so medium and large text look alike unless overridden. Changing
     * avatarButtonSmallSizeTextSize below leaves this value unchanged.
     */
    val avatarButtonSmallSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium20
    val avatarButtonMediumSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium30
    val avatarButtonLargeSizeText: TextStyleToken get() = marketCoreTypography.coreTypeMedium30
    /**
     * These text members are abstract. A caller that builds its own style from them gets the
     * implementation's values, which need not match the core styles returned above.
     */
    val avatarButtonLargeSizeTextLeadingRamp: MarketRamp
    val avatarButtonLargeSizeTextLeading: Int
    val avatarButtonLargeSizeTextSizeRamp: MarketRamp
    val avatarButtonLargeSizeTextSize: Int
    val avatarButtonLargeSizeTextTracking: Float
    val avatarButtonLargeSizeTextWeight: Int
    val avatarButtonMediumSizeTextLeadingRamp: MarketRamp
    val avatarButtonMediumSizeTextLeading: Int
    val avatarButtonMediumSizeTextSizeRamp: MarketRamp
    val avatarButtonMediumSizeTextSize: Int
    val avatarButtonMediumSizeTextTracking: Float
    val avatarButtonMediumSizeTextWeight: Int
    val avatarButtonSmallSizeTextLeadingRamp: MarketRamp
    val avatarButtonSmallSizeTextLeading: Int
    val avatarButtonSmallSizeTextSizeRamp: MarketRamp
    val avatarButtonSmallSizeTextSize: Int
    val avatarButtonSmallSizeTextTracking: Float
    val avatarButtonSmallSizeTextWeight: Int
    /**
     * The font families are declared only in Typographies and are not read by any getter here.
     * They matter only to a caller that assembles a style from the individual members.
     */
    val avatarButtonLargeSizeTextFontFamily: FontFamilyToken
    val avatarButtonMediumSizeTextFontFamily: FontFamilyToken
    val avatarButtonSmallSizeTextFontFamily: FontFamilyToken
  }
}
