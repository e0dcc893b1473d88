/*
 * Declares the Search component's token contract as nested interfaces that theme implementations
 * fill in. Colors defaults most members to Color.Unspecified and the rest to fixed literals, so an
 * implementation overrides only the colors it sets. Animations builds an endlessly repeating
 * opacity spec from its own repeat-mode member. Typographies assembles one TextStyleToken from
 * abstract parts. Only Colors and Animations are reached through the outer properties, while
 * Dimensions and Typographies stand alone as types.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Search tokens each theme implements (see the Search*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface SearchDesignTokens {
  /**
   * Both theme properties share the one Colors type, so light and dark get the same defaults until
   * an implementation overrides members in each.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  interface Colors {
    /**
     * Color.Unspecified is Compose's marker for an unset color, so code drawing with these
     * defaults should test isSpecified or use takeOrElse.
     */
    val searchLargeSizeButton5: Color get() = Color.Unspecified
    val searchLargeSizeButton55: Color get() = Color.Unspecified
    val searchPrimaryButtonSizeLarge1: Color get() = Color.Unspecified
    val searchPrimaryButtonSizeLarge11: Color get() = Color.Unspecified
    val searchPrimaryButtonSizeLarge2: Color get() = Color.Unspecified
    val searchPrimaryButtonSizeLarge22: Color get() = Color.Unspecified
    val searchSize: Color get() = Color.Unspecified
    val searchSize11: Color get() = Color.Unspecified
    val searchSize2: Color get() = Color.Unspecified
    val searchSize22: Color get() = Color.Unspecified
    val searchSize3: Color get() = Color.Unspecified
    /**
     * Compose's Color(Long) reads these literals as 0xAARRGGBB, so each carries its own alpha
     * byte; searchLargeSizeButton2 and searchLargeSizeButton3 share one literal.
     */
    val searchSize33: Color get() = Color(0xFF0E717E)
    val searchLargeSizeButton: Color get() = Color.Unspecified
    val searchLargeSizeButton1: Color get() = Color(0x14475053)
    val searchLargeSizeButton2: Color get() = Color(0xCCF0F1F1)
    val searchLargeSizeButton3: Color get() = Color(0xCCF0F1F1)
    val searchLargeSizeButton4: Color get() = Color(0xFF475053)
    val searchPrimaryButtonSizeLarge: Color get() = Color(0xFFFFFFFF)
    val searchPrimaryButtonSizeLarge3: Color get() = Color(0xFFFFFFFF)
    val searchPrimaryButtonSizeLarge33: Color get() = Color.Unspecified
    val searchSize1: Color get() = Color.Unspecified
  }

  /**
   * The Large and Normal size sets match member for member, and their minimum heights, like the
   * border and radius values, have no ramp.
   */
  interface Dimensions {
    val searchInputTracking: Float
    val searchBorderRadius: Int
    val searchBorderSize: Int
    val searchFocusedStateBorderSize: Int
    val searchInputLeadingRamp: MarketRamp
    val searchInputSizeRamp: MarketRamp
    val searchLargeSizePaddingHorizontalRamp: MarketRamp
    val searchLargeSizePaddingVerticalRamp: MarketRamp
    val searchLargeSizeSpacingHorizontalRamp: MarketRamp
    val searchLargeSizeTagsSpacingRightRamp: MarketRamp
    val searchNormalSizePaddingHorizontalRamp: MarketRamp
    val searchNormalSizePaddingVerticalRamp: MarketRamp
    val searchNormalSizeSpacingHorizontalRamp: MarketRamp
    val searchNormalSizeTagsSpacingRightRamp: MarketRamp
    val searchInputLeading: Int
    val searchInputSize: Int
    val searchInputWeight: Int
    val searchLargeSizeMinimumHeight: Int
    val searchLargeSizePaddingHorizontal: Int
    val searchLargeSizePaddingVertical: Int
    val searchLargeSizeSpacingHorizontal: Int
    val searchLargeSizeTagsSpacingRight: Int
    val searchNormalSizeMinimumHeight: Int
    val searchNormalSizePaddingHorizontal: Int
    val searchNormalSizePaddingVertical: Int
    val searchNormalSizeSpacingHorizontal: Int
    val searchNormalSizeTagsSpacingRight: Int
  }

  interface Animations {
    val squareProductGradientOpacityAnimationRepeatMode: RepeatMode get() = RepeatMode.Reverse
    val squareProductGradientOpacityAnimationSpec: AnimationSpec<Float>
      get() = infiniteRepeatable(tween(1000), squareProductGradientOpacityAnimationRepeatMode)
    val squareProductGradientOpacityAnimationDuration: Int get() = 1000
    val squareProductGradientOpacityAnimationValue: Int get() = 0
  }

  interface Typographies {
    val searchInputTracking: Float
    val searchInputLeadingRamp: MarketRamp
    val searchInputSizeRamp: MarketRamp
    val searchInputLeading: Int
    val searchInputSize: Int
    val searchInputWeight: Int
    val searchInputFontFamily: FontFamilyToken
    /**
     * The style is computed on each read from the seven abstract members above, so an
     * implementation supplies only the parts; it reads nothing from Dimensions, whose like-named
     * searchInput members are separate.
     */
    val searchInput: TextStyleToken
      get() = TextStyleToken(
        fontFamily = searchInputFontFamily,
        size = searchInputSize,
        leading = searchInputLeading,
        tracking = searchInputTracking,
        weight = searchInputWeight,
        sizeRamp = searchInputSizeRamp,
        leadingRamp = searchInputLeadingRamp,
      )
  }
}
