/*
 * Declares the accessory's token contract. An implementer returns two Colors objects and one
 * Animations object from the outer properties, and implements Dimensions and Typographies on its
 * own. Most Int or Float members in those two are paired with a MarketRamp of the same name plus
 * Ramp. Colors defaults read marketLightCoreColors, so an implementer overrides only the values
 * that differ. Typographies turns its flat members into four TextStyleToken values through getters
 * that rebuild the token on every read, so those getters depend on every member they name being
 * implemented.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Accessory tokens each theme implements (see the Accessory*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface AccessoryDesignTokens {
  /**
   * lightColors and darkColors have the same Colors type, and nothing here ties either one to a
   * palette, so the values a mode shows depend entirely on the object the implementer returns.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Every default reads marketLightCoreColors, also when the object is returned as darkColors. An
   * implementation overrides a member to give it a different value. A member left alone follows
   * whatever the core palette holds at read time, because these are getters, not stored values.
   */
  interface Colors {
    /**
     * This is the one default that is a fixed literal rather than a core color, so it does not
     * change when the core palette does.
     */
    val accessoryNormalStateBackgroundColor: Long get() = 0x00000000
    val accessoryDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val accessoryInitialsVariantColor: Long get() = marketLightCoreColors.coreText10Color
    val accessoryNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val accessoryDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
  }

  /**
   * Dimensions is not exposed through a property of AccessoryDesignTokens, so callers reach it
   * through whichever object implements it. Its text members share names and types with
   * Typographies, so one class implementing both satisfies each pair with a single property.
   */
  interface Dimensions {
    /**
     * The icon variant sizes have no companion MarketRamp, and neither do the radius, tracking and
     * weight members below. The plain large and medium sizes, icon sizes and text sizes do have
     * one.
     */
    val accessoryIconVariantLargeSizeHeight: Int
    val accessoryIconVariantLargeSizeWidth: Int
    val accessoryIconVariantMediumSizeHeight: Int
    val accessoryIconVariantMediumSizeWidth: Int
    val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    val accessoryLargeSizeHeightRamp: MarketRamp
    val accessoryLargeSizeIconHeightRamp: MarketRamp
    val accessoryLargeSizeIconWidthRamp: MarketRamp
    val accessoryLargeSizeTextLeadingRamp: MarketRamp
    val accessoryLargeSizeTextSizeRamp: MarketRamp
    val accessoryLargeSizeWidthRamp: MarketRamp
    val accessoryMediumSizeHeightRamp: MarketRamp
    val accessoryMediumSizeIconHeightRamp: MarketRamp
    val accessoryMediumSizeIconWidthRamp: MarketRamp
    val accessoryMediumSizeTextLeadingRamp: MarketRamp
    val accessoryMediumSizeTextSizeRamp: MarketRamp
    val accessoryMediumSizeWidthRamp: MarketRamp
    /**
     * A single background radius sits beside the per-size radii accessoryLargeSizeRadius and
     * accessoryMediumSizeRadius; all three are abstract and each must be supplied.
     */
    val accessoryBackgroundRadius: Int
    val accessoryInitialsVariantLargeSizeTextLeading: Int
    val accessoryInitialsVariantLargeSizeTextSize: Int
    val accessoryInitialsVariantLargeSizeTextTracking: Float
    val accessoryInitialsVariantLargeSizeTextWeight: Int
    val accessoryInitialsVariantMediumSizeTextLeading: Int
    val accessoryInitialsVariantMediumSizeTextSize: Int
    val accessoryInitialsVariantMediumSizeTextTracking: Float
    val accessoryInitialsVariantMediumSizeTextWeight: Int
    val accessoryLargeSizeHeight: Int
    val accessoryLargeSizeIconHeight: Int
    val accessoryLargeSizeIconWidth: Int
    val accessoryLargeSizeRadius: Int
    val accessoryLargeSizeTextLeading: Int
    val accessoryLargeSizeTextSize: Int
    val accessoryLargeSizeTextTracking: Float
    val accessoryLargeSizeTextWeight: Int
    val accessoryLargeSizeWidth: Int
    val accessoryMediumSizeHeight: Int
    val accessoryMediumSizeIconHeight: Int
    val accessoryMediumSizeIconWidth: Int
    val accessoryMediumSizeRadius: Int
    val accessoryMediumSizeTextLeading: Int
    val accessoryMediumSizeTextSize: Int
    val accessoryMediumSizeTextTracking: Float
    val accessoryMediumSizeTextWeight: Int
    val accessoryMediumSizeWidth: Int
  }

  /**
   * Animations has no members, so any object satisfies it, but the animations property above still
   * has to return one.
   */
  interface Animations

  /**
   * Unlike Dimensions, Typographies also requires a FontFamilyToken for each text style, which the
   * composite getters at the end pass into TextStyleToken.
   */
  interface Typographies {
    val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    val accessoryLargeSizeTextLeadingRamp: MarketRamp
    val accessoryLargeSizeTextSizeRamp: MarketRamp
    val accessoryMediumSizeTextLeadingRamp: MarketRamp
    val accessoryMediumSizeTextSizeRamp: MarketRamp
    val accessoryInitialsVariantLargeSizeTextLeading: Int
    val accessoryInitialsVariantLargeSizeTextSize: Int
    val accessoryInitialsVariantLargeSizeTextTracking: Float
    val accessoryInitialsVariantLargeSizeTextWeight: Int
    val accessoryInitialsVariantMediumSizeTextLeading: Int
    val accessoryInitialsVariantMediumSizeTextSize: Int
    val accessoryInitialsVariantMediumSizeTextWeight: Int
    val accessoryLargeSizeTextLeading: Int
    val accessoryLargeSizeTextSize: Int
    val accessoryLargeSizeTextTracking: Float
    val accessoryLargeSizeTextWeight: Int
    val accessoryMediumSizeTextLeading: Int
    val accessoryMediumSizeTextSize: Int
    val accessoryMediumSizeTextTracking: Float
    val accessoryMediumSizeTextWeight: Int
    val accessoryInitialsVariantMediumSizeTextTracking: Float
    val accessoryMediumSizeTextFontFamily: FontFamilyToken
    val accessoryLargeSizeTextFontFamily: FontFamilyToken
    val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken
    val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken
    /**
     * Builds a new TextStyleToken on every read from the seven large-size members, so overriding
     * any of them changes this result. For example, an implementation returning 14 for
     * accessoryLargeSizeTextSize yields size = 14 here. Overriding this getter instead leaves
     * those members in place but no longer read here.
     */
    val accessoryLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = accessoryLargeSizeTextFontFamily,
        size = accessoryLargeSizeTextSize,
        leading = accessoryLargeSizeTextLeading,
        tracking = accessoryLargeSizeTextTracking,
        weight = accessoryLargeSizeTextWeight,
        sizeRamp = accessoryLargeSizeTextSizeRamp,
        leadingRamp = accessoryLargeSizeTextLeadingRamp,
      )
    /**
     * This is the same assembly for the initials variant at medium size. Its tracking member is
     * declared apart from the other medium initials members, but it is read the same way.
     */
    val accessoryInitialsVariantMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = accessoryInitialsVariantMediumSizeTextFontFamily,
        size = accessoryInitialsVariantMediumSizeTextSize,
        leading = accessoryInitialsVariantMediumSizeTextLeading,
        tracking = accessoryInitialsVariantMediumSizeTextTracking,
        weight = accessoryInitialsVariantMediumSizeTextWeight,
        sizeRamp = accessoryInitialsVariantMediumSizeTextSizeRamp,
        leadingRamp = accessoryInitialsVariantMediumSizeTextLeadingRamp,
      )
    val accessoryInitialsVariantLargeSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = accessoryInitialsVariantLargeSizeTextFontFamily,
        size = accessoryInitialsVariantLargeSizeTextSize,
        leading = accessoryInitialsVariantLargeSizeTextLeading,
        tracking = accessoryInitialsVariantLargeSizeTextTracking,
        weight = accessoryInitialsVariantLargeSizeTextWeight,
        sizeRamp = accessoryInitialsVariantLargeSizeTextSizeRamp,
        leadingRamp = accessoryInitialsVariantLargeSizeTextLeadingRamp,
      )
    /**
     * This is the last of the four composite styles; each one reads only the members whose names
     * carry its own size and variant, so the four never share a value unless an implementation
     * returns equal numbers.
     */
    val accessoryMediumSizeText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = accessoryMediumSizeTextFontFamily,
        size = accessoryMediumSizeTextSize,
        leading = accessoryMediumSizeTextLeading,
        tracking = accessoryMediumSizeTextTracking,
        weight = accessoryMediumSizeTextWeight,
        sizeRamp = accessoryMediumSizeTextSizeRamp,
        leadingRamp = accessoryMediumSizeTextLeadingRamp,
      )
  }
}
