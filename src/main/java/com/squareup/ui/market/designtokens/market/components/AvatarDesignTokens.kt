/*
 * Declares the avatar token contract that each theme supplies. The outer interface hands out light
 * and dark Colors plus an Animations value. The nested Dimensions and Typographies types describe
 * height, width and text for four size steps, from small to extra large. Colors carries default
 * getters that read marketLightCoreColors, so an implementer overrides only what differs.
 * Typographies assembles one TextStyleToken per size from seven abstract parts, so implementers
 * supply the parts and get the composite styles. Nothing is stored: every default is computed when
 * it is read.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Avatar tokens each theme implements (see the Avatar*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface AvatarDesignTokens {
  /**
   * Only colors and animations hang off the outer interface. Dimensions and Typographies have no
   * property here and are reached only through their nested types.
   */
  val animations: Animations
  /**
   * Both darkColors and lightColors use the Colors type, and every default in it reads
   * marketLightCoreColors. A dark implementation that overrides nothing therefore returns exactly
   * the light values.
   */
  val darkColors: Colors
  val lightColors: Colors

  /**
   * Each default is a getter with no backing field, so it is evaluated again on every read.
   * Members come in background/text pairs, and seven variants give fourteen members.
   */
  interface Colors {
    val avatarBlueVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarBlueVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarOrangeVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarOrangeVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarGoldVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarGoldVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarForestVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarForestVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    val avatarSkyVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarSkyVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * Purple is the only variant whose defaults leave the neutral pair. Blue, orange, gold,
     * forest, sky and pink all fall back to coreSurface10Color and coreText10Color, so those six
     * look alike until an implementer overrides them.
     */
    val avatarPurpleVariantBackgroundColor: Long get() = marketLightCoreColors.corePurple10Color
    val avatarPurpleVariantTextColor: Long get() = marketLightCoreColors.corePurpleTextColor
    val avatarPinkVariantBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val avatarPinkVariantTextColor: Long get() = marketLightCoreColors.coreText10Color
  }

  /**
   * Each height, width, leading and size value has a MarketRamp sibling with the same stem, for
   * example avatarSmallSizeHeight and avatarSmallSizeHeightRamp. Tracking and weight have no ramp.
   * Four size steps times ten members give forty. Nothing in the interface ties a value to its
   * ramp, so an implementer must keep each pair consistent.
   */
  interface Dimensions {
    val avatarExtraLargeSizeHeightRamp: MarketRamp
    val avatarExtraLargeSizeHeight: Int
    val avatarExtraLargeSizeTextLeadingRamp: MarketRamp
    val avatarExtraLargeSizeTextLeading: Int
    val avatarExtraLargeSizeTextSizeRamp: MarketRamp
    val avatarExtraLargeSizeTextSize: Int
    val avatarExtraLargeSizeTextTracking: Float
    val avatarExtraLargeSizeTextWeight: Int
    val avatarExtraLargeSizeWidthRamp: MarketRamp
    val avatarExtraLargeSizeWidth: Int
    val avatarLargeSizeHeightRamp: MarketRamp
    val avatarLargeSizeHeight: Int
    val avatarLargeSizeTextLeadingRamp: MarketRamp
    val avatarLargeSizeTextLeading: Int
    val avatarLargeSizeTextSizeRamp: MarketRamp
    val avatarLargeSizeTextSize: Int
    val avatarLargeSizeTextTracking: Float
    val avatarLargeSizeTextWeight: Int
    val avatarLargeSizeWidthRamp: MarketRamp
    val avatarLargeSizeWidth: Int
    val avatarMediumSizeHeightRamp: MarketRamp
    val avatarMediumSizeHeight: Int
    val avatarMediumSizeTextLeadingRamp: MarketRamp
    val avatarMediumSizeTextLeading: Int
    val avatarMediumSizeTextSizeRamp: MarketRamp
    val avatarMediumSizeTextSize: Int
    val avatarMediumSizeTextTracking: Float
    val avatarMediumSizeTextWeight: Int
    val avatarMediumSizeWidthRamp: MarketRamp
    val avatarMediumSizeWidth: Int
    val avatarSmallSizeHeightRamp: MarketRamp
    val avatarSmallSizeHeight: Int
    val avatarSmallSizeTextLeadingRamp: MarketRamp
    val avatarSmallSizeTextLeading: Int
    val avatarSmallSizeTextSizeRamp: MarketRamp
    val avatarSmallSizeTextSize: Int
    val avatarSmallSizeTextTracking: Float
    val avatarSmallSizeTextWeight: Int
    val avatarSmallSizeWidthRamp: MarketRamp
    val avatarSmallSizeWidth: Int
  }

  /**
   * Declares no members, so any object implementing it satisfies the animations property without
   * supplying values.
   */
  interface Animations

  /**
   * Redeclares the leading, size, tracking and weight members of Dimensions with the same names
   * and types. A class implementing both interfaces therefore satisfies each pair of declarations
   * with one override. The font family members exist only here.
   */
  interface Typographies {
    val avatarExtraLargeSizeTextLeadingRamp: MarketRamp
    val avatarExtraLargeSizeTextLeading: Int
    val avatarExtraLargeSizeTextSizeRamp: MarketRamp
    val avatarExtraLargeSizeTextSize: Int
    val avatarExtraLargeSizeTextTracking: Float
    val avatarExtraLargeSizeTextWeight: Int
    val avatarLargeSizeTextLeadingRamp: MarketRamp
    val avatarLargeSizeTextLeading: Int
    val avatarLargeSizeTextSizeRamp: MarketRamp
    val avatarLargeSizeTextSize: Int
    val avatarLargeSizeTextTracking: Float
    val avatarLargeSizeTextWeight: Int
    val avatarMediumSizeTextLeadingRamp: MarketRamp
    val avatarMediumSizeTextLeading: Int
    val avatarMediumSizeTextSizeRamp: MarketRamp
    val avatarMediumSizeTextSize: Int
    val avatarMediumSizeTextTracking: Float
    val avatarMediumSizeTextWeight: Int
    val avatarSmallSizeTextLeadingRamp: MarketRamp
    val avatarSmallSizeTextLeading: Int
    val avatarSmallSizeTextSizeRamp: MarketRamp
    val avatarSmallSizeTextSize: Int
    val avatarSmallSizeTextTracking: Float
    val avatarSmallSizeTextWeight: Int
    val avatarSmallSizeTextFontFamily: FontFamilyToken
    val avatarMediumSizeTextFontFamily: FontFamilyToken
    val avatarLargeSizeTextFontFamily: FontFamilyToken
    val avatarExtraLargeSizeTextFontFamily: FontFamilyToken
    /**
     * Creates a new TextStyleToken on each read from the seven extra-large parts above. Overriding
     * any one part changes this composite. Overriding this getter instead means the parts no
     * longer feed it.
     */
    val avatarExtraLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = avatarExtraLargeSizeTextFontFamily,
        size = avatarExtraLargeSizeTextSize,
        leading = avatarExtraLargeSizeTextLeading,
        tracking = avatarExtraLargeSizeTextTracking,
        weight = avatarExtraLargeSizeTextWeight,
        sizeRamp = avatarExtraLargeSizeTextSizeRamp,
        leadingRamp = avatarExtraLargeSizeTextLeadingRamp,
      )
    val avatarLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = avatarLargeSizeTextFontFamily,
        size = avatarLargeSizeTextSize,
        leading = avatarLargeSizeTextLeading,
        tracking = avatarLargeSizeTextTracking,
        weight = avatarLargeSizeTextWeight,
        sizeRamp = avatarLargeSizeTextSizeRamp,
        leadingRamp = avatarLargeSizeTextLeadingRamp,
      )
    val avatarMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = avatarMediumSizeTextFontFamily,
        size = avatarMediumSizeTextSize,
        leading = avatarMediumSizeTextLeading,
        tracking = avatarMediumSizeTextTracking,
        weight = avatarMediumSizeTextWeight,
        sizeRamp = avatarMediumSizeTextSizeRamp,
        leadingRamp = avatarMediumSizeTextLeadingRamp,
      )
    /**
     * The four size getters share one shape and differ only in which size's members they pass. A
     * member taken from the wrong step would still compile, because every step uses the same
     * types.
     */
    val avatarSmallSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = avatarSmallSizeTextFontFamily,
        size = avatarSmallSizeTextSize,
        leading = avatarSmallSizeTextLeading,
        tracking = avatarSmallSizeTextTracking,
        weight = avatarSmallSizeTextWeight,
        sizeRamp = avatarSmallSizeTextSizeRamp,
        leadingRamp = avatarSmallSizeTextLeadingRamp,
      )
  }
}
