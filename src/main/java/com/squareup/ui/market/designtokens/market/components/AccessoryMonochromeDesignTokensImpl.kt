/*
 * Builds the accessory component tokens for one monochrome theme. The outer class supplies empty
 * color and animation objects. DimensionsImpl and TypographiesImpl each compute their values once,
 * in their init blocks, from the SizeRamp given to their constructors. Each scaled value is a
 * fixed base number multiplied by the entry that a twelve-value MarketRamp returns for that
 * SizeRamp, then truncated by toInt(). The two nested classes repeat the same ramps, bases and
 * weights for the text tokens they share, so matching names only agree while both copies are
 * edited together; no value changes after construction.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class takes no SizeRamp; only the nested classes depend on it, and each is constructed
 * on its own.
 */
class AccessoryMonochromeDesignTokensImpl : AccessoryDesignTokens {

  /**
   * These anonymous objects override nothing, which compiles only because
   * AccessoryDesignTokens.Colors has no abstract members, so the light and dark instances add
   * nothing beyond what the interface itself defines.
   */
  override val lightColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  override val darkColors: AccessoryDesignTokens.Colors = object : AccessoryDesignTokens.Colors {}
  /**
   * As with the colors, an empty object is enough here only because Animations declares no
   * abstract members.
   */
  override val animations: AccessoryDesignTokens.Animations = object : AccessoryDesignTokens.Animations {}

  /**
   * Each val is declared without an initializer and assigned once in init. Kotlin's
   * definite-assignment rules reject reading a val before it is set, so every ramp is assigned
   * above the scaled value that reads it.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {
    /**
     * Fixed at 6 in init; it does not follow the SizeRamp.
     */
    override val accessoryBackgroundRadius: Int
    override val accessoryIconVariantLargeSizeHeight: Int
    override val accessoryIconVariantLargeSizeWidth: Int
    override val accessoryIconVariantMediumSizeHeight: Int
    override val accessoryIconVariantMediumSizeWidth: Int
    override val accessoryInitialsVariantLargeSizeTextLeading: Int
    /**
     * Every ramp in this class holds twelve multipliers with 1f in the fourth position, so a
     * SizeRamp that selects that entry yields exactly the base number.
     */
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextSize: Int
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextTracking: Float
    override val accessoryInitialsVariantLargeSizeTextWeight: Int
    override val accessoryInitialsVariantMediumSizeTextLeading: Int
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextSize: Int
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextTracking: Float
    override val accessoryInitialsVariantMediumSizeTextWeight: Int
    override val accessoryLargeSizeHeight: Int
    override val accessoryLargeSizeHeightRamp: MarketRamp
    override val accessoryLargeSizeIconHeight: Int
    override val accessoryLargeSizeIconHeightRamp: MarketRamp
    override val accessoryLargeSizeIconWidth: Int
    override val accessoryLargeSizeIconWidthRamp: MarketRamp
    override val accessoryLargeSizeRadius: Int
    override val accessoryLargeSizeTextLeading: Int
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryLargeSizeTextSize: Int
    override val accessoryLargeSizeTextSizeRamp: MarketRamp
    override val accessoryLargeSizeTextTracking: Float
    override val accessoryLargeSizeTextWeight: Int
    override val accessoryLargeSizeWidth: Int
    override val accessoryLargeSizeWidthRamp: MarketRamp
    override val accessoryMediumSizeHeight: Int
    override val accessoryMediumSizeHeightRamp: MarketRamp
    override val accessoryMediumSizeIconHeight: Int
    override val accessoryMediumSizeIconHeightRamp: MarketRamp
    override val accessoryMediumSizeIconWidth: Int
    override val accessoryMediumSizeIconWidthRamp: MarketRamp
    override val accessoryMediumSizeRadius: Int
    override val accessoryMediumSizeTextLeading: Int
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryMediumSizeTextSize: Int
    override val accessoryMediumSizeTextSizeRamp: MarketRamp
    override val accessoryMediumSizeTextTracking: Float
    override val accessoryMediumSizeTextWeight: Int
    override val accessoryMediumSizeWidth: Int
    override val accessoryMediumSizeWidthRamp: MarketRamp
    /**
     * General Private Tokens
     */
    init {
      // For Util - Accessory Initials variant
      accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
          0.925f, 0.95f, 0.975f, 1f, 1.05f, 1.1f,
          1.15f, 1.2f, 1.3f, 1.425f, 1.55f, 1.725f
      )

      // Paired with base 28 further down, for example an entry of 0.969f gives 27.13, truncated to
      // 27.
      accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
          0.906f, 0.938f, 0.969f, 1f, 1.063f, 1.125f,
          1.188f, 1.25f, 1.375f, 1.5f, 1.625f, 1.75f
      )

      // Tracking is a constant 0f and takes no ramp, unlike leading and size.
      accessoryInitialsVariantLargeSizeTextTracking = 0f

      // Values repeat in pairs, so neighbouring SizeRamp steps can give the same leading: both
      // 0.917f entries times base 24 give 22.008, truncated to 22.
      accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
          0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
          1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )

      // This ramp has the widest span here: with base 16 it runs from 0.813f, giving 13, up to 3f,
      // giving 48.
      accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
          0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      )

      accessoryInitialsVariantMediumSizeTextTracking = 0f

      // The last three entries are all 1.938f, so the large container stops growing there: 1.938
      // times 64 is 124.03, truncated to 124.
      accessoryLargeSizeHeightRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      // The large icon ramps equal the container ramp, so icon and container scale in step: the
      // 1.125f entry gives a 72 container and a 45 icon.
      accessoryLargeSizeIconHeightRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeIconWidthRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeTextLeadingRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeTextSizeRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeTextTracking = 0f

      accessoryLargeSizeWidthRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      // The first four entries are 1f, so the lower SizeRamp steps never shrink medium sizes below
      // their base; the 1.2f entry gives a 48 container from base 40.
      accessoryMediumSizeHeightRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeIconHeightRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeIconWidthRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeTextLeadingRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeTextSizeRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeTextTracking = 0f

      accessoryMediumSizeWidthRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      /**
       * Geometry Public Tokens
       */
      // for Shape Accessory Background
      accessoryBackgroundRadius = 6

      // for Icon variant Large Size
      accessoryIconVariantLargeSizeHeight = 40

      // The icon variant sizes are fixed at 40 and 24, while accessoryLargeSizeIconWidth and
      // accessoryMediumSizeIconWidth scale from the same bases.
      accessoryIconVariantLargeSizeWidth = 40

      // for Icon variant Medium Size
      accessoryIconVariantMediumSizeHeight = 24

      accessoryIconVariantMediumSizeWidth = 24

      // for Text Large Size
      accessoryInitialsVariantLargeSizeTextLeading =
          (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 40).toInt()

      // toInt() truncates rather than rounds: the 0.906f entry gives 25.37, stored as 25.
      accessoryInitialsVariantLargeSizeTextSize =
          (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()

      // The weight is a constant 500 for every SizeRamp.
      accessoryInitialsVariantLargeSizeTextWeight = 500

      // for Text Medium Size
      accessoryInitialsVariantMediumSizeTextLeading =
          (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

      // With the 1.125f entry this is 18, while the leading above, with its 1f entry at the same
      // position, would be 24.
      accessoryInitialsVariantMediumSizeTextSize =
          (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // for Container Large Size
      accessoryLargeSizeHeight =
          (accessoryLargeSizeHeightRamp.get(sizeRamp) * 64).toInt()

      // for Icon Large Size
      accessoryLargeSizeIconHeight =
          (accessoryLargeSizeIconHeightRamp.get(sizeRamp) * 40).toInt()

      // The width has its own ramp but the same values and base as the height, so the icon stays
      // square: the 0.938f entry gives 37.52, so both become 37.
      accessoryLargeSizeIconWidth =
          (accessoryLargeSizeIconWidthRamp.get(sizeRamp) * 40).toInt()

      // The corner radius stays 6 while the 64-base container around it scales.
      accessoryLargeSizeRadius = 6

      // for Text Large Size
      accessoryLargeSizeTextLeading =
          (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()

      // Leading and size share base 28 and identical ramps, so for large text the leading always
      // equals the size.
      accessoryLargeSizeTextSize =
          (accessoryLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()

      accessoryLargeSizeTextWeight = 500

      // for Container Large Size
      accessoryLargeSizeWidth =
          (accessoryLargeSizeWidthRamp.get(sizeRamp) * 64).toInt()

      // for Container Medium Size
      accessoryMediumSizeHeight =
          (accessoryMediumSizeHeightRamp.get(sizeRamp) * 40).toInt()

      // for Icon Medium Size
      accessoryMediumSizeIconHeight =
          (accessoryMediumSizeIconHeightRamp.get(sizeRamp) * 24).toInt()

      // Like the large icon, the same ramp and base as the height keep this icon square; the 1.2f
      // entry gives 28.8, stored as 28.
      accessoryMediumSizeIconWidth =
          (accessoryMediumSizeIconWidthRamp.get(sizeRamp) * 24).toInt()

      // The radius is fixed, as for the large size.
      accessoryMediumSizeRadius = 6

      // for Text Medium Size
      accessoryMediumSizeTextLeading =
          (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

      // This uses the same ramp as the leading but base 16 instead of 24: the 1.2f entry gives a
      // size of 19 against a leading of 28.
      accessoryMediumSizeTextSize =
          (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

      // The weight is a constant 500, unaffected by the ramp.
      accessoryMediumSizeTextWeight = 500

      // for Container Medium Size
      accessoryMediumSizeWidth =
          (accessoryMediumSizeWidthRamp.get(sizeRamp) * 40).toInt()
    }
  }

  /**
   * Recomputes the text tokens from the SizeRamp with the same ramps, bases and weights that
   * DimensionsImpl uses, and adds a font family per text style.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {

    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken
    override val accessoryInitialsVariantLargeSizeTextLeading: Int
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextSize: Int
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantLargeSizeTextTracking: Float
    override val accessoryInitialsVariantLargeSizeTextWeight: Int
    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken
    override val accessoryInitialsVariantMediumSizeTextLeading: Int
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextSize: Int
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp
    override val accessoryInitialsVariantMediumSizeTextTracking: Float
    override val accessoryInitialsVariantMediumSizeTextWeight: Int
    override val accessoryLargeSizeTextFontFamily: FontFamilyToken
    override val accessoryLargeSizeTextLeading: Int
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp
    override val accessoryLargeSizeTextSize: Int
    override val accessoryLargeSizeTextSizeRamp: MarketRamp
    override val accessoryLargeSizeTextTracking: Float
    override val accessoryLargeSizeTextWeight: Int
    override val accessoryMediumSizeTextFontFamily: FontFamilyToken
    override val accessoryMediumSizeTextLeading: Int
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp
    override val accessoryMediumSizeTextSize: Int
    override val accessoryMediumSizeTextSizeRamp: MarketRamp
    override val accessoryMediumSizeTextTracking: Float
    override val accessoryMediumSizeTextWeight: Int
    init {
      // The large and initials-large styles use SQUARE_SANS_DISPLAY; the two medium styles set
      // below use SQUARE_SANS_TEXT.
      accessoryInitialsVariantLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
      /**
       * Typography Private Tokens
       */

      accessoryInitialsVariantLargeSizeTextLeadingRamp = MarketRamp(
          0.925f, 0.95f, 0.975f, 1f, 1.05f, 1.1f,
          1.15f, 1.2f, 1.3f, 1.425f, 1.55f, 1.725f
      )

      // This must stay equal to the DimensionsImpl copy for the two classes to report the same
      // initials large text size.
      accessoryInitialsVariantLargeSizeTextSizeRamp = MarketRamp(
          0.906f, 0.938f, 0.969f, 1f, 1.063f, 1.125f,
          1.188f, 1.25f, 1.375f, 1.5f, 1.625f, 1.75f
      )

      accessoryInitialsVariantLargeSizeTextTracking = 0f
      accessoryInitialsVariantMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

      // Duplicates the DimensionsImpl medium initials leading ramp, paired pairs included.
      accessoryInitialsVariantMediumSizeTextLeadingRamp = MarketRamp(
          0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
          1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )

      accessoryInitialsVariantMediumSizeTextSizeRamp = MarketRamp(
          0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      )

      accessoryInitialsVariantMediumSizeTextTracking = 0f
      accessoryLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

      // This ramp and the size ramp below are identical, so the large text leading and size come
      // out equal, as they do in DimensionsImpl.
      accessoryLargeSizeTextLeadingRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeTextSizeRamp = MarketRamp(
          0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f,
          1.25f, 1.5f, 1.688f, 1.938f, 1.938f, 1.938f
      )

      accessoryLargeSizeTextTracking = 0f
      accessoryMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

      // The first four entries are 1f, so medium text never drops below its bases of 24 for
      // leading and 16 for size.
      accessoryMediumSizeTextLeadingRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeTextSizeRamp = MarketRamp(
          1f, 1f, 1f, 1f, 1.2f, 1.4f,
          1.4f, 1.4f, 1.6f, 1.8f, 1.8f, 1.8f
      )

      accessoryMediumSizeTextTracking = 0f

      /**
       * Typography Public Tokens
       */
      // for Typography Large Size
      accessoryInitialsVariantLargeSizeTextLeading =
          (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 40).toInt()

      // The same computation as in DimensionsImpl: the 1.25f entry times 28 gives 35.
      accessoryInitialsVariantLargeSizeTextSize =
          (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()

      accessoryInitialsVariantLargeSizeTextWeight = 500

      // for Typography Medium Size
      accessoryInitialsVariantMediumSizeTextLeading =
          (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

      // The 3f top entry gives 48, three times the base of 16.
      accessoryInitialsVariantMediumSizeTextSize =
          (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

      accessoryInitialsVariantMediumSizeTextWeight = 500

      // for Typography Large Size
      accessoryLargeSizeTextLeading =
          (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()

      // At the 1.938f top entries this gives 54.26, truncated to 54, the same as the leading.
      accessoryLargeSizeTextSize =
          (accessoryLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()

      accessoryLargeSizeTextWeight = 500

      // for Typography Medium Size
      accessoryMediumSizeTextLeading =
          (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

      // The 1.6f entry gives 25.6, stored as 25, while the leading computed just above gives 38.
      accessoryMediumSizeTextSize =
          (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

      // A constant 500, matching every other text weight in both classes.
      accessoryMediumSizeTextWeight = 500
    }
  }
}
