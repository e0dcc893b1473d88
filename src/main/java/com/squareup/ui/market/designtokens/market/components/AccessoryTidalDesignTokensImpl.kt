/*
 * Supplies accessory design-token values: empty color and animation token objects, plus two nested
 * classes that turn a SizeRamp into concrete dimension and typography numbers. Each nested class
 * holds 12-entry MarketRamp tables of multipliers. Each scaled value takes a base number,
 * multiplies it by the ramp's entry for the given sizeRamp, and truncates the result to Int.
 * Values that don't scale, such as radii, icon-variant sizes, tracking and weight, are plain
 * constants. Both classes compute everything once at construction, so a different sizeRamp needs a
 * new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The instance itself carries only the color and animation token sets. Dimensions and typographies
 * come from the nested classes, because they need a sizeRamp to build.
 */
class AccessoryTidalDesignTokensImpl : AccessoryDesignTokens {

  /**
   * Light colors, dark colors and animations are object expressions that override nothing, so
   * every member they expose comes from the interface itself.
   */
  override val lightColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}

  override val darkColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}

  override val animations: AccessoryDesignTokens.Animations = object : AccessoryDesignTokens.Animations {}

  /**
   * Takes the size inputs once and derives every scaled dimension from them in its initializers.
   * Initializers run in declaration order, so each ramp must stay above the values that read it.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {
    /**
     * The initials-variant and text ramps are repeated, with the same entries, in
     * TypographiesImpl. Both copies must change together, or the two token sets give different
     * text numbers for the same sizeRamp.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = 
            MarketRamp(0.925f, 0.95f, 0.975f, 1.0f, 1.05f, 1.1f, 1.15f, 1.2f, 1.3f, 1.425f,
                1.55f, 1.725f)
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = 
            MarketRamp(0.906f, 0.938f, 0.969f, 1.0f, 1.063f, 1.125f, 1.188f, 1.25f, 1.375f,
                1.5f, 1.625f, 1.75f)
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = 
            MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f,
                2.042f, 2.375f)
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = 
            MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
                2.188f, 2.625f, 3.0f)
    /**
     * All large-size ramps here share one table, so height, width, icon and text grow in step. For
     * example, the entry 1.125 turns the 64 base height into 72 and the 40 base icon into 45.
     */
    override val accessoryLargeSizeHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeIconHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeIconWidthRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeWidthRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    /**
     * Medium ramps keep 1.0 in their first four entries, so those steps leave medium sizes at
     * their base. The large ramps instead start at 0.875 and 0.938 and shrink there.
     */
    override val accessoryMediumSizeHeightRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeIconHeightRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeIconWidthRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeWidthRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    /**
     * Radii, icon-variant sizes, tracking and weights are constants and ignore sizeRamp.
     */
    override val accessoryBackgroundRadius: Int = 6
    /**
     * These icon-variant sizes stay at 40 and 24. accessoryLargeSizeIcon and
     * accessoryMediumSizeIcon below start from the same numbers but scale with their ramps.
     */
    override val accessoryIconVariantLargeSizeHeight: Int = 40
    override val accessoryIconVariantLargeSizeWidth: Int = 40
    override val accessoryIconVariantMediumSizeHeight: Int = 24
    override val accessoryIconVariantMediumSizeWidth: Int = 24
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
            (40 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()
    /**
     * toInt() truncates toward zero, so fractional products round down. With the 0.906 entry, 28 *
     * 0.906 = 25.368 gives 25.
     */
    override val accessoryInitialsVariantLargeSizeTextSize: Int =
            (28 * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0f
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
            (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()
    /**
     * The ramp ranges from 0.813 to 3.0, so this size runs from 16 * 0.813 = 13.008, truncated to
     * 13, up to 16 * 3.0 = 48.
     */
    override val accessoryInitialsVariantMediumSizeTextSize: Int =
            (16 * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0f
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    /**
     * Large height and width share base 64 and identical ramps, so the large accessory stays
     * square at every sizeRamp. The medium pair does the same from base 40.
     */
    override val accessoryLargeSizeHeight: Int =
            (64 * accessoryLargeSizeHeightRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeIconHeight: Int =
            (40 * accessoryLargeSizeIconHeightRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeIconWidth: Int =
            (40 * accessoryLargeSizeIconWidthRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeRadius: Int = 6
    override val accessoryLargeSizeTextLeading: Int =
            (28 * accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeTextSize: Int =
            (28 * accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeTextTracking: Float = 0.0f
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryLargeSizeWidth: Int =
            (64 * accessoryLargeSizeWidthRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeHeight: Int =
            (40 * accessoryMediumSizeHeightRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeIconHeight: Int =
            (24 * accessoryMediumSizeIconHeightRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeIconWidth: Int =
            (24 * accessoryMediumSizeIconWidthRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeRadius: Int = 6
    override val accessoryMediumSizeTextLeading: Int =
            (24 * accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeTextSize: Int =
            (16 * accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeTextTracking: Float = 0.0f
    override val accessoryMediumSizeTextWeight: Int = 500
    override val accessoryMediumSizeWidth: Int =
            (40 * accessoryMediumSizeWidthRamp.get(sizeRamp)).toInt()
  }

  /**
   * Repeats the text ramps and text bases of DimensionsImpl and adds font families. It takes only
   * sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = 
            MarketRamp(0.925f, 0.95f, 0.975f, 1.0f, 1.05f, 1.1f, 1.15f, 1.2f, 1.3f, 1.425f,
                1.55f, 1.725f)
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = 
            MarketRamp(0.906f, 0.938f, 0.969f, 1.0f, 1.063f, 1.125f, 1.188f, 1.25f, 1.375f,
                1.5f, 1.625f, 1.75f)
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = 
            MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f,
                2.042f, 2.375f)
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = 
            MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f,
                2.188f, 2.625f, 3.0f)
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f,
                1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f)
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(1.0f, 1.0f, 1.0f,
                1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f)
    /**
     * Uses the same formula as DimensionsImpl: base times the ramp entry for sizeRamp, truncated
     * by toInt(). For any one sizeRamp, both classes yield identical text values as long as their
     * tables and bases match.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
    	(40 * 	accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryInitialsVariantLargeSizeTextSize: Int =
    	(28 * 	accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()
    /**
     * Tracking and weight stay fixed at every sizeRamp, like their counterparts in DimensionsImpl.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 
    	0.0f
    override val accessoryInitialsVariantLargeSizeTextWeight:Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
    	(24 * 	accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryInitialsVariantMediumSizeTextSize: Int =
    	(16 * 	accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 
    	0.0f
    override val accessoryInitialsVariantMediumSizeTextWeight:Int = 500
    /**
     * Large text leading and text size share base 28 and the same ramp, so leading equals size at
     * every step. For example, 28 * 1.938 = 54.264 gives 54 for both.
     */
    override val accessoryLargeSizeTextLeading: Int =
    	(28 * 	accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeTextSize: Int =
    	(28 * 	accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryLargeSizeTextTracking: Float = 
    	0.0f
    override val accessoryLargeSizeTextWeight:Int = 500
    override val accessoryMediumSizeTextLeading: Int =
    	(24 * 	accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeTextSize: Int =
    	(16 * 	accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()
    override val accessoryMediumSizeTextTracking: Float = 
    	0.0f
    override val accessoryMediumSizeTextWeight:Int = 500
    /**
     * Medium sizes and the medium initials variant use the text face, while large sizes and the
     * large initials variant use the display face. This choice does not depend on sizeRamp.
     */
    override val accessoryMediumSizeTextFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryLargeSizeTextFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken =
    	FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
