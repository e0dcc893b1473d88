/*
 * Supplies the accessory component's design tokens. Colors and animations are empty interface
 * implementations, while two nested classes turn a SizeRamp into concrete dimension and typography
 * numbers. Each scaled number is a fixed base integer times the factor that MarketRamp.get returns
 * for the given SizeRamp, truncated to Int. All of these values are computed once, when the class
 * is constructed, in declaration order, so each ramp must stay declared above the values that read
 * it. TypographiesImpl repeats the text ramps and numbers of DimensionsImpl value for value and
 * adds font families, so an edit to one class must be copied by hand into the other.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of [AccessoryDesignTokens].
 */
class AccessoryMarketDesignTokensImpl : AccessoryDesignTokens {
  /**
   * Each object overrides nothing, so every member comes from the interface's own defaults. Light
   * and dark are still distinct instances, created once per AccessoryMarketDesignTokensImpl.
   */
  private val lightColorsImpl: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  private val darkColorsImpl: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  private val animationsImpl: AccessoryDesignTokens.Animations = object : AccessoryDesignTokens.Animations {}

  /**
   * Each getter returns the same stored instance on every read rather than building a new object.
   */
  override val lightColors: AccessoryDesignTokens.Colors
    get() = lightColorsImpl
  override val darkColors: AccessoryDesignTokens.Colors
    get() = darkColorsImpl
  override val animations: AccessoryDesignTokens.Animations
    get() = animationsImpl

  /**
   * Each ramp holds twelve factors, and the fourth is 1.0 in every ramp here, so the size that
   * MarketRamp.get maps to that entry yields the base number unchanged. Only sizeRamp feeds the
   * computed values below.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccessoryDesignTokens.Dimensions {
    /**
     * Grows gently from 0.925 to 1.725, so initials leading changes less per step than the plain
     * large-size ramps. The base 40 is applied at accessoryInitialsVariantLargeSizeTextLeading.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925.toFloat(),
        0.95.toFloat(),
        0.975.toFloat(),
        1.0.toFloat(),
        1.05.toFloat(),
        1.1.toFloat(),
        1.15.toFloat(),
        1.2.toFloat(),
        1.3.toFloat(),
        1.425.toFloat(),
        1.55.toFloat(),
        1.725.toFloat(),
    )

    /**
     * Used with base 28. For example, the fifth entry gives 28 * 1.063 = 29.764, which truncates
     * to 29.
     */
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906.toFloat(),
        0.938.toFloat(),
        0.969.toFloat(),
        1.0.toFloat(),
        1.063.toFloat(),
        1.125.toFloat(),
        1.188.toFloat(),
        1.25.toFloat(),
        1.375.toFloat(),
        1.5.toFloat(),
        1.625.toFloat(),
        1.75.toFloat(),
    )

    /**
     * Repeated pairs such as 0.917, 0.917 and 1.167, 1.167 make neighbouring sizes produce the
     * same leading. For example, 24 * 0.917 = 22.008 gives 22 for both of the first two entries.
     */
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917.toFloat(),
        0.917.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.167.toFloat(),
        1.167.toFloat(),
        1.333.toFloat(),
        1.5.toFloat(),
        1.75.toFloat(),
        2.042.toFloat(),
        2.375.toFloat(),
    )

    /**
     * Has the widest spread of any ramp here, reaching 3.0 at the top, so the base 16 can grow to
     * 48.
     */
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.375.toFloat(),
        1.5.toFloat(),
        1.813.toFloat(),
        2.188.toFloat(),
        2.625.toFloat(),
        3.0.toFloat(),
    )

    /**
     * The six large-size ramps (height, icon height and width, text leading and size, width) hold
     * identical values, but each is its own instance, so they must be edited together to stay in
     * step. The last three entries are all 1.938, so the three largest sizes get the same result,
     * e.g. 64 * 1.938 = 124.032, which truncates to 124.
     */
    override val accessoryLargeSizeHeightRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeIconHeightRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeIconWidthRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeWidthRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    /**
     * The six medium-size ramps are identical too. They stay flat at 1.0 for the first four
     * entries, so smaller sizes never shrink medium accessories below their base, and they cap at
     * 1.8.
     */
    override val accessoryMediumSizeHeightRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeIconHeightRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeIconWidthRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeWidthRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    /**
     * The radius values, icon-variant sizes, tracking and weights are constants that do not depend
     * on sizeRamp.
     */
    override val accessoryBackgroundRadius: Int = 6

    /**
     * The icon variant stays at 40 by 40 at every size, while accessoryLargeSizeIconHeight starts
     * from the same 40 but scales with the ramp.
     */
    override val accessoryIconVariantLargeSizeHeight: Int = 40

    override val accessoryIconVariantLargeSizeWidth: Int = 40

    override val accessoryIconVariantMediumSizeHeight: Int = 24

    override val accessoryIconVariantMediumSizeWidth: Int = 24

    /**
     * Reads the ramp declared above. Kotlin runs property initializers top to bottom, so moving
     * this above its ramp would call get on a not-yet-initialized field and fail at construction.
     * The cast truncates rather than rounds: 40 * 1.3 = 52 and 40 * 1.55 = 62.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
        (40 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantLargeSizeTextSize: Int =
        (28 * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Tracking is zero and weight is 500 for both initials sizes, whatever the sizeRamp.
     */
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500

    /**
     * Base 24 with the paired ramp above. At the top entry, 24 * 2.375 = 57 exactly.
     */
    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
        (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantMediumSizeTextSize: Int =
        (16 * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500

    /**
     * Base 64. For example, 64 * 0.875 = 56 at the smallest entry and 64 * 1.5 = 96 at the eighth.
     */
    override val accessoryLargeSizeHeight: Int =
        (64 * accessoryLargeSizeHeightRamp.get(sizeRamp)).toInt()

    /**
     * The icon uses the same ramp as the container, so the icon keeps roughly 40/64 of the box at
     * every size, apart from truncation.
     */
    override val accessoryLargeSizeIconHeight: Int =
        (40 * accessoryLargeSizeIconHeightRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeIconWidth: Int =
        (40 * accessoryLargeSizeIconWidthRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeRadius: Int = 6

    /**
     * Leading and text size share base 28 and identical ramps, so the leading always equals the
     * text size for the large size.
     */
    override val accessoryLargeSizeTextLeading: Int =
        (28 * accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeTextSize: Int =
        (28 * accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryLargeSizeTextWeight: Int = 500

    /**
     * Width uses the same base and factors as accessoryLargeSizeHeight, so the large accessory is
     * square at every size.
     */
    override val accessoryLargeSizeWidth: Int =
        (64 * accessoryLargeSizeWidthRamp.get(sizeRamp)).toInt()

    /**
     * Base 40 with the flat-bottomed medium ramp, so the first four entries all give 40.
     */
    override val accessoryMediumSizeHeight: Int =
        (40 * accessoryMediumSizeHeightRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeIconHeight: Int =
        (24 * accessoryMediumSizeIconHeightRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeIconWidth: Int =
        (24 * accessoryMediumSizeIconWidthRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeRadius: Int = 6

    /**
     * Base 24 versus 16 for the text size, so leading exceeds size at every step. For example, 24
     * * 1.2 = 28.8 becomes 28, and 16 * 1.2 = 19.2 becomes 19.
     */
    override val accessoryMediumSizeTextLeading: Int =
        (24 * accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeTextSize: Int =
        (16 * accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryMediumSizeTextWeight: Int = 500

    /**
     * Mirrors accessoryMediumSizeHeight's base and factors, so the medium box is square too.
     */
    override val accessoryMediumSizeWidth: Int =
        (40 * accessoryMediumSizeWidthRamp.get(sizeRamp)).toInt()
  }

  /**
   * Takes only a sizeRamp and computes the text numbers from the same bases and factors as
   * DimensionsImpl, so for a given sizeRamp both classes report equal values for the shared
   * members.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccessoryDesignTokens.Typographies {
    /**
     * Same values as the DimensionsImpl ramp of the same name, but a separate instance, so
     * changing one does not change the other.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925.toFloat(),
        0.95.toFloat(),
        0.975.toFloat(),
        1.0.toFloat(),
        1.05.toFloat(),
        1.1.toFloat(),
        1.15.toFloat(),
        1.2.toFloat(),
        1.3.toFloat(),
        1.425.toFloat(),
        1.55.toFloat(),
        1.725.toFloat(),
    )

    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906.toFloat(),
        0.938.toFloat(),
        0.969.toFloat(),
        1.0.toFloat(),
        1.063.toFloat(),
        1.125.toFloat(),
        1.188.toFloat(),
        1.25.toFloat(),
        1.375.toFloat(),
        1.5.toFloat(),
        1.625.toFloat(),
        1.75.toFloat(),
    )

    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917.toFloat(),
        0.917.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.167.toFloat(),
        1.167.toFloat(),
        1.333.toFloat(),
        1.5.toFloat(),
        1.75.toFloat(),
        2.042.toFloat(),
        2.375.toFloat(),
    )

    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.375.toFloat(),
        1.5.toFloat(),
        1.813.toFloat(),
        2.188.toFloat(),
        2.625.toFloat(),
        3.0.toFloat(),
    )

    /**
     * Matches the large-size text ramps in DimensionsImpl, including the repeated 1.938 at the top
     * three entries.
     */
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.875.toFloat(),
        0.875.toFloat(),
        0.938.toFloat(),
        1.0.toFloat(),
        1.125.toFloat(),
        1.25.toFloat(),
        1.25.toFloat(),
        1.5.toFloat(),
        1.688.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
        1.938.toFloat(),
    )

    /**
     * Matches the medium-size text ramps in DimensionsImpl, flat at 1.0 for the first four
     * entries.
     */
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.0.toFloat(),
        1.2.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.4.toFloat(),
        1.6.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
        1.8.toFloat(),
    )

    /**
     * The same truncating computation as in DimensionsImpl, and it likewise depends on the ramps
     * above being initialized first.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int =
        (40 * accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantLargeSizeTextSize: Int =
        (28 * accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500

    override val accessoryInitialsVariantMediumSizeTextLeading: Int =
        (24 * accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantMediumSizeTextSize: Int =
        (16 * accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500

    /**
     * 28 * 1.688 = 47.264 truncates to 47, the same result DimensionsImpl gives for that entry.
     */
    override val accessoryLargeSizeTextLeading: Int =
        (28 * accessoryLargeSizeTextLeadingRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeTextSize: Int =
        (28 * accessoryLargeSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryLargeSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryLargeSizeTextWeight: Int = 500

    override val accessoryMediumSizeTextLeading: Int =
        (24 * accessoryMediumSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * For example, 16 * 1.6 = 25.6 truncates to 25.
     */
    override val accessoryMediumSizeTextSize: Int =
        (16 * accessoryMediumSizeTextSizeRamp.get(sizeRamp)).toInt()

    override val accessoryMediumSizeTextTracking: Float = 0.0.toFloat()

    override val accessoryMediumSizeTextWeight: Int = 500

    /**
     * The medium sizes use the text face and the large sizes use the display face, and this holds
     * for both the plain and the initials variants.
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
